/*
 * Holds a user's profile fields and moves them across Android parcels through hand-written
 * Parcelable code. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly
 * the same order, because a parcel stores no field names. Each nullable Int or Boolean goes out as
 * a presence flag followed by its value. Strings go through writeString, BigDecimal values are
 * serialized, and the label list is handed to UserLabelResp's own parcel code. Adding, removing or
 * reordering a field means changing the writer, the reader and the constructor call together.
 */
package com.ralvarel.money.elsalix.ui.login.resp

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * The constructor defaults apply only when Kotlin code builds an instance; unparcelling passes
 * every value explicitly, so a field written as null comes back null rather than taking its
 * default.
 */
data class UserInfoResp(
    var id: Int? = null,
    var status: Int? = 0,          // 用户状态
    var userId: Int? = null,       // 用户ID
    var mobile: String? = null,    // 手机号
    var groupId: String? = null,   // 用户组ID
    var nickName: String? = null,  // 昵称
    var userSignature: String? = null, // 个性签名
    var currentToken: String? = null,  // token
    var memberRank: Int? = 0,      // 会员等级
    var consumeRank: Int? = 0,     // 消费等级
    var rechargeRank: Int? = 0,    // 充值等级
    var payPasswordStatus: Int? = 0,   // 是否设置支付密码
    var partyType: Int? = 0,       // 登录类型
    var consume: Int? = null,
    var member: Int? = null,
    var avatarurl: String? = null,
    var avatarUrl: String? = null,
    var gender: Int? = null,       // 性别
    var personalProfile: String? = null,
    var isSetSex: Boolean? = false,
    var authentication: Int? = 0,      // 真实姓名认证
    var labelDetails: List<UserLabelResp>? = null, // 标签列表
    var userSig: String? = null,      // 签名
    var diamond: BigDecimal? = null,       // 钻石数
    var userMoney: BigDecimal? = null,
    var questCountry: String? = null,     // 国家
    var questCountryImage: String? = null, // 国家图片
    var country: String? = null,           // 国家
    var isFans: Int? = null,
    var charmRank: Int? = 1,
    var warriorRank: Int? = 1,
    var roleType: Int? = 0,
    var type: Int? = 0,
    var warrior: Int? = 1,
    var charm: Int? = 1,
    var factionRemark: String? = null,
    var guildUrl: String? = null,
    var add: Int? = 0,
    var total: Int? = 0
) : Parcelable {

    // Zero tells the framework that the parcel carries no file descriptors or other special
    // objects.
    override fun describeContents(): Int {
        return 0
    }

    // Writes the fields in declaration order, and createFromParcel reads them back in that same
    // order, so a single missing or extra write shifts every value after it.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For id = 7 this writes the ints 1 and 7, and for null it writes a single 0; a present 0
        // becomes 1, 0, so zero stays distinct from null when read back.
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        status?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        userId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        // writeString carries null itself, so the string fields need no separate presence flag.
        parcel.writeString(mobile)
        parcel.writeString(groupId)
        parcel.writeString(nickName)
        parcel.writeString(userSignature)
        parcel.writeString(currentToken)

        memberRank?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        consumeRank?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        rechargeRank?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        payPasswordStatus?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        partyType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        consume?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        member?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(avatarurl)
        parcel.writeString(avatarUrl)

        gender?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(personalProfile)

        // The Boolean uses the same flag scheme plus an int value, so true writes 1, 1, false
        // writes 1, 0, and null writes 0.
        isSetSex?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        authentication?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        // 处理labelDetails（自定义对象List）
        labelDetails?.let {
            // The list is written as the flag 1, then its size, then each label's fields back to
            // back; an empty list writes 1, 0 and reads back as an empty list rather than null.
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // Each label writes itself into this same parcel, so the reader has to use the
            // matching UserLabelResp creator for exactly size elements.
            it.forEach { label ->
                label.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)

        parcel.writeString(userSig)
        // The BigDecimal values go through Java serialization, which also stores null, and
        // readSerializable restores them in this position.
        parcel.writeSerializable(diamond)
        parcel.writeSerializable(userMoney)
        parcel.writeString(questCountry)
        parcel.writeString(questCountryImage)
        parcel.writeString(country)

        isFans?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        charmRank?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        warriorRank?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        roleType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        type?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        warrior?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        charm?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(factionRemark)
        parcel.writeString(guildUrl)

        add?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        total?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    // CREATOR is exposed as a static field through @JvmField because Android finds a Parcelable's
    // creator by that field name.
    companion object {
        // 手动实现Parcelable.Creator
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoResp> = object : Parcelable.Creator<UserInfoResp> {
            override fun createFromParcel(parcel: Parcel): UserInfoResp {
                // Each nullable Int first reads its flag and reads a second int only when the flag
                // is nonzero; reading the value without checking the flag would take the next
                // field's data.
                val id = if (parcel.readInt() != 0) parcel.readInt() else null
                val status = if (parcel.readInt() != 0) parcel.readInt() else null
                val userId = if (parcel.readInt() != 0) parcel.readInt() else null
                val mobile = parcel.readString()
                val groupId = parcel.readString()
                val nickName = parcel.readString()
                val userSignature = parcel.readString()
                val currentToken = parcel.readString()
                val memberRank = if (parcel.readInt() != 0) parcel.readInt() else null
                val consumeRank = if (parcel.readInt() != 0) parcel.readInt() else null
                val rechargeRank = if (parcel.readInt() != 0) parcel.readInt() else null
                val payPasswordStatus = if (parcel.readInt() != 0) parcel.readInt() else null
                val partyType = if (parcel.readInt() != 0) parcel.readInt() else null
                val consume = if (parcel.readInt() != 0) parcel.readInt() else null
                val member = if (parcel.readInt() != 0) parcel.readInt() else null
                val avatarurl = parcel.readString()
                val avatarUrl = parcel.readString()
                val gender = if (parcel.readInt() != 0) parcel.readInt() else null
                val personalProfile = parcel.readString()
                // The stored int turns back into a Boolean, so any nonzero value reads as true.
                val isSetSex = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                val authentication = if (parcel.readInt() != 0) parcel.readInt() else null

                // 读取labelDetails列表
                var labelDetails: MutableList<UserLabelResp>? = null
                // A zero flag leaves labelDetails null and reads nothing more for the list, which
                // matches the single 0 the writer emits for a null list.
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    // The list is sized to the count that was written, and the loop then reads
                    // that many label records in a row.
                    labelDetails = ArrayList(size)
                    for (i in 0 until size) {
                        labelDetails.add(UserLabelResp.CREATOR.createFromParcel(parcel))
                    }
                }

                val userSig = parcel.readString()
                // The cast keeps null, which the writer emits for a null diamond or userMoney.
                val diamond = parcel.readSerializable() as BigDecimal?
                val userMoney = parcel.readSerializable() as BigDecimal?
                val questCountry = parcel.readString()
                val questCountryImage = parcel.readString()
                val country = parcel.readString()
                val isFans = if (parcel.readInt() != 0) parcel.readInt() else null
                val charmRank = if (parcel.readInt() != 0) parcel.readInt() else null
                val warriorRank = if (parcel.readInt() != 0) parcel.readInt() else null
                val roleType = if (parcel.readInt() != 0) parcel.readInt() else null
                val type = if (parcel.readInt() != 0) parcel.readInt() else null
                val warrior = if (parcel.readInt() != 0) parcel.readInt() else null
                val charm = if (parcel.readInt() != 0) parcel.readInt() else null
                val factionRemark = parcel.readString()
                val guildUrl = parcel.readString()
                val add = if (parcel.readInt() != 0) parcel.readInt() else null
                val total = if (parcel.readInt() != 0) parcel.readInt() else null

                // The arguments go in by position and must follow the constructor's parameter
                // order; two Ints or Strings swapped here would compile but end up in the wrong
                // fields.
                return UserInfoResp(
                    id, status, userId, mobile, groupId, nickName, userSignature,
                    currentToken, memberRank, consumeRank, rechargeRank, payPasswordStatus,
                    partyType, consume, member, avatarurl, avatarUrl, gender, personalProfile,
                    isSetSex, authentication, labelDetails, userSig, diamond, userMoney,
                    questCountry, questCountryImage, country, isFans, charmRank, warriorRank,
                    roleType, type, warrior, charm, factionRemark, guildUrl, add, total
                )
            }

            // The framework uses this to allocate arrays of this type when it unparcels them; the
            // slots start as null and are filled afterward.
            override fun newArray(size: Int): Array<UserInfoResp?> {
                return arrayOfNulls(size)
            }
        }
    }
}

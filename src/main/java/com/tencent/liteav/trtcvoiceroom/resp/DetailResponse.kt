/*
 * Holds one user's profile and seat entry for the voice room, and lets Android pass it between
 * components as a Parcelable. writeToParcel puts each field into the parcel in the order the
 * primary constructor declares them. Creator.createFromParcel reads them back in that same order
 * as positional constructor arguments. The two sides have no field tags, so adding, removing or
 * reordering a field means changing both in step.
 */
package com.tencent.liteav.trtcvoiceroom.resp

import android.os.Parcel
import android.os.Parcelable
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef

/**
 * Every field is optional. iconType defaults to AVATAR, and the four warrior and charm values
 * default to 0, so a bare DetailResponse() still gives a seat with an avatar icon and zero stats.
 */
data class DetailResponse(
        /**
         * 用户头像地址
         */
        var avatarUrl: String? = null,
        /**
         * 消费
         */
        var consume: Int? = null,
        /**
         * 性别
         */
        var gender: Int? = null,
        var member: Int? = null,
        /**
         * 昵称
         */
        var nickName: String? = null,
        var status: Int? = null,
        /**
         * 充值积分
         */
        var topUp: Int? = null,
        /**
         * 个人签名
         */
        var userSignature: String? = null,
        /**
         * 图标类型 在麦列表使用
         */
        var iconType: TRTCVoiceRoomDef.IconAction? = TRTCVoiceRoomDef.IconAction.AVATAR,
        /**
         * 图标资源
         */
        var iconScr: Int? = null,
        /**
         * 用户ID
         */
        var userId: Int? = null,
        /**
         * 用户图像标记
         */
        var image: String? = null,
        /**
         * 位置
         */
        var position: Int? = null,
        /**
         * 用户昵称
         */
        var name: String? = null,
        var warriorPercent: Int? = 0,
        /**
         * 魅力百分比
         */
        var charmPercent: Int? = 0,
        var warrior: Int? = 0,
        /**
         * 魅力值
         */
        var charm: Int? = 0,

        /**
         * 用户自定义信息
         */
        var customInfo: HashMap<String, ByteArray>? = null) : Parcelable {
       /**
        * Builds an entry that only carries an icon, with every profile field left at its default,
        * for use in the seat list.
        */
       constructor(iconScr: Int, iconType: TRTCVoiceRoomDef.IconAction) : this() {
            this.iconType = iconType
            this.iconScr = iconScr
        }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Int is written as a presence flag and then the value. For example, consume = 5
     * writes 1 and then 5, while consume = null writes only 0. Strings go in directly, because
     * writeString already handles null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(avatarUrl)
            // The elvis operator in the else branch is there for the compiler, because a mutable
            // property cannot be smart-cast after the null check.
            if (consume == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(consume ?: 0)
            }
            if (gender == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(gender ?: 0)
            }
            if (member == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(member ?: 0)
            }
            writeString(nickName)
            if (status == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(status ?: 0)
            }
            if (topUp == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(topUp ?: 0)
            }
            writeString(userSignature)
            // The enum is stored by its constant name. Renaming a constant makes valueOf fail with
            // IllegalArgumentException when a parcel written with the old name is read.
            if (iconType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(iconType!!.name)
            }
            if (iconScr == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(iconScr ?: 0)
            }
            if (userId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(userId ?: 0)
            }
            writeString(image)
            if (position == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(position ?: 0)
            }
            writeString(name)

            // The four percent and score fields follow name here, in the same order as the
            // constructor.
            if (warriorPercent == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(warriorPercent ?: 0)
            }
            if (charmPercent == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(charmPercent ?: 0)
            }
            if (warrior == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(warrior ?: 0)
            }
            if (charm == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(charm ?: 0)
            }
            // The map is written as a flag, then its size, then a key and its bytes for each
            // entry. For example, two entries write 1, 2, k1, b1, k2, b2. HashMap's iteration
            // order does not matter because the reader rebuilds the map.
            if (customInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(customInfo!!.size)
                customInfo!!.forEach {
                    writeString(it.key)
                    writeByteArray(it.value)
                }
            }
        }
    }

    /**
     * Must consume exactly what writeToParcel produced, in the same sequence. One read too many or
     * too few shifts every later field onto the wrong bytes.
     */
    class Creator : Parcelable.Creator<DetailResponse> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): DetailResponse {
            // Kotlin evaluates arguments from left to right, so the reads run in declaration
            // order. Each run block reads the flag first and only reads the value when the flag is
            // not 0.
            return DetailResponse(parcel.readString(),
                    parcel.run {
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            readInt()
                        }
                    },
                    parcel.run {
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            readInt()
                        }
                    }, parcel.run {
                if (parcel.readInt() == 0) {
                    null
                } else {
                    readInt()
                }
            }, parcel.readString(), parcel.run {
                if (parcel.readInt() == 0) {
                    null
                } else {
                    readInt()
                }
            }, parcel.run {
                if (parcel.readInt() == 0) {
                    null
                } else {
                    readInt()
                }
            }, parcel.readString(),
                    parcel.run {
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            // Reads back the constant name written by writeToParcel. The non-null
                            // assertion relies on the flag being 1, which means a name was
                            // written.
                            TRTCVoiceRoomDef.IconAction.valueOf(parcel.readString()!!)
                        }
                    },
                    parcel.run {
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            readInt()
                        }
                    }, parcel.run {
                if (parcel.readInt() == 0) {
                    null
                } else {
                    readInt()
                }
            }, parcel.readString(), parcel.run {
                if (parcel.readInt() == 0) {
                    null
                } else {
                    readInt()
                }
            },
                    parcel.readString(),
                    parcel.run {
                        // These four blocks restore warriorPercent, charmPercent, warrior and
                        // charm. A field written as null comes back as null, not as the
                        // constructor default of 0.
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()

                        }
                    },
                    parcel.run {
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()
                        }
                    }, parcel.run {
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            }, parcel.run {
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            }, parcel.run {
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // Starts with the stored size as the capacity. It then reads exactly that many
                    // key and byte-array pairs.
                    val hashMap: HashMap<String?, ByteArray?> = HashMap(size)
                    for (i in 0 until size) {
                        hashMap[parcel.readString()] = parcel.createByteArray()
                    }
                    // Generic types are erased, so this cast only changes the static type and is
                    // not checked at runtime.
                    hashMap as HashMap<String, ByteArray>
                }
            })
        }

        /**
         * Gives Android an array of the requested length, filled with nulls, for parcels that hold
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<DetailResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailResponse> = Creator()
    }
}

/*
 * Declares the app's server endpoints as a Retrofit interface. Every method is a suspend function
 * mapped to a POST path relative to the base URL set where the client is built. Request objects
 * travel as the body, the image upload sends multipart parts, and every reply decodes into
 * BaseResp wrapping the data type, with paged lists as ListItemModel. Callers run these from a
 * coroutine, and HTTP errors or decoding failures surface as exceptions thrown by the call.
 */
package com.ralvarel.money.elsalix.api

import com.elsalix.base_lib.base.ListItemModel
import com.ralvarel.money.elsalix.common.BaseResp
import com.ralvarel.money.elsalix.ui.live.req.CreateLiveReq
import com.ralvarel.money.elsalix.ui.live.req.DownMicrophoneReq
import com.ralvarel.money.elsalix.ui.live.req.LiveDetailReq
import com.ralvarel.money.elsalix.ui.live.req.LiveListReq
import com.ralvarel.money.elsalix.ui.live.req.LiveMuteReq
import com.ralvarel.money.elsalix.ui.live.req.LivePageReq
import com.ralvarel.money.elsalix.ui.live.resp.LiveCreateResp
import com.ralvarel.money.elsalix.ui.live.resp.LiveItemResp
import com.ralvarel.money.elsalix.ui.live.resp.LivePlayTypeResp
import com.ralvarel.money.elsalix.ui.live.resp.LiveUserResp
import com.ralvarel.money.elsalix.ui.login.req.CheckMobileReq
import com.ralvarel.money.elsalix.ui.login.req.EditUserReq
import com.ralvarel.money.elsalix.ui.login.req.LoginReq
import com.ralvarel.money.elsalix.ui.login.req.SendCodeReq
import com.ralvarel.money.elsalix.ui.login.resp.CheckMobileResp
import com.ralvarel.money.elsalix.ui.login.resp.CodeResp
import com.ralvarel.money.elsalix.ui.login.resp.CountryResp
import com.ralvarel.money.elsalix.ui.login.resp.LabelsResp
import com.ralvarel.money.elsalix.ui.login.resp.SetSexReq
import com.ralvarel.money.elsalix.ui.login.resp.UserInfoResp
import com.ralvarel.money.elsalix.ui.main.dialog.UpdateReq
import com.ralvarel.money.elsalix.ui.main.dialog.UpdateResp
import com.ralvarel.money.elsalix.ui.mine.FansResp
import com.ralvarel.money.elsalix.ui.mine.resp.LevelResp
import com.ralvarel.money.elsalix.ui.search.SearchReq
import com.ralvarel.money.elsalix.ui.union.AnchorItem
import com.ralvarel.money.elsalix.ui.union.BindAnchorReq
import com.ralvarel.money.elsalix.ui.union.ConfigReq
import com.ralvarel.money.elsalix.ui.union.ConfigResp
import com.ralvarel.money.elsalix.ui.union.CreateUnionReq
import com.ralvarel.money.elsalix.ui.union.OperateConfigResp
import com.ralvarel.money.elsalix.ui.union.PageReq
import com.ralvarel.money.elsalix.ui.union.UnionCreateResp
import com.ralvarel.money.elsalix.ui.union.UnionDetailResp
import com.ralvarel.money.elsalix.ui.union.UnionResp
import com.ralvarel.money.elsalix.ui.union.UpdateUnionReq
import com.tencent.liteav.trtcvoiceroom.resp.GamePointsResp
import com.tencent.liteav.trtcvoiceroom.resp.GiftDetail
import com.tencent.liteav.trtcvoiceroom.resp.HotGiftResp

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Retrofit generates the implementation from these annotations, so the path strings, the parameter
 * annotations and the return types are the whole contract with the server. Methods without a body
 * parameter still send a POST, and calls that only read data use POST as well. The paths have no
 * leading slash, so any path segment in the base URL stays in front of them.
 */
interface ApiService {

    /**
     * 获取国家列表
     */
    @POST("api/country/getList")
    suspend fun getCountryList(): BaseResp<List<CountryResp>>


    /**
     * 获取验证码
     */
    @POST("api/code/send")
    suspend fun sendCode(@Body req: SendCodeReq): BaseResp<CodeResp>

    /**
     * 校验手机号
     */
    @POST("api/user/checkMobile")
    suspend fun checkMobile(@Body req: CheckMobileReq): BaseResp<CheckMobileResp>


    /**
     * 获取用户签名
     */
    @POST("api/party/getUserSig")
    suspend fun getUserSig(): BaseResp<String>

    /**
     * 登录
     */
    @POST("api/user/login")
    suspend fun login(@Body req: LoginReq): BaseResp<UserInfoResp>

    /**
     * 获取登录用户信息
     */
    @POST("api/user/getMine")
    suspend fun getMine(): BaseResp<UserInfoResp>

    /**
     * 获取登录用户信息
     */
    @POST("api/user/readUserDetail")
    suspend fun getUserInfo(): BaseResp<UserInfoResp>


    /**
     * 获取标签
     */
    @POST("api/label/getLabels")
    suspend fun getLabels(): BaseResp<List<LabelsResp>>

    /**
     * 设置性别
     */
    @POST("api/user/setSex")
    suspend fun setSex(@Body req: SetSexReq): BaseResp<String>

    /**
     * 是否可以修改手机号
     */
    @POST("api/user/canUpdateMobile")
    suspend fun canUpdateMobile(): BaseResp<Boolean>


    /**
     * 保存用户信息
     */
    @POST("api/user/edit")
    suspend fun editUserInfo(@Body req: EditUserReq): BaseResp<String>

    /**
     * 上传图片
     */
    @Multipart
    @POST("api/upload/head")
    suspend fun uploadImg(@Part req: List<MultipartBody.Part>): BaseResp<String>

    /**
     * 创建房间
     */
    @POST("api/broadcast/createGroup")
    suspend fun createGroup(@Body req: CreateLiveReq): BaseResp<LiveCreateResp>

    /**
     * 是否实名
     */
    @POST("api/user/orAuthentication")
    suspend fun orAuthentication(): BaseResp<Boolean>

    /**
     * 实名
     */
    @POST("api/user/setAuthentication")
    suspend fun setAuthentication(): BaseResp<String>

    /**
     * 直播分页
     */
    @POST("api/broadcast/pageBroadcast")
    suspend fun pageBroadcast(@Body req: LivePageReq): BaseResp<ListItemModel<LiveItemResp>>

    /**
     * Follow and fan counts come back together in one FansResp. As with the other calls that take
     * no arguments, nothing here says whose counts are read, so that depends on how the HTTP
     * client is set up.
     */
    @POST("api/fans/getMyFollowAndFansNum")
    suspend fun getFansAndFollow(): BaseResp<FansResp>


    /**
     * Guild paths decode into types named Union. This call takes no arguments and returns
     * UnionDetailResp; creation below takes CreateUnionReq, and editing takes UpdateUnionReq.
     */
    @POST("api/guild/getGuildInfo")
    suspend fun getGuildInfo(): BaseResp<UnionDetailResp>

    /**
     * CreateUnionReq is also the body of bindMember under api/faction, so a field change here
     * alters both requests. The reply is decoded as UnionCreateResp.
     */
    @POST("api/guild/create")
    suspend fun createUnion(@Body req: CreateUnionReq): BaseResp<UnionCreateResp>

    /**
     * 收益明细-当前可收益
     */
    @POST("api/operate/getAllAmount")
    suspend fun getOperateDetail(): BaseResp<UnionResp>

    /**
     * 收益明细-提成上个自然月
     */
    @POST("api/operate/getCount")
    suspend fun getOperateCount(): BaseResp<UnionResp>

    /**
     * 收益领取
     */
    @POST("api/operate/receive")
    suspend fun receive(): BaseResp<String>

    /**
     * Takes no body. OperateConfigResp is also the decoded type of getAnchorOnline and
     * getAddAnchorCount, so its fields must fit all three replies.
     */
    @POST("api/operate/getConfig")
    suspend fun getOperateConfig(): BaseResp<OperateConfigResp>

    /**
     * 获取登录用户等级信息
     */
    @POST("api/user/readUserLevel")
    suspend fun getUserLevel(): BaseResp<LevelResp>

    /**
     * 弹出麦位
     */
    @POST("api/broadcast/canInBroadcast")
    suspend fun canInBroadcast(@Body req: LiveDetailReq): BaseResp<String>

    /**
     * 上麦
     */
    @POST("api/broadcast/upperMicrophonePosition")
    suspend fun upperMicrophonePosition(@Body req: LiveDetailReq): BaseResp<String>


    /**
     * 贡献榜
     */
    @POST("api/broadcast/getContribution")
    suspend fun getContribution(@Body req: LiveListReq): BaseResp<ListItemModel<LiveItemResp>>

    /**
     * 直播详情
     */
    @POST("api/broadcast/getDetail")
    suspend fun getLiveDetail(@Body req: LiveDetailReq): BaseResp<LiveItemResp>

    /**
     * 关闭直播
     */
    @POST("api/broadcast/closeBroadcast")
    suspend fun closeBroadcast(@Body req: DownMicrophoneReq): BaseResp<DownMicrophoneReq>

    /**
     * 设置禁麦
     */
    @POST("api/broadcast/saveMute")
    suspend fun saveMute(@Body req: LiveMuteReq): BaseResp<LiveMuteReq>

    /**
     * 获取麦位信息
     */
    @POST("api/broadcast/getMicrophones")
    suspend fun getMicrophones(@Body req: LiveDetailReq): BaseResp<List<LiveItemResp>>

    /**
     * 同意上麦
     */
    @POST("api/broadcast/agreeUpperMicrophone")
    suspend fun agreeUpperMicrophone(@Body req: LiveDetailReq): BaseResp<String>

    /**
     * 下麦
     */
    @POST("api/broadcast/downMicrophone")
    suspend fun downMicrophone(@Body req: DownMicrophoneReq): BaseResp<String>

    /**
     * 查询麦上成员
     */
    @POST("api/broadcast/getUpperMicrophonePosition")
    suspend fun getUpperMicrophonePosition(@Body req: LiveListReq): BaseResp<ListItemModel<LiveItemResp>>


    /**
     * 查询主播健康
     */
    @POST("api/broadcast/anchorHealth")
    suspend fun anchorHealth(@Body req: LiveDetailReq): BaseResp<String>

    /**
     * 查询观众健康
     */
    @POST("api/broadcast/audienceHealth")
    suspend fun audienceHealth(@Body req: LiveDetailReq): BaseResp<String>

    /**
     * 绑定成员
     */
    @POST("api/faction/bindMember")
    suspend fun bindMember(@Body req: CreateUnionReq): BaseResp<String>

    /**
     * 获取可用礼品
     */
    @POST("api/giftDetail/getHotGift")
    suspend fun getHotGift(): BaseResp<HotGiftResp>

    /**
     * 获取所有礼品
     */
    @POST("api/giftDetail/saveHotGift")
    suspend fun saveHotGift(): BaseResp<List<GiftDetail>>

    /**
     * 查询游戏积分
     */
    @POST("api/gameTransfer/getGamePoints")
    suspend fun getGamePoints(): BaseResp<GamePointsResp>

    /**
     * 获取直播间可用礼品
     */
    @POST("api/giftDetail/getHotGiftInBro")
    suspend fun getHotGiftInBro(): BaseResp<HotGiftResp>

    /**
     * 根据key获取配置
     */
    @POST("api/config/getConfigByKey")
    suspend fun getConfigByKey(@Body req: ConfigReq): BaseResp<ConfigResp>

    /**
     * 获取所有怪物
     */
    @POST("api/gameTransfer/getMonsters")
    suspend fun getMonsters(): BaseResp<String>

    /**
     * 获取License
     */
    @POST("api/authentication/getLicense")
    suspend fun getLicense(): BaseResp<String>

    /**
     * 查询在线人数
     */
    @POST("api/broadcast/getOnlineMemberNum")
    suspend fun getOnlineMemberNum(@Body req: LiveListReq): BaseResp<String>

    /**
     * 获取用户列表
     */
    @POST("api/broadcast/pageMembers")
    suspend fun pageMembers(@Body req: LiveListReq): BaseResp<ListItemModel<LiveItemResp>>

    /**
     * 获取工会在线人数
     */
    @POST("api/guild/getAnchorList")
    suspend fun getAnchorOnline(@Body req: PageReq): BaseResp<OperateConfigResp>

    /**
     * 获取主播地址
     */
    @POST("api/broadcast/getAnchorUrl")
    suspend fun getAnchorUrl(): BaseResp<String>

    /**
     * 获取公会主播列表
     */
    @POST("api/guild/pageAnchorByGuildId")
    suspend fun pageAnchorByGuildId(@Body req: PageReq): BaseResp<ListItemModel<AnchorItem>>

    /**
     * 获取工会
     */
    @POST("api/operate/pageGuild")
    suspend fun getUnion(@Body req: PageReq): BaseResp<ListItemModel<AnchorItem>>

    /**
     * 获取主播
     */
    @POST("api/operate/pageAnchor")
    suspend fun getAnchor(@Body req: PageReq): BaseResp<ListItemModel<AnchorItem>>

    /**
     * 绑定公会
     */
    @POST("api/guild/bindAnchor")
    suspend fun bindAnchor(@Body req: BindAnchorReq): BaseResp<String>

    /**
     * 邀请主播
     */
    @POST("api/guild/inviteAnchor")
    suspend fun inviteAnchor(): BaseResp<ConfigResp>

    /**
     * 绑定公会不同意
     */
    @POST("api/guild/receiveShare")
    suspend fun receiveShare(@Body req: BindAnchorReq): BaseResp<String>

    /**
     * 获取可添加主播数量
     */
    @POST("api/guild/getAddAnchorCount")
    suspend fun getAddAnchorCount(): BaseResp<OperateConfigResp>

    /**
     * 主播同意上麦
     */
    @POST("api/broadcast/anchorAgreeUpperMicrophone")
    suspend fun anchorAgreeUpperMicrophone(@Body req: DownMicrophoneReq): BaseResp<String>

    /**
     * 主播同意上麦
     */
    @POST("api/broadcast/anchorAgreeUpperMicrophone")
    suspend fun anchorAgreeUpperMicrophone(@Body req: LiveDetailReq): BaseResp<String>

    /**
     * 用户同意下麦
     */
    @POST("api/broadcast/userAgreeDownMicrophone")
    suspend fun userAgreeDownMicrophone(@Body req: LiveDetailReq): BaseResp<LiveDetailReq>

    /**
     * inBroadcast and outBroadcast take the same LiveDetailReq. Only inBroadcast returns data, as
     * LiveUserResp.
     */
    @POST("api/broadcast/inBroadcast")
    suspend fun inBroadcast(@Body req: LiveDetailReq): BaseResp<LiveUserResp>

    /**
     * LiveDetailReq is also the body of many other broadcast calls, including getLiveDetail,
     * canInBroadcast, upperMicrophonePosition, getMicrophones and both health checks, so its
     * fields serve all of them.
     */
    @POST("api/broadcast/outBroadcast")
    suspend fun outBroadcast(@Body req: LiveDetailReq): BaseResp<String>

    /**
     * The data decodes as DownMicrophoneReq, the same type it sends. closeBroadcast does the same,
     * as do saveMute with LiveMuteReq and userAgreeDownMicrophone with LiveDetailReq.
     */
    @POST("api/broadcast/anchorAgreeDownMicrophone")
    suspend fun anchorAgreeDownMicrophone(@Body req: DownMicrophoneReq): BaseResp<DownMicrophoneReq>

    /**
     * Guild edits use UpdateUnionReq, a separate type from the CreateUnionReq used at creation.
     * The reply data is a String.
     */
    @POST("api/guild/updateInfo")
    suspend fun updateInfo(@Body req: UpdateUnionReq): BaseResp<String>

    /**
     * Posts a SearchReq and returns one page, as a ListItemModel, of UserInfoResp. login, getMine
     * and getUserInfo decode the same type, so any change to UserInfoResp also reaches search
     * results.
     */
    @POST("api/user/getUserByIdOrName")
    suspend fun getSearchForUser(@Body req: SearchReq): BaseResp<ListItemModel<UserInfoResp>>

    /**
     * Takes no body and returns the whole list of LivePlayTypeResp rather than a ListItemModel
     * page, like getLabels and getCountryList.
     */
    @POST("api/broadcastType/getBroadcastType")
    suspend fun getBroadcastType(): BaseResp<List<LivePlayTypeResp>>

    /**
     * Sends UpdateReq and decodes UpdateResp, both from the main dialog package. The method is
     * named getAppVersion, while its path ends in update.
     */
    @POST("api/appVersion/update")
    suspend fun getAppVersion(@Body req: UpdateReq): BaseResp<UpdateResp>

    /**
     * 删除主播
     */
    @POST("api/guild/deleteAnchor")
    suspend fun deleteAnchor(@Body req: BindAnchorReq): BaseResp<String>
}

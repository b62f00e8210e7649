/*
 * Bundles progress counts, percentages, gift, room and reward details into one Parcelable data
 * class so it can travel in Android bundles and intents. Every property has a default, so callers
 * may pass any subset.
 */
package com.tencent.liteav.trtcvoiceroom.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BraveResp(
    /**
     * 还需要多少个
     */
    val additionalRequirementNum: Int? = 0,

    /**
     * 还需要达到比例
     */
    val additionalRequirementPercent: Float = 0f,

    /**
     * 还需要多少个
     */
    val differenceNum: Int? = 0,

    /**
     * 礼物名
     */
    val giftName: String? = null,

    /**
     * 礼物图
     */
    val image: String? = null,

    /**
     * 房间名
     */
    val name: String? = null,

    /**
     * 达成百分比
     */
    val percent: Float = 0f,

    /**
     * 规则类型 1送任意礼物到达指定数量  3：送指定礼物到达数量数量
     */
    val questRuleType: Int? = 0,

    /**
     * 任务奖励
     */
    val rewards: String? = "0",

    /**
     * 1进行中，3未完成，4过期，5待领取，6已领取
     */
    val state: Int? = 0,

    /**
     * 任务名称
     */
    val questName: String? = null,

    /**
     * 记录任务id
     */
    val id: Int? = null,
) : Parcelable

/*
 * Builds the option catalogues for a beauty panel. Four lists (face beauty, filters, effects and
 * HaHa mirror) are filled from hard-coded entries, and one sticker list is fetched over the
 * network. The hard-coded loaders only add entries inside launchOnUI, so a caller must run a
 * loader before reading its list, and nothing here signals when the list is filled. Stickers load
 * in a chain: getStikers fetches one category and appends it, then calls getMask, which puts a
 * "none" entry in front, appends a second category and publishes the whole list through
 * stickerListResp. Only that LiveData notifies observers; the other lists are read directly.
 */
package com.ralvarel.money.elsalix.ui.live.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.bralenia.elsalix.R
import com.elsalix.base_lib.base.mvvm.BaseViewModel
import com.meihu.beautylibrary.MHSDK
import com.meihu.beautylibrary.bean.MHCommonBean
import com.meihu.beautylibrary.utils.UrlUtils
import com.mh.mhui.bean.HaHaBean
import com.mh.mhui.bean.MeiYanBean
import com.mh.mhui.bean.MeiYanFilterBean
import com.mh.mhui.bean.TeXiaoSpecialBean
import com.mh.mhui.bean.TieZhiBean
import com.mh.mhui.interfaces.CommonCallback
import com.mh.mhui.utils.MhDataManager
import com.mh.mhui.utils.WordUtil

class BeautyViewModel : BaseViewModel() {

    /**
     * Filled only by loadBeautyList, in the order of its add calls; no method here ever clears it.
     */
    val beautyList: MutableList<MHCommonBean> = ArrayList()
    /**
     * Filled only by loadFilterList. Each entry carries a numeric filter ID alongside its string
     * and icon resources.
     */
    val filterList: MutableList<MHCommonBean> = ArrayList()
    /**
     * Filled only by getEffectsList; each entry's numeric ID equals its index in this list.
     */
    val effectList: MutableList<MHCommonBean> = ArrayList()
    /**
     * Written by both getStikers and getMask. After both succeed, it holds the "none" entry at
     * index 0, then the first category's beans, then the mask beans. Neither method clears it, so
     * a second run inserts another "none" at the front and appends every bean again.
     */
    val stickerList: MutableList<MHCommonBean> = ArrayList()
    /**
     * Assigned only at the end of getMask, and with the stickerList object itself rather than a
     * copy. Observers therefore hold the same mutable list, but they are notified only on a new
     * assignment.
     */
    val stickerListResp = MutableLiveData<List<MHCommonBean>>()

    /**
     * Filled only by getHHList. Unlike the other lists it is a var, so a caller can replace the
     * whole list object.
     */
    var hhList: MutableList<MHCommonBean> = ArrayList()


    /**
     * 美颜
     */
    fun loadBeautyList() {
        // Each call appends without clearing, so calling it twice yields every entry twice. The
        // same holds for loadFilterList, getEffectsList and getHHList.
        launchOnUI {
            // The "none" entry takes its string and both icons from com.mh.mhui.R, the UI
            // library's resource class. Most entries below use the app's own R instead.
            beautyList.add(
                MeiYanBean(
                    com.mh.mhui.R.string.beauty_mh_nomarl,
                    com.mh.mhui.R.mipmap.ic_makeup_no_0, com.mh.mhui.R.mipmap.ic_makeup_no_1,
                    "原图"
                )
            )

            // This is the only entry in beautyList that passes the trailing true argument. In the
            // filter, effect and HaHa lists, the first entry gets it instead.
            beautyList.add(
                MeiYanBean(
                    R.string.beauty_mh_meibai,
                    R.mipmap.beauty_white_default, R.mipmap.beauty_white_sele,
                    "美白", true
                )
            )
            beautyList.add(
                MeiYanBean(
                    R.string.beauty_mh_mopi,
                    R.mipmap.beauty_buffing_default, R.mipmap.beauty_buffing_sele,
                    "磨皮"
                )
            )
            beautyList.add(
                MeiYanBean(
                    R.string.beauty_mh_hongrun,
                    R.mipmap.beauty_ruddy_default, R.mipmap.beauty_ruddy_sele,
                    "红润"
                )
            )
            beautyList.add(
                MeiYanBean(
                    R.string.beauty_mh_liangdu,
                    R.mipmap.beauty_light_default, R.mipmap.beauty_light_sele,
                    "亮度"
                )
            )
            // From here down to the chin entry, the icon pairs come from com.mh.mhui.R while the
            // strings still come from the app's R.
            beautyList.add(
                MeiYanBean(
                    R.string.beauty_mh_dayan,
                    com.mh.mhui.R.mipmap.ic_meiyan_dayan_0, com.mh.mhui.R.mipmap.ic_meiyan_dayan_1,
                    "大眼"
                )
            )
            beautyList.add(
                MeiYanBean(
                    R.string.beauty_mh_shoulian,
                    com.mh.mhui.R.mipmap.ic_meiyan_xiaba_0, com.mh.mhui.R.mipmap.ic_meiyan_xiaba_1,
                    "瘦脸"
                )
            )
            beautyList.add(
                MeiYanBean(
                    R.string.beauty_mh_zuixing,
                    com.mh.mhui.R.mipmap.ic_meiyan_zuixing_0, com.mh.mhui.R.mipmap.ic_meiyan_zuixing_1,
                    "嘴型"
                )
            )
            beautyList.add(
                MeiYanBean(
                    R.string.beauty_mh_shoubi,
                    com.mh.mhui.R.mipmap.ic_meiyan_shoubi_0, com.mh.mhui.R.mipmap.ic_meiyan_shoubi_1,
                    "瘦鼻"
                )
            )
            // The chin entry uses app-side icons, unlike the eye, face, mouth and nose entries
            // before it.
            beautyList.add(
                MeiYanBean(
                    R.string.beauty_mh_xiaba,
                    R.mipmap.beauty_btn_chin_default, R.mipmap.beauty_btn_chin_sele,
                    "下巴"
                )
            )
            beautyList.add(
                MeiYanBean(
                    R.string.beauty_mh_etou,
                    com.mh.mhui.R.mipmap.ic_meiyan_etou_0, com.mh.mhui.R.mipmap.ic_meiyan_zuixing_1,
                    "额头"
                )
            )
        }
    }


    /**
     * 滤镜
     */
    fun loadFilterList() {
        launchOnUI {

            // Filter IDs start at 1000 for the original image and run 1001 to 1021 in step with
            // list position. They then jump to 1101. So index 21 holds 1021, while index 22 holds
            // 1101, not 1022.
            filterList.add(
                MeiYanFilterBean(
                    R.string.beauty_mh_filter_no,
                    R.mipmap.ic_filter_no, 1000, true,
                    "原图"
                )
            )
            filterList.add(
                MeiYanFilterBean(
                    R.string.beauty_mh_filter_langman,
                    R.mipmap.ic_filter_langman, 1001,
                    "浪漫"
                )
            )
            filterList.add(
                MeiYanFilterBean(
                    R.string.beauty_mh_filter_qingxin,
                    R.mipmap.ic_filter_qingxin, 1002,
                    "清新"
                )
            )
            filterList.add(
                MeiYanFilterBean(
                    R.string.beauty_mh_filter_weimei,
                    R.mipmap.ic_filter_weimei, 1003,
                    "唯美"
                )
            )
            filterList.add(
                MeiYanFilterBean(
                    R.string.beauty_mh_filter_fennen,
                    R.mipmap.ic_filter_fennen, 1004,
                    "粉嫩"
                )
            )
            filterList.add(
                MeiYanFilterBean(
                    R.string.beauty_mh_filter_huaijiu,
                    R.mipmap.ic_filter_huaijiu, 1005,
                    "怀旧"
                )
            )
            filterList.add(
                MeiYanFilterBean(
                    R.string.beauty_mh_filter_qingliang,
                    R.mipmap.ic_filter_qingliang, 1006,
                    "蓝调"
                )
            )
            filterList.add(
                MeiYanFilterBean(
                    R.string.beauty_mh_filter_landiao,
                    R.mipmap.ic_filter_landiao, 1007,
                    "清凉"
                )
            )
            filterList.add(
                MeiYanFilterBean(
                    R.string.beauty_mh_filter_rixi,
                    R.mipmap.ic_filter_rixi, 1008,
                    "日系"
                )
            )

            filterList.add(
                MeiYanFilterBean(
                    R.string.beauty_mh_filter_chengshi,
                    R.mipmap.ic_filter_chengshi, 1009,
                    "城市"
                )
            )
            filterList.add(
                MeiYanFilterBean(
                    R.string.beauty_mh_filter_chulian,
                    R.mipmap.ic_filter_chulian, 1010,
                    "初恋"
                )
            )
            filterList.add(
                MeiYanFilterBean(
                    R.string.beauty_mh_filter_chuxin,
                    R.mipmap.ic_filter_chuxin, 1011,
                    "初心"
                )
            )
            filterList.add(
                MeiYanFilterBean(
                    R.string.beauty_mh_filter_danse,
                    R.mipmap.ic_filter_danse, 1012,
                    "单色"
                )
            )
            filterList.add(
                MeiYanFilterBean(
                    R.string.beauty_mh_filter_fanchase,
                    R.mipmap.ic_filter_fanchase, 1013,
                    "反差色"
                )
            )
            filterList.add(
                MeiYanFilterBean(
                    R.string.beauty_mh_filter_hupo,
                    R.mipmap.ic_filter_hupo, 1014,
                    "琥珀"
                )
            )
            filterList.add(
                MeiYanFilterBean(
                    R.string.beauty_mh_filter_meiwei,
                    R.mipmap.ic_filter_meiwei, 1015,
                    "美味"
                )
            )
            filterList.add(
                MeiYanFilterBean(
                    R.string.beauty_mh_filter_mitaofen,
                    R.mipmap.ic_filter_mitaofen, 1016,
                    "蜜桃粉"
                )
            )
            filterList.add(
                MeiYanFilterBean(
                    R.string.beauty_mh_filter_naicha,
                    R.mipmap.ic_filter_naicha, 1017,
                    "奶茶"
                )
            )
            filterList.add(
                MeiYanFilterBean(
                    R.string.beauty_mh_filter_pailide,
                    R.mipmap.ic_filter_pailide, 1018,
                    "拍立得"
                )
            )
            filterList.add(
                MeiYanFilterBean(
                    R.string.beauty_mh_filter_wutuobang,
                    R.mipmap.ic_filter_wutuobang, 1019,
                    "乌托邦"
                )
            )
            filterList.add(
                MeiYanFilterBean(
                    R.string.beauty_mh_filter_xiyou,
                    R.mipmap.ic_filter_xiyou, 1020,
                    "西柚"
                )
            )
            filterList.add(
                MeiYanFilterBean(
                    R.string.beauty_mh_filter_riza,
                    R.mipmap.ic_filter_riza, 1021,
                    "日杂"
                )
            )

            // The pro_filter resources get the 1101 to 1107 range, so their IDs no longer follow
            // list position.
            filterList.add(
                MeiYanFilterBean(
                    R.string.beauty_mh_pro_filter_heimao,
                    R.mipmap.ic_filter_heimao, 1101,
                    "黑猫"
                )
            )
            filterList.add(
                MeiYanFilterBean(
                    R.string.beauty_mh_pro_filter_heibai,
                    R.mipmap.ic_filter_heibai, 1102,
                    "黑白"
                )
            )
            filterList.add(
                MeiYanFilterBean(
                    R.string.beauty_mh_pro_filter_bulukelin,
                    R.mipmap.ic_filter_bulukelin,
                    1103,
                    "布鲁克林"
                )
            )
            filterList.add(
                MeiYanFilterBean(
                    R.string.beauty_mh_pro_filter_pingjing,
                    R.mipmap.ic_filter_pingjing, 1104,
                    "平静"
                )
            )
            filterList.add(
                MeiYanFilterBean(
                    R.string.beauty_mh_pro_filter_lengku,
                    R.mipmap.ic_filter_lengku, 1105,
                    "冷酷"
                )
            )
            filterList.add(
                MeiYanFilterBean(
                    R.string.beauty_mh_pro_filter_kaiwen,
                    R.mipmap.ic_filter_kaiwen, 1106,
                    "凯文"
                )
            )
            filterList.add(
                MeiYanFilterBean(
                    R.string.beauty_mh_pro_filter_lianai,
                    R.mipmap.ic_filter_lianai, 1107,
                    "恋爱"
                )
            )

        }
    }

    /**
     * 特效初始化
     */
    fun getEffectsList() {
        launchOnUI {
            // Effect IDs are 0 to 9 and match list position; for example, the entry at index 6
            // carries 6. The "none" entry reuses the filter list's "no filter" string resource.
            effectList.add(
                TeXiaoSpecialBean(
                    0,
                    R.string.beauty_mh_filter_no, R.mipmap.ic_tx_no, true,
                    "无"
                )
            )
            effectList.add(
                TeXiaoSpecialBean(
                    1,
                    R.string.beauty_mh_texiao_linghun, R.mipmap.ic_tx_linghun,
                    "灵魂出窍"
                )
            )
            effectList.add(
                TeXiaoSpecialBean(
                    2,
                    R.string.beauty_mh_texiao_doudong, R.mipmap.ic_tx_doudong,
                    "抖动"
                )
            )
            effectList.add(
                TeXiaoSpecialBean(
                    3,
                    R.string.beauty_mh_texiao_shanbai, R.mipmap.ic_tx_shanbai,
                    "闪白"
                )
            )
            effectList.add(
                TeXiaoSpecialBean(
                    4,
                    R.string.beauty_mh_texiao_maoci, R.mipmap.ic_tx_maoci,
                    "毛刺"
                )
            )
            effectList.add(
                TeXiaoSpecialBean(
                    5,
                    R.string.beauty_mh_texiao_huanjue, R.mipmap.ic_tx_huanjue,
                    "幻觉"
                )
            )
            // IDs 6 to 9 are four mosaic variants, each with its own string and icon resource.
            effectList.add(
                TeXiaoSpecialBean(
                    6, R.string.beauty_mh_texiao_msk,
                    R.mipmap.ic_tx_msk, "马赛克1"
                )
            )
            effectList.add(
                TeXiaoSpecialBean(
                    7,
                    R.string.beauty_mh_texiao_msk_yuan, R.mipmap.ic_tx_msk_yuan,
                    "马赛克2"
                )
            )
            effectList.add(
                TeXiaoSpecialBean(
                    8,
                    R.string.beauty_mh_texiao_msk_san, R.mipmap.ic_tx_msk_san,
                    "马赛克3"
                )
            )
            effectList.add(
                TeXiaoSpecialBean(
                    9,
                    R.string.beauty_mh_texiao_msk_liu, R.mipmap.ic_tx_msk_liu,
                    "马赛克4"
                )
            )
        }
    }

    /**
     * Starts the sticker chain by requesting the first category. If that response is empty, yields
     * no beans or fails to parse, getMask is never called and stickerListResp is never assigned.
     */
    fun getStikers() {
        // The request URL is UrlUtils.getBaseUrl() followed by the path MHSDK.getTieZhiUrl returns
        // for the category string. The same string is later written into each bean's key.
        MhDataManager.getTieZhiList(
            UrlUtils.getBaseUrl() + MHSDK.getTieZhiUrl("基础贴纸"),
            object : CommonCallback<String> {
                override fun callback(jsonStr: String) {
                    // An empty or null response ends the callback silently, leaving stickerList
                    // unchanged.
                    if (TextUtils.isEmpty(jsonStr)) {
                        return
                    }
                    try {
                        LogUtils.d(jsonStr)
                        // The beans come from the "list" field of the top-level JSON object, read
                        // as a string and parsed again into TieZhiBean items.
                        val `object` = JSON.parseObject(jsonStr)
                        val array = `object`.getString("list")
                        val list = JSON.parseArray(array, TieZhiBean::class.java)
                        // A null or empty array also stops here, before anything is added and
                        // before getMask runs.
                        if (list != null && list.size > 0) {
                            var i = 0
                            // i advances only when a bean is kept. A removed bean lets the next
                            // one slide into slot i. Trace: for [A with empty name, B named], when
                            // not in English mode, A is removed at i=0, B moves to index 0 and is
                            // processed, i becomes 1, and the loop ends with one bean.
                            while (i < list.size) {
                                val bean = list[i]
                                if (TextUtils.isEmpty(bean.name)) {
                                    // In English mode, beans with an empty name are kept and
                                    // processed like any other.
                                    if (!MHSDK.isEngLish) {
                                        list.remove(bean)
                                        continue
                                    }
                                }
                                // Every kept bean gets checkDownloaded and the category key before
                                // the whole batch is added.
                                bean.checkDownloaded()
                                bean.key = "基础贴纸"
                                i++
                            }
                            // The beans are appended only after the loop finishes. An exception
                            // thrown mid-loop is caught below and leaves stickerList as it was.
                            stickerList.addAll(list)
                            // The mask request starts only after this category is in stickerList.
                            // That ordering is what puts stickers before masks in the final list.
                            getMask()
                        }
                    } catch (e: Exception) {
                        // Parse or processing errors are printed and swallowed, so no sticker data
                        // is published for this run.
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * Second step of the sticker chain. It is normally reached from getStikers, but it can run
     * alone. Called alone, the published list holds only the "none" entry and the masks.
     */
    fun getMask() {
        MhDataManager.getTieZhiList(
            UrlUtils.getBaseUrl() + MHSDK.getTieZhiUrl("基础面具"),
            object : CommonCallback<String> {
                override fun callback(jsonStr: String) {
                    // An empty response ends the chain here. Stickers already added by getStikers
                    // stay in stickerList but are never published.
                    if (TextUtils.isEmpty(jsonStr)) {
                        return
                    }
                    try {
                        LogUtils.d(jsonStr)
                        val `object` = JSON.parseObject(jsonStr)
                        val array = `object`.getString("list")
                        // Parsing mirrors getStikers: the "list" field is read as a string and
                        // parsed into TieZhiBean items.
                        val list = JSON.parseArray(array, TieZhiBean::class.java)
                        // Nothing is prepended or published unless at least one bean is parsed.
                        if (list != null && list.size > 0) {
                            var i = 0
                            // The same index-holding removal loop as in getStikers, stamping each
                            // kept bean with the mask category string.
                            while (i < list.size) {
                                val bean = list[i]
                                if (TextUtils.isEmpty(bean.name)) {
                                    if (!MHSDK.isEngLish) {
                                        list.remove(bean)
                                        continue
                                    }
                                }
                                bean.checkDownloaded()
                                bean.key = "基础面具"
                                i++
                            }
                            // The "none" bean goes to index 0, ahead of the stickers appended
                            // earlier. Its label is read through WordUtil from MhDataManager's
                            // context, and its trailing argument is true.
                            stickerList.add(
                                0, TieZhiBean(
                                    WordUtil.getString(
                                        MhDataManager.getInstance().context,
                                        R.string.beauty_mh_filter_no
                                    ), true
                                )
                            )
                            // Masks are appended after the stickers, giving the order: none,
                            // stickers, masks.
                            stickerList.addAll(list)
                            // LiveData.setValue must be called on the main thread, so this
                            // assignment depends on the callback arriving there.
                            stickerListResp.value = stickerList
                        }
                    } catch (e: Exception) {
                        // Any exception drops the publication, even if getStikers already filled
                        // stickerList.
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * 哈哈镜
     */
    fun getHHList() {
        // HaHa-mirror IDs run 0 to 9 and match list position, like effectList.
        launchOnUI {
            // The "none" entry passes 0 where the others pass a string resource, so it supplies no
            // text resource. Its icon comes from the app's R.
            hhList.add(HaHaBean(0, 0, R.mipmap.ic_mh_none, true, "无"))
            hhList.add(
                HaHaBean(
                    1,
                    R.string.beauty_mh_haha_waixingren, R.mipmap.ic_haha_waixingren,
                    "外星人"
                )
            )
            // Short entries fit on one line but take the same arguments as the others: ID, string
            // resource, icon, label.
            hhList.add(HaHaBean(2, R.string.beauty_mh_haha_li, R.mipmap.ic_haha_li, "梨梨脸"))
            hhList.add(HaHaBean(3, R.string.beauty_mh_haha_shou, R.mipmap.ic_haha_shou, "瘦瘦脸"))
            hhList.add(
                HaHaBean(
                    4,
                    R.string.beauty_mh_haha_jingxiang, R.mipmap.ic_haha_jingxiang,
                    "镜像脸"
                )
            )
            hhList.add(
                HaHaBean(
                    5,
                    R.string.beauty_mh_haha_pianduan, R.mipmap.ic_haha_pianduan,
                    "片段脸"
                )
            )
            hhList.add(
                HaHaBean(
                    6,
                    R.string.beauty_mh_haha_daoying, R.mipmap.ic_haha_daoying,
                    "水面倒影"
                )
            )
            hhList.add(
                HaHaBean(
                    7,
                    R.string.beauty_mh_haha_xuanzhuan, R.mipmap.ic_haha_xuanzhuan,
                    "螺旋镜面"
                )
            )
            hhList.add(
                HaHaBean(
                    8,
                    R.string.beauty_mh_haha_yuyan, R.mipmap.ic_haha_yuyan,
                    "鱼眼相机"
                )
            )
            // The last entry, at index 9, carries ID 9.
            hhList.add(
                HaHaBean(
                    9,
                    R.string.beauty_mh_haha_zuoyou, R.mipmap.ic_haha_zuoyou,
                    "左右镜像"
                )
            )
        }
    }

}

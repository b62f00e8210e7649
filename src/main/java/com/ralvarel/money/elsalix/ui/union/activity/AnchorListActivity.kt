/*
 * Shows a paged, refreshable list of anchors in one of three modes chosen by the "type" extra, and
 * lets the user follow or unfollow an anchor, enter a live room, or remove an anchor from a guild.
 * Each row tap stores the row position in index, shows a loading dialog and calls one of three
 * view models. Their LiveData observers in initObserver then hide the dialog and update whichever
 * row index holds when the response arrives. For the operate and union-anchor modes,
 * UnionViewModel supplies the header counts. The union-list mode has no header layout, so headView
 * stays null there.
 */
package com.ralvarel.money.elsalix.ui.union.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.HeaderAnchorLayoutBinding
import com.elsalix.base_lib.base.activity.refresh.RefreshListMvvmActivity
import com.elsalix.base_lib.util.ColorUtils
import com.ralvarel.money.elsalix.ui.union.AnchorItem
import com.ralvarel.money.elsalix.ui.union.BindAnchorReq
import com.ralvarel.money.elsalix.ui.union.adapter.AnchorItemAdapter
import com.ralvarel.money.elsalix.ui.union.viewmodel.AnchorListViewModel
import com.ralvarel.money.elsalix.ui.union.viewmodel.UnionViewModel
import com.ralvarel.money.elsalix.ui.voiceroom.req.JoinRoomDetailReq
import com.ralvarel.money.elsalix.ui.voiceroom.viewmodel.TRTCVoiceRoomViewModel
import com.tencent.liteav.trtcvoiceroom.RoomUtils
import com.tencent.liteav.trtcvoiceroom.req.FollowReq
import com.tencent.liteav.trtcvoiceroom.ui.viewmodel.VoiceRoomViewModel

class AnchorListActivity : RefreshListMvvmActivity<AnchorListViewModel, AnchorItem, AnchorItemAdapter.VH>() {

    companion object{

        const val TYPE_OPERATE_ANCHOR = 1

        const val TYPE_UNION_LIST = 2
        const val TYPE_UNION_ANCHOR = 3


        @JvmStatic
        fun start(context: Context, type: Int) {
            val intent = Intent(context, AnchorListActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }

        /**
         * The guildId extra is read back by the guildId property, which falls back to 0 when the
         * extra is absent.
         */
        @JvmStatic
        fun start(context: Context, type: Int, guildId: Int?) {
            val intent = Intent(context, AnchorListActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("guildId", guildId)
            context.startActivity(intent)
        }

    }

    val unionViewModel by lazy { UnionViewModel() }

    val followViewModel by lazy { VoiceRoomViewModel() }

    val roomViewModel by lazy { TRTCVoiceRoomViewModel() }



    var headView:HeaderAnchorLayoutBinding ?=null

    /**
     * Falls back to 1, which is TYPE_OPERATE_ANCHOR, when the activity is started without a "type"
     * extra.
     */
    val viewType:Int by lazy { intent.getIntExtra("type", 1) }

    val guildId:Int by lazy { intent.getIntExtra("guildId", 0) }

    override fun initView() {
        if(viewType == TYPE_OPERATE_ANCHOR){
            // The cast relies on getHeaderLayoutId returning a header layout for this mode. The
            // union-list branch skips the cast because that mode has no header.
            headView = headerVB as HeaderAnchorLayoutBinding
            setTitle("我的主播")
        }else if(viewType == TYPE_UNION_LIST){
            setTitle("我的工会")
        }else {
            headView = headerVB as HeaderAnchorLayoutBinding
            headView?.tv1?.text = getString(R.string.n_mero_de_streamers)
            headView?.tv2?.text = getString(R.string.en_l_nea)
            setTitle(getString(R.string.mi_streamer))
            setRightText(getString(R.string.gesti_n), ColorUtils.getColor(R.color.color_FF3366))
        }
        // Sends 1 when the row's isFans is 1 and 0 otherwise. The followSuccess observer later
        // writes its returned first value into isFans for the row at index.
        mAdapter.addOnItemChildClickListener(R.id.tv_follow, { adapter: BaseQuickAdapter<AnchorItem, *>, view: View, index: Int ->
            this.index = index
            showLoadingDialog()
            mAdapter.getItem(index)?.let {
                if(it.isFans == 1){
                    followViewModel.followUser(FollowReq(it.tarUserId), 1)
                }else{
                    followViewModel.followUser(FollowReq(it.tarUserId), 0)
                }
            }
        })
        mAdapter.addOnItemChildClickListener(R.id.iv_avatar) { adapter: BaseQuickAdapter<AnchorItem, *>, view: View, index: Int ->
            mAdapter.getItem(index)?.let {
                // Only rows with status 1 can be entered. Union-anchor mode joins by roomId, and
                // the other modes join by the row's id.
                if(it.status == 1) {
                    this.index = index
                    showLoadingDialog()
                    if(viewType == TYPE_UNION_ANCHOR){
                        roomViewModel.joinParty(JoinRoomDetailReq(it.roomId))
                    }else{
                        roomViewModel.joinParty(JoinRoomDetailReq(it.id))
                    }
                }
            }

        }

        // Removal sends the row's anchorId together with this screen's guildId.
        mAdapter.addOnItemChildClickListener(com.mh.mhui.R.id.tv_delete) { adapter: BaseQuickAdapter<AnchorItem, *>, view: View, index: Int ->
            this.index = index
            showLoadingDialog()
            mAdapter.getItem(index)?.let {
                unionViewModel.deleteAnchor(BindAnchorReq(it.anchorId,guildId))
            }
        }

        setBackgroundColor(com.mh.mhui.R.color.color_F6F7FB)
    }

    /**
     * The adapter is given the negation of isAction before isAction is flipped. As a result, both
     * end up holding the same new state, and the label reads finalizar while manage mode is on.
     */
    override fun onRightTextClickListener(v: View?) {
        super.onRightTextClickListener(v)
        adapter.setAction(!isAction)
        if(isAction){
            setRightText(getString(R.string.gesti_n), ColorUtils.getColor(R.color.color_FF3366))
            isAction = false
        }else{
            setRightText(getString(R.string.finalizar), ColorUtils.getColor(R.color.color_FF3366))
            isAction = true
        }

    }

    override fun initRefreshAdapter(): BaseQuickAdapter<AnchorItem, AnchorItemAdapter.VH> {
        return adapter
    }

    val adapter by lazy {
        AnchorItemAdapter(viewType)
    }


    /**
     * Resets paging to page 1 and tags the request with the mode. Only union-anchor mode adds
     * guildId to the request, and header counts are fetched from a different endpoint in each
     * header mode.
     */
    override fun initData() {
        mViewModel?.req?.page = 1
        mViewModel?.req?.type = viewType
        if(viewType == TYPE_OPERATE_ANCHOR){
            unionViewModel.getOperateCount()
        }else if(viewType == TYPE_UNION_ANCHOR){
            mViewModel?.req?.guildId = guildId
            unionViewModel.getAnchorOnline(guildId)
        }
        loadFirstPageData()
    }

    override fun initObserver() {
        super.initObserver()
        unionViewModel.apply {
            // Both count feeds write the same two header views. In union-list mode headView is
            // null, so these safe calls do nothing.
            operateCountResp.observe(this@AnchorListActivity) {
                headView?.tvCount?.text = it.anchorCount.toString()
                headView?.tvOnlineCount?.text = it.onlineCount.toString()
            }
            onLineResp.observe(this@AnchorListActivity){
                headView?.tvCount?.text = it.anchorCount.toString()
                headView?.tvOnlineCount?.text = it.onlineCount.toString()
            }
            // Drops the deleted row locally instead of reloading the list, then refetches the
            // online counts so the header matches.
            deleteAnchorResp.observe(this@AnchorListActivity){
                hideLoadingDialog()
                mAdapter.removeAt(index)
                unionViewModel.getAnchorOnline(guildId)
            }
        }

        followViewModel.apply {
            followSuccess.observe(this@AnchorListActivity) {
                hideLoadingDialog()
                // Rows change only when the second flag is true. A first value of 1 sets isFans to
                // 1, and any other value sets it to 0.
                if (it.second) {
                    if(it.first == 1){
                        mAdapter.getItem(index)?.let { bean ->
                            bean.isFans = 1
                        }
                    }else{
                        mAdapter.getItem(index)?.let { bean ->
                            bean.isFans = 0
                        }
                    }


                    mAdapter.notifyItemChanged(index)
                }

            }
        }

        roomViewModel.apply {

            // The response is asserted non-null before the room is entered.
            joinDetail.observe(this@AnchorListActivity){
                hideLoadingDialog()
                RoomUtils.enterRoom(it!!){}
            }

        }

    }
    /**
     * Returning 0 means this mode has no header.
     */
    override fun getHeaderLayoutId(): Int {
        return if (viewType == TYPE_OPERATE_ANCHOR || viewType == TYPE_UNION_ANCHOR) R.layout.header_anchor_layout else 0
    }

    /**
     * Holds -1 until the first row tap. It is shared by the follow, join and delete flows.
     */
    var index = -1

    /**
     * True while manage mode is shown, and kept in step with the adapter by
     * onRightTextClickListener.
     */
    var isAction = false


}

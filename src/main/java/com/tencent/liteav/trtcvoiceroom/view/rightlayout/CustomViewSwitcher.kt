/*
 * Right-side panel that swaps two card layouts, clLayou1 and clLayou2, by sliding one out to the
 * right and then sliding the other in from the right, and hosts a banner of BraveResp items.
 * setData fills mData and the banner adapter, then wires banner taps to a web page and receive
 * taps to a QuestReceiveDialog. isCharm is read when a tap happens, so the latest setType value
 * goes into the page URL and the dialog. While mData is empty, taps on clLayou1 do nothing and
 * taps on clLayou2 open the task page instead of toggling.
 */
package com.tencent.liteav.trtcvoiceroom.view.rightlayout

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.elsalix.base_lib.base.activity.ActivityStackManager
import com.elsalix.tuivoice.R
import com.elsalix.tuivoice.databinding.TareasDerechaLayoutBinding
import com.tencent.liteav.trtcvoiceroom.resp.BraveResp
import com.tencent.liteav.trtcvoiceroom.ui.dialog.QuestReceiveDialog

/**
 * 联合布局 layout + banner
 * **/
class CustomViewSwitcher @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as parent attaches the inflated layout to this RelativeLayout.
     */
    private val binding: TareasDerechaLayoutBinding = TareasDerechaLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Cleared after the first switch to clLayou2.
     */
    private var isFirstToggle = true // 标志位，用于判断是否是第一次切换到clLayou2

    //足迹当前的排行类型是 isCharm ？
    var isCharm = false


    private var onClick: (() -> Unit)? = null
    fun setOnClick(onClick: (() -> Unit)?) {
        this.onClick = onClick
    }

    //banners 的 adapter
    val rightItemAdapter by lazy { RightItemAdapter(null) }


    /**
     * Read by both click listeners for the empty check; the dialog callback removes received items
     * from it.
     */
    var mData: MutableList<BraveResp> = ArrayList()

    init {
        // 初始状态设置
        binding.clLayou2.isVisible = false
        binding.clLayou1.setOnClickListener {
            if (mData.size==0){
                return@setOnClickListener
            }
            toggle()
        }
        binding.clLayou2.setOnClickListener {
                // With no data, the page opens as a new task from the activity on top of
                // ActivityStackManager, and nothing starts if there is none.
                if (mData.size==0){

                //拼接wen网页
                var intent = Intent()
                intent.setClassName("com.bralenia.highlanderbox",
                    "com.ralvarel.money.elsalix.ui.web.WebViewActivity")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("url",   "https://app.example/pages/index/task?isCharm=$isCharm")//跳转足迹页
                ActivityStackManager.getInstance().getCurrentActivity()?.startActivity(intent)
                return@setOnClickListener
            }
            toggle()
        }

        // 设置 Lifecycle 监听

        binding.banner.addBannerLifecycleObserver(ActivityStackManager.getInstance().getCurrentActivity() as LifecycleOwner?)
        // ViewPager2适配器
        binding.banner.setAdapter(rightItemAdapter)
    }

    fun setData(data: List<BraveResp>?, context: FragmentActivity) {

        // Cleared first, so null input leaves mData empty and the click listeners fall back to
        // their empty-data behaviour.
        mData.clear()
        if (data!=null){
            mData.addAll(data)
            rightItemAdapter?.setDatas(data)
            // Each setData call replaces both adapter listeners.
            rightItemAdapter?.setOnBannerListener { data, position ->
                var intent = Intent()

                intent.setClassName("com.bralenia.highlanderbox",
                    "com.ralvarel.money.elsalix.ui.web.WebViewActivity")

                intent.putExtra("url",    "https://app.example/pages/index/task?isCharm=$isCharm")//跳转足迹页
                context.startActivity(intent)
            }
            rightItemAdapter?.setOnReciveListener { position, viewId ->
                val resp = data[position]
                val rewards = resp?.rewards

                if (rewards!=null){
                    val dialog = QuestReceiveDialog.newInstance(rewards, viewId, isCharm)
                    dialog.setOnClick {
                        // onClick then lets the owner react to the removal.
                        mData.removeAt(position)
                        onClick?.invoke()
                        dialog?.dismiss()
                    }
                    // showNow commits the dialog immediately, under the tag "q".
                    dialog.showNow(context.supportFragmentManager,"q")
                }
            }

        }else{
            // Null data shows clLayou2 at once, with no animation and its translationX left as it
            // was.
            binding.clLayou1.visibility=INVISIBLE
            binding.clLayou2.visibility=VISIBLE
        }
    }

    /**
     * Updates the adapter's view type and both card backgrounds.
     */
    fun setType(isCharm:Boolean){
            this.isCharm = isCharm
            rightItemAdapter?.setViewType(isCharm)
            if (isCharm){
                binding.iv1.setImageResource(R.mipmap.bg_charm_card)
                binding.iv2.setImageResource(R.mipmap.bg_charm_md_card)
            }else{
                binding.iv1.setImageResource(R.mipmap.bg_brave_card)
                binding.iv2.setImageResource(R.mipmap.bg_brave_md_card)

        }
    }

    /**
     * The direction depends only on whether clLayou1 is visible. Each swap runs two 300 ms
     * animations one after the other, about 600 ms in total. clLayou1 ends INVISIBLE and keeps its
     * layout space, while clLayou2 ends GONE.
     */
    fun toggle() {
        if (binding.clLayou1.visibility == VISIBLE) {
            animateOut(binding.clLayou1) {
                binding.clLayou1.visibility = INVISIBLE

                if (isFirstToggle) {
                    // 第一次切换到clLayou2时，将其设置在右边
                    binding.clLayou2.translationX = binding.clLayou2.width.toFloat()
                    isFirstToggle = false
                }

                animateIn(binding.clLayou2)
            }
        } else {
            animateOut(binding.clLayou2) {
                binding.clLayou2.visibility = GONE
                animateIn(binding.clLayou1)
            }
        }
    }

    /**
     * Slides the view right by its own width over 300 ms; the view stays at that offset and is
     * hidden only by endAction.
     */
    private fun animateOut(view: View, endAction: Runnable) {
        view.animate().translationX(view.width.toFloat()) // 向右移动
            .setDuration(300).withEndAction(endAction)
    }

    private fun animateIn(view: View) {
        // Resetting the offset on every call means the slide always starts from the right edge,
        // whatever offset was left behind.
        view.translationX = view.width.toFloat() // 先将视图设置到右边
        view.visibility = VISIBLE
        view.animate().translationX(0f).setDuration(300)
    }
}

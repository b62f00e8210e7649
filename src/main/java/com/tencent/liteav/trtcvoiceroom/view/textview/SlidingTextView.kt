/*
 * Shows queued strings two at a time in two rows, bl1 and bl2: each row slides in, stays 1.5
 * seconds, slides out and is hidden, and then the next pair is taken from the queue. The two
 * animation listeners drive the loop, so once the first pair starts, no more calls are needed
 * until the queue runs dry. isAnimating is set when a slide-in starts and cleared only when
 * startNextAnimation finds the queue empty, so new text arriving mid-cycle just waits its turn.
 */
package com.tencent.liteav.trtcvoiceroom.view.textview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import com.elsalix.tuivoice.R
import com.elsalix.tuivoice.databinding.ViewSlidingTextBinding
import java.util.LinkedList
import java.util.Queue

class SlidingTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(
  context, attrs, defStyleAttr
) {

  private val binding: ViewSlidingTextBinding
  /**
   * Pending texts, consumed in FIFO order, two per cycle.
   */
  private val queue: Queue<String> = LinkedList()
  /**
   * Guards against starting a second cycle while one is running; cleared only at the empty-queue
   * branch of startNextAnimation.
   */
  private var isAnimating = false
  private val slideInUp: Animation
  private val slideOutUp: Animation

  // 创建一个主线程的Handler
  private val handler = Handler(Looper.getMainLooper())

  init {
    orientation = VERTICAL
    binding = ViewSlidingTextBinding.inflate(LayoutInflater.from(context), this, true)

    slideInUp = AnimationUtils.loadAnimation(context, R.anim.gift_in)
    slideOutUp = AnimationUtils.loadAnimation(context, R.anim.gift_out)

    // 为动画添加监听器以处理动画事件
    slideInUp.setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationStart(animation: Animation?) {
        isAnimating = true
      }

      override fun onAnimationEnd(animation: Animation?) {
        // 进入动画结束后，停留1.5秒再播放退出动画
        handler.postDelayed({
          binding.bl1.startAnimation(slideOutUp)
          binding.bl2.startAnimation(slideOutUp)
        }, 1500)
      }

      override fun onAnimationRepeat(animation: Animation?) {}
    })

    slideOutUp.setAnimationListener(object : Animation.AnimationListener {
      // Both rows share this one Animation object, so the rows are hidden and the next round is
      // requested from this single listener.
      override fun onAnimationEnd(animation: Animation?) {
        // 退出动画结束后，隐藏TextView，并开始下一轮动画
        binding.bl1.visibility = GONE
        binding.bl2.visibility = GONE
        startNextAnimation()
      }

      override fun onAnimationRepeat(animation: Animation?) {}
      override fun onAnimationStart(animation: Animation?) {}
    })
  }

  /**
   * 添加单个文本到队列并开始动画显示
   */
  fun startAnimation(text: String) {
    queue.add(text)
    if (!isAnimating) {
      startNextAnimation()
    }
  }

  /**
   * 初始化文本列表，并开始动画显示
   */
  fun startAnimations(texts: List<String>) {
    // Only the first two entries are queued, so a list of five adds just its first two texts.
    queue.addAll(texts.take(2))
    if (!isAnimating) {
      startNextAnimation()
    }
  }

  // 开始下一轮动画显示
  private fun startNextAnimation() {
    // Fills row one first; row two is used only if a second text is waiting, so a lone text leaves
    // bl2 hidden.
    if (queue.isNotEmpty()) {
      val text = queue.poll()
      binding.textView1.text = text
      binding.bl1.visibility = VISIBLE
      binding.bl1.startAnimation(slideInUp)

      if (queue.isNotEmpty()) {
        val text2 = queue.poll()
        binding.textView2.text = text2
        binding.bl2.visibility = VISIBLE
        binding.bl2.startAnimation(slideInUp)
      }
    } else {
      // Empty queue ends the loop; the next startAnimation call restarts it.
      isAnimating = false
    }
  }
}

/*
 * Plays AnimatedWebpView items one at a time, in the order they arrive. enqueueData appends a
 * batch and starts the chain only when nothing is animating. Each item fades in, holds and fades
 * out, and its end callback polls the next item. isAnimating is cleared only when the queue is
 * found empty.
 */
package com.tencent.liteav.trtcvoiceroom.view.effects

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

import com.tencent.liteav.trtcvoiceroom.view.AnimatedWebpView

import java.util.LinkedList
import java.util.Queue

object AnimationManager {
    private val animationQueue: Queue<AnimationData> = LinkedList()
    /**
     * True from the first poll until a poll finds the queue empty; it stops enqueueData from
     * starting a second chain.
     */
    private var isAnimating = false

    @JvmStatic
    fun enqueueData(data: List<AnimationData>) {
        animationQueue.addAll(data)
        if (!isAnimating) {
            dequeueAndAnimate()
        }
    }

    private fun dequeueAndAnimate() {
        if (animationQueue.isNotEmpty()) {
            isAnimating = true
            // Cannot be null here, because the queue was just checked as not empty.
            val data = animationQueue.poll()!!

            animateData(data) {
                dequeueAndAnimate()
            }
        } else {
            isAnimating = false
        }
    }

    /**
     * Each item lasts 1000 + 5000 + 1000 = 7000 ms. A null view skips the content update, and the
     * animators then have no target.
     */
    private fun animateData(data: AnimationData, onAnimationEnd: () -> Unit) {
        val view: AnimatedWebpView? = data.view
        view?.updateContent(data)

        val fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
            duration = 1000
        }
        // Animating alpha from 1 to 1 keeps the view fully visible for 5 seconds between the
        // fades.
        val stay = ObjectAnimator.ofFloat(view, "alpha", 1f, 1f).apply {
            duration = 5000
        }
        val fadeOut = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).apply {
            duration = 1000
        }

        val animatorSet = AnimatorSet().apply {
            playSequentially(fadeIn, stay, fadeOut)
        }

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                view?.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                view?.visibility = View.INVISIBLE
                // Calling this is what advances the queue; an item whose set never ends would
                // stall every item behind it.
                onAnimationEnd.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet.start()
    }
}

/*
 * Shows a "PIP mode closed" dialog on each ON_STOP of the given activity while it is not in
 * picture-in-picture mode. It is used by registering it on that activity's lifecycle, and it keeps
 * a reference to the activity in order to build the dialog.
 */
package com.ralvarel.money.elsalix.ui.live.activity

import android.app.AlertDialog

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class PipLifecycleObserver(val activity: AppCompatActivity) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        if (!activity.isInPictureInPictureMode) {
            activity.runOnUiThread {
                showDialog()
            }
        }
    }

    private fun showDialog() {
        AlertDialog.Builder(activity)
            .setTitle("PIP 模式关闭")
            .setMessage("您已退出 PIP 模式")
            .setPositiveButton("确定") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }
}

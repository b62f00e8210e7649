/*
 * Builds and immediately shows an action sheet at the bottom of the screen with three choices:
 * camera, file or cancel. All work happens in the constructor, which inflates the layout, sizes
 * and places the window, and wires each choice to close the sheet and then call its own listener.
 * Because the dialog is not cancelable, the back key cannot close it, so the caller hears back
 * only through one of the three listeners.
 */
package com.ralvarel.money.elsalix.ui.web.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import com.bralenia.elsalix.R

class DialogChooseFile(context: Context, fromCameraClickListener: IClickListener, fromFileClickListener: IClickListener,
                       cancelClickListener: IClickListener) {

    private var dialog: Dialog
    private var context: Context? = null

    init{
        this.context = context

        val view = LayoutInflater.from(context).inflate(R.layout.layout_choose_file_dialog, null)
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        // Giving the view a minimum width equal to the display width makes the sheet span the
        // whole screen rather than wrapping its content.
        view.minimumWidth = display.width
        val txtFromCamera = view.findViewById<TextView>(R.id.txt_from_camera)
        val txtFromFile = view.findViewById<TextView>(R.id.txt_from_file)
        val txtCancel = view.findViewById<TextView>(R.id.txt_cancel)
        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog.setContentView(view)

        val dialogWindow = dialog.window!!
        // With START or BOTTOM gravity, x and y are offsets from the left and bottom edges, so
        // zero for both pins the sheet to the bottom-left corner.
        dialogWindow.setGravity(Gravity.START or Gravity.BOTTOM)
        val lp_dia = dialogWindow.attributes
        lp_dia.x = 0
        lp_dia.y = 0

        // The changed attributes reach the window only when they are assigned back here.
        dialogWindow.attributes = lp_dia

        txtFromCamera.setOnClickListener {
            // The sheet is dismissed before the callback runs, so whatever the listener opens
            // appears over a closed sheet.
            dialog.dismiss()
            fromCameraClickListener.onClick()
        }
        txtFromFile.setOnClickListener {
            dialog.dismiss()
            fromFileClickListener.onClick()
        }
        txtCancel.setOnClickListener {
            dialog.dismiss()
            cancelClickListener.onClick()
        }

        dialog.setCancelable(false)

        dialog.show()
    }

    /**
     * Callbacks carry no arguments, so the caller tells the choices apart by which listener
     * instance is called.
     */
    interface IClickListener{
        fun onClick()
    }
}

/*
 * Shows a bottom action sheet offering camera, file or cancel, built and shown entirely in the
 * constructor. Each row dismisses the dialog before running its listener.
 */
package com.ralvarel.money.elsalix.ui.web.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bralenia.elsalix.R;

public class DlgChooseFile {
	
	private Dialog dialog;
	private Context context;

	public DlgChooseFile(Context context, IClickListener fromCameraClickListener, IClickListener fromFileClickListener, IClickListener cancelClickListener) {

		this.context = context;

		View view = LayoutInflater.from(context).inflate(
				R.layout.layout_choose_file_dialog, null);

		// The minimum width is set to the display width so the sheet spans the screen from edge to
		// edge.
		view.setMinimumWidth(((WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
				.getWidth());

		final TextView fromCameraText = (TextView) view
				.findViewById(R.id.txt_from_camera);
		final TextView fromFileText = (TextView) view
				.findViewById(R.id.txt_from_file);
		final TextView cancelText = (TextView) view
				.findViewById(R.id.txt_cancel);

		dialog = new Dialog(context,
				R.style.ActionSheetDialogStyle);
		dialog.setContentView(view);
		Window dialogWindow = dialog.getWindow();
		// Anchored bottom-left with zero offsets, the sheet sits flush against the bottom of the
		// screen.
		dialogWindow.setGravity(Gravity.START | Gravity.BOTTOM);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0;
		lp.y = 0;
		dialogWindow.setAttributes(lp);
		
		fromCameraText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismissing first means the listener's work, such as launching the camera, starts
				// with the sheet already gone.
				dialog.dismiss();
				fromCameraClickListener.onClick();
			}
		});
		fromFileText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				fromFileClickListener.onClick();
			}
		});
		cancelText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				cancelClickListener.onClick();
			}
		});
		
		// Back presses and outside touches are ignored, so the sheet closes only through one of
		// its three rows and exactly one listener runs per sheet.
		dialog.setCancelable(false);
		dialog.show();

	}

	public interface IClickListener {

		void onClick();
	}
}

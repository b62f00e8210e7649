/*
 * A Dialog subclass whose three constructors pass the context, theme id or cancel settings
 * straight to Dialog and add no content of their own.
 */
package com.ralvarel.money.elsalix.ui.web.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;

public class DlgPermimm extends Dialog {

	public DlgPermimm(Context context) {
		super(context);
	}

	public DlgPermimm(Context context, int themeResId) {
		super(context, themeResId);
	}

	protected DlgPermimm(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	private void init(Context context) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}
}

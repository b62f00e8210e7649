// Stand-in for XPopup's PartShadowPopupView (com.lxj.xpopup): an attached popup spanning the window's
// width, opening below or above its anchor.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;

import com.lxj.xpopup.core.AttachPopupView;

public abstract class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        implView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
    }
}

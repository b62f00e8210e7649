// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup): placed below its anchor (atView), or above it
// when asked (PopupPosition.Top) or when there is no room below; isShowUp tells which.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class AttachPopupView extends BasePopupView {
    protected boolean isShowUp;

    public AttachPopupView(Context context) {
        super(context);
    }

    /** Runs after the popup is placed next to its anchor. */
    protected void doAttach() {
    }

    @Override
    protected void place() {
        View anchor = popupInfo.atView;
        if (anchor == null) {
            super.place();
            doAttach();
            return;
        }
        int[] a = new int[2];
        int[] me = new int[2];
        anchor.getLocationInWindow(a);
        getLocationInWindow(me);
        int left = a[0] - me[0];
        int top = a[1] - me[1];
        int h = implView.getMeasuredHeight();
        int w = implView.getMeasuredWidth();
        isShowUp = popupInfo.popupPosition == PopupPosition.Top
                || (popupInfo.popupPosition == null && top + anchor.getHeight() + h > getHeight() && top > h);
        int x = popupInfo.isCenterHorizontal ? left + (anchor.getWidth() - w) / 2 : left;
        int y = isShowUp ? top - h : top + anchor.getHeight();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) implView.getLayoutParams();
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.leftMargin = Math.max(0, Math.min(x + popupInfo.offsetX, getWidth() - w));
        lp.topMargin = Math.max(0, y + popupInfo.offsetY);
        implView.setLayoutParams(lp);
        doAttach();
    }
}

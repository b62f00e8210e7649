// Stand-in for XPopup's PositionPopupView (com.lxj.xpopup): placed at the top of the window, moved by
// the offsets, without a dimmed background.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public abstract class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
    }

    @Override
    public BasePopupView show() {
        popupInfo.hasShadowBg = false;
        return super.show();
    }

    @Override
    protected void place() {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) implView.getLayoutParams();
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.leftMargin = popupInfo.offsetX;
        lp.topMargin = popupInfo.offsetY;
        implView.setLayoutParams(lp);
    }
}

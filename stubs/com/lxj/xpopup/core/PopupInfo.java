// Stand-in for XPopup's PopupInfo (com.lxj.xpopup): the options a Builder collected.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public View atView;
    public int offsetX;
    public int offsetY;
    public PopupPosition popupPosition;
    public boolean isCenterHorizontal;
    public boolean hasShadowBg = true;
    public int shadowBgColor = 0x6F000000;
    public boolean isTouchThrough;
    public boolean isDestroyOnDismiss;
}

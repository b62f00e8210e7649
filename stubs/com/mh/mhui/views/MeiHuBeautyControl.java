// Stand-in for the Meihu beauty UI (com.mh.mhui, not served): the SDK's own beauty panel with a record
// button. The app hides both; here it is an empty container with a record view child.
package com.mh.mhui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MeiHuBeautyControl extends FrameLayout {
    private final View recordView;
    private final FrameLayout viewContainer;

    public MeiHuBeautyControl(Context context) { this(context, null); }

    public MeiHuBeautyControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewContainer = new FrameLayout(context);
        recordView = new View(context);
        addView(viewContainer);
        addView(recordView);
    }

    public void showViewContainer(boolean show) {
        viewContainer.setVisibility(show ? VISIBLE : GONE);
    }

    public View getRecordView() { return recordView; }
}

// Stand-in for BackgroundLibrary's BLLinearLayout (com.noober.background): a plain LinearLayout; backgrounds are
// set in code (DrawableCreator) or with android:background.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLLinearLayout extends android.widget.LinearLayout {
    public BLLinearLayout(Context context) {
        this(context, null);
    }

    public BLLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BLLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // The bl_ layout attributes are ignored here, whereas BackgroundLibrary's view builds its
        // background from them.
        super(context, attrs, defStyleAttr);
    }
}

// Stand-in for BackgroundLibrary's BLButton (com.noober.background): a plain AppCompatButton; backgrounds are
// set in code (DrawableCreator) or with android:background.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLButton extends androidx.appcompat.widget.AppCompatButton {
    public BLButton(Context context) {
        this(context, null);
    }

    public BLButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public BLButton(Context context, AttributeSet attrs, int defStyleAttr) {
        // The bl_ layout attributes are ignored here, whereas BackgroundLibrary's view builds its
        // background from them.
        super(context, attrs, defStyleAttr);
    }
}

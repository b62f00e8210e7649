// Stand-in for BackgroundLibrary's BLEditText (com.noober.background): a plain AppCompatEditText; backgrounds are
// set in code (DrawableCreator) or with android:background.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLEditText extends androidx.appcompat.widget.AppCompatEditText {
    public BLEditText(Context context) {
        this(context, null);
    }

    public BLEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public BLEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        // The bl_ layout attributes are ignored here, whereas BackgroundLibrary's view builds its
        // background from them.
        super(context, attrs, defStyleAttr);
    }
}

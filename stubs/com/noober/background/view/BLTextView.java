// Stand-in for BackgroundLibrary's BLTextView (com.noober.background): a plain AppCompatTextView; backgrounds are
// set in code (DrawableCreator) or with android:background.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLTextView extends androidx.appcompat.widget.AppCompatTextView {
    public BLTextView(Context context) {
        this(context, null);
    }

    public BLTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BLTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The bl_ layout attributes are ignored here, whereas BackgroundLibrary's view builds its
        // background from them.
        super(context, attrs, defStyleAttr);
    }
}

// Stand-in for XPopup's BasePopupView (com.lxj.xpopup): a full-window overlay added to the activity's
// content; the popup's layout (getImplLayoutId) is placed in it by place(). A touch outside the
// layout dismisses the popup.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    protected View implView;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    /** The layout's width; 0 keeps the layout's own. */
    protected int getPopupWidth() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void beforeDismiss() {
    }

    /** Positions implView once it is measured; centred by default. */
    protected void place() {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) implView.getLayoutParams();
        lp.gravity = Gravity.CENTER;
        implView.setLayoutParams(lp);
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (activity == null || getParent() != null) return this;
        if (!created) {
            created = true;
            if (implView == null) {
                implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                if (getPopupWidth() > 0) implView.getLayoutParams().width = getPopupWidth();
                addView(implView);
            }
            onCreate();
        }
        if (popupInfo.hasShadowBg) setBackgroundColor(popupInfo.shadowBgColor);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Placed after the first layout, when the anchor and the popup are measured.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                place();
            }
        });
        return this;
    }

    public void dismiss() {
        if (getParent() == null) return;
        beforeDismiss();
        ((ViewGroup) getParent()).removeView(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches outside implView reach here.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dismiss();
            return !popupInfo.isTouchThrough;
        }
        return super.onTouchEvent(event);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

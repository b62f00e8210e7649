/*
 * Static helpers for Android text display and input: loading bundled fonts from assets, building
 * SpannableStrings with size, color, underline and bold spans, shrinking text to fit a width, and
 * using the clipboard and soft keyboard. Helpers that take no Context go through the shared
 * LibCore.mContext, so it must be set before they run. Most helpers catch exceptions and return a
 * fallback (null typeface, unstyled string or ""), so callers should check results rather than
 * expect a throw.
 */
package com.elsalix.base_lib.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.elsalix.base_lib.LibCore;

public final class TextTypefaceUtil {
    /**
     * 加载鸿蒙字体 HarmonyOS_SansSC_Bold
     */
    public static Typeface getHarmonyOSSansBoldTypeface(Context context) {
        // Each font loader reads a .ttf under fonts/ in the app assets; a missing asset or a null
        // context is caught and null is returned, so callers must null-check before calling
        // setTypeface.
        try {
            AssetManager mgr = context.getResources().getAssets();
            Typeface typeface = Typeface.createFromAsset(mgr, "fonts/HarmonyOSSans-Bold.ttf");
            return typeface;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 加载鸿蒙字体 HarmonyOS_SansSC_Medium
     */
    public static Typeface getHarmonyOSSansMediumTypeface(Context context) {
        try {
            AssetManager mgr = context.getResources().getAssets();
            Typeface typeface = Typeface.createFromAsset(mgr, "fonts/HarmonyOSSans-Medium.ttf");
            return typeface;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 加载鸿蒙字体 HarmonyOS_SansSC_Regular
     */
    public static Typeface getHarmonyOSSansRegularTypeface(Context context) {
        try {
            AssetManager mgr = context.getResources().getAssets();
            Typeface typeface = Typeface.createFromAsset(mgr, "fonts/HarmonyOSSans-Regular.ttf");
            return typeface;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 加载 tonsil 字体
     */
    public static Typeface getTonsilTypeface(Context context) {
        try {
            AssetManager mgr = context.getResources().getAssets();
            Typeface typeface = Typeface.createFromAsset(mgr, "fonts/tonsil.ttf");
            return typeface;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 加载字魂新趣黑字体
     */
    public static Typeface getZiHunXinQuHeiTypeface(Context context) {
        try {
            AssetManager mgr = context.getResources().getAssets();
            Typeface typeface = Typeface.createFromAsset(mgr, "fonts/ZiHunXinQuHei.ttf");
            return typeface;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 设置SpannableString的文字大小
     *
     * @param string    文本内容
     * @param textSize  文字大小
     * @param start     开始位置
     * @param endLength 结束位置
     */
    public static SpannableString changeTextSize(String string, int textSize, int start, int endLength) {
        // A null string becomes empty, so any span range except 0..0 fails in the overload below
        // and the empty SpannableString is returned unstyled.
        if (string == null) {
            string = "";
        }
        SpannableString textSpannableString = new SpannableString(string);
        changeTextSize(textSpannableString, textSize, start, endLength);
        return textSpannableString;

    }

    /**
     * 设置SpannableString的文字大小
     */
    public static SpannableString changeTextSize(SpannableString textSpannableString, int textSize, int start, int endLength) {
        try {
            if (textSpannableString != null) {
                // The true flag makes textSize a dp value, so 14 renders at 14dp times the screen
                // density. SPAN_EXCLUSIVE_INCLUSIVE extends the span to text inserted at its end
                // but not at its start; an out-of-range start or end is only logged.
                AbsoluteSizeSpan span = new AbsoluteSizeSpan(textSize, true);
                textSpannableString.setSpan(span, start, endLength, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return textSpannableString;

    }

    /**
     * 横向渐变textView 的 字体颜色
     */
    public static void setTextViewGradientColorHorizontal(TextView tv, int startColor, int endColor) {
        TextPaint tp = tv.getPaint();
        // The gradient runs from x=0 to the measured width of the trimmed text, so the colors
        // follow the glyphs rather than the view width; CLAMP keeps endColor past that width. The
        // shader stays on the view's paint until it is replaced.
        float value = tp.measureText(tv.getText().toString().trim());
        LinearGradient linearGradient = new LinearGradient(0.0f, tv.getHeight() / 2f, value, tv.getHeight() / 2f, startColor, endColor, Shader.TileMode.CLAMP);
        tp.setShader(linearGradient);
        tv.invalidate();
    }

    /**
     * 获取当前粘贴板的内容
     */
    public static String getPaste() { //String返回复制的内容
        try {
            // Only the first clip item's text is read; a non-text item, an empty clip or any
            // exception returns "", and nothing is logged.
            ClipboardManager cmb = (ClipboardManager) LibCore.mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cmb != null && cmb.hasPrimaryClip()) {
                if (cmb.getPrimaryClip().getItemCount() > 0) {
                    CharSequence addedText = cmb.getPrimaryClip().getItemAt(0).getText();
                    String name = addedText == null ? null : addedText.toString();
                    if (!TextUtils.isEmpty(name)) {
                        return name;
                    }
                }

            }
        } catch (Exception e) {

        }
        return "";

    }

    public static void clearClipboard() {
        // Re-sets the current primary clip and then calls setText(null) on it; a null manager
        // makes the call do nothing.
        android.content.ClipboardManager cmb = (android.content.ClipboardManager) LibCore.mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            try {
                //拿到现在的剪切板内容
                ClipData clip = cmb.getPrimaryClip();
                //改变剪切板
                cmb.setPrimaryClip(clip);
                //改变剪切板内容
                cmb.setText(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static SpannableString setTextColor(String text, int color, int start) {
        // End defaults to text.length(), so the color runs to the end; a null text throws here,
        // outside any try.
        return setTextColor(text, color, start, text.length());
    }

    public static SpannableString setTextColor(String text, int color, int start, int end) {
        SpannableString textSpannableString = new SpannableString(text);
        try {
            // A bad start or end is caught and logged, and the string comes back with no span.
            textSpannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return textSpannableString;
    }

    public static SpannableString setTextColor(String text, int color1, int start1, int end1, int color2, int start2, int end2) {
        SpannableString textSpannableString = new SpannableString(text);
        try {
            textSpannableString.setSpan(new ForegroundColorSpan(color1), start1, end1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // If only the second range is out of bounds, the first color span stays and the second
            // is dropped.
            textSpannableString.setSpan(new ForegroundColorSpan(color2), start2, end2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return textSpannableString;
    }

    public static SpannableString setTextColorAndUnderLine(String text, int color1, int start1, int end1, int color2, int start2, int end2) {
        SpannableString textSpannableString = new SpannableString(text);
        try {
            textSpannableString.setSpan(new ForegroundColorSpan(color1), start1, end1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            textSpannableString.setSpan(new ForegroundColorSpan(color2), start2, end2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // Only the second range is underlined, and UnderlineSpan draws in that range's text
            // color, here color2.
            textSpannableString.setSpan(new UnderlineSpan(), start2, end2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);  //添加下划线，如果不设置颜色，默认文字颜色
        } catch (Exception e) {
            e.printStackTrace();
        }
        return textSpannableString;
    }

    public static SpannableString setTextColorAndUnderLine(String text, int color, int start, int end) {
        SpannableString textSpannableString = new SpannableString(text);
        try {
            textSpannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            textSpannableString.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);  //添加下划线，如果不设置颜色，默认文字颜色
        } catch (Exception e) {
            e.printStackTrace();
        }
        return textSpannableString;
    }

    public static SpannableString setTextColorAndBold(String text, int color, int start, int end, boolean isBold) {
        SpannableString textSpannableString = new SpannableString(text);
        try {
            textSpannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // A NORMAL StyleSpan (isBold false) adds no style, so it does not remove bold that the
            // view's typeface or another span already applies.
            textSpannableString.setSpan(new StyleSpan(isBold ? Typeface.BOLD : Typeface.NORMAL), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return textSpannableString;
    }

    public static SpannableString setTextBold(String text, int start, int end, boolean isBold) {
        SpannableString textSpannableString = new SpannableString(text);
        try {
            textSpannableString.setSpan(new StyleSpan(isBold ? Typeface.BOLD : Typeface.NORMAL), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return textSpannableString;
    }

    /**
     * Adds the span to the given instance and returns that same instance, so it can be chained
     * onto strings from the other helpers; a null argument is caught and null is returned.
     */
    public static SpannableString setTextBold(SpannableString textSpannableString, int start, int end, boolean isBold) {
        try {
            textSpannableString.setSpan(new StyleSpan(isBold ? Typeface.BOLD : Typeface.NORMAL), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return textSpannableString;
    }

    public static void autoAdjustTextViewSize(TextView textView, int textViewWidth, String text) {
        // Shrinks only the paint by 1px per pass, not the view's size setting. Example: at 10px
        // and still too wide, the loop sets 9, then 8, and breaks because 8 < 9, so 8px is the
        // floor even if the text still overflows.
        TextPaint tp = textView.getPaint();
        float size = tp.getTextSize();
        float textLength = tp.measureText(text);
        while (textLength > textViewWidth) {
            size--;
            tp.setTextSize(size);
            textLength = tp.measureText(text);
            if (size < 9) {
                break;
            }
        }
        textView.setText(text);
    }

    // 获取焦点
    public static void showSoftInputFromWindow(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();

        // The keyboard request waits for layout passes, and the listener removes itself only after
        // showSoftInput reports success, so it retries on every layout until then.
        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        InputMethodManager inputManager = (InputMethodManager) LibCore.mContext
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (inputManager != null && inputManager.showSoftInput(view, 0)) {
                            view.getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(this);
                        }
                    }
                });
    }

    public static void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) LibCore.mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive() with no arguments checks whether any view is active for the input method;
        // only then is the keyboard for this view's window hidden.
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void copyToClipboard(Context context, String text, String tips) {
        // Empty or null text is ignored with no toast; otherwise the text is stored as a
        // plain-text clip with an empty label and tips is toasted.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ClipboardManager mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (mClipboardManager != null) {
            ClipData mClipData = ClipData.newPlainText("", text);
            mClipboardManager.setPrimaryClip(mClipData);
            ToastUtils.normal(tips);
        }
    }


    public static boolean isSoftShowing(Activity context) {
        //获取当屏幕内容的高度
        Window window = context.getWindow();
        // The height hidden below the visible frame, minus the soft navigation bar, is compared
        // with DipUtil.getIntDip(100). Example: decor 2000, visible bottom 1100 and bar 100 leave
        // 800 for that comparison.
        int screenHeight = window.getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        return screenHeight - rect.bottom - DipUtil.getSoftButtonsBarHeight(context) >= DipUtil.getIntDip(100);
    }

    /**
     * @param strName 字符串
     * @param m1      开始截取的位置
     * @param m2      结束截取的位置
     * @param s       替代的星号的个数
     * @Title: getStrMark
     * @Description: 截取字符串中间某个位置替换（场景：隐藏手机号中间位置，显示成 138****0000）
     * @return: String  替代过的字符串
     */
    public static String getStrMark(String strName, int m1, int m2, int s) {
        // Returns the input unchanged when it is empty, when m1 > m2, or when its length is at
        // most m1 + 1.
        if (TextUtils.isEmpty(strName) || m1 > m2 || strName.length() <= (m1 + 1)) {
            return strName;
        }
        StringBuilder str = new StringBuilder();
        String format = strName;
        for (int i = 0; i < s; i++) {
            str.append("*");
        }

        // Characters m1..m2 inclusive become s asterisks: "ABCDEFGHIJK" with m1=3, m2=6, s=4 gives
        // "ABC****HIJK". If the string ends before m2, only its last character is kept: "ABCDE"
        // with m1=1, m2=6 gives "A****E".
        if (strName.length() < (m2 + 1)) {
            format = strName.substring(0, m1) + str + strName.substring(strName.length() - 1);
        } else {
            format = strName.substring(0, m1) + str + strName.substring(m2 + 1);
        }
        return format;
    }

    public static void autoAdjustTextViewSize(String text, TextView textView, int textViewWidth) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TextPaint textPaint = textView.getPaint();
        float textLength = textPaint.measureText(text);
        // Changes the view's own size in px, unlike the paint-only overload, and never sets the
        // text. The floor is 8sp in px, and the loop stops once the size is at or below it.
        float minSize = DipUtil.getFloatPxBySP(8);
        while (textLength > textViewWidth && textPaint.getTextSize() > minSize) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textPaint.getTextSize() - 1);
            textLength = textPaint.measureText(text);
        }
    }

    public static void autoAdjustTextViewSize(TextView textView, int textViewWidth) {
        // Fits the view's current trimmed text without changing the text itself.
        String text = textView.getText().toString().trim();
        autoAdjustTextViewSize(text, textView, textViewWidth);
    }


}

/*
 * Static helpers for showing text on Android. They load typefaces from app assets and build
 * SpannableStrings with size, color, underline and bold spans over index ranges. They also shrink
 * a TextView's text size until it fits a width, hide part of a string behind asterisks, read,
 * write or clear the clipboard, and show, hide or detect the soft keyboard. Most span builders
 * create a new SpannableString, catch and print any exception from setSpan, and return the string
 * even when no span was applied. getPaste, clearClipboard and the keyboard show/hide helpers get
 * their system services from LibCore.mContext, so it must be set before they run.
 */
package com.elsalix.base_lib.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.elsalix.base_lib.LibCore;

public final class TextUtil {

    /**
     * 获取DINNextLTProMedium字体
     */
    public static Typeface getDINNextLTProMediumTypeface(Context context) {
        // createFromAsset throws when the asset can't be loaded; the exception is printed and null
        // is returned, so callers must handle a null typeface.
        try {
            Typeface typeface = Typeface.createFromAsset(context.getResources().getAssets(), "fonts/DINNextLTPro-Medium.otf");
            return typeface;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取DINNextLTProBold字体
     */
    public static Typeface getDINNextLTProBoldTypeface(Context context) {
        // Same load-or-null pattern as above, for the bold asset.
        try {
            Typeface typeface = Typeface.createFromAsset(context.getResources().getAssets(), "fonts/DINNextLTPro-Bold.otf");
            return typeface;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取DINNextLTProMediumCond字体
     */
    public static Typeface getDINNextLTProMediumCondTypeface(Context context) {
        try {
            Typeface typeface = Typeface.createFromAsset(context.getResources().getAssets(), "fonts/DINNextLTPro-MediumCond.otf");
            return typeface;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取DINNextLTProRegular字体
     */
    public static Typeface getDINNextLTProRegularTypeface(Context context) {
        try {
            Typeface typeface = Typeface.createFromAsset(context.getResources().getAssets(), "fonts/DINNextLTPro-Regular.otf");
            return typeface;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null string is treated as empty, so an empty SpannableString comes back; any nonzero range
     * on it fails inside the overload below and is swallowed there.
     */
    public static SpannableString changeTextSize(String str, int textSize, int start, int end) {
        if (str == null) {
            str = "";
        }
        SpannableString ss = new SpannableString(str);
        changeTextSize(ss, textSize, start, end);
        return ss;
    }

    /**
     * 设置一段字符的文字大小
     */
    public static SpannableString changeTextSize(SpannableString ss, int textSize, int start, int end) {
        try {
            if (ss != null) {
                // The true flag makes textSize a dip value rather than pixels, so 16 means 16dp.
                AbsoluteSizeSpan span = new AbsoluteSizeSpan(textSize, true);
                // EXCLUSIVE_INCLUSIVE gives the span to text later inserted at end but not at
                // start; a start or end outside the string, or start greater than end, makes
                // setSpan throw, which is caught below and leaves ss unchanged.
                ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ss;
    }

    /**
     * textview 水平渐变文字颜色
     *
     * @param tv
     * @param sx 起始颜色
     * @param ex 结束颜色
     */
    public static void setTextViewGradientColorHorizontal(TextView tv, int sx, int ex) {
        // The shader is set on the TextView's own paint, so it stays for all later drawing of this
        // view until it is replaced.
        TextPaint textPaint = tv.getPaint();
        // Width is measured on the trimmed text at the current paint size, so the gradient runs
        // from x = 0 to the end of those glyphs.
        float width = textPaint.measureText(tv.getText().toString().trim());
        // Both points share the same y, so the color changes only horizontally; CLAMP keeps ex
        // past width and sx left of 0.
        Shader shader = new LinearGradient(0, tv.getHeight() / 2.0F, width, tv.getHeight() / 2.0F, sx, ex, Shader.TileMode.CLAMP);
        textPaint.setShader(shader);
        // invalidate schedules a redraw so the new shader shows without waiting for another change
        // to the view.
        tv.invalidate();
    }

    /**
     * 获取粘贴板数据
     */
    public static String getPaste() {
        String cliptest = "";

        try {

            ClipboardManager cmb = (ClipboardManager) LibCore.mContext.getSystemService
                    (Context.CLIPBOARD_SERVICE);
            // The text of the first item of the primary clip is returned; no clip, no items, an
            // item whose getText is null, or any exception all give an empty string.
            if (cmb != null && cmb.hasPrimaryClip() && cmb.getPrimaryClip().getItemCount() > 0) {
                CharSequence clipText = cmb.getPrimaryClip().getItemAt(0).getText();
                cliptest = clipText == null ? "" : clipText.toString();
                if (!TextUtils.isEmpty(cliptest)) {
                    return cliptest;
                }
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * 清除粘贴板数据
     */
    public static void clearClipboard() {

        // The manager is looked up outside the try, so a null LibCore.mContext throws to the
        // caller; errors from the clipboard calls themselves are printed and swallowed.
        ClipboardManager clipboardManager = (ClipboardManager)LibCore.mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            try {
                ClipData clipData = clipboardManager.getPrimaryClip();
                // The current clip is set again, then setText(null) replaces the clipboard
                // contents with null text.
                clipboardManager.setPrimaryClip(clipData);
                clipboardManager.setText(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Colors from start to the end of content; content must be non-null because its length is read
     * here.
     */
    public static SpannableString setTextColor(String content, int color, int start) {
        return setTextColor(content, color, start, content.length());
    }

    /**
     * 对txt进行染色
     */
    public static SpannableString setTextColor(String content, int color, int start, int end) {
        SpannableString ss = new SpannableString(content);
        try {
            // Range rules are as in changeTextSize: an invalid start or end is caught and the
            // uncolored string is returned.
            ss.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ss;
    }

    /**
     * 对txt进行染色
     */
    public static SpannableString setTextColor(String content, int color, int start, int end, int subColor, int subStart,
                                               int subEnd) {
        SpannableString ss = new SpannableString(content);
        try {
            // Both spans sit in one try, so if this first setSpan throws, the sub range is not
            // colored either.
            ss.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // Where the ranges overlap, the span added later wins; for example "Agree to terms"
            // with grey over 0–14 and blue over 9–14 shows "terms" in blue.
            ss.setSpan(new ForegroundColorSpan(subColor), subStart, subEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ss;
    }

    /**
     * 对txt进行染色和下划线
     */
    public static SpannableString setTextColorAndUnderLine(String content, int color, int start, int end, int subColor,
                                                           int subStart, int subEnd) {
        SpannableString ss = new SpannableString(content);
        try {
            // The main range is only colored; the sub range is recolored and underlined. If a
            // setSpan throws, the spans after it are skipped and the string keeps those already
            // set.
            ss.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(subColor), subStart, subEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(new UnderlineSpan(), subStart, subEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ss;
    }

    /**
     * 对txt进行染色和下划线
     */
    public static SpannableString setTextColorAndUnderLine(String content, int color, int start, int end) {
        SpannableString ss = new SpannableString(content);
        try {
            // Color and underline cover the same range.
            ss.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ss;
    }

    /**
     * @param isBold  是否加粗
     */
    public static SpannableString setTextColorAndBold(String content, int color, int start, int end, boolean isBold) {
        SpannableString ss = new SpannableString(content);
        try {
            ss.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // isBold false adds a NORMAL StyleSpan, which merges with the existing style and so
            // does not remove bold set by other spans.
            ss.setSpan(new StyleSpan(isBold ? Typeface.BOLD : Typeface.NORMAL), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ss;
    }

    public static SpannableString setTextBold(String content, int start, int end, boolean isBold) {
        SpannableString ss = new SpannableString(content);
        try {
            ss.setSpan(new StyleSpan(isBold ? Typeface.BOLD : Typeface.NORMAL), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ss;
    }

    public static SpannableString setTextBold(SpannableString ss, int start, int end, boolean isBold) {
        try {
            // Changes and returns the given ss; a null ss makes setSpan throw
            // NullPointerException, which is caught, so null is returned.
            ss.setSpan(new StyleSpan(isBold ? Typeface.BOLD : Typeface.NORMAL), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ss;
    }


    /**
     * 根据指定的宽度，进行文字自动缩小（如果这行文字要的宽度是120dp,那么tv的宽度小于120dp的时候，就会自动缩小文字大小，
     * 代码中的逐次减小量为1，可根据效果自行设置）
     */
    public static void autoAdjustTextViewSize(TextView contentText, int maxWidthDp, String text) {
        // Works in pixels on the paint directly rather than through TextView.setTextSize;
        // maxWidthDp is compared with measureText's pixel width as given.
        TextPaint tp = contentText.getPaint();
        int minTextSizeSp = 9;
        float textSizeSp = tp.getTextSize();
        // Example: at size 10 with the text still too wide, it drops to 9, which is not below 9,
        // so the loop runs again; 8 is below 9 and breaks, so the smallest size reached is one
        // under the minimum.
        while (tp.measureText(text) > maxWidthDp) {
            textSizeSp--;
            tp.setTextSize(textSizeSp);
            if (textSizeSp < minTextSizeSp) {
                break;
            }
        }
        // setText comes after the paint change so the text is laid out at the reduced size.
        contentText.setText(text);
    }

    /**
     * 自动弹出键盘
     */
    public static void showSoftInputFromWindow(final View view) {
        // Focus is requested first because showSoftInput only succeeds for a focused view.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // The listener retries on each global layout until showSoftInput returns true, then
        // removes itself; while it keeps failing it stays registered.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                InputMethodManager inputManager = (InputMethodManager) LibCore.mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null && inputManager.showSoftInput(view, 0)) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) LibCore.mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive() is true when some view is served by the input method; the view's window token
        // picks the window whose keyboard is hidden.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //隐藏软键盘
        }
    }

    /**
     * 拷贝到剪切板
     */
    public static void copyToClipboard(Context context, String content, String promptNumber) {
        // Null or empty content returns before touching the clipboard, so no toast appears.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {

            // The clip label is empty; promptNumber is only the toast text, and an empty prompt
            // shows no toast because ToastUtils.normal drops it.
            ClipData clipData = ClipData.newPlainText("", content);
            clipboardManager.setPrimaryClip(clipData);
            ToastUtils.normal(promptNumber);
        }
    }

    public static boolean isSoftShowing(Activity activity) {
        //获取当屏幕内容的高度
        int screenHeight = activity.getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        // Example: decor height 2400px, visible bottom 1500 and nav bar 0 give 900, which is at
        // least 100dp (300px at density 3), so the keyboard counts as showing.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // 扣除虚拟导航栏高度后，被遮挡的高度不小于100dp即认为键盘已弹出
        return screenHeight - rect.bottom - DipUtil.getSoftButtonsBarHeight(activity) >= DipUtil.getIntDip(100.0F);
    }


    /**
     * 格式化电话号码
     * @param content  数据
     * @param fromIndex 从第几位开始码 则为1  为2,就是从第二位开始
     * @param toIndex   格式化到第几位
     * @param markSize  *数量
     */
    public static String getStrMark(String content, int fromIndex, int toIndex, int markSize) {
        // Null or empty content is returned as is.
        if (TextUtils.isEmpty(content)) {
            return content;
        }

        if (fromIndex > toIndex) {
            return content;
        }
        // Masking needs more than fromIndex + 1 characters; for example fromIndex 3 with "1234"
        // (length 4) comes back unchanged.
        if (content.length() > fromIndex + 1) {
            StringBuilder sb = new StringBuilder();
            // Exactly markSize stars replace the hidden range, whatever its length; markSize 0
            // just removes it.
            for (int i = 0; i < markSize; i++) {
                sb.append("*");
            }
            // When toIndex runs past the string, only its last character is kept: ("12345", 1, 8,
            // 3) gives 1***5.
            if (content.length() < toIndex+1) {

                return content.substring(0, fromIndex) + sb + content.substring(content.length() - 1);
            }
            // Keeps indices 0..fromIndex-1 and toIndex+1 onward: ("13812345678", 3, 6, 4) gives
            // 138****5678.
            return content.substring(0, fromIndex) + sb + content.substring(toIndex + 1);
        }
        return content;
    }

    /**
     * 根据指定的宽度，进行文字自动缩小（如果这行文字要的宽度是120dp,那么tv的宽度小于120dp的时候，就会自动缩小文字大小 代码中的逐次减小量为1，（可根据效果自行设置)）
     */
    public static void autoAdjustTextViewSize(String text, TextView tvContent, int maxWidthDp) {
        // Empty text returns at once; this overload never sets the text, it only shrinks the
        // view's size.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TextPaint tp = tvContent.getPaint();
        // The floor is 8sp converted to pixels, because getTextSize and the COMPLEX_UNIT_PX call
        // below both work in pixels.
        float minTextSizeSp = DipUtil.getFloatPxBySP(8);
        // setTextSize updates the view's paint, so each pass measures at the new size; the loop
        // steps down 1px until the text fits or the size reaches the floor.
        while (tp.measureText(text) > maxWidthDp && tp.getTextSize() > minTextSizeSp) {
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, tp.getTextSize() - 1);
        }

    }

    public static void autoAdjustTextViewSize(TextView textView, int maxWidth) {

        // Measures the view's current text, trimmed, instead of taking a new string.
        autoAdjustTextViewSize(textView.getText().toString().trim(), textView, maxWidth);

    }
}

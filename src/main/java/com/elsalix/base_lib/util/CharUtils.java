/*
 * Reports whether a string contains a character from a set of emoji-like ranges, scanning UTF-16
 * units left to right and returning true at the first hit.
 */
package com.elsalix.base_lib.util;

public class CharUtils {

    /**
     * 检测是否有emoji表情
     */
    public static boolean containsEmoji(String keyword) {
        // A null keyword throws NullPointerException; an empty one returns false.
        int ll = keyword.length();
        for (int i = 0; i < ll; i++) {
            char codePoint = keyword.charAt(i);
            // A high surrogate is joined with the next unit into a supplementary code point:
            // U+1F600 is D83D DE00, giving 0x3D*0x400 + 0x200 + 0x10000 = 0x1F600, inside 0x1D000
            // to 0x1FAFF.
            if (codePoint >= 0xD800 && codePoint <= 0xDBFF) {
                if (keyword.length() > 1 && i < keyword.length() - 1) {
                    int nextCodePoint = keyword.charAt(i + 1);
                    int uc = ((codePoint - 0xD800) * 0x400) + (nextCodePoint - 0xDC00) + 0x10000;
                    if (uc >= 0x1D000 && uc <= 0x1FAFF) {
                        return true;
                    }
                }
            } else {
                // Other units are checked against symbol ranges and single values, with 0x263B as
                // the one exclusion.
                if ((codePoint >= 0x2100 && codePoint <= 0x27FF)) {
                    // 排除☻
                    if (codePoint != 0x263b) {
                        return true;
                    }
                }
                if ((codePoint >= 0x2B05 && codePoint <= 0x2B07)) {
                    return true;
                }
                if ((codePoint >= 0x2934 && codePoint <= 0x2935)) {
                    return true;
                }
                if ((codePoint >= 0x3297 && codePoint <= 0x3299)) {
                    return true;
                }
                if ((codePoint == 0xA9 || codePoint == 0xAE || codePoint == 0x303D || codePoint == 0x3030
                        || codePoint == 0x2B55 || codePoint == 0x2B1C || codePoint == 0x2B1B
                        || codePoint == 0x2B50||codePoint==0x231a)) {
                    return true;
                }
                // A unit followed by U+20E3 counts as a keycap sequence, for example "1" then
                // U+20E3.
                if (keyword.length() > 1 && (i < keyword.length() - 1)) {
                    int nextCodePoint = keyword.charAt(i + 1);
                    if (nextCodePoint == 0x20e3) {
                        return true;
                    }
                }
            }
        }
        return false;

    }
}

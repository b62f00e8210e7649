/*
 * Checks user-entered strings against fixed regular expressions, with one static predicate for
 * each kind of input. Each method returns false for null or empty input, then compiles its pattern
 * again on every call. Each uses matches(), so the whole string must fit the pattern, not just
 * part of it.
 */
package com.elsalix.base_lib.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @ClassName RegUtils
 * @Description 正则判断
 */
public class RegUtils {

    // 邮箱
    public static boolean isEmail(String number) {
        if (number != null && !"".equals(number)) {
            Pattern pattern = Pattern.compile("^[a-z0-9A-Z](?:[-|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$");
            Matcher matcher = pattern.matcher(number);
            return matcher.matches();
        } else {
            return false;
        }
    }

    // 身份证验证
    public static boolean checkIdCard(String idCard) {
        if (idCard == null || idCard.length() == 0) {
            return false;
        }
        // Requires exactly 18 ASCII letters or digits; the lookahead rejects a string made only of
        // letters.
        Pattern pattern = Pattern.compile("^(?![a-zA-Z]+$)[0-9A-Za-z]{18}$");
        Matcher isNum = pattern.matcher(idCard);
        return isNum.matches();

    }

    public static boolean checkUrl(String url) {
        if (url == null || url.length() == 0) {
            return false;
        }
        // The host and suffix classes accept lowercase only, and the path allows only slashes,
        // word characters, spaces, dots and hyphens, so a URL containing '?' or '=' does not
        // match.
        Pattern pattern = Pattern.compile("^(https?:\\/\\/)?([\\da-z\\.-]+)\\.([a-z\\.]{2,6})([\\/\\w \\.-]*)");
        Matcher isNum = pattern.matcher(url);
        return isNum.matches();

    }
    // 用户名匹配（8到16位数字组成）

    public static boolean check8to15Str(String number) {


        if (number == null || number.length() == 0) {
            return false;
        }

        Pattern pattern = Pattern.compile("^(?![a-zA-Z]+$)[0-9]{8,16}$");
        Matcher isNum = pattern.matcher(number);
        return isNum.matches();

    }

    // 密码（必须同时存在数字，大小写，并且最大不超过16位，最小不少于8位）
    public static boolean checkPassWord(String passWord) {

        if (passWord == null || passWord.length() == 0) {
            return false;
        }

        // The three lookaheads require at least one lowercase letter, one uppercase letter and one
        // digit anywhere; [\s\S] then lets any character, including whitespace, fill the 8 to 16
        // length.
        Pattern pattern = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[\\s\\S]{8,16}$");
        Matcher isNum = pattern.matcher(passWord);
        return isNum.matches();

    }


    // 身份证姓名
    public static boolean checkRealName(String userName) {
        if (userName == null || userName.length() == 0) {
            return false;
        }
        // Accepts word characters, CJK ideographs U+4E00 to U+9FA5, '-', ',' and '.', so a name
        // containing a space fails.
        Pattern pattern = Pattern.compile("^([\\w\\u4E00-\\u9FA5_\\-\\,.]+)$");
        Matcher isNum = pattern.matcher(userName);
        return isNum.matches();
    }

    // 用户名匹配（必须是数字、字母、-、_组成。4-40位以内）

    public static boolean checkUserName(String userName) {
        if (userName == null || userName.length() == 0) {
            return false;
        }
        Pattern pattern = Pattern.compile("^[a-zA-Z0-9_-]{4,40}$");
        Matcher isNum = pattern.matcher(userName);
        return isNum.matches() && userName.length() >= 4;
    }

    // 数字和字母

    public static boolean checkNumAndLetter(String userName) {
        if (userName == null || userName.length() == 0) {
            return false;
        }
        Pattern pattern = Pattern.compile("^[A-Za-z0-9]+$");
        Matcher isNum = pattern.matcher(userName);
        return isNum.matches();
    }

    // 匹配数字

    public static boolean checkNumber(String userName) {
        if (userName == null || userName.length() == 0) {
            return false;
        }
        Pattern pattern = Pattern.compile("^[0-9]*$");
        Matcher isNum = pattern.matcher(userName);
        return isNum.matches();
    }


}

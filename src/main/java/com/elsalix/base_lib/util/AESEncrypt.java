/*
 * Turns strings into Base64 text of AES/ECB/PKCS5Padding ciphertext and back, with two key styles.
 * encrypt and decrypt pass the key through getSecretKey, which pads it with '0' characters up to
 * 32, and report any failure as null. encrypt2 and decrypt2 hand the key bytes unchanged to
 * aesEncryptToBytes and aesDecryptByBytes and report failure as an empty string. The two pairs
 * only produce matching ciphertext for keys that already need no padding. Base64 uses NO_WRAP, so
 * the text never contains line breaks.
 */
package com.elsalix.base_lib.util;

import android.util.Base64;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

public class AESEncrypt {
    private static final String TAG = "AESEncrypt --> ";
    private static final String KEY_ALGORITHM = "AES";
    private static final String CIPHER_ALGORITHM = "AES/ECB/PKCS5Padding"; //算法/模式/补码方式
    private static final Charset CHARSET_UTF8 = StandardCharsets.UTF_8;
    /**
     * Counts characters, not bytes: a key with non-ASCII characters encodes to more than 32 UTF-8
     * bytes after padding.
     */
    public static final int SECRET_KEY_LENGTH = 32; // 32字节,256位
    private static final String DEFAULT_VALUE = "0";
    public static String AES_KEY = "YOUR_AES_KEY";

    /**
     * Returns Base64 ciphertext, or null when anything fails, including a null source or a key
     * whose bytes are not 16, 24 or 32 long, since every exception is caught and logged.
     */
    public static String encrypt(String source, String secretKey) {
        try {
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(secretKey));
            byte[] resultBytes = cipher.doFinal(source.getBytes(CHARSET_UTF8));
            return base64Encode(resultBytes);
        } catch (Exception e) {
            handleException(e);
            return null;
        }
    }

    /**
     * Reverses encrypt under the same key rule; malformed Base64, a wrong key or bad padding all
     * end in null.
     */
    public static String decrypt(String source, String secretKey) {
        try {
            byte[] sourceBytes = base64Decode(source);
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, getSecretKey(secretKey));
            byte[] resultBytes = cipher.doFinal(sourceBytes);
            return new String(resultBytes, CHARSET_UTF8);
        } catch (Exception e) {
            handleException(e);
            return null;
        }
    }

    /**
     * Example: "abc" becomes "abc" plus 29 '0' characters, 32 bytes, so AES-256. A key longer than
     * 32 characters is kept as is, and Cipher.init then rejects it, so encrypt and decrypt return
     * null.
     */
    public static SecretKeySpec getSecretKey(String secretKey) {
        secretKey = toMakeKey(secretKey, SECRET_KEY_LENGTH, DEFAULT_VALUE);
        return new SecretKeySpec(secretKey.getBytes(CHARSET_UTF8), KEY_ALGORITHM);
    }

    /**
     * Only pads, never truncates; a null key throws NullPointerException here, which the callers
     * catch.
     */
    private static String toMakeKey(String secretKey, int length, String replace) {
        int strLen = secretKey.length();
        if (strLen < length) {
            StringBuilder buffer = new StringBuilder();
            buffer.append(secretKey);
            for (int i = 0; i < length - strLen; i++) {
                buffer.append(replace);
            }
            secretKey = buffer.toString();
        }
        return secretKey;
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed input, which decrypt and decrypt2
     * catch.
     */
    public static byte[] base64Decode(String key) {
        return Base64.decode(key, Base64.NO_WRAP);
    }

    public static String base64Encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    private static void handleException(Exception e) {
        e.printStackTrace();
        Log.e(TAG, TAG + e);
    }

    /**
     * The key bytes come from key.getBytes() with no padding, so the key must already encode to
     * 16, 24 or 32 bytes; the plaintext is decoded with the default charset.
     */
    public static String aesDecryptByBytes(byte[] encryptBytes, String key) throws Exception {
        //1.构造密钥生成器，指定密钥算法AES，密钥长度（前面有）
        KeyGenerator kgen = KeyGenerator.getInstance(KEY_ALGORITHM);
        kgen.init(128);
        //2.创建密码器
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        //3.采用aes解密
        SecretKeySpec key1 = new SecretKeySpec(key.getBytes(), KEY_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, key1);
        byte[] decryptBytes = cipher.doFinal(encryptBytes);
        return new String(decryptBytes);
    }

    /**
     * 对称解密
     */
    public static String decrypt2(String decryptStr, String key) {
        String decrypt = "";
        try {
            decrypt = decryptStr;
            // Null or empty input returns null, while any failure below returns an empty string,
            // so callers can tell the two cases apart.
            if (StringUtils.isEmpty(decrypt)) {
                return null;
            }
            byte[] encrybytes = base64Decode(decrypt);
            decrypt = aesDecryptByBytes(encrybytes, key);
        } catch (Exception e) {
            LogUtils.d("aesEncrypt error!encrypt[{}]", decryptStr);
            return "";
        }
        return decrypt;
    }

    /**
     * aes加密，使用AES/ECB/PKCS5Padding，返回原始字节
     */
    public static byte[] aesEncryptToBytes(String encrypt, String key) throws Exception {
        //1.构造密钥生成器（key长度128法）
        KeyGenerator kgen = KeyGenerator.getInstance(KEY_ALGORITHM);
        kgen.init(128);
        //2.创建密码器
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        //3.采用aes加密
        SecretKeySpec key1 = new SecretKeySpec(key.getBytes(), KEY_ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, key1);
        byte[] encryptByte = cipher.doFinal(encrypt.getBytes("utf-8"));
        return encryptByte;
    }

    /**
     * 对称加密
     */
    public static String encrypt2(String src, String key) {
        // Failures return an empty string here, unlike encrypt, which returns null.
        String encrypt = "";
        try {
            byte[] encrybytes = aesEncryptToBytes(src, key);
            encrypt = base64Encode(encrybytes);
        } catch (Exception e) {
            LogUtils.e("aesDecrypt error!encrypt[{}]", src);
            return "";
        }
        return encrypt;
    }
}

// Stand-in for the hCaptcha Android SDK (com.hcaptcha.sdk), which is not served here: no captcha
// page can be shown, so verification passes with a locally generated token.
package com.hcaptcha.sdk;

public enum HCaptchaTheme {
    LIGHT, CONTRAST
}

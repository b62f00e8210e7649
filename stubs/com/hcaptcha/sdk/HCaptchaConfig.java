// Stand-in for the hCaptcha Android SDK (com.hcaptcha.sdk), which is not served here: no captcha
// page can be shown, so verification passes with a locally generated token.
package com.hcaptcha.sdk;

public class HCaptchaConfig {
    public interface RetryPredicate { boolean shouldRetry(HCaptchaConfig config, HCaptchaException exception); }

    final String siteKey;
    final HCaptchaSize size;
    final HCaptchaTheme theme;

    private HCaptchaConfig(Builder b) {
        siteKey = b.siteKey;
        size = b.size;
        theme = b.theme;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String siteKey;
        private HCaptchaSize size = HCaptchaSize.NORMAL;
        private HCaptchaTheme theme = HCaptchaTheme.LIGHT;

        public Builder siteKey(String siteKey) { this.siteKey = siteKey; return this; }
        public Builder size(HCaptchaSize size) { this.size = size; return this; }
        public Builder theme(HCaptchaTheme theme) { this.theme = theme; return this; }
        public Builder retryPredicate(RetryPredicate predicate) { return this; }
        public Builder diagnosticLog(boolean log) { return this; }
        public HCaptchaConfig build() { return new HCaptchaConfig(this); }
    }
}

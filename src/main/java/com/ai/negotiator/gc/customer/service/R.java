package com.ai.negotiator.gc.customer.service;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int black = 2131099692;
        public static final int white = 2131100844;
    }

    public static final class drawable {
        private drawable() {}

        public static final int default_loading = 2131230930;
        public static final int git_open_wa = 2131230972;
        public static final int ic_send = 2131231121;
        public static final int loading = 2131231262;
        public static final int shape_btn_bg = 2131231374;
    }

    public static final class id {
        private id() {}

        public static final int dialog_btn_close = 2131362154;
        public static final int dialog_btn_confirm = 2131362155;
        public static final int dialog_content = 2131362157;
        public static final int progressBar = 2131362758;
    }

    public static final class layout {
        private layout() {}

        public static final int otp_progress_dialog = 2131558730;
        public static final int update_progress_dialog = 2131558782;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131952220;
        public static final int auth_prompt = 2131952226;
        public static final int auth_prompt_Cancel = 2131952227;
        public static final int auth_prompt_cancel = 2131952228;
        public static final int auth_prompt_got_it = 2131952229;
        public static final int auth_prompt_joint_login_desc = 2131952230;
        public static final int customer_service_content = 2131952462;
        public static final int verification_code_content = 2131953580;
    }
}

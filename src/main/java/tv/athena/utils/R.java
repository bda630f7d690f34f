package tv.athena.utils;

public final class R {
    private R() {
    }

    public final static class drawable {
        public static int toast_ico_failure = 2131231648;
        public static int toast_ico_success = 2131231649;
        public static int toast_style = 2131231650;
        public static int dialog_background = 2131231236;
        public static int dialog_btn_color_cancel_lb_corner = 2131231237;
        public static int dialog_btn_color_ok_rb_corner = 2131231238;

        public static int dialog_loading_bg = 2131231239;

        private drawable() {
        }
    }


    public final static class layout {
        public static int layout_icon_title_toast = 2131558649;
        public static int toast_image = 2131558928;
        public static int toast_no_image = 2131558929;

        private layout() {
        }

    }

    public final static class Id {
        public static int icon = 2131362561;
        public static int title = 2131363435;

        public static int iv_icon = 2131362636;
        public static int tv_content = 2131363494;

        private Id() {
        }
    }


    public final static class string {
        public static int app_name = 2131951751;
        public static int network_error = 2131952462;
        public static int set_network = 2131952574;
        public static int ok = 2131952475;
        public static int cancel = 2131951884;


        public static int str_time_format = 2131952697;
        public static int str_date_format = 2131952693;
        public static int str_short_date_format = 2131952695;
        public static int str_short_time_format = 2131952696;
        public static int str_today = 2131952698;
        public static int str_yesterday = 2131952699;
        public static int str_day_before_yesterday = 2131952694;

        private string() {
        }
    }

    public final static class style {
        public static int Permission_Dialog = 2132017517;
        public static int NetworkErrorDialogMsgText = 2132017513;

        private style() {
        }
    }

    public final static class color {
        public static int btn_red_pre = 2131099714;
        public static int btn_dis = 2131099713;
        public static int btn_text_color = 2131099715;
        public static int tag_btn_normal2 = 2131100532;
        public static int tag_btn_press2 = 2131100533;

        private color() {

        }
    }
}

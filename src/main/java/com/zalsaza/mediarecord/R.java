package com.zalsaza.mediarecord;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int camera_svg_focus_center = 2131231031;
        public static int camera_svg_focus_corner_1 = 2131231032;
        public static int camera_svg_focus_corner_2 = 2131231033;
        public static int camera_svg_focus_corner_3 = 2131231034;
        public static int camera_svg_focus_corner_4 = 2131231035;
        public static int icon_camera_expose = 2131231323;
        public static int icon_camera_focus = 2131231324;

        private drawable() {
        }
    }

    public static final class id {
        public static int container_layout = 2131362280;
        public static int focus = 2131362494;
        public static int focusView = 2131362495;
        public static int left_exposure = 2131362663;
        public static int right_exposure = 2131363147;
        public static int root_layout = 2131363153;
        public static int surface_view = 2131363333;
        public static int zoomTextView = 2131363642;

        private id() {
        }
    }

    public static final class layout {
        public static int camera_widget_focus = 2131558544;
        public static int fragment_preview_permission_container = 2131558620;
        public static int fragment_preview_view = 2131558621;

        private layout() {
        }
    }

    public static final class raw {
        public static int background_segment_frag = 2131886080;
        public static int background_segment_vert = 2131886081;
        public static int background_subtract_frag = 2131886082;
        public static int background_subtract_vert = 2131886083;
        public static int bg_frag = 2131886084;
        public static int bg_vert = 2131886085;
        public static int dilate_frag = 2131886087;
        public static int dilate_vert = 2131886088;
        public static int erode_frag = 2131886089;
        public static int erode_vert = 2131886090;
        public static int pyrdown_frag = 2131886094;
        public static int pyrdown_vert = 2131886095;

        private raw() {
        }
    }
}

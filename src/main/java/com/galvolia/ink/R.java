package com.galvolia.ink;

public final class R {
    private R() {}

    public static final class string {
        private string(){}

        public static int wm_orientation_east                   = 2131952997;
        public static int wm_orientation_north                  = 2131952998;
        public static int wm_orientation_northeast              = 2131952999;
        public static int wm_orientation_northwest              = 2131953000;
        public static int wm_orientation_south                  = 2131953001;
        public static int wm_orientation_southeast              = 2131953002;
        public static int wm_orientation_southwest              = 2131953003;
        public static int wm_orientation_west                   = 2131953004;
    }
}

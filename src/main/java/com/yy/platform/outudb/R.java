package com.yy.platform.outudb;

public final class R {
   
    private R() {};

    public static final class drawable {
        public static int bg_dialog=0x7f0800e0;
        private drawable(){};
    }

    public static final class id {
        public static int webview_verify=0x7f0a0721;

        
        private id(){};
    }

    public static final class layout {
        public static int activity_dialog=0x7f0d001d;
        private layout(){};
    }

        public static final class raw {
            public static int country_new = 0x7f120006;

        private raw(){};
    }

    public static final class style {
        public static int VerifyDialog=0x7f140329;
        public static int dialogstyle=0x7f1404cb;
        private style(){};
    }
}

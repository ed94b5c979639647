package valvinor.pmehsasprogramregistrationonline.pmfloodreliefonlineform.ehsaasprogramfloodrelief;

public final class R {
    private R() {}

    public static final class color {
        public static int black = 0x7f050021;
        public static int purple_200 = 0x7f0502e6;
        public static int purple_500 = 0x7f0502e7;
        public static int purple_700 = 0x7f0502e8;
        public static int teal_200 = 0x7f0502f5;
        public static int teal_700 = 0x7f0502f6;
        public static int white = 0x7f0502fb;
        private color() {}
    }

    public static final class drawable {
        public static int e1 = 0x7f07009c;
        public static int ic_launcher_background = 0x7f0700a3;
        public static int ic_launcher_foreground = 0x7f0700a4;
        private drawable() {}
    }

    public static final class id {
        public static int adView = 0x7f080046;
        public static int imgview = 0x7f0800e9;
        public static int linear1 = 0x7f0800ff;
        public static int linear2 = 0x7f080100;
        public static int linear3 = 0x7f080101;
        public static int linear4 = 0x7f080102;
        public static int linear5 = 0x7f080103;
        public static int progressBar = 0x7f08016a;
        public static int tvcancel = 0x7f0801f0;
        public static int tvexit = 0x7f0801f1;
        public static int tvloading = 0x7f0801f2;
        public static int tvname = 0x7f0801f3;
        public static int webView = 0x7f080202;

        private id() {}
    }

    public static final class layout {
        public static int activity_1 = 0x7f0b001c;
        public static int activity_2 = 0x7f0b001d;
        public static int activity_3 = 0x7f0b001e;
        public static int activity_4 = 0x7f0b001f;
        public static int activity_5 = 0x7f0b0020;
        public static int activity_eguide = 0x7f0b0021;
        public static int activity_ehealth = 0x7f0b0022;
        public static int activity_eprov = 0x7f0b0023;
        public static int activity_eregister = 0x7f0b0024;
        public static int activity_main = 0x7f0b0025;
        public static int activity_mid = 0x7f0b0026;
        public static int activity_splash_h = 0x7f0b0027;
        public static int dialog_bb = 0x7f0b003b;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0d0000;
        public static int ic_launcher_round = 0x7f0d0001;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 0x7f0f001c;
        public static int b1 = 0x7f0f001e;
        public static int b2 = 0x7f0f001f;
        public static int b3 = 0x7f0f0020;
        public static int f1 = 0x7f0f0049;
        public static int f2 = 0x7f0f004a;
        public static int f3 = 0x7f0f004b;
        public static int f4 = 0x7f0f004c;
        public static int f5 = 0x7f0f004d;
        public static int o1 = 0x7f0f00c3;
        public static int o2 = 0x7f0f00c4;
        public static int o3 = 0x7f0f00c5;

        private string() {}
    }

    public static final class style {
        public static int Theme_EhsaasProgramFloodRelief = 0x7f100221;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 0x7f120000;
        public static int data_extraction_rules = 0x7f120001;

        private xml() {}
    }
}

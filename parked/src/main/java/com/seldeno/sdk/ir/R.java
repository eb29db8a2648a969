package com.seldeno.sdk.ir;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int lr_3_1 = 2131231891;
        public static int lr_3_2 = 2131231892;
        public static int lr_3_3 = 2131231893;
        public static int lr_5_1 = 2131231894;
        public static int lr_5_2 = 2131231895;
        public static int lr_5_3 = 2131231896;
        public static int lr_5_4 = 2131231897;
        public static int lr_5_5 = 2131231898;
        public static int lr_7_1 = 2131231899;
        public static int lr_7_2 = 2131231900;
        public static int lr_7_3 = 2131231901;
        public static int lr_7_4 = 2131231902;
        public static int lr_7_5 = 2131231903;
        public static int lr_7_6 = 2131231904;
        public static int lr_7_7 = 2131231905;
        public static int lr_a = 2131231906;
        public static int lr_c = 2131231907;
        public static int lr_s = 2131231908;
        public static int lr_s2_1 = 2131231909;
        public static int lr_s2_2 = 2131231910;
        public static int lr_u = 2131231911;
        public static int lr_w1 = 2131231912;
        public static int lr_w2 = 2131231913;
        public static int lr_w3 = 2131231914;
        public static int lr_w4 = 2131231915;
        public static int ud_3_1 = 2131232086;
        public static int ud_3_2 = 2131232087;
        public static int ud_3_3 = 2131232088;
        public static int ud_4_1 = 2131232089;
        public static int ud_4_2 = 2131232090;
        public static int ud_4_3 = 2131232091;
        public static int ud_4_4 = 2131232092;
        public static int ud_5_1 = 2131232093;
        public static int ud_5_2 = 2131232094;
        public static int ud_5_3 = 2131232095;
        public static int ud_5_4 = 2131232096;
        public static int ud_5_5 = 2131232097;
        public static int ud_6_1 = 2131232098;
        public static int ud_6_2 = 2131232099;
        public static int ud_6_3 = 2131232100;
        public static int ud_6_4 = 2131232101;
        public static int ud_6_5 = 2131232102;
        public static int ud_6_6 = 2131232103;
        public static int ud_7_1 = 2131232104;
        public static int ud_7_2 = 2131232105;
        public static int ud_7_3 = 2131232106;
        public static int ud_7_4 = 2131232107;
        public static int ud_7_5 = 2131232108;
        public static int ud_7_6 = 2131232109;
        public static int ud_7_7 = 2131232110;
        public static int ud_8_1 = 2131232111;
        public static int ud_8_2 = 2131232112;
        public static int ud_8_3 = 2131232113;
        public static int ud_8_4 = 2131232114;
        public static int ud_8_5 = 2131232115;
        public static int ud_8_6 = 2131232116;
        public static int ud_8_7 = 2131232117;
        public static int ud_8_8 = 2131232118;
        public static int ud_a = 2131232119;
        public static int ud_c = 2131232120;
        public static int ud_f = 2131232121;
        public static int ud_o = 2131232122;
        public static int ud_s = 2131232123;
        public static int ud_s2_1 = 2131232124;
        public static int ud_s2_2 = 2131232125;
        public static int ud_s3_1 = 2131232126;
        public static int ud_s3_2 = 2131232127;
        public static int ud_s3_3 = 2131232128;
        public static int ud_u = 2131232129;
        public static int ud_w1 = 2131232130;
        public static int ud_w2 = 2131232131;
        public static int ud_w3 = 2131232132;
        public static int ud_w4 = 2131232133;
        public static int ws_1 = 2131232138;
        public static int ws_2 = 2131232139;
        public static int ws_3 = 2131232140;
        public static int ws_4 = 2131232141;
        public static int ws_5 = 2131232142;
        public static int ws_6 = 2131232143;
        public static int ws_7 = 2131232144;
        public static int ws_8 = 2131232145;
        public static int ws_a = 2131232146;
    }
}

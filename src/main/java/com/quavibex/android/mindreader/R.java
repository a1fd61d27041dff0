package com.quavibex.android.mindreader;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int back_about=0x7f020000;
        public static final int back_magicchart=0x7f020001;
        public static final int back_results=0x7f020002;
        public static final int back_start=0x7f020003;
        public static final int big_sym_01=0x7f020004;
        public static final int big_sym_02=0x7f020005;
        public static final int big_sym_03=0x7f020006;
        public static final int big_sym_04=0x7f020007;
        public static final int big_sym_05=0x7f020008;
        public static final int big_sym_06=0x7f020009;
        public static final int big_sym_07=0x7f02000a;
        public static final int big_sym_08=0x7f02000b;
        public static final int big_sym_09=0x7f02000c;
        public static final int big_sym_10=0x7f02000d;
        public static final int big_sym_11=0x7f02000e;
        public static final int big_sym_12=0x7f02000f;
        public static final int big_sym_13=0x7f020010;
        public static final int big_sym_14=0x7f020011;
        public static final int big_sym_15=0x7f020012;
        public static final int big_sym_16=0x7f020013;
        public static final int big_sym_17=0x7f020014;
        public static final int big_sym_18=0x7f020015;
        public static final int big_sym_19=0x7f020016;
        public static final int big_sym_20=0x7f020017;
        public static final int big_sym_21=0x7f020018;
        public static final int big_sym_22=0x7f020019;
        public static final int but_about=0x7f02001a;
        public static final int but_again=0x7f02001b;
        public static final int but_back=0x7f02001c;
        public static final int but_magic=0x7f02001d;
        public static final int but_quit=0x7f02001e;
        public static final int but_start=0x7f02001f;
        public static final int digit_0=0x7f020020;
        public static final int digit_1=0x7f020021;
        public static final int digit_2=0x7f020022;
        public static final int digit_3=0x7f020023;
        public static final int digit_4=0x7f020024;
        public static final int digit_5=0x7f020025;
        public static final int digit_6=0x7f020026;
        public static final int digit_7=0x7f020027;
        public static final int digit_8=0x7f020028;
        public static final int digit_9=0x7f020029;
        public static final int icon=0x7f02002a;
        public static final int sym_01=0x7f02002b;
        public static final int sym_02=0x7f02002c;
        public static final int sym_03=0x7f02002d;
        public static final int sym_04=0x7f02002e;
        public static final int sym_05=0x7f02002f;
        public static final int sym_06=0x7f020030;
        public static final int sym_07=0x7f020031;
        public static final int sym_08=0x7f020032;
        public static final int sym_09=0x7f020033;
        public static final int sym_10=0x7f020034;
        public static final int sym_11=0x7f020035;
        public static final int sym_12=0x7f020036;
        public static final int sym_13=0x7f020037;
        public static final int sym_14=0x7f020038;
        public static final int sym_15=0x7f020039;
        public static final int sym_16=0x7f02003a;
        public static final int sym_17=0x7f02003b;
        public static final int sym_18=0x7f02003c;
        public static final int sym_19=0x7f02003d;
        public static final int sym_20=0x7f02003e;
        public static final int sym_21=0x7f02003f;
        public static final int sym_22=0x7f020040;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class raw {
        public static final int soundres=0x7f040000;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
}

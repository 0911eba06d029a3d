package com.dormevo.app.acgnshop.data;

public final class R {
    public static final class string {
        public static final int app_name = 2131099668;
        public static final int tray__authority = 2131100124;
    }
}

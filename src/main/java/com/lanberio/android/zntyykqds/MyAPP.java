package com.lanberio.android.zntyykqds;

import android.app.Application;

import com.tencent.mmkv.MMKV;

/**
 * Sets up MMKV, where the rooms' remotes are stored, and holds the app-wide values the screens
 * share: the next remote id and whether a remote screen was opened from a saved remote (isMain).
 */
public class MyAPP extends Application {
    public static int ids;
    public static boolean isMain = false;
    public static String CHANNEL = "";
    public static String oaid = "";

    public static boolean isMain() {
        return isMain;
    }

    public static void setMain(boolean main) {
        isMain = main;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        // Seeded from the clock so that remotes saved in an earlier run keep ids of their own.
        ids = (int) (System.currentTimeMillis() / 1000);
    }
}

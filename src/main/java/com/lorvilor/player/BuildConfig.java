package com.lorvilor.player;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.lorvilor.player";

    public static final boolean IS_A7 = true;

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final int VERSION_CODE = 6;

    public static final String VERSION_NAME = "1.5-a7";
}

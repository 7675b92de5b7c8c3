package com.cyvolix.seoulbestplaces;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}

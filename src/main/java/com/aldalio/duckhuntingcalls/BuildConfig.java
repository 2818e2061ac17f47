package com.aldalio.duckhuntingcalls;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}

package com.raltelin.ldxy;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}

package com.belsanex.cn.ganga.base;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Properties;

public final class IUtils {
    private static Properties settings;

    /** Gives the bytes back as their numbers: the name they hide is not decoded here. */
    public static String bytesToString(byte[] bytes) {
        return Arrays.toString(bytes);
    }

    public static String getChannelId(Context context) {
        return getSetting("channelId");
    }

    /** A value from the settings file sfonline.properties on the class path. */
    public static synchronized String getSetting(String key) {
        if (settings == null) {
            settings = new Properties();
            try (InputStream in = IUtils.class.getResourceAsStream("/sfonline.properties")) {
                settings.load(in);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return settings.getProperty(key);
    }
}

// Stands in for the Sendbird UIKit: the keys of the arguments its screens read.
package com.sendbird.uikit.consts;

public final class StringSet {
    private StringSet() {
    }

    public static final String KEY_CHANNEL_URL = "KEY_CHANNEL_URL";
    public static final String KEY_THEME_RES_ID = "KEY_THEME_RES_ID";
    public static final String KEY_USE_HEADER = "KEY_USE_HEADER";
    public static final String KEY_USE_HEADER_LEFT_BUTTON = "KEY_USE_HEADER_LEFT_BUTTON";
    public static final String KEY_USE_HEADER_RIGHT_BUTTON = "KEY_USE_HEADER_RIGHT_BUTTON";
    public static final String KEY_HEADER_RIGHT_BUTTON_ICON_RES_ID = "KEY_HEADER_RIGHT_BUTTON_ICON_RES_ID";
}

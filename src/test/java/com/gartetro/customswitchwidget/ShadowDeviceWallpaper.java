package com.gartetro.customswitchwidget;

import android.app.WallpaperManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's wallpaper, which the previews show behind the widgets. Robolectric
 * 4.18.1's own WallpaperManager shadow refers to an API-36 class that SDK 35 lacks, so every use of
 * WallpaperManager fails with it; robolectric.properties registers this one in its place.
 */
@Implements(WallpaperManager.class)
public class ShadowDeviceWallpaper {
    /** The colour of the device's wallpaper. */
    public static final int COLOR = 0xFF2E7D32;

    @Implementation
    protected Drawable getDrawable() {
        return new ColorDrawable(COLOR);
    }
}

package com.gartetro.utility;

import android.graphics.Color;

/**
 * Small helpers shared by the maker's apps.
 */
public class Utility {

    private Utility() {
    }

    /**
     * The colour lying percent of the way from one colour to the other, blended channel by
     * channel (alpha, red, green, blue): 0 gives from, 100 gives to, 50 the halfway colour.
     */
    public static int getFadedColorByPercentage(int from, int to, int percent) {
        return Color.argb(
                fade(Color.alpha(from), Color.alpha(to), percent),
                fade(Color.red(from), Color.red(to), percent),
                fade(Color.green(from), Color.green(to), percent),
                fade(Color.blue(from), Color.blue(to), percent));
    }

    private static int fade(int from, int to, int percent) {
        return from + (to - from) * percent / 100;
    }
}

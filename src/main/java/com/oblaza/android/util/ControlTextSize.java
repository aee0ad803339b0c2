/*
 * Sets text sizes on Paint and TextView targets. The int overloads map a requested size to a
 * dimension resource with getDimension and apply its pixel value, so the resource, not the number,
 * decides the final size. The float overload applies the number directly in sp. A call with an int
 * literal takes the mapped path, while a float argument bypasses it.
 */
package com.oblaza.android.util;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.widget.TextView;

import com.garritia.cameras.ireland.R;

public final class ControlTextSize {

    @SuppressWarnings("unused")
    public static void setCommonTextSize(Paint target, int fontSize, Context context) {
        // The dimension's pixel value goes straight to Paint.setTextSize, which takes pixels.
        target.setTextSize(context.getResources().getDimensionPixelSize(getDimension(fontSize)));
    }

    /**
     * The older screens: a text view gets the common size (10 to 30 sp, see getDimension).
     */
    public static void setCommonTextSize(TextView target, int fontSize) {
        int size = target.getContext().getResources().getDimensionPixelSize(getDimension(fontSize));
        // Pixel units are used because getDimensionPixelSize has already converted the sp
        // resource.
        target.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * A size that has no common dimension, in sp.
     */
    public static void setCommonTextSize(TextView target, float fontSize) {
        target.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
    }

    /**
     * Sizes 10 to 20 and the even sizes 22 to 30 each have their own resource. Any other value
     * falls back to 14sp, so both 21 and 9 give the 14sp dimension.
     */
    private static int getDimension(int fontSize) {
        int result;
        if (10 == fontSize) {
            result = R.dimen.textfontsize10sp;
        } else if (11 == fontSize) {
            result = R.dimen.textfontsize11sp;
        } else if (12 == fontSize) {
            result = R.dimen.textfontsize12sp;
        } else if (13 == fontSize) {
            result = R.dimen.textfontsize13sp;
        } else if (14 == fontSize) {
            result = R.dimen.textfontsize14sp;
        } else if (15 == fontSize) {
            result = R.dimen.textfontsize15sp;
        } else if (16 == fontSize) {
            result = R.dimen.textfontsize16sp;
        } else if (17 == fontSize) {
            result = R.dimen.textfontsize17sp;
        } else if (18 == fontSize) {
            result = R.dimen.textfontsize18sp;
        } else if (19 == fontSize) {
            result = R.dimen.textfontsize19sp;
        } else if (20 == fontSize) {
            result = R.dimen.textfontsize20sp;
        } else if (22 == fontSize) {
            result = R.dimen.textfontsize22sp;
        } else if (24 == fontSize) {
            result = R.dimen.textfontsize24sp;
        } else if (26 == fontSize) {
            result = R.dimen.textfontsize26sp;
        } else if (28 == fontSize) {
            result = R.dimen.textfontsize28sp;
        } else if (30 == fontSize) {
            result = R.dimen.textfontsize30sp;
        } else {
            result = R.dimen.textfontsize14sp;
        }
        return result;
    }
}

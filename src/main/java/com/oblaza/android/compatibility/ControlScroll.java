/*
 * Turns off the over-scroll effect of a view through reflection: it reads the public
 * OVER_SCROLL_NEVER constant from the view's class and passes it to setOverScrollMode. A null
 * view, or any reflective failure, leaves the view unchanged.
 */
package com.oblaza.android.compatibility;

import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ControlScroll {
    public static void disableOverScroll(View view) {
        if (view == null) {
            return;
        }

        Method method;
        try {
            Class<?> c = view.getClass();
            Field field = c.getField("OVER_SCROLL_NEVER");
            int value = (Integer) field.get(view);
            method = c.getMethod("setOverScrollMode", Integer.TYPE);
            method.invoke(view, value);
        } catch (Exception e) {
        }
    }


}

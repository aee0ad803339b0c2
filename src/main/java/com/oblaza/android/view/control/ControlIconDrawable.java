package com.oblaza.android.view.control;

import android.content.Context;
import android.graphics.drawable.Drawable;

final class ControlIconDrawable {

    /**
     * Any Throwable, including out-of-memory, yields null, so callers must handle a null drawable.
     */
    static Drawable createDrawable(int id, Context context) {
        try {
            return context.getResources().getDrawable(id);
        } catch (Throwable e) {
            return null;
        }
    }
}

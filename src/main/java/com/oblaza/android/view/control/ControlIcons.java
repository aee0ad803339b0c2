package com.oblaza.android.view.control;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.garritia.cameras.ireland.R;

public final class ControlIcons {

    /**
     * Loading of R.drawable.omiljeni is delegated to ControlIconDrawable with the given context.
     */
    @SuppressWarnings("unused")
    public static Drawable getActionDrawableFavorites(Context context) {
        return ControlIconDrawable.createDrawable(R.drawable.omiljeni, context);
    }

}

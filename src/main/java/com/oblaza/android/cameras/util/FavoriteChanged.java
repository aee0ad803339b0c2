/*
 * Callback that receives the camera's favorite state, true when it is a favorite, after each
 * toolbar toggle.
 */
package com.oblaza.android.cameras.util;

public interface FavoriteChanged {
    void changedFavorites(boolean doClose);
}

package com.vs.android.documents;

/**
 * A change to the stored favourites; execute runs it.
 */
abstract class FavoriteThread {
    protected abstract Void execute(Void... values);
}

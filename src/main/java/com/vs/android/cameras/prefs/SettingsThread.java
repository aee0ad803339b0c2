package com.vs.android.cameras.prefs;

import android.os.AsyncTask;

/**
 * A settings write done off the main thread: the subclass writes in doInBackground.
 */
public abstract class SettingsThread extends AsyncTask<Void, Void, Void> {
}

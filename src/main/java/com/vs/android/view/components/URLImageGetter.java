package com.vs.android.view.components;


import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.widget.TextView;

import com.oblaza.android.core.controls.ControlBugs;

public class URLImageGetter implements Html.ImageGetter {
    Context c;
    TextView container;

    /***
     * Creates the image getter which loads images in an AsyncTask and refreshes
     * the container
     * 
     * @param t
     *            the text view to refresh
     * @param c
     *            the context used for error reporting
     */
    public URLImageGetter(final TextView t, final Context c) {
        this.c = c;
        this.container = t;
    }

    @Override
    public Drawable getDrawable(final String source) {
        // Returns an empty placeholder at once. The loaded drawable is attached to it later, when
        // the task finishes.
        final URLDrawable urlDrawable = new URLDrawable();

        final ImageGetterAsyncTask asyncTask = new ImageGetterAsyncTask(urlDrawable);

        // Each image source starts its own task, and nothing here cancels them.
        asyncTask.execute(source);

        return urlDrawable;
    }

    public class ImageGetterAsyncTask extends AsyncTask<String, Void, Drawable> {
        URLDrawable urlDrawable;

        public ImageGetterAsyncTask(final URLDrawable d) {
            this.urlDrawable = d;
        }

        @Override
        protected Drawable doInBackground(final String... params) {
            final String source = params[0];
            try {
                return ControlImage.getDrawableFromSource(source);
            } catch (final Exception e) {
                // Failures are reported and turned into null, which leaves the placeholder empty.
                ControlBugs.sendException(c, e);
                return null;
            }

        }

        @Override
        protected void onPostExecute(final Drawable result) {
            // onPostExecute runs on the UI thread, so the container can be changed here.
            if (result != null) {
                try {
                    // set the bounds to the size of the loaded image
                    urlDrawable.setBounds(0, 0, 0 + result.getIntrinsicWidth(), 0 + result.getIntrinsicHeight());

                    // point the placeholder at the loaded image
                    urlDrawable.drawable = result;

                    // redraw the image by invalidating the container
                    URLImageGetter.this.container.invalidate();

                    // grow the container by the image height
                    URLImageGetter.this.container.setHeight((URLImageGetter.this.container.getHeight()
                            + result.getIntrinsicHeight()));
                    // Turns ellipsizing off so the grown content is not cut short.
                    URLImageGetter.this.container.setEllipsize(null);
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }
}

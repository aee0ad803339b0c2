/*
 * An ImageView that shows an image or an animated GIF named by a document field. reloadData reads
 * the field value. An empty value hides the view, a value starting with "http" is fetched over the
 * network and decoded into a Movie and a bitmap, and any other value is opened from the assets
 * under the package name. onDraw then plays the Movie, if one is set, looping it by uptime and
 * invalidating after each frame. Only the four-argument constructor sets the document references;
 * the three view constructors leave them null.
 */
package com.vs.android.view.components;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.data.FieldDesc;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.util.Components;
import com.vs.android.view.data.IComponent;
import com.oblaza.library.consts.ConstMethods;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class IncrGif extends ImageView implements IComponent {

	private final OblaZaActivityDocument activityDocument;
	private final FieldDesc fieldDesc;
	private final Components components;
	private Movie mMovie;
	/**
	 * Uptime of the first onDraw; zero means playback has not started yet, so the loop begins at
	 * the first frame drawn.
	 */
	private long mMovieStart;
	
	public IncrGif(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		activityDocument = null;
		fieldDesc = null;
		components = null;
	}

	public IncrGif(Context context, AttributeSet attrs) {
		super(context, attrs);
		activityDocument = null;
		fieldDesc = null;
		components = null;
	}

	public IncrGif(Context context) {
		super(context);
		activityDocument = null;
		fieldDesc = null;
		components = null;
	}

	public IncrGif(OblaZaActivityDocument activityDocument, FieldDesc fieldDesc, Components components) {
		super(activityDocument.getOblaZaActivity());
	
		this.activityDocument = activityDocument;
		this.fieldDesc = fieldDesc;
		this.components = components;
	}
	
	@Override
	public void reloadData() {		
		try {
			final String path = activityDocument.getData(fieldDesc, components);
			
			if(ConstMethods.isEmptyOrNull(path)){
			    setVisibility(GONE);
			}else{
				setVisibility(VISIBLE);
				
				// Any value beginning with "http" (which includes "https") is treated as a URL;
				// every other value is treated as an asset path.
				if(path.startsWith("http")){
					URL url = new URL(path);
					URLConnection conn = url.openConnection();
					InputStream inputStream = conn.getInputStream();
					mMovie = Movie.decodeStream(inputStream);
					setImageBitmap(BitmapFactory.decodeStream(inputStream));
				}else{
					InputStream inputStream = getInputStream(path);
					setImageBitmap(BitmapFactory.decodeStream(inputStream));
				}
				// Forces a redraw so onDraw picks up the new image or Movie.
				invalidate();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}		
	}

	@Override
	protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = SystemClock.uptimeMillis();
        if (mMovieStart == 0) { // first time
            mMovieStart = now;
        }
        if (mMovie != null) {
            int duration = mMovie.duration();
            // A zero duration is replaced by one second so the modulo below never divides by zero.
            if (duration == 0) {
                duration = 1000;
            }
            // Example: start at 5000 ms, now 7300 ms, duration 1000 ms gives frame time 2300 %
            // 1000 = 300 ms.
            int relTime = (int) ((now - mMovieStart) % duration);
            mMovie.setTime(relTime);
            // The offset is the view size minus the movie size, so the Movie is drawn aligned to
            // the bottom-right corner.
            mMovie.draw(canvas, getWidth() - mMovie.width(), getHeight()
                    - mMovie.height());
            // Schedules the next frame, so the animation keeps redrawing for as long as a Movie is
            // set.
            invalidate();
        }
    }
	
	private InputStream getInputStream(String path) throws IOException{
		// For example, package "a.b" and path "x.gif" open the asset "a.b/x.gif".
		String fullPath = ControlCustomFactory.getInstance().getPackageName()+File.separator+path;
		
		return activityDocument.getOblaZaActivity().getAssets().open(fullPath);
	}

}

/*
 * An ImageView bound to a document field that holds an image path. The constructor applies the
 * field's style and creates one RunnableImageAction, which every later load reuses. reloadData
 * reads the path and passes it, together with the stretch flag, to a new ControlImageLoad. onDraw
 * draws the Movie field on a loop when it is set, and otherwise draws the normal image.
 */
package com.vs.android.view.components;

import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.widget.ImageView;

import com.vs.android.data.FieldDesc;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.util.Components;
import com.vs.android.view.control.ControlCss;
import com.vs.android.view.data.IComponent;
import com.oblaza.android.core.progress.RunnableImageAction;

public class IncrImage extends ImageView implements IComponent {
	
	private final OblaZaActivityDocument activityDocument;
	private final FieldDesc fieldDesc;
	private final Components components;
	
	protected final RunnableImageAction runnableAfterProgress;

	/**
	 * Read only when reloadData creates a loader, so a change through setStretch takes effect on
	 * the next reload.
	 */
	private boolean stretch = false;
	
	private Movie mMovie;
	private long mMovieStart;
	
	public IncrImage(OblaZaActivityDocument activityDocument, FieldDesc fieldDesc, Components components) {
		super(activityDocument.getOblaZaActivity());
	
		this.activityDocument = activityDocument;
		this.fieldDesc = fieldDesc;
		this.components = components;
		
		format();
		runnableAfterProgress = new RunnableImageAction(activityDocument);
	}
	
	public void format(){
		ControlCss.format(activityDocument.getOblaZaActivity(), this, fieldDesc.getStyle());
	}
	
	public void setStretch(boolean stretch){
		this.stretch = stretch;
	}
	
	final public String getPath(){
		return activityDocument.getData(fieldDesc, components);
	}
	
	@Override
	public void reloadData() {		
		final String path = getPath();
		
		// A new loader is built for each reload, while the after-progress runnable is shared by
		// all of them.
		final ControlImageLoad controlImageLoad = new ControlImageLoad(this, activityDocument.getOblaZaActivity(), runnableAfterProgress, stretch);
		controlImageLoad.loadImage(path);
	}

	@Override
	protected void onDraw(Canvas canvas) {
        if(mMovie==null) {
        	super.onDraw(canvas);
        }else{
        	drawMovie(canvas);
        }
    }

	private void drawMovie(Canvas canvas) {
		long now = SystemClock.uptimeMillis();
		if (mMovieStart == 0) {
			mMovieStart = now;
		}
		if (mMovie != null) {
			int duration = mMovie.duration();
			// A zero duration becomes one second, so the modulo never divides by zero; for
			// example, 2300 ms elapsed gives frame time 300 ms.
			if (duration == 0) {
				duration = 1000;
			}
			int relTime = (int) ((now - mMovieStart) % duration);
			mMovie.setTime(relTime);
			// Aligned to the bottom-right: the offset is the view size minus the movie size.
			mMovie.draw(canvas, getWidth() - mMovie.width(), getHeight() - mMovie.height());
			// Requests another frame, keeping the animation running.
			invalidate();
		}
	}

	/**
	 * Drops the bitmap from the view; any exception is only logged.
	 */
	public void unbindBitmap(){
		try{
			setImageBitmap(null);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}

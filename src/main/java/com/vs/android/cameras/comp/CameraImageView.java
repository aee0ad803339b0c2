/*
 * Shows a camera image with the scale type always forced to CENTER_INSIDE and turns touches into
 * swipe gestures. A touch-down stores its coordinates; on touch-up the travel along each axis is
 * compared with MIN_DISTANCE. A horizontal swipe moves the linked LiveImageView to the next or
 * previous camera. Vertical swipes are detected but do nothing. The view also stops its parent
 * from intercepting the touch stream.
 */
package com.vs.android.cameras.comp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ImageView;

import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.core.controls.ControlBugs;

public class CameraImageView   extends ImageView  {
	/**
	 * Down coordinates are stored on ACTION_DOWN and read on the later ACTION_UP, so they must
	 * live in fields between events.
	 */
	private float downX, downY, upX, upY;
	protected Context context;
	
	/**
	 * Set through setLiveImageView; while it is null, horizontal swipes are ignored.
	 */
	protected LiveImageView liveImageView;
	
	static final String logTag = "CameraSwipeDetector";
	 /**
	  * Minimum travel in pixels along one axis before a touch-up counts as a swipe.
	  */
	 static final int MIN_DISTANCE = 100;

	private static final ScaleType SCALE_TYPE = ScaleType.CENTER_INSIDE;


	public CameraImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		setScaleType();
	}

	public CameraImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setScaleType();
	}

	public CameraImageView(Context context) {
		super(context);
		this.context = context;
		setScaleType();
	}
	
	// always applies the fixed SCALE_TYPE, ignoring the requested one
	@Override
	public void setScaleType(ScaleType scaleType) {
		super.setScaleType(SCALE_TYPE);
	}

	public void updateData(final ScaleType scaleType,final Drawable  drawableLoading) {
		
		// Posted to the view's message queue, so the change runs later on the UI thread whatever
		// thread calls this.
		post( new Runnable() {
			public void run() {
				try {
					
					// The scaleType argument has no effect, because the override always applies
					// SCALE_TYPE.
					setScaleType(scaleType);
					setImageDrawable(drawableLoading); 
				}
				catch (Throwable  t) {
					t.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * This no-argument overload is empty; every constructor calls it, and a subclass may override
	 * it.
	 */
	public void setScaleType() {}
	
	
	public void setLiveImageView(LiveImageView liveImageView) {
		this.liveImageView = liveImageView;
	
	}
	
	 public void onRightToLeftSwipe(){
		 if (liveImageView != null) {
			 ControlAnalytics.logEvent(context, "nextcameraswipe");
			 
			 liveImageView.nextCamera();
		 }
		
			
	       
	    }

	 public void onLeftToRightSwipe(){
		
		 if (liveImageView != null) {
			 ControlAnalytics.logEvent(context, "prevcameraswipe");
				 
			 liveImageView.prevCamera();
		 }
		 
	    }

	 public void onTopToBottomSwipe(){
		
		

	    }

	 
	 public void onBottomToTopSwipe(){
		 
	    }

	 @Override
	  public boolean onTouchEvent(MotionEvent event) {
		 
		 ViewParent parent = getParent();
		 if (parent != null) {
		   // Keeps parents such as scrolling containers from taking over later events of this
		   // gesture.
		   parent.requestDisallowInterceptTouchEvent(true);
		 }
		  
		  try {
			  
			  switch(event.getAction()){
		        case MotionEvent.ACTION_DOWN: {
		        	downX = event.getX();
		        	downY = event.getY();
		            // Returning true on down is needed to receive the following move and up
		            // events.
		            return true;
		        }
		        case MotionEvent.ACTION_UP: {
		            upX = event.getX();
		            upY = event.getY();

		            // A positive deltaX means the finger moved left: a down at x=300 and an up at
		            // x=150 give 150, which exceeds 100 and triggers onRightToLeftSwipe.
		            float deltaX = downX - upX;
		            float deltaY = downY - upY;

		            // swipe horizontal?
		            if(Math.abs(deltaX) > MIN_DISTANCE){
		                // left or right
		                if(deltaX < 0) { this.onLeftToRightSwipe(); return true; }
		                if(deltaX > 0) { this.onRightToLeftSwipe(); return true; }
		            }

		            // swipe vertical?
		            if(Math.abs(deltaY) > MIN_DISTANCE){
		                // top or down
		                if(deltaY < 0) { this.onTopToBottomSwipe(); return true; }
		                if(deltaY > 0) { this.onBottomToTopSwipe(); return true; }
		            }
		           

		            // A short touch-up is still consumed, with no action taken.
		            return true;
		        }   
		    }
		  }
		  catch (Exception e) {
			  ControlBugs.sendExceptionAsEvent(context, e);
		  }
	     
	      // Other actions, such as move or cancel, and any caught exception return false.
	      return false;
	  }
	 
	 
	 
		@Override
		protected void  onMeasure(int widthMeasureSpec,int heightMeasureSpec) {
			
			super.onMeasure(widthMeasureSpec,heightMeasureSpec);
		} 

		
		@Override
		public void  setImageBitmap(Bitmap b) { 
			
			// The scale type is applied before the null check, so a null bitmap still resets it
			// but leaves the current image.
			setScaleType(SCALE_TYPE); 

			if (b == null) return ;
			
			super.setImageBitmap(b); 
			clearAnimation();
			setScaleType(SCALE_TYPE);
		}
		
		
		 
}

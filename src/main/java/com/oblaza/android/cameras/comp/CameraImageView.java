/*
 * An image view that fixes its scale type to CENTER_INSIDE and, once a LiveImageView is attached,
 * turns horizontal swipes into next or previous camera changes, each logged as an analytics event.
 * setScaleType ignores its argument, so the scale type passed to updateData has no effect.
 */
package com.oblaza.android.cameras.comp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.core.controls.ControlBugs;
import com.oblaza.android.live.comp.LiveImageView;

public class CameraImageView extends AppCompatImageView
{
private static final ScaleType SCALE_TYPE = ScaleType.CENTER_INSIDE;

/**
 * These values are kept from the DOWN event so the UP event can measure the swipe.
 */
private float downX, downY, upX, upY;

/**
 * Set only by the older camera screen (LiveImageView.formatImageView); while it is null the view
 * leaves touches to ImageView, as before.
 */
protected LiveImageView liveImageView;

/**
 * The swipe threshold is in pixels, and the distance must exceed it strictly.
 */
static final int MIN_DISTANCE = 100;

public CameraImageView(Context context, AttributeSet attrs, int defStyle)
{
super(context, attrs, defStyle);
}

public CameraImageView(Context context, AttributeSet attrs)
{
super(context, attrs);
}

public CameraImageView(Context context)
{
super(context);
}

@Override
public void setScaleType(ScaleType scaleType)
{
super.setScaleType(SCALE_TYPE);
}

public void updateData(ScaleType newScaleType, Drawable d)
{
// post queues the change on the UI thread, so updateData may be called from other threads.
post(() ->
{
try
{
setScaleType(newScaleType);
setImageDrawable(d);
}
catch (Throwable th)
{
th.printStackTrace();
}
});
}

@Override
public void setImageBitmap(Bitmap bm)
{
setScaleType(SCALE_TYPE);
// A null bitmap keeps the current image.
if (bm == null)
{
return;
}
super.setImageBitmap(bm);
clearAnimation();
setScaleType(SCALE_TYPE);
}

public void setLiveImageView(LiveImageView liveImageView)
{
this.liveImageView = liveImageView;
}

public void onRightToLeftSwipe()
{
if (liveImageView != null)
{
ControlAnalytics.logEvent();
liveImageView.nextCamera();
}
}

public void onLeftToRightSwipe()
{
if (liveImageView != null)
{
ControlAnalytics.logEvent();
liveImageView.prevCamera();
}
}

/**
 * Horizontal swipes change the camera of the attached LiveImageView. Without one, the event goes
 * to ImageView unchanged.
 */
@Override
public boolean onTouchEvent(MotionEvent event)
{
if (liveImageView == null)
{
return super.onTouchEvent(event);
}
ViewParent parent = getParent();
if (parent != null)
{
// This stops scrolling parents from taking the gesture before UP arrives.
parent.requestDisallowInterceptTouchEvent(true);
}
try
{
switch (event.getAction())
{
case MotionEvent.ACTION_DOWN:
{
downX = event.getX();
downY = event.getY();
// Consuming DOWN is required, or the view never receives the matching UP.
return true;
}
case MotionEvent.ACTION_UP:
{
upX = event.getX();
upY = event.getY();
// Down at x=300, up at x=150 gives deltaX=150, above 100 and positive, so nextCamera.
float deltaX = downX - upX;
if (Math.abs(deltaX) > MIN_DISTANCE)
{
// A negative deltaX means the finger moved right.
if (deltaX < 0) { this.onLeftToRightSwipe(); return true; }
if (deltaX > 0) { this.onRightToLeftSwipe(); return true; }
}
// Short movements are still consumed but do nothing.
return true;
}
}
}
catch (Exception e)
{
ControlBugs.sendExceptionAsEvent(getContext(), e);
}
// MOVE, CANCEL and other actions, as well as exceptions, reach here and report the event as
// unhandled.
return false;
}
}

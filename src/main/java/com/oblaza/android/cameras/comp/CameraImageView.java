package com.oblaza.android.cameras.comp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CameraImageView extends AppCompatImageView
{
private static final ScaleType SCALE_TYPE = ScaleType.CENTER_INSIDE;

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

/**
 * Any requested scale type is ignored, so the view always uses CENTER_INSIDE.
 */
@Override
public void setScaleType(ScaleType scaleType)
{
super.setScaleType(SCALE_TYPE);
}

public void updateData(ScaleType newScaleType, Drawable d)
{
// Posted to the view's queue so it may be called from any thread. Failures are only printed.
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
// A null bitmap leaves the current image in place instead of clearing it.
if (bm == null)
{
return;
}
super.setImageBitmap(bm);
clearAnimation();
setScaleType(SCALE_TYPE);
}
}

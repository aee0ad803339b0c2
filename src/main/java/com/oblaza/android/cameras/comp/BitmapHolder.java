/*
 * Keeps a frame with its timestamp and source camera, so callers can check whether a held bitmap
 * belongs to a given camera. isSameCamera compares camera ids and logs both at severe level. It
 * returns false when either description is null, and an exception is reported and also gives
 * false.
 */
package com.oblaza.android.cameras.comp;

import android.content.Context;
import android.graphics.Bitmap;

import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.core.controls.ControlBugs;

import java.util.Date;
import java.util.logging.Logger;

public class BitmapHolder
{
private Date date;
private Bitmap bitmap;
private CameraDescription cameraDescription;

public BitmapHolder()
{

}

public Date getDate()
{
// A copy is returned, so callers cannot change the stored date.
if(date == null)
{
return null;
}
return (Date) date.clone();
}

public void setDate(Date date)
{
this.date = date;
}

public Bitmap getBitmap()
{
return bitmap;
}

public void setBitmap(Bitmap bitmap)
{
this.bitmap = bitmap;
}

public void setCameraDescription(CameraDescription cameraDescription)
{
this.cameraDescription = cameraDescription;
}

public boolean isSameCamera(CameraDescription cameraDescriptionGrid,Context context)
{
if(cameraDescriptionGrid == null)
{
return false;
}
try
{
if(cameraDescription == null)
{
return false;
}

Logger.getAnonymousLogger().severe("isSameCamera: "+cameraDescription.getCameraId());
Logger.getAnonymousLogger().severe("isSameCamera: "+cameraDescriptionGrid.getCameraId());

if(cameraDescription.getCameraId() == cameraDescriptionGrid.getCameraId())
{
return true;
}
}
catch (Exception ex)
{
ControlBugs.sendExceptionAsEvent(context,ex);
}
return false;
}
}

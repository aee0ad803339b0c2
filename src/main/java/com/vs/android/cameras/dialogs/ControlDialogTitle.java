/*
 * Sets a dialog's title text and puts the app icon, scaled to ICON_SIZE_DIP, into the title as an
 * ActionBar action. There are two parallel overload chains, one taking a View and one taking a
 * Dialog. Only the Dialog chain's action reacts to a tap: it calls the given cancel listener with
 * that dialog, so tapping the icon behaves like cancelling.
 */
package com.vs.android.cameras.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.markupartist.android.widget.ActionBar;
import com.vs.android.cameras.R;
import com.oblaza.android.view.control.ControlIcons;
import com.oblaza.android.view.title.ControlTitle;

public class ControlDialogTitle
{

    /**
     * Size in density-independent pixels passed to ControlIcons when scaling the icon.
     */
    public static final int ICON_SIZE_DIP = 30;

    public static void setTextTitleAndDefaultAppIcon(Activity activity, View dialog, String title, final DialogInterface.OnCancelListener dismissListener)
    {
	ControlTitle.setTextTitle(dialog, title);
	ControlTitle.setTitleImageType(dialog, createAction(activity, dialog, dismissListener));
    }

    private static ActionBar.ActionDrawable createAction(Activity activity, final View dialog, final DialogInterface.OnCancelListener dismissListener)
    {
	// Without an activity no icon can be loaded, so null is passed on to setTitleImageType.
	if(activity == null)
	    return null;
	
	final Drawable drawableIcon = ControlIcons.getDrawableForSize(activity, R.drawable.icon, ICON_SIZE_DIP);
	return createAction(activity, drawableIcon, dismissListener, dialog);
    }

    private static ActionBar.ActionDrawable createAction(final Activity activity,
		    final Drawable drawableIcon, final DialogInterface.OnCancelListener dismissListener, final View dialog)
    {
	return new ActionBar.ActionDrawable()
	{

	    public Drawable getDrawable()
	    {
		return drawableIcon;
	    }

	    public void performAction(View view)
	    {
		// a plain view has no dialog to cancel
	    }

	    public String getId()
	    {
		return "title";
	    }
	};
    }
    
    /**
     * Chosen over the View overload whenever the argument's static type is Dialog, which is how
     * every dialog class here calls it.
     */
    public static void setTextTitleAndDefaultAppIcon(Activity activity, Dialog dialog, String title, final DialogInterface.OnCancelListener dismissListener)
    {
	ControlTitle.setTextTitle(dialog, title);
	ControlTitle.setTitleImageType(dialog, createAction(activity, dialog, dismissListener));
    }

    private static ActionBar.ActionDrawable createAction(Activity activity, final Dialog dialog, final DialogInterface.OnCancelListener dismissListener)
    {
	if(activity == null)
	    return null;
	
	// The icon is loaded at ICON_SIZE_DIP and captured by the action, so getDrawable returns that
	// same instance each time.
	final Drawable drawableIcon = ControlIcons.getDrawableForSize(activity, R.drawable.icon, ICON_SIZE_DIP);
	return createAction(activity, drawableIcon, dismissListener, dialog);
    }

    private static ActionBar.ActionDrawable createAction(final Activity activity,
		    final Drawable drawableIcon, final DialogInterface.OnCancelListener dismissListener, final Dialog dialog)
    {
	return new ActionBar.ActionDrawable()
	{

	    public Drawable getDrawable()
	    {
		return drawableIcon;
	    }

	    public void performAction(View view)
	    {
		// A null listener makes the icon tap do nothing; otherwise the tap runs the caller's full
		// cancel path.
		if(dismissListener != null)
		    dismissListener.onCancel(dialog);
	    }

	    public String getId()
	    {
		return "title";
	    }
	};
    }
    
}

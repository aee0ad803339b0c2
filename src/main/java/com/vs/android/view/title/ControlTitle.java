/*
 * Static helpers that find the title action bar by its view id in an activity, dialog or root
 * view, then set its title text and its home image. Image setters get an icon from a string id, a
 * drawable resource id or a ready drawable. A plain drawable is wrapped in an action whose tap
 * does nothing and is installed as the bar's home action. Every public method does nothing when
 * the bar lookup finds no bar. The private adders also skip a null image or action, which leaves
 * the current home image in place.
 */
package com.vs.android.view.title;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.markupartist.android.widget.ActionBar;
import com.markupartist.android.widget.ActionBar.ActionDrawable;
import com.vs.android.core.ActivityOblaZaCommon;
import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.prefs.ControlSettingsTitle;
import com.vs.android.view.R;
import com.vs.android.view.control.ControlIconDrawable;
import com.vs.android.view.control.ControlIcons;
import com.oblaza.android.util.ControlTextSize;

/**
 * 
 * Klasa za upravljanje sa kontrolom ispod title.
 * 
 */
public class ControlTitle {

	/**
	 * The activity, dialog and view variants of this adder differ only in where the bar is looked
	 * up; a null action returns before any lookup.
	 */
	private static void addTitleImageToBar(Activity activity,
			ActionDrawable actionDraw) {
		if (actionDraw == null)
			return;

		ActionBar actionBar = getActionBar(activity);
		if (actionBar != null) {
			actionBar.setHomeAction(actionDraw);
		}
	}

	private static void addTitleImageToBar(Dialog dialog,
			ActionDrawable actionDraw) {
		if (actionDraw == null)
			return;

		ActionBar actionBar = getActionBar(dialog);
		if (actionBar != null) {
			actionBar.setHomeAction(actionDraw);
		}
	}

	private static void addTitleImageToBar(View rootView,
			ActionDrawable actionDraw) {
		if (actionDraw == null)
			return;

		ActionBar actionBar = getActionBar(rootView);
		if (actionBar != null) {
			actionBar.setHomeAction(actionDraw);
		}
	}

	/**
	 * Wraps the drawable in an action with an empty performAction and the id title, so tapping the
	 * title image does nothing.
	 */
	private static void addTitleImageToBar(final Activity activity,
			final Drawable drawable) {
		if (drawable == null)
			return;

		ActionBar actionBar = getActionBar(activity);
		if (actionBar != null) {
			actionBar.setHomeAction(new ActionDrawable() {
				@Override
				public void performAction(View view) {
				}

				@Override
				public Drawable getDrawable() {
					return drawable;
				}

				@Override
				public String getId() {
					return "title";
				}
			});
		}
	}

	private static void addTitleImageToBar(final Dialog dialog,
			final Drawable drawable) {
		if (drawable == null)
			return;

		ActionBar actionBar = getActionBar(dialog);
		if (actionBar != null) {
			actionBar.setHomeAction(new ActionDrawable() {
				@Override
				public void performAction(View view) {
				}

				@Override
				public Drawable getDrawable() {
					return drawable;
				}

				@Override
				public String getId() {
					return "title";
				}
			});
		}
	}

	/**
	 * findViewById returns null when no view has this id, so every caller null-checks the result;
	 * a view with this id that is not an ActionBar makes the cast throw ClassCastException.
	 */
	public static ActionBar getActionBar(Activity activity) {
		ActionBar imageLoad = (ActionBar) activity
				.findViewById(R.id.ActionBarTitle);
		return imageLoad;
	}

	public static ActionBar getActionBar(Dialog dialog) {
		ActionBar imageLoad = (ActionBar) dialog
				.findViewById(R.id.ActionBarTitle);
		return imageLoad;
	}

	public static ActionBar getActionBar(View rootView) {
		ActionBar imageLoad = (ActionBar) rootView
				.findViewById(R.id.ActionBarTitle);
		return imageLoad;
	}

	/**
	 * Goes through the wrapped platform activity, so it finds the same bar as the Activity
	 * overload.
	 */
	public static ActionBar getActionBar(ActivityOblaZaCommon activity) {
		return getActionBar(activity.getOblaZaActivity());
	}

	/**
	 * Uses the same text both as the small type icon id and as the visible title.
	 */
	public static void setFilterTitle(Activity activity, String text) {
		setTitleImageType(activity, text);
		setTextTitle(activity, text);
	}

	private static void setImageMain(Activity activity) {
		setTitleImage(activity, "icon");
	}

	public static void setTextTitle(Activity activity, String text) {
		ActionBar actionBar = getActionBar(activity);
		if (actionBar != null) {
			setTextTitleActionBar(text, actionBar);
		}
	}

	public static void setTextTitle(Dialog dialog, String text) {
		ActionBar actionBar = getActionBar(dialog);
		if (actionBar != null) {
			setTextTitleActionBar(text, actionBar);
		}
	}

	public static void setTextTitle(View rootView, String text) {
		ActionBar actionBar = getActionBar(rootView);
		if (actionBar != null) {
			setTextTitleActionBar(text, actionBar);
		}
	}

	/**
	 * Null text becomes an empty title, so an old title is cleared rather than kept; actionBar
	 * itself must not be null.
	 */
	public static void setTextTitleActionBar(String text, ActionBar actionBar) {
		if (text != null) {
			actionBar.setTitle(text);
		} else {
			actionBar.setTitle("");
		}
	}

	/**
	 * A custom setting decides whether the document type name is shown; when it is off, the title
	 * is cleared to empty and text is ignored.
	 */
	public static void setTextTitleForDocument(Activity activity, String text) {
		ActionBar actionBar = getActionBar(activity);
		if (actionBar != null) {

			if (ControlCustomFactory.getInstance().showDocumentTypeTitle()) {
				actionBar.setTitle(text);
			} else {
				actionBar.setTitle("");
			}
		}
	}

	/**
	 * Sets the text, then shrinks the font for long titles: more than 20 characters gets size 10,
	 * 16 to 20 characters gets size 16, and 15 or fewer keeps the view's current size. For
	 * example, an 18-character title ends at size 16. The size is never set back, so a reused view
	 * keeps a smaller size after a short title.
	 */
	public static void setTextTitleinView(String text, TextView textTitle) {
		if (textTitle != null) {
			textTitle.setText(text);
		}
		if (text != null) {
			int textLength = text.length();
			if (textTitle != null) {
				if (textLength > 20) {
					ControlTextSize.setCommonTextSize(textTitle, 10);
				} else if (textLength > 15) {
					ControlTextSize.setCommonTextSize(textTitle, 16);
				}
			}
		}
	}

	/**
	 * Unlike setTitleImageType, this passes the action to the bar without a null check.
	 */
	public static void setTitleImage(Activity activity, ActionDrawable actionDraw) {
		ActionBar actionBar = getActionBar(activity);
		if (actionBar != null) {
			actionBar.setHomeAction(actionDraw);
		}
	}

	/**
	 * Looks the icon up in the small type icon set, the same set used by setTitleImageType with a
	 * string id.
	 */
	public static void setTitleImage(Activity activity, String imageId) {
		Drawable imageLoad = ControlIcons.getDrawableTypesSmall(
				activity, imageId);
		addTitleImageToBar(activity, imageLoad);
	}

	/**
	 * metoda setuje silku za akciju u zaglavlje
	 * 
	 * @param activity
	 * @param imageId
	 */
	public static void setTitleImageAction(Activity activity, String imageId) {
		Drawable imageLoad = ControlIcons.getDrawableActions(
				activity, imageId);
		addTitleImageToBar(activity, imageLoad);
	}

	public static void setTitleImageFavorites(Activity activity) {
		setTitleImage(activity, "omiljeni");
	}

	/**
	 * The title text comes from the title settings; the image is the small type icon named icon.
	 */
	public static void setTitleImageMain(Activity activity) {
		setTitleImageMain(activity, ControlSettingsTitle.getAppTitle(activity));
	}

	public static void setTitleImageMain(Activity activity, String text) {
		setTextTitle(activity, text);
		setImageMain(activity);
	}

	public static void setTitleImageType(Activity activity,
			ActionDrawable actionDraw) {
		addTitleImageToBar(activity, actionDraw);
	}

	public static void setTitleImageType(Dialog dialog, ActionDrawable actionDraw) {
		addTitleImageToBar(dialog, actionDraw);
	}

	public static void setTitleImageType(View rootView, ActionDrawable actionDraw) {
		addTitleImageToBar(rootView, actionDraw);
	}

	public static void setTitleImageType(Activity activity, Drawable drawable) {
		addTitleImageToBar(activity, drawable);
	}

	/**
	 * 
	 * postavlja sliku tipa iz drawable id-a
	 * 
	 * @param activity
	 * @param drawableId
	 */
	public static void setTitleImageType(Activity activity, int drawableId) {
		Drawable drawable = ControlIconDrawable.createDrawable(drawableId,
				activity);
		addTitleImageToBar(activity, drawable);
	}

	public static void setTitleImageType(Activity activity, String imageId) {
		Drawable imageLoad = ControlIcons.getDrawableTypesSmall(
				activity, imageId);
		addTitleImageToBar(activity, imageLoad);
	}

	public static void setTitleImageType(Activity activity, Dialog dialog,
			String imageId) {
		Drawable imageLoad = ControlIcons.getDrawableTypesSmall(
				activity, imageId);
		addTitleImageToBar(dialog, imageLoad);
	}

	/**
	 * Same as setTitleImageMain, but the title comes from the app_name string resource instead of
	 * the settings.
	 */
	public static void setTitleTextImage(Activity activity) {
		setTextTitle(activity,
				activity.getResources().getString(R.string.app_name));
		setImageMain(activity);
	}

}

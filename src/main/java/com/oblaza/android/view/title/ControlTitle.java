/*
 * Sets title text and a title icon on two kinds of action bar. The AppCompatActivity methods use
 * the support ActionBar and show the app icon as the home-as-up indicator. The other methods find
 * a com.markupartist.android.widget.ActionBar by the id ActionBarTitle in an activity, dialog or
 * root view, then set its title and home action, loading icons through ControlIcons or
 * ControlIconDrawable. In most methods, a missing bar or a null drawable leaves the bar unchanged.
 */
package com.oblaza.android.view.title;

import android.graphics.drawable.Drawable;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.vs.android.custom.ControlCustomFactory;
import com.oblaza.android.util.ControlTextSize;
import com.oblaza.android.view.control.ControlIconDrawable;
import com.oblaza.android.view.control.ControlIcons;
import com.vs.android.core.ActivityOblaZaCommon;
import com.vs.android.prefs.ControlSettingsTitle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.garritia.cameras.ireland.R;

public final class ControlTitle {

    /**
     * AppCompatActivity is an Activity, so a reference of that type picks this overload over
     * setTitleImageMain(Activity, String).
     */
    public static void setTitleImageMain(AppCompatActivity owner, String textTitle) {
        setTextTitleSupport(owner, textTitle);
        setImageMain(owner);
    }

    /**
     * Both private steps only forward the call; the work happens in addTitleImageToBar.
     */
    private static void setImageMain(AppCompatActivity owner) {
        setTitleImage(owner);
    }

    private static void setTitleImage(AppCompatActivity owner) {
        Drawable drawable = ContextCompat.getDrawable(owner, R.drawable.icon);
        // The drawable shows only while the bar displays home as up.
        addTitleImageToBar(owner, drawable);
    }

    private static void addTitleImageToBar(AppCompatActivity owner, Drawable drawable) {
        if (null == drawable) {
            return;
        }
        ActionBar actionBar = getActionBar(owner);
        if (null != actionBar) {
            actionBar.setHomeAsUpIndicator(drawable);
        }
    }

    private static void setTextTitleSupport(AppCompatActivity owner, CharSequence textTitle) {
        ActionBar actionBar = getActionBar(owner);
        if (null != actionBar) {
            setTextTitleActionBar(textTitle, actionBar);
        }
    }

    private static void setTextTitleActionBar(CharSequence textTitle, ActionBar actionBar) {
        if (null != textTitle) {
            actionBar.setTitle(textTitle);
        } else {
            // A null title clears the text rather than leaving the previous one.
            actionBar.setTitle("");
        }
    }

    private static ActionBar getActionBar(AppCompatActivity owner) {
        // Null when the activity's theme provides no support action bar.
        return owner.getSupportActionBar();
    }

	// The older screens' title bar (markupartist ActionBar), ported from
	// com.vs.android.view.title.ControlTitle.


	private static void addTitleImageToBar(Activity activity,
			com.markupartist.android.widget.ActionBar.ActionDrawable actionDraw) {
		if (actionDraw == null)
			return;

		com.markupartist.android.widget.ActionBar actionBar = getActionBar(activity);
		if (actionBar != null) {
			actionBar.setHomeAction(actionDraw);
		}
	}

	private static void addTitleImageToBar(Dialog dialog,
			com.markupartist.android.widget.ActionBar.ActionDrawable actionDraw) {
		if (actionDraw == null)
			return;

		// A dialog is searched in its own window, not in the owning activity's.
		com.markupartist.android.widget.ActionBar actionBar = getActionBar(dialog);
		if (actionBar != null) {
			actionBar.setHomeAction(actionDraw);
		}
	}

	private static void addTitleImageToBar(View rootView,
			com.markupartist.android.widget.ActionBar.ActionDrawable actionDraw) {
		if (actionDraw == null)
			return;

		com.markupartist.android.widget.ActionBar actionBar = getActionBar(rootView);
		if (actionBar != null) {
			actionBar.setHomeAction(actionDraw);
		}
	}

	private static void addTitleImageToBar(final Activity activity,
			final Drawable drawable) {
		if (drawable == null)
			return;

		com.markupartist.android.widget.ActionBar actionBar = getActionBar(activity);
		if (actionBar != null) {
			// The wrapper gives the drawable a no-op click action and the fixed id "title".
			actionBar.setHomeAction(new com.markupartist.android.widget.ActionBar.ActionDrawable() {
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

		com.markupartist.android.widget.ActionBar actionBar = getActionBar(dialog);
		if (actionBar != null) {
			// Same wrapper as the activity form, placed on the dialog's bar.
			actionBar.setHomeAction(new com.markupartist.android.widget.ActionBar.ActionDrawable() {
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
	 * Returns null when the layout has no view with id ActionBarTitle. The cast throws
	 * ClassCastException if that id belongs to a view that is not an com.markupartist.android.widget.ActionBar.
	 */
	public static com.markupartist.android.widget.ActionBar getActionBar(Activity activity) {
		com.markupartist.android.widget.ActionBar imageLoad = (com.markupartist.android.widget.ActionBar) activity
				.findViewById(com.vs.android.view.R.id.ActionBarTitle);
		return imageLoad;
	}

	public static com.markupartist.android.widget.ActionBar getActionBar(Dialog dialog) {
		com.markupartist.android.widget.ActionBar imageLoad = (com.markupartist.android.widget.ActionBar) dialog
				.findViewById(com.vs.android.view.R.id.ActionBarTitle);
		return imageLoad;
	}

	public static com.markupartist.android.widget.ActionBar getActionBar(View rootView) {
		// Searches only within the given view's hierarchy.
		com.markupartist.android.widget.ActionBar imageLoad = (com.markupartist.android.widget.ActionBar) rootView
				.findViewById(com.vs.android.view.R.id.ActionBarTitle);
		return imageLoad;
	}

	/**
	 * The bar is looked up in the activity returned by getOblaZaActivity.
	 */
	public static com.markupartist.android.widget.ActionBar getActionBar(ActivityOblaZaCommon activity) {
		return getActionBar(activity.getOblaZaActivity());
	}

	public static void setFilterTitle(Activity activity, String text) {
		// The title text also serves as the icon name for the small type icon; the image is set
		// before the text.
		setTitleImageType(activity, text);
		setTextTitle(activity, text);
	}

	private static void setImageMain(Activity activity) {
		// The main image is the small type icon named "icon", unlike the support path, which uses
		// R.drawable.icon.
		setTitleImage(activity, "icon");
	}

	public static void setTextTitle(Activity activity, String text) {
		com.markupartist.android.widget.ActionBar actionBar = getActionBar(activity);
		if (actionBar != null) {
			setTextTitleActionBar(text, actionBar);
		}
	}

	public static void setTextTitle(Dialog dialog, String text) {
		com.markupartist.android.widget.ActionBar actionBar = getActionBar(dialog);
		if (actionBar != null) {
			setTextTitleActionBar(text, actionBar);
		}
	}

	public static void setTextTitle(View rootView, String text) {
		com.markupartist.android.widget.ActionBar actionBar = getActionBar(rootView);
		if (actionBar != null) {
			setTextTitleActionBar(text, actionBar);
		}
	}

	/**
	 * Public form used by the activity, dialog and view overloads; null becomes an empty title.
	 */
	public static void setTextTitleActionBar(String text, com.markupartist.android.widget.ActionBar actionBar) {
		if (text != null) {
			actionBar.setTitle(text);
		} else {
			actionBar.setTitle("");
		}
	}

	public static void setTextTitleForDocument(Activity activity, String text) {
		com.markupartist.android.widget.ActionBar actionBar = getActionBar(activity);
		if (actionBar != null) {

			// The factory flag decides whether the text is shown or the title is blanked. Unlike
			// setTextTitleActionBar, the text is passed on as it is.
			if (ControlCustomFactory.getInstance().showDocumentTypeTitle()) {
				actionBar.setTitle(text);
			} else {
				actionBar.setTitle("");
			}
		}
	}

	public static void setTextTitleinView(String text, TextView textTitle) {
		if (textTitle != null) {
			// The text is set even when it is null; only the size step below needs a non-null
			// text.
			textTitle.setText(text);
		}
		if (text != null) {
			int textLength = text.length();
			if (textTitle != null) {
				// Longer titles shrink through the int overload, which uses dimension resources.
				// For example, 25 characters give the 10sp size and 18 give 16sp, while 15 or
				// fewer leave the current size untouched, so a reused view keeps an earlier
				// shrink.
				if (textLength > 20) {
					ControlTextSize.setCommonTextSize(textTitle, 10);
				} else if (textLength > 15) {
					ControlTextSize.setCommonTextSize(textTitle, 16);
				}
			}
		}
	}

	public static void setTitleImage(Activity activity, com.markupartist.android.widget.ActionBar.ActionDrawable actionDraw) {
		com.markupartist.android.widget.ActionBar actionBar = getActionBar(activity);
		if (actionBar != null) {
			// No null check here: a null action is handed to the bar as it is.
			actionBar.setHomeAction(actionDraw);
		}
	}

	public static void setTitleImage(Activity activity, String imageId) {
		// Loads the small type icon with the alternate-name retry; if both names miss, the null
		// drawable leaves the bar unchanged.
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
		// One lookup in the action set, without an alternate name.
		Drawable imageLoad = ControlIcons.getDrawableActions(
				activity, imageId);
		addTitleImageToBar(activity, imageLoad);
	}

	public static void setTitleImageFavorites(Activity activity) {
		// Fixed icon name for the favorites title.
		setTitleImage(activity, "omiljeni");
	}

	public static void setTitleImageMain(Activity activity) {
		// The text comes from ControlSettingsTitle for this activity.
		setTitleImageMain(activity, ControlSettingsTitle.getAppTitle(activity));
	}

	public static void setTitleImageMain(Activity activity, String text) {
		// Sets the text first, then the "icon" type image.
		setTextTitle(activity, text);
		setImageMain(activity);
	}

	public static void setTitleImageType(Activity activity,
			com.markupartist.android.widget.ActionBar.ActionDrawable actionDraw) {
		// Each setTitleImageType overload routes to the matching addTitleImageToBar, so a null
		// image is ignored.
		addTitleImageToBar(activity, actionDraw);
	}

	public static void setTitleImageType(Dialog dialog, com.markupartist.android.widget.ActionBar.ActionDrawable actionDraw) {
		addTitleImageToBar(dialog, actionDraw);
	}

	public static void setTitleImageType(View rootView, com.markupartist.android.widget.ActionBar.ActionDrawable actionDraw) {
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
		// Loaded by resource id, with no fallback.
		Drawable drawable = ControlIconDrawable.createDrawable(drawableId,
				activity);
		addTitleImageToBar(activity, drawable);
	}

	public static void setTitleImageType(Activity activity, String imageId) {
		// Same lookup as setTitleImage(Activity, String).
		Drawable imageLoad = ControlIcons.getDrawableTypesSmall(
				activity, imageId);
		addTitleImageToBar(activity, imageLoad);
	}

	public static void setTitleImageType(Activity activity, Dialog dialog,
			String imageId) {
		// The icon is loaded with the activity but placed on the dialog's bar.
		Drawable imageLoad = ControlIcons.getDrawableTypesSmall(
				activity, imageId);
		addTitleImageToBar(dialog, imageLoad);
	}

	public static void setTitleTextImage(Activity activity) {
		// The text is the app_name string from the com.vs.android.view resources, and the main
		// image is set after it.
		setTextTitle(activity,
				activity.getResources().getString(com.vs.android.view.R.string.app_name));
		setImageMain(activity);
	}
}

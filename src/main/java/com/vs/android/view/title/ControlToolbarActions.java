/*
 * Static builders that put buttons on the title action bar. Each one looks up the bar and wraps an
 * icon, a tap handler and a fixed string id in an ActionDrawable, then adds it. Most tap handlers
 * forward to a caller's OnClickListener, while the document variants call the document directly.
 * Favorite buttons work out their icon from the current state and ask the bar to reload them after
 * a toggle. The by-id favorite builders first look for a button with that id, so repeated calls
 * update one button instead of stacking copies. The create button builds its command by reflection
 * and is skipped when that fails or a required filter is missing.
 */
package com.vs.android.view.title;

import com.oblaza.android.view.title.ControlTitle;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.View.OnClickListener;

import com.markupartist.android.widget.ActionBar;
import com.markupartist.android.widget.ActionBar.ActionDrawable;
import com.vs.android.ActivityDocumentList;
import com.vs.android.core.ActivityOblaZaCommon;
import com.vs.android.data.DocumentParams;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.view.R;
import com.oblaza.android.view.control.ControlIcons;
import com.oblaza.android.core.activities.OblaZaActivity;
import com.oblaza.android.core.createdocument.CommandCreateDocument;
import com.oblaza.library.consts.ConstMethods;

public class ControlToolbarActions {

	/**
	 * Holds the same strings as the ids returned by the save-and-send and delete buttons built
	 * below.
	 */
	final public static String SAVEANDSEND = "saveandsend";

	final public static String DELETE = "delete";

	/**
	 * Adds nothing when the activity has no title bar; the action keeps the listener and calls it
	 * with the tapped view.
	 */
	public static void addSaveSettings(ActivityOblaZaCommon activity,
			final OnClickListener listener) {
		ActionBar actionBarTitle = ControlTitle.getActionBar(activity);
		if (actionBarTitle != null) {
			final Activity oblazaActivity = activity.getOblaZaActivity();
			ActionDrawable actionDraw = new ActionDrawable() {

				// The icon is loaded from resources each time the bar asks for it.
				public Drawable getDrawable() {
					return oblazaActivity.getResources().getDrawable(R.drawable.zapamti);
				}

				public void performAction(View view) {
					listener.onClick(view);
				}

				public String getId() {
					return "savesettings";
				}

			};
			actionBarTitle.addAction(actionDraw);
		}
	}

	public static void addCancelSettings(ActivityOblaZaCommon activity,
			final OnClickListener listener) {
		ActionBar actionBarTitle = ControlTitle.getActionBar(activity);
		if (actionBarTitle != null) {
			final Activity oblazaActivity = activity.getOblaZaActivity();
			ActionDrawable actionDraw = new ActionDrawable() {

				public Drawable getDrawable() {
					return ControlIcons.getActionDrawableCancel(oblazaActivity);
				}

				public void performAction(View view) {
					listener.onClick(view);
				}

				public String getId() {
					return "cancelsettings";
				}

			};
			actionBarTitle.addAction(actionDraw);
		}
	}

	public static void addSearch(ActivityOblaZaCommon activity,
			final OnClickListener listener) {
		ActionBar actionBarTitle = ControlTitle.getActionBar(activity);
		if (actionBarTitle != null) {
			final Activity oblazaActivity = activity.getOblaZaActivity();
			ActionDrawable actionDraw = new ActionDrawable() {

				public Drawable getDrawable() {
					return ControlIcons.getActionDrawableSearch(oblazaActivity);
				}

				public void performAction(View view) {
					listener.onClick(view);
				}

				public String getId() {
					return "search";
				}

			};
			actionBarTitle.addAction(actionDraw);
		}
	}

	public static void addFavoritesAll(ActivityOblaZaCommon activity,
			final OnClickListener listener) {
		ActionBar actionBarTitle = ControlTitle.getActionBar(activity);
		if (actionBarTitle != null) {
			final Activity oblazaActivity = activity.getOblaZaActivity();
			// The icon is fetched once, when the button is added, unlike the other buttons here,
			// which fetch it inside getDrawable.
			final Drawable drawable = ControlIcons.getActionDrawableFavorites(oblazaActivity);
			ActionDrawable actionDraw = new ActionDrawable() {

				public Drawable getDrawable() {
					return drawable;
				}

				public void performAction(View view) {
					listener.onClick(view);
				}

				public String getId() {
					return "favoritesall";
				}

			};
			actionBarTitle.addAction(actionDraw);
		}
	}

	/**
	 * Shares the favoritesall id with the listener-based overload, but works out the icon from the
	 * document's current favorite-by-type state on each request.
	 */
	public static void addFavoritesAll(
			final OblaZaActivityDocument activityDocument) {
		final ActionBar actionBarTitle = ControlTitle
				.getActionBar(activityDocument);
		if (actionBarTitle != null) {
			final Activity oblazaActivity = activityDocument.getOblaZaActivity();
			ActionDrawable actionDraw = new ActionDrawable() {

				public Drawable getDrawable() {
					boolean isFavorite = activityDocument
							.isFavoriteByTypeAndParams();
					return ControlIcons.getActionDrawableFavoritAddRemove(
							oblazaActivity, isFavorite);
				}

				// Toggles before reloading so that the refreshed icon comes from the new state.
				public void performAction(View view) {
					activityDocument.changeFavoriteByTypeAndParams();
					actionBarTitle.reloadActionDrawable(this);
				}

				public String getId() {
					return "favoritesall";
				}

			};
			actionBarTitle.addAction(actionDraw);
		}
	}

	public static void addFavoritesById(
			final OblaZaActivityDocument activityDocument) {
		final ActionBar actionBarTitle = ControlTitle
				.getActionBar(activityDocument);
		if (actionBarTitle != null) {

			// Looks for a button with the by-id favorite id already on this bar; if one exists it
			// is only reloaded, so calling this again never adds a second favorite button.
			ActionDrawable actionByid = actionBarTitle
					.findActionDrawableById("favoritesbyid");
			if (actionByid == null) {
				final Activity oblazaActivity = activityDocument
						.getOblaZaActivity();
				ActionDrawable actionDraw = new ActionDrawable() {

					public Drawable getDrawable() {
						boolean isFavorite = activityDocument.isFavoriteById();
						return ControlIcons.getActionDrawableFavoritAddRemove(
								oblazaActivity, isFavorite);
					}

					public void performAction(View view) {
						activityDocument.changeFavorite();
						actionBarTitle.reloadActionDrawable(this);
					}

					public String getId() {
						return "favoritesbyid";
					}

				};
				actionBarTitle.addAction(actionDraw);
			} else {
				// The existing button is reused as it is; whatever document or parameters it
				// captured stay the same, and only its icon is refreshed.
				actionBarTitle.reloadActionDrawable(actionByid);
			}
		}
	}

	/**
	 * Variant for screens identified by an activity id, a parameter and a favorite id rather than
	 * by a document object.
	 */
	public static void addFavoritesById(OblaZaActivity activity, String param,
			String favoriteId, String activityId) {
		Activity oblaZaActivity = activity.getOblaZaActivity();
		ActionBar actionBarTitle = ControlTitle.getActionBar(oblaZaActivity);
		if (actionBarTitle != null) {

			ActionDrawable actionByid = actionBarTitle
					.findActionDrawableById("favoritesbyid");
			if (actionByid == null) {
				ActionDrawableDynamic actionDraw = new ActionDrawableDynamic(
						oblaZaActivity, actionBarTitle, activityId, param,
						favoriteId);

				actionBarTitle.addAction(actionDraw);
			} else {
				// An existing button of another class with the same id, such as the anonymous one
				// built above, is left untouched and is not reloaded.
				if (actionByid instanceof ActionDrawableDynamic) {
					ActionDrawableDynamic actionByid2 = (ActionDrawableDynamic) actionByid;
					// Retargets the reused instance so that its next icon request and tap use the
					// current activity and values, then reloads it.
					actionByid2.setActivity(oblaZaActivity);
					actionByid2.setActionBarTitle(actionBarTitle);
					actionByid2.setActivityId(activityId);
					actionByid2.setParam(param);
					actionByid2.setFavoriteId(favoriteId);

					actionBarTitle.reloadActionDrawable(actionByid);
				}
			}
		}
	}

	public static void addShare(ActivityOblaZaCommon activity,
			final OnClickListener listener) {
		ActionBar actionBarTitle = ControlTitle.getActionBar(activity);
		if (actionBarTitle != null) {
			final Activity oblazaActivity = activity.getOblaZaActivity();
			ActionDrawable actionDraw = new ActionDrawable() {

				public Drawable getDrawable() {
					return ControlIcons.getActionDrawableShare(oblazaActivity);
				}

				public void performAction(View view) {
					listener.onClick(view);
				}

				public String getId() {
					return "share";
				}

			};
			actionBarTitle.addAction(actionDraw);
		}
	}

	public static void addDeleteDocument(ActivityOblaZaCommon activity,
			final OnClickListener listener) {
		ActionBar actionBarTitle = ControlTitle.getActionBar(activity);
		if (actionBarTitle != null) {
			final Activity oblazaActivity = activity.getOblaZaActivity();
			ActionDrawable actionDraw = new ActionDrawable() {

				public Drawable getDrawable() {
					return ControlIcons.getActionDrawableDelete(oblazaActivity);
				}

				public void performAction(View view) {
					listener.onClick(view);
				}

				public String getId() {
					return "delete";
				}

			};
			actionBarTitle.addAction(actionDraw);
		}
	}

	public static void addSaveSendDocument(ActivityOblaZaCommon activity,
			final OnClickListener listener) {
		ActionBar actionBarTitle = ControlTitle.getActionBar(activity);
		if (actionBarTitle != null) {
			final Activity oblazaActivity = activity.getOblaZaActivity();
			ActionDrawable actionDraw = new ActionDrawable() {

				public Drawable getDrawable() {
					return ControlIcons
							.getActionDrawableSaveAndSend(oblazaActivity);
				}

				public void performAction(View view) {
					listener.onClick(view);
				}

				public String getId() {
					return "saveandsend";
				}

			};
			// Uses the addAction overload with position 0, unlike the other buttons here, which
			// use the single-argument form.
			actionBarTitle.addAction(actionDraw, 0);
		}
	}

	/**
	 * In this document variant the tap shares through the document itself, so no listener is
	 * needed.
	 */
	public static void addShare(final OblaZaActivityDocument activityDocument) {
		ActionBar actionBar = ControlTitle.getActionBar(activityDocument);
		if (actionBar != null) {
			final Activity oblazaActivity = activityDocument.getOblaZaActivity();
			ActionDrawable actionDraw = new ActionDrawable() {

				public Drawable getDrawable() {
					return ControlIcons.getActionDrawableShare(oblazaActivity);
				}

				public void performAction(View view) {
					activityDocument.shareData();
				}

				public String getId() {
					return "share";
				}

			};
			actionBar.addAction(actionDraw);
		}
	}

	/**
	 * createClass must name a CommandCreateDocument class with an accessible no-argument
	 * constructor. A missing class or a failed instantiation prints the stack trace and returns
	 * without adding a button. A class of the wrong type makes the cast throw, because that case
	 * is not caught.
	 */
	public static void addCreate(final ActivityDocumentList activityDocumentList,
			String createClass, DocumentParams params) {
		Class<?> classCreate = null;
		try {
			classCreate = Class.forName(createClass);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			return;
		}
		final CommandCreateDocument commandCreateDocument;
		try {
			commandCreateDocument = (CommandCreateDocument) classCreate
					.newInstance();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			return;
		} catch (InstantiationException e) {
			e.printStackTrace();
			return;
		}
		// Commands limited to filtered lists get no button unless params carries both a non-empty
		// column name and a non-empty column value; an unfiltered list therefore shows no create
		// button for them.
		if (commandCreateDocument.canOnlyForFilter()) {
			String colname = params.getColname();
			String colvalue = params.getColvalue();
			if (ConstMethods.isEmptyOrNull(colname)) {
				return;
			}
			if (ConstMethods.isEmptyOrNull(colvalue)) {
				return;
			}
		}
		final Activity oblazaActivity = activityDocumentList.getOblaZaActivity();
		ActionBar actionBarTitle = ControlTitle.getActionBar(oblazaActivity);
		if (actionBarTitle != null) {
			ActionDrawable actionDraw = new ActionDrawable() {

				public Drawable getDrawable() {
					return ControlIcons.getActionDrawableCreate(oblazaActivity);
				}

				public void performAction(View view) {
					// The one command instance built above is reused for every tap.
					commandCreateDocument.execute(activityDocumentList);
				}

				public String getId() {
					return "create";
				}

			};
			actionBarTitle.addAction(actionDraw);
		}
	}

}

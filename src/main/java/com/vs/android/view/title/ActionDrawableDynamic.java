/*
 * Shows a favorite toggle as an action-bar button, tied to a favorite id, an activity id and a
 * parameter. Each time the bar asks for its icon, it reads the stored favorite state again. A tap
 * flips that state and then asks the owning bar to reload this button. The setters let a button
 * already on the bar be pointed at new values instead of adding another.
 */
package com.vs.android.view.title;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.markupartist.android.widget.ActionBar;
import com.vs.android.documents.ControlFavoritesByTypesAndParams;
import com.oblaza.android.view.control.ControlIcons;

class ActionDrawableDynamic implements ActionBar.ActionDrawable {
	ActionBar actionBarTitle;
	Activity activity;
	String param;
	String favoriteId;
	String activityId;

	public ActionDrawableDynamic(Activity activity, ActionBar actionBarTitle,
			String activityId, String param, String favoriteId) {
		super();
		this.activityId = activityId;
		this.actionBarTitle = actionBarTitle;
		this.activity = activity;
		this.param = param;
		this.favoriteId = favoriteId;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public void setParam(String param) {
		this.param = param;
	}

	public void setFavoriteId(String favoriteId) {
		this.favoriteId = favoriteId;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	public void setActionBarTitle(ActionBar actionBarTitle) {
		this.actionBarTitle = actionBarTitle;
	}

	@Override
	public Drawable getDrawable() {
		boolean isFavorite = ControlFavoritesByTypesAndParams.isFavorite(
				activity, favoriteId, activityId, param);
		return ControlIcons.getActionDrawableFavoritAddRemove(activity,
				isFavorite);
	}

	@Override
	public void performAction(View view) {
		ControlFavoritesByTypesAndParams.changeFavoriteByTypeAndParams(
				activity, favoriteId, activityId, param);
		actionBarTitle.reloadActionDrawable(this);
	}

	@Override
	public String getId() {
		// ControlToolbarActions looks up this id to reuse an existing button instead of adding a
		// second one.
		return "favoritesbyid";
	}
}

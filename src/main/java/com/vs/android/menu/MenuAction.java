package com.vs.android.menu;

import android.view.MenuItem;

/**
 * One entry of an activity's options menu (group, item id, order, title); execute() runs when it is chosen.
 */
public abstract class MenuAction {

	private final int group;
	private final int item;
	private final int order;
	private String title;
	private MenuItem menuItem;

	public MenuAction(int group, int item, int order, String title) {
		this.group = group;
		this.item = item;
		this.order = order;
		this.title = title;
	}

	public abstract void execute();

	public int getGroup() {
		return group;
	}

	public int getItem() {
		return item;
	}

	public int getOrder() {
		return order;
	}

	public String getTitle() {
		return title;
	}

	// the menu item made for this action when the options menu is created
	public void setMenuItem(MenuItem menuItem) {
		this.menuItem = menuItem;
	}

	public void setTitleOnItem(String title) {
		this.title = title;
		if (menuItem != null) {
			menuItem.setTitle(title);
		}
	}
}

package com.vs.android.menu;

/**
 * One entry of an activity's options menu (group, item id, order, title); execute() runs when it is chosen.
 */
public abstract class MenuAction {

	private final int item;
	private String title;

	public MenuAction(int group, int item, int order, String title) {
		this.item = item;
		this.title = title;
	}

	public abstract void execute();

	public int getItem() {
		return item;
	}

	public String getTitle() {
		return title;
	}

	// the new title shows when the options menu is made again
	public void setTitleOnItem(String title) {
		this.title = title;
	}
}

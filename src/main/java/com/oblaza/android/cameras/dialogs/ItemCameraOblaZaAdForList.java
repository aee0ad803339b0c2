package com.oblaza.android.cameras.dialogs;

import com.vs.android.system.SystemAction;

/**
 * An ad row of a camera list: it shows a system action (promo, share, wall) under the action's name.
 */
public class ItemCameraOblaZaAdForList extends ItemCameraForList {

	private final SystemAction systemAction;

	public ItemCameraOblaZaAdForList(final SystemAction systemAction) {
		super(systemAction.getName(), EnumCameraItemType.VISIONAD);
		this.systemAction = systemAction;
	}

	public SystemAction getSystemAction() {
		return systemAction;
	}

	/**
	 * clickOnitem calls this for the row: it runs the row's action.
	 */
	@Override
	public void click() {
		systemAction.executeIt();
	}
}

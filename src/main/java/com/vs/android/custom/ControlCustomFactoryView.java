package com.vs.android.custom;

/**
 * Resolves the view customisation once, as ControlCustomFactory does: the app's own
 * ControlCustomViewSpecific if the build has one, else ControlCustomViewDefault.
 */
public class ControlCustomFactoryView {

	private static ControlCustomViews controlCustomViews;

	public static ControlCustomViews getInstance(){
		if (controlCustomViews != null){
			return controlCustomViews;
		}

		try{
			controlCustomViews = (ControlCustomViews)Class.forName("com.vs.android.custom.ControlCustomViewSpecific").newInstance();
		} catch (Throwable t){
			// no specific views in this build
		}

		if (controlCustomViews == null){
			controlCustomViews = new ControlCustomViewDefault();
		}

		return controlCustomViews;
	}
}

package com.vs.framework.beans;

/**
 * Whether app-session beans load their entity lists when they are created.
 */
public class ControlConfigurationBean {

	private static boolean loadData = true;

	public static boolean isLoadData() {
		return loadData;
	}

	public static void setLoadData(boolean loadData) {
		ControlConfigurationBean.loadData = loadData;
	}

}

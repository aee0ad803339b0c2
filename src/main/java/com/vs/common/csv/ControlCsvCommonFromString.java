/*
 * Splits a line using the split-by-token setting from the app configuration.
 */
package com.vs.common.csv;

import com.vs.android.util.ControlConfigApps;

public class ControlCsvCommonFromString
{
	static String[] splitList(String text, boolean useSplitList)
	{
		boolean splitByToken = ControlConfigApps.isSplitByToken();
		return ControlCsvCoreFromString.splitList(text, splitByToken, useSplitList);
	}
}

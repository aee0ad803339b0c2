/*
 * Keeps a list's selected position across state saves: the int goes into a Bundle under the key
 * SaveData supplies, and the restore helpers pass it back to selectPosition.
 */
package com.oblaza.android.common;

import android.os.Bundle;

public class CommonListSave {

	public static void onSaveInstanceState(Bundle outState, SaveData saveData) {
		outState.putInt(saveData.getSaveId(), saveData.getPositionInList());
	}

	public static void onRestoreState(Bundle savedInstanceState, SaveData saveData) {
		// Bundle.getInt yields 0 for a missing key, so position 0 is selected when nothing was
		// saved.
		int position = savedInstanceState.getInt(saveData.getSaveId());
		saveData.selectPosition(position);
	}

	public static void handleOnCreateViewFragment(SaveData saveData, Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			return;
		}

		int position = savedInstanceState.getInt(saveData.getSaveId());
		saveData.selectPosition(position);
	}

}

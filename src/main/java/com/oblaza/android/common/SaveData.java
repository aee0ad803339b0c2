/*
 * Contract a list exposes so its selected position can be saved and restored.
 */
package com.oblaza.android.common;

public interface SaveData {

	int getPositionInList();

	void selectPosition(int position);

	String getSaveId();

}

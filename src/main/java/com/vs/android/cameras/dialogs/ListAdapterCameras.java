package com.vs.android.cameras.dialogs;

import java.util.List;

/**
 * A camera list adapter whose items the search dialogs replace with the filtered list.
 */
public interface ListAdapterCameras<T> {

	void setListEntity(List<T> list);

	void notifyDataSetChanged();
}

package com.vs.android.view.data;

/**
 * A view that shows one field (or item list) of a document and reloads it from the document
 * data.
 */
public interface IComponent {

	void reloadData();
}

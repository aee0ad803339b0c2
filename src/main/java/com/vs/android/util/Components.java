package com.vs.android.util;

import com.vs.android.view.data.IComponent;
import com.oblaza.library.consts.ControlObjects;

import java.util.List;

/**
 * The field components of a document, or of the items of one document item type.
 */
public class Components {

	private final boolean items;
	private final long docItemType;
	private final List<IComponent> listComponent = ControlObjects.createListGeneric();

	public Components(boolean items, long docItemType) {
		this.items = items;
		this.docItemType = docItemType;
	}

	public void add(IComponent component) {
		listComponent.add(component);
	}

	public List<IComponent> getListComponent() {
		return listComponent;
	}

	public boolean isItems() {
		return items;
	}

	public long getDocItemType() {
		return docItemType;
	}
}

/*
 * Collects every descendant of a ViewGroup, depth first with each child before its own children,
 * into a list built once in the constructor, then walks that list by index, so later changes to
 * the view tree are not seen.
 */
package com.oblaza.android.core.controls;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Rekurzivno pronalazi sva deca zadatog roditelja i pravi listu
 * 
 * @param <V> Tip View koji pravi listu
 */
public class ChildrenIterator<V extends View> implements Iterator<V> {

	ArrayList<V> list;

	private int i;

	public ChildrenIterator(ViewGroup viewGroup) {
		if (viewGroup == null) throw new RuntimeException("ChildrenIterator needs a ViewGroup != null to find its children");

		init();
		findChildrenAndAddToList(viewGroup, list);
	}

	private void init() {
		list = new ArrayList<V>();
		i = 0;
	}

	@Override
	public boolean hasNext() {
		return i < list.size();
	}

	@Override
	public V next() {
		return list.get(i++);
	}

	@Override
	public void remove() {
		// uklanja poslednji element vracen iz next()
		if (i > 0) {
			// Stepping i back keeps the following element in place: with [a, b, c] and i at 2, b
			// is removed, i becomes 1 and next returns c.
			list.remove(--i);
		}
	}

	@SuppressWarnings("unchecked")
	private void findChildrenAndAddToList(final ViewGroup viewGroup, final ArrayList<V> list) {
		for (int i = 0; i < viewGroup.getChildCount(); i++) {
			V view = (V) viewGroup.getChildAt(i);
			list.add(view);

			if (view instanceof ViewGroup) {
				findChildrenAndAddToList((ViewGroup) view, list);
			}
		}
	}

}

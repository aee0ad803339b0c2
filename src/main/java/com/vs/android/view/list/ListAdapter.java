/*
 * Adapts a list of generic entities for a list view; when a Dal is given, it may supply a custom
 * row, and otherwise, or when it returns null, the default ListAdapterView is built.
 */
package com.vs.android.view.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.vs.android.filter.Dal;
import com.vs.framework.interfaces.document.Entity;

import java.util.List;

public class ListAdapter extends BaseAdapter {

	private final Context context;
	private List<? extends Entity> listEntity;
	private final Dal dal;

	public void setListEntity(List<? extends Entity> listEntity) {
		this.listEntity = listEntity;
	}

	public ListAdapter(Context context, List<? extends Entity> listEntity, Dal dal) {
		this.context = context;
		this.listEntity = listEntity;
		this.dal = dal;
	}

	@Override
	public int getCount() {
		return listEntity.size();
	}

	@Override
	public Object getItem(int position) {
		return listEntity.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		Entity entity = listEntity.get(position);

		// With a null dal there is no custom view, and the fallback row then shows both name and
		// description.
		if (dal != null) {
			View pdaViewGroup = dal.createListAdapterViewListAdapterView(context, dal, entity);
			if (pdaViewGroup != null) {
				return pdaViewGroup;
			}
		}

		// The recycled view argument is ignored, and a new row is built on each call.
		ListAdapterView viewToEdit = new ListAdapterView(context, dal, entity);
		view = viewToEdit;
		return view;
	}

}

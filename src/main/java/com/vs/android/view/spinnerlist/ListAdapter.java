/*
 * Adapts a list of document items for an adapter-backed view, building a new ListAdapterView for
 * each position and using the position itself as the item id.
 */
package com.vs.android.view.spinnerlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.vs.pda.entity.PdaDocumentitem;

import java.util.List;

public class ListAdapter extends BaseAdapter {

	private final Context context;
	private List<PdaDocumentitem> listEntity;

	/**
	 * Only stores the reference, so after a swap the caller must notify observers itself.
	 */
	public void setListEntity(List<PdaDocumentitem> listEntity) {
		this.listEntity = listEntity;
	}

	public ListAdapter(Context context, List<PdaDocumentitem> listEntity) {
		this.context = context;
		this.listEntity = listEntity;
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
		PdaDocumentitem documentitem = listEntity.get(position);
		// Passes the position so the row can fall back to it when col20 holds no number.
		ListAdapterView viewToEdit = new ListAdapterView(context, documentitem, position);
		view = viewToEdit;
		return view;
	}

}

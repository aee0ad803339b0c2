/*
 * Feeds a list of documents to an Android list view, building a ListAdapterView for each row and
 * passing the row position so that row can show a 1-based sequence number.
 */
package com.vs.android.view.doclist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.vs.pda.entity.PdaDocument;

import java.util.List;

public class ListAdapter extends BaseAdapter {

	protected final Context context;
	protected List<PdaDocument> listEntity;

	public void setListEntity(List<PdaDocument> listEntity) {
		// Only stores the reference, so after swapping lists the caller must call
		// notifyDataSetChanged itself.
		this.listEntity = listEntity;
	}

	public ListAdapter(Context context, List<PdaDocument> listEntity) {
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
		PdaDocument document = listEntity.get(position);
		// The recycled view argument is not reused, and each call builds a new row.
		ListAdapterView viewToEdit = new ListAdapterView(context, document, position);
		view = viewToEdit;
		return view;
	}

}

package com.vs.android.filter;

import android.content.Context;
import android.view.View;

import com.vs.framework.interfaces.document.Entity;

/**
 * How the list and the filters of one document type are queried and shown.
 */
public interface Dal {

	Long getFilterId();

	Integer getFilterChild();

	String getOrderBy();

	boolean isItems();

	boolean isShowName();

	boolean isShowDescr();

	View createListAdapterViewListAdapterView(Context context, Dal dal, Entity entity);
}

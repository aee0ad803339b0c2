/*
 * An immutable description of how a filter is ordered and shown. It holds the filter document type
 * id, an optional order-by column, the items flag, whether name and description are shown, and an
 * optional child filter number. The shorter constructors chain to the full one with defaults.
 */
package com.vs.android.filter;

import android.content.Context;
import android.view.View;

import com.vs.framework.enums.database.DatabaseColumnEnum;
import com.vs.framework.interfaces.document.Entity;

public class DalImpl implements Dal {

	@Override
	public boolean isItems() {
		return items;
	}

	@Override
	public Long getFilterId() {
		return filterId;
	}

	public DatabaseColumnEnum getColumnEnumOrderBy() {
		return columnEnumOrderBy;
	}

	@Override
	public boolean isShowName() {
		return showName;
	}

	@Override
	public boolean isShowDescr() {
		return showDescr;
	}

	@Override
	public String  getOrderBy() {
		// A null column means no ordering, and ControlFilter passes this value straight on to its
		// group-by query.
		if (columnEnumOrderBy == null) {
			return null;
		} else {
			return columnEnumOrderBy.getColumnName();
		}
	}
	
	private final Long filterId;
	private final DatabaseColumnEnum columnEnumOrderBy;
	private final boolean items;
	private final boolean showName;
	private final boolean showDescr;
	/**
	 * This stays null in every constructor that does not take it as an argument.
	 */
	private final Integer filterChild;

	/**
	 * Defaults: items false, name and description shown, and no child filter.
	 */
	public DalImpl(final Long filterId, final DatabaseColumnEnum columnEnumOrderBy) {
		this(filterId, columnEnumOrderBy, false, true, true, null);
	}

	public DalImpl(final Long filterId, final DatabaseColumnEnum columnEnumOrderBy, final boolean items) {
		this(filterId, columnEnumOrderBy, items,true, true);
	}

	public DalImpl(final Long filterId, final DatabaseColumnEnum columnEnumOrderBy, final boolean items, final boolean showName,
		final boolean showDescr) {
		this(filterId, columnEnumOrderBy, items,showName, showDescr, null);
	}
	public DalImpl(final Long filterId, final DatabaseColumnEnum columnEnumOrderBy, final boolean items, final boolean showName,
			final boolean showDescr, Integer filterChild) {
			this.filterId = filterId;
			this.columnEnumOrderBy = columnEnumOrderBy;
			this.items = items;
			this.showName = showName;
			this.showDescr = showDescr;
			this.filterChild = filterChild;
	}
	
	/**
	 * Returns null for any input, so callers get no view from this class.
	 */
	@Override
	public View createListAdapterViewListAdapterView(Context context, Dal dal, Entity entity) {
		return null;
	}
	
	@Override
	public Integer getFilterChild() {
		return this.filterChild;
	}
}

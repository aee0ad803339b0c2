package com.vs.android.enums;

/**
 * Item numbers of the app filter screens; each becomes an item id in EnumDocumentItemTypeCustom.
 */
public enum EnumAppFilterItems {
	;

	final int no;

	EnumAppFilterItems(int no) {
		this.no = no;
	}

	public int getNo() {
		return no;
	}
}

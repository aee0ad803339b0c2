package com.vs.android.enums;

/**
 * Item numbers of the phone screens; each becomes an item id in EnumDocumentItemTypeCustom.
 */
public enum EnumPhoneItems {
	;

	final int no;

	EnumPhoneItems(int no) {
		this.no = no;
	}

	public int getNo() {
		return no;
	}
}

/*
 * An item type built at runtime rather than taken from an enum. It pairs a numeric item id with a
 * document type, where the id comes from a plain int or from the number of an app, app-filter or
 * phone item enum, and it folds both into one full id.
 */
package com.vs.android.enums;

public class EnumDocumentItemTypeCustom implements EnumDocumentItemType {
	private final Long id;
	private final EnumDocumentType enumDocumentType;
	
	public EnumDocumentItemTypeCustom(int id, EnumDocumentType enumDocumentType) {
		super();
		this.id = Long.valueOf(id);
		this.enumDocumentType = enumDocumentType;
	}
	
	public EnumDocumentItemTypeCustom(EnumAppItems enumAppItems, EnumDocumentType enumDocumentType) {
		super();
		this.id = Long.valueOf(enumAppItems.getNo());
		this.enumDocumentType = enumDocumentType;
	}
	
	public EnumDocumentItemTypeCustom(EnumAppFilterItems enumAppFilterItems, EnumDocumentType enumDocumentType) {
		super();
		this.id = Long.valueOf(enumAppFilterItems.getNo());
		this.enumDocumentType = enumDocumentType;
	}
	
	public EnumDocumentItemTypeCustom(EnumPhoneItems enumPhoneItems, EnumDocumentType enumDocumentType) {
		super();
		this.id = Long.valueOf(enumPhoneItems.getNo());
		this.enumDocumentType = enumDocumentType;
	}

	@Override
	public EnumDocumentType getEnumDocumentType() {
		return enumDocumentType;
	}

	@Override
	public Long getId() {
		return id;
	}

	@Override
	public String getIdFull() {
		// This is the decimal form of getIdFull2(), for example "7000013".
		return getIdFull2().toString();
	}

	@Override
	public Long getIdFull2() {
		// Example: document type id 7 and item id 13 give 7 * 1000000 + 13 = 7000013. An item id
		// of 1000000 or more would run into the next type's range, since type 7 with item 1000000
		// equals type 8 with item 0.
		return getEnumDocumentType().getId() * 1000000L + getId();
	}
}

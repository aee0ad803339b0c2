/*
 * The enum counterpart of EnumDocumentItemTypeCustom for video items. Its single constant pairs
 * item id 1 with the example-videos document type and uses the same full-id encoding.
 */
package com.vs.android.enums;

public enum EnumDocumentItemTypeVideos implements EnumDocumentItemType {
	THEMEEXAMPLESVIDEOSITEM(1, EnumDocumentType.THEMEEXAMPLESVIDEOS),
	;
	
	private final Long id;
	
	private final EnumDocumentType enumDocumentType;
	
	EnumDocumentItemTypeVideos(final int id, EnumDocumentType enumDocumentType) {
		this.id = Long.valueOf(id);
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
		return getIdFull2().toString();
	}

	@Override
	public Long getIdFull2() {
		// Example: if the document type id were 5, THEMEEXAMPLESVIDEOSITEM would get 5 * 1000000 +
		// 1 = 5000001.
		return getEnumDocumentType().getId() * 1000000L + getId();
	}

}

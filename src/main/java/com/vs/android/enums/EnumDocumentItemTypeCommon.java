/*
 * Each constant pairs an item number with its document type and packs both into one full id. Item
 * numbers may therefore repeat across types yet stay distinct once combined. getIdFull2 does the
 * arithmetic and getIdFull returns the same number as text, while the other getters return the
 * constructor's values.
 */
package com.vs.android.enums;

/**
 * Item types of the Croatian and English phone groups.
 * Group ids 1, 2 (group, subgroup); filter ids 1 to 4 (filter, paging top, paging bottom, search
 * top). The full id is the document type id * 1000000 + the item id.
 */
public enum EnumDocumentItemTypeCommon implements EnumDocumentItemType {
	SITE_CRO_GROUP_PHONES(1, EnumDocumentType.SITE_CRO_GROUP_PHONES),
	SITE_CRO_GROUP_PHONES_SUBGROUP(2, EnumDocumentType.SITE_CRO_GROUP_PHONES),

	SITE_CRO_GROUP_PHONES_FOR_FILTER(1, EnumDocumentType.SITE_CRO_GROUP_PHONES_FOR_FILTER),
	SITE_CRO_GROUP_PHONES_FOR_FILTER_PAGING_TOP(2, EnumDocumentType.SITE_CRO_GROUP_PHONES_FOR_FILTER),
	SITE_CRO_GROUP_PHONES_FOR_FILTER_PAGING_BOTTOM(3, EnumDocumentType.SITE_CRO_GROUP_PHONES_FOR_FILTER),
	SITE_CRO_GROUP_PHONES_FOR_FILTER_SEARCH_TOP(4, EnumDocumentType.SITE_CRO_GROUP_PHONES_FOR_FILTER),

	SITE_ENG_GROUP_PHONES(1, EnumDocumentType.SITE_ENG_GROUP_PHONES),
	SITE_ENG_GROUP_PHONES_SUBGROUP(2, EnumDocumentType.SITE_ENG_GROUP_PHONES),

	SITE_ENG_GROUP_PHONES_FOR_FILTER(1, EnumDocumentType.SITE_ENG_GROUP_PHONES_FOR_FILTER),
	SITE_ENG_GROUP_PHONES_FOR_FILTER_PAGING_TOP(2, EnumDocumentType.SITE_ENG_GROUP_PHONES_FOR_FILTER),
	SITE_ENG_GROUP_PHONES_FOR_FILTER_PAGING_BOTTOM(3, EnumDocumentType.SITE_ENG_GROUP_PHONES_FOR_FILTER),
	SITE_ENG_GROUP_PHONES_FOR_FILTER_SEARCH_TOP(4, EnumDocumentType.SITE_ENG_GROUP_PHONES_FOR_FILTER),

	;

	private final Long id;

	private final EnumDocumentType enumDocumentType;

	EnumDocumentItemTypeCommon(int itemId, EnumDocumentType enumDocumentType) {
		// Stored boxed, so getId can hand out the same Long on every call.
		this.id = Long.valueOf(itemId);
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
		// Example: a type with id 12 and item 3 gives 12 * 1000000 + 3 = 12000003. The long
		// literal keeps the product in long arithmetic. Item numbers of 1000000 or more would run
		// into the next type's range.
		return getEnumDocumentType().getId() * 1000000L + getId();
	}
}

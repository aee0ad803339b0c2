package com.vs.android.enums;

/**
 * An item type of a document type; the full id packs the document type id and the item id.
 */
public interface EnumDocumentItemType {

	EnumDocumentType getEnumDocumentType();

	Long getId();

	String getIdFull();

	Long getIdFull2();
}

/*
 * Holds the separator and marker constants, and writes an item's type id as text, empty when the
 * item has no type.
 */
package com.vs.common.csv;

import com.vs.pda.entity.PdaDocumentitem;

public class ControlCsvConst
{
	public static final String SEPARATOR_CHAR = "\u00AC";
	public static final String SEPARATOR = "#@##@#";

	final static String ITEMS = "ITEMS";

	/**
	 * A blank result keeps the last field of an item line empty.
	 */
	public static String getItemTypeId(PdaDocumentitem documentitem)
	{
		if (documentitem.getCbadmDocitemtype() == null)
		{
			return "";
		}
		else
		{
			return documentitem.getCbadmDocitemtype().getId().toString();
		}
	}
}

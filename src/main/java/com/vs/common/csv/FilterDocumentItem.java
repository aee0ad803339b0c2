package com.vs.common.csv;

import com.vs.pda.entity.PdaDocumentitem;

/**
 * Chooses the items that ControlCsvCommonToString writes with their document.
 */
public interface FilterDocumentItem
{
	boolean isValid(PdaDocumentitem documentitem);
}

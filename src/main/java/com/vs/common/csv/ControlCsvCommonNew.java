/*
 * Parses the same document, ITEMS and item layout as ControlCsvCommon.loadDocumentsAll, but it
 * ignores the configuration and always uses the token split. Every line after the marker goes to
 * the item list, including empty ones, and loadItems then skips the empty ones. Documents are
 * indexed by id, items are attached to them, and each document's items are sorted by id.
 */
package com.vs.common.csv;

import com.vs.pda.entity.PdaDocument;
import com.vs.pda.entity.PdaDocumentitem;
import com.oblaza.library.consts.ControlObjects;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class ControlCsvCommonNew
{
	public static final String SEPARATOR_CHAR = "\u00AC";
	public static final String SEPARATOR = "#@##@#";

	final static String ITEMS = "ITEMS";

	public static List<PdaDocument> loadDocumentsAll(List<String> listData)
	{
		List<String> listDataDoc = ControlObjects.createListGeneric();
		List<String> listDataItem = ControlObjects.createListGeneric();

		boolean isDoc = true;

		for (String line : listData)
		{
			if (ITEMS.equals(line))
			{
				isDoc = false;
			}
			else
			{
				if (isDoc)
				{
					listDataDoc.add(line);
				}
				else
				{
					listDataItem.add(line);
				}
			}
		}

		// Passing true for both flags selects the token split on SEPARATOR_CHAR. splitList falls
		// back to the regex split if that throws.
		List<PdaDocument> listPdaDocument = ControlCsvCore.loadDocuments(listDataDoc, true, true);

		Map<Long, PdaDocument> mapShort = ControlCsvCore.toMapById(listPdaDocument);

		ControlCsvCore.loadItems(mapShort, listDataItem, true, true);

		for (PdaDocument document : listPdaDocument)
		{
			ControlCsvCommonNew.sort(document);
		}

		return listPdaDocument;
	}

	/**
	 * Sorts the items in place by id, so every item needs a non-null id.
	 */
	public static void sort(PdaDocument document)
	{
		Collections.sort(document.getPdaDocumentitemList(), new Comparator<PdaDocumentitem>()
		{
			@Override
			public int compare(PdaDocumentitem item1, PdaDocumentitem item2)
			{
				Long id1 = item1.getId();
				Long id2 = item2.getId();
				return Long.compare(id1, id2);
			}
		});
	}
}

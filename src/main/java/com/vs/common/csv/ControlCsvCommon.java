/*
 * Parses text lines into documents with their items attached. Document lines come first, then a
 * line reading exactly ITEMS, then item lines. Documents are parsed and indexed by id, then each
 * item is attached to its document, and finally every document's items are sorted by id. The split
 * mode comes from the app configuration, and useSplitList is passed through unchanged.
 */
package com.vs.common.csv;

import com.vs.android.util.ControlConfigApps;
import com.oblaza.library.consts.ControlObjects;
import com.vs.pda.entity.PdaDocument;
import com.vs.pda.entity.PdaDocumentitem;
import com.oblaza.library.consts.ConstMethods;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class ControlCsvCommon
{
	/**
	 * Used when lines are split as tokens. SEPARATOR is used for the regex split.
	 */
	public static final String SEPARATOR_CHAR = "\u00AC";
	public static final String SEPARATOR = "#@##@#";

	final static String ITEMS = "ITEMS";

	public static List<PdaDocument> loadDocumentsAll(List<String> listData, boolean useSplitList)
	{
		List<String> listDataDoc = ControlObjects.createListGeneric();
		List<String> listDataItem = ControlObjects.createListGeneric();

		boolean isDoc = true;

		for (String line : listData)
		{
			// Only an exact match switches the mode. Any later ITEMS lines are skipped as well.
			if (ITEMS.equals(line))
			{
				isDoc = false;
				continue;
			}

			// Empty document lines are kept here, and loadDocuments skips them later.
			if (isDoc)
			{
				listDataDoc.add(line);
			}
			else
			{
				if (!ConstMethods.isEmptyOrNull(line))
				{
					listDataItem.add(line);
				}
			}
		}

		boolean splitByToken = ControlConfigApps.isSplitByToken();
		List<PdaDocument> listPdaDocument = ControlCsvCore.loadDocuments(listDataDoc, splitByToken, useSplitList);

		Map<Long, PdaDocument> mapShort = ControlCsvCore.toMapById(listPdaDocument);

		// Must run after toMapById. Items whose document id is not in the map are dropped.
		ControlCsvCore.loadItems(mapShort, listDataItem, splitByToken, useSplitList);

		for (PdaDocument document : listPdaDocument)
		{
			ControlCsvCommon.sort(document);
		}

		return listPdaDocument;
	}

	public static void sort(PdaDocument document)
	{
		// Sorts the item list in place. Each id is unboxed for Long.compare, so every item needs a
		// non-null id.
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

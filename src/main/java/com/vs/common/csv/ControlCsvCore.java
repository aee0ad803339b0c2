/*
 * Turns text lines into document and item objects and attaches items to their documents by id.
 * Documents are parsed first and given empty item lists. They are then indexed by id so each item
 * line can find its document.
 */
package com.vs.common.csv;

import com.oblaza.library.consts.ControlObjects;
import com.vs.pda.entity.PdaDocument;
import com.vs.pda.entity.PdaDocumentitem;
import com.oblaza.library.consts.ConstMethods;

import java.util.List;
import java.util.Map;

public class ControlCsvCore
{
	/**
	 * A later document with the same id replaces the earlier one in the map, though both stay in
	 * the list.
	 */
	public static Map<Long, PdaDocument> toMapById(List<PdaDocument> listPdaDocument)
	{
		Map<Long, PdaDocument> mapShort = ControlObjects.createMapGeneric();

		for (PdaDocument document : listPdaDocument)
		{
			mapShort.put(document.getId(), document);
		}

		return mapShort;
	}

	/**
	 * Items are parsed with addType true, so the first field of each line is skipped as the
	 * document type.
	 */
	public static void loadItems(Map<Long, PdaDocument> mapShort, List<String> listData, boolean splitByToken, boolean useSplitList)
	{
		for (String line : listData)
		{
			if (!ConstMethods.isEmptyOrNull(line))
			{
				PdaDocumentitem documentItem = ControlCsvCoreFromString.stringToDocumentItem(line, true, splitByToken, useSplitList);

				Long idDocument = documentItem.getPdaDocument().getId();
				PdaDocument document = mapShort.get(idDocument);

				if (document == null)
				{
					// The item is dropped after this message, and loading continues with the next
					// line.
					System.out.println("Nema dokumenta za koji postoje stavke " + idDocument);
				}

				if (document != null)
				{
					document.addPdaDocumentitem(documentItem);
					// Replaces the placeholder document, which carries only an id, with the loaded
					// document.
					documentItem.setPdaDocument(document);
				}
			}
		}
	}

	public static List<PdaDocument> loadDocuments(List<String> listData, boolean splitByToken, boolean useSplitList)
	{
		List<PdaDocument> listPdaDocument = ControlObjects.createListGeneric();

		for (String line : listData)
		{
			if (!ConstMethods.isEmptyOrNull(line))
			{
				PdaDocument document = ControlCsvCoreFromString.stringToDocument(line, true, splitByToken, useSplitList);

				// The parser returns null when a line splits into fewer than two fields, and such
				// lines are skipped.
				if (document != null)
				{
					// Gives each document its own empty list, which addPdaDocumentitem and the
					// later sort rely on.
					document.setPdaDocumentitemList(ControlObjects.createListGeneric());
					listPdaDocument.add(document);
				}
			}
		}

		return listPdaDocument;
	}
}

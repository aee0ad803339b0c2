/*
 * Parses one separator-joined line into a document or an item, using fields by position. With
 * addType, the first field is the type, then the id fields, then up to 20 columns. Every field
 * after the 20th column sets the document's code base or the item's type. splitList picks between
 * a token split, which keeps empty fields, and a regex split on the long separator.
 */
package com.vs.common.csv;

import com.vs.pda.entity.PdaDocument;
import com.vs.pda.entity.PdaDocumentitem;
import com.vs.server.actions.util.ControlDocumentCols;
import com.vs.server.actions.util.ControlItem;

import java.util.regex.Pattern;

public class ControlCsvCoreFromString
{
	/**
	 * The long separator has no regex metacharacters, so it is matched as literal text.
	 */
	private static Pattern patternSeparator = Pattern.compile(ControlCsvCommon.SEPARATOR);

	public static PdaDocument stringToDocument(String text, boolean addType, boolean splitByToken, boolean useSplitList)
	{
		PdaDocument document = new PdaDocument();

		String[] splitted = splitList(text, splitByToken, useSplitList);

		if (splitted == null)
		{
			return null;
		}

		// Fewer than two fields means there is no id after the type, so no document is made.
		if (splitted.length < 2)
		{
			return null;
		}

		// Index counts columns from 1. After column 20 it is 21, so every later field goes to
		// setCodeBase and the last one wins. For example, type, id, 20 columns and code make 23
		// fields, and the code becomes the code base.
		int index = 1;
		boolean typeAdded = false;
		boolean idAdded = false;

		for (String value : splitted)
		{
			String valuex = ControlStrings.intern(new String(value));

			if (index > 20)
			{
				document.setCodeBase(valuex);
			}
			else if (addType && !typeAdded)
			{
				document.setCbadmDocumenttype(ControlDocumentType.createDocumentType(ControlItem.toLong(valuex)));
				typeAdded = true;
			}
			else if (!idAdded)
			{
				Long id = ControlItem.toLong(valuex);
				document.setId(id);
				// The code is the id as text, for example "42".
				document.setCode(String.valueOf(id));
				idAdded = true;
			}
			else
			{
				ControlDocumentCols.setCol(document, index, valuex);
				index++;
			}
		}

		return document;
	}

	static String[] splitListByToken(String text)
	{
		// Empty tokens are kept so that blank fields do not shift the fields after them.
		StringTokenizer tokenizer = new StringTokenizer(text, ControlCsvCommon.SEPARATOR_CHAR);
		tokenizer.setReturnEmptyTokens(true);
		String[] splitted = tokenizer.toArray();
		return splitted;
	}

	static String[] splitListBySeparator(String text)
	{
		// Pattern.split drops trailing empty fields. An item line whose type is empty yields 23
		// fields instead of 24, and its type stays unset.
		String[] splitted = patternSeparator.split(text);
		return splitted;
	}

	/**
	 * useSplitList false always uses the regex split. Otherwise splitByToken decides. Any
	 * exception from either split falls back to the regex split.
	 */
	static String[] splitList(String text, boolean splitByToken, boolean useSplitList)
	{
		try
		{
			if (!useSplitList)
			{
				return splitListBySeparator(text);
			}
			else
			{
				if (splitByToken)
				{
					return splitListByToken(text);
				}
				else
				{
					return splitListBySeparator(text);
				}
			}
		}

		catch (Exception e)
		{
			return splitListBySeparator(text);
		}
	}

	/**
	 * Unlike stringToDocument there is no check on the field count, so a short line gives an item
	 * with fewer values set.
	 */
	public static PdaDocumentitem stringToDocumentItem(String text, boolean addType, boolean splitByToken, boolean useSplitList)
	{
		PdaDocumentitem documentItem = new PdaDocumentitem();

		String[] splitted = splitList(text, splitByToken, useSplitList);

		int index = 1;
		boolean typeAdded = false;
		boolean documentSet = false;
		boolean idAdded = false;

		for (String value : splitted)
		{
			String valuex = ControlStrings.intern(new String(value));

			// The field after column 20 holds the item type id.
			if (index > 20)
			{
				documentItem.setCbadmDocitemtype(ControlDocumentitemType.createDocumentitemType(ControlItem.toLong(valuex)));
			}
			else if (addType && !typeAdded)
			{
				// The first field, the document type written by itemToStringFull, is only consumed
				// here.
				typeAdded = true;
			}
			else if (!documentSet)
			{
				Long idDocument = ControlItem.toLong(valuex);
				// A placeholder that carries only the document id. loadItems swaps it for the real
				// document.
				PdaDocument document = new PdaDocument();
				document.setId(idDocument);
				documentItem.setPdaDocument(document);
				documentSet = true;
			}
			else if (!idAdded)
			{
				documentItem.setId(ControlItem.toLong(valuex));
				idAdded = true;
			}
			else
			{
				ControlItem.setCol(documentItem, index, valuex);
				index++;
			}
		}

		return documentItem;
	}
}

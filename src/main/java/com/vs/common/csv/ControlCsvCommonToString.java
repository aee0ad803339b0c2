/*
 * Writes documents and items as separator-joined lines in the field order that
 * ControlCsvCoreFromString reads. A full document line holds the type id, id, 20 columns and code.
 * A full item line holds the document type id, document id, item id, 20 columns and item type id.
 * documentToStringAll joins one document line, an ITEMS line and item lines, which is the layout
 * loadDocumentsAll splits apart. SEPARATOR is static state shared by every writer: the
 * documentToStringAll methods set it, and every other method uses whatever value was set last.
 */
package com.vs.common.csv;

import com.oblaza.library.consts.ControlObjects;
import com.vs.framework.UnknownEntity;
import com.vs.pda.entity.PdaDocument;
import com.vs.pda.entity.PdaDocumentitem;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ControlCsvCommonToString
{
	/**
	 * Starts as the long separator and is reassigned by documentToStringAll and
	 * documentToStringAllShortSeparator.
	 */
	private static String SEPARATOR = ControlCsvCommon.SEPARATOR;

	/**
	 * Each String-returning overload fills a new buffer through its buffer overload and returns
	 * the text.
	 */
	public static String documentToStringFullWithoutId(PdaDocument document)
	{
		StringBuffer stringBuffer = ControlObjects.createStringBuffer();
		documentToStringFullWithoutId(document, stringBuffer);
		return stringBuffer.toString();
	}

	public static String documentToStringFull(PdaDocument document)
	{
		StringBuffer stringBuffer = ControlObjects.createStringBuffer();
		documentToStringFull(document, stringBuffer);

		return stringBuffer.toString();
	}

	public static String itemToStringFull(PdaDocumentitem documentitem, PdaDocument document)
	{
		StringBuffer stringBuffer = ControlObjects.createStringBuffer();
		itemToStringFull(documentitem, document, stringBuffer);

		return stringBuffer.toString();
	}

	public static String documentToString(PdaDocument document)
	{
		StringBuffer stringBuffer = ControlObjects.createStringBuffer();
		documentToString(document, stringBuffer);

		return stringBuffer.toString();
	}

	public static String itemToString(PdaDocumentitem documentitem, PdaDocument document)
	{
		StringBuffer stringBuffer = ControlObjects.createStringBuffer();
		itemToString(documentitem, document, stringBuffer);

		return stringBuffer.toString();
	}

	/**
	 * Writes the id first, so the reader can take it as the field after the type.
	 */
	public static void documentToString(PdaDocument document, StringBuffer stringBuffer)
	{
		stringBuffer.append(document.getId());
		stringBuffer.append(SEPARATOR);
		documentToStringWithoutId(document, stringBuffer);
	}

	/**
	 * Every column goes through changeIt so line breaks cannot split the record. The code is
	 * appended as it is. When read back with a type, the fields are type, id, columns 1 to 20 and
	 * code, so index has reached 21 and the code lands in setCodeBase.
	 */
	private static void documentToStringWithoutId(PdaDocument document, StringBuffer stringBuffer)
	{
		stringBuffer.append(changeIt(document.getCol1()));
		stringBuffer.append(SEPARATOR);
		stringBuffer.append(changeIt(document.getCol2()));
		stringBuffer.append(SEPARATOR);
		stringBuffer.append(changeIt(document.getCol3()));
		stringBuffer.append(SEPARATOR);
		stringBuffer.append(changeIt(document.getCol4()));
		stringBuffer.append(SEPARATOR);
		stringBuffer.append(changeIt(document.getCol5()));
		stringBuffer.append(SEPARATOR);
		stringBuffer.append(changeIt(document.getCol6()));
		stringBuffer.append(SEPARATOR);
		stringBuffer.append(changeIt(document.getCol7()));
		stringBuffer.append(SEPARATOR);
		stringBuffer.append(changeIt(document.getCol8()));
		stringBuffer.append(SEPARATOR);
		stringBuffer.append(changeIt(document.getCol9()));
		stringBuffer.append(SEPARATOR);
		stringBuffer.append(changeIt(document.getCol10()));
		stringBuffer.append(SEPARATOR);

		stringBuffer.append(changeIt(document.getCol11()));
		stringBuffer.append(SEPARATOR);
		stringBuffer.append(changeIt(document.getCol12()));
		stringBuffer.append(SEPARATOR);
		stringBuffer.append(changeIt(document.getCol13()));
		stringBuffer.append(SEPARATOR);
		stringBuffer.append(changeIt(document.getCol14()));
		stringBuffer.append(SEPARATOR);
		stringBuffer.append(changeIt(document.getCol15()));
		stringBuffer.append(SEPARATOR);
		stringBuffer.append(changeIt(document.getCol16()));
		stringBuffer.append(SEPARATOR);
		stringBuffer.append(changeIt(document.getCol17()));
		stringBuffer.append(SEPARATOR);
		stringBuffer.append(changeIt(document.getCol18()));
		stringBuffer.append(SEPARATOR);
		stringBuffer.append(changeIt(document.getCol19()));
		stringBuffer.append(SEPARATOR);
		stringBuffer.append(changeIt(document.getCol20()));

		stringBuffer.append(SEPARATOR);
		stringBuffer.append(document.getCode());
	}

	/**
	 * Writes the document id, item id, 20 columns and item type id. On reading with addType, the
	 * prefixed document type field is skipped, the next two fields become the document id and item
	 * id, and the field after column 20 becomes the item type.
	 */
	public static void itemToString(PdaDocumentitem documentitem, PdaDocument document, StringBuffer stringBuffer)
	{
		stringBuffer.append(document.getId());
		stringBuffer.append(SEPARATOR);

		stringBuffer.append(documentitem.getId());
		stringBuffer.append(SEPARATOR);

		stringBuffer.append(changeIt(documentitem.getCol1()));
		stringBuffer.append(SEPARATOR);
		stringBuffer.append(changeIt(documentitem.getCol2()));
		stringBuffer.append(SEPARATOR);
		stringBuffer.append(changeIt(documentitem.getCol3()));
		stringBuffer.append(SEPARATOR);
		stringBuffer.append(changeIt(documentitem.getCol4()));
		stringBuffer.append(SEPARATOR);
		stringBuffer.append(changeIt(documentitem.getCol5()));
		stringBuffer.append(SEPARATOR);
		stringBuffer.append(changeIt(documentitem.getCol6()));
		stringBuffer.append(SEPARATOR);
		stringBuffer.append(changeIt(documentitem.getCol7()));
		stringBuffer.append(SEPARATOR);
		stringBuffer.append(changeIt(documentitem.getCol8()));
		stringBuffer.append(SEPARATOR);
		stringBuffer.append(changeIt(documentitem.getCol9()));
		stringBuffer.append(SEPARATOR);
		stringBuffer.append(changeIt(documentitem.getCol10()));
		stringBuffer.append(SEPARATOR);

		stringBuffer.append(changeIt(documentitem.getCol11()));
		stringBuffer.append(SEPARATOR);
		stringBuffer.append(changeIt(documentitem.getCol12()));
		stringBuffer.append(SEPARATOR);
		stringBuffer.append(changeIt(documentitem.getCol13()));
		stringBuffer.append(SEPARATOR);
		stringBuffer.append(changeIt(documentitem.getCol14()));
		stringBuffer.append(SEPARATOR);
		stringBuffer.append(changeIt(documentitem.getCol15()));
		stringBuffer.append(SEPARATOR);
		stringBuffer.append(changeIt(documentitem.getCol16()));
		stringBuffer.append(SEPARATOR);
		stringBuffer.append(changeIt(documentitem.getCol17()));
		stringBuffer.append(SEPARATOR);
		stringBuffer.append(changeIt(documentitem.getCol18()));
		stringBuffer.append(SEPARATOR);
		stringBuffer.append(changeIt(documentitem.getCol19()));
		stringBuffer.append(SEPARATOR);
		stringBuffer.append(changeIt(documentitem.getCol20()));

		stringBuffer.append(SEPARATOR);
		stringBuffer.append(ControlCsvConst.getItemTypeId(documentitem));
	}

	/**
	 * Prefixes the document type id, which the reader skips for items. Like
	 * documentToStringFull, a document without a type writes an empty first field.
	 */
	public static void itemToStringFull(PdaDocumentitem documentitem, PdaDocument document, StringBuffer stringBuffer)
	{
		UnknownEntity docType = document.getCbadmDocumenttype();

		if (docType != null)
		{
			stringBuffer.append(docType.getId());
		}
		stringBuffer.append(SEPARATOR);
		itemToString(documentitem, document, stringBuffer);
	}

	public static void documentToStringFull(PdaDocument document, StringBuffer stringBuffer)
	{
		// A null document writes nothing, not even the separator.
		if (document == null)
		{
			return;
		}

		UnknownEntity docType = document.getCbadmDocumenttype();

		if (docType != null)
		{
			stringBuffer.append(docType.getId());
		}
		else
		{
			// Leaves the type field empty while the separator after it still keeps every later
			// field in its position.
			stringBuffer.append("");
		}
		stringBuffer.append(SEPARATOR);

		documentToString(document, stringBuffer);
	}

	/**
	 * Same as documentToStringFull but without the id field, so the line has one field fewer.
	 */
	public static void documentToStringFullWithoutId(PdaDocument document, StringBuffer stringBuffer)
	{
		if (document == null)
		{
			return;
		}

		UnknownEntity docType = document.getCbadmDocumenttype();

		if (docType != null)
		{
			stringBuffer.append(docType.getId());
		}
		else
		{
			stringBuffer.append("");
		}
		stringBuffer.append(SEPARATOR);

		documentToStringWithoutId(document, stringBuffer);
	}

	public static String documentToStringAllShortSeparator(PdaDocument document, FilterDocumentItem filter)
	{
		// Switches the shared separator for this call and for every later call to any writer,
		// until another documentToStringAll method resets it.
		SEPARATOR = ControlCsvCommon.SEPARATOR_CHAR;
		return documentToStringAllCommon(document, filter);
	}

	public static String documentToStringAllShortSeparator(PdaDocument document)
	{
		SEPARATOR = ControlCsvCommon.SEPARATOR_CHAR;
		return documentToStringAllCommon(document, null);
	}

	public static String documentToStringAll(PdaDocument document)
	{
		// Restores the long separator in case a short-separator call changed it.
		SEPARATOR = ControlCsvCommon.SEPARATOR;
		return documentToStringAllCommon(document, null);
	}

	/**
	 * Produces the document line, a newline, ITEMS and a newline, then one line per item, each
	 * ending in a newline. A null document gives just a newline, ITEMS and a newline.
	 */
	private static String documentToStringAllCommon(PdaDocument document, FilterDocumentItem filter)
	{
		StringBuffer stringBuffer = ControlObjects.createStringBuffer();

		documentToStringFull(document, stringBuffer);
		stringBuffer.append("\n");
		stringBuffer.append(ControlCsvCommon.ITEMS);
		stringBuffer.append("\n");

		if (document != null)
		{
			List<PdaDocumentitem> listItem = document.getPdaDocumentitemList();

			if (listItem != null)
			{
				for (PdaDocumentitem documentitem : listItem)
				{
					// With no filter every item is written. Otherwise only the items the filter
					// accepts are written.
					if (filter == null)
					{
						itemToStringFull(documentitem, document, stringBuffer);
						stringBuffer.append("\n");
					}
					else
					{
						boolean isValid = filter.isValid(documentitem);

						if (isValid)
						{
							itemToStringFull(documentitem, document, stringBuffer);
							stringBuffer.append("\n");
						}
					}
				}
			}
		}

		return stringBuffer.toString();
	}

	/**
	 * Turns null and the text "null" in any letter case into an empty field. Otherwise each run of
	 * two or more whitespace characters, and each run of line or paragraph breaks, becomes one
	 * space. For example, "a  b\r\nc" becomes "a b c" and "x\ny" becomes "x y", while a single tab
	 * stays.
	 */
	public static String changeIt(String text)
	{
		if (text == null)
		{
			return "";
		}
		else if ("null".equalsIgnoreCase(text))
		{
			return "";
		}
		else
		{
			Matcher m = P_REPLACE.matcher(text);
			String s = m.replaceAll(" ");

			return s;
		}
	}

	/**
	 * Single spaces and tabs are left alone. Only runs of two or more whitespace characters, or
	 * runs of break characters, are matched.
	 */
	private static final String REPLACE = "\\s\\s+|\\n+|\\r+|\u2028+|\u2029+|\u0085+";
	private static Pattern P_REPLACE = Pattern.compile(REPLACE);

	/**
	 * Same result as changeIt.
	 */
	public static String replaceMultipleSpacesAndNewLines(String original)
	{
		return changeIt(original);
	}
}

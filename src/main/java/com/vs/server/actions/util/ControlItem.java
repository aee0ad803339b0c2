package com.vs.server.actions.util;

import com.vs.pda.entity.PdaDocument;
import com.vs.pda.entity.PdaDocumentitem;
import com.oblaza.library.consts.ConstMethods;

public class ControlItem {

	/**
	 * A null item or a column number outside 1 to 20 is a silent no-op.
	 */
	public static void setCol(PdaDocumentitem item, int col, String value) {
		if (item == null) {
			return;
		}

		switch (col) {
		case 1:
			item.setCol1(value);
			break;
		case 2:
			item.setCol2(value);
			break;
		case 3:
			item.setCol3(value);
			break;
		case 4:
			item.setCol4(value);
			break;
		case 5:
			item.setCol5(value);
			break;
		case 6:
			item.setCol6(value);
			break;
		case 7:
			item.setCol7(value);
			break;
		case 8:
			item.setCol8(value);
			break;
		case 9:
			item.setCol9(value);
			break;
		case 10:
			item.setCol10(value);
			break;
		case 11:
			item.setCol11(value);
			break;
		case 12:
			item.setCol12(value);
			break;
		case 13:
			item.setCol13(value);
			break;
		case 14:
			item.setCol14(value);
			break;
		case 15:
			item.setCol15(value);
			break;
		case 16:
			item.setCol16(value);
			break;
		case 17:
			item.setCol17(value);
			break;
		case 18:
			item.setCol18(value);
			break;
		case 19:
			item.setCol19(value);
			break;
		case 20:
			item.setCol20(value);
			break;
		default:
			break;
		}
	}

	/**
	 * A null item or an out-of-range column gives null, as an unset column does.
	 */
	public static String getCol(PdaDocumentitem item, int col) {
		String value = null;

		if (item == null) {
			return value;
		}

		switch (col) {
		case 1:
			value = item.getCol1();
			break;
		case 2:
			value = item.getCol2();
			break;
		case 3:
			value = item.getCol3();
			break;
		case 4:
			value = item.getCol4();
			break;
		case 5:
			value = item.getCol5();
			break;
		case 6:
			value = item.getCol6();
			break;
		case 7:
			value = item.getCol7();
			break;
		case 8:
			value = item.getCol8();
			break;
		case 9:
			value = item.getCol9();
			break;
		case 10:
			value = item.getCol10();
			break;
		case 11:
			value = item.getCol11();
			break;
		case 12:
			value = item.getCol12();
			break;
		case 13:
			value = item.getCol13();
			break;
		case 14:
			value = item.getCol14();
			break;
		case 15:
			value = item.getCol15();
			break;
		case 16:
			value = item.getCol16();
			break;
		case 17:
			value = item.getCol17();
			break;
		case 18:
			value = item.getCol18();
			break;
		case 19:
			value = item.getCol19();
			break;
		case 20:
			value = item.getCol20();
			break;
		default:
			value = null;
			break;
		}
		return value;

	}

	/**
	 * Returns the first item, in list order, whose column equals value exactly (case-sensitive); a
	 * null value never matches, and no match gives null.
	 */
	public static PdaDocumentitem getItem(PdaDocument doc, int col, String value) {

		for (PdaDocumentitem item : doc.getPdaDocumentitemList()) {
			String valueForTest = getCol(item, col);
			if (valueForTest != null && valueForTest.equals(value))
				return item;
		}
		return null;
	}

	/**
	 * Unparseable text becomes 0, so "abc" and "0" compare as equal.
	 */
	public static Double toDoubleOrZero(String value) {
		Double r = toDouble(value);
		if (r == null)
			return 0d;
		return r;
	}
	
	public static Long toLongOrZero(String value) {
		Long r = toLong(value);
		if (r == null)
			return 0l;
		return r;
	}

	/**
	 * The comma is swapped for a dot before parsing, so "2,5" gives 2.5; Double.valueOf also trims
	 * surrounding whitespace. Any other text gives null.
	 */
	public static Double toDouble(String value) {
		if (ConstMethods.isNull(value))
			return null;
		try {
			Double result = Double.valueOf(value.replace(',', '.'));
			return result;
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/**
	 * No comma handling here: "2,5", "2.5" and values beyond the long range all give null.
	 */
	public static Long toLong(String value) {
		if (ConstMethods.isNull(value))
			return null;
		try {
			Long result = Long.valueOf(value);
			return result;
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/**
	 * Writes a decimal comma, so 2.5 gives "2,5" and 1e10 gives "1,0E10"; a null value gives
	 * "null".
	 */
	public static String toString(Double value) {
		return String.valueOf(value).replace('.', ',');
	}
}

/*
 * Maps a 1-based column number to the matching col1 to col20 accessor of a PdaDocument, so callers
 * can read or write a column picked at run time.
 */
package com.vs.server.actions.util;

import com.vs.pda.entity.PdaDocument;

public class ControlDocumentCols {

	/**
	 * A column number outside 1 to 20 changes nothing and reports no error; doc is not checked, so
	 * a null doc throws only for numbers in that range.
	 */
	public static void setCol(PdaDocument doc, int col, String value) {
		// For example, col 7 writes value through setCol7.
		switch (col) {
		case 1:
			doc.setCol1(value);
			break;
		case 2:
			doc.setCol2(value);
			break;
		case 3:
			doc.setCol3(value);
			break;
		case 4:
			doc.setCol4(value);
			break;
		case 5:
			doc.setCol5(value);
			break;
		case 6:
			doc.setCol6(value);
			break;
		case 7:
			doc.setCol7(value);
			break;
		case 8:
			doc.setCol8(value);
			break;
		case 9:
			doc.setCol9(value);
			break;
		case 10:
			doc.setCol10(value);
			break;
		case 11:
			doc.setCol11(value);
			break;
		case 12:
			doc.setCol12(value);
			break;
		case 13:
			doc.setCol13(value);
			break;
		case 14:
			doc.setCol14(value);
			break;
		case 15:
			doc.setCol15(value);
			break;
		case 16:
			doc.setCol16(value);
			break;
		case 17:
			doc.setCol17(value);
			break;
		case 18:
			doc.setCol18(value);
			break;
		case 19:
			doc.setCol19(value);
			break;
		case 20:
			doc.setCol20(value);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Out-of-range numbers return null, the same as an unset column, so callers cannot tell the
	 * two apart.
	 */
	public static String getCol(PdaDocument doc, int col) {
		String value = null;
		switch (col) {
		case 1:
			value = doc.getCol1();
			break;
		case 2:
			value = doc.getCol2();
			break;
		case 3:
			value = doc.getCol3();
			break;
		case 4:
			value = doc.getCol4();
			break;
		case 5:
			value = doc.getCol5();
			break;
		case 6:
			value = doc.getCol6();
			break;
		case 7:
			value = doc.getCol7();
			break;
		case 8:
			value = doc.getCol8();
			break;
		case 9:
			value = doc.getCol9();
			break;
		case 10:
			value = doc.getCol10();
			break;
		case 11:
			value = doc.getCol11();
			break;
		case 12:
			value = doc.getCol12();
			break;
		case 13:
			value = doc.getCol13();
			break;
		case 14:
			value = doc.getCol14();
			break;
		case 15:
			value = doc.getCol15();
			break;
		case 16:
			value = doc.getCol16();
			break;
		case 17:
			value = doc.getCol17();
			break;
		case 18:
			value = doc.getCol18();
			break;
		case 19:
			value = doc.getCol19();
			break;
		case 20:
			value = doc.getCol20();
			break;
		default:
			value = null;
			break;
		}
		return value;
	}
}

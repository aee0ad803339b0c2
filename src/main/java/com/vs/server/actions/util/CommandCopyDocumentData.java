/*
 * Copies the twenty header columns from docRepeatFrom onto doc, overwriting each one, including
 * with null values; the items are not touched.
 */
package com.vs.server.actions.util;

import com.vs.framework.action.all.ResponseActionAll;
import com.vs.framework.interfaces.beans.VsAppSessionBean;
import com.vs.pda.entity.PdaDocument;

public class CommandCopyDocumentData {

	/**
	 * Both documents must be non-null; the result is null on every call, so it never supplies a
	 * ResponseActionAll.
	 */
	static ResponseActionAll execute(final VsAppSessionBean<PdaDocument> appSessionBean, PdaDocument docRepeatFrom, PdaDocument doc) {
		doc.setCol1(docRepeatFrom.getCol1());
		doc.setCol2(docRepeatFrom.getCol2());
		doc.setCol3(docRepeatFrom.getCol3());
		doc.setCol4(docRepeatFrom.getCol4());
		doc.setCol5(docRepeatFrom.getCol5());
		doc.setCol6(docRepeatFrom.getCol6());
		doc.setCol7(docRepeatFrom.getCol7());
		doc.setCol8(docRepeatFrom.getCol8());
		doc.setCol9(docRepeatFrom.getCol9());
		doc.setCol10(docRepeatFrom.getCol10());
		doc.setCol11(docRepeatFrom.getCol11());
		doc.setCol12(docRepeatFrom.getCol12());
		doc.setCol13(docRepeatFrom.getCol13());
		doc.setCol14(docRepeatFrom.getCol14());
		doc.setCol15(docRepeatFrom.getCol15());
		doc.setCol16(docRepeatFrom.getCol16());
		doc.setCol17(docRepeatFrom.getCol17());
		doc.setCol18(docRepeatFrom.getCol18());
		doc.setCol19(docRepeatFrom.getCol19());
		doc.setCol20(docRepeatFrom.getCol20());
		return null;
    }
}

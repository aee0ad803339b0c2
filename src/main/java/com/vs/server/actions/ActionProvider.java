/*
 * Scans a document's items and returns a message response for the first item where a comparison
 * between two numbered columns holds, or the OK constant when none does. Both methods share the
 * same loop and differ only in whether EnumCompares parses the values as Double or as Long.
 */
package com.vs.server.actions;

import com.vs.framework.action.all.ResponseActionAll;
import com.vs.pda.entity.PdaDocument;
import com.vs.pda.entity.PdaDocumentitem;
import com.vs.server.actions.util.ControlItem;
import com.vs.server.actions.util.EnumCompares;

public class ActionProvider {
	
	public static ResponseActionAll compareItems(PdaDocument doc, String actionName,
	        EnumCompares compared, int fromCol, int destCol) {
		
		for (PdaDocumentitem item : doc.getPdaDocumentitemList()) {
			String destColValue = ControlItem.getCol(item, destCol);
			String fromColValue = ControlItem.getCol(item, fromCol);
			
			// Items whose from-column is missing or not numeric are skipped, so they can neither
			// trigger nor block the result; the test uses the Double parse in both methods.
			if (ControlItem.toDouble(fromColValue) == null) {
				continue;
			} else if (compared.compare(fromColValue, destColValue)) {
				// With actionName "Qty", from "3", LESS_THAN and dest "5" the message is "Qty 3 <
				// 5".
				String msg = actionName + " " + fromColValue + " " + compared.getSign() + " " + destColValue;
				return new ResponseActionAll(msg);
			}
		}
		return ResponseActionAll.OK;
	}
	
	public static ResponseActionAll compareItemsAsLong(PdaDocument doc,
	        String actionName, EnumCompares compared, int fromCol, int destCol) {
		
		for (PdaDocumentitem item : doc.getPdaDocumentitemList()) {
			String destColValue = ControlItem.getCol(item, destCol);
			String fromColValue = ControlItem.getCol(item, fromCol);
			
			if (ControlItem.toDouble(fromColValue) == null) {
				continue;
			} else if (compared.compareLong(fromColValue, destColValue)) {
				String msg = actionName + " " + fromColValue + " " + compared.getSign() + " " + destColValue;
				return new ResponseActionAll(msg);
			}
		}
		return ResponseActionAll.OK;
	}
}

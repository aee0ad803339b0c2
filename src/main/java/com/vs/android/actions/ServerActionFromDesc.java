package com.vs.android.actions;

import android.content.Context;

import com.oblaza.library.consts.ConstMethods;
import com.oblaza.android.library.util.ControlConvert;
import com.vs.android.data.ActionDesc;
import com.vs.android.data.ControlConfigCsvData;
import com.vs.android.db.OblaZaDbHelper;
import com.vs.android.dbnet.ControlDocumentsNet;
import com.vs.android.text.ControlTranslate;
import com.vs.framework.action.IActionContext;
import com.vs.framework.action.all.ResponseActionAll;
import com.vs.pda.entity.PdaDocument;
import com.vs.server.actions.document.AbstractServerActionPda;
import com.vs.server.actions.util.ControlDocumentCols;

import java.util.Map;

/**
 * A document action described in the type file (<a> element): it calls the server service named
 * by the description with the document columns listed in senddata.
 */
public class ServerActionFromDesc extends AbstractServerActionPda {

	private static final String SENDDATA_SEPARATOR = ",";

	private static final String DESCR = "descr";

	private static final int MAX_PARAMS = 10;

	private final ActionDesc actionDesc;

	/** 1 = action shown on a document */
	private final int mode;

	/** spinner descriptions of the document, read for "descrN" entries of senddata */
	private final Map<String, String> mapSpinnerDescr;

	public ServerActionFromDesc(OblaZaDbHelper oblazaDbHelper, ActionDesc actionDesc, int mode, Map<String, String> mapSpinnerDescr) {
		super(oblazaDbHelper);
		this.actionDesc = actionDesc;
		this.mode = mode;
		this.mapSpinnerDescr = mapSpinnerDescr;
	}

	@Override
	public String getName() {
		return ControlTranslate.getValueLabel(actionDesc.getLabel());
	}

	/**
	 * No reply from the server gives ERROR; a reply with col1 "false" gives its col2 as the
	 * message; any other reply is OK.
	 */
	@Override
	public ResponseActionAll execute(IActionContext<PdaDocument> actionContext) {
		Context context = oblazaDbHelper.getContext();
		String[] p = createParams(actionContext.getEntity());
		PdaDocument reply = ControlDocumentsNet.executeAction(context, actionDesc.getAction(), p[0], p[1], p[2], p[3], p[4],
				p[5], p[6], p[7], p[8], p[9], ControlConfigCsvData.PDA_VERSION);
		if (reply == null) {
			return ResponseActionAll.ERROR;
		}
		String col1 = reply.getCol1();
		if (col1 != null && "false".equals(col1.trim())) {
			return new ResponseActionAll(reply.getCol2());
		}
		return ResponseActionAll.OK;
	}

	/**
	 * senddata lists the parameters in order, separated by commas: a number takes that column of
	 * the document, "descrN" the spinner description N; anything else leaves its place empty.
	 */
	private String[] createParams(PdaDocument document) {
		String[] params = new String[MAX_PARAMS];
		for (int i = 0; i < MAX_PARAMS; i++) {
			params[i] = "";
		}
		String senddata = actionDesc.getSenddata();
		if (ConstMethods.isEmptyOrNull(senddata)) {
			return params;
		}
		String[] entries = senddata.split(SENDDATA_SEPARATOR);
		for (int pos = 0; pos < entries.length && pos < MAX_PARAMS; pos++) {
			String entry = entries[pos].trim();
			String value = null;
			if (entry.startsWith(DESCR)) {
				if (mapSpinnerDescr != null) {
					value = mapSpinnerDescr.get(entry.replace(DESCR, ""));
				}
			} else {
				Integer col = ControlConvert.toInteger(entry);
				if (col != null && document != null) {
					value = ControlDocumentCols.getCol(document, col);
				}
			}
			params[pos] = value == null ? "" : value;
		}
		return params;
	}
}

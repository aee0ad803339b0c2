/*
 * Builds an Android Bundle that shows a document action and carries a service call, then adds
 * positional parameters described by the sendData string. With commas each entry is placed by
 * position; without a comma the single entry must be a column number and is added without a
 * position. Column values are read through UtilGetCol.
 */
package com.vs.server.actions.document;

import android.content.Context;
import android.os.Bundle;

import com.vs.android.documents.ControlDocumentBundle;
import com.oblaza.library.consts.ConstMethods;
import com.oblaza.android.library.util.ControlConvert;

import java.util.Map;

public class ControlActionServiceBundle {

	private static final String SENDDATA_SEPARATOR = ",";
	
	private static final String DESCR = "descr";

	public static Bundle createBundle(UtilGetCol getColFromDoc, String serviceName, long serviceId, String sendData,
			Map<String, String> parametrsAndQuestions, boolean isNeedWaitApplication, Context context) {
		
		Bundle bundle = ControlDocumentBundle.creatBundleShowDocumentAction(serviceId, false, false);
		ControlDocumentBundle.addServiceToBundle(bundle, serviceName, isNeedWaitApplication);
		
		addParams(getColFromDoc, bundle, parametrsAndQuestions, sendData, context);
		return bundle;
	}

	// Entries starting with "descr" take their value from the params map, numeric entries from the document column
	static void addParams(UtilGetCol getColFromDoc, Bundle bundle, Map<String, String> params, String sendData, Context context) {

		// Empty or null sendData adds no parameters; the bundle still carries the service.
		if (ConstMethods.isEmptyOrNull(sendData))
			return;

		if (sendData.contains(SENDDATA_SEPARATOR)) {
			String[] params_ = sendData.split(SENDDATA_SEPARATOR);
			// Positions start at 1 and advance for every entry, even unusable ones, so later
			// entries keep their slot: "descr2,x,3" puts params["2"] at 1, nothing at 2, column
			// 3's value at 3.
			int pos = 1;
			for (String sn_ : params_) {

				if (sn_.startsWith(DESCR)) {
					String val_ = getDescrValue(params, sn_);
					ControlDocumentBundle.addParamsToServiceBundle(bundle, val_, pos, context);
					pos++;
					continue;
				}
				Integer numD_ = ControlConvert.toInteger(sn_);
				if (numD_ != null) {
					String val_ = getColFromDoc.getValue(numD_);
					ControlDocumentBundle.addParamsToServiceBundle(bundle, val_, pos, context);
				}
				pos++;
			}
		} else {
			// A lone entry gets no descr handling here; only a column number is looked for.
			Integer numD_ = ControlConvert.toInteger(sendData);
			if (numD_ != null) {
				String val_ = getColFromDoc.getValue(numD_);
				ControlDocumentBundle.addParamsToServiceBundle(bundle, val_, context);
			}
		}
	}

	private static String getDescrValue(Map<String, String> params, String sendData) {
		// Every occurrence of "descr" is removed, so "descr3" looks up key "3"; a null map or a
		// missing key gives "".
		String pos_ = sendData.replace(DESCR, "");
		String result = "";
		if (params != null)
			result = params.get(pos_);
		return result == null ? "" : result;
	}

}

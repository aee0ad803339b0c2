/*
 * Picks the loading message from ConstText fields, using one string alone when isErp() is true and
 * a three-part concatenation otherwise.
 */
package com.vs.android.text;

import com.vs.android.custom.ControlCustomFactory;

public class ConstLoadingMessage {
	
	public static String getLoadingMessage() {
		if (ControlCustomFactory.getInstance().isErp()) {
			return ConstText.САЧЕКАЈТЕ_ДА_СЕ_УЧИТАЈУ_СВИ_ПОДАЦИA;
		} else {
			return ConstText.SAČEKAJTE_DA_SE_OBRADE_SVI_PODACI + ConstText.APN_LOADING_ERROR_1 + ConstText.APN_LOADING_ERROR_2;
		}
	}
	
}

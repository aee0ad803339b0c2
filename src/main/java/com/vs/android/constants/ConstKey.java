package com.vs.android.constants;

import com.vs.android.text.ConstUrl;

public class ConstKey {

	// market link of an app, its package name is appended
	public static final String MARKET_DETAILS_ID = ConstUrl.MARKET_PROTOCOL + "details?id="; //$NON-NLS-1$
}

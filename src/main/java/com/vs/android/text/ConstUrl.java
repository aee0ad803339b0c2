/*
 * Builds store address constants from four private string helpers. Because the helpers are static
 * methods, the field initializers can call them regardless of declaration order.
 */
package com.vs.android.text;

public class ConstUrl {
	
	private static String getCom() {
		return "com";
	}

	private static String getGoogle() {
		return "google";
	}

	private static String getPlay() {
		return "play";
	}

	private static String getMarket() {
		return "market";
	}

	public final static String MARKET_CORE = "https://" + getPlay() + "." + getGoogle() + "." + getCom() + "/store";
	/**
	 * MARKET extends the final MARKET_CORE with a details path. MARKET_PROTOCOL is the market
	 * helper's result followed by a scheme separator.
	 */
	public static String MARKET = MARKET_CORE + "/apps/details";
	public static String MARKET_PROTOCOL = getMarket() + "://";

}

package com.vs.android.config;

import java.util.Locale;

/**
 * The camera markets: each has its own app package; WORLDWIDE is the build with every market.
 */
public enum EnumForeignCameras {
	ALASKA, ARIZONA, AUSTRALIA, AUSTRIA, BAHAMAS, BOSNA, BRAZIL, CALIFORNIA, CARIBBEANNETHERLANDS, CHILE,
	COLORADO, CONNETICUT, CROATIA, CYPRUS, DENMARK, DEUTSCHLAND, EGYPT, ESTONIA, FINLAND, FLORIDA, FRANCE,
	GEORGIA, GEORGIA_ASIA, GIBRALTAR, GUERNSEY, HAWAII, HONGKONG, ILLINOIS, INDIA, INDIANA, IRELAND, ITALY,
	KENTUCKY, LATVIA, LEBANON, LITHUANIA, MACEDONIA, MALAYSIA, MARTINIQUE, MARYLAND, MASSACHUSETTS, MICHIGAN,
	MINNESOTA, MISSOURI, MONTANA, NEVADA, NORTHCAROLINA, NORTHDAKOTA, NYC, OHIO, OKLAHOMA, OREGON,
	PENNSYLVANIA, POLAND, REPUBLICOFMOLDOVA, ROMANIA, RÉUNION, SERBIA, SERBIA_VIPUTNIK, SEYCHELLES,
	SINGAPORE, SOUTHCAROLINA, SOUTHDAKOTA, SWITZERLAND, TAIWAN, TENNESSEE, TEXAS, UNITEDKINGDOM, URUGUAY,
	US, UTAH, VIETNAM, WASHINGTON, WASHINGTONDC, WISCONSIN, WORLDWIDE, WYOMING;

	public String getPackageName() {
		return "com.garritia.cameras." + name().toLowerCase(Locale.ROOT);
	}

	public boolean isPackage(String packageName) {
		return equalsPackage(getPackageName(), packageName);
	}

	public static boolean equalsPackage(String packageName, String otherPackageName) {
		return packageName.equals(otherPackageName);
	}

	/**
	 * A camera app of a market abroad: the home markets (Serbia, Croatia, Bosnia) have their own languages.
	 */
	public static boolean isForeignLanguageCameraApp(String packageName) {
		for (EnumForeignCameras camera : values()) {
			if (camera != SERBIA && camera != SERBIA_VIPUTNIK && camera != CROATIA && camera != BOSNA && camera.isPackage(packageName)) {
				return true;
			}
		}
		return false;
	}
}

/*
 * Tells which branded app the running package belongs to by comparing ControlCustomFactory's
 * package name with fixed package strings. Most checks go through isApp, which accepts an exact
 * match or the same name with its "com.oblaza." part rewritten to "com.garritia.". isVoziMe,
 * isGpsg, isCamerasTypeOfApp and startsWith use substring or prefix tests instead. Group checks
 * such as isAndroidMarketTypeOfAppAll combine the single checks and return at the first match.
 */
package com.vs.android.data;

import com.vs.android.custom.ControlCustomFactory;

public class ControlConfigAppNames {

	private final static String COM_VISION_SVETANDROIDA = "com.oblaza.svetandroida";
	private final static String COM_VISION_ANDROIDCR = "com.oblaza.androidcr";

	private final static String COM_VISION_ANDROID_MACEDONIA = "com.oblaza.androidmk";
	private final static String COM_VISION_ANDROID_AUSTRALIA = "com.oblaza.android.australia";
	private final static String COM_VISION_ANDROIDSERBIA = "com.oblaza.androidserbia";

	private final static String COM_VISION_VOZIME = "com.oblaza.vozime";
	private final static String COM_VISION_GPSG = "com.oblaza.gpsg";
	private final static String COM_VISION_BELGRADEBEERFEST = "com.oblaza.belgradebeerfest";
	private final static String COM_VISION_VIPUTNIK = "com.oblaza.viputnik";
	private final static String COM_VISION_CAMERAS_SERBIA = "com.oblaza.cameras.serbia";

	private final static String OBLAZA = "oblaza";
	private final static String VS = "vs";
	private final static String VISION = "vision";

	public static boolean isAndroidMacedonia() {
		return isPackage(COM_VISION_ANDROID_MACEDONIA);
	}

	public static boolean isAndroidAustralia() {
		return isPackage(COM_VISION_ANDROID_AUSTRALIA);
	}

	/**
	 * Because fixPackage rewrites only "com.oblaza.", this name has no alternate form, and only an
	 * exact match counts.
	 */
	public static boolean isAndroidTechAppsAndNews() {
		boolean rez = isPackage("com.vs.android.newsandphones");
		if (rez) {
			return true;
		}
		return false;
	}

	public static boolean isAndroidBosna() {
		return isPackage("com.oblaza.android.bosna");
	}

	public static boolean isAndroidBulgaria() {
		return isPackage("com.oblaza.android.bulgaria");
	}

	public static boolean isAndroidIndia() {
		return isPackage("com.oblaza.android.india");
	}

	public static boolean isAndroidSrbija() {
		return isPackage(COM_VISION_ANDROIDSERBIA);
	}

	public static boolean isSvetAndroida() {
		return isPackage(COM_VISION_SVETANDROIDA);
	}

	public static boolean isAndroidRomania() {
		return isPackage("com.oblaza.android.romania");
	}

	public static boolean isAndroidCanada() {
		return isPackage("com.oblaza.android.canada");
	}

	public static boolean isAndroidGreece() {
		return isPackage("com.oblaza.android.greece");
	}

	/**
	 * Looks at the item's style text rather than the package; a null style throws.
	 */
	public static boolean isVoziMe(ItemDesc itemDesc) {
		return itemDesc.getStyle().contains("display:vozime");
	}

	/**
	 * This is a substring match, not an exact one, and it has no "com.garritia." fallback. A null
	 * package name throws here because nothing catches it.
	 */
	public static boolean isVoziMe() {
		return ControlCustomFactory.getInstance().getPackageName().contains(COM_VISION_VOZIME);
	}

	/**
	 * A substring test like isVoziMe, so any package containing the GPSG name matches; a null
	 * package name throws.
	 */
	public static boolean isGpsg() {
		return ControlCustomFactory.getInstance().getPackageName().contains(COM_VISION_GPSG);
	}

	public static boolean isBeerFest() {
		return isApp(COM_VISION_BELGRADEBEERFEST);
	}

	public static boolean isViPutnik() {
		return isApp(COM_VISION_VIPUTNIK);
	}

	public static boolean isKamereSrbije() {
		return isApp(COM_VISION_CAMERAS_SERBIA);
	}

	public static boolean isMyVipCalls() {
		return isApp("com.oblaza.vipcallseng");
	}

	public static boolean isVipPozivi() {
		return isApp("com.oblaza.vipcalls");
	}

	public static boolean isSefKuhinje() {
		return isApp("com.oblaza.cooking");
	}

	public static boolean isSvetInfo() {
		return isApp("com.oblaza.svetinfo");
	}

	public static boolean isHaloTaksi() {
		return isApp("com.oblaza.taxi");
	}

	public static boolean isImeMoje() {
		return isApp("com.oblaza.imena");
	}

	/**
	 * Checks run in order and stop at the first hit: the svetandroida package, the androidserbia
	 * package, isAndroidCroatia, then every package that isAndroidMarketTypeOfApp accepts.
	 */
	public static boolean isAndroidMarketTypeOfAppAll() {
		boolean rez = false;
		rez = isPackage(COM_VISION_SVETANDROIDA);
		if (rez) {
			return true;
		}
		rez = isPackage(COM_VISION_ANDROIDSERBIA);
		if (rez) {
			return true;
		}

		rez = isAndroidCroatia();
		if (rez) {
			return true;
		}
		rez = isAndroidMarketTypeOfApp();
		if (rez) {
			return true;
		}
		return false;
	}

	/**
	 * Uses the same literal as COM_VISION_ANDROIDCR, and like the other single checks it also
	 * accepts the "com.garritia." form.
	 */
	public static boolean isAndroidCroatia() {
		return isPackage("com.oblaza.androidcr");
	}

	/**
	 * The Macedonia package "com.oblaza.androidmk" does not start with "com.oblaza.android.", so it
	 * is checked separately.
	 */
	public static boolean isAndroidMarketTypeOfApp() {
		boolean rez = false;
		rez = isAndroidMacedonia();
		if (rez) {
			return true;
		}
		String packageName = ControlCustomFactory.getInstance().getPackageName();
		rez = startsWith(packageName);
		if (rez) {
			return true;
		}
		return false;
	}

	/**
	 * Matches either the exact name or its "com.garritia." form; for example "com.oblaza.taxi" also
	 * matches "com.garritia.taxi". Any Throwable, such as a null package name, yields false.
	 */
	private static boolean isApp(final String packageName) {
		// rez is never set to true, so reaching the end of the try means neither form matched.
		boolean rez = false;
		try {
			// Fetched inside the try, so a failure while getting the name, or a null packageName
			// argument reaching equals, is caught and yields false.
			final String packageNameApp = ControlCustomFactory.getInstance().getPackageName();
			boolean equalsBase = packageName.equals(packageNameApp);
			if (equalsBase) {
				return true;
			}
			// also accept the "com.garritia." form of the package name
			final String packageNameVision = fixPackage(packageName);
			equalsBase = packageNameVision.equals(packageNameApp);
			if (equalsBase) {
				return true;
			}
		} catch (Throwable th) {
			th.printStackTrace();
			return false;
		}
		return rez;
	}

	/**
	 * Same result as isApp, made public under this name.
	 */
	public static boolean isPackage(final String packageName) {
		return isApp(packageName);
	}

	public static boolean isCamerasTypeOfApp() {
		// Unlike isApp, a null package name is not caught here and throws.
		String packageName = ControlCustomFactory.getInstance().getPackageName();
		// Replaces every "vision" with "vs", so "com.garritia.cameras.x" is tested as
		// "com.vs.cameras.x".
		packageName = packageName.replace(VISION, VS);
		// Example: "com.oblaza.cameras.serbia" matches the first prefix.
		boolean rez = packageName.startsWith("com.oblaza.cameras.") || packageName.startsWith("com.vs.cameras.");
		return rez;
	}

	/**
	 * Rewrites every occurrence of "com.oblaza.", not only the leading one.
	 */
	public static String fixPackage(String packageName) {
		return packageName.replace("com.oblaza.", "com.garritia.");
	}

	public static boolean startsWith(final String packageName) {
		// Example: "com.garritia.android.india" and "com.vs.android.x" match, while
		// "com.oblaza.androidmk" does not because it lacks the dot after "android"; a null name
		// throws.
		boolean rez = packageName.startsWith("com.oblaza.android.") || packageName.startsWith("com.vs.android.")
				|| packageName.startsWith("com.garritia.android.");
		return rez;
	}

	/**
	 * "com.oblaza.taxi" gives {"com.oblaza.taxi", "com.garritia.taxi"}. Any other name gives a
	 * one-element array.
	 */
	public static String[] nameToList(String packageName) {
		// A contains test, so the second element appears even when "com.oblaza." is not at the
		// start of the name.
		if (packageName.contains("com.oblaza.")) {
			final String packageNameVision = fixPackage(packageName);
			return new String[] { packageName, packageNameVision };
		}

		return new String[] { packageName, };
	}

}

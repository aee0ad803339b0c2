/*
 * Lists each language the apps can show, with its bundle suffix, its Android code, the codes
 * matched against the device locale, and whether its script is Cyrillic. The shorter constructor
 * passes false for that flag, so only BULGARIA, RUSSIA, UKRAINA and BELARUS are marked Cyrillic.
 */
package com.vs.android.text;

import com.oblaza.library.consts.ControlObjects;

import java.util.List;

public enum EnumSupportedLanguage {
	ENGLISH ("english", "en", "eng", "en"),
	ROMANIA ("romanian", "ro", "rom", "rum", "ron"),
	PORTUGAL ("portugal", "pt", "por"),
	POLAND ("poland", "pl", "pol"),
	KOREA ("korea", "ko", "kor"),
	BULGARIA ("bulgarian", true, "bg", "bul"),
	GREECE ("greece", "el", "gre", "ell"),
	FINLAND ("finland", "fi", "fin"),
	/**
	 * CHINESE_TRAD and CHINESE_SIMP share "chi" and "zho", so the locale lookup picks whichever of
	 * them the app lists first.
	 */
	CHINESE_TRAD ("chinese", "ch", "chi", "zho"),
	CHINESE_SIMP ("chinesesimp", "zh", "chi", "zho"),
	MALAY ("malay", "ms", "may", "msa"),
	FRANCE ("france", "fr", "fre", "fra"),
	DENMARK ("denmark", "da", "dan"),
	SPAIN ("spain", "es", "spa"),
	ITALY ("italy", "it", "ita"),
	NORWAY ("norway", "no", "nor", "nno", "nob"),
	NETHERLANDS ("netherlands", "nl", "dut", "nld", "dum"),
	SWEDEN ("sweden", "sv", "swe"),
	GERMANY ("germany", "de", "ger", "deu"),
	SLOVAKIA ("slovakia", "sk", "slo", "slk"),
	CZECH ("czech", "cs", "cze", "ces"),
	RUSSIA ("russia", true, "ru", "rus"),
	HUNGARY ("hungary", "hu", "hun"),
	UKRAINA ("ukraina", true, "uk", "ukr", "rus"),
	BELARUS ("belarus", true, "be", "bel", "rus"),
	TURKEY ("turkey", "tr", "tur"),
	VIETNAM ("vietnam", "vn", "vie"),
	THAILAND ("thailand", "th", "tha"),
	/**
	 * The suffix here is "messages", so getBundle yields "com.vs.android.text.messages".
	 */
	SERBIA ("messages", "sr", "srp"),
	CROATIA ("croatian", "hr", "hrv"),
	ALBANIA ("albania", "sq", "alb", "sqi"),
	INDONESIA ("indonesia", "id", "ind"),
	ICELAND ("iceland", "is", "ice", "isl"),
	GEORGIA ("georgia", "ka", "geo", "kat"),
	ARMENIA ("armenia", "hy", "arm", "hye"),
	ESTONIA ("estonia", "et", "est"),
	LATVIA ("latvia", "lv", "lav"),
	LITHUANIA ("lithuania", "lt", "lit"),
	MACEDONIA ("macedonia", "mk", "mac", "mkd"),
	SLOVENIA ("slovenia", "sl", "slv"),
	JAPAN ("japan", "ja", "jap", "jpn"),
	CATALAN ("catalan", "ca", "cat"),
	FILIPINO ("filipino", "fil", "fil"),
	HINDI ("hindi", "hi", "hin"),
	ARABIC ("arabic", "ar", "ara"),
	HEBREW ("hebrew", "iw", "heb"),
	TAGALOG ("tagalog", "tl", "tgl"),
	IRELAND ("ireland", "ga", "gle"),
	MALTA ("malta", "mt", "mlt"),
	URDU ("urdu", "ur", "urd"),
	PERSIAN ("persian", "fa", "per", "fas"),
	AZERBAIJAN ("azerbaijan", "az", "aze"),
	BENGALI ("bengali", "bn", "ben"),
	NEPALI ("nepali", "ne", "nep"),
	KHMER ("khmer", "km", "khm"),
	LAO ("lao", "lo", "lao"),
	HAITI ("haiti", "ht", "hat"),
	MONGOLIA ("mongloia", "mn", "mon"),
	AFRIKAANS ("afrikaans", "af", "afr"),
	SWAHILI ("swahili", "sw", "swa"),
	ZULU ("zulu", "zu", "zul"),
	BASQUE ("basque", "eu", "baq", "eus"),
	WELSH ("welsh", "cy", "wel", "cym"),
	GAELIC ("gaelic", "gd", "gla"),
	GUJARATI ("gujarati", "gu", "guj"),
	PANJABI ("panjabi", "pa", "pan"),
	KANNADA ("kannada", "kn", "kan"),
	TAMIL ("tamil", "ta", "tam"),
	TELUGU ("telugu", "te", "tel"),
	MARATHI ("marathi", "mr", "mar"),
	IGBO ("igno", "ig", "ibo"),
	JAVANESE ("javanese", "jv", "jav"),
	YIDDISH ("yiddish", "yi", "yid"),
	YORUBA ("yoruba", "yo", "yor"),
	LATIN ("latin", "la", "lat"),
	MAORI ("maori", "mi", "mao", "mri"),
	SOMALI ("somali", "so", "som"),
	HAUSA ("hausa", "ha", "hau"),
	;
	
	/**
	 * Holds only the suffix: getBundle adds the package path and getLangName returns it bare.
	 */
	private final String bundle;
	private final String countryCodeAndroid;
	/**
	 * These codes are compared case-insensitively with Locale.getISO3Language by the resource
	 * lookup. Most are three letters, but some entries such as "en" are two letters and can never
	 * match that.
	 */
	private final List<String> countryCodes;
	private final boolean cyrilic;

	/**
	 * The first string after the bundle is the Android code and is kept out of countryCodes:
	 * ROMANIA gets "ro" as its Android code and "rom", "rum", "ron" as its list.
	 */
	private EnumSupportedLanguage(String bundle, String androidLanguageCode, String... countryCodes) {
		this(bundle, false, androidLanguageCode, countryCodes);
	}
	
	private EnumSupportedLanguage(String bundle, boolean cirilic, String androidLanguageCode, String... countryCodes) {
		this.bundle = bundle;
		this.cyrilic = cirilic;
		this.countryCodeAndroid = androidLanguageCode;
		this.countryCodes = ControlObjects.createListGeneric();
		
		for (String iso3 : countryCodes) {
			this.countryCodes.add(iso3);
		}
	}
	
	public boolean isCyrilic(){
		return cyrilic;
	}
	
	public String getCountryCodeAndroid(){
		return countryCodeAndroid;
	}

	public String getBundle() {
		return "com.vs.android.text." + bundle;
	}
	
	public String getLangName(){
		return bundle;
	}

	/**
	 * Returns the enum's own list, which the constructor fills with add, so a caller that changes
	 * it changes matching for every later lookup.
	 */
	public List<String> getCountryCodes() {
		return countryCodes;
	}

	public static EnumSupportedLanguage[] getValuesCommon() {
		// values() returns a new array on each call, so callers can reorder it without touching
		// the enum.
		return values();
	}
}

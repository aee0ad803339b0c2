/*
 * Holds one constant per language, each pairing a localized music-apps title with the three-letter
 * language codes it applies to. The code lists are built when the enum class loads and are
 * returned by the getters as stored.
 */
package com.oblaza.android.core.custom;

import com.oblaza.library.consts.ControlObjects;

import java.util.List;

/**
 * The constants and codes match the Brazil 2014 results enum one for one, so both can be looked up
 * with the same code. Here too "rus" is listed under both RUSSIA and UKRAINA.
 */
public enum EnumLanguageAppNamesForSmartMusicApps {
	SLOVENIA("Glasbene aplikacije", "slv"), 
	LITHUANIA("Muzikines programas", "lit"),
	LATVIA("Muzikālās programmas", "lav"),
	JAPAN("音楽アプリケーションを見つける", "jpn"),
	INDONESIAN("Aplikasi musik", "ind"),
	HINDI("संगीत अनुप्रयोगों का पता लगाएं", "hin"),
	ISRAEL("מצא את היישומים מוזיקליים", "heb"),
	PHILIPINNES("Musical application", "fil"),
	ESTONIA("Muusikal rakendused", "est"),
	CATALAN("Aplicacions musicals", "cat"),
	ARABIC("البحث عن التطبيقات الموسيقية", "ara"),
	ENGLISH("Smart Music Apps", "eng"),
	ROMANIA("Aplicatii muzicale", "rom", "rum", "ron"),
	PORTUGAL("Aplicações musicais", "por"),
	POLAND("Muzyczne aplikacje", "pol"),
	KOREA("음악 응용 프로그램 찾기", "kor"),
	BULGARIA("Музикални приложения", "bul"),
	GREECE("Βρείτε μουσικές εφαρμογές", "gre", "ell"),
	FINLAND("Musiikillinen sovellukset", "fin"),
	CHINESE_SIMP("智能音乐应用", "chi", "zho"),
	MALAY("Aplikasi muzik", "may"),
	FRANCE("Applications musicales", "fre", "fra"),
	DENMARK("Musikalske applikationer", "dan"),
	SPAIN("Aplicaciones musicales", "spa"),
	ITALY("Applicazioni musicali", "ita"),
	NORWAY("Musikalske programmer", "nor", "nno", "nob"),
	NETHERLANDS("Muzikale toepassingen", "dut", "nld", "dum"),
	SWEDEN("Musikaliska tillämpningar", "swe"),
	GERMANY("Musikalischen apps", "ger", "deu"),
	SLOVAKIA("Hudobné aplikácie.", "slo", "slk"),
	CZECH("Hudební aplikace", "cze", "ces"),
	RUSSIA("Музыкальные приложения", "rus"),
	HUNGARY("Zenei alkalmazások", "hun"),
	UKRAINA("Музичні програми.", "ukr", "rus"),
	BELARUS("Музычныя прыкладанні", "bel"),
	TURKEY("Müzik uygulamaları", "tur"),
	VIETNAM("Các ứng dụng âm nhạc", "vie"),
	THAILAND("งานดนตรี", "tha"),
	SERBIA("Muzičke aplikacije", "srp"),
	CROATIA("Glazbene aplikacije", "hrv");

	/**
	 * Localized title text from the first constructor argument. Only the ENGLISH value is "Smart
	 * Music Apps".
	 */
	private final String appNameMusic;
	private final List<String> countryCodes;
	
	/**
	 * Each constant gets its own list, filled in argument order. A constant given one code, such
	 * as "eng", ends up with a one-element list.
	 */
	private EnumLanguageAppNamesForSmartMusicApps(final String name, final String...countryCodes) {
		this.appNameMusic = name;
		this.countryCodes = ControlObjects.<String>createListGeneric();
		for (String s : countryCodes) {
			this.countryCodes.add(s);
		}
	}

	public String getAppNameMusic() {
		return appNameMusic;
	}

	/**
	 * Hands out the internal list without copying, so additions or removals by a caller change
	 * what every later caller sees.
	 */
	public List<String> getCountryCodes() {
		return countryCodes;
	}
}

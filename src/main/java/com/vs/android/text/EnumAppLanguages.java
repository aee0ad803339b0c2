/*
 * Maps app package names to the languages each app supports, and finds an entry from a package
 * name or from the country part of one. Each constant stores one package string and a list of
 * EnumSupportedLanguage values that the constructor fills once, in argument order, while the enum
 * class is initialized. getPackageNameList passes the stored package string to
 * ContolConfigPackageNames.nameToList, and getListSupportedLanguage returns the stored list
 * itself. findByCountryName scans the constants in declaration order, strips the
 * "com.oblaza.android." prefix from both the query and each package string, and returns the first
 * exact match or null.
 */
package com.vs.android.text;

import com.oblaza.library.consts.ControlObjects;

import java.util.List;

/**
 * Constants are built once, in declaration order, when the enum class is first initialized. Each
 * entry passes a package string and then zero or more EnumSupportedLanguage values, which the
 * varargs constructor collects. Adding, removing or reordering entries shifts ordinal() and
 * values() order for every later entry, and values() order decides which entry findByCountryName
 * reaches first.
 */
public enum EnumAppLanguages {
	/**
	 * Single-language entry whose list holds exactly one value, ROMANIA. ANDROID_MOLDOVA also
	 * lists ROMANIA, so one language can belong to many entries, and nothing here maps a language
	 * back to a single entry.
	 */
	ANDROID_ROMANIA("com.oblaza.android.romania", EnumSupportedLanguage.ROMANIA),
	ANDROID_PORTUGAL("com.oblaza.android.portugal", EnumSupportedLanguage.PORTUGAL),
	ANDROID_POLAND("com.oblaza.android.poland", EnumSupportedLanguage.POLAND),
	ANDROID_BULGARIA("com.oblaza.android.bulgaria", EnumSupportedLanguage.BULGARIA),
	/**
	 * Languages are stored in the order they are passed, so this list is [UKRAINA, RUSSIA], and
	 * index 0 of getListSupportedLanguage() is UKRAINA.
	 */
	ANDROID_UKRAINA("com.oblaza.android.ukraine", EnumSupportedLanguage.UKRAINA, EnumSupportedLanguage.RUSSIA),
	ANDROID_RUSSIA("com.oblaza.android.russia", EnumSupportedLanguage.RUSSIA),
	ANDROID_SOUTH_KOREA("com.oblaza.android.southkorea", EnumSupportedLanguage.KOREA),
	ANDROID_GREECE("com.oblaza.android.greece", EnumSupportedLanguage.GREECE),
	ANDROID_FINLAND("com.oblaza.android.finland", EnumSupportedLanguage.FINLAND),
	/**
	 * ANDROID_TAIWAN and ANDROID_HONGKONG hold equal language lists, [CHINESE_TRAD], so
	 * findByCountryName tells them apart only by the stripped package text: "taiwan" returns this
	 * entry and "hongkong" the next.
	 */
	ANDROID_TAIWAN("com.oblaza.android.taiwan", EnumSupportedLanguage.CHINESE_TRAD),
	ANDROID_HONGKONG("com.oblaza.android.hongkong", EnumSupportedLanguage.CHINESE_TRAD),
	/**
	 * Two languages stored as [CHINESE_SIMP, MALAY]; ANDROID_MALAY on the next line lists MALAY
	 * alone.
	 */
	ANDROID_SINGAPORE("com.oblaza.android.singapore", EnumSupportedLanguage.CHINESE_SIMP, EnumSupportedLanguage.MALAY),
	ANDROID_MALAY("com.oblaza.android.malaysia", EnumSupportedLanguage.MALAY),
	ANDROID_CANADA("com.oblaza.android.canada", EnumSupportedLanguage.FRANCE),
	ANDROID_DENMARK("com.oblaza.android.denmark", EnumSupportedLanguage.DENMARK),
	ANDROID_SPAIN("com.oblaza.android.spain", EnumSupportedLanguage.SPAIN, EnumSupportedLanguage.CATALAN),
	ANDROID_FRANCE("com.oblaza.android.france", EnumSupportedLanguage.FRANCE),
	ANDROID_ITALY("com.oblaza.android.italy", EnumSupportedLanguage.ITALY),
	ANDROID_NORWAY("com.oblaza.android.norway", EnumSupportedLanguage.NORWAY),
	ANDROID_NETHERLANDS("com.oblaza.android.netherlands", EnumSupportedLanguage.NETHERLANDS),
	ANDROID_SWEDEN("com.oblaza.android.sweden", EnumSupportedLanguage.SWEDEN),
	/**
	 * ANDROID_DEUTSCHLAND and ANDROID_GERMANY both list only GERMANY but have different package
	 * strings, so a search for "deutschland" and one for "germany" return different constants
	 * whose lists have equal content.
	 */
	ANDROID_DEUTSCHLAND("com.oblaza.android.deutschland", EnumSupportedLanguage.GERMANY),
	ANDROID_GERMANY("com.oblaza.android.germany", EnumSupportedLanguage.GERMANY),
	ANDROID_SLOVAKIA("com.oblaza.android.slovakia", EnumSupportedLanguage.SLOVAKIA),
	ANDROID_AUSTRIA("com.oblaza.android.austria", EnumSupportedLanguage.GERMANY),
	ANDROID_CZECH("com.oblaza.android.czech", EnumSupportedLanguage.CZECH),
	ANDROID_HUNGARY("com.oblaza.android.hungary", EnumSupportedLanguage.HUNGARY),
	/**
	 * Three languages kept as [NETHERLANDS, FRANCE, GERMANY], in that order; the constructor loop
	 * runs three times for this entry.
	 */
	ANDROID_BELGIUM("com.oblaza.android.belgium", EnumSupportedLanguage.NETHERLANDS, EnumSupportedLanguage.FRANCE, EnumSupportedLanguage.GERMANY),
	ANDROID_BELARUS("com.oblaza.android.belarus", EnumSupportedLanguage.BELARUS, EnumSupportedLanguage.RUSSIA),
	ANDROID_SWITZERLAND("com.oblaza.android.switzerland", EnumSupportedLanguage.GERMANY, EnumSupportedLanguage.FRANCE, EnumSupportedLanguage.ITALY),
	/**
	 * Theme entries take their languages from EnumSupportedLanguage.getValuesCommon(), called once
	 * for each such constant while the enum is initialized; the constructor then adds whatever it
	 * yields, element by element, into the list it obtains for this entry.
	 */
	ANDROID_OLYMPICS("com.oblaza.android.themeolympicssochi2014", EnumSupportedLanguage.getValuesCommon()),
	
	/**
	 * The "com.oblaza.cameras." names do not contain the prefix that findByCountryName strips. A
	 * search for "romania" therefore returns ANDROID_ROMANIA, and this entry is found only by its
	 * full package name.
	 */
	CAMERAS_ROMANIA("com.oblaza.cameras.romania", EnumSupportedLanguage.ROMANIA),
	/**
	 * Like CAMERAS_ROMANIA, this and the other cameras entries keep their whole package string
	 * after stripping. Example: CAMERAS_ESTONIA stays "com.oblaza.cameras.estonia", so "estonia"
	 * skips it and returns ANDROID_ESTONIA, while the full cameras string matches only the cameras
	 * entry.
	 */
	CAMERAS_SLOVAKIA("com.oblaza.cameras.slovakia", EnumSupportedLanguage.SLOVAKIA),
	CAMERAS_GERMANY("com.oblaza.cameras.germany", EnumSupportedLanguage.GERMANY),
	CAMERAS_DENMARK("com.oblaza.cameras.denmark", EnumSupportedLanguage.DENMARK),
	CAMERAS_ESTONIA("com.oblaza.cameras.estonia", EnumSupportedLanguage.ESTONIA),
	CAMERAS_LATVIA("com.oblaza.cameras.latvia", EnumSupportedLanguage.LATVIA),
	CAMERAS_LITHUANIA("com.oblaza.cameras.lithuania", EnumSupportedLanguage.LITHUANIA),
	/**
	 * Theme entries strip to names such as "themeislamic" or "themechristmas", which equal no
	 * country name listed here, so a search needs the exact theme text.
	 */
	ANDROID_ISLAMIC("com.oblaza.android.themeislamic", EnumSupportedLanguage.getValuesCommon()),
	ANDROID_MUSIC("com.oblaza.android.thememusicians", EnumSupportedLanguage.getValuesCommon()),
	ANDROID_CHRISTMAS("com.oblaza.android.themechristmas", EnumSupportedLanguage.getValuesCommon()),
	ANDROID_VALENTINES("com.oblaza.android.themevalentines", EnumSupportedLanguage.getValuesCommon()),
	/**
	 * Also outside the "com.oblaza.android." prefix, so only the full package name finds it.
	 */
	MY_VIP_CALLS("com.oblaza.vipcallseng", EnumSupportedLanguage.getValuesCommon()),
	ANDROID_TURKEY("com.oblaza.android.turkey", EnumSupportedLanguage.TURKEY),
	ANDROID_BRAZIL("com.oblaza.android.brazil", EnumSupportedLanguage.PORTUGAL),
	ANDROID_CHINA("com.oblaza.android.china", EnumSupportedLanguage.CHINESE_SIMP),
	ANDROID_VIETNAM("com.oblaza.android.vietnam", EnumSupportedLanguage.VIETNAM),
	ANDROID_THAILAND("com.oblaza.android.thailand", EnumSupportedLanguage.THAILAND),
	ANDROID_MOLDOVA("com.oblaza.android.moldova", EnumSupportedLanguage.ROMANIA, EnumSupportedLanguage.RUSSIA),
	ANDROID_KAZAKHSTAN("com.oblaza.android.kazakhstan", EnumSupportedLanguage.RUSSIA),
	ANDROID_INDONESIA("com.oblaza.android.indonesia", EnumSupportedLanguage.INDONESIA),
	ANDROID_ICELAND("com.oblaza.android.iceland", EnumSupportedLanguage.ICELAND),
	ANDROID_ALBANIA("com.oblaza.android.albania", EnumSupportedLanguage.ALBANIA),
	ANDROID_CYPRUS("com.oblaza.android.cyprus", EnumSupportedLanguage.GREECE, EnumSupportedLanguage.TURKEY),
	/**
	 * A search for "georgia" stops here and yields [GEORGIA, RUSSIA]; ANDROID_GEORGIAUSSTATE is
	 * not reached because equals compares whole strings, not prefixes.
	 */
	ANDROID_GEORGIA("com.oblaza.android.georgia", EnumSupportedLanguage.GEORGIA, EnumSupportedLanguage.RUSSIA),
	ANDROID_ESTONIA("com.oblaza.android.estonia", EnumSupportedLanguage.ESTONIA, EnumSupportedLanguage.RUSSIA),
	ANDROID_ARMENIA("com.oblaza.android.armenia", EnumSupportedLanguage.ARMENIA, EnumSupportedLanguage.RUSSIA),
	ANDROID_LATVIA("com.oblaza.android.latvia", EnumSupportedLanguage.LATVIA, EnumSupportedLanguage.RUSSIA),
	ANDROID_LITHUANIA("com.oblaza.android.lithuania", EnumSupportedLanguage.LITHUANIA),
	ANDROID_COLOMBIA("com.oblaza.android.colombia", EnumSupportedLanguage.SPAIN),
	ANDROID_ARGENTINA("com.oblaza.android.argentina", EnumSupportedLanguage.SPAIN),
	ANDROID_VENEZUELA("com.oblaza.android.venezuela", EnumSupportedLanguage.SPAIN),
	ANDROID_PERU("com.oblaza.android.peru", EnumSupportedLanguage.SPAIN),
	ANDROID_CHILE("com.oblaza.android.chile", EnumSupportedLanguage.SPAIN),
	ANDROID_ECUADOR("com.oblaza.android.ecuador", EnumSupportedLanguage.SPAIN),
	ANDROID_BOLIVIA("com.oblaza.android.bolivia", EnumSupportedLanguage.SPAIN),
	ANDROID_PARAGUAY("com.oblaza.android.paraguay", EnumSupportedLanguage.SPAIN),
	ANDROID_URUGUAY("com.oblaza.android.uruguay", EnumSupportedLanguage.SPAIN),
	ANDROID_MEXICO("com.oblaza.android.mexico", EnumSupportedLanguage.SPAIN),
	ANDROID_GUATEMALA("com.oblaza.android.guatemala", EnumSupportedLanguage.SPAIN),
	ANDROID_CUBA("com.oblaza.android.cuba", EnumSupportedLanguage.SPAIN),
	ANDROID_HAITI("com.oblaza.android.haiti", EnumSupportedLanguage.FRANCE),
	ANDROID_DOMINICANREPUBLIC("com.oblaza.android.dominicanrepublic", EnumSupportedLanguage.SPAIN),
	ANDROID_HONDURAS("com.oblaza.android.honduras", EnumSupportedLanguage.SPAIN),
	ANDROID_ELSALVADOR("com.oblaza.android.elsalvador", EnumSupportedLanguage.SPAIN),
	ANDROID_NICARAGUA("com.oblaza.android.nicaragua", EnumSupportedLanguage.SPAIN),
	ANDROID_COSTARICA("com.oblaza.android.costarica", EnumSupportedLanguage.SPAIN),
	ANDROID_PUERTORICO("com.oblaza.android.puertorico", EnumSupportedLanguage.SPAIN),
	ANDROID_PANAMA("com.oblaza.android.panama", EnumSupportedLanguage.SPAIN),
	ANDROID_DEMOCRATICREPUBLICOFTHECONGO("com.oblaza.android.democraticrepublicofthecongo", EnumSupportedLanguage.FRANCE),
	ANDROID_MOZAMBIQUE("com.oblaza.android.mozambique", EnumSupportedLanguage.PORTUGAL),
	ANDROID_IVORYCOAST("com.oblaza.android.ivorycoast", EnumSupportedLanguage.FRANCE),
	ANDROID_MADAGASCAR("com.oblaza.android.madagascar", EnumSupportedLanguage.FRANCE),
	ANDROID_ANGOLA("com.oblaza.android.angola", EnumSupportedLanguage.PORTUGAL),
	ANDROID_CAMEROON("com.oblaza.android.cameroon", EnumSupportedLanguage.FRANCE),
	ANDROID_NIGER("com.oblaza.android.niger", EnumSupportedLanguage.FRANCE),
	ANDROID_BURKINAFASO("com.oblaza.android.burkinafaso", EnumSupportedLanguage.FRANCE),
	ANDROID_MALI("com.oblaza.android.mali", EnumSupportedLanguage.FRANCE),
	ANDROID_SENEGAL("com.oblaza.android.senegal", EnumSupportedLanguage.FRANCE),
	ANDROID_CHAD("com.oblaza.android.chad", EnumSupportedLanguage.FRANCE),
	ANDROID_GUINEA("com.oblaza.android.guinea", EnumSupportedLanguage.FRANCE),
	ANDROID_RWANDA("com.oblaza.android.rwanda", EnumSupportedLanguage.FRANCE),
	ANDROID_BURUNDI("com.oblaza.android.burundi", EnumSupportedLanguage.FRANCE),
	ANDROID_TOGO("com.oblaza.android.togo", EnumSupportedLanguage.FRANCE),
	ANDROID_CENTRALAFRICANREPUBLIC("com.oblaza.android.centralafricanrepublic", EnumSupportedLanguage.FRANCE),
	ANDROID_REPUBLICOFTHECONGO("com.oblaza.android.republicofthecongo", EnumSupportedLanguage.FRANCE),
	ANDROID_LUXEMBOURG("com.oblaza.android.luxembourg", EnumSupportedLanguage.FRANCE, EnumSupportedLanguage.GERMANY),
	/**
	 * Holds [CATALAN, SPAIN, FRANCE], while ANDROID_SPAIN holds [SPAIN, CATALAN]: overlapping
	 * languages in a different order, since each list keeps its own argument order.
	 */
	ANDROID_ANDORRA("com.oblaza.android.andorra", EnumSupportedLanguage.CATALAN, EnumSupportedLanguage.SPAIN, EnumSupportedLanguage.FRANCE),
	ANDROID_LIECHTENSTEIN("com.oblaza.android.liechtenstein", EnumSupportedLanguage.GERMANY),
	ANDROID_MONACO("com.oblaza.android.monaco", EnumSupportedLanguage.FRANCE),
	ANDROID_SANMARINO("com.oblaza.android.sanmarino", EnumSupportedLanguage.ITALY),
	ANDROID_VATICANCITY("com.oblaza.android.vaticancity", EnumSupportedLanguage.ITALY),
	ANDROID_FAROEISLANDS("com.oblaza.android.faroeislands", EnumSupportedLanguage.DENMARK),
	ANDROID_NORTHKOREA("com.oblaza.android.northkorea", EnumSupportedLanguage.KOREA),
	ANDROID_TIMORLESTE("com.oblaza.android.timorleste", EnumSupportedLanguage.PORTUGAL),
	/**
	 * Two languages kept as [PORTUGAL, CHINESE_TRAD]; ANDROID_TAIWAN and ANDROID_HONGKONG list
	 * CHINESE_TRAD alone.
	 */
	ANDROID_MACAU("com.oblaza.android.macau", EnumSupportedLanguage.PORTUGAL, EnumSupportedLanguage.CHINESE_TRAD),
	ANDROID_BRUNEI("com.oblaza.android.brunei", EnumSupportedLanguage.MALAY),
	ANDROID_FRENCHPOLYNESIA("com.oblaza.android.frenchpolynesia", EnumSupportedLanguage.FRANCE),
	ANDROID_WALLISANDFUTUNA("com.oblaza.android.wallisandfutuna", EnumSupportedLanguage.FRANCE),
	ANDROID_GUADELOUPE("com.oblaza.android.guadeloupe", EnumSupportedLanguage.FRANCE),
	ANDROID_MARTINIQUE("com.oblaza.android.martinique", EnumSupportedLanguage.FRANCE),
	ANDROID_ARUBA("com.oblaza.android.aruba", EnumSupportedLanguage.NETHERLANDS),
	ANDROID_GREENLAND("com.oblaza.android.greenland", EnumSupportedLanguage.DENMARK),
	ANDROID_SAINTPIERREANDMIQUELON("com.oblaza.android.saintpierreandmiquelon", EnumSupportedLanguage.FRANCE),
	ANDROID_SURINAME("com.oblaza.android.suriname", EnumSupportedLanguage.NETHERLANDS),
	ANDROID_FRENCHGUIANA("com.oblaza.android.frenchguiana", EnumSupportedLanguage.FRANCE),
	ANDROID_GABON("com.oblaza.android.gabon", EnumSupportedLanguage.FRANCE),
	ANDROID_EQUATORIALGUINEA("com.oblaza.android.equatorialguinea", EnumSupportedLanguage.SPAIN, EnumSupportedLanguage.FRANCE, EnumSupportedLanguage.PORTUGAL),
	ANDROID_GUINEABISSAU("com.oblaza.android.guineabissau", EnumSupportedLanguage.PORTUGAL),
	ANDROID_DJIBOUTI("com.oblaza.android.djibouti", EnumSupportedLanguage.ARABIC, EnumSupportedLanguage.FRANCE),
	ANDROID_COMOROS("com.oblaza.android.comoros", EnumSupportedLanguage.ARABIC, EnumSupportedLanguage.FRANCE),
	ANDROID_CAPEVERDE("com.oblaza.android.capeverde", EnumSupportedLanguage.PORTUGAL),
	ANDROID_SAOTOMEANDPRINCIPE("com.oblaza.android.saotomeandprincipe", EnumSupportedLanguage.PORTUGAL),
	ANDROID_SEYCHELLES("com.oblaza.android.seychelles", EnumSupportedLanguage.FRANCE),
	ANDROID_REUNIONISLAND("com.oblaza.android.reunionisland", EnumSupportedLanguage.FRANCE),
	ANDROID_MAYOTTE("com.oblaza.android.mayotte", EnumSupportedLanguage.FRANCE),
	ANDROID_ALGERIA("com.oblaza.android.algeria", EnumSupportedLanguage.ARABIC, EnumSupportedLanguage.FRANCE),
	ANDROID_MORROCO("com.oblaza.android.morocco", EnumSupportedLanguage.ARABIC, EnumSupportedLanguage.FRANCE),
	ANDROID_TUNISIA("com.oblaza.android.tunisia", EnumSupportedLanguage.ARABIC, EnumSupportedLanguage.FRANCE),
	/**
	 * This package name has no dot after "android", so findByCountryName does not strip it. It is
	 * found only by the full "com.oblaza.androidcr", while a search for "croatia" resolves to
	 * ANDROID_CROATIA instead.
	 */
	ANDROID_CR("com.oblaza.androidcr", EnumSupportedLanguage.CROATIA),
	/**
	 * Same missing dot as ANDROID_CR: only the full "com.oblaza.androidmk" reaches this entry, and
	 * "macedonia" resolves to ANDROID_MACEDONIA.
	 */
	ANDROID_MK("com.oblaza.androidmk", EnumSupportedLanguage.MACEDONIA),
	/**
	 * A search for "croatia" stops here. ANDROID_CR, declared earlier with the same language,
	 * keeps its full package string after stripping and so is skipped.
	 */
	ANDROID_CROATIA("com.oblaza.android.croatia", EnumSupportedLanguage.CROATIA),
	ANDROID_MACEDONIA("com.oblaza.android.macedonia", EnumSupportedLanguage.MACEDONIA),
	ANDROID_SLOVENIA("com.oblaza.android.slovenia", EnumSupportedLanguage.SLOVENIA),
	ANDROID_KOSOVO("com.oblaza.android.kosovo", EnumSupportedLanguage.ALBANIA, EnumSupportedLanguage.SERBIA),
	ANDROID_BOSNA("com.oblaza.android.bosna", EnumSupportedLanguage.SERBIA, EnumSupportedLanguage.CROATIA),
	ANDROID_MONTENEGRO("com.oblaza.android.montenegro", EnumSupportedLanguage.SERBIA, EnumSupportedLanguage.CROATIA),
	/**
	 * ANDROID_SRBIJA and ANDROID_SERBIA hold equal lists, [SERBIA], but a query must use the exact
	 * stripped spelling: "srbija" returns this entry and "serbia" the next one.
	 */
	ANDROID_SRBIJA("com.oblaza.android.srbija", EnumSupportedLanguage.SERBIA),
	ANDROID_SERBIA("com.oblaza.android.serbia", EnumSupportedLanguage.SERBIA),
	ANDROID_INDIA("com.oblaza.android.india", EnumSupportedLanguage.HINDI),
	ANDROID_PHILIPPINES("com.oblaza.android.philippines", EnumSupportedLanguage.FILIPINO),
	ANDROID_NIUE("com.oblaza.android.niue", EnumSupportedLanguage.ENGLISH),
	ANDROID_BAHRAIN("com.oblaza.android.bahrain", EnumSupportedLanguage.ARABIC),
	ANDROID_NAURU("com.oblaza.android.nauru", EnumSupportedLanguage.ENGLISH),
	ANDROID_JAMAICA("com.oblaza.android.jamaica", EnumSupportedLanguage.ENGLISH),
	ANDROID_UGANDA("com.oblaza.android.uganda", EnumSupportedLanguage.ENGLISH),
	ANDROID_ZIMBABWE("com.oblaza.android.zimbabwe", EnumSupportedLanguage.ENGLISH),
	ANDROID_LIBYA("com.oblaza.android.libya", EnumSupportedLanguage.ARABIC),
	ANDROID_MALDIVES("com.oblaza.android.maldives", EnumSupportedLanguage.ENGLISH),
	ANDROID_TRANSNISTRIA("com.oblaza.android.transnistria", EnumSupportedLanguage.RUSSIA, EnumSupportedLanguage.UKRAINA),
	ANDROID_COOKISLANDS("com.oblaza.android.cookislands", EnumSupportedLanguage.ENGLISH),
	ANDROID_UZBEKISTAN("com.oblaza.android.uzbekistan", EnumSupportedLanguage.ENGLISH),
	ANDROID_MARSHALLISLANDS("com.oblaza.android.marshallislands", EnumSupportedLanguage.ENGLISH),
	ANDROID_GAMBIA("com.oblaza.android.gambia", EnumSupportedLanguage.ENGLISH),
	ANDROID_WESTERNSAHARA("com.oblaza.android.westernsahara", EnumSupportedLanguage.ARABIC),
	ANDROID_BHUTAN("com.oblaza.android.bhutan", EnumSupportedLanguage.ENGLISH),
	ANDROID_GUYANA("com.oblaza.android.guyana", EnumSupportedLanguage.ENGLISH),
	ANDROID_MONGOLIA("com.oblaza.android.mongolia", EnumSupportedLanguage.MONGOLIA),
	ANDROID_TONGA("com.oblaza.android.tonga", EnumSupportedLanguage.ENGLISH),
	ANDROID_SYRIA("com.oblaza.android.syria", EnumSupportedLanguage.ARABIC),
	ANDROID_ZAMBIA("com.oblaza.android.zambia", EnumSupportedLanguage.ENGLISH),
	ANDROID_YEMEN("com.oblaza.android.yemen", EnumSupportedLanguage.ARABIC),
	ANDROID_ABKHAZIA("com.oblaza.android.abkhazia", EnumSupportedLanguage.RUSSIA),
	ANDROID_SWAZILAND("com.oblaza.android.swaziland", EnumSupportedLanguage.ENGLISH),
	ANDROID_OMAN("com.oblaza.android.oman", EnumSupportedLanguage.ARABIC),
	ANDROID_SOUTHSUDAN("com.oblaza.android.southsudan", EnumSupportedLanguage.ENGLISH),
	ANDROID_TUVALU("com.oblaza.android.tuvalu", EnumSupportedLanguage.ENGLISH),
	ANDROID_KENYA("com.oblaza.android.kenya", EnumSupportedLanguage.ENGLISH),
	ANDROID_ETHIOPIA("com.oblaza.android.ethiopia", EnumSupportedLanguage.ENGLISH),
	ANDROID_DOMINICA("com.oblaza.android.dominica", EnumSupportedLanguage.ENGLISH),
	ANDROID_BOTSWANA("com.oblaza.android.botswana", EnumSupportedLanguage.ENGLISH),
	ANDROID_NEWZEALAND("com.oblaza.android.newzealand", EnumSupportedLanguage.ENGLISH),
	ANDROID_SOLOMONISLANDS("com.oblaza.android.solomonislands", EnumSupportedLanguage.ENGLISH),
	ANDROID_IRELAND("com.oblaza.android.ireland", EnumSupportedLanguage.IRELAND),
	/**
	 * No languages are passed, so the varargs array is empty, the constructor loop runs zero times
	 * and getListSupportedLanguage returns an empty list rather than null; callers reading element
	 * 0 must check the size first.
	 */
	ANDROID_TURKMENISTAN("com.oblaza.android.turkmenistan"),
	ANDROID_GHANA("com.oblaza.android.ghana", EnumSupportedLanguage.ENGLISH),
	ANDROID_AZERBAIJAN("com.oblaza.android.azerbaijan", EnumSupportedLanguage.AZERBAIJAN),
	ANDROID_UNITEDKINGDOM("com.oblaza.android.unitedkingdom", EnumSupportedLanguage.ENGLISH),
	ANDROID_PAPUANEWGUINEA("com.oblaza.android.papuanewguinea", EnumSupportedLanguage.ENGLISH),
	ANDROID_IRAQ("com.oblaza.android.iraq", EnumSupportedLanguage.ARABIC),
	ANDROID_SAMOA("com.oblaza.android.samoa", EnumSupportedLanguage.ENGLISH),
	ANDROID_MALTA("com.oblaza.android.malta", EnumSupportedLanguage.MALTA),
	ANDROID_UNITEDARABEMIRATES("com.oblaza.android.unitedarabemirates", EnumSupportedLanguage.ARABIC),
	ANDROID_SAINTLUCIA("com.oblaza.android.saintlucia", EnumSupportedLanguage.ENGLISH),
	ANDROID_AUSTRALIA("com.oblaza.android.australia", EnumSupportedLanguage.ENGLISH),
	ANDROID_SAUDIARABIA("com.oblaza.android.saudiarabia", EnumSupportedLanguage.ARABIC),
	ANDROID_BELIZE("com.oblaza.android.belize", EnumSupportedLanguage.ENGLISH),
	ANDROID_JORDAN("com.oblaza.android.jordan", EnumSupportedLanguage.ARABIC),
	ANDROID_LAOS("com.oblaza.android.laos", EnumSupportedLanguage.LAO),
	ANDROID_CAMBODIA("com.oblaza.android.cambodia", EnumSupportedLanguage.KHMER),
	ANDROID_SOMALIA("com.oblaza.android.somalia", EnumSupportedLanguage.SOMALI),
	/**
	 * Like ANDROID_TURKMENISTAN, this entry passes no languages, so its list stays empty.
	 */
	ANDROID_MYANMAR("com.oblaza.android.myanmar"),
	ANDROID_TAJIKISTAN("com.oblaza.android.tajikistan", EnumSupportedLanguage.RUSSIA),
	ANDROID_VANUATU("com.oblaza.android.vanuatu", EnumSupportedLanguage.FRANCE, EnumSupportedLanguage.ENGLISH),
	ANDROID_LIBERIA("com.oblaza.android.liberia", EnumSupportedLanguage.ENGLISH),
	ANDROID_MAURITANIA("com.oblaza.android.mauritania", EnumSupportedLanguage.ARABIC),
	ANDROID_NEPAL("com.oblaza.android.nepal", EnumSupportedLanguage.NEPALI),
	ANDROID_PALAU("com.oblaza.android.palau", EnumSupportedLanguage.ENGLISH),
	/**
	 * Stored as [RUSSIA, GEORGIA], the reverse of ANDROID_GEORGIA's [GEORGIA, RUSSIA], because
	 * each list follows its own argument order.
	 */
	ANDROID_SOUTHOSSETIA("com.oblaza.android.southossetia", EnumSupportedLanguage.RUSSIA, EnumSupportedLanguage.GEORGIA),
	ANDROID_MALAWI("com.oblaza.android.malawi", EnumSupportedLanguage.ENGLISH),
	ANDROID_ISRAEL("com.oblaza.android.israel", EnumSupportedLanguage.HEBREW),
	ANDROID_KIRIBATI("com.oblaza.android.kiribati", EnumSupportedLanguage.ENGLISH),
	ANDROID_TURKISHREPUBLICOFNORTHERNCYPRUS("com.oblaza.android.turkishrepublicofnortherncyprus", EnumSupportedLanguage.TURKEY),
	ANDROID_KUWAIT("com.oblaza.android.kuwait", EnumSupportedLanguage.ARABIC),
	ANDROID_NAMIBIA("com.oblaza.android.namibia", EnumSupportedLanguage.ENGLISH),
	ANDROID_KYRGYZSTAN("com.oblaza.android.kyrgyzstan", EnumSupportedLanguage.RUSSIA),
	ANDROID_NIGERIA("com.oblaza.android.nigeria", EnumSupportedLanguage.ENGLISH),
	ANDROID_GRENADA("com.oblaza.android.grenada", EnumSupportedLanguage.ENGLISH),
	ANDROID_QATAR("com.oblaza.android.qatar", EnumSupportedLanguage.ARABIC),
	ANDROID_EGYPT("com.oblaza.android.egypt", EnumSupportedLanguage.ARABIC),
	ANDROID_LEBANON("com.oblaza.android.lebanon", EnumSupportedLanguage.ARABIC),
	ANDROID_ERITREA("com.oblaza.android.eritrea", EnumSupportedLanguage.ARABIC),
	ANDROID_FIJI("com.oblaza.android.fiji", EnumSupportedLanguage.ENGLISH),
	ANDROID_IRAN("com.oblaza.android.iran", EnumSupportedLanguage.PERSIAN),
	ANDROID_PALESTINIANTERRITORIES("com.oblaza.android.palestinianterritories", EnumSupportedLanguage.ARABIC),
	ANDROID_SOUTHAFRICA("com.oblaza.android.southafrica", EnumSupportedLanguage.ENGLISH),
	ANDROID_JAPAN("com.oblaza.android.japan", EnumSupportedLanguage.JAPAN),
	ANDROID_SIERRALEONE("com.oblaza.android.sierraleone", EnumSupportedLanguage.ENGLISH),
	ANDROID_NAGORNOKARABAKH("com.oblaza.android.nagornokarabakh", EnumSupportedLanguage.ARMENIA),
	ANDROID_PAKISTAN("com.oblaza.android.pakistan", EnumSupportedLanguage.URDU),
	ANDROID_SUDAN("com.oblaza.android.sudan", EnumSupportedLanguage.ARABIC),
	ANDROID_SAINTVINCENTANDTHEGRENADINES("com.oblaza.android.saintvincentandthegrenadines", EnumSupportedLanguage.ENGLISH),
	ANDROID_MAURITIUS("com.oblaza.android.mauritius", EnumSupportedLanguage.ENGLISH),
	ANDROID_TANZANIA("com.oblaza.android.tanzania", EnumSupportedLanguage.ENGLISH),
	ANDROID_BAHAMAS("com.oblaza.android.bahamas", EnumSupportedLanguage.ENGLISH),
	ANDROID_BENIN("com.oblaza.android.benin", EnumSupportedLanguage.FRANCE),
	ANDROID_BANGLADESH("com.oblaza.android.bangladesh", EnumSupportedLanguage.BENGALI),
	ANDROID_TRINIDADANDTOBAGO("com.oblaza.android.trinidadandtobago", EnumSupportedLanguage.ENGLISH),
	ANDROID_LESOTHO("com.oblaza.android.lesotho", EnumSupportedLanguage.ENGLISH),
	ANDROID_AFGHANISTAN("com.oblaza.android.afghanistan", EnumSupportedLanguage.ENGLISH),
	ANDROID_BARBADOS("com.oblaza.android.barbados", EnumSupportedLanguage.ENGLISH),
	ANDROID_SRILANKA("com.oblaza.android.srilanka", EnumSupportedLanguage.TAMIL),
	ANDROID_SAINTKITTSANDNEVIS("com.oblaza.android.saintkittsandnevis", EnumSupportedLanguage.ENGLISH),
	ANDROID_FEDERATEDSTATESOFMICRONESIA("com.oblaza.android.federatedstatesofmicronesia", EnumSupportedLanguage.ENGLISH),
	ANDROID_UNITEDSTATES("com.oblaza.android.unitedstates", EnumSupportedLanguage.ENGLISH),
	ANDROID_ANTIGUAANDBARBUDA("com.oblaza.android.antiguaandbarbuda", EnumSupportedLanguage.ENGLISH),
	/**
	 * Entries from here through ANDROID_CONNECTICUT use the same package pattern for sub-national
	 * names and each lists only ENGLISH; findByCountryName treats them exactly like country
	 * entries.
	 */
	ANDROID_NEVADA("com.oblaza.android.nevada", EnumSupportedLanguage.ENGLISH),
	ANDROID_NORTHDAKOTA("com.oblaza.android.northdakota", EnumSupportedLanguage.ENGLISH),
	ANDROID_WYOMING("com.oblaza.android.wyoming", EnumSupportedLanguage.ENGLISH),
	ANDROID_IOWA("com.oblaza.android.iowa", EnumSupportedLanguage.ENGLISH),
	ANDROID_MONTANA("com.oblaza.android.montana", EnumSupportedLanguage.ENGLISH),
	ANDROID_WESTVIRGINIA("com.oblaza.android.westvirginia", EnumSupportedLanguage.ENGLISH),
	ANDROID_WISCONSIN("com.oblaza.android.wisconsin", EnumSupportedLanguage.ENGLISH),
	ANDROID_KANSAS("com.oblaza.android.kansas", EnumSupportedLanguage.ENGLISH),
	ANDROID_OHIO("com.oblaza.android.ohio", EnumSupportedLanguage.ENGLISH),
	ANDROID_ALASKA("com.oblaza.android.alaska", EnumSupportedLanguage.ENGLISH),
	ANDROID_PENNSYLVANIA("com.oblaza.android.pennsylvania", EnumSupportedLanguage.ENGLISH),
	ANDROID_NEWMEXICO("com.oblaza.android.newmexico", EnumSupportedLanguage.ENGLISH),
	/**
	 * Reached only by "georgiausstate" or its full package string; "georgia" returns
	 * ANDROID_GEORGIA, which is declared earlier and matches exactly.
	 */
	ANDROID_GEORGIAUSSTATE("com.oblaza.android.georgiausstate", EnumSupportedLanguage.ENGLISH),
	ANDROID_TENNESSEE("com.oblaza.android.tennessee", EnumSupportedLanguage.ENGLISH),
	ANDROID_MISSOURI("com.oblaza.android.missouri", EnumSupportedLanguage.ENGLISH),
	ANDROID_MICHIGAN("com.oblaza.android.michigan", EnumSupportedLanguage.ENGLISH),
	ANDROID_COLORADO("com.oblaza.android.colorado", EnumSupportedLanguage.ENGLISH),
	ANDROID_MAINE("com.oblaza.android.maine", EnumSupportedLanguage.ENGLISH),
	ANDROID_MISSISSIPPI("com.oblaza.android.mississippi", EnumSupportedLanguage.ENGLISH),
	ANDROID_IDAHO("com.oblaza.android.idaho", EnumSupportedLanguage.ENGLISH),
	ANDROID_LOUISIANA("com.oblaza.android.louisiana", EnumSupportedLanguage.ENGLISH),
	ANDROID_ARIZONA("com.oblaza.android.arizona", EnumSupportedLanguage.ENGLISH),
	ANDROID_ILLINOIS("com.oblaza.android.illinois", EnumSupportedLanguage.ENGLISH),
	ANDROID_INDIANA("com.oblaza.android.indiana", EnumSupportedLanguage.ENGLISH),
	ANDROID_WASHINGTON("com.oblaza.android.washington", EnumSupportedLanguage.ENGLISH),
	ANDROID_ALABAMA("com.oblaza.android.alabama", EnumSupportedLanguage.ENGLISH),
	ANDROID_VERMONT("com.oblaza.android.vermont", EnumSupportedLanguage.ENGLISH),
	ANDROID_NEWYORK("com.oblaza.android.newyork", EnumSupportedLanguage.ENGLISH),
	ANDROID_NORTHCAROLINA("com.oblaza.android.northcarolina", EnumSupportedLanguage.ENGLISH),
	ANDROID_MASSACHUSETTS("com.oblaza.android.massachusetts", EnumSupportedLanguage.ENGLISH),
	ANDROID_SOUTHCAROLINA("com.oblaza.android.southcarolina", EnumSupportedLanguage.ENGLISH),
	ANDROID_OKLAHOMA("com.oblaza.android.oklahoma", EnumSupportedLanguage.ENGLISH),
	/**
	 * "vermont" returns ANDROID_VERMONT and "vermontrepublic" returns this entry, because the
	 * match needs the whole stripped string.
	 */
	ANDROID_VERMONTREPUBLIC("com.oblaza.android.vermontrepublic", EnumSupportedLanguage.ENGLISH),
	ANDROID_OREGON("com.oblaza.android.oregon", EnumSupportedLanguage.ENGLISH),
	ANDROID_TEXAS("com.oblaza.android.texas", EnumSupportedLanguage.ENGLISH),
	ANDROID_FLORIDA("com.oblaza.android.florida", EnumSupportedLanguage.ENGLISH),
	ANDROID_NEWHAMPSHIRE("com.oblaza.android.newhampshire", EnumSupportedLanguage.ENGLISH),
	ANDROID_SOUTHDAKOTA("com.oblaza.android.southdakota", EnumSupportedLanguage.ENGLISH),
	ANDROID_RHODEISLAND("com.oblaza.android.rhodeisland", EnumSupportedLanguage.ENGLISH),
	ANDROID_MINNESOTA("com.oblaza.android.minnesota", EnumSupportedLanguage.ENGLISH),
	ANDROID_DELAWARE("com.oblaza.android.delaware", EnumSupportedLanguage.ENGLISH),
	ANDROID_HAWAII("com.oblaza.android.hawaii", EnumSupportedLanguage.ENGLISH),
	ANDROID_KENTUCKY("com.oblaza.android.kentucky", EnumSupportedLanguage.ENGLISH),
	ANDROID_NEWJERSEY("com.oblaza.android.newjersey", EnumSupportedLanguage.ENGLISH),
	ANDROID_ARKANSAS("com.oblaza.android.arkansas", EnumSupportedLanguage.ENGLISH),
	ANDROID_NEBRASKA("com.oblaza.android.nebraska", EnumSupportedLanguage.ENGLISH),
	ANDROID_CALIFORNIA("com.oblaza.android.california", EnumSupportedLanguage.ENGLISH),
	ANDROID_MARYLAND("com.oblaza.android.maryland", EnumSupportedLanguage.ENGLISH),
	ANDROID_VIRGINIA("com.oblaza.android.virginia", EnumSupportedLanguage.ENGLISH),
	ANDROID_CONNECTICUT("com.oblaza.android.connecticut", EnumSupportedLanguage.ENGLISH),
	ANDROID_LUGANSK("com.oblaza.android.lugansk", EnumSupportedLanguage.RUSSIA, EnumSupportedLanguage.UKRAINA),
	ANDROID_PALMYRAATOLL("com.oblaza.android.palmyraatoll", EnumSupportedLanguage.ENGLISH),
	ANDROID_SABA("com.oblaza.android.saba", EnumSupportedLanguage.NETHERLANDS),
	ANDROID_FRENCHSOUTHERNANDANTARCTICLANDS("com.oblaza.android.frenchsouthernandantarcticlands", EnumSupportedLanguage.FRANCE),
	ANDROID_SAINTMARTIN("com.oblaza.android.saintmartin", EnumSupportedLanguage.FRANCE),
	ANDROID_BRITISHINDIANOCEANTERRITORY("com.oblaza.android.britishindianoceanterritory", EnumSupportedLanguage.ENGLISH),
	ANDROID_CURACAO("com.oblaza.android.curacao", EnumSupportedLanguage.NETHERLANDS),
	ANDROID_PITCAIRNISLANDS("com.oblaza.android.pitcairnislands", EnumSupportedLanguage.ENGLISH),
	ANDROID_ROSSDEPENDENCY("com.oblaza.android.rossdependency", EnumSupportedLanguage.ENGLISH),
	ANDROID_BONAIRE("com.oblaza.android.bonaire", EnumSupportedLanguage.NETHERLANDS),
	ANDROID_ASCENSIONISLAND("com.oblaza.android.ascensionisland", EnumSupportedLanguage.ENGLISH),
	ANDROID_COCOSKEELINGISLANDS("com.oblaza.android.cocoskeelingislands", EnumSupportedLanguage.ENGLISH, EnumSupportedLanguage.MALAY),
	ANDROID_SINTEUSTATIUS("com.oblaza.android.sinteustatius", EnumSupportedLanguage.NETHERLANDS),
	ANDROID_NAVASSAISLAND("com.oblaza.android.navassaisland", EnumSupportedLanguage.ENGLISH),
	/**
	 * Three languages kept as [CHINESE_SIMP, MALAY, ENGLISH]. Its stripped name "christmasisland"
	 * differs from the theme entry's "themechristmas", so the two never match the same query.
	 */
	ANDROID_CHRISTMASISLAND("com.oblaza.android.christmasisland", EnumSupportedLanguage.CHINESE_SIMP, EnumSupportedLanguage.MALAY, EnumSupportedLanguage.ENGLISH),
	ANDROID_WAKEISLAND("com.oblaza.android.wakeisland", EnumSupportedLanguage.ENGLISH),
	ANDROID_MIDWAYISLANDS("com.oblaza.android.midwayislands", EnumSupportedLanguage.ENGLISH),
	ANDROID_JOHNSTONATOLL("com.oblaza.android.johnstonatoll", EnumSupportedLanguage.ENGLISH),
	ANDROID_BRITISHANTARCTICTERRITORY("com.oblaza.android.britishantarcticterritory", EnumSupportedLanguage.ENGLISH),
	ANDROID_SAINTBARTHELEMY("com.oblaza.android.saintbarthelemy", EnumSupportedLanguage.FRANCE),
	ANDROID_SOUTHGEORGIAANDSOUTHSANDWICHISLANDS("com.oblaza.android.southgeorgiaandsouthsandwichislands", EnumSupportedLanguage.ENGLISH),
	ANDROID_SINTMAARTEN("com.oblaza.android.sintmaarten", EnumSupportedLanguage.NETHERLANDS),
	ANDROID_GIBRALTAR("com.oblaza.android.gibraltar", EnumSupportedLanguage.ENGLISH),
	ANDROID_MONTSERRAT("com.oblaza.android.montserrat", EnumSupportedLanguage.ENGLISH),
	ANDROID_TRISTANDACUNHA("com.oblaza.android.tristandacunha", EnumSupportedLanguage.ENGLISH),
	ANDROID_JERSEY("com.oblaza.android.jersey", EnumSupportedLanguage.ENGLISH),
	ANDROID_GUAM("com.oblaza.android.guam", EnumSupportedLanguage.ENGLISH),
	ANDROID_NORFOLKISLAND("com.oblaza.android.norfolkisland", EnumSupportedLanguage.ENGLISH),
	ANDROID_NORTHERNMARIANAISLANDS("com.oblaza.android.northernmarianaislands", EnumSupportedLanguage.ENGLISH),
	ANDROID_ISLEOFMAN("com.oblaza.android.isleofman", EnumSupportedLanguage.ENGLISH),
	ANDROID_TURKSANDCAICOSISLANDS("com.oblaza.android.turksandcaicosislands", EnumSupportedLanguage.ENGLISH),
	ANDROID_AMERICANSAMOA("com.oblaza.android.americansamoa", EnumSupportedLanguage.ENGLISH),
	ANDROID_BRITISHVIRGINISLANDS("com.oblaza.android.britishvirginislands", EnumSupportedLanguage.ENGLISH),
	ANDROID_UNITEDSTATESVIRGINISLANDS("com.oblaza.android.unitedstatesvirginislands", EnumSupportedLanguage.ENGLISH),
	ANDROID_SAINTHELENA("com.oblaza.android.sainthelena", EnumSupportedLanguage.ENGLISH),
	ANDROID_BERMUDA("com.oblaza.android.bermuda", EnumSupportedLanguage.ENGLISH),
	ANDROID_TOKELAU("com.oblaza.android.tokelau", EnumSupportedLanguage.ENGLISH),
	ANDROID_NEWCALEDONIA("com.oblaza.android.newcaledonia", EnumSupportedLanguage.FRANCE),
	ANDROID_ANGUILLA("com.oblaza.android.anguilla", EnumSupportedLanguage.ENGLISH),
	ANDROID_CAYMANISLANDS("com.oblaza.android.caymanislands", EnumSupportedLanguage.ENGLISH),
	ANDROID_GUERNSEY("com.oblaza.android.guernsey", EnumSupportedLanguage.ENGLISH),
	ANDROID_FALKLANDISLANDS("com.oblaza.android.falklandislands", EnumSupportedLanguage.ENGLISH),
	/**
	 * These theme entries also call getValuesCommon during class initialization, so their lists
	 * are complete before any method of this enum can run.
	 */
	ANDROID_THEMEFOOTBALLFIFAWORLDCUPBRASIL2014("com.oblaza.android.themefootballfifaworldcupbrasil2014", EnumSupportedLanguage.getValuesCommon()),
	ANDROID_ANDROIDTHEMEFOOTBALLTEAMS("com.oblaza.android.themefootballteams", EnumSupportedLanguage.getValuesCommon()),
	ANDROID_ANDROIDTHEMEFOOTBALLPLAYERS("com.oblaza.android.themefootballplayers", EnumSupportedLanguage.getValuesCommon()),
	/**
	 * The semicolon ends the constant list, so a new entry goes before it, with a comma after the
	 * entry ahead of it. As the last constant, this entry is checked last, after findByCountryName
	 * has compared every other entry.
	 */
	ANDROID_ARAB("com.oblaza.android.arab", EnumSupportedLanguage.ARABIC);
	
	
	/**
	 * Set once in the constructor and never changed. getPackageNameList reads it raw, and
	 * findByCountryName reads it with the prefix stripped; every current value is a non-null
	 * literal.
	 */
	private final String packageName;
	/**
	 * Filled in constructor argument order and returned as is by getListSupportedLanguage. Because
	 * each constant exists once, any change a caller makes through that getter is seen by every
	 * later caller of the same constant.
	 */
	private final List<EnumSupportedLanguage> listSupportedLanguage;
	
	
	/**
	 * Runs only while the constants are created, so this is the one place each list is filled.
	 * Passing zero languages is allowed, and a language passed twice is stored twice, because add
	 * is called once per array element with no check.
	 */
	private EnumAppLanguages(String packageName, EnumSupportedLanguage... enumLangs) {
		this.packageName = packageName;
		// The final field must be assigned before the loop adds to it; without this line the class
		// would not compile.
		this.listSupportedLanguage = ControlObjects.createListGeneric();
		
		// Copies the varargs array into the list index by index. For ANDROID_BELGIUM, count is 3
		// and the list ends as [NETHERLANDS, FRANCE, GERMANY]. The list gets the elements, not the
		// array, so later changes to the array do not reach it.
		int count = enumLangs.length;
		for (int i = 0; i < count; i++) {
			EnumSupportedLanguage enumLang = enumLangs[i];
			this.listSupportedLanguage.add(enumLang);
		}
	}
	
	
	/**
	 * Passes the raw stored package string, prefix included, to
	 * ContolConfigPackageNames.nameToList and returns that call's array; nothing is cached, so
	 * each call runs the helper again.
	 */
	public String[] getPackageNameList() {
		return ContolConfigPackageNames.nameToList(packageName);
	}
	
	
	/**
	 * Returns the constant's own list object, not a copy, so its order matches the constructor
	 * arguments and its size can be zero.
	 */
	public List<EnumSupportedLanguage> getListSupportedLanguage() {
		return this.listSupportedLanguage;
	}
	
	
	/**
	 * Compares names with the "com.oblaza.android." prefix stripped from both sides.
	 */
	public static EnumAppLanguages findByCountryName(String searchedName) {
		// values() returns a fresh array on each call, in declaration order, so each search
		// allocates one array and, when nothing matches, compares against every constant.
		EnumAppLanguages[] list = EnumAppLanguages.values();
		
		// The loop returns on the first hit, so if two stripped names were ever equal, the one
		// declared earlier would always win.
		for (EnumAppLanguages language : list) {
			// A null searchedName throws a NullPointerException here. String.replace removes every
			// occurrence of the prefix, not only a leading one. The reassignment repeats on each
			// pass but changes nothing after the first. Example: both "com.oblaza.android.croatia"
			// and "croatia" become "croatia" and match ANDROID_CROATIA.
			searchedName = searchedName.replace("com.oblaza.android.", "");
			// Each constant's package string is stripped again on every pass of every search.
			// Strings without the prefix, such as the cameras, vipcallseng, androidcr and
			// androidmk entries, are left whole.
			String rightExtractedName = language.packageName;
			rightExtractedName = rightExtractedName.replace("com.oblaza.android.", "");
			
			// equals is exact and case-sensitive: "croatia" matches, but "Croatia", "croatia " and
			// "croa" do not, and those searches fall through to null.
			if (searchedName.equals(rightExtractedName)) {
				return language;
			}
		}
		
		// Reached when no constant matches. The method returns null rather than throwing, so
		// callers need a null check before using the result.
		return null;
	}
}

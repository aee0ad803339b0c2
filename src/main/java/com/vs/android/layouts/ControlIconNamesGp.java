/*
 * Maps a name to a fallback drawable name through one ordered chain of tests. Substring tests come
 * first and the first match wins, so a name is only compared exactly once no substring test has
 * matched. Exact tests then map single words and short names. Many inputs share a result through
 * the constants below, and a name that matches no test yields null. ControlDrawableNamesCustomImpl
 * calls this lookup.
 */
package com.vs.android.layouts;

public class ControlIconNamesGp {
	
	/**
	 * Result names reused by several branches; every other branch returns a string literal.
	 */
	private static final String VOZ = "voz";
	private static final String AUTOBUSI = "autobusi";
	private static final String AVIONI = "avioni";
	private static final String AUTOMOBILI = "automobili";
	private static final String PRETRAGA = "pretraga";


	/**
	 * name must not be null, since calling contains on null throws NullPointerException. Every
	 * test is case-sensitive.
	 */
	public static String tryOtherDrawableName(String name) {

		// "next" is tested before all others, so "nextevents" returns "pretraga", not "event".
		if (name.contains("next")) {
			return PRETRAGA;
		}else
		if (name.contains("chooseinterval")) {
			return "event";
		}else
		if (name.contains("events")) {
			return "event";
		}else
		if (name.contains("choosevenue")) {
			return "event";
		}else
		if (name.contains("chooseevent")) {
			return "event";
		}else
		if (name.contains("eventdetails")) {
			return "event";
		}else
		if (name.contains("omiljeni")) {
			return "omiljeni";
		}else		
		if (name.contains("nadenorezultata")) {
			return "icon";
		}else		
		if (name.contains("taksi")) {
			return "taksi";
		}else		
		if (name.contains("direktnelinije")) {
			return VOZ;
		}else		
		if (name.contains("vozovi")) {
			return VOZ;
		}else		
		if (name.contains("stanicniredvoznje")) {
			return VOZ;
		}else		
		if (name.contains("beovoz")) {
			return VOZ;
		}else		
		if (name.contains("spavacakola")) {
			return VOZ;
		}else		
		if (name.contains("zeleznic")) {
			return VOZ;
		}else		
		if (name.contains("kartapruga")) {
			return VOZ;
		}else		
		if (name.contains("automobilski")) {
			return AUTOMOBILI;
		}else		
		if (name.contains("naxikamere")) {
			return AUTOMOBILI;
		}else		
		if (name.contains("garaze")) {
			return AUTOMOBILI;
		}else		
		if (name.contains("garaza")) {
			return AUTOMOBILI;
		}else		
		if (name.contains("saobracaj")) {
			return AUTOMOBILI;
		}else		
		if (name.contains("automobila")) {
			return AUTOMOBILI;
		}else		
		if (name.contains("putevima")) {
			return AUTOMOBILI;
		}else		
		if (name.contains("amss")) {
			return AUTOMOBILI;
		}else		
		if (name.contains("autobusk")) {
			return AUTOBUSI;
		}else		
		if (name.contains("autobuski")) {
			return AUTOBUSI;
		}else		
		if (name.contains("lasta")) {
			return AUTOBUSI;
		}else		
		if (name.contains("gradskiprevoz")) {
			return AUTOBUSI;
		}else		
		if (name.contains("gradski")) {
			return AUTOBUSI;
		}else		
		if (name.contains("beograddnevne")) {
			return AUTOBUSI;
		}else		
		if (name.contains("beogradminibus")) {
			return AUTOBUSI;
		}else		
		if (name.contains("beogradnocne")) {
			return AUTOBUSI;
		}else		
		if (name.contains("beogradpromenerezima")) {
			return AUTOBUSI;
		}else		
		if (name.contains("beogradskolske")) {
			return AUTOBUSI;
		}else		
		if (name.contains("novisadautobusi")) {
			return AUTOBUSI;
		}else		
		if (name.contains("gradskiprevoz")) {
			return AUTOBUSI;
		}else		
		if (name.contains("novisadgradski")) {
			return AUTOBUSI;
		}else		
		if (name.contains("autobusi")) {
			return AUTOBUSI;
		}else		
		if (name.contains("autobuska")) {
			return AUTOBUSI;
		}else		
		if (name.contains("lasta")) {
			return AUTOBUSI;
		}else		
		if (name.contains("jugoprevoz")) {
			return AUTOBUSI;
		}else
		if (name.contains("cvetkovicprevoz")) {
			return AUTOBUSI;
		}else		
		if (name.contains("beogradodlasci")) {
			return AVIONI;
		}else		
		if (name.contains("beograddolasci")) {
			return AVIONI;
		}else		
		if (name.contains("aviolinija")) {
			return AVIONI;
		}else		
		if (name.contains("aviokompanija")) {
			return AVIONI;
		}else		
		if (name.contains("tipaviona")) {
			return AVIONI;
		}else		
		if (name.contains("nisodlasci")) {
			return AVIONI;
		}else		
		if (name.contains("nisdolasci")) {
			return AVIONI;
		}else		
		if (name.contains("nissezonske")) {
			return AVIONI;
		}else		
		if (name.contains("avio")) {
			return AVIONI;
		}else		
		if (name.contains("aero")) {
			return AVIONI;
		}else		
		if (name.contains("aerodromi")) {
			return AVIONI;
		}else		
		if (name.contains("bas")) {
			return AUTOBUSI;
		}
		else if (name.equals("aplikacija")) {
			return "aplikacije";
		}
		else if (name.equals("telefon")) {
			return "telefoni";
		}
		else if (name.equals("vest")) {
			return "vesti";
		}
		else if (name.equals("tekst")) {
			return "novosti";
		}
		else if (name.equals("tekstovi")) {
			return "novosti";
		}
		else if (name.equals("World apps")) {
			return "aplikacije";
		}
		else if (name.equals("Worldapps")) {
			return "aplikacije";
		}
		else if (name.equals("worldapps")) {
			return "novosti";
		}
		else if (name.equals("vijest")) {
			return "vijesti";
		}
		else if (name.equals("mobitel")) {
			return "mobiteli";
		}
		else if (name.equals("favorite")) {
			return "omiljeni";
		}
		else if (name.equals("favorites")) {
			return "omiljeni";
		}
		else if (name.equals("applications")) {
			return "aplikacije";
		}
		else if (name.equals("news")) {
			return "vijesti";
		}
		else if (name.equals("devices")) {
			return "mobiteli";
		}
		else if (name.equals("application")) {
			return "aplikacije";
		}
		else if (name.equals("device")) {
			return "mobiteli";
		}
		else if (name.equals("phones")) {
			return "mobiteli";
		}
		else if (name.equals("phone")) {
			return "mobiteli";
		}
		else if (name.equals("bbfinformacije")) {
			return "informacije";
		}
		else if (name.equals("bbfmapa")) {
			return "informacije";
		}
		else if (name.equals("bbfofestivalu")) {
			return "informacije";
		}
		else if (name.equals("bbfucesnici")) {
			return "informacije";
		}
		else if (name.equals("bbfpartneri")) {
			return "informacije";
		}
		else if (name.equals("bbfpress")) {
			return "informacije";
		}
		else if (name.equals("bbfvideo")) {
			return "video";
		}
		else if (name.equals("nadi")) {
			return PRETRAGA;
		}
		else if (name.equals("pogledajlinije")) {
			return PRETRAGA;
		}
		else if (name.equals("pogledajredvoznje")) {
			return PRETRAGA;
		}
		else if (name.equals("trazi")) {
			return PRETRAGA;
		}
		else if (name.equals("vidipolaske")) {
			return PRETRAGA;
		}
		// Null means no alternative name exists; ControlLayouts.tryOtherDrawableName passes that
		// null on to its callers.
		return null;
	}

}

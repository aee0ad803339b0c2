/*
 * Holds the app's user-facing strings as public static fields. Most are filled by looking up a key
 * through Messages.getString, and a few come from literals or ControlTranslate.getValue. Java runs
 * these initializers once, in textual order, when the class is first initialized. Every field
 * except CLOSE is non-final, so ConstTextReloadCore.reloadAllText can reassign them in place.
 * Callers that want reassigned values must read the field each time rather than keep their own
 * copy.
 */
package com.vs.android.text;

public class ConstText {

	/**
	 * Has no body. Calling it only makes the JVM initialize the class, which runs every field
	 * initializer below if they have not run yet.
	 */
	public static void init() {
	}		
	
	
	
	
	/**
	 * Final and initialized with a literal, so it is a compile-time constant. reloadAllText cannot
	 * change it, and classes that read it get the value inlined.
	 */
	public final static String CLOSE = "Close";
	/**
	 * Both are appended, 1 then 2, after SAČEKAJTE_DA_SE_OBRADE_SVI_PODACI in ConstLoadingMessage
	 * when isErp() is false. reloadAllText resets both to their initial value, discarding anything
	 * assigned to them since.
	 */
	public static String APN_LOADING_ERROR_1 = "";
	public static String APN_LOADING_ERROR_2 = "";
	
	/**
	 * Fixed English literals, not looked up by key. reloadAllText writes the same literals back,
	 * undoing any runtime assignment.
	 */
	public static String ERROR_STARTING_MARKET = "Error starting market!";
	public static String ACTION_BAR_ACTIVITY_NOT_FOUND = "Activity not found!";
	
	
	/**
	 * Also literals, but reloadAllText does not touch these two, so any value assigned to them
	 * survives a reload.
	 */
	public static String TIMELAPSE_ON = "App will show only time lapse cameras!";
	public static String TIMELAPSE_OFF = "App will show all cameras!";
	
	/**
	 * From here on each value is looked up by key. ConstTextReloadCore repeats every one of these
	 * lookups with an identical key. A key changed here must be changed there too, or the field
	 * switches to a different string after the first reload.
	 */
	public static String ZELENA = Messages.getString("ConstText.115"); //$NON-NLS-1$
	public static String TAMNA = Messages.getString("ConstText.117"); //$NON-NLS-1$
	public static String PLAVA = Messages.getString("ConstText.158"); //$NON-NLS-1$
	public static String CRVENA = Messages.getString("ConstText.118"); //$NON-NLS-1$
	public static String LJUBICASTA = Messages.getString("ConstText.173"); //$NON-NLS-1$
	public static String POČETNA = Messages.getString("ConstText.256"); //$NON-NLS-1$
	public static String ГРЕШКА_ПРИЛИКОМ_УЧИТАВАЊА_ПОДАТАКА_СА_СЕРВЕРА = Messages.getString("ConstText.21"); //$NON-NLS-1$
	public static String ГРЕШКА_ПРИ_УЧИТАВАЊУ_ПОДАТАКА_СА_СЕРВЕРА = Messages.getString("ConstText.208"); //$NON-NLS-1$
	
	public static String ПОДАЦИ_СУ_УСПЕШНО_ПРИМЉЕНИ_СА_СЕРВЕРА = Messages.getString("ConstText.23"); //$NON-NLS-1$

	public static String НАЗАД = Messages.getString("ConstText.17"); //$NON-NLS-1$
	public static String КРАЈ = Messages.getString("ConstText.18"); //$NON-NLS-1$
	public static String ПОДЕШАВАЊА = Messages.getString("ConstText.20"); //$NON-NLS-1$

	public static String НИСУ_ДОБИЈЕНИ_ПОДАЦИ_СА_СЕРВЕРА = Messages.getString("ConstText.28"); //$NON-NLS-1$
	public static String НЕ_ПОСТОЈИ_ДОКУМЕНТ_ЗА_ИЗАБРАНИ_КРИТЕРИЈУМ = Messages.getString("ConstText.29"); //$NON-NLS-1$

	public static String ОДУСТАНИ = Messages.getString("ConstText.30"); //$NON-NLS-1$
	public static String ЗАПАМТИ = Messages.getString("ConstText.31"); //$NON-NLS-1$

	public static String ПОДАЦИ_СУ_УСПЕШНО_ЗАПАМЋЕНИ = Messages.getString("ConstText.45"); //$NON-NLS-1$
	public static String У_РЕДУ = Messages.getString("ConstText.185"); //$NON-NLS-1$
	public static String ПРЕГЛЕД = Messages.getString("ConstText.47"); //$NON-NLS-1$

	/**
	 * ConstLoadingMessage returns this field on its own as the whole loading message when isErp()
	 * is true.
	 */
	public static String САЧЕКАЈТЕ_ДА_СЕ_УЧИТАЈУ_СВИ_ПОДАЦИA = Messages.getString("ConstText.58"); //$NON-NLS-1$
	public static String СЕРВЕР_КАЖЕ = Messages.getString("ConstText.60"); //$NON-NLS-1$
	
	public static String UČITAVAM = Messages.getString("ConstText.69"); //$NON-NLS-1$
	public static String KRAJ = Messages.getString("ConstText.71"); //$NON-NLS-1$
	public static String OK = Messages.getString("ConstText.72"); //$NON-NLS-1$
	public static String SISTEMSKA_GRESKA = Messages.getString("ConstText.73"); //$NON-NLS-1$
	
	
	public static String STARTUJEM_APLIKACIJU = Messages.getString("ConstText.76");
	
	public static String ОМИЉЕНИ_СУФИКС = Messages.getString("ConstText.77"); //$NON-NLS-1$
	public static String ОМИЉЕНИ = Messages.getString("ConstText.186"); //$NON-NLS-1$
	public static String DODAJ_U_OMILJENE = Messages.getString("ConstText.89"); //$NON-NLS-1$
	public static String IZBACI_IZ_OMILJENIH = Messages.getString("ConstText.90"); //$NON-NLS-1$
	public static String OMILJEN = Messages.getString("ConstText.91");
	public static String NEOMILJEN = Messages.getString("ConstText.92");

	public static String ИЗМЕНА = Messages.getString("ConstText.94");

	public static String СНИМАМ_ПОДАТКЕ = Messages.getString("ConstText.111"); //$NON-NLS-1$

	public static String NAĐENO_REZULTATA = Messages.getString("ConstText.119");
	public static String NAĐENO_OMILJENIH = Messages.getString("ConstText.120");
	
	public static String НЕ = Messages.getString("ConstText.121"); //$NON-NLS-1$
	public static String ДА = Messages.getString("ConstText.122"); //$NON-NLS-1$

	public static String NIJE_MOGUĆE_UČITATI_DEFINICIJU_DOKUMENTA_VERVATNO_PROBLEM_SA_INTERNET_KONEKCIJOM_ILI_JE_SERVER_NEDOSTUPAN = Messages.getString("ConstText.161"); //$NON-NLS-1$
	public static String ЈОШ_АКЦИЈА = Messages.getString("ConstText.162"); //$NON-NLS-1$
	public static String ПРОМЕНА_ИЗГЛЕДА = Messages.getString("ConstText.166"); //$NON-NLS-1$
	public static String ИЗАБЕРИ_КОМБИНАЦИЈУ_БОЈА = Messages.getString("ConstText.167"); //$NON-NLS-1$
	public static String ИЗБОР_ЈЕЗИКА = Messages.getString("ConstText.169"); //$NON-NLS-1$
	public static String VIDI_LOKACIJU = Messages.getString("ConstText.63"); //$NON-NLS-1$
	
	public static String GRESKA_PRILIKOM_STARTOVANJA_STRANE = Messages.getString("ConstText.171"); //$NON-NLS-1$
	public static String NEMA_DODATNIH_INFORMACIJA = Messages.getString("ConstText.172"); //$NON-NLS-1$
	/**
	 * Start of the loading message that ConstLoadingMessage builds when isErp() is false.
	 * APN_LOADING_ERROR_1 and APN_LOADING_ERROR_2 follow it in that order.
	 */
	public static String SAČEKAJTE_DA_SE_OBRADE_SVI_PODACI = Messages.getString("ConstText.174"); //$NON-NLS-1$

	public static String НЕ_ПОСТОЈЕ_ТРАЖЕНИ_ПОДАЦИ = Messages.getString("ConstText.184"); //$NON-NLS-1$

	public static String НИСТЕ_ЈОШ_УВЕК_ОЗНАЧИЛИ_НИШТА_КАО_ОМИЉЕНО = Messages.getString("ConstText.187"); //$NON-NLS-1$
	public static String ПОДЕЛИ_СЛИКУ = Messages.getString("ConstText.190"); //$NON-NLS-1$
	public static String DODALI_STE_DOKUMENT_U_OMILJENE = Messages.getString("ConstText.194"); //$NON-NLS-1$
	public static String UKLONILI_STE_DOKUMENT_IZ_OMILJENIH =  Messages.getString("ConstText.195"); //$NON-NLS-1$
	public static String PODELI_SA_DRUGIMA = Messages.getString("ConstText.196"); //$NON-NLS-1$

	public static String У_ОМИЉЕНЕ = Messages.getString("ConstText.199"); //$NON-NLS-1$
	public static String ДОДАЛИ_СТЕ = Messages.getString("ConstText.200"); //$NON-NLS-1$
	public static String ИЗ_ОМИЉЕНИХ = Messages.getString("ConstText.201"); //$NON-NLS-1$
	public static String УКЛОНИЛИ_СТЕ = Messages.getString("ConstText.202"); //$NON-NLS-1$

	/**
	 * Unlike every other key in this class, this one carries the ConstTextCameras prefix; the
	 * reload uses the same key.
	 */
	public static String PROBLEM = Messages.getString("ConstTextCameras.221"); //$NON-NLS-1$

    public static String BOJE = Messages.getString("ConstText.249");
    public static String OMILJENE = Messages.getString("ConstText.250");
    public static String GREŠKA = Messages.getString("ConstText.251");
	/**
	 * These five pass a literal to ControlTranslate.getValue instead of a Messages key.
	 * reloadAllText repeats the same five calls with the same arguments.
	 */
	public static String KONTAKT = ControlTranslate.getValue("Контакт");
	public static String IZGLED = ControlTranslate.getValue("Изглед");
	public static String ADRESE = ControlTranslate.getValue("Адресе");
	public static String KORISNICI = ControlTranslate.getValue("Корисници");
	public static String JEZIK = ControlTranslate.getValue("Језик");

}

/*
 * Reassigns the ConstText fields from the same sources their initializers use, so code reading
 * those fields afterwards gets the results of fresh lookups instead of the ones taken at class
 * initialization. Each assignment is independent of the others, so their order does not matter.
 * Every Messages key here matches the key on the same field in ConstText. CLOSE is final, and
 * TIMELAPSE_ON and TIMELAPSE_OFF are left out, so those three keep whatever they hold. A new
 * looked-up field added to ConstText needs a matching line here, or it keeps its first value
 * across reloads.
 */
package com.vs.android.text;

public class ConstTextReloadCore {

	/**
	 * Package-private, so only classes in com.vs.android.text can call it. Nothing here is caught,
	 * so if one lookup throws, the remaining assignments are skipped and the fields are left
	 * partly refreshed.
	 */
	static void reloadAllText() {
		ConstText.ZELENA = Messages.getString("ConstText.115"); //$NON-NLS-1$
		ConstText.TAMNA = Messages.getString("ConstText.117"); //$NON-NLS-1$
		ConstText.PLAVA = Messages.getString("ConstText.158"); //$NON-NLS-1$
		ConstText.CRVENA = Messages.getString("ConstText.118"); //$NON-NLS-1$
		ConstText.LJUBICASTA = Messages.getString("ConstText.173"); //$NON-NLS-1$
		ConstText.POČETNA = Messages.getString("ConstText.256"); //$NON-NLS-1$
		ConstText.ГРЕШКА_ПРИЛИКОМ_УЧИТАВАЊА_ПОДАТАКА_СА_СЕРВЕРА = Messages.getString("ConstText.21"); //$NON-NLS-1$
		ConstText.ГРЕШКА_ПРИ_УЧИТАВАЊУ_ПОДАТАКА_СА_СЕРВЕРА = Messages.getString("ConstText.208"); //$NON-NLS-1$
		ConstText.ПОДАЦИ_СУ_УСПЕШНО_ПРИМЉЕНИ_СА_СЕРВЕРА = Messages.getString("ConstText.23"); //$NON-NLS-1$

		ConstText.НАЗАД = Messages.getString("ConstText.17"); //$NON-NLS-1$
		ConstText.КРАЈ = Messages.getString("ConstText.18"); //$NON-NLS-1$
		ConstText.ПОДЕШАВАЊА = Messages.getString("ConstText.20"); //$NON-NLS-1$

		ConstText.НИСУ_ДОБИЈЕНИ_ПОДАЦИ_СА_СЕРВЕРА = Messages.getString("ConstText.28"); //$NON-NLS-1$
		ConstText.НЕ_ПОСТОЈИ_ДОКУМЕНТ_ЗА_ИЗАБРАНИ_КРИТЕРИЈУМ = Messages.getString("ConstText.29"); //$NON-NLS-1$

		ConstText.ОДУСТАНИ = Messages.getString("ConstText.30"); //$NON-NLS-1$
		ConstText.ЗАПАМТИ = Messages.getString("ConstText.31"); //$NON-NLS-1$

		ConstText.ПОДАЦИ_СУ_УСПЕШНО_ЗАПАМЋЕНИ = Messages.getString("ConstText.45"); //$NON-NLS-1$
		ConstText.У_РЕДУ = Messages.getString("ConstText.185"); //$NON-NLS-1$
		ConstText.ПРЕГЛЕД = Messages.getString("ConstText.47"); //$NON-NLS-1$

		// Same key as the initializer. ConstLoadingMessage returns this field alone when isErp()
		// is true, so the reload changes that message directly.
		ConstText.САЧЕКАЈТЕ_ДА_СЕ_УЧИТАЈУ_СВИ_ПОДАЦИA = Messages.getString("ConstText.58"); //$NON-NLS-1$

		ConstText.СЕРВЕР_КАЖЕ = Messages.getString("ConstText.60"); //$NON-NLS-1$

		ConstText.UČITAVAM = Messages.getString("ConstText.69"); //$NON-NLS-1$
		ConstText.KRAJ = Messages.getString("ConstText.71"); //$NON-NLS-1$
		ConstText.OK = Messages.getString("ConstText.72"); //$NON-NLS-1$
		ConstText.SISTEMSKA_GRESKA = Messages.getString("ConstText.73"); //$NON-NLS-1$

		ConstText.STARTUJEM_APLIKACIJU = Messages.getString("ConstText.76"); 
		ConstText.ОМИЉЕНИ_СУФИКС = Messages.getString("ConstText.77"); //$NON-NLS-1$
		ConstText.ОМИЉЕНИ = Messages.getString("ConstText.186"); //$NON-NLS-1$
		ConstText.DODAJ_U_OMILJENE = Messages.getString("ConstText.89"); //$NON-NLS-1$
		ConstText.IZBACI_IZ_OMILJENIH = Messages.getString("ConstText.90"); //$NON-NLS-1$
		ConstText.OMILJEN = Messages.getString("ConstText.91");
		ConstText.NEOMILJEN = Messages.getString("ConstText.92");

		ConstText.ИЗМЕНА = Messages.getString("ConstText.94");

		ConstText.СНИМАМ_ПОДАТКЕ = Messages.getString("ConstText.111"); //$NON-NLS-1$

		ConstText.NAĐENO_REZULTATA = Messages.getString("ConstText.119");
		ConstText.NAĐENO_OMILJENIH = Messages.getString("ConstText.120");

		ConstText.НЕ = Messages.getString("ConstText.121"); //$NON-NLS-1$
		ConstText.ДА = Messages.getString("ConstText.122"); //$NON-NLS-1$

		ConstText.NIJE_MOGUĆE_UČITATI_DEFINICIJU_DOKUMENTA_VERVATNO_PROBLEM_SA_INTERNET_KONEKCIJOM_ILI_JE_SERVER_NEDOSTUPAN = Messages.getString("ConstText.161"); //$NON-NLS-1$

		ConstText.ЈОШ_АКЦИЈА = Messages.getString("ConstText.162"); //$NON-NLS-1$

		ConstText.ПРОМЕНА_ИЗГЛЕДА = Messages.getString("ConstText.166"); //$NON-NLS-1$
		ConstText.ИЗАБЕРИ_КОМБИНАЦИЈУ_БОЈА = Messages.getString("ConstText.167"); //$NON-NLS-1$
		ConstText.ИЗБОР_ЈЕЗИКА = Messages.getString("ConstText.169"); //$NON-NLS-1$

		ConstText.VIDI_LOKACIJU = Messages.getString("ConstText.63"); //$NON-NLS-1$
		ConstText.GRESKA_PRILIKOM_STARTOVANJA_STRANE = Messages.getString("ConstText.171"); //$NON-NLS-1$
		ConstText.NEMA_DODATNIH_INFORMACIJA = Messages.getString("ConstText.172"); //$NON-NLS-1$
		// Start of the message ConstLoadingMessage builds when isErp() is false, so the reload
		// changes that message as well.
		ConstText.SAČEKAJTE_DA_SE_OBRADE_SVI_PODACI = Messages.getString("ConstText.174"); //$NON-NLS-1$

		ConstText.НЕ_ПОСТОЈЕ_ТРАЖЕНИ_ПОДАЦИ = Messages.getString("ConstText.184"); //$NON-NLS-1$

		ConstText.НИСТЕ_ЈОШ_УВЕК_ОЗНАЧИЛИ_НИШТА_КАО_ОМИЉЕНО = Messages.getString("ConstText.187"); //$NON-NLS-1$
		ConstText.ПОДЕЛИ_СЛИКУ = Messages.getString("ConstText.190"); //$NON-NLS-1$
		ConstText.DODALI_STE_DOKUMENT_U_OMILJENE = Messages.getString("ConstText.194"); //$NON-NLS-1$
		ConstText.UKLONILI_STE_DOKUMENT_IZ_OMILJENIH =  Messages.getString("ConstText.195"); //$NON-NLS-1$
		ConstText.PODELI_SA_DRUGIMA = Messages.getString("ConstText.196"); //$NON-NLS-1$

		ConstText.У_ОМИЉЕНЕ = Messages.getString("ConstText.199"); //$NON-NLS-1$
		ConstText.ДОДАЛИ_СТЕ = Messages.getString("ConstText.200"); //$NON-NLS-1$
		ConstText.ИЗ_ОМИЉЕНИХ = Messages.getString("ConstText.201"); //$NON-NLS-1$
		ConstText.УКЛОНИЛИ_СТЕ = Messages.getString("ConstText.202"); //$NON-NLS-1$

		// Keeps the ConstTextCameras prefix, matching the initializer in ConstText.
		ConstText.PROBLEM = Messages.getString("ConstTextCameras.221"); //$NON-NLS-1$

	    ConstText.BOJE = Messages.getString("ConstText.249");
	    ConstText.OMILJENE = Messages.getString("ConstText.250");
	    ConstText.GREŠKA = Messages.getString("ConstText.251");


		// These literal fields go back to their initial text, overwriting anything assigned to
		// them at runtime.
		ConstText.ERROR_STARTING_MARKET = "Error starting market!";
		ConstText.ACTION_BAR_ACTIVITY_NOT_FOUND = "Activity not found!";

		// Same literal arguments as in ConstText, so ControlTranslate.getValue is asked again for
		// these five and its current answers are stored.
		ConstText.KONTAKT = ControlTranslate.getValue("Контакт");
		ConstText.IZGLED = ControlTranslate.getValue("Изглед");
		ConstText.ADRESE = ControlTranslate.getValue("Адресе");
		ConstText.KORISNICI = ControlTranslate.getValue("Корисници");
		ConstText.JEZIK = ControlTranslate.getValue("Језик");

		// Both are reset to their initial value, so anything assigned to them since the class
		// initialized or the last reload is discarded.
		ConstText.APN_LOADING_ERROR_2 = "";
		ConstText.APN_LOADING_ERROR_1 = "";

	}


}

package com.vs.android.text;

import com.vs.android.textspec.Messages;

/**
 * Texts of the settings, updates, barcode and value fields.
 * Each value is read once when the class loads, through Messages by key; a missing key shows the key.
 */
public class ConstTextPartSpecific {

	public static String AŽURIRAJ_PODATKE = Messages.getString("ConstTextPartSpecific.1"); //$NON-NLS-1$
	public static String AŽURIRAM_PODATKE = Messages.getString("ConstTextPartSpecific.2"); //$NON-NLS-1$
	public static String BARCODE_NADJEN_BARKOD = Messages.getString("ConstTextPartSpecific.3"); //$NON-NLS-1$
	public static String BARCODE_NADJEN_FORMAT_NAME = Messages.getString("ConstTextPartSpecific.4"); //$NON-NLS-1$
	public static String BARCODE_ОЧИТАЈ_БАР_КОД = Messages.getString("ConstTextPartSpecific.5"); //$NON-NLS-1$
	public static String INSTALIRAM_NAD_BAZOM_KOMANDU = Messages.getString("ConstTextPartSpecific.6"); //$NON-NLS-1$
	public static String MOLIM_VAS_SAČEKAJTE_DOK_AŽURIRAM_PODATKE = Messages.getString("ConstTextPartSpecific.7"); //$NON-NLS-1$
	public static String VALUE_LINE_BROJ_JE_VEĆI_OD_DOZVOLJENOG_MORATE_UNETI = Messages.getString("ConstTextPartSpecific.8"); //$NON-NLS-1$
	public static String VALUE_LINE_CIFARA = Messages.getString("ConstTextPartSpecific.9"); //$NON-NLS-1$
	public static String АДРЕСА_СЕРВЕРА_1 = Messages.getString("ConstTextPartSpecific.10"); //$NON-NLS-1$
	public static String АДРЕСА_СЕРВЕРА_2 = Messages.getString("ConstTextPartSpecific.11"); //$NON-NLS-1$
	public static String ГРЕШКА_ПРИЛИКОМ_СНИМАЊА_ПОДАТАКА_ПОДАЦИ_НИСУ_ЗАПАМЋЕНИ = Messages.getString("ConstTextPartSpecific.12"); //$NON-NLS-1$
	public static String ИЗВРШАВАМ_АКЦИЈУ = Messages.getString("ConstTextPartSpecific.13"); //$NON-NLS-1$
	public static String МОРАТЕ_УНЕТИ_АДРЕСУ_СЕРВЕРА = Messages.getString("ConstTextPartSpecific.14"); //$NON-NLS-1$
	public static String НЕ_МОЖЕТЕ_УНЕТИ_ТОЛИКИ_БРОЈ = Messages.getString("ConstTextPartSpecific.15"); //$NON-NLS-1$
	public static String СЕРВЕР_КАЖЕ_ГРЕШКА = Messages.getString("ConstTextPartSpecific.16"); //$NON-NLS-1$
	public static String ШИФРА_КОРИСНИКА = Messages.getString("ConstTextPartSpecific.17"); //$NON-NLS-1$
	public static String ШИФРА_КОРИСНИКА_МОРА_БИТИ_БРОЈ = Messages.getString("ConstTextPartSpecific.18"); //$NON-NLS-1$

}

package com.vs.android.text;

/**
 * Texts of the ERP part (errors, item counter, app names).
 * Each value is read once when the class loads, through MessagesErpOther by key; a missing key shows the key.
 */
public class ConstTextErpOther {

	public static String ГРЕШКА_201_НИЈЕ_МОГУЋЕ_ИЗВРШИТИ_АКЦИЈУ = MessagesErpOther.getString("ConstTextErpOther.1"); //$NON-NLS-1$
	public static String ГРЕШКА_ВЕРОВАТНО_НИЈЕ_ЈОШ_УБЕК_ИНСТАЛИРАНА_БАЗА_ИЛИ_НЕМА_ДОКУМЕНАТА_ТРАЖЕНОГ_ТИПА = MessagesErpOther.getString("ConstTextErpOther.2"); //$NON-NLS-1$
	public static String ГРЕШКА_ПРИЛИКОМ_ИНСТАЛИРАЊА_ПОДАТАКА = MessagesErpOther.getString("ConstTextErpOther.3"); //$NON-NLS-1$
	public static String МОЛИМО_САЧЕКАЈТЕ_ДОК_СЕ_ПОДАЦИ_СНИМЕ = MessagesErpOther.getString("ConstTextErpOther.4"); //$NON-NLS-1$
	public static String ОД = MessagesErpOther.getString("ConstTextErpOther.5"); //$NON-NLS-1$
	public static String ПЕРГАМЕНТ_ВЕНДО = MessagesErpOther.getString("ConstTextErpOther.6"); //$NON-NLS-1$
	public static String ПЕРГАМЕНТ_КОМЕРЦИЈАЛИСТ = MessagesErpOther.getString("ConstTextErpOther.7"); //$NON-NLS-1$
	public static String СТАВКА = MessagesErpOther.getString("ConstTextErpOther.8"); //$NON-NLS-1$

}

package com.vs.android.text;

import com.vs.android.textlogin.Messages;

/**
 * Texts of login and registration.
 * Each value is read once when the class loads, through Messages by key; a missing key shows the key.
 */
public class ConstTextPartLogin {

	public static String GRESKA_PRI_LOGOVANJU = Messages.getString("ConstTextPartLogin.1"); //$NON-NLS-1$
	public static String GRESKA_PRI_REGISTROVANJU = Messages.getString("ConstTextPartLogin.2"); //$NON-NLS-1$
	public static String ВИШЕ_КОРИСНИКА = Messages.getString("ConstTextPartLogin.3"); //$NON-NLS-1$
	public static String ЕМАИЛ_АДРЕСА = Messages.getString("ConstTextPartLogin.4"); //$NON-NLS-1$
	public static String ЗАПАМТИ_ИМЕ = Messages.getString("ConstTextPartLogin.5"); //$NON-NLS-1$
	public static String ЗАПАМТИ_ЛОЗИНКУ = Messages.getString("ConstTextPartLogin.6"); //$NON-NLS-1$
	public static String ИЗМЕНА_ЛОЗИНКЕ = Messages.getString("ConstTextPartLogin.7"); //$NON-NLS-1$
	public static String ИМЕ = Messages.getString("ConstTextPartLogin.8"); //$NON-NLS-1$
	public static String ЛОЗИНКА = Messages.getString("ConstTextPartLogin.9"); //$NON-NLS-1$
	public static String ЛОЗИНКА_ПОНОВО = Messages.getString("ConstTextPartLogin.10"); //$NON-NLS-1$
	public static String НИСТЕ_УНЕЛИ_ИСПРАВНЕ_ПОДАТКЕ = Messages.getString("ConstTextPartLogin.11"); //$NON-NLS-1$
	public static String НИСТЕ_УНЕЛИ_КОРИСНИЧКО_ИМЕ_ИЛИ_ЛОЗИНКУ = Messages.getString("ConstTextPartLogin.12"); //$NON-NLS-1$
	public static String ПРИЈАВИ_СЕ = Messages.getString("ConstTextPartLogin.13"); //$NON-NLS-1$
	public static String РЕГИСТРУЈ_СЕ = Messages.getString("ConstTextPartLogin.14"); //$NON-NLS-1$
	public static String ШИФРУЈ_ЛОЗИНКУ = Messages.getString("ConstTextPartLogin.15"); //$NON-NLS-1$

}

package com.vs.android.text;

import com.vs.android.lang.ControlLanguage;
import com.vs.android.lang.EnumLanguage;

/**
 * Texts are kept in Serbian Cyrillic; this gives them in the script of the chosen language and
 * makes icon file names of them.
 */
public class ControlTranslate {

	private static final String CYRILLIC = "абвгдђежзијклљмнњопрстћуфхцчџшАБВГДЂЕЖЗИЈКЛЉМНЊОПРСТЋУФХЦЧЏШ";
	private static final String[] LATIN = {
		"a", "b", "v", "g", "d", "đ", "e", "ž", "z", "i", "j", "k", "l", "lj", "m", "n", "nj", "o", "p", "r", "s", "t", "ć", "u", "f", "h", "c", "č", "dž", "š",
		"A", "B", "V", "G", "D", "Đ", "E", "Ž", "Z", "I", "J", "K", "L", "Lj", "M", "N", "Nj", "O", "P", "R", "S", "T", "Ć", "U", "F", "H", "C", "Č", "Dž", "Š"};

	/**
	 * A text to show: transliterated to Latin when the Latin language is chosen; null stays null.
	 */
	public static String getValue(String text) {
		if (text == null) {
			return null;
		}
		if (ControlLanguage.getEnumLanguage() == EnumLanguage.SERBIAN_LAT) {
			return cyrilicToLatin(text);
		}
		return text;
	}

	/**
	 * A label from the data: its translation from the labels bundle (or itself), in the chosen script.
	 */
	public static String getValueLabel(String label) {
		if (label == null) {
			return null;
		}
		return getValue(ControlResources.getStringDynamic(label));
	}

	public static String cyrilicToLatin(String text) {
		if (text == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			int index = CYRILLIC.indexOf(c);
			if (index < 0) {
				sb.append(c);
			} else {
				sb.append(LATIN[index]);
			}
		}
		return sb.toString();
	}

	/**
	 * Icon file name of a label: Latin, lower case, without diacritics, spaces and signs
	 * (e.g. "Нађено резултата" gives "nadenorezultata").
	 */
	public static String fixIconName(String iconName) {
		String latin = cyrilicToLatin(iconName).toLowerCase();
		StringBuilder sb = new StringBuilder(latin.length());
		for (int i = 0; i < latin.length(); i++) {
			char c = latin.charAt(i);
			switch (c) {
			case 'č':
			case 'ć':
				sb.append('c');
				break;
			case 'š':
				sb.append('s');
				break;
			case 'ž':
				sb.append('z');
				break;
			case 'đ':
				sb.append('d');
				break;
			default:
				if ((c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '_') {
					sb.append(c);
				}
			}
		}
		return sb.toString();
	}
}

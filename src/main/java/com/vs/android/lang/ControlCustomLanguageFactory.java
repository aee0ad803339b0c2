/*
 * Loads a ControlCustomLanguage implementation by class name through reflection and caches it in a
 * static field. If loading fails, the method returns null and caches nothing, so the next call
 * tries again.
 */
package com.vs.android.lang;

public class ControlCustomLanguageFactory {
	public static final String COM_VARDUNA_ANDROID_LANG_CONTROL_CUSTOM_LANGUAGE_IMPL = "com.vs.android.lang.ControlCustomLanguageImpl";
	private static ControlCustomLanguage controlCustomTypes;
	
	public static ControlCustomLanguage getControlCustomLanguage() {
		if (controlCustomTypes != null) {
			return controlCustomTypes;
		} else {
			
			ControlCustomLanguage object = null;
			// Any Throwable is caught here, including a missing class, a failed instantiation or a
			// failed cast.
			try {
				  @SuppressWarnings("unchecked")
				Class clazz = Class.forName(COM_VARDUNA_ANDROID_LANG_CONTROL_CUSTOM_LANGUAGE_IMPL);
				  object = (ControlCustomLanguage)clazz.newInstance();
				  controlCustomTypes = object;
			} catch (Throwable throwable) {
				//no custom implementation available - return null
			}
			return object;
		}
	}
}

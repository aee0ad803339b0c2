package com.vs.android.data;

public class ControlCustomTypesFactory {
	/**
	 * The build's custom types are looked up by this name (as ControlCustomLanguageFactory looks
	 * up ControlCustomLanguageImpl).
	 */
	public static final String COM_VS_ANDROID_DATA_CONTROL_CUSTOM_TYPES_IMPL = "com.vs.android.data.ControlCustomTypesImpl";
	private static ControlCustomTypes controlCustomTypes;

	/**
	 * null when the build has no custom types; callers then use their defaults. An instance is
	 * cached only after loading succeeds.
	 */
	public static ControlCustomTypes getControlCustomTypes() {
		if (controlCustomTypes != null) {
			return controlCustomTypes;
		} else {
			ControlCustomTypes object = null;
			try {
				Class<?> clazz = Class.forName(COM_VS_ANDROID_DATA_CONTROL_CUSTOM_TYPES_IMPL);
				object = (ControlCustomTypes) clazz.newInstance();
				controlCustomTypes = object;
			} catch (Throwable throwable) {
				// no custom types in this build - return null
			}
			return object;
		}
	}
}

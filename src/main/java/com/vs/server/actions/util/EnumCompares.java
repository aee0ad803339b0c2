/*
 * Comparisons used by ActionProvider, each carrying a sign for messages and offering a Double and
 * a Long variant, where a side that does not parse counts as zero.
 */
package com.vs.server.actions.util;

public enum EnumCompares {
	LESS_THAN ("<") {
		@Override
        public boolean compare(String value, String destValue) {
			Double dd = ControlItem.toDoubleOrZero(value);
			Double ii = ControlItem.toDoubleOrZero(destValue);
			// "abc" < "5" is true here, because "abc" becomes 0.
			return dd < ii;
        }
		
		@Override
        public boolean compareLong(String value, String destValue) {
			Long dd = ControlItem.toLongOrZero(value);
			Long ii = ControlItem.toLongOrZero(destValue);
			return dd < ii;
        }
		
	};

	private final String sign;

	private EnumCompares(String sign) {
		this.sign = sign;
	}
	
	public abstract boolean compare(String value, String destValue);
	
	public abstract boolean compareLong(String value, String destValue);

	public String getSign() {
		return sign;
	}
}

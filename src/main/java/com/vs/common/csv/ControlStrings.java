package com.vs.common.csv;

public class ControlStrings
{
	/**
	 * Column values repeat across the lines of a reply; equal values share one pooled instance.
	 */
	public static String intern(String value)
	{
		if (value == null)
		{
			return null;
		}
		return value.intern();
	}
}

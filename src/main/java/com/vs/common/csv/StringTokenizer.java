package com.vs.common.csv;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a text at any of the delimiter characters. Unlike java.util.StringTokenizer it can
 * return the empty tokens between adjacent delimiters and at either end, so "a¬¬b¬" gives
 * "a", "", "b", "" and an empty text gives one empty token.
 */
public class StringTokenizer
{
	private final String text;
	private final String delimiters;
	private boolean returnEmptyTokens = false;

	public StringTokenizer(String text, String delimiters)
	{
		this.text = text;
		this.delimiters = delimiters;
	}

	public void setReturnEmptyTokens(boolean returnEmptyTokens)
	{
		this.returnEmptyTokens = returnEmptyTokens;
	}

	public String[] toArray()
	{
		List<String> tokens = new ArrayList<String>();
		int start = 0;
		for (int i = 0; i <= text.length(); i++)
		{
			if (i == text.length() || delimiters.indexOf(text.charAt(i)) >= 0)
			{
				String token = text.substring(start, i);
				if (returnEmptyTokens || token.length() > 0)
				{
					tokens.add(token);
				}
				start = i + 1;
			}
		}
		return tokens.toArray(new String[tokens.size()]);
	}
}

/*
 * Parses a JSON stream either into an instance of a given class through a supplied Gson, or into a
 * generic JsonElement tree.
 */
package com.oblaza.android.cameras.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ControlGson {

	/**
	 * Returns null for a null stream and for any read or mapping exception; the stream is left
	 * open for the caller to close.
	 */
	public static <T> T load(InputStream stream, Class<T> classOf, Gson gson) {
		if (stream == null) {
			//ret
			return null;
		}
		
		T result = null;
		try {
			result = gson.fromJson(new BufferedReader(new InputStreamReader(stream)),
							classOf);
			
		} catch(Exception e) {
			result = null;
		}
				
		return result;
	}
	
	
	public static JsonElement loadJsonElement(InputStream stream) {
		if (stream == null) {
			//ret
			return null;
		}
		
		JsonElement result = null;
		try {
			// InputStreamReader with no charset decodes with the platform default.
			BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
			result = new JsonParser().parse(reader);
			
		} catch(Exception e) {
			result = null;
		}
				
		return result;
	}	
	
	
	public static Gson createGson() {
		//ret
		return new GsonBuilder()
				.create();
	}
		
	
}

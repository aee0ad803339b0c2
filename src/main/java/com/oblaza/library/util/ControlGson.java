/*
 * Turns JSON into PdaDocument objects with a default Gson instance built on each call. The generic
 * load overloads return null for null input or any parse failure, and the PdaDocument overloads
 * pass that result, null included, to fixDocument before returning it. documentFromDocumentTest
 * copies a document by writing it to JSON and reading it back, so the copy holds only what Gson
 * serializes.
 */
package com.oblaza.library.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vs.pda.entity.PdaDocument;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * a utility class that handles the entities with the Gson library
 */
public class ControlGson {

	public static PdaDocument documentFromDocumentTest(PdaDocument documentTest) {

		// serializes the document to JSON and deserializes it back
		Gson gson = createGson();
		String data = gson.toJson(documentTest);
		PdaDocument pda = gson.fromJson(data, PdaDocument.class);
		return pda;
	}

	public static PdaDocument load(InputStream inputStream) {

		PdaDocument document = load(inputStream, PdaDocument.class, createGson());
		fixDocument(document);
		return document;
	}

	public static PdaDocument load(String data) {

		PdaDocument document = load(data, PdaDocument.class, createGson());
		fixDocument(document);
		return document;
	}

	public static <T> T load(InputStream inputStream, Class<T> clazz, Gson gson) {

		if (inputStream == null) {
			return null;
		}

		try {

			// The reader uses the platform default charset. The stream is not closed here, so the
			// caller keeps ownership of it.
			return gson.fromJson(new BufferedReader(new InputStreamReader(inputStream)), clazz);
		} catch (Exception e) {

			return null;
		}
	}

	public static <T> T load(String data, Class<T> clazz, Gson gson) {

		if (data == null) {
			return null;
		}

		try {

			return gson.fromJson(data, clazz);
		} catch (Exception e) {

			return null;
		}
	}

	/**
	 * fix android entity
	 */
	static void fixDocument(PdaDocument document) {
	}

	private static Gson createGson() {
		return new GsonBuilder().create();
	}
}

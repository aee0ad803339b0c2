/*
 * Round-trips text through zlib compression. compressBytes encodes the string as UTF-8 and
 * deflates it, and extractBytes inflates the bytes and decodes them as UTF-8, so
 * extractBytes(compressBytes(s)) equals s. Both presize the output stream to the input length,
 * which only sets its starting capacity.
 */
package com.oblaza.library.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public class CommandHandleZipString {
	
	/**
	 * zip the string with byte stream
	 */
	public static byte[] compressBytes(String data) throws UnsupportedEncodingException, IOException {

		byte[] dataByte = data.getBytes("UTF-8");
		Deflater deflater = new Deflater();
		deflater.setInput(dataByte);
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(dataByte.length);
		// finish() must come before the loop; without it deflate never reports finished and the
		// loop would not end.
		deflater.finish();
		byte[] bufferDeflater = new byte[1024];

		while (!deflater.finished()) {

			int count = deflater.deflate(bufferDeflater);
			byteArrayOutputStream.write(bufferDeflater, 0, count);
		}
		deflater.end();

		byteArrayOutputStream.close();
		byte[] outputByte = byteArrayOutputStream.toByteArray();

		return outputByte;
	}

	/**
	 * extract data from the byte stream
	 */
	public static String extractBytes(byte[] dataByte) throws UnsupportedEncodingException, IOException, DataFormatException {

		Inflater inflater = new Inflater();
		inflater.setInput(dataByte);
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(dataByte.length);
		byte[] bufferInflater = new byte[1024];

		try {
			while (!inflater.finished()) {

				int count = inflater.inflate(bufferInflater);
				// A step that yields no bytes while the inflater still needs input or a dictionary
				// means the data is truncated, so it throws instead of looping forever.
				if (count == 0 && !inflater.finished() && (inflater.needsInput() || inflater.needsDictionary())) {
					throw new DataFormatException("Compressed data is incomplete");
				}
				byteArrayOutputStream.write(bufferInflater, 0, count);
			}
		} finally {
			// end() in finally frees the inflater's native memory even when inflate throws.
			inflater.end();
		}

		byteArrayOutputStream.close();

		byte[] output = byteArrayOutputStream.toByteArray();
		String outputString = new String(output, "UTF-8");

		return outputString;
	}
}

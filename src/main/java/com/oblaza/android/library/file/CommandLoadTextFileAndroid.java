/*
 * Reads a whole character stream as one text buffer. load wraps the stream in a BufferedReader
 * with the given charset. The reader is read line by line into a StringBuffer, with NEW_LINE_CONST
 * placed between lines. The reader is closed and ControlFileAndroid.repairString post-processes
 * the text before it is returned. Any exception ends with a printed stack trace and a null result.
 */
package com.oblaza.android.library.file;

import androidx.annotation.NonNull;

import com.oblaza.library.consts.ControlObjects;
import com.oblaza.android.library.consts.ConstCameras;
import com.oblaza.android.library.util.ControlDebug;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

final class CommandLoadTextFileAndroid {
    private static StringBuffer loadFileCommon(@NonNull BufferedReader reader) throws IOException {
        StringBuffer result = ControlObjects.createStringBuffer();
        // The finally block closes the reader, and with it the caller's stream, even when reading
        // throws; the repair step is then skipped.
        try {
            fillBufferFromReader(reader, result);
        } finally {
            reader.close();
        }
        ControlFileAndroid.repairString(result);
        return result;
    }

    private static boolean isBufferNotEmpty(CharSequence result) {
        return result.length() != 0;
    }

    private static void addTextToBuffer(StringBuffer result, String readLine) {
        // A separator is added only once the buffer holds text, so lines "a","b" give
        // "a"+NEW_LINE_CONST+"b" with no trailing separator. A leading empty line leaves the
        // buffer empty, so "","b" gives just "b".
        if (isBufferNotEmpty(result)) result.append(ConstCameras.NEW_LINE_CONST);
        result.append(readLine);
    }

    private CommandLoadTextFileAndroid() {
    }

    private static void fillBufferFromReader(BufferedReader reader, StringBuffer result) throws IOException {
        String readLine;
        while (true) {
            readLine = reader.readLine();
            // readLine returns null only at end of stream, which ends the loop.
            if (null == readLine) break;
            addTextToBuffer(result, readLine);
        }
    }

    private static StringBuffer loadFile(InputStream inputStream, String charset) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, charset));
        return loadFileCommon(reader);
    }


    /**
     * Returns null on any exception, including an unsupported charset name or a read error;
     * callers must check for null.
     */
    static StringBuffer load(InputStream inputStream, String charset) {
        try {
            return loadFile(inputStream, charset);
        } catch (Exception e) {
            ControlDebug.print(e);
        }
        return null;
    }
}

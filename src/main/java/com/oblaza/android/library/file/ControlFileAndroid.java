/*
 * Gathers file helpers for the app, mostly one-line delegations to the library commands for
 * loading, saving, copying, Unicode repair and folder creation. loadTextFile is the one with logic
 * of its own. It opens the file, decodes it as UTF-8 through CommandLoadTextFileAndroid, and turns
 * every failure into an empty string.
 */
package com.oblaza.android.library.file;

import com.oblaza.library.consts.ConstMethods;
import com.oblaza.library.file.CommandCopyFile;
import com.oblaza.library.file.CommandCreateFolder;
import com.oblaza.library.file.CommandLoadTextFileInList;
import com.oblaza.library.file.CommandRepairUnicodeString;
import com.oblaza.library.file.CommandSaveTextFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ControlFileAndroid {
    public static List<String> loadInList(String filename) {
        return CommandLoadTextFileInList.loadUTF8(filename);
    }
    
    private static StringBuffer loadInBuffer(InputStream stream, String charset) {
        return CommandLoadTextFileAndroid.load(stream, charset);
    }

    public static List<String> loadInListUtf(InputStream stream) {
        return CommandLoadTextFileInList.load(stream, "UTF-8");
    }

    /**
     * Returns "" both when the file cannot be opened and when loading fails and yields null, so
     * callers cannot tell a missing file from an empty one. The stream is closed by the loader's
     * finally block.
     */
    public static String loadTextFile(String fileName) {
        try {
            // The FileInputStream is handed straight to the loader, which owns it from here on and
            // closes it through its reader.
            StringBuffer buffer = loadInBuffer(new FileInputStream(fileName),
                    "UTF-8");
            if (buffer != null) {
                return buffer.toString();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean saveText(String fileName, String text) {
        return CommandSaveTextFile.save(fileName, text);
    }

    /**
     * A path that ConstMethods.isNull rejects returns false before any File is built.
     */
    public static boolean exists(String path) {
        if (ConstMethods.isNull(path)) return false;
        File file = new File(path);
        return file.exists();
    }

    /**
     * Package-private pair used by CommandLoadTextFileAndroid; the StringBuffer overload repairs
     * in place and returns nothing.
     */
    static String repairString(String repairString) {
        return CommandRepairUnicodeString.repairString(repairString);
    }

    static void repairString(StringBuffer repairString) {
        CommandRepairUnicodeString.repairString(repairString);
    }

    public static void copy(File src, File dst) throws IOException {
        CommandCopyFile.copy(src, dst);
    }

    public static void createFoldersToParent(String path) {
        CommandCreateFolder.createToParent(path);
    }

}

/*
 * Single entry point for file work: each public method forwards to a Command class to load text
 * into a buffer, string or list, save text, copy, delete or create folders. The loaders call the
 * package-level repairString overloads to strip a byte order mark. CommandCopyFile also calls copy
 * here for each child of a folder, which gives the recursion.
 */
package com.oblaza.library.file;

import com.oblaza.library.consts.ConstFile;
import com.oblaza.library.consts.ConstMethods;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ControlFileAndroid implements ConstFile {
  
    public static List<String> loadInListUtf(InputStream inputStream) {
        return CommandLoadTextFileInList.load(inputStream, "UTF-8");
    }

    public static StringBuffer loadInBuffer(InputStream inputStream,String kodna) {
        return CommandLoadTextFileAndroid.load(inputStream,kodna);
    }

    /**
     * Returns an empty string in two cases: when the file is missing, after printing the stack
     * trace, and when loading fails and the buffer comes back null. So an empty file and an error
     * look the same.
     */
    public static String loadTextFile(String putanjaFile) {
        try {
            StringBuffer buffer = loadInBuffer(new FileInputStream(putanjaFile),"UTF-8");
            if (buffer != null) {
                return buffer.toString();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean saveTekst(String putanja, String tekst) {
        return CommandSaveTextFile.save(putanja, tekst);
    }

    static String repairString( String str) {
        return CommandRepairUnicodeString.repairString(str);
    }

    static void repairString(StringBuffer str) {
        CommandRepairUnicodeString.repairString(str);
    }

    public static boolean exists( String putanja ) {
        // A null path gives false instead of a NullPointerException from the File constructor.
        if(ConstMethods.isNull(putanja)) {
            return false;
        }
        return new File(putanja).exists();
    }

    public static void delete( String putanja ) {
        CommandDeleteFile.delete(new File(putanja));
    }

    static void delete( File path ) {
        CommandDeleteFile.delete(path);
    }

    public static void copy( File from, File to ) throws IOException {
        CommandCopyFile.copy(from,to );
    }

    /**
     * Creates the given path itself as a folder, with any missing ancestors; use
     * createFoldersToParent when the path names a file.
     */
    public static void createFolders(String putanjaFileNew) {
        CommandCreateFolder.create(putanjaFileNew);
    }

    /**
     * Creates only the parent folders of a file path, so the file can then be written.
     */
    public static void createFoldersToParent(String putanjaFileNew) {
        CommandCreateFolder.createToParent(putanjaFileNew);
    }

    /**
     * Reads the file as UTF-8; a missing or unreadable file yields an empty list, not an
     * exception.
     */
    public static List<String> loadInList(String putanjaIzvori) {
        return CommandLoadTextFileInList.loadUTF8(putanjaIzvori);
    }
    
}

/*
 * Public facade that forwards each call unchanged to CommandHandleZip.
 */
package com.oblaza.library.util;

import java.io.InputStream;

public final class ControlUtil {

    /**
     * handle zip
     */
    public static void createZipFile(String outputPathToFile, String[] filesToBeZipped) {
        CommandHandleZip.createZipFile(outputPathToFile, filesToBeZipped);
    }

    public static void listZippedFiles(String zipFilePath) {
        CommandHandleZip.listZippedFiles(zipFilePath);
    }

    /**
     * Extracts every entry under the folder and closes the given stream.
     */
    public static void unzipFile(InputStream inputStream, String outputPathToUnzip) {
        CommandHandleZip.unzipFile(inputStream, outputPathToUnzip);
    }

    /**
     * Copies only the first entry into a single file at the output path.
     */
    public static void unzipFile(String inputPathFileToUnzip, String outputPathToUnzip) {
        CommandHandleZip.unzipFile(inputPathFileToUnzip, outputPathToUnzip);
    }
}

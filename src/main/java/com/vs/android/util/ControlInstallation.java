/*
 * Gives the app a per-installation identifier kept in a file named INSTALLATION under the app's
 * files directory. The first call creates that file with a random UUID when it is absent, then
 * reads it back. Later calls return the value cached in a static field. The method is
 * synchronized, so concurrent first calls cannot write the file twice.
 */
package com.vs.android.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class ControlInstallation {
    private static String id = null;
    private static final String INSTALLATION = "INSTALLATION";

    /**
     * Any I/O failure is rethrown as a RuntimeException. The cache then stays null, so the next
     * call tries the file again.
     */
    public synchronized static String id(Context context) {
        if (id == null) {
            File installation = new File(context.getFilesDir(), INSTALLATION);
            try {
                if (!installation.exists()) {
                    writeInstallationFile(installation);
                }
                id = readInstallationFile(installation);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return id;
    }

    private static String readInstallationFile(File installation) throws IOException {
        RandomAccessFile f = new RandomAccessFile(installation, "r");
        try {
            // The whole file is read in one buffer sized from its length and decoded with the
            // platform default charset, the same charset getBytes uses when writing.
            byte[] bytes = new byte[(int) f.length()];
            f.readFully(bytes);
            return new String(bytes);
        } finally {
            f.close();
        }
    }

    private static void writeInstallationFile(File installation) throws IOException {
        FileOutputStream out = new FileOutputStream(installation);
        try {
            String id = UUID.randomUUID().toString();
            out.write(id.getBytes());
        } finally {
            out.close();
        }
    }
}

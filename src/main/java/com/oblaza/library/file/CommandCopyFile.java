/*
 * Copies a file or a whole directory tree. copy first rejects a target equal to the source. A
 * single file is then streamed in 4096-byte chunks. For a folder, it creates the target and calls
 * ControlFileAndroid.copy for each child, which returns to copy, so subdirectories are handled by
 * recursion.
 */
package com.oblaza.library.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class CommandCopyFile {

  private CommandCopyFile() {
  }

  public static void copy(File from, File to) throws IOException {
    throwExceptionIfFromEqualsTo(from,to);
    boolean isFolder = from.isDirectory();
    doNothing(isFolder);
    if (isFolder) {
      copyFolder(from, to);
    } else {
      copyFile(from, to);
    }
  }

  private static void doNothing(boolean isFolder) {
    // Prints to standard output whether the source is a directory; it has no effect on the copy.
    System.out.println("Kopiram folder = " + isFolder);
  }

  private static void throwExceptionIfFromEqualsTo(File from, File to) throws IOException {
    // File.equals compares abstract paths, so two different path strings that name the same file
    // are not caught here.
    if (from.equals(to)) {
      throw new IOException(from.getName() + to.getName());
    }
  }


  private static void copyFolder(File from, File to) throws IOException {
    File[] files = from.listFiles();
    // listFiles returns null when the path is not a readable directory; that case is reported as
    // an IOException carrying the path.
    if (files == null) {
      throw new IOException(from.getPath());
    }
    copyFolder(to, files);
  }

  private static void copyFolder(File to, File[] files) throws IOException {
    // The result of mkdirs is not checked, so a folder that cannot be made shows up only when a
    // child file cannot be opened for writing.
    to.mkdirs();
    for (File file : files) {
      ControlFileAndroid.copy(file, new File(to, file.getName()));
    }
  }

  private static void copyFile(File from, File to) throws IOException {
    throwExceptionIfFromEqualsTo(from,to);
    byte[] b = new byte[4096];
    int read;
    FileInputStream in = new FileInputStream(from);
    try {
      FileOutputStream out = new FileOutputStream(to);
      try {
        // read returns -1 at end of stream, and only the count actually read is written, so the
        // last partial chunk is not padded.
        do {
          read = in.read(b);
          if (read != -1) {
            out.write(b, 0, read);
          }
        } while (read != -1);
      } finally {
        // The nested finally blocks close the output first and then the input, even when reading
        // or writing throws.
        out.close();
      }
    } finally {
      in.close();
    }
  }

}

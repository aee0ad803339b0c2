package com.oblaza.library.file;

import java.io.File;

/**
 * Deletes a file, or a folder with everything in it.
 */
final class CommandDeleteFile {

	private CommandDeleteFile() {
	}

	static void delete(File path) {
		if (path == null || !path.exists()) {
			return;
		}
		if (path.isDirectory()) {
			File[] children = path.listFiles();
			if (children != null) {
				for (File child : children) {
					delete(child);
				}
			}
		}
		path.delete();
	}
}

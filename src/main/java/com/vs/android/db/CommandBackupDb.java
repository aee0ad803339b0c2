package com.vs.android.db;

import com.oblaza.android.db.ConstPath;
import com.oblaza.library.file.ControlFileAndroid;

import java.io.File;

/*
 * Класа CommandBackupDb služi za kreiranje backup fajla od baze na android uredaju.
 * Ukoliko se snimi backup baze u momentu kada se vrši instalacija
 * podataka sa servera onda može da se vrši restore ukoliko dođe do greške
 * prilikom instaliranja podataka sa servera. 
 */
public class CommandBackupDb {
	
	/*
	 * Metoda restoreBackup radi rename backup fajla u bazu podataka.
	 * Ova metoda se koristi posle neuspesnog updata baze podatake. 
	 */
	static void restoreBackup(String where,File backup){
		// A null backup means no database existed when the backup was taken, so there is nothing
		// to move back over the database path.
		if(backup != null){
			try {
				backup.renameTo(new File(where));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/*
	 * Metoda createBackup radi backup baze podataka ako je prosledjeni parametar totalInstall false.
	 * Ako je totalInstall true onda vrsi rename baze podataka.
	 */
	static File createBackup(String where,boolean totalInstall){
		File backup=null;
		try {
			File db;
			// A total install moves the current database aside, so the install that follows starts
			// from a new empty file. Otherwise the database is copied and stays in place to
			// receive the new statements.
			if(totalInstall==true){
				if (ControlFileAndroid.exists(where)){
					db =new File(where);
					backup = new File(where+".backup");
					db.renameTo(backup);
				}
				ControlFileAndroid.createFolders(ConstPath.DATA);
				return backup;
			}else{
				if (ControlFileAndroid.exists(where)){
					db =new File(where);
					backup = new File(where+".backup");
					ControlFileAndroid.copy(db, backup);
				}
				ControlFileAndroid.createFolders(ConstPath.DATA);
				return backup;
			}	
		} catch (Exception e) {
			// Null is returned only when no database exists. If the database was already moved
			// aside, that file is returned so it can be restored; any other failure is thrown.
			e.printStackTrace();
			if (backup != null && backup.exists() && !new File(where).exists()) {
				return backup;
			}
			throw new IllegalStateException(e);
		}		
	}
	
	/*
	 * Metoda deleteBackup brise backup fajl zato sto je update zavrsen 
	 */
	static void deleteBackup(File backup){
		try {
			if(backup != null){
				ControlFileAndroid.delete(backup.getAbsolutePath());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

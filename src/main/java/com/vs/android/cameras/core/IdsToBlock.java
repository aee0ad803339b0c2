/*
 * Holds the set of blocked camera ids, read from the problematic-ids file when an instance is
 * built. Each kept line is stored whole as a string, and isInvalid turns the queried id into its
 * decimal string before the lookup. A line therefore matches only if it holds exactly those
 * digits, such as "1042". A missing file prints a message and leaves the set empty, so nothing is
 * blocked.
 */
package com.vs.android.cameras.core;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;
import java.util.Set;

public class IdsToBlock {
	
	
	String pathProblematicIds = ControlVisionPathsProductionCameras.FS_BUILD_DEVELOPMENT_APPS_ALLDATATEMPLATES_CAMERAS_CAMERASPROBLEMATIC_PROBLEMATICIDS_TXT;
	
	final Set<String> mapData = new HashSet<String>();
	
	public IdsToBlock(){
		loadFromFile();
	}


	
	
	
	public void loadFromFile() {
		File f;
		Scanner input = null;
		ArrayList<String> failedLoadData = new ArrayList<String>();
		try {
			f = new File(pathProblematicIds);
			input = new Scanner(f);
			// read whole lines while the next token is numeric
			while (input.hasNextDouble()) {
				String nextLine = input.nextLine();
				failedLoadData.add(nextLine);
			}
			Collections.sort(failedLoadData);

			for (String idCamera: failedLoadData){
				add(idCamera);
			}
				
		} catch (FileNotFoundException e) {
			System.out.println("File not found: " + pathProblematicIds );
		}
		finally{
			if (input != null){
				input.close();
			}
		}
		
		
	}

	
	void add(String... ids){
		for (String key : ids){
			mapData.add(key);
		}
	}
	
	public boolean isInvalid(long idexcamera){
		String sidexcamera = "" + idexcamera;
		if (mapData.contains(sidexcamera))
			return true;
		return false;
		
	}
	/**
	 * Returns a new sorted list, compared as strings, so "10" comes before "9".
	 */
	public List<String> getIds(){
		List<String> list = new ArrayList<String>(mapData);
		Collections.sort(list);
		return list;
	}
}

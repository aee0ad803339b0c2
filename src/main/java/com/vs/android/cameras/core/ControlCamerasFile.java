/*
 * Reads a whole text file into one string, ending each line with "\n". A missing file gives "".
 * readText wraps readTextFile and returns "" on any exception. readTextFile itself catches read
 * errors and returns whatever it read before the error.
 */
package com.vs.android.cameras.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class ControlCamerasFile {

	
	/**
	 * 
	 * @param name
	 * @return value or "" if file does not exists
	 */
	public static String readText(String name) {
		try {
			return readTextFile(name);
		}
		catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	
	
	public static String readTextFile(String name) throws IOException 
	{
	    File fl = new File(name);
	    if(!fl.exists()) {
	    	return "";
	    }
	    
	    StringBuffer fileData = new StringBuffer();
	    BufferedReader reader = null;
	    try {
	    	reader = new BufferedReader(new FileReader(fl));
			String line;
	    // readLine strips "\r\n" or "\n", so Windows line endings come back as "\n" only.
	    // FileReader decodes the bytes with the platform's default charset.
	    while((line = reader.readLine()) != null){
			fileData.append(line);
			fileData.append('\n');
	    }
	    reader.close();
	    }catch(IOException e) {
	    	e.printStackTrace();
	    }finally {
	    	if (reader != null) {
	    		try {
	    			reader.close();
	    		} catch (IOException e) {
	    			e.printStackTrace();
	    		}
	    	}
	    }
	    return fileData.toString();
	}


}

/*
 * Keeps a set of camera ids, stored as strings, that subclasses fill in loadFromFile. The
 * constructor calls loadFromFile, so a subclass's own field initializers have not yet run when it
 * executes. Ids come from add or from a text file with one id per line. isInvalid checks
 * membership, and getIds returns a sorted copy.
 */
package com.vs.android.cameras.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class AbstractIdsFor {

    final Set<String> mapData = new HashSet<String>();

    protected AbstractIdsFor() {
        loadFromFile(); 
    }

    void add(String ... ids){
        for (String id : ids) {
            addOne(id);
        } 
    }

    
    private void addOne(String id) {
        mapData.add(id);
    }


    void addFromFile(String fileName){ 
        final String fileContent = ControlCamerasFile.readText(fileName);
        final String[] split = fileContent.split("\n");
        for (String id : split) {
            // Strips spaces, quotes and commas, so a line like  "123",  gives 123. Blank lines are
            // skipped, and duplicates collapse in the set.
            final String myId = id.trim().replace("\"", "").replace(",", "");
            if(myId.length()>0){
                addOne(myId);
            }
        } 
    }

    public boolean isInvalid(long cameraId){
        final String id = ""+cameraId;
        return mapData.contains(id);
    }
    public List<String> getIds(){
        final ArrayList<String> arrayList = new ArrayList<String>(mapData);
        // The sort is by string, so "10" comes before "9".
        Collections.sort(arrayList);
        return arrayList;
    }

    protected abstract void loadFromFile();
}

/*
 * Defines the app-wide camera groups section. It inflates the shared camera-grid layout, supplies
 * a new FragmentCamerasGroups to host it, and reports the fixed title "Groups" with search turned
 * on.
 */
package com.vs.android.sections;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vs.android.cameras.R;
import com.vs.android.common.Section;

public class SectionCamerasGroups implements Section{

	
	
	public SectionCamerasGroups(){
		
	}  
	
	private static final long serialVersionUID = -6449860060051948950L;


	@Override
	public View createView(Fragment f, LayoutInflater inflater, ViewGroup container,
              Bundle savedInstanceState){
        return inflater.inflate(R.layout.layout_group_of_cameras, container, false);
    }
	
    @Override
	public Fragment createFragment(){
        // Instantiate a new fragment.
       return new FragmentCamerasGroups();
    }

	@Override
	public String getTitle(Context context) {
		 // The Context is not used, because the title is a literal rather than a resource string.
		 return "Groups";
	}

	@Override
	public boolean isForSearch() {
		return true;
	}
    		
	

}

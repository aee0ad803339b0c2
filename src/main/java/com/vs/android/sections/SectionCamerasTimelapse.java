/*
 * Timelapse counterpart of the groups section: it uses the same grid layout, supplies a new
 * FragmentCamerasTimelapse, and reports the fixed title "Timelapse cameras" with search turned on.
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

public class SectionCamerasTimelapse implements Section{

	
	
		public SectionCamerasTimelapse(){
		
	}  
	
	/**
	 * This value equals the serialVersionUID of the other Section classes. The value is checked
	 * per class, so the equal numbers do not conflict.
	 */
	private static final long serialVersionUID = -6449860060051948950L;


	@Override
	public View createView(Fragment f, LayoutInflater inflater, ViewGroup container,
              Bundle savedInstanceState){
        return inflater.inflate(R.layout.layout_group_of_cameras, container, false);
    }
	
    @Override
	public Fragment createFragment(){
        // Instantiate a new fragment.
       return new FragmentCamerasTimelapse();
    }

	@Override
	public String getTitle(Context context) {
		 return "Timelapse cameras";
	}

	@Override
	public boolean isForSearch() {
		return true;
	}
    		
	

}

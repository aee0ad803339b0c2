/*
 * A Section tied to one country that inflates the shared grid layout and creates a
 * FragmentCamerasTimelapseForCountry with that country in its arguments. For country "France" the
 * title reads "Timelapse cameras - France".
 */
package com.vs.android.sectionscountry;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vs.android.cameras.R;
import com.vs.android.common.Section;

public class SectionCamerasTimelapseForCountries implements Section{

		/**
		 * Fixed at construction and copied into the arguments of every fragment this section
		 * creates.
		 */
		private final String country;
		
		public SectionCamerasTimelapseForCountries(final String country){
			this.country = country;
		}  
	
	private static final long serialVersionUID = -6449860060051948950L;


   
	

    @Override
	public View createView(Fragment f, LayoutInflater inflater, ViewGroup container,
              Bundle savedInstanceState){
        return inflater.inflate(R.layout.layout_group_of_cameras, container, false);
    }
	
    @Override
	public Fragment createFragment(){
        // Instantiate a new fragment and pass the country to it.
       final FragmentCamerasTimelapseForCountry f = new FragmentCamerasTimelapseForCountry();
       // A new Bundle per call, so fragments created by the same section do not share arguments.
       final Bundle bundle = new Bundle();
       bundle.putString("country", country);
       f.setArguments(bundle);
       return f;
    }

    
    
	@Override
	public String getTitle(final Context context) {
		 // The Context is not used. The country is appended as is, so a null country gives
		 // "Timelapse cameras - null".
		 return "Timelapse cameras - "+country;
	}

	@Override
	public boolean isForSearch() {
		return true;
	}



   
}

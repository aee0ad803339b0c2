/*
 * A Section tied to one country that inflates the shared grid layout and creates a
 * FragmentCamerasGroupsForCountry with that country in its arguments. For country "Spain" the
 * title reads "Groups - Spain".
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

public class SectionCamerasGroupsForCountry implements Section{

		/**
		 * Fixed at construction and passed to every fragment this section creates.
		 */
		private final String country;
		
		public SectionCamerasGroupsForCountry(final String country){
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
       final FragmentCamerasGroupsForCountry f = new FragmentCamerasGroupsForCountry();
       // A new Bundle per call, so each created fragment gets its own arguments holding only
       // "country".
       final Bundle bundle = new Bundle();
       bundle.putString("country", country);
       f.setArguments(bundle);
       return f;
    }

    
    
	@Override
	public String getTitle(final Context context) {
		 // The Context is not used. A null country gives "Groups - null", because string
		 // concatenation prints null as text.
		 return "Groups - "+country;
	}

	@Override
	public boolean isForSearch() {
		return true;
	}
    
}

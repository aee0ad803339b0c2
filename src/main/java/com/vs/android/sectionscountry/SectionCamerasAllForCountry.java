/*
 * A Section tied to one country that inflates the shared camera-grid layout and creates a
 * FragmentCamerasAllForCountry carrying that country. For country "Italy" the title reads "All
 * cameras - Italy".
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

public class SectionCamerasAllForCountry implements Section{

	/**
	 * Final field, fixed at construction, and the only state of this section; it is copied into
	 * each fragment it creates.
	 */
	private final String country;
	
	public SectionCamerasAllForCountry(final String country){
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
       final FragmentCamerasAllForCountry f = new FragmentCamerasAllForCountry();
       // Only "country" is put in the new fragment's arguments here.
       final Bundle bundle = new Bundle();
       bundle.putString("country", country);
       f.setArguments(bundle);
       return f;
    }

	@Override
	public String getTitle(final Context context) {
		 // A null country gives "All cameras - null", because string concatenation prints null as
		 // text.
		 return "All cameras - "+country;
	}

	@Override
	public boolean isForSearch() {
		return true;
	}
    		
	

}

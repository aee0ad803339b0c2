/*
 * Shows a grid of country names from ControlCamerasList, lets the user filter it through a search
 * dialog, and opens a per-country camera activity when one is tapped. onCreateView gets its layout
 * from the Section passed in the arguments. onActivityCreated then loads the list and wires the
 * grid, the click handlers, the subtitle counter and the search dialog around one adapter
 * instance. The search text is kept in a static buffer that outlives any single fragment instance.
 * getPositionInList, selectPosition and getSaveId let the host read and set the scroll position
 * under a fixed id.
 */
package com.vs.android.sections;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.markupartist.android.widget.ActionBar;
import com.vs.android.ActivityCamerasForCountry;
import com.vs.android.StatedFragment;
import com.vs.android.cameras.R;
import com.vs.android.cameras.comp.ControlCamerasList;
import com.vs.android.cameras.dialogs.ControlDialogTitle;
import com.vs.android.common.ControlSearchDialogForSection;
import com.vs.android.common.SaveData;
import com.vs.android.common.Section;
import com.vs.android.compatibility.ControlScroll;
import com.vs.android.text.ConstText;
import com.vs.android.view.title.ControlTitle;
import com.oblaza.android.core.adds.ListenerExecute;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.core.custom.CommandCustomImpl;

import java.util.List;

public class FragmentCamerasCountries extends StatedFragment implements SaveData{

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    // The arguments must carry a Section under the key "section"; without them getArguments()
	    // returns null and this call fails.
	    return ((Section)getArguments().getSerializable("section")).createView(this, inflater, container, savedInstanceState);
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
	 super.onSaveInstanceState(outState);
	}
	
	private GridView gridView;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Must run before the adapter is built below, because the adapter is created from
		// listCountriesOfCameras; the saved-state bundle is passed on but not read.
		loadData(savedInstanceState);
    	View layout = getView();
    	final Activity activity = getActivity();
    	// The title text is empty and the cancel listener does nothing, so the header only gets
    	// the default app icon.
    	ControlDialogTitle.setTextTitleAndDefaultAppIcon(activity, layout, "", new DialogInterface.OnCancelListener() {
			
			@Override
			public void onCancel(DialogInterface dialog) {
				
			}
		});
    	ActionBar actionBar = ControlTitle.getActionBar(layout);
    	// A layout without an action bar gives null here, and the hide step is skipped.
    	if (actionBar!=null){
    		actionBar.setVisibility(View.GONE);
    	}
        
        gridView = (GridView)layout.findViewById(R.id.GridViewAppCameras);
        ControlScroll.disableOverscroll(gridView);

        final ListAdapterCountriesOfCamerasForSection listAdapterCountriesOfCamerasForSection = new ListAdapterCountriesOfCamerasForSection(activity, listCountriesOfCameras, gridView);
        gridView.setAdapter(listAdapterCountriesOfCamerasForSection);
        
	    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int pos, long id)
            {
        		// The adapter maps the tapped position to a country name; a null result means
        		// nothing is logged and no activity starts.
        		final String camera = listAdapterCountriesOfCamerasForSection.clickOnitem(pos);
        		if (camera!=null){
   					//prijavi direktno
					ControlAnalytics.logEvent(activity, "showcountryinallmain", camera);
					
            		// Starting the activity is wrapped in a listener so whoever runs it opens the
            		// country screen, with the name passed under "data".
            		ListenerExecute listenerExecuteAfterInterstitial = new ListenerExecute() {
						
						@Override
						public void execute() {
		            		Bundle bundle = new Bundle();
		            		bundle.putString("data", camera);
		            		Intent intent = new Intent(getActivity(), ActivityCamerasForCountry.class);
		            		intent.putExtras(bundle);

		            		startActivity(intent);
						}
						
					};
					
					//ako ima interstitial
					CommandCustomImpl.listenerAfterInterstitial = listenerExecuteAfterInterstitial;
					// The static listener is set only around this call and reset to null right
					// after, so a later showCustomOnStartStatic from another screen does not pick
					// up this fragment's navigation.
					CommandCustomImpl.showCustomOnStartStatic(activity);
					CommandCustomImpl.listenerAfterInterstitial = null;
        		}
            }
        });
	     // Listener for item long click 
	     AdapterView.OnItemLongClickListener longClicklistener = new AdapterView.OnItemLongClickListener() { 
	               
	             @Override 
	             public boolean onItemLongClick(AdapterView<?> arg0, View view, 
	                     int pos, long id) { 
	        		// A long press runs the adapter's click handling but discards its result, so
	        		// no activity opens. Returning true consumes the event, so no normal click
	        		// follows.
	        		listAdapterCountriesOfCamerasForSection.clickOnitem(pos);
					return true;
	             } 
	     }; 
	     gridView.setOnItemLongClickListener(longClicklistener); 
	     
	     final TextView textViewSearchSubtiltle = (TextView)layout.findViewById(R.id.TextViewSearchFilterSubtitle);
	     textViewSearchSubtiltle.setVisibility(View.VISIBLE);
	     
	     // Passed to the search dialog as its after-filter callback. It shows the constant prefix
	     // followed by the adapter's current count, so 12 matching countries give the prefix plus
	     // "12".
	     ListenerExecute listenerExecuteAfterFilter = new ListenerExecute() {
			
			@Override
			public void execute() {
				int countries = listAdapterCountriesOfCamerasForSection.getCountriesCount();
				 String text = ConstText.NAĐENO_REZULTATA+countries;
				 textViewSearchSubtiltle.setText(text);
			}
		};
	     
	     
	    ControlSearchDialogForSection controlSearchDialogForSection = new ControlSearchDialogForSection();
	    // The dialog receives the full country list alongside the adapter, plus the static buffer
	    // that holds the last search text.
	    controlSearchDialogForSection.initSearch(layout, listAdapterCountriesOfCamerasForSection, listCountriesOfCameras, activity, searchStringLast, listenerExecuteAfterFilter);
	}
	
	/**
	 * Static, so one buffer serves every instance of this fragment class for the life of the
	 * process.
	 */
	private static StringBuffer searchStringLast = new StringBuffer();
	
	private List<String> listCountriesOfCameras;
	
	private void loadData(Bundle savedInstanceState) {
		listCountriesOfCameras = ControlCamerasList.getControlCamerasList(getActivity()).getListCountries();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
    @Override
    public void onStart()
    {
        super.onStart();
        // gridView is null until onActivityCreated has run; after that, each start rebuilds the
        // visible cells from the adapter.
        if (gridView!=null){
        	gridView.invalidateViews();
        }
    }
    
	@Override
	public int getPositionInList() {
		// Reports 0 before the grid exists, otherwise the index of the first visible cell.
		if (gridView==null){
			return 0;
		}
		return gridView.getFirstVisiblePosition();
	}

    /**
     * Last index the host asked for; stays null until selectPosition(int) is called.
     */
    private Integer selectedposition = null;

	@Override
	public void selectPosition(int index) {
		selectedposition = index;
		selectPosition();
	}

	
	private void selectPosition() {
		// Does nothing while the grid is not built. Any exception from setSelection is printed and
		// swallowed, so an out-of-range index does not end the screen.
		if (gridView!=null && selectedposition!=null){
			try{
				gridView.setSelection(selectedposition);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		
	}

	@Override
	public String getSaveId() {
		// Key under which the host keeps this list's state; each fragment in this package returns
		// a different one.
		return "countriesofcameraslistsession";
	}
	
}

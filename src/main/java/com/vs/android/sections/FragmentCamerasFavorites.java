/*
 * Shows the user's favourite cameras as a grid of names, reloaded from the favourites store on
 * every start, and opens the single-camera activity in favourites mode on tap. loadData turns
 * favourite documents into camera names through ControlCamerasList and builds the subtitle count.
 * onActivityCreated wires the grid, the adapter field, the click handlers and the search dialog.
 * onStart reloads the list and pushes it into that same adapter. The subtitle field is used by the
 * header at creation and overwritten by the search dialog's after-filter callback, and the search
 * text lives in a static buffer shared by all instances.
 */
package com.vs.android.sections;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.markupartist.android.widget.ActionBar;
import com.vs.android.ActivityCameraForName;
import com.vs.android.StatedFragment;
import com.vs.android.cameras.R;
import com.vs.android.cameras.comp.ControlCamerasList;
import com.vs.android.cameras.core.CameraDescr;
import com.vs.android.cameras.dialogs.ControlDialogTitle;
import com.vs.android.common.ControlSearchDialogForSection;
import com.vs.android.common.SaveData;
import com.vs.android.common.Section;
import com.vs.android.compatibility.ControlScroll;
import com.vs.android.documents.ControlFavoritesByTypesAndParams;
import com.vs.android.text.ConstText;
import com.vs.android.view.title.ControlTitle;
import com.vs.pda.entity.PdaDocument;
import com.oblaza.android.core.activities.ActivityOblaZaCommonImpl;
import com.oblaza.android.core.adds.ListenerExecute;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.core.custom.CommandCustomImpl;
import com.oblaza.library.consts.ControlObjects;
import com.oblaza.library.util.ControlConvert;

import java.util.List;

public class FragmentCamerasFavorites extends StatedFragment implements SaveData{

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    // The arguments must hold a Section under "section"; the layout is produced by that
	    // Section.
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
		// Must come before the title call, because it fills subtitle, which becomes the header
		// text. It must also come before the adapter is built from listCameras.
		loadData();
    	View layout = getView();
    	final Activity activity = getActivity();
    	// The header shows the favourites count computed by loadData; the cancel listener does
    	// nothing.
    	ControlDialogTitle.setTextTitleAndDefaultAppIcon(activity, layout, subtitle, new DialogInterface.OnCancelListener() {
			
			@Override
			public void onCancel(DialogInterface dialog) {
			
				
			}
		});

		ActionBar actionBar = ControlTitle.getActionBar(layout);
		if (actionBar != null){
			actionBar.setVisibility(View.GONE);
		}
        
        gridView = (GridView)layout.findViewById(R.id.GridViewAppCameras);
        ControlScroll.disableOverscroll(gridView);

        // Kept in a field rather than a local, because onStart later hands this same adapter a
        // reloaded list.
        listAdapterCamerasForGroupForSection = new ListAdapterCamerasForGroupForSection(activity, listCameras, gridView, true);
        gridView.setAdapter(listAdapterCamerasForGroupForSection);
        
	     gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int pos, long id)
            {
        		// A null name from the adapter means there is no camera to open, so no analytics
        		// event or navigation happens.
        		final String camera = listAdapterCamerasForGroupForSection.clickOnitem(pos);
        		if (camera!=null){
   					//prijavi direktno
					ControlAnalytics.logEvent(activity, "showcameraingroupforfavoritesmain", camera);
					
            		// Opens the camera by name with the favourites flag true and the timelapse
            		// flag false, the reverse of the timelapse section.
            		ListenerExecute listenerExecuteAfterInterstitial = new ListenerExecute() {
						
						@Override
						public void execute() {
            		Bundle bundle = new Bundle();
            		bundle.putString("camerafromlistname", camera);
            		bundle.putBoolean("camerafromlistfavorites", true);
            		bundle.putBoolean("camerafromlisttimelapse", false);
            		ActivityOblaZaCommonImpl.start(activity, ActivityCameraForName.class, bundle);
						}
						
					};
					
					//ako ima interstitial
					CommandCustomImpl.listenerAfterInterstitial = listenerExecuteAfterInterstitial;
					// The static listener exists only around this call and is cleared right after,
					// so no other caller of showCustomOnStartStatic inherits this navigation.
					CommandCustomImpl.showCustomOnStartStatic(activity);
					CommandCustomImpl.listenerAfterInterstitial = null;
        		}
            }
        });
	     // Listener for item long click 
	     android.widget.AdapterView.OnItemLongClickListener longClicklistener = new AdapterView.OnItemLongClickListener() { 
	               
	             @Override 
	             public boolean onItemLongClick(AdapterView<?> arg0, View view, 
	                     int pos, long id) { 
					// Consumes the long press without any action, so no click follows it.
					return true;
	             } 
	     }; 
	     gridView.setOnItemLongClickListener(longClicklistener); 
	     
	     final TextView textViewSearchSubtiltle = (TextView)layout.findViewById(R.id.TextViewSearchFilterSubtitle);
	     textViewSearchSubtiltle.setVisibility(View.VISIBLE);
	     
	     ListenerExecute listenerExecuteAfterFilter = new ListenerExecute() {
			
			@Override
			public void execute() {
				int cameras = listAdapterCamerasForGroupForSection.getCamerasCount();
				 // Writes the subtitle field as well as the view, so the filtered count replaces
				 // the one loadData computed.
				 subtitle = ConstText.NAĐENO_OMILJENIH+cameras;
				 textViewSearchSubtiltle.setText(subtitle);
			}
		};
	     
	    ControlSearchDialogForSection controlSearchDialogForSection = new ControlSearchDialogForSection();
	    controlSearchDialogForSection.initSearch(layout, listAdapterCamerasForGroupForSection, listCameras, activity, searchStringLast, listenerExecuteAfterFilter);
	}
	
	private static StringBuffer searchStringLast = new StringBuffer();
	
	private List<String> listCameras;
	
    private ListAdapterCamerasForGroupForSection listAdapterCamerasForGroupForSection;
    
    private String subtitle;
	
	
	/**
	 * Runs on creation and again on every start, each time replacing listCameras with a fresh list
	 * rather than appending to the old one.
	 */
	private void loadData() {
		ControlCamerasList controlCamerasList = ControlCamerasList.getControlCamerasList(getActivity());
		
	      listCameras = ControlObjects.createListGeneric();

	      List<PdaDocument> list = ControlFavoritesByTypesAndParams.getListFavoritesByType(getActivity());
	      
	      if (list!=null){
	    	  for (PdaDocument pdaDocument : list){
	    		  // Only documents whose col20 equals "activity" count. Calling equals on the
	    		  // literal means a null col20 is simply skipped.
	    		  if ("activity".equals(pdaDocument.getCol20())){
		    		  String id = pdaDocument.getCol1();
		    		  if (id!=null){
		    			  // col1 carries the camera id as text. A null id, an id that converts to
		    			  // null, or an id ControlCamerasList cannot resolve drops the entry
		    			  // silently.
		    			  Long idLong = ControlConvert.toLong(id);
		    			  if (idLong!=null){
		    				  CameraDescr cameraDescr = controlCamerasList.getCameraForId(idLong);
		    				  if (cameraDescr!=null){
		    					  String name = cameraDescr.getName();
		    					  listCameras.add(name);
		    				  }
		    			  }
		    		  }
	    		  }
	    	  }
	      }
	
	      // Counts only names that were actually resolved. For example, four favourites where one
	      // has a different col20 and one has an unknown id give the prefix plus "2".
	      subtitle = ConstText.NAĐENO_OMILJENIH+listCameras.size();
	}       

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}


    @Override
    public void onStart()
    {
        super.onStart();
        // Reloads so that changes to the favourites appear when the screen returns. It relies on
        // the adapter created in onActivityCreated, which the fragment lifecycle runs before
        // onStart.
        loadData();
        listAdapterCamerasForGroupForSection.setListCameras(listCameras);
        listAdapterCamerasForGroupForSection.notifyDataSetChanged();
        if (gridView!=null){
        	gridView.invalidateViews();
        }
    }


 
    
	@Override
	public int getPositionInList() {
		// Reports 0 before the grid exists, otherwise the first visible cell's index.
		if (gridView==null){
			return 0;
		}
		return gridView.getFirstVisiblePosition();
	}

    /**
     * Last index requested by the host; null until selectPosition(int) is called.
     */
    private Integer selectedposition = null;

	@Override
	public void selectPosition(int index) {
		selectedposition = index;
		selectPosition();
	}

	
	private void selectPosition() {
		// Skipped while the grid is not built; exceptions from setSelection are printed and
		// swallowed.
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
		// Distinct key under which the host stores this list's state.
		return "favoritescameraslistsession";
	}
	
}

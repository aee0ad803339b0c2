/*
 * Shows a grid of camera group names, taken from the city list of ControlCamerasList, filterable
 * through a search dialog, and opens the per-group camera activity on tap. onCreateView builds the
 * view through the Section in the arguments. onActivityCreated then loads the list and wires the
 * click handlers, the subtitle counter and the search dialog around one shared adapter. The search
 * text lives in a static buffer that outlives any single fragment instance. getPositionInList,
 * selectPosition and getSaveId expose the scroll position for the host.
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
import com.vs.android.ActivityCamerasForGroup;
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

public class FragmentCamerasGroups extends StatedFragment implements SaveData{

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    // Requires a Section under "section" in the arguments, or this call fails.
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
		// Fills listGroupsOfCameras before the adapter is built from it; the bundle is not read.
		loadData(savedInstanceState);
    	View layout = getView();
    	final Activity activity = getActivity();
    	// Empty title with a no-op cancel listener, leaving only the default app icon in the
    	// header.
    	ControlDialogTitle.setTextTitleAndDefaultAppIcon(activity, layout, "", new DialogInterface.OnCancelListener() {
			
			@Override
			public void onCancel(DialogInterface dialog) {
			
				
			}
		});
		ActionBar actionBar = ControlTitle.getActionBar(layout);
		// Layouts without an action bar return null and are left as they are.
		if (actionBar != null){
			actionBar.setVisibility(View.GONE);
		}
        
        gridView = (GridView)layout.findViewById(R.id.GridViewAppCameras);
        ControlScroll.disableOverscroll(gridView);

        final ListAdapterGroupsOfCamerasForSection listAdapterGroupsOfCamerasForSection = new ListAdapterGroupsOfCamerasForSection(activity, listGroupsOfCameras, gridView);
        gridView.setAdapter(listAdapterGroupsOfCamerasForSection);
        
	     gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int pos, long id)
            {
        		// A null group from the adapter stops the tap here, with no logging and no
        		// navigation.
        		final String group = listAdapterGroupsOfCamerasForSection.clickOnitem(pos);
        		if (group!=null){
   					//prijavi direktno
					ControlAnalytics.logEvent(activity, "showgroupinallmain", group);
					
            		ListenerExecute listenerExecuteAfterInterstitial = new ListenerExecute() {
						
						@Override
						public void execute() {
		            		Bundle bundle = new Bundle();
		            		bundle.putString("data", group);
		            		// Looked up again when the listener runs, instead of reusing the
		            		// captured activity. If the fragment is detached by then, getActivity
		            		// returns null and the start is skipped.
		            		Activity activity = getActivity();
		            		if (activity!=null){
			            		Intent intent = new Intent(activity, ActivityCamerasForGroup.class);
			            		intent.putExtras(bundle);
	
			            		startActivity(intent);
		            		}
						}
						
					};
					
					//ako ima interstitial
					CommandCustomImpl.listenerAfterInterstitial = listenerExecuteAfterInterstitial;
					// The listener is reachable through the static field only during this call;
					// clearing it afterwards keeps other screens from reusing it.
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
	        		// Same adapter handling as a tap, but the result is ignored and nothing opens;
	        		// returning true stops a click from following.
	        		listAdapterGroupsOfCamerasForSection.clickOnitem(pos);
					return true;
	             } 
	     }; 
	     gridView.setOnItemLongClickListener(longClicklistener); 
	     
	     final TextView textViewSearchSubtiltle = (TextView)layout.findViewById(R.id.TextViewSearchFilterSubtitle);
	     textViewSearchSubtiltle.setVisibility(View.VISIBLE);
	     
	     // After-filter callback for the search dialog: the prefix plus the adapter's group count,
	     // e.g. 3 matching groups show the prefix plus "3".
	     ListenerExecute listenerExecuteAfterFilter = new ListenerExecute() {
			
			@Override
			public void execute() {
				int groups = listAdapterGroupsOfCamerasForSection.getGroupsCount();
				 String text = ConstText.NAĐENO_REZULTATA+groups;
				 textViewSearchSubtiltle.setText(text);
			}
		};
	     
	     
	    ControlSearchDialogForSection controlSearchDialogForSection = new ControlSearchDialogForSection();
	    controlSearchDialogForSection.initSearch(layout, listAdapterGroupsOfCamerasForSection, listGroupsOfCameras, activity, searchStringLast, listenerExecuteAfterFilter);
	}
	
	/**
	 * Static, so every instance of this fragment class shares the last search text.
	 */
	private static StringBuffer searchStringLast = new StringBuffer();
	
	private List<String> listGroupsOfCameras;
	
	private void loadData(Bundle savedInstanceState) {
		listGroupsOfCameras = ControlCamerasList.getControlCamerasList(getActivity()).getListCities();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
    @Override
    public void onStart()
    {
        super.onStart();
        // Null before onActivityCreated; otherwise the visible cells are rebuilt on each start.
        if (gridView!=null){
        	gridView.invalidateViews();
        }
    }
    
	@Override
	public int getPositionInList() {
		// 0 before the grid exists, else the first visible cell's index.
		if (gridView==null){
			return 0;
		}
		return gridView.getFirstVisiblePosition();
	}

    /**
     * Requested index; null until selectPosition(int) is first called.
     */
    private Integer selectedposition = null;

	@Override
	public void selectPosition(int index) {
		selectedposition = index;
		selectPosition();
	}

	
	private void selectPosition() {
		// No-op without a grid or a requested index; failures in setSelection are printed and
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
		// Key the host uses for this list's saved state.
		return "groupsofcameraslistsession";
	}
	
}

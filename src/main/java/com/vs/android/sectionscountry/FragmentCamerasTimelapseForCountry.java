/*
 * Shows the timelapse cameras of one country as a searchable grid. onCreateView lets the Section
 * from the "section" argument inflate the layout. onActivityCreated reads "country", loads
 * CameraDescrNameAndGroup entries, binds a ListAdapterCamerasAllForSection and wires taps to open
 * ActivityCameraForName with the timelapse flag set. Search goes through
 * ControlSearchDialogAllForSection, which, unlike the other two fragments, also receives the grid
 * itself. The SaveData methods expose and restore the first visible position.
 */
package com.vs.android.sectionscountry;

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
import com.vs.android.cameras.core.CameraDescrNameAndGroup;
import com.vs.android.cameras.dialogs.ControlDialogTitle;
import com.vs.android.common.ControlSearchDialogAllForSection;
import com.vs.android.common.SaveData;
import com.vs.android.common.Section;
import com.vs.android.compatibility.ControlScroll;
import com.vs.android.sections.ListAdapterCamerasAllForSection;
import com.vs.android.text.ConstText;
import com.vs.android.view.title.ControlTitle;
import com.oblaza.android.core.activities.ActivityOblaZaCommonImpl;
import com.oblaza.android.core.adds.ListenerExecute;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.core.custom.CommandCustomImpl;

import java.util.List;

public class FragmentCamerasTimelapseForCountry extends StatedFragment  implements SaveData{

	/**
	 * Holds entry objects rather than plain names; the adapter turns a position back into a camera
	 * name on click.
	 */
	private List<CameraDescrNameAndGroup> listCameras;
	
	private GridView gridView;
	
	private String country;
	
	/**
	 * Holds a position requested through selectPosition(int); it stays null until one is given.
	 */
	private Integer selectedposition = null;

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
	// The arguments must carry a Serializable Section under "section" and a country under
	// "country".
	Section section = (Section) getArguments().getSerializable("section");
	country =getArguments().getString("country"); 
	
	return section.createView(this, inflater, container, savedInstanceState);
}

@Override
public void onSaveInstanceState(Bundle outState) {
	super.onSaveInstanceState(outState);
}

@Override
public void onActivityCreated(Bundle savedInstanceState){
	 super.onActivityCreated(savedInstanceState);
	 // Re-read so that loadData below always sees the current argument value.
	 country =getArguments().getString("country"); 

	// Must precede adapter creation, because both the adapter and the search take listCameras.
	loadData(savedInstanceState);
	final View view = getView();
	final Activity activity = getActivity();
	ControlDialogTitle.setTextTitleAndDefaultAppIcon(activity, view, "" ,new DialogInterface.OnCancelListener(){
		
		@Override
		public void onCancel(DialogInterface dialog) {
			
		}
	}
	);
	ActionBar actionbar =  ControlTitle.getActionBar(view);
	if(actionbar != null){
	 actionbar.setVisibility(View.GONE);
	}
	gridView = (GridView)view.findViewById(R.id.GridViewAppCameras);
	ControlScroll.disableOverscroll(gridView);
	final ListAdapterCamerasAllForSection listAdapterCamerasAllForSection = new ListAdapterCamerasAllForSection(activity, listCameras,gridView);
	gridView.setAdapter(listAdapterCamerasAllForSection);
	// Applies a stored position such as 8 by scrolling to item 8 once the adapter is attached.
	selectPosition();
	gridView.setOnItemClickListener(new  AdapterView.OnItemClickListener(){

		@Override
		public void onItemClick(AdapterView<?> adapter, View view, int position,
				long id) {
			// The adapter maps the position to a camera name; null leaves the tap without any
			// action.
			final String camera = listAdapterCamerasAllForSection.clickOnitem(position);
			
			if(camera != null){
				ControlAnalytics.logEvent(activity, "showcameraintimelapsemain", camera);
				// The listener lives in the shared static field only while showCustomOnStartStatic
				// runs and is cleared right after it returns.
				CommandCustomImpl.listenerAfterInterstitial = new ListenerExecute(){

					@Override
					public void execute() {
			    		final Bundle b  = new Bundle();
						b.putString("camerafromlistname",camera);
						b.putBoolean("camerafromlistfavorites",false);
						// The timelapse flag is true here, while the other country fragments pass
						// false, so ActivityCameraForName receives the same three keys with a
						// different flag.
						b.putBoolean("camerafromlisttimelapse",true);
						ActivityOblaZaCommonImpl.start(activity,ActivityCameraForName.class, b);	
					}
				};
				CommandCustomImpl.showCustomOnStartStatic(activity);
				CommandCustomImpl.listenerAfterInterstitial = null;
					
			}
		}
	});
    final  AdapterView.OnItemLongClickListener l2 = new AdapterView.OnItemLongClickListener(){


		@Override
		public boolean onItemLongClick(AdapterView<?> parent, View view,
				int position, long id) {
			// The long press calls clickOnitem only for its adapter effect. Returning true
			// consumes the event, so no click follows.
			listAdapterCamerasAllForSection.clickOnitem(position);
			return true;
		}
	};
	gridView.setOnItemLongClickListener(l2);
    final TextView textViewSearchSubtiltle = (TextView) view.findViewById(R.id.TextViewSearchFilterSubtitle);
    textViewSearchSubtiltle.setVisibility(View.VISIBLE);
	ListenerExecute aftersearch = new ListenerExecute(){
		@Override
		public void execute() {
			 	// The counter shows the text constant followed by the adapter's camera count; for
			 	// example, 12 matches append 12.
			 	int count = listAdapterCamerasAllForSection.getCamerasCount();	
				String text = ConstText.NAĐENO_REZULTATA+count;
				textViewSearchSubtiltle.setText(text);
			}
					
	};
	// This search variant also receives gridView, alongside the adapter, the full entry list and
	// the shared query buffer.
	new ControlSearchDialogAllForSection().initSearch(view, listAdapterCamerasAllForSection,listCameras, activity,searchStringLast, gridView,aftersearch);
	listAdapterCamerasAllForSection.getListCameras();
}
	

/**
 * Static, so one query buffer is shared by every instance of this fragment class.
 */
private  static  StringBuffer searchStringLast=new  StringBuffer();


private void loadData(Bundle savedInstanceState){
	// savedInstanceState is not used; the list is reloaded for the country on every
	// onActivityCreated.
	listCameras = ControlCamerasList.getControlCamerasList(getActivity()).getListTimelapseCamerasAllForDialogForCountry(country); 
}
	
@Override 
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
}
@Override
public void onStart(){
	super.onStart();
	// gridView is only assigned in onActivityCreated; when it exists, the visible cells are
	// redrawn each time the fragment starts.
	if(gridView != null){
	  gridView.invalidateViews();
	}
}

@Override
public int getPositionInList() {
	// Returns 0 until the grid exists; otherwise it returns the first visible index.
	if(gridView==null){
		return 0;
	}
	final int position = gridView.getFirstVisiblePosition();
	return position; 
}

@Override
public void selectPosition(int position) {
	// Stored before applying, so a request made before the grid exists is applied later in
	// onActivityCreated.
	selectedposition = position;
	selectPosition();
}

private void  selectPosition(){
	if(gridView==null||selectedposition==null){
		return;
	}
	// Any exception from setSelection is printed and ignored.
	try{
		gridView.setSelection(selectedposition);
		}catch(final Exception e){
			e.printStackTrace();
		}
}

@Override
public String getSaveId() {
	// Save key for this list's position. Unlike the other country fragments, the key does not
	// mention the country.
	return "timelapsecameraslistsession";

}
}

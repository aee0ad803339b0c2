/*
 * Shows the camera groups of one country as a searchable grid. onCreateView lets the Section from
 * the "section" argument inflate the layout. onActivityCreated reads "country", loads the group
 * names with getListCitiesForCountry and binds a ListAdapterGroupsOfCamerasForSection. A tapped
 * group opens ActivityCamerasForGroup through the custom interstitial step, and the search box
 * filters the adapter and shows the group count. The SaveData methods expose and restore the first
 * visible position, with selectedposition keeping a request until the grid exists.
 */
package com.vs.android.sectionscountry;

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
import com.vs.android.sections.ListAdapterGroupsOfCamerasForSection;
import com.vs.android.text.ConstText;
import com.vs.android.view.title.ControlTitle;
import com.oblaza.android.core.adds.ListenerExecute;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.core.custom.CommandCustomImpl;

import java.util.List;

public class FragmentCamerasGroupsForCountry extends StatedFragment  implements SaveData{

	private List<String> listGroupsOfCameras;
	
	private String country;
	
	private GridView gridView;
	
	/**
	 * Holds a position requested through selectPosition(int); it is null until then.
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
	 // Re-read so loadData below sees the country even if onCreateView did not run first in this
	 // instance.
	 country =getArguments().getString("country"); 
	// Must precede adapter creation, because the adapter and the search both take
	// listGroupsOfCameras.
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
	gridView = (GridView) view.findViewById(R.id.GridViewAppCameras);
	ControlScroll.disableOverscroll(gridView);
	final ListAdapterGroupsOfCamerasForSection listAdapterGroupsOfCamerasForSection = new ListAdapterGroupsOfCamerasForSection(activity, listGroupsOfCameras,gridView);
	gridView.setAdapter(listAdapterGroupsOfCamerasForSection);
	// Applies any position stored before the grid existed; for example, a stored 5 scrolls the
	// grid to item 5 now that the adapter is attached.
	selectPosition();
	gridView.setOnItemClickListener(new  AdapterView.OnItemClickListener(){

		@Override
		public void onItemClick(AdapterView<?> adapterView, View itemView, int position,
				long id) {
			// Despite the variable name, the value is the group name returned by the adapter for
			// this position; null means no group is opened.
			final String camera = listAdapterGroupsOfCamerasForSection.clickOnitem(position);
			
			if(camera != null){
				ControlAnalytics.logEvent(activity, "showgroupinallmain", camera);
				
				// The listener is set in the shared static field only around
				// showCustomOnStartStatic and cleared right after, so the static field does not
				// keep it.
				CommandCustomImpl.listenerAfterInterstitial = new ListenerExecute(){

					@Override
					public void execute() {
			           	final Bundle bundle = new Bundle();
						bundle.putString("data", camera);
						// The intent is built from getActivity() at the moment execute runs, and
						// the group name travels under the "data" extra.
						final Intent intent = new Intent(getActivity(), ActivityCamerasForGroup.class);
						intent.putExtras(bundle);
						startActivity(intent);
							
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
			
			// The long press calls clickOnitem but ignores its result. Returning true consumes the
			// event, so the click listener is not triggered.
			listAdapterGroupsOfCamerasForSection.clickOnitem(position);
			return true;
		}
	};
	gridView.setOnItemLongClickListener(l2);
    final TextView textViewSearchSubtiltle = (TextView) view.findViewById(R.id.TextViewSearchFilterSubtitle);
    textViewSearchSubtiltle.setVisibility(View.VISIBLE);
	ListenerExecute aftersearch = new ListenerExecute(){
		@Override
		public void execute() {
			 	// Uses the group count rather than a camera count; for example, 3 matching groups
			 	// put 3 after the text constant.
			 	int count = listAdapterGroupsOfCamerasForSection.getGroupsCount();	
				String text = ConstText.NAĐENO_REZULTATA+count;
				textViewSearchSubtiltle.setText(text);
			}
					
	};
	// The search gets the adapter, the full group list and the static query buffer, and it calls
	// aftersearch after filtering.
	new ControlSearchDialogForSection().initSearch(view, listAdapterGroupsOfCamerasForSection,listGroupsOfCameras, activity,searchStringLast, aftersearch);
}
/**
 * Static, so this query buffer is shared by every instance of this fragment class.
 */
private  static  StringBuffer searchStringLast=new  StringBuffer();


private void loadData(Bundle savedInstanceState){
	// savedInstanceState is not used; the group list is always rebuilt for the current country.
	listGroupsOfCameras = ControlCamerasList.getControlCamerasList(getActivity()).getListCitiesForCountry(country); 
}
	
@Override 
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
}
@Override
public void onStart(){
	super.onStart();
	if(gridView != null){
	  // gridView is only assigned in onActivityCreated; when it exists, the visible cells are
	  // redrawn each time the fragment starts.
	  gridView.invalidateViews();
	}
}

@Override
public int getPositionInList() {
	// Returns 0 when the grid is not built yet; otherwise it returns the first visible index.
	if(gridView==null){
		return 0;
	}
	final int position = gridView.getFirstVisiblePosition();
	return position; 
}

@Override
public void selectPosition(int position) {
	// Stores the value before applying it, so a call made before the grid exists is replayed later
	// by onActivityCreated.
	selectedposition = position;
	selectPosition();
}

private void  selectPosition(){
	if(gridView==null||selectedposition==null){
		return;
	}
	// A failure from setSelection is only printed, so a bad position is ignored.
	try{
		gridView.setSelection(selectedposition);
		}catch(final Exception e){
			e.printStackTrace();
		}
}

@Override
public String getSaveId() {
	// Save key for this list's position, distinct from the keys used by the other list fragments.
	return "countrygroupsofcameraslistsession";

}
}

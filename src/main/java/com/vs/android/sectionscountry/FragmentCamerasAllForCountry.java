/*
 * Shows every camera of one country as a searchable grid. onCreateView takes the Section stored
 * under "section" in the arguments and lets it inflate the layout. onActivityCreated then reads
 * "country", loads that country's camera names, hides the action bar and binds a
 * ListAdapterCamerasForCountryForSection to the grid. A tap turns the position into a camera name
 * through the adapter and opens ActivityCameraForName through the custom interstitial step, while
 * the search box filters the same adapter and refreshes a result counter. The SaveData methods let
 * the host read and restore the first visible position, and selectedposition holds a requested
 * position until the grid exists.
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
import com.vs.android.cameras.dialogs.ControlDialogTitle;
import com.vs.android.common.ControlSearchDialogForSection;
import com.vs.android.common.SaveData;
import com.vs.android.common.Section;
import com.vs.android.compatibility.ControlScroll;
import com.vs.android.sections.ListAdapterCamerasForCountryForSection;
import com.vs.android.text.ConstText;
import com.vs.android.view.title.ControlTitle;
import com.oblaza.android.core.activities.ActivityOblaZaCommonImpl;
import com.oblaza.android.core.adds.ListenerExecute;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.core.custom.CommandCustomImpl;

import java.util.List;

public class FragmentCamerasAllForCountry extends StatedFragment  implements SaveData{

	private List<String> listCameras;
	
	private GridView gridView;
	
	/**
	 * Holds the position passed to selectPosition(int); it stays null until then so it can be
	 * applied once the grid is built.
	 */
	private Integer selectedposition = null;
	
	 private String country;
	
@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
	// The arguments must carry a Serializable Section under "section" and the country under
	// "country"; the Section decides which layout is inflated.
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
	 // Read again here so loadData below has the country no matter what onCreateView set.
	 country =getArguments().getString("country"); 

	// Must run before the adapter is built, because both the adapter and the search receive
	// listCameras.
	loadData(savedInstanceState);
	View view = getView();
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
	final ListAdapterCamerasForCountryForSection listAdapterCamerasForCountryForSection = new ListAdapterCamerasForCountryForSection(activity, listCameras,gridView, false);
	gridView.setAdapter(listAdapterCamerasForCountryForSection);
	// Applies a position requested before the grid existed. For example, an earlier
	// selectPosition(12) left 12 in selectedposition, and this call now scrolls to item 12 because
	// the adapter is set.
	selectPosition();
	gridView.setOnItemClickListener(new  AdapterView.OnItemClickListener(){

		@Override
		public void onItemClick(AdapterView<?> adapter, View view, int position,
				long id) {
			// clickOnitem maps the grid position to a camera name; a null result means nothing is
			// opened and the tap is ignored.
			final String camera = listAdapterCamerasForCountryForSection.clickOnitem(position);
			if(camera != null){
				ControlAnalytics.logEvent(activity, "showcameraincountrygroupmain", camera);
				// The listener sits in the shared static field only while showCustomOnStartStatic
				// runs and is cleared right after, so the field does not go on holding this
				// listener and its activity once the call returns.
				CommandCustomImpl.listenerAfterInterstitial = new ListenerExecute(){

					@Override
					public void execute() {
			    		final Bundle b  = new Bundle();
						// Extras for ActivityCameraForName: both flags are false for a plain
						// country camera, whereas the timelapse fragment sets the timelapse flag
						// to true.
						b.putString("camerafromlistname",camera);
						b.putBoolean("camerafromlistfavorites",false);
						b.putBoolean("camerafromlisttimelapse",false);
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
			// The long press calls clickOnitem only for its effect on the adapter and drops the
			// name. Returning true consumes the gesture, so no normal click follows.
			listAdapterCamerasForCountryForSection.clickOnitem(position);
			return true;
		}
	};
	gridView.setOnItemLongClickListener(l2);
    final TextView textViewSearchSubtiltle = (TextView) view.findViewById(R.id.TextViewSearchFilterSubtitle);
    textViewSearchSubtiltle.setVisibility(View.VISIBLE);
	ListenerExecute aftersearch = new ListenerExecute(){
		@Override
		public void execute() {
			 	// After each search the subtitle shows the text constant followed by the adapter's
			 	// current count; for example, 7 matches append 7.
			 	int count = listAdapterCamerasForCountryForSection.getCamerasCount();	
				String text = ConstText.NAĐENO_REZULTATA+count;
				textViewSearchSubtiltle.setText(text);
			}
					
	};
	// The search gets this fragment's adapter, the full country list and the static query buffer,
	// and it calls aftersearch to refresh the counter.
	new ControlSearchDialogForSection().initSearch(view, listAdapterCamerasForCountryForSection,listCameras, activity,searchStringLast, aftersearch);
}
	

/**
 * Static, so one buffer is shared by every instance of this fragment and outlives any single
 * instance.
 */
private  static  StringBuffer searchStringLast=new  StringBuffer();


private void loadData(Bundle savedInstanceState){
 	// savedInstanceState is not used; the list is always rebuilt from ControlCamerasList for the
 	// current country.
 	listCameras = ControlCamerasList.getControlCamerasList(getActivity()).getListCamerasForDialogForCountry(country); 
}
	
@Override 
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
}
@Override
public void onStart(){
	super.onStart();
	// gridView is assigned only in onActivityCreated. When it exists, invalidateViews redraws the
	// visible cells each time the fragment starts again.
	if(gridView != null){
	  gridView.invalidateViews();
	}
}

@Override
public int getPositionInList() {
	// Returns 0 before the grid exists; otherwise it returns the index of the first visible item,
	// which the host can later pass back to selectPosition.
	if(gridView==null){
		return 0;
	}
	final int position = gridView.getFirstVisiblePosition();
	return position; 
}

@Override
public void selectPosition(int position) {
	// The value is stored first so it is not lost if the grid is not built yet; selectPosition()
	// applies it only when both the grid and the value exist.
	selectedposition = position;
	selectPosition();
}

private void  selectPosition(){
	if(gridView==null||selectedposition==null){
		return;
	}
	// A failing setSelection is printed and swallowed, so a bad stored position does not stop the
	// screen from working.
	try{
		gridView.setSelection(selectedposition);
		}catch(final Exception e){
			e.printStackTrace();
		}
}

@Override
public String getSaveId() {
	// Key under which this list's position is saved; each list fragment returns its own string.
	return "countrycameraslistsession";

}
 
}

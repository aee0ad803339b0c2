/*
 * Shows every camera in a searchable grid and opens the tapped camera in its own screen. The
 * layout comes from the Section passed in the fragment arguments. onActivityCreated loads the
 * camera list first, then builds the adapter, click handlers and search box on that list. The
 * search box updates a result-count subtitle. Scroll position is saved and restored through
 * CommonListSave, which uses getSaveId, getPositionInList and selectPosition. A requested position
 * is held in a field until the grid exists.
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
import com.vs.android.cameras.core.CameraDescrNameAndGroup;
import com.vs.android.cameras.dialogs.ControlDialogTitle;
import com.vs.android.common.CommonListSave;
import com.vs.android.common.ControlSearchDialogAllForSection;
import com.vs.android.common.SaveData;
import com.vs.android.common.Section;
import com.vs.android.compatibility.ControlScroll;
import com.vs.android.text.ConstText;
import com.vs.android.view.title.ControlTitle;
import com.oblaza.android.core.activities.ActivityOblaZaCommonImpl;
import com.oblaza.android.core.adds.ListenerExecute;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.core.custom.CommandCustomImpl;

import java.util.List;

public class FragmentCamerasAll extends StatedFragment implements SaveData {
	
	//*************************************** F I E L D S ******************************************
	
	private List<CameraDescrNameAndGroup> listCameras;
	
	/**
	 * Null until onActivityCreated, so getPositionInList returns 0 and selectPosition does nothing
	 * before then.
	 */
	private GridView gridView;
	
	private ListAdapterCamerasAllForSection listAdapterCamerasAllForSection;
	
	/**
	 * Position waiting to be applied; it stays null until selectPosition(int) is called and may
	 * arrive before the grid is built.
	 */
	private Integer selectedposition = null;
	
	//*************************************** S T A T E ********************************************
	
	private static StringBuffer searchStringLast = new StringBuffer();
	
	//*************************************** O V E R R I D E **************************************
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The "section" argument must hold a Section, or the cast fails; the section builds the
		// view for this fragment.
		Section section = (Section) getArguments().getSerializable("section");
		View view = section.createView(this, inflater, container, savedInstanceState);
    	// The saved bundle goes to CommonListSave together with the new view, so the restored list
    	// state can be applied to it.
    	CommonListSave.handleOnCreateViewFragment(this, savedInstanceState, view);
		return view;
	}
	
	@Override
	protected void onSaveState( Bundle outState) {
		super.onSaveState(outState);
		
		// State is saved and restored in matching calls through CommonListSave, keyed by
		// getSaveId.
		CommonListSave.onSaveInstanceState(outState, this);
	}
	
	@Override
	protected void onRestoreState( Bundle savedInstanceState) {
		super.onRestoreState(savedInstanceState);
		
		CommonListSave.onRestoreState(savedInstanceState, this);
	}

    @Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// Must come before the adapter and search are built, because both receive listCameras.
		loadData(savedInstanceState);
		
		View view = getView();
		final Activity activity = getActivity();
		ControlDialogTitle.setTextTitleAndDefaultAppIcon(activity, view, "", new DialogInterface.OnCancelListener(){
			@Override
			public void onCancel(DialogInterface dialog) {
				// prazno - ne radi nista
			}
		});
		
		// Turn off title
		ActionBar actionBar = ControlTitle.getActionBar(view);
		// Not every layout from a section has an action bar, so a null one is skipped.
		if ( actionBar != null ) {
			actionBar.setVisibility(View.GONE);
		}
		
		{
			this.gridView = (GridView) view.findViewById(R.id.GridViewAppCameras);
			// Implement block bounce control for listView - > OverScroll
			ControlScroll.disableOverscroll(this.gridView);
			
			// The adapter is a field because the click, long-click and count listeners all use it
			// later.
			listAdapterCamerasAllForSection = new ListAdapterCamerasAllForSection(activity, listCameras, gridView);
			this.gridView.setAdapter(listAdapterCamerasAllForSection);
			
			this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
					// clickOnitem returns the camera name, or null when there is nothing to open;
					// in that case nothing happens.
					final String camera = listAdapterCamerasAllForSection.clickOnitem(position);
					if ( (camera != null) ) {
						
						ControlAnalytics.logEvent(activity, "showcamerainallmain", camera);
						
						// The listener is set just before showCustomOnStartStatic and cleared
						// right after it, so it is only set during that call.
						CommandCustomImpl.listenerAfterInterstitial = new ListenerExecute() {
							@Override
							public void execute() {
								Bundle bundle = new Bundle();
								bundle.putString("camerafromlistname", camera);
								// A camera opened from this list is marked as neither a favorite
								// nor a timelapse.
								bundle.putBoolean("camerafromlistfavorites", false);
								bundle.putBoolean("camerafromlisttimelapse", false);
								ActivityOblaZaCommonImpl.start(activity, ActivityCameraForName.class, bundle);
							}
						};
						CommandCustomImpl.showCustomOnStartStatic(activity);
						CommandCustomImpl.listenerAfterInterstitial = null;
					}
				}
			});
			
			AdapterView.OnItemLongClickListener listenerLong = new AdapterView.OnItemLongClickListener() {
				
				@Override
				public boolean onItemLongClick(AdapterView<?> parent, View itemView, int position, long id) {
					
					listAdapterCamerasAllForSection.clickOnitem(position);
					// Returning true consumes the long press, so the regular click, which would
					// open the camera, does not fire.
					return true;
				}
			};
			this.gridView.setOnItemLongClickListener(listenerLong);
		}
		
		// Set search result count text
		{
			final TextView textViewSearchSubtitle = (TextView) view.findViewById(R.id.TextViewSearchFilterSubtitle);
			textViewSearchSubtitle.setVisibility(View.VISIBLE);
			
			ListenerExecute listener = new ListenerExecute() {
				@Override
				public void execute() {
					// Example: with 12 matching cameras the subtitle reads the result constant
					// followed by "12".
					int count = listAdapterCamerasAllForSection.getCamerasCount();
					String totalCount = ConstText.NAĐENO_REZULTATA + count;
					textViewSearchSubtitle.setText(totalCount);
				}
			};
			
			ControlSearchDialogAllForSection controlSearchListAll = new ControlSearchDialogAllForSection();
			// searchStringLast is static, so every instance of this fragment gets the same buffer.
			controlSearchListAll.initSearch(view, listAdapterCamerasAllForSection, this.listCameras, activity, 
					searchStringLast, gridView, listener);
		}
		
		// The returned list is not used here.
		listAdapterCamerasAllForSection.getListCameras();
		
		// Applies a position that may have been set before the grid existed, for example by a
		// restore.
		selectPosition();
	}
	
	//*********************************************** S T A T E **************************************
	
	private void loadData(Bundle savedInstanceState) {
		listCameras = ControlCamerasList.getControlCamerasList(this.getActivity()).getListCamerasAllForDialog();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		if ( this.gridView != null ) {
			// Redraws the existing item views when the fragment becomes visible again, without
			// reloading the list.
			this.gridView.invalidateViews();
		}
	}
	
	//*********************************************** P U B L I C S T A T E *******************************
	
	@Override
	public int getPositionInList() {
		if ( this.gridView == null ) {
			return 0;
		} else {
			return this.gridView.getFirstVisiblePosition();
		}
	}
	
	@Override
	public void selectPosition(int n) {
		this.selectedposition = n;
		this.selectPosition();
	}
	
	private void selectPosition() {
		if (  this.gridView != null &&  this.selectedposition != null ) {
			try {
				// Errors from setSelection are printed and skipped, so a bad position does not
				// stop setup.
				this.gridView.setSelection( this.selectedposition );
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public String getSaveId() {
		// Fixed key for this fragment's saved list state; the group fragment uses a different one.
		return "allcameraslistsession";
	}
	
}

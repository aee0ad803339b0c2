/*
 * Shows the cameras of one group in a searchable grid and opens the tapped camera in its own
 * screen. The layout comes from the Section in the fragment arguments. The group name also comes
 * from the arguments and must be read before the list loads, since the list is filtered by it. The
 * adapter lives only inside onActivityCreated, where the click, long-click and search-count
 * listeners capture it. A position passed to selectPosition is applied only when the grid already
 * exists; nothing applies it later.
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
import com.vs.android.cameras.dialogs.ControlDialogTitle;
import com.vs.android.common.ControlSearchDialogForSection;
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

public class FragmentCamerasAllForGroup extends StatedFragment implements SaveData {
	
	//*************************************** F I E L D S ******************************************
	
	private List<String> listCameras;
	
	/**
	 * Set from the "group" argument in onActivityCreated; loadData reads it to choose the cameras.
	 */
	private String group;
	
	/**
	 * Null before onActivityCreated, so getPositionInList returns 0 and selectPosition has no
	 * effect until then.
	 */
	private GridView gridView;
	
	private Integer selectedposition = null;
	
	//*************************************** S T A T E ********************************************
	
	private static StringBuffer searchStringLast = new StringBuffer();
	
	//*************************************** O V E R R I D E **************************************
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The "section" argument must be a Section; unlike the all-cameras fragment, no saved list
		// state is applied to the view here.
		Section section = (Section) this.getArguments().getSerializable("section");
		return section.createView(this, inflater, container, savedInstanceState); 
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Adds nothing to the bundle beyond what the superclass saves.
		super.onSaveInstanceState(outState);
	}
	
    @Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// Must come before loadData, which filters the list by this group.
		this.group = this.getArguments().getString("group");
		loadData(savedInstanceState);
		
		View view = this.getView();
		final Activity activity = this.getActivity();
		
		ControlDialogTitle.setTextTitleAndDefaultAppIcon(activity, view, "", new DialogInterface.OnCancelListener(){
			@Override
			public void onCancel(DialogInterface dialog) {
				// prazno - ne radi nista
			}
		});

		// Turn off title
		ActionBar actionBar = ControlTitle.getActionBar(view);
		if ( actionBar != null ) {
			actionBar.setVisibility(View.GONE);
		}
		
		this.gridView = (GridView) view.findViewById(R.id.GridViewAppCameras);
		// Implement block bounce control for listView - > OverScroll
		ControlScroll.disableOverscroll(this.gridView);
		
		// The adapter is local, so the listeners below reach it only through the final copy.
		ListAdapterCamerasForGroupForSection listAdapterCamerasForGroupForSection = new ListAdapterCamerasForGroupForSection(activity,
				listCameras, this.gridView, false);
		this.gridView.setAdapter(listAdapterCamerasForGroupForSection);
		
		final ListAdapterCamerasForGroupForSection myItem = listAdapterCamerasForGroupForSection;
		
		this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
				// A null result means the tapped item has no camera, so nothing is opened.
				final String camera = myItem.clickOnitem(position);
				
				if ( (camera != null) ) {
					
					ControlAnalytics.logEvent(activity, "showcameraingroupmain", camera);
					
					// The listener is assigned just before showCustomOnStartStatic and reset to
					// null right after it, so it is only set during that call.
					CommandCustomImpl.listenerAfterInterstitial = new ListenerExecute() {
						@Override
						public void execute() {
							Bundle bundle = new Bundle();
							bundle.putString("camerafromlistname", camera);
							// Cameras opened from a group are marked as neither a favorite nor a
							// timelapse.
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
				
				myItem.clickOnitem(position);
				
				// Consuming the long press stops the regular click listener from also opening the
				// camera.
				return true;
			}
		};
		this.gridView.setOnItemLongClickListener(listenerLong);
		
		// Set search result count text
		final TextView textViewSearchSubtitle = (TextView) view.findViewById(R.id.TextViewSearchFilterSubtitle);
		textViewSearchSubtitle.setVisibility(View.VISIBLE);
		
		ListenerExecute listener = new ListenerExecute() {
			@Override
			public void execute() {
				// Example: with 5 cameras left after filtering, the subtitle shows the result
				// constant followed by "5".
				int count = myItem.getCamerasCount();
				String totalCount = ConstText.NAĐENO_REZULTATA + count;
				textViewSearchSubtitle.setText(totalCount);
			}
		};
		
		ControlSearchDialogForSection controlSearchListAll = new ControlSearchDialogForSection();
		// searchStringLast is static, so every instance of this fragment shares one buffer; unlike
		// the all-cameras search, the grid is not passed in.
		controlSearchListAll.initSearch(view, listAdapterCamerasForGroupForSection, this.listCameras, activity, 
				searchStringLast, listener);
	}
	
	//*********************************************** S T A T E **************************************
	
	private void loadData(Bundle savedInstanceState) {
		// If the group argument is absent, group is null when passed here.
		listCameras = ControlCamerasList.getControlCamerasList(this.getActivity()).getListCamerasForDialogForGroup(this.group);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		if ( this.gridView != null ) {
			// Redraws the current items on restart without reloading the group list.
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
				// Errors from setSelection are printed and ignored, so setup goes on.
				this.gridView.setSelection( this.selectedposition );
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public String getSaveId() {
		// Fixed key for this fragment's saved state, kept apart from the all-cameras key.
		return "groupcameraslistsession";
	}
	
}

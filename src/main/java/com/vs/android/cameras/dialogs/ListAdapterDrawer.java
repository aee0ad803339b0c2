/*
 * Builds the navigation drawer of ActivityShowCameras from a fixed list of four actions: choose
 * group, choose camera, favorites and settings. Each action logs an analytics event and then calls
 * the matching show method on the activity. getView shows an action's display name and picks its
 * icon by the key returned from getNameOriginal. Keys outside the four constants are drawn red,
 * with an "Ad: " prefix. A click handler gets the action for a position through getSystemAction
 * and runs it.
 */
package com.vs.android.cameras.dialogs;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.vs.android.cameras.R;
import com.vs.android.cameras.forms.ActivityShowCameras;
import com.vs.android.cameras.text.ConstTextCameras;
import com.vs.android.system.AbstractSystemAction;
import com.vs.android.system.SystemAction;
import com.vs.android.text.ConstText;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.library.consts.ControlObjects;

import java.util.List;

public class ListAdapterDrawer extends BaseAdapter {

	
	/**
	 * Internal keys that getView matches to choose an icon; they are separate from the displayed
	 * names.
	 */
	private static final String CHOOSECAMERA = "choosecamera";
	private static final String SHOWSETTINGS = "showsettings";
	private static final String SHOWFAVORITECAMERAS = "showfavoritecameras";
	private static final String CHOOSEGROUP = "choosegroup";

	private final ActivityShowCameras activityShowCameras;
	
	/**
	 * The actions in drawer order; the position passed to getView and getSystemAction indexes this
	 * list.
	 */
	List<SystemAction> listSystemAction;

	public ListAdapterDrawer(final ActivityShowCameras activityShowCameras) {


		this.activityShowCameras = activityShowCameras;

		
		this.listSystemAction = ControlObjects.createListGeneric();
		
		
		
		
		
		// The order of the add calls below fixes the drawer order: group, camera, favorites, then
		// settings.
		AbstractSystemAction systemChooseGroup = new AbstractSystemAction() {
			@Override
			public String getName() {
				return ConstTextCameras.IZABERI_GRAD_MESTO;
			}

			@Override
			public void executeIt() {
				// The event is logged before navigating, for every drawer action.
				ControlAnalytics.logEvent();
				activityShowCameras.showGroups();

			}

			@Override
			public String getNameOriginal() {

				return CHOOSEGROUP;
			}

		};
		
		listSystemAction.add(systemChooseGroup);
		
		
		
		AbstractSystemAction systemChooseCamera = new AbstractSystemAction() {
			@Override
			public String getName() {
				return ConstTextCameras.IZABERI_KAMERU;
			}

			@Override
			public void executeIt() {
				ControlAnalytics.logEvent();
				activityShowCameras.showCameras();

			}

			@Override
			public String getNameOriginal() {

				return CHOOSECAMERA;
			}

		};
		
		listSystemAction.add(systemChooseCamera);
		
		
		
		AbstractSystemAction showFavoriteCameras = new AbstractSystemAction() {
			@Override
			public String getName() {
				return ConstText.ОМИЉЕНИ;
			}

			@Override
			public void executeIt() {
				ControlAnalytics.logEvent();
				activityShowCameras.showDocumentsFavoritesAll();

			}

			@Override
			public String getNameOriginal() {

				return SHOWFAVORITECAMERAS;
			}

		};
		
		listSystemAction.add(showFavoriteCameras);
		

		AbstractSystemAction systemSettings = new AbstractSystemAction() {
			@Override
			public String getName() {
				return ConstText.ПОДЕШАВАЊА;
			}

			@Override
			public void executeIt() {
				ControlAnalytics.logEvent();
				activityShowCameras.showSettings();

			}

			@Override
			public String getNameOriginal() {

				return SHOWSETTINGS;
			}

		};
		
		
		listSystemAction.add(systemSettings);
		
		
	}

	@Override
	public int getCount() {

		return listSystemAction.size();
	}

	@Override
	public Object getItem(int position) {

		// Returns the display name, not the action; getSystemAction gives the action itself.
		return listSystemAction.get(position).getName();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = null;

		ViewHolder vh;

		// New row: inflate it, cache its text and image views in a holder and store the holder in
		// the tag for recycling.
		if (convertView == null) {
			vh = new ViewHolder();
			view = activityShowCameras.getLayoutInflater().inflate(R.layout.drawer_list_item, parent, false);
			vh.drawerRow = view;
			vh.drawerRowText = (TextView) vh.drawerRow.findViewById(R.id.drawer_list_item);
			vh.drawerRowImage = (ImageView) vh.drawerRow.findViewById(R.id.drawer_list_item_image);
			view.setTag(vh);//holder to speed up
		} else {
			// Recycled row: the cached holder gives the same views again.
			vh=(ViewHolder)convertView.getTag();
			view = convertView;
		}
		
		
		SystemAction systemAction = listSystemAction.get(position);
		
		String captionRow = systemAction.getName();
		
		// The display name is set on every bind before any prefix, so "Ad: " is always added to
		// this fresh text and never stacks on a recycled row.
		vh.drawerRowText.setText(captionRow);
		
		String originalName = systemAction.getNameOriginal();
		
		// The icon is chosen by internal key rather than by display name.
		if(originalName.equals(CHOOSEGROUP)) {
			vh.drawerRowImage.setImageResource(R.drawable.grupe_toolbar);
			
		} else if(originalName.equals(CHOOSECAMERA)) {
			vh.drawerRowImage.setImageResource(R.drawable.kamere_toolbar);
		} else if(originalName.equals(SHOWFAVORITECAMERAS)) {
			vh.drawerRowImage.setImageResource(R.drawable.omiljeni);
		} else if(originalName.equals(SHOWSETTINGS)) {
			vh.drawerRowImage.setImageResource(R.drawable.podesavanjasmall);
		} else if (originalName.equals("appbrainapps")) {
			vh.drawerRowText.setTextColor(Color.RED);
			vh.drawerRowText.setText("Ad: " + vh.drawerRowText.getText());
			vh.drawerRowImage.setImageResource(R.drawable.appbrainactionicon);
		} else if (originalName.equals("likeitrateit")) {
			vh.drawerRowText.setTextColor(Color.RED);
			vh.drawerRowText.setText("Ad: " + vh.drawerRowText.getText());
			vh.drawerRowImage.setImageResource(R.drawable.icon);
		} else if (originalName.equals("fbfollowus")) {
			vh.drawerRowText.setTextColor(Color.RED);
			vh.drawerRowText.setText("Ad: " + vh.drawerRowText.getText());
			vh.drawerRowImage.setImageResource(R.drawable.icon);
		} else if (originalName.equals("shareourapp")) {
			vh.drawerRowText.setTextColor(Color.RED);
			vh.drawerRowText.setText("Ad: " + vh.drawerRowText.getText());
			vh.drawerRowImage.setImageResource(R.drawable.icon);
		} else if(originalName.equals("")) {
			//nemoj prikazivati nikakvu sliku
		} else if(originalName.equals("")) {
			//nemoj prikazivati nikakvu sliku
		} else if(originalName.equals("")) {
			//nemoj prikazivati nikakvu sliku
		} else if(originalName.equals("")) {
			//nemoj prikazivati nikakvu sliku
		} else {
			// Any other key gets the same ad styling with the default icon.
			vh.drawerRowText.setTextColor(Color.RED);
			vh.drawerRowText.setText("Ad: " + vh.drawerRowText.getText());
			vh.drawerRowImage.setImageResource(R.drawable.icon);
		}
		
		
		return view;
	}

	static class ViewHolder {
		TextView drawerRowText;
		ImageView drawerRowImage;
		View drawerRow;
			int position;
	}

	

	/**
	 * Used for clicks: the position maps to the same action that getView rendered at that
	 * position.
	 */
	public SystemAction getSystemAction(int position) {
		return listSystemAction.get(position);
	}

	

}

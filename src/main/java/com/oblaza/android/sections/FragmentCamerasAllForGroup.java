/*
 * Shows the cameras of one group, named by the "group" argument. The base class calls
 * loadArguments before loadData, so group is set by the time presenter.loadData(group) runs. A
 * tapped camera is logged as an analytics event, and opening it is handed to CommandCustomImpl as
 * a ListenerExecuteCameraForName that carries the presenter's list.
 */
package com.oblaza.android.sections;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.garritia.cameras.ireland.R;
import com.oblaza.android.adapters.ListAdapterCamerasGroupsList;
import com.oblaza.android.cameras.adapters.AbstractListAdapterCamerasMvp;
import com.oblaza.android.cameras.core.CameraOrGroup;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.core.custom.CommandCustomImpl;
import com.oblaza.android.executors.ListenerExecuteCameraForName;
import com.oblaza.cameras.di.component.AppComponent;
import com.oblaza.cameras.di.component.DaggerCamerasForGroupComponent;
import com.oblaza.cameras.di.module.CamerasForGroupModule;
import com.oblaza.cameras.mvp.PresenterCamerasList;
import com.oblaza.cameras.mvp.camerasforgroup.PresenterCamerasForGroup;
import com.oblaza.cameras.mvp.camerasforgroup.ViewCamerasForGroup;

import java.util.List;

import javax.inject.Inject;

public class FragmentCamerasAllForGroup extends AbstractFragmentCamerasList implements ViewCamerasForGroup
{
	@Inject
	PresenterCamerasForGroup presenter;

	/**
	 * Null until loadArguments runs; a missing "group" key leaves it null.
	 */
	private String group;
	private ListAdapterCamerasGroupsList listAdapterCamerasGroupsList;

	@Override
	protected void setupComponent(final AppComponent appComponent)
	{
		// Builds the component with this fragment as the view, filling the @Inject presenter
		// before initPresenter uses it.
		DaggerCamerasForGroupComponent.builder()
			.appComponent(appComponent)
			.camerasForGroupModule(new CamerasForGroupModule(this))
			.build()
			.inject(this);
	}

	@Override
	protected PresenterCamerasList initPresenter()
	{
		presenter.init();
		return presenter;
	}

	@Override
	public AbstractListAdapterCamerasMvp<String> initAdapter()
	{
		// Uses the same adapter class as the countries and favorites screens, fed by this
		// presenter.
		listAdapterCamerasGroupsList = new ListAdapterCamerasGroupsList(presenter);
		return listAdapterCamerasGroupsList;
	}

	@Override
	public void loadData()
	{
		presenter.loadData(group);
	}

	@Override
	public void reloadCamerasData()
	{
		Object[] objects = {
			listAdapterCamerasGroupsList.getCamerasCount()
		};
		String text = getString(R.string.found_results, objects);
		textViewSearchSubtitle.setText(text);
	}

	@Override
	public void showCameraForName(String camera)
	{
		if (camera != null)
		{
			FragmentActivity activity = getActivity();
			String event = "showCameraInGroupMain";
			ControlAnalytics.logEvent(event, camera);
			List<CameraOrGroup> listCameras = presenter.getListCameras();
			// showCustomOnStartStatic receives a listener instead of navigating directly; the
			// listener holds the camera name, the activity and the list.
			CommandCustomImpl.showCustomOnStartStatic(activity, new ListenerExecuteCameraForName(camera, activity, listCameras));
		}
	}

	@Override
	protected void loadArguments(Bundle args)
	{
		// Runs from both onCreateView and onActivityCreated, and each call reads the same key.
		group = args.getString("group");
	}

	@Override
	public String getSaveId()
	{
		// This id keeps the group list's saved position apart from the other lists.
		return "groupCamerasListSession";
	}
}

/*
 * Shows every camera in the shared grid. setupComponent injects the presenter through a Dagger
 * component built with this fragment as the view, and the base class then calls initPresenter,
 * loadData and initAdapter in that order. The adapter is also kept here so that reloadCamerasData
 * can show its camera count in the subtitle. A tapped camera name opens that camera along with the
 * presenter's full list.
 */
package com.oblaza.android.sections;

import android.os.Bundle;

import com.garritia.cameras.ireland.R;
import com.oblaza.android.adapters.ListAdapterCamerasList;
import com.oblaza.android.cameras.adapters.AbstractListAdapterCamerasMvp;
import com.oblaza.android.cameras.core.CameraDescriptionNameAndGroup;
import com.oblaza.android.commands.ControlNavigation;
import com.oblaza.cameras.di.component.AppComponent;
import com.oblaza.cameras.di.component.DaggerAllCamerasComponent;
import com.oblaza.cameras.di.module.AllCamerasModule;
import com.oblaza.cameras.mvp.PresenterCamerasList;
import com.oblaza.cameras.mvp.allcameras.PresenterAllCameras;
import com.oblaza.cameras.mvp.allcameras.ViewAllCameras;

import javax.inject.Inject;

/**
 * Extends the raw base type, so the adapter's type parameter is not checked here.
 */
public class FragmentCamerasAll extends AbstractFragmentCamerasList implements ViewAllCameras
{
	@Inject
	PresenterAllCameras presenter;
	private ListAdapterCamerasList listAdapterCamerasList;

	@Override
	protected void setupComponent(final AppComponent appComponent)
	{
		DaggerAllCamerasComponent.builder()
			.appComponent(appComponent)
			.allCamerasModule(new AllCamerasModule(this))
			.build()
			.inject(this);
	}

	@Override
	protected PresenterCamerasList initPresenter()
	{
		presenter.init();
		return presenter;
	}

	/**
	 * This screen takes no arguments, so both calls from the base class do nothing.
	 */
	@Override
	protected void loadArguments(Bundle args)
	{

	}

	@Override
	public AbstractListAdapterCamerasMvp<CameraDescriptionNameAndGroup> initAdapter()
	{
		listAdapterCamerasList = new ListAdapterCamerasList(presenter);
		return listAdapterCamerasList;
	}

	@Override
	public void loadData()
	{
		presenter.loadData();
	}

	@Override
	public void reloadCamerasData()
	{
		// For example, 12 cameras in the adapter fill found_results with 12.
		Object[] objects = {
			listAdapterCamerasList.getCamerasCount()
		};
		String text = getString(R.string.found_results, objects);
		textViewSearchSubtitle.setText(text);
	}

	@Override
	public void showCameraForName(String camName)
	{
		// A null name opens nothing.
		if (camName != null)
		{
			ControlNavigation.showCameraForName(getActivity(), camName, presenter.getListCameras());
		}
	}

	@Override
	public String getSaveId()
	{
		// Each fragment uses a distinct id, so each list's saved state is kept under its own key.
		return "allCamerasListSession";
	}
}

/*
 * Shows the cameras supplied by the favorites presenter. It follows the same setup as the other
 * camera lists: injection in setupComponent, presenter init, loadData and an adapter of names. The
 * subtitle uses the favorites_no string with the adapter's count. A tapped camera is logged and
 * then handed to CommandCustomImpl inside a ListenerExecuteFavoriteCameraForName with the
 * presenter's current list.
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
import com.oblaza.android.executors.ListenerExecuteFavoriteCameraForName;
import com.oblaza.cameras.di.component.AppComponent;
import com.oblaza.cameras.di.component.DaggerFavoritesComponent;
import com.oblaza.cameras.di.module.FavoritesModule;
import com.oblaza.cameras.mvp.PresenterCamerasList;
import com.oblaza.cameras.mvp.favorites.PresenterFavoriteCameras;
import com.oblaza.cameras.mvp.favorites.ViewFavoriteCameras;

import java.util.List;

import javax.inject.Inject;

public class FragmentCamerasFavorites extends AbstractFragmentCamerasList implements ViewFavoriteCameras
{
	@Inject
	PresenterFavoriteCameras presenter;

	private ListAdapterCamerasGroupsList listAdapterCamerasGroupsList;

	@Override
	protected void setupComponent(final AppComponent appComponent)
	{
		// Builds the component with this fragment as the view, so the presenter is injected before
		// initPresenter runs.
		DaggerFavoritesComponent.builder()
			.appComponent(appComponent)
			.favoritesModule(new FavoritesModule(this))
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
	 * Favorites need no arguments, so this does nothing when the base class calls it.
	 */
	@Override
	protected void loadArguments(Bundle args)
	{

	}

	@Override
	public AbstractListAdapterCamerasMvp<String> initAdapter()
	{
		listAdapterCamerasGroupsList = new ListAdapterCamerasGroupsList(presenter);
		return listAdapterCamerasGroupsList;
	}

	@Override
	public void loadData()
	{
		presenter.loadData();
	}

	@Override
	public void reloadCamerasData()
	{
		// For example, three favorites give favorites_no formatted with 3.
		int no = listAdapterCamerasGroupsList.getCamerasCount();
		Object[] objects = {
			no
		};
		String text = getString(R.string.favorites_no, objects);
		textViewSearchSubtitle.setText(text);
	}

	@Override
	public void showCameraForName(String camera)
	{
		if (camera != null)
		{
			FragmentActivity activity = getActivity();
			String event = "showCameraInGroupForFavoritesMain";
			// The event name differs from the one on the group screen, so favorites taps are
			// logged separately.
			ControlAnalytics.logEvent(event, camera);
			List<CameraOrGroup> listCameras = presenter.getListCameras();
			// The listener carries the camera name, the activity and the list, and
			// CommandCustomImpl decides when it runs.
			CommandCustomImpl.showCustomOnStartStatic(activity, new ListenerExecuteFavoriteCameraForName(camera, activity, listCameras));

		}
	}

	@Override
	public String getSaveId()
	{
		// This id keeps the favorites list's saved position apart from the other lists.
		return "favoritesCamerasListSession";
	}

}

/*
 * Lists countries in the shared grid, with each row a country name shown through the groups
 * adapter. The presenter is injected in setupComponent and loads the countries in loadData.
 * Tapping a row opens that country's cameras through ControlNavigation rather than a single
 * camera.
 */
package com.oblaza.android.sections;

import android.os.Bundle;

import com.garritia.cameras.ireland.R;
import com.oblaza.android.adapters.ListAdapterCamerasGroupsList;
import com.oblaza.android.cameras.adapters.AbstractListAdapterCamerasMvp;
import com.oblaza.android.commands.ControlNavigation;
import com.oblaza.cameras.di.component.AppComponent;
import com.oblaza.cameras.di.component.DaggerCountriesComponent;
import com.oblaza.cameras.di.module.CountriesModule;
import com.oblaza.cameras.mvp.PresenterCamerasList;
import com.oblaza.cameras.mvp.countries.PresenterCountries;
import com.oblaza.cameras.mvp.countries.ViewCountries;

import javax.inject.Inject;

/**
 * Unlike its siblings, it binds the base class to String items, matching the adapter's item type.
 */
public class FragmentCamerasCountries extends AbstractFragmentCamerasList<String> implements ViewCountries
{

	@Inject
	PresenterCountries presenter;
	private ListAdapterCamerasGroupsList listAdapterCamerasGroupsList;

	@Override
	protected void setupComponent(final AppComponent appComponent)
	{
		DaggerCountriesComponent.builder()
			.appComponent(appComponent)
			.countriesModule(new CountriesModule(this))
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
		Object[] objects = {
			listAdapterCamerasGroupsList.getCamerasCount()
		};
		// The subtitle counts the adapter's entries, here countries, using the same found_results
		// string as the camera lists.
		String text = getString(R.string.found_results, objects);
		textViewSearchSubtitle.setText(text);
	}

	@Override
	public void showCameraForName(String country)
	{
		// The parameter carries a country name, and null does nothing.
		if (country != null)
		{
			ControlNavigation.showCamerasForCountry(country, getActivity());
		}
	}

	@Override
	public String getSaveId()
	{
		// This id keeps the country list's saved position apart from the camera lists.
		return "countriesOfCamerasListSession";
	}

}

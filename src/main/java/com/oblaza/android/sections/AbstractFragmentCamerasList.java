/*
 * Base fragment for a grid of cameras, groups or countries that a Section describes; subclasses
 * supply a Dagger component, a presenter, an adapter and their argument handling. onCreateView
 * injects, builds the section's view, binds the views and creates the presenter; onActivityCreated
 * then loads data and creates the adapter, so adapter-backed methods work only after that step.
 * The presenter holds the current list position, which is saved and restored through
 * CommonListSave and applied to the grid by selectPosition.
 */
package com.oblaza.android.sections;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.garritia.cameras.ireland.R;
import com.oblaza.android.StatedFragment;
import com.oblaza.android.cameras.adapters.AbstractListAdapterCamerasMvp;
import com.oblaza.android.cameras.adapters.ListAdapterCamerasHolder;
import com.oblaza.android.common.CommonListSave;
import com.oblaza.android.common.ControlSearchDialogAllForSection;
import com.oblaza.android.common.SaveData;
import com.oblaza.android.common.Section;
import com.oblaza.android.common.ViewListOfSearchableCameras;
import com.oblaza.android.compatibility.ControlScroll;
import com.oblaza.android.core.MainApplication;
import com.oblaza.android.core.custom.CommandCustomImpl;
import com.oblaza.cameras.di.component.AppComponent;
import com.oblaza.cameras.mvp.PresenterCamerasList;
import com.oblaza.cameras.mvp.ViewCamerasList;

public abstract class AbstractFragmentCamerasList<T> extends StatedFragment implements SaveData, ViewCamerasList, ViewListOfSearchableCameras, ListAdapterCamerasHolder
{
	protected @BindView(R.id.GridViewAppCameras) GridView gridView;
	protected @BindView(R.id.TextViewSearchFilterSubtitle) TextView textViewSearchSubtitle;
	@BindView(R.id.searchViewCameras) SearchView searchView;
	private Unbinder unbinder;
	private PresenterCamerasList presenterCamerasList;
	/**
	 * Null until onActivityCreated, so notifyDataSetChanged, isBusy and setBusy throw
	 * NullPointerException if called earlier.
	 */
	private AbstractListAdapterCamerasMvp<T> listAdapterCameras;

	@Override
	public void notifyDataSetChanged()
	{
		listAdapterCameras.notifyDataSetChanged();
	}

	@Override
	public boolean isBusy()
	{
		return listAdapterCameras.isBusy();
	}

	@Override
	public void setBusy(boolean busy)
	{
		listAdapterCameras.setBusy(busy);
	}

	protected abstract void setupComponent(AppComponent appComponent);

	protected abstract PresenterCamerasList initPresenter();

	protected abstract AbstractListAdapterCamerasMvp<T> initAdapter();

	protected abstract void loadData();

	@Override
	public final void init()
	{
		ControlScroll.disableOverScroll(gridView);
		// The listener receives this fragment, which exposes the adapter's busy flag through
		// isBusy and setBusy as a ListAdapterCamerasHolder.
		gridView.setOnScrollListener(new BusyOnScrollListener<>(this));
		CommandCustomImpl.loadCustomOnStartStatic(getActivity());
	}

	protected abstract void loadArguments(Bundle args);

	@Override
	public final void notifyCameraListChanged()
	{
		listAdapterCameras.notifyDataSetChanged();
	}

	@Override
	public final void selectFirstItemInList()
	{
		try
		{
			gridView.setSelection(0);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	@OnItemClick(R.id.GridViewAppCameras)
	public final void selectCameraInList(int position)
	{
		// Grid item clicks arrive here through the view binding and are forwarded to the presenter
		// by position.
		presenterCamerasList.clickOnItem(position);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{

		Bundle args = getArguments();
		Context context = getContext();
		// Injection is skipped when there is no context, leaving the injected presenter null for
		// initPresenter.
		if (context != null)
		{
			setupComponent(MainApplication.get(context).component());
		}
		if (args != null)
		{
			loadArguments(args);
			// The layout comes from the Section stored under "section"; without arguments or a
			// section, binding and presenter setup are skipped and null is returned.
			Section section = (Section) args.getSerializable("section");
			if (section != null)
			{
				View rootView = section.createView(inflater, container);
				unbinder = ButterKnife.bind(this, rootView);
				// Must follow setupComponent, because subclasses call init on their injected
				// presenter and return it.
				presenterCamerasList = initPresenter();

				CommonListSave.handleOnCreateViewFragment(this, savedInstanceState);
				return rootView;
			}
		}
		return null;
	}

	public @Override final void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		// Arguments are read again here, before loadData, because subclasses such as the group
		// fragment need their argument values in order to load.
		loadArguments(getArguments());
		loadData();
		// The adapter is created after loadData, so it is built once the presenter has been asked
		// for its data.
		listAdapterCameras = initAdapter();
		gridView.setAdapter(listAdapterCameras);

		int visible = View.VISIBLE;
		textViewSearchSubtitle.setVisibility(visible);
		new ControlSearchDialogAllForSection<>(presenterCamerasList, this, searchView).initSearch();
		// Applies any position the presenter already holds, such as one restored from saved state.
		selectPosition();
	}

	@Override
	public final void onDestroyView()
	{
		super.onDestroyView();
		if (unbinder != null)
		{
			// unbind sets the bound views to null, so gridView is null afterwards; the null checks
			// in onStart, getPositionInList and selectPosition rely on this.
			unbinder.unbind();
		}
	}

	@Override
	protected final void onSaveState(Bundle outState)
	{
		super.onSaveState(outState);
		CommonListSave.onSaveInstanceState(outState, this);
	}

	@Override
	protected final void onRestoreState(Bundle savedInstanceState)
	{
		super.onRestoreState(savedInstanceState);
		CommonListSave.onRestoreState(savedInstanceState, this);
	}

	public @Override final void onStart()
	{
		super.onStart();
		if (gridView != null)
		{
			gridView.invalidateViews();
		}

	}

	@Override
	public final int getPositionInList()
	{
		if (gridView == null)
		{
			// Returns 0 once the views are unbound.
			return 0;
		}

		// The first visible item stands for the scroll position that is saved and restored.
		return gridView.getFirstVisiblePosition();
	}

	@Override
	public final void selectPosition(int position)
	{
		// Stored in the presenter first, so the position is kept even when gridView is null and
		// nothing can be shown yet.
		presenterCamerasList.setPosition(position);
		selectPosition();
	}

	private void selectPosition()
	{
		if (gridView != null)
		{
			// A null position means none was set, and the grid is left where it is.
			Integer position = this.presenterCamerasList.getPosition();
			if (position != null)
			{
				try
				{
					gridView.setSelection(position);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
	}
}

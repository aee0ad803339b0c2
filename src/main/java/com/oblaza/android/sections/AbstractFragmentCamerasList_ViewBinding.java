/*
 * Connects AbstractFragmentCamerasList to its layout. The constructor looks up the grid, subtitle
 * and search views by id, assigns them to the fragment's fields and sends grid item clicks to
 * selectCameraInList. unbind reverses this by nulling the fields and the click listener, and it
 * may run only once.
 */
package com.oblaza.android.sections;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garritia.cameras.ireland.R;

public class AbstractFragmentCamerasList_ViewBinding implements Unbinder
{
	private AbstractFragmentCamerasList target;

	private View gridViewClickView;

	public AbstractFragmentCamerasList_ViewBinding(final AbstractFragmentCamerasList target, View view)
	{
		this.target = target;

		// findRequiredView fails if the id is absent from the view; the description names the
		// field and method in that error.
		final View gridView = Utils.findRequiredView(view, R.id.GridViewAppCameras, "field 'gridView' and method 'selectCameraInList'");
		target.gridView = Utils.castView(gridView, R.id.GridViewAppCameras, "field 'gridView'", GridView.class);
		// Kept so unbind can still remove the click listener after target.gridView is cleared.
		gridViewClickView = gridView;
		((AdapterView) gridView).setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position, long id)
			{
				target.selectCameraInList(position);
			}
		});
		target.textViewSearchSubtitle = Utils.findRequiredViewAsType(view, R.id.TextViewSearchFilterSubtitle, "field 'textViewSearchSubtitle'", TextView.class);
		target.searchView = Utils.findRequiredViewAsType(view, R.id.searchViewCameras, "field 'searchView'", SearchView.class);
	}

	@Override
	public void unbind()
	{
		AbstractFragmentCamerasList target = this.target;
		if (target == null)
		{
			// A second unbind finds target already null and throws.
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Cleared before the fields, so the check above detects any repeated call.
		this.target = null;

		target.gridView = null;
		target.textViewSearchSubtitle = null;
		target.searchView = null;

		((AdapterView) gridViewClickView).setOnItemClickListener(null);
		gridViewClickView = null;
	}
}

/*
 * Fills the look page with a header, a description and one entry per theme template; picking an
 * entry passes that template's id to ControlStyle.changeToTheme. When isErp is true, templates
 * marked as system are left out. If the activity has the templates list view, the filtered list is
 * shown there through an adapter. Otherwise one button per template is appended to the given
 * layout, below the header.
 */
package com.vs.android.settings;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.vs.android.ActivitySettings;
import com.vs.android.config.EnumTemplate;
import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.templates.ListTemplatesAdapter;
import com.vs.android.text.ConstText;
import com.vs.android.view.R;
import com.vs.android.view.control.ControlAndroidComponents;
import com.oblaza.android.view.control.ControlStyle;
import com.oblaza.library.consts.ControlObjects;

import java.util.List;

public class CommandSettingsTemplates {

	/**
	 * The header and description are always added to linearLayout first, even when the templates
	 * end up in the list view.
	 */
	public static void handleTemplates(final ActivitySettings activitySettings, LinearLayout linearLayout) {
		boolean erp = ControlCustomFactory.getInstance().isErp();
		addExampleTemplate(activitySettings, linearLayout);
		EnumTemplate[] listEnumTemplatesExisting = EnumTemplate.values();

		final List<EnumTemplate> listEnumTemplates = ControlObjects.<EnumTemplate> createListGeneric();
		for (EnumTemplate template : listEnumTemplatesExisting) {
			if (erp && template.isSystem()) {
				continue;
			}
			listEnumTemplates.add(template);
		}

		// The list is looked up through the activity, not through linearLayout, so which branch
		// runs depends on the activity's current views.
		ListView listViewTemplates = activitySettings.findListView(R.id.ListViewTemplates);
		if (listViewTemplates != null) {
			listViewTemplates.setAdapter(new ListTemplatesAdapter(activitySettings, listEnumTemplates));
			listViewTemplates.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					if (listEnumTemplates != null) {
						// position indexes listEnumTemplates directly; this lines up because the
						// same filtered list feeds the adapter.
						int templateId = listEnumTemplates.get(position).getId();
						ControlStyle.changeToTheme(activitySettings, templateId);
					}
				}
			});
		} else {
			// Each listener captures its own final loop variable, so each button applies its own
			// template id.
			for (final EnumTemplate enumTemplate : listEnumTemplates) {
				Button button = ControlAndroidComponents.createButton(activitySettings);
				button.setText(enumTemplate.getName());
				final OnClickListener onclickListener = new OnClickListener() {
					@Override
					public void onClick(View v) {
						int templateId = enumTemplate.getId();
						ControlStyle.changeToTheme(activitySettings, templateId);
					}
				};
				button.setOnClickListener(onclickListener);
				linearLayout.addView(button);
			}
		}
	}

	private static void addExampleTemplate(ActivitySettings activitySettings, LinearLayout linearLayout) {
		TextView textViewNameHeader = ControlAndroidComponents.createTextViewHeaderName(activitySettings);
		textViewNameHeader.setText(ConstText.ПРОМЕНА_ИЗГЛЕДА);
		linearLayout.addView(textViewNameHeader);

		TextView textViewDescription = ControlAndroidComponents.createTextViewHeaderDescr(activitySettings);
		textViewDescription.setText(ConstText.ИЗАБЕРИ_КОМБИНАЦИЈУ_БОЈА);
		linearLayout.addView(textViewDescription);
	}

}

package com.vs.android.config;

import com.vs.android.text.ConstText;
import com.vs.android.view.R;

/**
 * Colour templates of the screens: id (stored in the settings), name, preview button and theme.
 */
public enum EnumTemplate {
	TEMPLATE1(1, R.style.Template1, R.drawable.button_template1, false),
	TEMPLATE2(2, R.style.Template2, R.drawable.button_template2, false),
	TEMPLATE3(3, R.style.Template3, R.drawable.button_template3, false),
	// used for alert contexts only, so a system template
	TEMPLATE_WARNING(4, R.style.TemplateWarning, R.drawable.button_template_warning, true);

	private final int id;
	private final int theme;
	private final int button;
	private final boolean system;

	EnumTemplate(int id, int theme, int button, boolean system) {
		this.id = id;
		this.theme = theme;
		this.button = button;
		this.system = system;
	}

	public int getId() {
		return id;
	}

	// read on each call: ConstTextReloadCore reassigns the texts when the language changes
	public String getName() {
		switch (this) {
		case TEMPLATE1:
			return ConstText.ZELENA;
		case TEMPLATE2:
			return ConstText.TAMNA;
		case TEMPLATE3:
			return ConstText.PLAVA;
		default:
			return ConstText.CRVENA;
		}
	}

	public int getButton() {
		return button;
	}

	public int getTheme() {
		return theme;
	}

	public boolean isSystem() {
		return system;
	}
}

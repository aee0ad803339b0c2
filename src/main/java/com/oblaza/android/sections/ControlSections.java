/*
 * Builds and caches the Section lists that drive the camera screens. There is one root list,
 * created when the class loads, plus lists for each country name and each group name that are
 * built lazily. A per-key list is created on its first request, and the same list object is
 * returned on every later request for that key.
 */
package com.oblaza.android.sections;

import com.oblaza.android.cameras.dialogs.ControlTimelapseOnly;
import com.oblaza.android.common.Section;
import com.vs.android.custom.ControlCustomFactory;
import com.oblaza.library.consts.ControlObjects;
import com.oblaza.android.sectionscountry.SectionCamerasAllForCountry;
import com.oblaza.android.sectionscountry.SectionCamerasForGroup;
import com.oblaza.android.sectionscountry.SectionCamerasGroupsForCountry;
import com.oblaza.android.sectionscountry.SectionCamerasTimelapseForCountries;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ControlSections
{
	/**
	 * Keyed by country name and filled only by getListSectionsForCountry.
	 */
	private static final Map<String, List<Section>> mapListForCountries = ControlObjects.createMapGeneric();
	private static final Map<String, List<Section>> mapListForGroups = ControlObjects.createMapGeneric();
	/**
	 * Built once during class initialization, so the worldwide and timelapse settings are read at
	 * that moment and not checked again.
	 */
	private static final List<Section> listSection = createListSections();

	private static List<Section> createListSections()
	{
		// Order is All, then Countries only when worldwide, Groups, Timelapse unless disabled,
		// then Favorites; for example, worldwide with timelapse disabled gives All, Countries,
		// Groups, Favorites.
		boolean worldwide = ControlCustomFactory.isWorldwide();
		List<Section> list = new ArrayList<>();
		list.add(new SectionCamerasAll());
		if (worldwide)
		{
			list.add(new SectionCamerasCountries());
		}
		list.add(new SectionCamerasGroups());
		if (!ControlTimelapseOnly.isTimelapseFeatureDisabled())
		{
			list.add(new SectionCamerasTimelapse());
		}
		list.add(new SectionCamerasFavorites());
		return list;
	}

	private static List<Section> createListSectionsForCountry(String countryName)
	{
		List<Section> list = new ArrayList<>();
		list.add(new SectionCamerasAllForCountry(countryName));
		list.add(new SectionCamerasGroupsForCountry(countryName));
		// Unlike the root list, the country list always includes its timelapse section, so it
		// always has three entries.
		list.add(new SectionCamerasTimelapseForCountries(countryName));
		return list;
	}

	private static List<Section> createListSectionsForGroup(String group)
	{
		List<Section> list = new ArrayList<>();
		list.add(new SectionCamerasForGroup(group));
		return list;
	}

	public static List<Section> getListSectionsForCountry(String country)
	{
		if (!mapListForCountries.containsKey(country))
		{
			List<Section> list = createListSectionsForCountry(country);
			mapListForCountries.put(country, list);
		}
		// The cached list is shared, so any change a caller makes to it shows up on later calls.
		return mapListForCountries.get(country);
	}

	public static List<Section> getListSectionsForGroup(String group)
	{
		if (!mapListForGroups.containsKey(group))
		{
			List<Section> list = createListSectionsForGroup(group);
			mapListForGroups.put(group, list);
		}
		// For example, the first call for a group creates a one-section list, and the second call
		// returns that same list.
		return mapListForGroups.get(group);
	}

	public static List<Section> getListSections()
	{
		return listSection;
	}
}

package com.vs.android.sections;

import com.vs.android.common.Section;
import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.sectionscountry.SectionCamerasAllForCountry;
import com.vs.android.sectionscountry.SectionCamerasGroupsForCountry;
import com.vs.android.sectionscountry.SectionCamerasTimelapseForCountries;
import com.oblaza.library.consts.ControlObjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * manager sekcija u ceo program
 * 
 */
public class ControlSections {

	//******************************************* F I E L D S **************************************
	
	// Sekcije na glavnom ekranu
	static final List<Section> listSection = createListSections();
	
	// liste sekcija za svaku od drzava odvojeno, po kljucu zemlje
	static final Map<String, List<Section>> mapListForCountries = ControlObjects.createMapGeneric();
	
	//******************************************** C O N S T R U C T O R S *************************
	
	/**
	 * Kreira celu listu sekcija dinamicki
	 * 
	 * @return kompletnu listu sekcija
	 */
	public static List<Section> createListSections() {
		// The countries section is added only when isWorldwide is true, so the positions of the
		// later sections shift by one. Look positions up, as getSectionIdCamerasAll does, instead
		// of using fixed indexes.
		final boolean worldwide = ControlCustomFactory.isWorldwide();
		
		List<Section> list = new ArrayList<Section>();
		
		list.add(new SectionCamerasAll());
		
		if ( worldwide ) {
			list.add(new SectionCamerasCountries());
		}
		
		list.add(new SectionCamerasGroups());

		list.add(new SectionCamerasTimelapse());
		
		list.add(new SectionCamerasFavorites());
		
		return list;
	}

	//***********************************  P U B L I C   S T A T E *******************************
	
	
	/**
	 * Sekcije za zadatu drzavu
	 * 
	 * @param countryCode - kod drzave koji se koristi
	 * @return lista sekcija za drzavu
	 */
	public static List<Section> createListSectionsForCountry(String countryCode) {
		// Builds new section objects on every call. getListSectionsForCountry caches the result
		// per country code.
		List<Section> list = new ArrayList<Section>();
		
		list.add(new SectionCamerasAllForCountry(countryCode));
		
		list.add(new SectionCamerasGroupsForCountry(countryCode));
		
		list.add(new SectionCamerasTimelapseForCountries(countryCode));
		
		return list;
	}
	
	/**
	 * Returns a new list each time, keeping the order of listSection.
	 */
	public static List<Section> getListSectionsForSearch() {
		List<Section> list = new ArrayList<Section>();
		
		for (Section section : listSection) {
			if ( section.isForSearch() == true ) {
				list.add(section);
			}
		}
		
		return list;
	}

	public static List<Section> getListSectionsForCountry(String countryCode) {
		// The first request for a code builds and stores its list. Later calls return that same
		// list instance.
		if ( ! mapListForCountries.containsKey(countryCode)) {
			List<Section> list = createListSectionsForCountry(countryCode);
			mapListForCountries.put(countryCode, list);
		}
		
		return mapListForCountries.get(countryCode);
	}
	
	public static List<Section> getListSections() {
		// Returns the shared static list itself, so a change made by any caller is seen by every
		// later caller.
		return listSection;
	}

	/**
	 * @return pozicija sekcije u povratnoj listi ili -1 ako je nema
	 */
	public static int getSectionIdCamerasAll() {
		// With the list built by createListSections, this returns 0, because SectionCamerasAll is
		// added first.
		int n = 0;
		for (Section section : listSection) {
			if ( section instanceof SectionCamerasAll ) {
				return n;
			}
			n++;
		}
		return -1;
	}
	
	public static Section getSectionCamerasAll() {
		for (Section section : listSection) {
			if ( section instanceof SectionCamerasAll ) {
				return section;
			}
		}
		// Null only if listSection holds no SectionCamerasAll.
		return null;
	}
}

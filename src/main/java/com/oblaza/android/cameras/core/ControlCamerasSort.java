/*
 * Sorts a list of CameraDescription in place with Collections.sort, which is stable, so equal
 * elements keep their earlier order. sortList uses compareTo and sortListAll uses compareToAll.
 * Those two methods decide the actual order.
 */
package com.oblaza.android.cameras.core;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ControlCamerasSort {

	public static void sortListAll(List<CameraDescription> listCameras) {
		Comparator<CameraDescription> comparator = createComparatorAll();
	    
	    // Changes the caller's own list, which must be modifiable.
	    Collections.sort(listCameras, comparator);
	}

	public static void sortList(List<CameraDescription> listCameras) {
		Comparator<CameraDescription> comparator = createComparator();
	    
	    Collections.sort(listCameras, comparator);
	}


	//sort by city
	private static Comparator<CameraDescription> createComparator(){
	    return new Comparator<CameraDescription>(){

			@Override
			public int compare(CameraDescription currentCamera1, CameraDescription currentCamera2) {
				return currentCamera1.compareTo(currentCamera2);
			}
	    };
	}

	//sort by city, then by name
		private static Comparator<CameraDescription> createComparatorAll(){
		    return new Comparator<CameraDescription>(){

				@Override
				public int compare(CameraDescription currentCamera1, CameraDescription currentCamera2) {
					return currentCamera1.compareToAll(currentCamera2);
				}
		    };
		}
}

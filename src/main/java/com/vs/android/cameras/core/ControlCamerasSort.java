package com.vs.android.cameras.core;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ControlCamerasSort {

	/**
	 * Sorts in place by city, then name. Collections.sort is stable, so equal cameras keep their
	 * input order.
	 */
	public static void sortListAll(List<CameraDescr> listCameras) {
		Comparator<CameraDescr> comparator = createComparatorAll();
	    
	    Collections.sort(listCameras, comparator);
	}

	/**
	 * compareTo reads the static sortByNameToo on every comparison, so the order depends on that
	 * flag at sort time.
	 */
	public static void sortList(List<CameraDescr> listCameras) {
		Comparator<CameraDescr> comparator = createComparator();
	    
	    Collections.sort(listCameras, comparator);
	}


	//sort by city
	private static Comparator<CameraDescr> createComparator(){
	    return new Comparator<CameraDescr>(){

			@Override
			public int compare(CameraDescr currentCamera1, CameraDescr currentCamera2) {
				return currentCamera1.compareTo(currentCamera2);
			}
	    };
	}

	//sort by city, then by name
		private static Comparator<CameraDescr> createComparatorAll(){
		    return new Comparator<CameraDescr>(){

				@Override
				public int compare(CameraDescr currentCamera1, CameraDescr currentCamera2) {
					return currentCamera1.compareToAll(currentCamera2);
				}
		    };
		}
}

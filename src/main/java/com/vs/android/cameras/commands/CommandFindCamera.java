/*
 * Returns the list position of the first document whose first column converts to currentCameraId.
 * Entries that do not convert are skipped, and a null list or no match gives -1.
 */
package com.vs.android.cameras.commands;

import com.vs.pda.entity.PdaDocument;
import com.oblaza.android.library.util.ControlConvert;

import java.util.List;

public class CommandFindCamera {


	public static int findCamera(
			final List<PdaDocument> listDoc,
			final long currentCameraId ) {
		if( listDoc == null ) {
			return -1;
		}
		int i = -1;
		for(PdaDocument pdaDocument    : listDoc) {
			++i;
			final Long cameraId =ControlConvert.toLong(pdaDocument.getCol1());
			if(cameraId!=null && cameraId==currentCameraId) {
				return i;
			}
		}
		return -1;
	}

}

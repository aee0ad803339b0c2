package com.oblaza.android.live.comp;

import com.oblaza.android.cameras.comp.CameraHolder;
import com.oblaza.android.cameras.core.CameraDescription;

public class ControlPrevNextCamera {
	private final CamerasLiveImageView liveImageView;
	private final CameraHolder cameraHolder;

	public ControlPrevNextCamera(CamerasLiveImageView liveImageView,
			CameraHolder cameraHolder) {
		this.liveImageView = liveImageView;
		this.cameraHolder = cameraHolder;
	}

	/**
	 * Returns the zero-based index of the selected camera's name, or -1 when it is absent or the
	 * iterable is null.
	 */
	private int findCamera(Iterable<String> iterable, CameraDescription selectedCamera) {
		String cameraName = selectedCamera.getName();
		int index = -1;
		if (iterable != null) {
			for (String camera : iterable) {
				index++;
				if (cameraName.equals(camera)) {
					return index;
				}
			}
		}
		return -1;
	}
	/**
	 * position is zero-based and shown one-based: position 0 of 5 gives "1 / 5 (city)".
	 */
	public String getTextPosition(int position, int size) {
		if (cameraHolder.isFavoriteMode()) {
			return (position + 1) + " / " + size + " (" + liveImageView.getCurrentCamera().getCity() + ")";
		} else {
			return (position + 1) + " / " + size + " (" + liveImageView.getCurrentCamera().getCity() + ")";
		}
	}
	
}

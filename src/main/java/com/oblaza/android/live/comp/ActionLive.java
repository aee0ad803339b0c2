/*
 * Runs a live-image refresh as an Action in three steps: init prepares the holder's control data,
 * executeSlow loads a bitmap through the view, and updateAfterSlow reloads the view from that
 * bitmap and, while runningImage is set, posts the next round. View and holder are held only
 * weakly, so each step fetches them again and skips its work once one has been collected.
 */
package com.oblaza.android.live.comp;

import com.oblaza.android.cameras.comp.ControlLogImageErrors;
import com.oblaza.android.core.Action;

import java.lang.ref.WeakReference;
import java.util.logging.Logger;

class ActionLive implements Action {
	private final WeakReference<LiveImageView> liveImageViewReference;
	private final WeakReference<LiveViewHolder> liveViewHolderWeakReference;
	public ActionLive(LiveViewHolder liveViewHolder, LiveImageView liveImageView) {
		liveViewHolderWeakReference = new WeakReference<LiveViewHolder>(liveViewHolder);
		this.liveImageViewReference = new WeakReference<LiveImageView>(liveImageView);
	}
	@Override
	public void init() {
		LiveViewHolder liveViewHolder = liveViewHolderWeakReference.get();
		if (liveViewHolder != null) {
			liveViewHolder.initControlViewData();
		}
	}

	@Override
	public void executeSlow() {
		LiveImageView liveImageView = liveImageViewReference.get();
		if (liveImageView == null) {
			Logger.getAnonymousLogger().severe("liveImageView == null");
			return;
		}
		try {
			executeOnView(liveImageView);
		} catch (Exception e) {
			ControlLogImageErrors.handleError(e);
		}
	}

	/**
	 * If loadBitmap throws, setInvisible is not reached because the catch sits after it, so the
	 * holder stays visible.
	 */
	private void executeOnView(LiveImageView liveImageView) {
		try {
			LiveViewHolder liveViewHolder = liveViewHolderWeakReference.get();
			if (liveViewHolder != null) {
				liveViewHolder.setVisible();
			}
			liveImageView.loadBitmap();
			if (liveViewHolder != null) {
				liveViewHolder.setInvisible();
			}
		} catch (Exception e) {
			ControlLogImageErrors.handleError(e);
		}
	}

	@Override
	public void updateAfterSlow() {
		LiveImageView liveImageView = liveImageViewReference.get();
		if (liveImageView == null) {
			System.out.println("ActionLive.updateAfterSlow() liveImageView == null");
			return;
		}
		try {
			liveImageView.reloadDataFromBitmap();
		} catch (Exception e) {
			ControlLogImageErrors.handleError(e);
		} 
		// Rescheduling happens even when reloadDataFromBitmap failed, since the catch above does
		// not return.
		if (liveImageView.runningImage) {
			liveImageView.postDelayed();
		}
	}

}

/*
 * Runs one refresh cycle of a live camera image. executeSlow has the view load a bitmap, and
 * updateAfterSlow pushes that bitmap into the view and schedules the next cycle while the view's
 * runningImage flag is set. The activity and the view are held only through weak references, so
 * each step re-reads them and stops if they have been cleared. Connection failures pause the view
 * and show a retry-later message, while other failures are only logged.
 */
package com.vs.android.cameras.comp;

import com.vs.android.cameras.text.ConstTextCameras;
import com.vs.android.core.Action;
import com.oblaza.android.core.activities.OblaZaActivity;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class ActionLive implements Action {
	
	/**
	 * Weak reference, so this action does not keep the view alive; each step logs and returns once
	 * it is cleared.
	 */
	WeakReference<LiveImageView> liveImageViewReference;
	WeakReference< OblaZaActivity> oblazaActivityReference;

	public ActionLive(OblaZaActivity activity,LiveImageView view) {
		oblazaActivityReference = new  WeakReference<OblaZaActivity>(activity);
		liveImageViewReference = new WeakReference<LiveImageView>(view);
	}

	@Override
	public void init() {
		OblaZaActivity activity = oblazaActivityReference.get();
		if (activity != null) {
			// Setup runs only while the activity still exists; otherwise init does nothing.
			activity.initControlOblaZaActivityData();
		}
	}

	@Override
	public void executeSlow() {
		
		LiveImageView liveImageView = liveImageViewReference.get();
		
		if (liveImageView == null) {
			System.out.println("ActionLive.executeSlow() liveImageView == null");
			return;
		}
		
		try {
			executeOnView(liveImageView);
		}
		catch (Exception e) {
			ControlLogImageErrors.handleError(e);
		}
			
	}
	
	private void executeOnView(LiveImageView liveImageView) {
		
		try {
			liveImageView.loadBitmap();
		} catch (MalformedURLException e) {
			ControlLogImageErrors.handleError(e);
		}
		catch (ConnectException e) {
			liveImageView.pauseItOnError();
			ControlLogImageErrors.handleError(e);
			
			
				liveImageView.setError(ConstTextCameras.PROBLEM_PRI_KONEKTOVANJU_SA_SERVEROM_PROBAJTE_DRUGU_KAMERU_ILI_POKUŠAJTE_KASNIJE);
			
		}
		catch (SocketTimeoutException e) {
			liveImageView.pauseItOnError();
			ControlLogImageErrors.handleError(e);
				liveImageView.setError(ConstTextCameras.PROBLEM_PRI_KONEKTOVANJU_SA_SERVEROM_PROBAJTE_DRUGU_KAMERU_ILI_POKUŠAJTE_KASNIJE);
			
		}
		catch (SocketException e){
			liveImageView.pauseItOnError();
			ControlLogImageErrors.handleError(e);
				liveImageView.setError(ConstTextCameras.PROBLEM_PRI_KONEKTOVANJU_SA_SERVEROM_PROBAJTE_DRUGU_KAMERU_ILI_POKUŠAJTE_KASNIJE);
			
		}
		
		//network error
		catch (IOException e) {
			// Other I/O and unexpected failures are only logged; the view is neither paused nor
			// given an error text.
			ControlLogImageErrors.handleError(e);
		}
		catch (Exception  e) {
			ControlLogImageErrors.handleError(e);
		}
		
		
	}

	@Override
	public String getMessage() {
		return ConstTextCameras.UČITAVAM_PODATKE_O_KAMERAMA;
	}

	@Override
	public String getTitle() {
		return ConstTextCameras.UČITAVAM_PODATKE_KAMERE;
	}

	@Override
	public void updateAfterSlow() {
		LiveImageView liveImageView = liveImageViewReference.get();
		if (liveImageView == null) {
			System.out.println("ActionLive.updateAfterSlow() liveImageView == null");
			return;
		}
		try {
			// Runs even when the load in executeSlow failed, so the view refreshes from whatever
			// bitmap it currently holds.
			liveImageView.reloadDataFromBitmap();
		}
		catch (Exception  e) {
			ControlLogImageErrors.handleError(e);
		}
			
		// The next cycle is posted only while runningImage is true; when it is false the live loop
		// ends here.
		if (liveImageView.runningImage) 
			liveImageView.postDelayed();
	}
		
}

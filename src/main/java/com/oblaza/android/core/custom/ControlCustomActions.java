/*
 * Builds the promotional entries that go into a list of SystemAction objects: an AppBrain wall, a
 * Facebook page, the app's site link, sharing the app, rating it on the market and an EverBadge
 * wall. Each add method checks configuration flags from ControlConfigAppsGp, and most also need
 * ControlCustomInstance.getInstance() to be non-null. When a check fails, the method returns
 * without touching the list. Otherwise it appends an anonymous AbstractSystemAction: getName gives
 * the label shown to the user, getNameOriginal gives a fixed key, and executeIt runs on selection.
 * showApp is the shared market-opening helper that ControlCustomActionsForCountry also calls.
 */
package com.oblaza.android.core.custom;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.vs.android.data.ControlConfigAppsGp;
import com.vs.android.data.ControlShowUrl;
import com.vs.android.document.CommandShareData;
import com.vs.android.interfaces.OblaZaActivityDocumentPart;
import com.vs.android.system.AbstractSystemAction;
import com.vs.android.system.SystemAction;
import com.vs.android.text.ControlResources;
import com.vs.android.util.ControlMarket;
import com.oblaza.android.core.adds.ControlAppWall;
import com.oblaza.android.core.adds.ControlWallsAndMarket;
import com.oblaza.android.core.adds.CustomGPAdapterSpecific;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.library.consts.ConstMethods;

import java.util.List;

public class ControlCustomActions {

	/**
	 * Fixed keys returned by getNameOriginal. They stay the same whatever language the label from
	 * getName is in.
	 */
	public static final String FBFOLLOWUS = "fbfollowus";
	public static final String APPBRAINAPPS = "appbrainapps";
	public static final String LIKEITRATEIT = "likeitrateit";
	public static final String SHAREOURAPP = "shareourapp";
	
	/**
	 * Only the order changes with showDialogAdds. With true the order is AppBrain, promos, then
	 * site and Facebook; with false the promos go last. Only the activity is taken from obj.
	 */
	public static void addAdvertisments(List<SystemAction> actions, OblaZaActivityDocumentPart obj, boolean showDialogAdds) {
		Activity activity = obj.getOblaZaActivity();
		if (showDialogAdds) {
			addAppbrainAction(actions, activity);
			addAppPromos(actions, activity);
			addCommonAppActions(actions, activity);
		} else {
			addAppbrainAction(actions, activity);
			addCommonAppActions(actions, activity);
			addAppPromos(actions, activity);	
		}
	}

	/**
	 * Returns early for store builds without Google Play; otherwise the country helper decides
	 * what to add.
	 */
	public static void addAppPromosImportant(List<SystemAction> actions, Context context) {
		if (ControlConfigAppsGp.isAppStoreWithoutGooglePlay()) {
			return;
		}
		ControlCustomActionsForCountry.addForMccImportant(actions, context);
	}


	/**
	 * Static flag shared by every caller; addAppPromos reads it to decide whether to return at
	 * once.
	 */
	private static boolean showAdCamerasWorldwide = true;

	public static void addAppPromos(List<SystemAction> actions, Context context) {
		if (!showAdCamerasWorldwide) {
			return;
		}
	}

	/**
	 * getMmc returns -1 when the configuration lookup throws, so nothing is added then. A value of
	 * 0 still passes this check.
	 */
	public static void addForMcc(List<SystemAction> actions, Context context) {
		int mcc = ControlCustomActionsForCountry.getMmc(context);
		if (mcc >= 0) {
			ControlCustomActionsForCountry.addForMcc(actions, context, mcc);
		}
	}

	public static void addOtherAdvertiseActions(List<SystemAction> actions, Activity activity,
			boolean addKeepAKeepItOptions) {
		if (ControlConfigAppsGp.isAppStoreWithoutGooglePlay()) {
			return;
		}
	}
	
	/**
	 * Site link is added before Facebook, so they appear in that order in the list.
	 */
	public static void addCommonAppActions(List<SystemAction> actions, Activity activity) {
		ControlConfigAppsGp.isAppOnGooglePlay();

		addOurSiteAction(actions, activity);
		addFacebookLikeAction(actions, activity);
	}
	
	/**
	 * The label is computed from the activity each time getName runs, not once when the action is
	 * built. executeIt logs an analytics event before starting the share.
	 */
	public static void addShareAction(List<SystemAction> actions, final Activity activity) {
		if (ControlCustomInstance.getInstance() == null) {
			return;
		}
		
		actions.add(new AbstractSystemAction() {
			@Override
			public String getName() {
				return ControlWallsAndMarket.getLabelShareAppName(activity);
			}
			
			@Override
			public String getNameOriginal() {
				return SHAREOURAPP;
			}
			
			@Override
			public void executeIt() {
				ControlAnalytics.logEvent();
				CommandShareData.shareApplication(activity);
			}
		});
	}

	/**
	 * Three guards run in order: the page flag, the custom instance, then a non-empty Facebook
	 * page URL. Any failure leaves the list unchanged.
	 */
	public static void addFacebookLikeAction(List<SystemAction> actions, final Activity activity) {
		
		if (!CustomGPAdapterSpecific.isShowFacebookPage()) {
			return;
		}
		
		if (ControlCustomInstance.getInstance() == null) {
			return;
		}
		
		if (ConstMethods.isEmptyOrNull(ControlAppWall.getFacebookPageUrl(activity))) {
			return;
		}
		
		actions.add(new AbstractSystemAction() {
			@Override
			public String getNameOriginal() {
				return FBFOLLOWUS;
			}
			
			@Override
			public String getName() {
				return "Facebook";
			}
			
			@Override
			public void executeIt() {
				// The instance is checked again on click, so the action does nothing if no
				// instance exists at that moment.
				if (ControlCustomInstance.getInstance() != null) {
					ControlAppWall.showFacebook(activity);
				}
			}
		});
	}
	
	
	public static void addOurSiteAction(List<SystemAction> actions, final Activity activity) {
		if (!CustomGPAdapterSpecific.isShowOurSite()) {
			return;
		}
		
		
		if (ControlCustomInstance.getInstance() == null) {
			return;
		}
		
		
		
		// Read once and captured. The same string serves as the visible label and as the URL
		// opened on click.
		final String linkForFooter = ControlConfigAppsGp.getLinkForFooter(activity);
		if (ConstMethods.isEmptyOrNull(linkForFooter)) {
			return;
		}
		
		actions.add(new AbstractSystemAction() {
			
			@Override
			public String getName() {
				return linkForFooter;
			}
			
			@Override
			public void executeIt() {
				ControlShowUrl.showUrl(activity, linkForFooter);
			}
			
			@Override
			public String getNameOriginal() {
				return SHAREOURAPP;
			}
		});
	}
	
	/**
	 * AppBrain is offered only when the build is on Google Play, the AppBrain flag is on and a
	 * custom instance exists.
	 */
	public static void addAppbrainAction(List<SystemAction> actions, Activity activity) {
		if (ControlConfigAppsGp.isAppStoreWithoutGooglePlay()) {
			return;
		}

		if (!ControlConfigAppsGp.isShowAppBrain()) {
			return;
		}
		
		if (ControlCustomInstance.getInstance() != null) {
			addAppBrainActionReal(actions, activity);
		}
		
	}

	private static void addAppBrainActionReal(List<SystemAction> actions, final Activity activity) {
		actions.add(new AbstractSystemAction() {
			@Override
			public String getName() {
				return "AppBrain "+ ControlResources.getStringDynamic("Applications");
			}

			@Override
			public void executeIt() {
				ControlAppWall.showAppBrain(activity);
			}
			
			@Override
			public void connectWithView(View view) {
				ControlAppWall.setAppBrainListener(activity, view);
			}
			
			// Returning true marks this action as needing connectWithView with its view. Here that
			// call attaches the AppBrain listener to that view.
			@Override
			public boolean mustConnectToView() {
				return true;
			}
			
			@Override
			public String getNameOriginal() {
				return APPBRAINAPPS;
			}
		});
	}
	
	/**
	 * Guarded only by the market-like flag; unlike most actions here, it does not check the custom
	 * instance.
	 */
	public static void addMarketLikeAction(List<SystemAction> actions, final Activity activity) {
		if (!ControlConfigAppsGp.isShowMarketLike()) {
			return;
		}
		actions.add(new AbstractSystemAction() {

			@Override
			public String getName() {
				return ControlResources.getStringDynamic("Like it? Rate it.");
			}

			@Override
			public void executeIt() {
				ControlAnalytics.logEvent();
				ControlMarket.showOnMarket(activity);
			}
			
			@Override
			public String getNameOriginal() {
				return LIKEITRATEIT;
			}
		});
	}

	final static String SHOW_APP_ON_MARKET = "showapponmarket";
	
	/**
	 * Package-private so the country link actions can reuse it on click. It logs an event, then
	 * opens the given package on the market.
	 */
	static void showApp(Context context, String app) {
		ControlAnalytics.logEvent();
		ControlMarket.showOnMarket(context, app);
	}
	
	
	/**
	 * The flag is checked when the action is built; the custom instance is checked only when it is
	 * clicked.
	 */
	public static void addEverbadgeAction(List<SystemAction> actions, final Activity activity) {
		if (!ControlConfigAppsGp.isShowEverBadge()) {
			return;
		}
		actions.add(new AbstractSystemAction() {
			@Override
			public String getName() {
				return "EverBadge "+ ControlResources.getStringDynamic("Applications");
			}
			
			@Override
			public void executeIt() {
				if (ControlCustomInstance.getInstance() != null) {
					ControlAppWall.showEverBadge(activity);
				}
			}

			@Override
			public String getNameOriginal() {
				return "everbadgeapps";
			}
		});
	}
}

/*
 * Shows footer layouts and fills in their link text. Both public entry points go through
 * chooseFooterCommon and differ only in the system flag. That method returns early when either
 * check on the imported ControlDisplaySize reports true, then processes two main/promo layout
 * pairs looked up by id. handleFooters decides visibility from ControlConfigApps settings and
 * writes the link into a TextView inside the main layout.
 */
package com.vs.android.view.control;

import com.oblaza.android.view.control.ControlDisplaySize;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vs.android.core.ActivityOblaZaCommon;
import com.vs.android.core.ActivityOblaZaCommonCore;
import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.util.ControlConfigApps;
import com.vs.android.view.R;

public class ControlFooter {

	public static void chooseFooterSystem(ActivityOblaZaCommon act){
		chooseFooterCommon(act, true);
	}
	
	/**
	 * An ActivityOblaZaCommonCore is accepted here because it is passed on where an
	 * ActivityOblaZaCommon is expected, so it must be one.
	 */
	public static void chooseFooter(ActivityOblaZaCommonCore act){
		chooseFooterCommon(act, false);
	}
	
	/**
	 * One try covers both layout pairs, so an exception while handling the first pair skips the
	 * second.
	 */
	private static void chooseFooterCommon(ActivityOblaZaCommon act, boolean system){
		try{
			Activity activity = act.getOblaZaActivity();
			if(ControlDisplaySize.isLandscapeAndPhoneSize(activity)){
				return;
			}
			if(ControlDisplaySize.isSmallPhoneSize(activity)){
				return;
			}
			LinearLayout l =  act.findLinearLayout(R.id.LinearLayoutFooterMain);
			LinearLayout promo =  act.findLinearLayout(R.id.LinearLayoutFooterAndPromoMain);
			handleFooters(l, promo, system, activity);
			//commonSys
			l =  act.findLinearLayout(R.id.LLFooter);
			promo =  act.findLinearLayout(R.id.LLFooterPromo);
			handleFooters(l, promo, system, activity);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Returns early when footers are globally hidden. Otherwise the main footer is labelled and
	 * shown if config allows it for this system flag.
	 */
	private static void handleFooters(LinearLayout l, LinearLayout promo, boolean system, Activity activity){
		
		if(ControlConfigApps.isHideFooters())return;
		
		if(l!=null && ControlConfigApps.isFooterMain(system)){
			if(ControlCustomFactory.getInstance().isErp()){
				setVsLinkFooter(l);
			}else{
				setVsOrAndroidLinkFooter(l, activity);
			}
			l.setVisibility(View.VISIBLE);
		}
		// A non-null promo layout always ends with something made visible. With promo-and-main
		// config on a system screen, the promo is shown. Otherwise the main footer is labelled and
		// shown even when isFooterMain returned false. Nothing here hides a layout.
		if(promo!=null){
			if(ControlConfigApps.isFooterPromoAndMain()&&system){
				promo.setVisibility(View.VISIBLE);
			}else if(l!=null){
				if(ControlCustomFactory.getInstance().isErp()){
					setVsLinkFooter(l);
				}else{
					setVsOrAndroidLinkFooter(l, activity);
				}
				l.setVisibility(View.VISIBLE);
			}
		}
	}
	
	private static void setVsOrAndroidLinkFooter(LinearLayout l, Activity activity ){
		String footerLink = ControlConfigApps.getLinkForFooter(activity);
		setLinkFooter(l,footerLink);
	}
	
	private static void setVsLinkFooter(LinearLayout l){
		// ERP builds always show this fixed link instead of the configured one.
		String footerLink = "www.footer-link.example";
		setLinkFooter(l,footerLink);
	}
	
	/**
	 * When the title TextView is absent, the text is left unchanged, but the caller still makes
	 * the layout visible.
	 */
	private static void setLinkFooter(LinearLayout l, String footerLink){
		TextView tv = (TextView)l.findViewById(R.id.TextViewTitleSystemFooter);
		if(tv!=null){
			tv.setText(footerLink);
		}
	}
}

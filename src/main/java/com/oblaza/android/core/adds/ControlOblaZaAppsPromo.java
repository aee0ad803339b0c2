/*
 * Maps each named or regional app variant to its promo handling on a main-screen layout. Most
 * handlers end in ControlOblaZaAppsPromoCore.show2, either through showOblaZa, through
 * handleAndroidCommon, or directly; those with an empty body leave the layout untouched. Each path
 * creates a new core object per call, so no promo list is carried from one call to the next.
 * Whether anything is drawn is decided inside show2 by the online setting and the screen
 * orientation.
 */
package com.oblaza.android.core.adds;

import android.app.Activity;
import android.widget.LinearLayout;

public class ControlOblaZaAppsPromo {

    /**
     * These named handlers all share the standard promo row through showOblaZa.
     */
    public static void handleSvetInformacija(Activity activity, LinearLayout layout) {
        // Same effect as any other handler that calls showOblaZa; the variant name only selects
        // this entry point.
        showOblaZa(activity, layout);
    }

    public static void handleSefKuhinje(Activity activity, LinearLayout layout) {
        showOblaZa(activity, layout);
    }

    /**
     * Routes through showOblaZa, so any change to showOblaZa changes this variant too.
     */
    public static void handleHaloTaksi(Activity activity, LinearLayout layout) {
        showOblaZa(activity, layout);
    }

    public static void handleGpsg(Activity activity, LinearLayout layout) {
        showOblaZa(activity, layout);
    }

    public static void handleVipPozivi(Activity activity, LinearLayout layout) {
        showOblaZa(activity, layout);
    }

    public static void handleVoziMe(Activity activity, LinearLayout layout) {
        showOblaZa(activity, layout);
    }

    /**
     * Empty body: no promo row is added, and since show2 is never reached the layout keeps
     * whatever visibility and orientation it already had.
     */
    public static void handleImeMoje(Activity activity, LinearLayout layout) {
        //nothing
    }

    /**
     * A new core per call starts from a fresh list and reads the current package name when it is
     * constructed.
     */
    public static void showOblaZa(Activity activity, LinearLayout layout) {
        new ControlOblaZaAppsPromoCore().show2(activity, layout);
    }

    /**
     * Empty body, so the layout is left exactly as the caller set it.
     */
    public static void handleViPutnik(Activity context, LinearLayout layout) {
        //nothing
    }

    public static void handleSvetAndroida(Activity context, LinearLayout layout) {
        //nothing
    }

    /**
     * The handlers from here through handleAndroidGermany have empty bodies and change nothing on
     * the layout.
     */
    public static void handleAndroidSrbija(Activity activity, LinearLayout layout) {
        //nothing
    }

    public static void handleAndroidBosna(Activity activity, LinearLayout layout) {
        //nothing
    }

    public static void handleAndroidCroatia(Activity activity, LinearLayout layout) {
        //nothing
    }

    public static void handleAndroidGermany(Activity activity, LinearLayout layout) {
        //nothing
    }

    /**
     * These regional handlers call show2 directly and get the same behaviour as showOblaZa.
     */
    public static void handleAndroidAustralia(Activity activity, LinearLayout layout) {
        // Calls show2 on a fresh core; the result matches showOblaZa, including the early returns
        // when promos are turned off or the screen is in landscape.
        new ControlOblaZaAppsPromoCore().show2(activity, layout);
    }

    public static void handleAndroidUkraine(Activity activity, LinearLayout layout) {
        new ControlOblaZaAppsPromoCore().show2(activity, layout);
    }

    public static void handleAndroidRussia(Activity activity, LinearLayout layout) {
        // Same direct show2 call as handleAndroidAustralia; the regional handlers that call show2
        // directly differ only in their names.
        new ControlOblaZaAppsPromoCore().show2(activity, layout);
    }

    public static void handleAndroidGreece(Activity activity, LinearLayout layout) {
        new ControlOblaZaAppsPromoCore().show2(activity, layout);
    }

    public static void handleAndroidBrasil(Activity activity, LinearLayout layout) {
        new ControlOblaZaAppsPromoCore().show2(activity, layout);
    }

    public static void handleAndroidTurkey(Activity activity, LinearLayout layout) {
        new ControlOblaZaAppsPromoCore().show2(activity, layout);
    }

    public static void handleAndroidFrance(Activity activity, LinearLayout layout) {
        new ControlOblaZaAppsPromoCore().show2(activity, layout);
    }

    /**
     * Empty body, unlike most regional handlers around it: this region gets no promo row and no
     * layout change.
     */
    public static void handleAndroidMacedonia(Activity activity, LinearLayout layout) {
        //nothing
    }

    /**
     * Back to the direct show2 path, so visibility and orientation of the layout are set here in
     * portrait.
     */
    public static void handleAndroidBelgium(Activity activity, LinearLayout layout) {
        new ControlOblaZaAppsPromoCore().show2(activity, layout);
    }

    public static void handleAndroidSwitzerland(Activity activity, LinearLayout layout) {
        new ControlOblaZaAppsPromoCore().show2(activity, layout);
    }

    public static void handleAndroidNorway(Activity activity, LinearLayout layout) {
        new ControlOblaZaAppsPromoCore().show2(activity, layout);
    }

    public static void handleAndroidCzech(Activity activity, LinearLayout layout) {
        new ControlOblaZaAppsPromoCore().show2(activity, layout);
    }

    public static void handleAndroidIsrael(Activity activity, LinearLayout layout) {
        new ControlOblaZaAppsPromoCore().show2(activity, layout);
    }

    /**
     * Also an empty body, so the layout is left as it was.
     */
    public static void handleAndroidSlovenija(Activity activity, LinearLayout layout) {
        //nothing
    }

    /**
     * Direct show2 path; the layout is only prepared when the screen is in portrait.
     */
    public static void handleAndroidMalaysia(Activity activity, LinearLayout layout) {
        new ControlOblaZaAppsPromoCore().show2(activity, layout);
    }

    public static void handleAndroidNewZealand(Activity activity, LinearLayout layout) {
        new ControlOblaZaAppsPromoCore().show2(activity, layout);
    }

    public static void handleAndroidPoland(Activity activity, LinearLayout layout) {
        new ControlOblaZaAppsPromoCore().show2(activity, layout);
    }

    public static void handleAndroidThemeIslamic(Activity activity, LinearLayout layout) {
        // Follows the same direct show2 path as the country handlers, although its name is not a
        // country.
        new ControlOblaZaAppsPromoCore().show2(activity, layout);
    }

    public static void handleAndroidIndia(Activity activity, LinearLayout layout) {
        new ControlOblaZaAppsPromoCore().show2(activity, layout);
    }

    public static void handleAndroidRomania(Activity activity, LinearLayout layout) {
        new ControlOblaZaAppsPromoCore().show2(activity, layout);
    }

    public static void handleAndroidSlovakia(Activity activity, LinearLayout layout) {
        new ControlOblaZaAppsPromoCore().show2(activity, layout);
    }

    public static void handleAndroidHungary(Activity activity, LinearLayout layout) {
        new ControlOblaZaAppsPromoCore().show2(activity, layout);
    }

    public static void handleAndroidBulgaria(Activity activity, LinearLayout layout) {
        // Goes through handleAndroidCommon with a region page address; the row shown comes from
        // show2, as in the other handlers.
        handleAndroidCommon(activity, layout, "http://www.promo.example/bulgaria/bulgaria.html");
    }

    public static void handleAndroidSweden(Activity activity, LinearLayout layout) {
        handleAndroidCommon(activity, layout, "http://www.promo.example/sweden/sweden.html");
    }

    public static void handleAndroidHongKong(Activity activity, LinearLayout layout) {
        handleAndroidCommon(activity, layout, "http://www.promo.example/hongkong/hongkong.html");
    }

    public static void handleAndroidSingapore(Activity activity, LinearLayout layout) {
        handleAndroidCommon(activity, layout, "http://www.promo.example/singapore/singapore.html");
    }

    public static void handleAndroidAustria(Activity activity, LinearLayout layout) {
        // Same handleAndroidCommon route as Bulgaria, only the address passed differs.
        handleAndroidCommon(activity, layout, "http://www.promo.example/austria/austria.html");
    }

    public static void handleAndroidBelarus(Activity activity, LinearLayout layout) {
        handleAndroidCommon(activity, layout, "http://www.promo.example/belarus/belarus.html");
    }

    public static void handleAndroidCanada(Activity activity, LinearLayout layout) {
        handleAndroidCommon(activity, layout, "http://www.promo.example/canada/canada.html");
    }

    public static void handleAndroidDanmark(Activity activity, LinearLayout layout) {
        handleAndroidCommon(activity, layout, "http://www.promo.example/denmark/denmark.html");
    }

    public static void handleAndroidFinland(Activity activity, LinearLayout layout) {
        handleAndroidCommon(activity, layout, "http://www.promo.example/finland/finland.html");
    }

    public static void handleAndroidPortugal(Activity activity, LinearLayout layout) {
        handleAndroidCommon(activity, layout, "http://www.promo.example/portugal/portugal.html");
    }

    public static void handleAndroidItaly(Activity activity, LinearLayout layout) {
        handleAndroidCommon(activity, layout, "http://www.promo.example/italy/italy.html");
    }

    public static void handleAndroidNetherlands(Activity activity, LinearLayout layout) {
        handleAndroidCommon(activity, layout, "http://www.promo.example/netherlands/netherlands.html");
    }

    public static void handleAndroidSouthKorea(Activity activity, LinearLayout layout) {
        handleAndroidCommon(activity, layout, "http://www.promo.example/southkorea/southkorea.html");
    }

    public static void handleAndroidSpain(Activity activity, LinearLayout layout) {
        handleAndroidCommon(activity, layout, "http://www.promo.example/spain/spain.html");
    }

    public static void handleAndroidTaiwan(Activity activity, LinearLayout layout) {
        handleAndroidCommon(activity, layout, "http://www.promo.example/taiwan/taiwan.html");
    }

    /**
     * Shows the standard row through a fresh core, the same as showOblaZa, for every handler from
     * Bulgaria to Taiwan.
     */
    public static void handleAndroidCommon(Activity activity, LinearLayout layout, String url) {
        new ControlOblaZaAppsPromoCore().show2(activity, layout);
    }
}

/*
 * Builds promotional app entries and picks one at random; add skips the running app's own package,
 * and isPackageExisted asks the package manager whether an app is installed.
 */
package com.oblaza.android.core.adds;

import android.content.Context;
import android.content.pm.PackageManager;

import com.vs.android.custom.ControlCustomFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ControlAppAd {

    public static List<AppAd> getListAppAdd(Context context) {
        List<AppAd> list = new ArrayList<>();
        return list;
    }

    public static AppAd getRandomAd(Context context) {

        List<AppAd> list = getListAppAdd(context);
        if (list.size() > 0) {
            int size = list.size();
            Random r = new Random();

            // nextInt(size) yields 0 to size-1, so with three entries each has a one-in-three
            // chance; an empty list falls through and returns null.
            int position = r.nextInt(size);
            AppAd appAd = list.get(position);
            return appAd;
        }
        return null;
    }

    private static void add(List<AppAd> list, String strl,
                            String packageName, String appName, String descr, Context activity) {

        // Skips the app's own package so it never advertises itself.
        if (packageName.equals(
                ControlCustomFactory.getInstance().getPackageName()
        )) {
            return;
        }

        AppAd appAd = new AppAd();
        appAd.setAppIcon(strl);
        appAd.setAppTitle(appName);
        appAd.setAppPackage(packageName);
        appAd.setAppDescr(descr);
        list.add(appAd);
    }

    public static boolean isPackageExisted(String targetPackage, Context context) {

        PackageManager pm = context.getPackageManager();
        try {
            // Throws NameNotFoundException when the package is not installed, which maps to false.
            pm.getPackageInfo(targetPackage, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

        return true;
    }


}

/*
 * Plain mutable holder for the four text fields of one promoted app, written through setters and
 * read through getters. Every field starts null until it is set.
 */
package com.oblaza.android.core.adds;

/**
 * A promoted app: title, description, icon address and package.
 */
public class AppAd {

    private String appTitle;
    private String appDescr;
    /**
     * The icon is kept as an address string, not as an image.
     */
    private String appIcon;
    private String appPackage;

    public String getAppTitle() {
        return appTitle;
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
    }

    public String getAppDescr() {
        return appDescr;
    }

    public void setAppDescr(String appDescr) {
        this.appDescr = appDescr;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }
}

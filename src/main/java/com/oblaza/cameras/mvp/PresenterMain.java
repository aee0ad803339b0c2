package com.oblaza.cameras.mvp;

/**
 * Presenter of the main screen.
 */
public interface PresenterMain {
    void init();

    void initMenu();

    boolean isShowAd();

    void register();

    void unregister();
}

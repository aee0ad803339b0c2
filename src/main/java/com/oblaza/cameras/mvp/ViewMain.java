package com.oblaza.cameras.mvp;

/**
 * The main screen, called back by PresenterMain.
 */
public interface ViewMain {
    void init();

    void initMenu();

    void updateData();
}

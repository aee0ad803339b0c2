package com.oblaza.cameras.mvp;

import com.oblaza.cameras.events.EventLoadedServerCameras;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Asks the server for its camera list and, once EventLoadedServerCameras tells it is there (or
 * failed), loads the cameras (the server's, else the bundled ones) and shows the sections.
 */
public class PresenterMainImpl implements PresenterMain {

    private final DataModel dataModel;

    private final ViewMain viewMain;

    public PresenterMainImpl(DataModel dataModel, ViewMain viewMain) {
        this.dataModel = dataModel;
        this.viewMain = viewMain;
    }

    @Override
    public void init() {
        viewMain.init();
        dataModel.loadServerCameras();
    }

    @Override
    public void initMenu() {
        viewMain.initMenu();
    }

    @Override
    public boolean isShowAd() {
        return dataModel.isShowAd();
    }

    @Override
    public void register() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventLoadedServerCameras event) {
        dataModel.loadCameras();
        viewMain.updateData();
    }
}

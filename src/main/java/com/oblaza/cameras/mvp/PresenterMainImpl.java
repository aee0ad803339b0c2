package com.oblaza.cameras.mvp;

import com.oblaza.cameras.events.EventLoadedServerCameras;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the bundled cameras at once, then asks the server for its list and shows the sections
 * again when EventLoadedServerCameras arrives.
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
        dataModel.loadCameras();
        viewMain.updateData();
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
        viewMain.updateData();
    }
}

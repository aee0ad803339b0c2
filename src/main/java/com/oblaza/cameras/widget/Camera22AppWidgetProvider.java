/*
 * Binds the 22 widget to the layout camera_widget22, to Camera22AppWidgetConfigure as its setup
 * screen, and to its own event name.
 */
package com.oblaza.cameras.widget;

import com.garritia.cameras.ireland.R;
import com.oblaza.cameras.widgetcore.BaseCameraAppWidgetProvider;

public class Camera22AppWidgetProvider extends BaseCameraAppWidgetProvider {
    @Override
    public Class<?> getClassOf() {
        // Returns the runtime class, so a subclass would report itself rather than this class.
        return getClass();
    }

    @Override
    public Class<?> getConfigurationClassOf() {
        return Camera22AppWidgetConfigure.class;
    }

    @Override
    protected String getEventName() {
        return "VISION_WIDGET_UPDATE_22";
    }

    @Override
    public int getLayoutId() {
        return R.layout.camera_widget22;
    }
}

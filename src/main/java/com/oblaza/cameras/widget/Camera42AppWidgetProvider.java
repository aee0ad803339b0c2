/*
 * Binds the 42 widget to the layout camera_widget42, to Camera42AppWidgetConfigure as its setup
 * screen, and to its own event name.
 */
package com.oblaza.cameras.widget;

import com.garritia.cameras.ireland.R;
import com.oblaza.cameras.widgetcore.BaseCameraAppWidgetProvider;

public class Camera42AppWidgetProvider extends BaseCameraAppWidgetProvider {
    @Override
    public Class<?> getClassOf() {
        // Returns the runtime class, so a subclass would report itself rather than this class.
        return getClass();
    }

    @Override
    public Class<?> getConfigurationClassOf() {
        return Camera42AppWidgetConfigure.class;
    }

    @Override
    protected String getEventName() {
        return "VISION_WIDGET_UPDATE_42";
    }

    @Override
    public int getLayoutId() {
        return R.layout.camera_widget42;
    }
}

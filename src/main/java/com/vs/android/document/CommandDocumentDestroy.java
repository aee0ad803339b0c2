/*
 * Tears down an activity's view trees when it is destroyed so that drawables and child views no
 * longer hold references to it. destroySystem handles the plain system screen, and destroy also
 * empties the document activity's component and item lists and clears its components and control
 * components. Both walk each tree with unbindDrawables, request a garbage collection and swallow
 * any exception, so a failure part way leaves the rest of the teardown undone.
 */
package com.vs.android.document;

import android.view.View;
import android.view.ViewGroup;

import com.vs.android.ActivitySystem;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.util.Components;
import com.vs.android.view.R;
import com.vs.android.view.components.IncrItemsEdit;
import com.vs.android.view.components.IncrItemsView;
import com.vs.android.view.data.IComponent;

import java.util.List;

public class CommandDocumentDestroy {
    public static void destroySystem(ActivitySystem activitySystem) {
        try {
            View view = activitySystem.findViewById(R.id.relativeLayoutOuter);
            if (view != null)
                unbindDrawables(view);
            System.gc();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The full flag is not read by this method.
     */
    public static void destroy(OblaZaActivityDocument activityOblaZaDocument, boolean full) {
        try {
            View view = activityOblaZaDocument.findViewById(R.id.relativeLayoutOuter);
            if (view != null)
                unbindDrawables(view);
            // Both layout getters may return null; unbindDrawables returns at once on null.
            unbindDrawables(activityOblaZaDocument.getLinearLayoutDocumentData());
            unbindDrawables(activityOblaZaDocument.getLinearLayoutDocumentItemsData());
            Components components = activityOblaZaDocument.getComponents();
            if (components != null) {
                // The component list is read from components before setComponents(null) below,
                // which is why it is cleared here first. Only components that are Views have
                // drawables to unbind.
                List<IComponent> list = components.getListComponent();
                if (list != null) {
                    for (IComponent item : list) {
                        if (item instanceof View)
                            unbindDrawables((View) item);
                    }
                    list.clear();
                }
            }
            activityOblaZaDocument.setComponents(null);
            activityOblaZaDocument.setControlComponents(null);
            List<IncrItemsEdit> listItemsEdit = activityOblaZaDocument.getListItemsEdit();
            if (listItemsEdit != null) {
                for (IncrItemsEdit item : listItemsEdit) {
                    // Item editors and item views are Views, so each is unbound as a whole tree
                    // before its list is emptied.
                    unbindDrawables(item);
                }
                listItemsEdit.clear();
            }
            List<IncrItemsView> listItemsView = activityOblaZaDocument.getListItemsView();
            if (listItemsView != null) {
                for (IncrItemsView item : listItemsView) {
                    unbindDrawables(item);
                }
                listItemsView.clear();
            }
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Detaches the background drawable's callback so the drawable no longer points back at the
     * view, then recurses depth-first. Children are visited before removeAllViews, because after
     * removal getChildCount is zero and the subtree would be skipped. Errors from removing child
     * views are ignored so the walk carries on.
     */
    private static void unbindDrawables(View view) {
        if (view == null) return;
        if (view.getBackground() != null)
            view.getBackground().setCallback(null);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            try {
                ((ViewGroup) view).removeAllViews();
            } catch (Exception e) {
            }
        }
    }


}

package net.londatiga.android;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the QuickAction popup library (not served by any registry): a popup list of
 * actions shown under an anchor view; only the members this app calls.
 */
public class QuickAction {

    private final LinearLayout root;

    private final List<ActionItem> items = new ArrayList<>();

    private PopupWindow window;

    private OnActionItemClickListener listener;

    /** orientation: 0 horizontal, 1 vertical. */
    public QuickAction(Context context, int orientation) {
        root = new LinearLayout(context);
        root.setOrientation(orientation == 1 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
    }

    public ViewData addActionItem(ActionItem item) {
        int pos = items.size();
        items.add(item);
        TextView view = new TextView(root.getContext());
        view.setText(item.title);
        view.setCompoundDrawablesWithIntrinsicBounds(item.icon, null, null, null);
        view.setOnClickListener(createEmptyClickListener(pos));
        root.addView(view);
        return new ViewData(view, pos);
    }

    /** The default click of the item at pos: tells the listener and closes the popup. */
    public View.OnClickListener createEmptyClickListener(final int pos) {
        return v -> {
            if (listener != null) {
                listener.onItemClick(this, pos, items.get(pos).actionId);
            }
            if (window != null) {
                window.dismiss();
            }
        };
    }

    /** Animations are not used. */
    public void setAnimStyle(int animStyle) {
    }

    public void setOnActionItemClickListener(OnActionItemClickListener listener) {
        this.listener = listener;
    }

    public void show(View anchor) {
        window = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.showAsDropDown(anchor);
    }

    public interface OnActionItemClickListener {

        void onItemClick(QuickAction source, int pos, int actionId);
    }

    /** An item's view in the popup and its position. */
    public static class ViewData {

        private final View container;

        private final int pos;

        ViewData(View container, int pos) {
            this.container = container;
            this.pos = pos;
        }

        public View getContainer() {
            return container;
        }

        public int getPos() {
            return pos;
        }
    }
}

// Stand-in for the londatiga QuickAction library (net.londatiga.android.QuickAction): a popup list
// of action items shown at an anchor view; only the members the app calls.
package net.londatiga.android;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QuickAction {

    public interface OnActionItemClickListener {
        void onItemClick(QuickAction source, int pos, int actionId);
    }

    /** The view made for an added item and its position. */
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

    private final Context context;
    private final LinearLayout track;
    private final List<ActionItem> items = new ArrayList<ActionItem>();
    private final PopupWindow window;
    private OnActionItemClickListener listener;
    // The library's animation style; the stand-in shows the popup without animation.
    private int animStyle;

    public QuickAction(Context context, int orientation) {
        this.context = context;
        track = new LinearLayout(context);
        track.setOrientation(orientation == 0 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        window = new PopupWindow(track, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable());
        window.setOutsideTouchable(true);
    }

    public ViewData addActionItem(ActionItem item) {
        final int pos = items.size();
        items.add(item);
        TextView view = new TextView(context);
        view.setText(item.getTitle());
        view.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), null, null, null);
        view.setOnClickListener(createEmptyClickListener(pos));
        track.addView(view);
        return new ViewData(view, pos);
    }

    /** A click listener that reports the item at pos and closes the popup. */
    public View.OnClickListener createEmptyClickListener(final int pos) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(QuickAction.this, pos, items.get(pos).getActionId());
                }
                window.dismiss();
            }
        };
    }

    public void setOnActionItemClickListener(OnActionItemClickListener listener) {
        this.listener = listener;
    }

    public void setAnimStyle(int animStyle) {
        this.animStyle = animStyle;
    }

    public void show(View anchor) {
        window.showAsDropDown(anchor);
    }
}

// Stand-in for the markupartist android-actionbar library (com.markupartist.android.widget.ActionBar):
// a title bar view with a home action, a title, a progress indicator and action buttons; only the
// members the app calls.
package com.markupartist.android.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal bar whose views (home button, title, spinner and action buttons) are built in code,
 * unlike the library, which inflates its own styled layout. The home button and spinner stay
 * hidden until setHomeAction or setProgressBarVisibility shows them, and the actions and
 * actionButtons lists are kept index for index with the action row.
 */
public class ActionBar extends LinearLayout {

    /** An action of the bar: its icon, what a click does, and its id. */
    public interface ActionDrawable {
        Drawable getDrawable();

        void performAction(View view);

        String getId();
    }

    private final ImageButton homeButton;
    private final TextView titleView;
    private final ProgressBar progressBar;
    private final LinearLayout actionsView;
    private final List<ActionDrawable> actions = new ArrayList<ActionDrawable>();
    private final List<ImageButton> actionButtons = new ArrayList<ImageButton>();

    public ActionBar(Context context) {
        this(context, null);
    }

    public ActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        homeButton = new ImageButton(context);
        homeButton.setVisibility(GONE);
        addView(homeButton);
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(GONE);
        addView(progressBar);
        actionsView = new LinearLayout(context);
        actionsView.setOrientation(HORIZONTAL);
        addView(actionsView);
    }

    public void setHomeAction(final ActionDrawable action) {
        homeButton.setImageDrawable(action.getDrawable());
        homeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                action.performAction(view);
            }
        });
        homeButton.setVisibility(VISIBLE);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitle(int resid) {
        titleView.setText(resid);
    }

    public void setProgressBarVisibility(int visibility) {
        progressBar.setVisibility(visibility);
    }

    public void addAction(final ActionDrawable action) {
        addAction(action, actions.size());
    }

    /** Adds the action at this position among the actions. */
    public void addAction(final ActionDrawable action, int index) {
        ImageButton button = new ImageButton(getContext());
        button.setImageDrawable(action.getDrawable());
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                action.performAction(view);
            }
        });
        actions.add(index, action);
        actionButtons.add(index, button);
        actionsView.addView(button, index);
    }

    /** The action added with this id, or null. */
    public ActionDrawable findActionDrawableById(String id) {
        for (ActionDrawable action : actions) {
            if (id == null ? action.getId() == null : id.equals(action.getId())) {
                return action;
            }
        }
        return null;
    }

    /** Replaces the action with the same id (icon and click) by this one. */
    public void reloadActionDrawable(final ActionDrawable action) {
        for (int i = 0; i < actions.size(); i++) {
            String id = actions.get(i).getId();
            if (id == null ? action.getId() == null : id.equals(action.getId())) {
                actions.set(i, action);
                ImageButton button = actionButtons.get(i);
                button.setImageDrawable(action.getDrawable());
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        action.performAction(view);
                    }
                });
                return;
            }
        }
    }
}

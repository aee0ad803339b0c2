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

/**
 * Stand-in for the android-actionbar widget (not served by any registry): a bar with a home
 * button, a title, a progress spinner and action buttons; only the members this app calls.
 */
public class ActionBar extends LinearLayout {

    private final ImageButton home;

    private final TextView title;

    private final ProgressBar progressBar;

    public ActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        home = new ImageButton(context);
        home.setVisibility(GONE);
        addView(home);
        title = new TextView(context);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        addView(progressBar);
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setProgressBarVisibility(int visibility) {
        progressBar.setVisibility(visibility);
    }

    public void setHomeAction(ActionDrawable action) {
        bind(home, action);
        home.setVisibility(VISIBLE);
    }

    /** Adds a button at the end of the bar. */
    public void addAction(ActionDrawable action) {
        ImageButton button = new ImageButton(getContext());
        bind(button, action);
        addView(button);
    }

    private static void bind(ImageButton button, ActionDrawable action) {
        button.setImageDrawable(action.getDrawable());
        button.setOnClickListener(action::performAction);
    }

    /** A button of the bar: its icon, what a click does and its id. */
    public interface ActionDrawable {

        Drawable getDrawable();

        void performAction(View view);

        String getId();
    }
}

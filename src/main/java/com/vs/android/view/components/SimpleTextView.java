/*
 * TextView that keeps failures inside the framework from propagating. Measuring and setting text
 * catch any Throwable and print it, and the focus-traversal methods catch StackOverflowError. On
 * such an overflow, focusSearch and getFocusables return null, and addFocusables stops, leaving
 * the list with whatever had already been added.
 */
package com.vs.android.view.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public class SimpleTextView extends TextView {

    public SimpleTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

    }

    public SimpleTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleTextView(final Context context) {
        super(context);
    }

    /**
     * Any Throwable, errors included, is printed here instead of reaching the layout pass.
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (final Throwable ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setText(final CharSequence text, final BufferType type) {
        try {
            super.setText(text, type);
        } catch (final Throwable ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void addFocusables(final ArrayList<View> views, final int direction) {
        try {
            super.addFocusables(views, direction);
        } catch (final StackOverflowError ex) {
            // ignore
        }
    }

    @Override
    public View focusSearch(final int direction) {
        try {
            return super.focusSearch(direction);
        } catch (final StackOverflowError ex) {
            return null;
        }
    }

    /**
     * When the overflow happens, callers get null instead of a list, so they must check for it.
     */
    @Override
    public ArrayList<View> getFocusables(final int direction) {

        try {
            return super.getFocusables(direction);
        } catch (final StackOverflowError ex) {
            return null;
        }
    }

}

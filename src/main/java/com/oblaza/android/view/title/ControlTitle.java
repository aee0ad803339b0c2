package com.oblaza.android.view.title;

import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.garritia.cameras.ireland.R;

public final class ControlTitle {

    /**
     * Sets the title first and then the icon. Both steps do nothing when the activity has no
     * support action bar.
     */
    public static void setTitleImageMain(AppCompatActivity owner, String textTitle) {
        setTextTitle(owner, textTitle);
        setImageMain(owner);
    }

    private static void setImageMain(AppCompatActivity owner) {
        setTitleImage(owner);
    }

    private static void setTitleImage(AppCompatActivity owner) {
        // The icon replaces the home-as-up indicator. It is only visible when home-as-up display
        // is enabled elsewhere.
        Drawable drawable = ContextCompat.getDrawable(owner, R.drawable.icon);
        addTitleImageToBar(owner, drawable);
    }

    private static void addTitleImageToBar(AppCompatActivity owner, Drawable drawable) {
        // A missing drawable leaves the existing indicator unchanged.
        if (null == drawable) {
            return;
        }
        ActionBar actionBar = getActionBar(owner);
        if (null != actionBar) {
            actionBar.setHomeAsUpIndicator(drawable);
        }
    }

    private static void setTextTitle(AppCompatActivity owner, CharSequence textTitle) {
        ActionBar actionBar = getActionBar(owner);
        if (null != actionBar) {
            setTextTitleActionBar(textTitle, actionBar);
        }
    }

    private static void setTextTitleActionBar(CharSequence textTitle, ActionBar actionBar) {
        // A null title becomes an empty string, so an earlier title is cleared rather than kept.
        if (null != textTitle) {
            actionBar.setTitle(textTitle);
        } else {
            actionBar.setTitle("");
        }
    }

    private static ActionBar getActionBar(AppCompatActivity owner) {
        return owner.getSupportActionBar();
    }

}

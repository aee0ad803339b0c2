package com.oblaza.android.common;

/**
 * Receives the text typed in a list's search box.
 */
public interface SearchFilter {
    void searchFilter(String newText);
}

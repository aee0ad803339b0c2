/*
 * Forwards SearchView events to a SearchFilter. A submitted query is always passed on, but typing
 * is passed on only when the field becomes empty, so clearing the text resets the filter without a
 * submit.
 */
package com.oblaza.android.common;

import android.widget.SearchView;

class SearchQueryTextListener implements SearchView.OnQueryTextListener {

    private final SearchFilter searchFilter;

    public SearchQueryTextListener(SearchFilter searchFilter) {
        this.searchFilter = searchFilter;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        searchFilter.searchFilter(query);
        // Returning false lets the SearchView carry out its default submit handling as well.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        if (newText.isEmpty()) {
            searchFilter.searchFilter(newText);
        }
        return false;
    }
}

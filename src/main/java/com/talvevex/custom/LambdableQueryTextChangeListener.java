/*
 * Lets a SearchView submit callback be given as a lambda: with() stores the view, and
 * setQueryTextSubmit installs a SearchView.OnQueryTextListener that passes on only submitted
 * queries. Since setOnQueryTextListener replaces any earlier listener, only the last callback set
 * stays active.
 */
package com.talvevex.custom;

import android.support.v7.widget.SearchView;

public class LambdableQueryTextChangeListener {
    private SearchView searchView;

    private LambdableQueryTextChangeListener(SearchView editText) {
        this.searchView = editText;
    }

    public static LambdableQueryTextChangeListener with(SearchView editext) {
        return new LambdableQueryTextChangeListener(editext);
    }

    public void setQueryTextSubmit(QueryTextSubmitListener queryTextSubmitListener) {

        // The view can only be null if null was passed to with(); that case fails here with an
        // explicit message instead of at the call below.
        if (searchView == null)
            throw new IllegalStateException("Specify target SearchView before set listener");

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                queryTextSubmitListener.onQueryTextSubmit(query);
                // Returning true marks the submit as handled, so the SearchView skips its default
                // submit action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves text changes to the SearchView's own handling; they are
                // never passed to the callback.
                return false;
            }
        });
    }

    @FunctionalInterface
    public static interface QueryTextSubmitListener {
        void onQueryTextSubmit(String query);
    }
}

package com.dralenix.android.adapters;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore when scrolling gets near the end of a LinearLayoutManager list. Only one
 * request is outstanding at a time, gated by the loading flag.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    static public String TAG = EndlessRecyclerOnScrollListener.class.getSimpleName();

    // This is minimum number of item under which listener will trigger load more items call
    private int visibleThreshold = 5;

    // This is set to number of next page to be loaded
    private int currentPage = 0;

    // Helpers
    private LinearLayoutManager mLinearLayoutManager;
    private int previousTotalItemCount = 0;
    /**
     * Starts true so that the first growth in item count, when the first page arrives, counts as a
     * finished load and advances currentPage.
     */
    private boolean loading = true;

    // This is what page your API starts with
    // For example:
    // - if your API starts with page 0 then set startingPageIndex = 0
    // - if your API starts with page 1 then set startingPageIndex = 1
    // - if your API starts with page 999 then set startingPageIndex = 999
    private int startingPageIndex = 0;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager mLinearLayoutManager, int visibleThreshold,
                                           int startingPageIndex) {
        this.mLinearLayoutManager = mLinearLayoutManager;
        this.visibleThreshold = visibleThreshold;
        this.startingPageIndex = startingPageIndex;
        this.currentPage = this.startingPageIndex;
    }

    @Override
    public void onScrolled(RecyclerView view, int deltaX, int deltaY) {
        super.onScrolled(view, deltaX, deltaY);

        int visibleItemCount = view.getChildCount();
        int lastVisibleItemPosition = 0;
        int totalItemCount = mLinearLayoutManager.getItemCount();
        // Despite the variable name, this is the first visible position. Adding the child count
        // approximates the position just past the last visible row.
        lastVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();

        // If the total item count has dropped, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex;
            this.previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }

        // If it's still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the
        // current page number and total item count.
        if (loading && (totalItemCount > previousTotalItemCount)) {
            loading = false;
            previousTotalItemCount = totalItemCount;
            currentPage++;
        }

        // If it isn't currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to
        // fetch the data.
        if (!loading && (lastVisibleItemPosition + visibleItemCount + visibleThreshold) >= totalItemCount) {
            onLoadMore(currentPage);
            loading = true;
        }
    }

    public abstract void onLoadMore(int page_no);

}

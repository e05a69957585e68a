/*
 * Displays a set of issue strings as toggleable rows and gathers the chosen ones into one
 * comma-joined string. Selection lives in a boolean array parallel to the issue array. Taps on a
 * row's text view flip its entry, and binding mirrors the entry into that view's selected state.
 * Replacing the issues through setIssues clears every selection, and getSelectedIssue reads the
 * array in list order.
 */
package com.dralenix.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.R;

public class IssueAdapter extends RecyclerView.Adapter<IssueAdapter.ViewHolder> {

    private String[] issues;
    /**
     * Always the same length as issues; index i is true when issue i is selected.
     */
    private boolean[] selectedIndex;
    private LayoutInflater mInflater;
    private Context context;

    // data is passed into the constructor
    public IssueAdapter(Context context, String[] issues) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.issues = issues;
        this.selectedIndex = new boolean[issues.length];
    }

    /**
     * Allocates a fresh all-false selection array, so earlier picks are lost, and it does not
     * notify the RecyclerView, so redrawing is up to the caller.
     */
    public void setIssues(String[] issues) {
        this.issues = issues;
        this.selectedIndex = new boolean[issues.length];
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_issue, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the view in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvIssue.setText(issues[position]);
        // Selection is reapplied on every bind because a recycled view may still carry the
        // selected state of a different row.
        holder.tvIssue.setSelected(selectedIndex[position]);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return this.issues.length;
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull IssueAdapter.ViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }

    /**
     * Example: issues {"A","B","C"} with rows 0 and 2 selected builds ",A,C", and removing the
     * first comma gives "A,C"; with nothing selected the result stays empty.
     */
    public String getSelectedIssue() {
        String issueString = "";
        for (int i = 0; i < this.issues.length; i++) {
            if (selectedIndex[i]){
                issueString = issueString + "," + issues[i];
            }
        }

        return issueString.replaceFirst(",", "");
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvIssue;

        ViewHolder(View view) {
            super(view);
            tvIssue = view.findViewById(R.id.issue);
            // Only the text view listens for taps, not the whole row.
            tvIssue.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // Skips taps while the row is being removed, when there is no valid index to flip.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            selectedIndex[position] = !selectedIndex[position];
            // Rebinding this row is what makes the toggled state visible through setSelected.
            IssueAdapter.this.notifyItemChanged(position);
        }
    }

    // convenience method for getting data at click position
    String getItem(int id) {
        return issues[id];
    }
}

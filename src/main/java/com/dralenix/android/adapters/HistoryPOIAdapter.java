/*
 * Shows a list of HistoryPOI entries as rows with a name and a category icon, and passes row taps
 * to an optional ItemClickListener. The list is kept by reference, so getItemCount and binding
 * read whatever it holds at that moment, and the adapter never notifies the RecyclerView of
 * changes itself. Each icon is loaded with Glide from a file in the app's private files directory.
 * The file is named by a logo lookup on the KnowWake singleton, keyed by the entry's category id.
 */
package com.dralenix.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.data.HistoryPOI;
import com.dralenix.android.interfaces.ItemClickListener;

import java.util.List;

public class HistoryPOIAdapter extends RecyclerView.Adapter<HistoryPOIAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so the row count and bound data come straight from the
     * caller's list.
     */
    private List<HistoryPOI> historyPOIS;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;

    // data is passed into the constructor
    public HistoryPOIAdapter(Context context, List<HistoryPOI> historyPOIS) {
        this.context = context;
        this.historyPOIS = historyPOIS;
        this.mInflater = LayoutInflater.from(context);
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_select, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the view in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HistoryPOI historyPOI = historyPOIS.get(position);
        holder.title.setText(historyPOI.getName());

        // The path is the files directory, a slash, then the logo file name returned for this
        // entry's category id, giving an absolute path such as <filesDir>/<logo>.
        Glide.with(context).load(context.getFilesDir() + "/" + KnowWake.getInstance().getPOILogo(historyPOI.getCategoryId())).into(holder.icon);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return this.historyPOIS.size();
    }

    /**
     * Keeps the default answer of false, so a view whose transient state blocks recycling is
     * thrown away rather than reused.
     */
    @Override
    public boolean onFailedToRecycleView(@NonNull HistoryPOIAdapter.ViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title;
        ImageView icon;

        ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.icon);
            title = view.findViewById(R.id.title);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition() may return RecyclerView.NO_POSITION (-1) while the row is being
            // removed, and the listener receives that value unfiltered.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());

        }
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        // Can be set or replaced at any time; taps are ignored while it is null.
        this.mClickListener = itemClickListener;
    }
}

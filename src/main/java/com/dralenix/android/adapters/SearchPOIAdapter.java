/*
 * Shows POI search results in a RecyclerView, each row with a state, a name and a category icon,
 * and reports row taps to one optional ItemClickListener. The list is held by reference, and
 * setList swaps it and redraws every row.
 */
package com.dralenix.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.interfaces.ItemClickListener;
import com.dralenix.android.model.POI;
import com.dralenix.android.utils.Utils;

import java.util.List;

public class SearchPOIAdapter extends RecyclerView.Adapter<SearchPOIAdapter.ViewHolder> {

    private List<POI> list;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    private Context context;

    private KnowWake application = KnowWake.getInstance();

    // data is passed into the constructor
    public SearchPOIAdapter(Context context, List<POI> data) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.list = data;
    }

    public void setList(List<POI> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    // inflates the row layout from xml when needed
    @Override
    public SearchPOIAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.search_poi_list_item, parent, false);
        return new SearchPOIAdapter.ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(SearchPOIAdapter.ViewHolder holder, int position) {
        // getListingData() is used without a check, so every POI shown needs listing data.
        holder.state.setText(list.get(position).getListingData().getState());
        String name = list.get(position).getName();
        // The pattern is a regex matching one backslash, so every backslash is removed: a name
        // stored as Joe\'s shows as Joe's.
        name = name.replaceAll("\\\\", "");
        holder.name.setText(name);
        try {
            // The drawable is found by a name built as "poi_" followed by the category id. If the
            // lookup or setImageResource throws, the exception is ignored and the image keeps what
            // it showed before.
            int id = Utils.getId("poi_" + list.get(position).getCategoryId(), R.drawable.class);
            holder.image.setImageResource(id);
        } catch (Exception e) {
        }

    }

    // total number of rows
    @Override
    public int getItemCount() {
        return list.size();
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView state, name;
        private ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            state = itemView.findViewById(R.id.tvState);
            name = itemView.findViewById(R.id.tvName);
            image = itemView.findViewById(R.id.ivImage);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Passes the tapped row's adapter position, which may be NO_POSITION while the row is
            // changing.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }


    /**
     * Returns the superclass result, false by default, so a holder that failed to recycle is not
     * reused.
     */
    @Override
    public boolean onFailedToRecycleView(SearchPOIAdapter.ViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }


}

/*
 * Shows weather station search results in a RecyclerView, each row with a station name and a
 * location name, and passes row taps to one optional ItemClickListener. The list is held by
 * reference; setList swaps it and redraws every row.
 */
package com.dralenix.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.data.WxStation;
import com.dralenix.android.interfaces.ItemClickListener;
import com.dralenix.android.utils.Utils;

import java.util.List;

public class SearchStationAdapter extends RecyclerView.Adapter<SearchStationAdapter.ViewHolder> {

    private List<WxStation> list;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    private Context context;


    private KnowWake application = KnowWake.getInstance();

    // data is passed into the constructor
    public SearchStationAdapter(Context context, List<WxStation> data) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.list = data;
    }

    public void setList(List<WxStation> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    // inflates the row layout from xml when needed
    @Override
    public SearchStationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.search_station_list_item, parent, false);
        return new SearchStationAdapter.ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(SearchStationAdapter.ViewHolder holder, int position) {
        // The text is set first. Then the station name is hidden when empty and shown otherwise;
        // both branches are needed because a recycled holder keeps the visibility of the row it
        // last showed.
        holder.tvStationName.setText(list.get(position).getName());
        holder.tvLocationName.setText(list.get(position).getLocation());
        if (Utils.isEmpty(list.get(position).getName())) {
            holder.tvStationName.setVisibility(View.GONE);
        } else {
            holder.tvStationName.setVisibility(View.VISIBLE);
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // list must be non-null by the time the RecyclerView asks for a count.
        return list.size();
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvLocationName, tvStationName;

        ViewHolder(View itemView) {
            super(itemView);
            tvLocationName = itemView.findViewById(R.id.tvLocationName);
            tvStationName = itemView.findViewById(R.id.tvStationName);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Passes the tapped row's current adapter position, which may be NO_POSITION during a
            // change.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    /**
     * Returns the superclass result, false by default, so a holder that failed to recycle is not
     * reused.
     */
    @Override
    public boolean onFailedToRecycleView(SearchStationAdapter.ViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }


}

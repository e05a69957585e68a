package com.dralenix.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.R;
import com.dralenix.android.interfaces.ItemClickListener;

/**
 * The fixed list of places a route can start or end at, as the map's routing panel offers them.
 * Row clicks go to the listener with the row's adapter position, which the caller reads as the
 * choice: 0 the current location, 1 favorites, 2 saved spots, 3 a point picked on the chart.
 */
public class SelectPointAdapter extends RecyclerView.Adapter<SelectPointAdapter.ViewHolder> {

    private final String[] titles;
    private final int[] icons;
    private final LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    public SelectPointAdapter(Context context) {
        this(context, new String[]{"Current Location", "Favorites", "Saved Spots", "Select from Chart"},
                new int[]{R.drawable.map_user_location, R.drawable.ic_favorite_active,
                        R.drawable.ic_saved_place_border, R.drawable.location_point});
    }

    SelectPointAdapter(Context context, String[] titles, int[] icons) {
        this.mInflater = LayoutInflater.from(context);
        this.titles = titles;
        this.icons = icons;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_select, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(titles[position]);
        holder.icon.setImageResource(icons[position]);
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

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
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }
}

/*
 * Presents POI categories as a single-choice picker: each row shows the category's pin icon and
 * name, and only the selected row's icon is drawn at full opacity. The choice is one index, with
 * -1 meaning none. A row tap or setSelectedIndex changes it, and getSelectedIndex reads it back.
 * Each change calls notifyDataSetChanged, so every row rebinds and the previous choice dims.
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
import com.dralenix.android.R;
import com.dralenix.android.data.POICategory;
import com.dralenix.android.interfaces.ItemClickListener;

import java.util.List;

public class POIChooseAdapter extends RecyclerView.Adapter<POIChooseAdapter.ViewHolder> {

    private List<POICategory> poiCategories;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    /**
     * Index into poiCategories; -1 matches no position, so every icon starts dimmed.
     */
    private int selectedIndex = -1;
    private Context context;

    // data is passed into the constructor
    public POIChooseAdapter(Context context, List<POICategory> poiCategories) {
        this.poiCategories = poiCategories;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setPoiCategories(List<POICategory> poiCategories) {
        this.poiCategories = poiCategories;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_select_poi, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the view in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Loads the category's pin icon file, not its logo, from the app's files directory.
        Glide.with(context).load(context.getFilesDir() + "/" + poiCategories.get(position).getPin_icon_locations()).into(holder.icon);
        holder.title.setText(poiCategories.get(position).getName());

        // Example: with selectedIndex 2, row 2 is drawn at alpha 1 and every other row at 0.5.
        // Alpha is set in both branches because views are recycled.
        if (selectedIndex == position) {
            holder.icon.setAlpha((float) 1);
        } else {
            holder.icon.setAlpha((float) 0.5);
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return poiCategories.size();
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull POIChooseAdapter.ViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView icon;
        TextView title;

        ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.poi_image);
            title = view.findViewById(R.id.poi_name);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener runs before selectedIndex changes, so calling getSelectedIndex from
            // inside it still returns the previous choice.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
            // If the row is being removed this stores NO_POSITION (-1), which leaves nothing
            // selected.
            selectedIndex = getAdapterPosition();
            // A full refresh is used because both the old and the new row change appearance.
            POIChooseAdapter.this.notifyDataSetChanged();
        }
    }

    // convenience method for getting data at click position
    POICategory getItem(int id) {
        return poiCategories.get(id);
    }

    // allows clicks events to be caught
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    /**
     * Accepts -1 to clear the choice; the click listener is not called for this change.
     */
    public void setSelectedIndex(int index){
        this.selectedIndex = index;
        POIChooseAdapter.this.notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }
}

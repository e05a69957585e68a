package com.dralenix.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dralenix.android.R;
import com.dralenix.android.interfaces.ItemClickListener;
import com.dralenix.android.model.P_POI_Data;

import java.util.List;

/**
 * Image-only rows of POI data icons. Clicks go to the listener with the row's adapter position.
 */
public class PoiDataAdapter extends RecyclerView.Adapter<PoiDataAdapter.ViewHolder> {

    private List<P_POI_Data> poi_dataList;
    private LayoutInflater mInflater;
    private ItemClickListener itemClickListener;
    private Context context;

    // data is passed into the constructor
    public PoiDataAdapter(Context context, List<P_POI_Data> poi_dataList) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.poi_dataList = poi_dataList;
    }

    public void setPoi_dataList(List<P_POI_Data> poi_dataList) {
        this.poi_dataList = poi_dataList;
    }




    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_poi_data, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the view in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getIcon is passed to Glide as it is, with no files-directory prefix. Giving Glide the
        // ImageView ties the request to that view, and a new load into a recycled view replaces
        // the earlier request.
        Glide.with(holder.imageView).load(poi_dataList.get(position).getIcon()).into(holder.imageView);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return poi_dataList.size();
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull PoiDataAdapter.ViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageView;

        ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Clicks are ignored until a listener is set.
            if (itemClickListener != null)
                itemClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // convenience method for getting data at click position
    P_POI_Data getItem(int id) {
        return poi_dataList.get(id);
    }

    // allows clicks events to be caught
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}

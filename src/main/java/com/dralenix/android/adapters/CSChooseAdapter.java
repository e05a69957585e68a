/*
 * Shows CS categories as rows with an icon and a name, and reports each tap to a single
 * ItemClickListener with the row's adapter position. Each icon is loaded with Glide from a file in
 * the app's internal files directory named by the category's logo. The list is kept by reference
 * rather than copied, so after setCsCategories the caller must notify the adapter to redraw.
 */
package com.dralenix.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dralenix.android.R;
import com.dralenix.android.data.CSCategory;
import com.dralenix.android.interfaces.ItemClickListener;

import java.util.List;

public class CSChooseAdapter extends RecyclerView.Adapter<CSChooseAdapter.ViewHolder> {

    private List<CSCategory> csCategories;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;

    // data is passed into the constructor
    public CSChooseAdapter(Context context, List<CSCategory> data) {
        this.csCategories = data;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Only replaces the reference; the RecyclerView does not redraw until the caller notifies the
     * adapter.
     */
    public void setCsCategories(List<CSCategory> csCategories) {
        this.csCategories = csCategories;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_select_cs, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public boolean onFailedToRecycleView(ViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }

    // binds the data to each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The logo is a file name relative to the app's files directory: a logo "x.png" loads from
        // the files directory path followed by "/x.png".
        Glide.with(context).load(context.getFilesDir() + "/" + csCategories.get(position).getCs_logo()).into(holder.icon);
        holder.title.setText(csCategories.get(position).getName());
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return csCategories.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView icon;
        TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.cs_icon);
            title = itemView.findViewById(R.id.cs_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps are ignored until a listener is set; the position is passed on as-is.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // convenience method for getting data at click position
    CSCategory getItem(int id) {
        return csCategories.get(id);
    }

    // allows clicks events to be caught
    public void setItemClickListener(ItemClickListener itemClickListener) {
        // Replaces any earlier listener, since only one is held at a time.
        this.mClickListener = itemClickListener;
    }
}

/*
 * Lists CSSubCategory items, each shown as a logo and a title, and passes row taps to an optional
 * ItemClickListener. Each logo is a file under the app's files directory, named by getCs_logo. The
 * adapter keeps no selection state, so the listener receives only the view and the position, which
 * a caller can map back to an item through getItem.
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
import com.dralenix.android.data.CSSubCategory;
import com.dralenix.android.interfaces.ItemClickListener;

import java.util.List;

public class SubCSChooseAdapter extends RecyclerView.Adapter<SubCSChooseAdapter.ViewHolder> {

    private Context context;
    private List<CSSubCategory> csSubCategories;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    @Override
    public boolean onFailedToRecycleView(@NonNull ViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }

    public SubCSChooseAdapter(Context context, List<CSSubCategory> csSubCategories) {
        this.csSubCategories = csSubCategories;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Swaps the list without notifying the adapter, so the rows show the new items only after the
     * caller triggers a refresh or the rows are rebound.
     */
    public void setCsSubCategories(List<CSSubCategory> csSubCategories) {
        this.csSubCategories = csSubCategories;
    }

    @NonNull
    @Override
    public SubCSChooseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.item_select_cs, parent, false);
        return new SubCSChooseAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Builds the logo path as the files directory plus "/" plus the logo name, and loads that
        // local file with Glide.
        Glide.with(context).load(context.getFilesDir() + "/" + csSubCategories.get(position).getCs_logo()).into(holder.icon);
        holder.title.setText(csSubCategories.get(position).getSub_Category());
    }

    @Override
    public int getItemCount() {
        return csSubCategories.size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    /**
     * The position indexes whichever list is current, and setCsSubCategories may have replaced
     * that list since the rows were drawn.
     */
    CSSubCategory getItem(int position) {
        return csSubCategories.get(position);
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

            // A row tapped while it is being removed has no adapter position, and in that case -1
            // is passed to the listener unchanged.
            if (mClickListener != null) {
                mClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}

/*
 * Shows vessel icons in a list where one may be marked as chosen: the chosen row is drawn fully
 * opaque and the others at half opacity. The chosen index is kept in selectedVessel, set either by
 * a row tap or by setSelectedVessel, with -1 meaning none. A tap records the position, rebinds all
 * rows so the opacity updates, and then reports the position to an optional ItemClickListener.
 */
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
import com.dralenix.android.utils.Utils;

import java.util.ArrayList;

public class SelectVesselAdapter extends RecyclerView.Adapter<SelectVesselAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private Context context;
    private ArrayList<String> icons;

    private int width;
    /**
     * Holds -1 while nothing is chosen. In that state getSelectedVessel returns "" and no row is
     * drawn opaque.
     */
    private int selectedVessel = -1;
    private ItemClickListener mClickListener;

    public SelectVesselAdapter(Context context, int width, ArrayList<String> icons) {
        this.context = context;
        this.icons = icons;
        this.width = width;
        this.mInflater = android.view.LayoutInflater.from(context);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull ViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }

    @NonNull
    @Override
    public SelectVesselAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_vessel, parent, false);
        // A positive width makes each item the given width less 10dp, with a height of 100dp. Zero
        // or a negative width leaves the layout's own size.
        if (width > 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = width - (int) Utils.convertDpToPx(context, 10);
            view.getLayoutParams().height = (int) Utils.convertDpToPx(context, 100);
        }
        return new SelectVesselAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the first entry may be a full URL, which is loaded directly. Every other entry, and
        // a first entry that is not a valid URL, is treated as a file name under the app's files
        // directory.
        if (position == 0) {
            if (Utils.isValidUrl(icons.get(position))) {
                Glide.with(context).load(icons.get(position)).into(holder.icon);
            } else {
                Glide.with(context).load(context.getFilesDir() + "/" + icons.get(position)).into(holder.icon);
            }
        } else {
            Glide.with(context).load(context.getFilesDir() + "/" + icons.get(position)).into(holder.icon);
        }
        holder.icon.setAlpha(selectedVessel == position ? 1.0f : 0.5f);
    }

    /**
     * Does not notify the adapter, so the new opacity shows only when the rows are next bound.
     */
    public void setSelectedVessel(int selectedVessel) {
        this.selectedVessel = selectedVessel;
    }

    /**
     * Returns the raw icon entry at the chosen index, which is either a URL or a file name.
     */
    public String getSelectedVessel() {
        if (selectedVessel < 0) {
            return "";
        }
        return icons.get(selectedVessel);
    }

    public int getSelectedIndex() {
        return selectedVessel;
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView icon;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.ivImage);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            selectedVessel = getAdapterPosition();
            // Every row is rebound, not just the tapped one, because the previously chosen row
            // must also drop back to half opacity.
            notifyDataSetChanged();

            if (mClickListener != null) {
                mClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }
}

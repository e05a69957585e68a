/*
 * Lists POI categories, each with its logo, its name and an on/off switch whose state is stored as
 * a boolean shared preference keyed by the category ID. Binding reads each preference. A row tap
 * flips the preference, writes it back and rebinds that row. Categories with ID "12" or "20"
 * default to on and can always be toggled. For every other ID, when the KnowWake singleton's
 * isPirate() is true, a tap opens a SignInDialog instead of toggling. Toggling ID "16" also copies
 * its new value to the key "23".
 */
package com.dralenix.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.dialogs.SignInDialog;
import com.dralenix.android.data.POICategory;
import com.dralenix.android.interfaces.ItemClickListener;
import com.dralenix.android.utils.Utils;

import java.util.List;

public class POICategoryAdapter extends RecyclerView.Adapter<POICategoryAdapter.ViewHolder> {

    private List<POICategory> poiCategories;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;
    /**
     * Singleton fetched once at construction and checked on every bind and tap.
     */
    private KnowWake application;

    // data is passed into the constructor
    public POICategoryAdapter(Context context, List<POICategory> poiCategories) {
        this.poiCategories = poiCategories;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.application = KnowWake.getInstance();
    }

    /**
     * Swaps the list reference without notifying the RecyclerView.
     */
    public void setPoiCategories(List<POICategory> poiCategories) {
        this.poiCategories = poiCategories;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_menu_poi, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the view in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Glide.with(context).load(context.getFilesDir() + "/" + poiCategories.get(position).getPoi_logo()).into(holder.icon);
        holder.title.setText(poiCategories.get(position).getName());

        // IDs "12" and "20" fall back to on when nothing is stored, while other IDs fall back to
        // on only when isPirate() is false. Example: with no stored value and isPirate() true, the
        // switch shows checked for "12" but unchecked for "7".
        if (poiCategories.get(position).getID().equals("12") || poiCategories.get(position).getID().equals("20")) {
            holder.switchCompat.setChecked(Utils.getBooleanSharedPreference(context, poiCategories.get(position).getID(), true));
        } else {
            holder.switchCompat.setChecked(Utils.getBooleanSharedPreference(context, poiCategories.get(position).getID(), !application.isPirate()));
        }

    }

    // total number of rows
    @Override
    public int getItemCount() {
        return poiCategories.size();
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull POICategoryAdapter.ViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView icon;
        TextView title;
        SwitchCompat switchCompat;

        ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.poi_image);
            title = view.findViewById(R.id.poi_name);
            switchCompat = view.findViewById(R.id.poi_status);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener is told first, even when the position is NO_POSITION; the return below
            // only stops the toggle.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;

            // The dialog opens only when isPirate() is true and the ID is neither "12" nor "20";
            // in every other case the toggle runs.
            if (application.isPirate() && !poiCategories.get(getAdapterPosition()).getID().equals("12") && !poiCategories.get(getAdapterPosition()).getID().equals("20")) {
                // The context is cast to Activity, so this path needs the adapter to have been
                // built with an Activity context.
                new SignInDialog((Activity) context);
            } else {
                // Reads the stored value with a default of true and saves its negation under the
                // same ID, so an unset category becomes false on the first tap. The helper takes
                // the value before the key.
                Utils.saveBooleanSharedPreference(context, !Utils.getBooleanSharedPreference(context, poiCategories.get(getAdapterPosition()).getID(), true), poiCategories.get(getAdapterPosition()).getID());
                if (poiCategories.get(getAdapterPosition()).getID().equals("16")) {
                    // Reads back the value just written for "16" and saves it under "23", so the
                    // two keys match after each toggle.
                    Utils.saveBooleanSharedPreference(context, Utils.getBooleanSharedPreference(context, poiCategories.get(getAdapterPosition()).getID(), true), "23");
                }
                // Rebinding re-reads the preference, which moves the switch to the saved state.
                POICategoryAdapter.this.notifyItemChanged(getAdapterPosition());
            }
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
}

/*
 * Shows a list of PrivateLocation rows. Each row has a name, an ON/OFF status, a direction icon, a
 * remove button and an options popup. The ON/OFF status is not kept on the PrivateLocation
 * objects. It lives in a boolean shared preference keyed by each location's loc_id, which
 * onBindViewHolder reads and the status view's click handler flips. Taps go to up to four optional
 * ItemClickListener callbacks set from outside, except the share menu item, which starts
 * ShareWithFriendActivity itself. Set the listeners before the RecyclerView creates rows, because
 * each ViewHolder reads mClickRemoveListener once, when it is built.
 */
package com.dralenix.android.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.R;
import com.dralenix.android._views.activities.ShareWithFriendActivity;
import com.dralenix.android.interfaces.ItemClickListener;
import com.dralenix.android.model.PrivateLocation;
import com.dralenix.android.utils.Utils;

import java.util.List;

public class SavedPlacesAdapter extends RecyclerView.Adapter<SavedPlacesAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; the adapter reads it by position on every bind and on every
     * click.
     */
    private List<PrivateLocation> privateLocations;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private ItemClickListener mClickDirectionListener;
    private ItemClickListener mClickRemoveListener;
    private ItemClickListener clickViewOnChartListener;
    private Context context;

    private boolean enableDirection;

    // data is passed into the constructor
    public SavedPlacesAdapter(Context context, List<PrivateLocation> privateLocations) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.privateLocations = privateLocations;
    }

    public void setEnableDirection(boolean enableDirection) {
        this.enableDirection = enableDirection;
    }

    /**
     * Only the reference is replaced and no notify call is made, so rows on screen change only
     * after the caller notifies the adapter.
     */
    public void setPrivateLocations(List<PrivateLocation> privateLocations) {
        this.privateLocations = privateLocations;
    }

    // inflates the row layout from xml when needed
    @Override
    public SavedPlacesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_saved_place, parent, false);
        return new SavedPlacesAdapter.ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(SavedPlacesAdapter.ViewHolder holder, int position) {
        holder.title.setText(privateLocations.get(position).getName());

        // The preference defaults to true. A location never toggled shows "ON" in on_text_color,
        // and one stored as false shows "OFF" in red.
        holder.status.setText(Utils.getBooleanSharedPreference(context, privateLocations.get(position).getLoc_id(), true) ? "ON" : "OFF");
        holder.status.setTextColor(Utils.getBooleanSharedPreference(context, privateLocations.get(position).getLoc_id(), true) ? context.getResources().getColor(R.color.on_text_color) : Color.RED);

    }

    // total number of rows
    @Override
    public int getItemCount() {
        // The list must be non-null by the time the RecyclerView asks for a count.
        return privateLocations.size();
    }


    // convenience method for getting data at click position
    PrivateLocation getItem(int id) {
        // No bounds check is made, so id must lie between 0 and getItemCount() - 1.
        return privateLocations.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public void setClickDirectionListener(ItemClickListener mClickDirectionListener) {
        this.mClickDirectionListener = mClickDirectionListener;
    }

    public void setClickRemoveListener(ItemClickListener mClickRemoveListener) {
        this.mClickRemoveListener = mClickRemoveListener;
    }

    public void setClickViewOnChartListener(ItemClickListener clickViewOnChartListener) {
        this.clickViewOnChartListener = clickViewOnChartListener;
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title;
        TextView tvOptions;
        TextView status;
        ImageView icon;
        Button btnRemove;

        ViewHolder(View itemView) {
            super(itemView);
            // The icon is looked up from R.id.btnDirection, and its taps go to the direction
            // listener.
            this.icon = (ImageView) itemView.findViewById(R.id.btnDirection);
            this.title = (TextView) itemView.findViewById(R.id.tvTitle);
            this.tvOptions = itemView.findViewById(R.id.tvOptions);
            this.status = itemView.findViewById(R.id.location_status);
            this.btnRemove = itemView.findViewById(R.id.btnRemove);

            // Listeners receive getAdapterPosition() unchecked, which can be
            // RecyclerView.NO_POSITION (-1) while the row is being removed or rebound.
            icon.setOnClickListener(v -> {
                if (mClickDirectionListener != null)
                    mClickDirectionListener.onItemClick(itemView, getAdapterPosition());
            });

            // This is checked once per holder, at creation. Setting the remove listener later
            // leaves this button hidden on holders already built, though the popup's remove item
            // still reaches the listener.
            if (mClickRemoveListener == null) {
                btnRemove.setVisibility(View.GONE);
            }
            btnRemove.setOnClickListener(v -> {
                if (mClickRemoveListener != null)
                    mClickRemoveListener.onItemClick(itemView, getAdapterPosition());
            });
            itemView.setOnClickListener(this);

            // A new PopupMenu, anchored to tvOptions and filled from menu_saved_spots, is built on
            // each tap.
            tvOptions.setOnClickListener(v -> {
                PopupMenu popup = new PopupMenu(context, tvOptions);
                //inflating menu from xml resource
                popup.inflate(R.menu.menu_saved_spots);
                //adding click listener
                popup.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.menu_sp_remove:
                            if (mClickRemoveListener != null)
                                mClickRemoveListener.onItemClick(itemView, getAdapterPosition());
                            return true;
                        // The details item reuses the direction listener rather than a listener of
                        // its own.
                        case R.id.menu_sp_details:
                            if (mClickDirectionListener != null)
                                mClickDirectionListener.onItemClick(itemView, getAdapterPosition());
                            return true;
                        case R.id.menu_sp_share:
                            // Share indexes the list by position, so NO_POSITION is ruled out
                            // first rather than reading index -1.
                            if (getAdapterPosition() == RecyclerView.NO_POSITION) return true;
                            // The extras carry the location's loc_id as type_id and the fixed type
                            // "location".
                            Intent intent = new Intent(context, ShareWithFriendActivity.class);
                            intent.putExtra("type_id", privateLocations.get(getAdapterPosition()).getLoc_id());
                            intent.putExtra("type", "location");

                            context.startActivity(intent);
                            return true;
                        case R.id.menu_sp_view_chart:
                            if (clickViewOnChartListener != null)
                                clickViewOnChartListener.onItemClick(itemView, getAdapterPosition());
                            return true;
                        default:
                            // Returning false for unknown items leaves them unhandled by this
                            // listener.
                            return false;
                    }
                });
                //displaying the popup
                popup.show();
            });

            status.setOnClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;

                // Reads the current flag (default true), saves its negation under the same loc_id,
                // then reads it back to redraw. For example, a fresh location goes from true to
                // false and shows "OFF" in red. The row is updated in place, without notifying the
                // adapter.
                Utils.saveBooleanSharedPreference(context, !Utils.getBooleanSharedPreference(context, privateLocations.get(getAdapterPosition()).getLoc_id(), true), privateLocations.get(getAdapterPosition()).getLoc_id());
                status.setText(Utils.getBooleanSharedPreference(context, privateLocations.get(getAdapterPosition()).getLoc_id(), true) ? "ON" : "OFF");
                status.setTextColor(Utils.getBooleanSharedPreference(context, privateLocations.get(getAdapterPosition()).getLoc_id(), true) ? context.getResources().getColor(R.color.on_text_color) : Color.RED);
            });
        }

        @Override
        public void onClick(View view) {
            // Whole-row taps pass the row view itself and its adapter position to mClickListener.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    /**
     * Returns the superclass result, false by default, so a holder the RecyclerView could not
     * recycle is not reused.
     */
    @Override
    public boolean onFailedToRecycleView(SavedPlacesAdapter.ViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }


}

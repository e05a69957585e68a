/*
 * Lists saved places in one RecyclerView built from two sources: the JSON objects in p_pois come
 * first, then the POI models in pois. A row position below p_pois.size() reads the JSON list, and
 * any higher position is shifted down by that size to index pois. Each row forwards taps, the
 * direction icon, the remove button and popup menu choices to listeners set by the caller, all
 * with the combined adapter position. Only sharing is handled here, by starting
 * ShareWithFriendActivity. The visibility of the remove button and of the options menu is fixed
 * when a holder is created.
 */
package com.dralenix.android.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dralenix.android.R;
import com.dralenix.android._views.activities.ShareWithFriendActivity;
import com.dralenix.android.interfaces.ItemClickListener;
import com.dralenix.android.model.POI;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private Context context;
    private ItemClickListener mClickListener, mClickDirectionListener, clickRemoveListener, clickViewOnChartListener;
    private List<POI> pois;
    private List<JSONObject> p_pois;
    /**
     * Read only when a ViewHolder is built, where it decides whether the options menu is visible.
     */
    private boolean enableDirection;

    @Override
    public boolean onFailedToRecycleView(@NonNull ViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }

    // data is passed into the constructor
    public FavoriteAdapter(Context context, List<POI> pois, List<JSONObject> p_pois) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.pois = pois;
        this.p_pois = p_pois;
    }

    /**
     * Call before rows are laid out, because holders created earlier keep the visibility they were
     * built with.
     */
    public void setEnableDirection(boolean enableDirection) {
        this.enableDirection = enableDirection;
    }

    /**
     * Does not notify the adapter, so the caller has to request a refresh after replacing the
     * lists.
     */
    public void setPois(List<POI> pois, List<JSONObject> p_pois) {
        this.pois = pois;
        this.p_pois = p_pois;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_favorite, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the view
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // For example, with 2 JSON entries and 3 POIs there are 5 rows: position 1 reads
        // p_pois[1], and position 3 reads pois[1].
        if (position < p_pois.size()) {
            try {
                JSONObject jsonObject = p_pois.get(position);
                // getString throws on a missing pin_icon or name, and the catch returns without
                // changing the row's views for this bind.
                String poi_icon = jsonObject.getString("pin_icon");
                String poi_name = jsonObject.getString("name");
                holder.title.setText(poi_name);
                Glide.with(context)
                        .load(poi_icon)
                        .into(holder.icon);
            } catch (Exception ignored) {
            }
        } else {
            position = position - p_pois.size();
            // The regex \\\\ matches a single backslash, so every backslash is stripped from the
            // displayed name.
            String poi_name = pois.get(position).getName().replaceAll("\\\\", "");
            holder.title.setText(poi_name);
            // Categories "2" and "1" use bundled drawables. Any other place loads a file from the
            // app's internal files directory: the business logo when getIsFuel is 0, and the fuel
            // icon otherwise.
            if (pois.get(position).getCategoryId().equals("2")) {
                holder.icon.setImageResource(R.drawable.poi_wakezone);
            } else if (pois.get(position).getCategoryId().equals("1")) {
                holder.icon.setImageResource(R.drawable.poi_towzone);
            } else if (pois.get(position).getIsFuel() == 0) {
                Glide.with(context)
                        .load(context.getFilesDir() + "/" + pois.get(position).getListingData().getBusiness_logo())
                        .into(holder.icon);
            } else {
                Glide.with(context)
                        .load(context.getFilesDir() + "/" + pois.get(position).getFuel_icon())
                        .into(holder.icon);
            }
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // JSON entries plus POIs. Binding and sharing both depend on the JSON entries coming
        // first.
        return pois.size() + p_pois.size();
    }

    // convenience method for getting data at click position
    POI getItem(int id) {
        // id indexes pois alone, not a combined adapter position.
        return pois.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public void setClickDirectionListener(ItemClickListener itemClickListener) {
        this.mClickDirectionListener = itemClickListener;
    }

    public void setClickRemoveListener(ItemClickListener itemClickListener) {
        this.clickRemoveListener = itemClickListener;
    }

    public void setClickViewOnChartListener(ItemClickListener itemClickListener) {
        this.clickViewOnChartListener = itemClickListener;
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView title, tvOptions;
        ImageView icon, direction;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
            tvOptions = itemView.findViewById(R.id.tvOptions);
            direction = itemView.findViewById(R.id.direction);
            // The listener is checked at click time, so it can be set after rows exist.
            direction.setOnClickListener(view -> {
                if (mClickDirectionListener != null) mClickDirectionListener.onItemClick(itemView, getAdapterPosition());
            });


            // Checked only once, at holder creation. If no remove listener is set yet, the button
            // stays hidden on this row even after one is set later.
            if (clickRemoveListener == null) itemView.findViewById(R.id.btnRemove).setVisibility(View.GONE);

            itemView.findViewById(R.id.btnRemove).setOnClickListener(v -> {
                if (clickRemoveListener != null) clickRemoveListener.onItemClick(itemView, getAdapterPosition());
            });
            itemView.setOnClickListener(this);
            tvOptions.setOnClickListener(view -> {
                PopupMenu popup = new PopupMenu(context, tvOptions);
                // Inflate the menu from xml
                popup.inflate(R.menu.menu_favorites);
                // Setup menu item selection
                popup.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.menu_fav_route:
                            if (mClickDirectionListener != null) mClickDirectionListener.onItemClick(itemView, getAdapterPosition());
                            return true;
                        case R.id.menu_fav_share:
                            // Builds the extras from the same split used in binding. A JSON row
                            // sends its ID field with type perm_poi, and a POI row sends getId()
                            // with type poi. For example, position 3 with 2 JSON entries sends the
                            // id of pois[1].
                            Intent intent = new Intent(context, ShareWithFriendActivity.class);
                            if (getAdapterPosition() < p_pois.size()) {
                                try {
                                    intent.putExtra("type_id", p_pois.get(getAdapterPosition()).getString("ID"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                intent.putExtra("type", "perm_poi");
                            } else {
                                intent.putExtra("type_id", pois.get(getAdapterPosition() - p_pois.size()).getId());
                                intent.putExtra("type", "poi");
                            }
                            context.startActivity(intent);
                            return true;
                        case R.id.menu_fav_remove:
                            if (clickRemoveListener != null) clickRemoveListener.onItemClick(itemView, getAdapterPosition());
                            return true;
                        case R.id.menu_fav_view_chart:
                            if (clickViewOnChartListener != null) clickViewOnChartListener.onItemClick(itemView, getAdapterPosition());
                            return true;
                        default:
                            // Returning false leaves unhandled menu items to the popup's default
                            // handling.
                            return false;
                    }
                });
                // Show the menu
                popup.show();
            });
            // Uses enableDirection as it stands when this holder is built.
            tvOptions.setVisibility(enableDirection ? View.VISIBLE : View.INVISIBLE);
        }

        @Override
        public void onClick(View view) {
            // Passes the combined position, so a listener must subtract p_pois.size() itself to
            // reach a POI.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }
}

/*
 * Fills a ListView-style list of POIs using the same row layout as SearchPOIAdapter, choosing per
 * category whether to show a state and which image Glide loads. The constructor copies the given
 * items into its own ArrayList, so later changes to the caller's list do not reach this adapter.
 * getView reuses rows through convertView and keeps each row's found views in a ViewHolder stored
 * as the row's tag.
 */
package com.dralenix.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dralenix.android.R;
import com.dralenix.android.model.POI;
import com.dralenix.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SearchPOIListAdapter extends BaseAdapter {

    static private class ViewHolder {
        private TextView state, name;
        private ImageView image;
    }

    private Activity activity;
    /**
     * Static, so it is shared across instances and reassigned by each constructor.
     */
    private static LayoutInflater inflater = null;
    private List<POI> list;

    public SearchPOIListAdapter(Activity activity, List<POI> list) {
        this.activity = activity;
        this.list = new ArrayList<>();
        this.list.addAll(list);

        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // The position itself is returned as the item, just as it is returned as the id below;
        // callers get the index, not the POI.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchPOIListAdapter.ViewHolder holder;

        if (convertView == null) {
            // Inflating with a null parent means the row root's layout params are not applied from
            // the XML.
            convertView = inflater.inflate(R.layout.search_poi_list_item, null);
            holder = new SearchPOIListAdapter.ViewHolder();
            holder.state = convertView.findViewById(R.id.tvState);
            holder.name = convertView.findViewById(R.id.tvName);
            holder.image = convertView.findViewById(R.id.ivImage);

            convertView.setTag(holder);
        } else {
            // A reused row carries its ViewHolder in its tag, so no findViewById calls are
            // repeated.
            holder = (SearchPOIListAdapter.ViewHolder) convertView.getTag();
        }

        // Category "GP" rows show only the name. "PP" rows hide the state and show the fuel icon
        // when one is set. All other categories show the state and load the business logo from the
        // app's files directory.
        if (list.get(position).getCategoryId().equals("GP")) {
            holder.image.setVisibility(View.GONE);
            holder.state.setVisibility(View.GONE);
        } else if (list.get(position).getCategoryId().equals("PP")) {
            holder.state.setVisibility(View.GONE);
            if (!Utils.isEmpty(list.get(position).getFuel_icon())) {
                holder.image.setVisibility(View.VISIBLE);
                Glide.with(activity).load(list.get(position).getFuel_icon()).into(holder.image);
            } else {
                holder.image.setVisibility(View.GONE);
            }

        } else {
            holder.image.setVisibility(View.VISIBLE);
            holder.state.setVisibility(View.VISIBLE);
            holder.state.setText(list.get(position).getListingData().getState());
            try {
                // The path joins getFilesDir() and the logo name with "/". If this throws, the
                // exception is ignored and the image keeps what it showed before.
                Glide.with(activity).load(activity.getFilesDir() + "/" + list.get(position).getListingData().getBusiness_logo()).into(holder.image);
            } catch (Exception e) {
            }
        }

        String name = list.get(position).getName();
        // Backslashes are removed the same way as in SearchPOIAdapter, so Joe\'s shows as Joe's.
        name = name.replaceAll("\\\\", "");
        holder.name.setText(name);

        return convertView;
    }

}

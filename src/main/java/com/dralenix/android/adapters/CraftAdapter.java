/*
 * Shows craft advisories read directly from a JSONArray, one row per array element. Each row's
 * four text views take the title, subtitle, date-time and details strings of the object at that
 * position. The array is only read, and this class gives no way to replace it after construction.
 */
package com.dralenix.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class CraftAdapter extends RecyclerView.Adapter<CraftAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private Context context;

    @Override
    public boolean onFailedToRecycleView(@NonNull ViewHolder holder) {

        return super.onFailedToRecycleView(holder);
    }

    // data is passed into the constructor
    public CraftAdapter(Context context, JSONArray jsonArray) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        // The array is kept by reference, and its length is read again on each getItemCount call.
        this.jsonArray = jsonArray;
    }


    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_craft, parent, false);
        return new ViewHolder(view);
    }

    private JSONArray jsonArray;

    // binds the data to the view
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getJSONObject and getString throw JSONException on a non-object element or a missing
        // key. The catch swallows it, so text set before the failing key stays, and later views
        // keep what the recycled holder last showed.
        try {
            JSONObject jsonObject = jsonArray.getJSONObject(position);
            holder.title.setText(jsonObject.getString("CraftAdvisoryTitle"));
            holder.subTitle.setText(jsonObject.getString("CraftAdvisorySubTitle"));
            holder.dateTime.setText(jsonObject.getString("CraftAdvisoryDateTime"));
            holder.details.setText(jsonObject.getString("CraftAdvisoryDetails"));
        }catch (Exception ignored) {

        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return jsonArray.length();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each view matches one advisory key, filled in onBindViewHolder.
         */
        TextView title, subTitle, dateTime, details;
        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvCraftTitle);
            subTitle = itemView.findViewById(R.id.tvCraftSubTitle);
            dateTime = itemView.findViewById(R.id.tvDateTime);
            details = itemView.findViewById(R.id.tvText);
        }

    }
}

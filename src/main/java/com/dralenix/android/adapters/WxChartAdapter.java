/*
 * Draws a list of bars, one per ChartData entry, each with its hour label and numeric value. A
 * bar's height is its noaa value as a percentage of the maxValue given at construction, at 1.5 dp
 * per percent. setShowBackground only takes effect for holders created after it is called.
 */
package com.dralenix.android.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.R;
import com.dralenix.android.model.ChartData;
import com.dralenix.android.utils.DateTimeUtils;
import com.dralenix.android.utils.Utils;

import java.util.List;

public class WxChartAdapter extends RecyclerView.Adapter<WxChartAdapter.ViewHolder> {

    private Context context;
    private List<ChartData> values;
    private LayoutInflater mInflater;
    /**
     * Read only in the ViewHolder constructor; changing it later leaves existing holders as they
     * are and triggers no redraw.
     */
    private boolean showBackground = true;
    /**
     * Value that maps to a full 100 percent bar; each entry's noaa is divided by it.
     */
    private float maxValue = 0f;

    // data is passed into the constructor
    public WxChartAdapter(Context context, List<ChartData> data, float maxValue) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.values = data;
        this.maxValue = maxValue;
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull ViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }

    public void setShowBackground(boolean visible) {
        this.showBackground = visible;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_wx_chart, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Example: noaa 3 with maxValue 6 gives 50 percent, so the bar is 75 dp tall before
        // conversion to pixels; a value above maxValue gives a bar taller than 150 dp.
        float progress = values.get(i).getNoaa() / maxValue * 100;
        viewHolder.progressView.getLayoutParams().height = (int) Utils.convertDpToPx(context, progress * 1.5f);
        viewHolder.tvTime.setText(DateTimeUtils.toHour(values.get(i).getTime()));
        // Shows the raw float, so 3 appears as "3.0".
        viewHolder.progressValue.setText(values.get(i).getNoaa() + "");
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return values.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView progressValue;
        View background;
        View progressView;
        TextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            progressValue = itemView.findViewById(R.id.tvValue);
            background = itemView.findViewById(R.id.background);
            progressView = itemView.findViewById(R.id.progress_bar);
            tvTime = itemView.findViewById(R.id.tvTime);
            // The background is cleared once per holder at creation, not on each bind.
            if (!showBackground)
                background.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}

/*
 * Draws one bar per ChartData entry for wind, with an hour label, the value as a whole number and
 * an arrow turned by the entry's wind direction. Bar height is noaa as a fraction of maxValue
 * times 150 dp, so an entry equal to maxValue yields a 150 dp bar.
 */
package com.dralenix.android.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.R;
import com.dralenix.android.model.ChartData;
import com.dralenix.android.utils.DateTimeUtils;
import com.dralenix.android.utils.Utils;

import java.util.List;

public class WxWindChartAdapter extends RecyclerView.Adapter<WxWindChartAdapter.ViewHolder> {

    private final Context context;
    private final List<ChartData> values;
    private final LayoutInflater mInflater;
    /**
     * Value that maps to a full-height bar; passed in once and never changed afterwards.
     */
    private float maxValue = 0f;

    // data is passed into the constructor
    public WxWindChartAdapter(Context context, List<ChartData> data, float maxValue) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.values = data;
        this.maxValue = maxValue;
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull ViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_wx_chart_wind, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Example: noaa 10 with maxValue 20 gives 0.5 × 1.5 × 100 = 75 dp, converted to pixels for
        // the layout height.
        float progress = values.get(i).getNoaa() / maxValue * 1.5f * 100;
        viewHolder.progressView.getLayoutParams().height = (int) Utils.convertDpToPx(context, progress);
        // The rotation is negated, so the arrow turns counter-clockwise by the direction in
        // degrees, since positive View rotation is clockwise.
        viewHolder.direction.setRotation(-values.get(i).getWindDirection());
        // Casting to int drops the fraction, so 12.7 shows as "12".
        viewHolder.progressValue.setText(((int) values.get(i).getNoaa()) + "");
        viewHolder.tvTime.setText(DateTimeUtils.toHour(values.get(i).getTime()));
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return values.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView progressValue;
        View background;
        ImageView direction;
        View progressView;
        TextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            progressValue = itemView.findViewById(R.id.tvValue);
            background = itemView.findViewById(R.id.background);
            direction = itemView.findViewById(R.id.wind_direction);
            progressView = itemView.findViewById(R.id.progress_bar);
            tvTime = itemView.findViewById(R.id.tvTime);
        }
    }
}

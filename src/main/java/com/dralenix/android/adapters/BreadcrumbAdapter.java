/*
 * Lists breadcrumb trips as rows showing the name, the date and an ON/OFF status, and handles the
 * actions on each row. Tapping a row flips that item's enabled flag and redraws the row. The
 * options view opens a popup menu with entries to edit, remove after confirmation, share through
 * ShareWithFriendActivity, or pass the row to the chart listener. The list is kept by reference
 * rather than copied, so toggling and removal also change the caller's list.
 */
package com.dralenix.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.R;
import com.dralenix.android._views.activities.ShareWithFriendActivity;
import com.dralenix.android._views.dialogs.ConfirmationDialog;
import com.dralenix.android._views.dialogs.EditTripDialog;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.interfaces.ItemClickListener;
import com.dralenix.android.model.Breadcrumb;
import com.dralenix.android.utils.DateTimeUtils;

import java.util.List;

public class BreadcrumbAdapter extends RecyclerView.Adapter<BreadcrumbAdapter.ViewHolder> {

    private List<Breadcrumb> breadcrumbs;
    private LayoutInflater mInflater;
    private Context context;
    private ItemClickListener clickShareListener;
    private ItemClickListener clickEditListener;
    private ItemClickListener clickDeleteListener;
    /**
     * Called from the menu's view-chart entry with the row view and its adapter position; when it
     * is null that entry does nothing.
     */
    private ItemClickListener clickViewOnChartListener;

    // data is passed into the constructor
    public BreadcrumbAdapter(Context context, List<Breadcrumb> data) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.breadcrumbs = data;
    }

    /**
     * Only swaps the reference; the caller must notify the adapter for the RecyclerView to redraw.
     */
    public void setBreadcrumbs(List<Breadcrumb> breadcrumbs) {
        this.breadcrumbs = breadcrumbs;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_breadcrumb, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public boolean onFailedToRecycleView(ViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }

    // binds the data to each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(breadcrumbs.get(position).getName());
        holder.dateTime.setText(DateTimeUtils.toMonthDayYear(breadcrumbs.get(position).getDatetime()));
        // The status text comes straight from isEnable: true shows "ON" in the on_text_color
        // resource, and false shows "OFF" in red.
        holder.status.setText(breadcrumbs.get(position).isEnable() ? "ON" : "OFF");
        holder.status.setTextColor(breadcrumbs.get(position).isEnable() ? context.getResources().getColor(R.color.on_text_color) :
                Color.RED
        );
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return breadcrumbs.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title;
        TextView dateTime;
        TextView tvOptions;
        TextView status;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvTitle);
            dateTime = itemView.findViewById(R.id.tvDateTime);
            tvOptions = itemView.findViewById(R.id.tvOptions);
            status = itemView.findViewById(R.id.breadcrumbs_status);
            itemView.setOnClickListener(this);
            // A new popup is built on each click, anchored to the options view, so the menu always
            // acts on the row's current adapter position.
            tvOptions.setOnClickListener(view -> {
                PopupMenu menu = new PopupMenu(context, tvOptions);
                menu.inflate(R.menu.menu_trips);
                menu.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.menu_edit:
                            // The dialog receives the Breadcrumb object itself, and on dismiss the
                            // row is redrawn so any changes made to that object show up.
                            EditTripDialog editTripDialog = new EditTripDialog((Activity) context, breadcrumbs.get(getAdapterPosition()));
                            editTripDialog.setDialogDismiss(dialogInterface -> {
                                notifyItemChanged(getAdapterPosition());
                            });
                            return true;
                        case R.id.menu_remove:
                            ConfirmationDialog confirmationDialog =
                                    new ConfirmationDialog((Activity) context, "Are you sure you want to remove this trip?");
                            // Deletion starts only when the user confirms; CANCEL just closes the
                            // dialog.
                            confirmationDialog.setPositiveButton("REMOVE", view1 -> {
                                remove(getAdapterPosition());
                            });
                            confirmationDialog.setNegativeButton("CANCEL", null);
                            confirmationDialog.show();
                            return true;
                        case R.id.menu_share:
                            Intent intent = new Intent(context, ShareWithFriendActivity.class);
                            // The share screen receives the trip id together with the type "trip".
                            intent.putExtra("type_id", breadcrumbs.get(getAdapterPosition()).getId());
                            intent.putExtra("type", "trip");
                            context.startActivity(intent);
                            return true;
                        case R.id.menu_view_chart:
                            if (clickViewOnChartListener != null) clickViewOnChartListener.onItemClick(itemView, getAdapterPosition());
                            return true;
                        default:
                            return false;

                    }
                });
                menu.show();
            });

        }

        @Override
        public void onClick(View view) {
            // NO_POSITION means the row is no longer bound, for example during a removal, so there
            // is no item to toggle.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // The toggle changes only the in-memory item; the redraw then picks up the new ON/OFF
            // text and color.
            breadcrumbs.get(getAdapterPosition()).setEnable(!breadcrumbs.get(getAdapterPosition()).isEnable());
            notifyItemChanged(getAdapterPosition());
        }
    }

    /**
     * The position is fixed when the user confirms, and the item is removed from the list only
     * after the server replies with a result and no error.
     */
    private void remove(int position) {
        String request = HttpParamBuilder.getDeleteBreadcrumbURL(breadcrumbs.get(position).getUser_id(), breadcrumbs.get(position).getId());
        new HttpRequest(context, "DeleteTrip", request, (tag, result, error) -> {
            if (result != null && error == null) {
                breadcrumbs.remove(position);
                notifyItemRemoved(position);
            }
        }, true, context.getString(R.string.please_wait)).execute();
    }

    // convenience method for getting data at click position
    Breadcrumb getItem(int id) {
        return breadcrumbs.get(id);

    }

    public void setClickShareListener(ItemClickListener clickShareListener) {
        this.clickShareListener = clickShareListener;
    }

    public void setClickEditListener(ItemClickListener clickEditListener) {
        this.clickEditListener = clickEditListener;
    }

    public void setClickDeleteListener(ItemClickListener clickDeleteListener) {
        this.clickDeleteListener = clickDeleteListener;
    }

    public void setClickViewOnChartListener(ItemClickListener clickViewOnChartListener) {
        this.clickViewOnChartListener = clickViewOnChartListener;
    }
}

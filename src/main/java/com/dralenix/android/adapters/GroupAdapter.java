/*
 * Lists groups in a RecyclerView and passes every row action to listeners set by the host; the
 * adapter makes no network calls itself. Each row shows the group name and an options button. The
 * popup behind that button offers one of two menus, depending on whether the group's user id
 * equals the userId given to the constructor. Menu picks, the remove button and whole-row taps
 * each pass the row view and adapter position to the matching listener, and nothing happens when
 * that listener is unset.
 */
package com.dralenix.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.R;
import com.dralenix.android.interfaces.ItemClickListener;
import com.dralenix.android.model.Group;

import java.util.List;

public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.ViewHolder> {

    private boolean showOptions = true;
    /**
     * The caller's list object, used as-is for names, counts and the menu choice.
     */
    private List<Group> groups;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private ItemClickListener clickMessageListener;
    private ItemClickListener clickRemoveListener;
    private ItemClickListener clickAddFriendListener;
    private ItemClickListener clickEditListener;
    private Context context;
    /**
     * Compared with each group's user id to choose which options menu a row gets.
     */
    private String userId;

    public GroupAdapter(Context context, List<Group> groups, String userId) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.groups = groups;
        this.userId = userId;
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull ViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }

    /**
     * Only swaps the list reference and sends no change notification, so the caller must refresh
     * the view after calling it.
     */
    public void setGroups(List<Group> groups) {
        this.groups = groups;
    }

    public void setShowOptions(boolean showOptions) {
        this.showOptions = showOptions;
    }


    // inflates the row layout from xml when needed
    @Override
    public GroupAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_group, parent, false);
        return new GroupAdapter.ViewHolder(view);
    }

    // binds the data to the textview in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.title.setText(groups.get(position).getName());
        // Hidden options use INVISIBLE, so the button keeps its space and row layouts stay
        // aligned; showOptions takes effect on the next bind.
        holder.tvOptions.setVisibility(showOptions ? View.VISIBLE : View.INVISIBLE);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return groups.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title;
        TextView tvOptions;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvTitle);
            tvOptions = itemView.findViewById(R.id.tvOptions);

            // The remove button goes straight to the remove listener with no confirmation step.
            itemView.findViewById(R.id.btnRemove).setOnClickListener(v -> {
                if (clickRemoveListener != null) clickRemoveListener.onItemClick(v, getAdapterPosition());
            });

            itemView.setOnClickListener(this);
            tvOptions.setOnClickListener(v -> {
                PopupMenu p = new PopupMenu(context, tvOptions);

                // The menu is chosen each time the popup opens. The match uses String.equals on
                // the group's user id, so that id must not be null.
                if(groups.get(getAdapterPosition()).getUser_id().equals(userId)) {
                    p.inflate(R.menu.menu_groups);
                }else {
                    p.inflate(R.menu.menu_groups_2);
                }

                p.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.menu_message:
                            if (clickMessageListener != null)
                                clickMessageListener.onItemClick(itemView, getAdapterPosition());
                            return true;
                        case R.id.menu_add_friend:
                            if (clickAddFriendListener != null)
                                clickAddFriendListener.onItemClick(itemView, getAdapterPosition());
                            return true;
                        case R.id.menu_edit:
                            if (clickEditListener != null)
                                clickEditListener.onItemClick(itemView, getAdapterPosition());
                            return true;

                        // Delete from the menu goes to the same listener as the row's remove
                        // button, so both paths share one handler.
                        case R.id.menu_delete:
                            if (clickRemoveListener != null)
                                clickRemoveListener.onItemClick(itemView, getAdapterPosition());
                            return true;
                        default:
                            return false;
                    }
                });

                p.show();
            });
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    /**
     * Package-private lookup by position; an index outside the list throws from List.get.
     */
    Group getItem(int id) {
        return groups.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }
    public void setClickRemoveListener(ItemClickListener itemClickListener) {
        this.clickRemoveListener = itemClickListener;
    }
    public void setClickAddFriendListener(ItemClickListener itemClickListener) {
        this.clickAddFriendListener = itemClickListener;
    }
    public void setClickEditListener(ItemClickListener itemClickListener) {
        this.clickEditListener = itemClickListener;
    }
    public void setClickMessageListener(ItemClickListener clickMessageListener) {
        this.clickMessageListener = clickMessageListener;
    }
}

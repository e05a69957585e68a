/*
 * Shows a checkable list of friends, lets the user narrow it with search text, and reports which
 * friends were picked. Two list fields are kept: friends is the full set, and friendListFiltered
 * is what the rows show. They start as the same list, and the filter swaps in a new list that
 * holds the same Friend objects. A tap flips the selected flag on that shared object, so
 * getSelectedIdList and getSelectedIds, which read the full list, also see choices made while a
 * filter was active.
 */
package com.dralenix.android.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.model.Friend;
import com.dralenix.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ChooseFriendAdapter extends RecyclerView.Adapter<ChooseFriendAdapter.ViewHolder> implements Filterable {
    /**
     * The full list: selection reads it and the filter searches it. Row positions index
     * friendListFiltered instead.
     */
    private List<Friend> friends;
    private List<Friend> friendListFiltered;
    private LayoutInflater mInflater;
    private Context context;
    private KnowWake application = KnowWake.getInstance();
    private ArrayList<String> selectedIds = new ArrayList<>();

    @Override
    public boolean onFailedToRecycleView(@NonNull ViewHolder holder) {

        return super.onFailedToRecycleView(holder);
    }

    // data is passed into the constructor
    public ChooseFriendAdapter(Context context, List<Friend> data) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        // Both fields refer to the caller's list itself, so the shown rows and the full set are
        // one object until the filter runs.
        this.friendListFiltered = data;
        this.friends = data;
    }

    public void setFriends(List<Friend> data) {
        // Replacing both references drops any active filter, so every new friend is shown even if
        // search text is still entered.
        this.friendListFiltered = data;
        this.friends = data;
        notifyDataSetChanged();
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_select_friend, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the view
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(friendListFiltered.get(position));
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return friendListFiltered.size();
    }

    /**
     * All friends are counted, so selected friends hidden by the filter text are included.
     * The same list object is cleared and refilled on every call, so a
     * result kept by a caller changes on the next call.
     */
    public ArrayList<String> getSelectedIdList() {
        selectedIds.clear();
        for (Friend friend : friends) {
            if (friend.isSelected()) {
                selectedIds.add(friend.getUser_id());
            }
        }
        return selectedIds;
    }

    /**
     * Joins the selected ids with commas and no trailing separator. For example, ids 4 and 9 give
     * "4,9", one id gives "4", and none gives an empty string.
     */
    public String getSelectedIds() {
        ArrayList<String> idList = getSelectedIdList();
        String list = "";
        for (int i = 0; i < idList.size(); i++) {
            if (i == idList.size() - 1) {
                list += idList.get(i);
            } else {
                list += idList.get(i) + ",";
            }
        }
        return list;
    }

    // convenience method for getting data at click position
    public Friend getItem(int id) {
        // id is a row position in the list as currently shown, not an index into the full list.
        return friendListFiltered.get(id);
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView username;
        ImageView userImage;
        CheckBox checkBox;

        ViewHolder(View itemView) {
            super(itemView);
            userImage = itemView.findViewById(R.id.user_image);
            username = itemView.findViewById(R.id.username);
            checkBox = itemView.findViewById(R.id.checkbox1);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A holder whose row was removed or not yet laid out reports NO_POSITION, and indexing
            // the list with it would use -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // The Friend toggled here is the same instance held in friends, so the full list sees
            // the change.
            friendListFiltered.get(getAdapterPosition()).setSelected(!friendListFiltered.get(getAdapterPosition()).isSelected());
            notifyItemChanged(getAdapterPosition());
        }

        public void bind(Friend data) {
            // Set from the model on every bind because recycled holders would otherwise keep
            // another row's checkbox state.
            checkBox.setChecked(data.isSelected());
            // Uses the same name choice as the filter, so typed text matches the text shown in the
            // row.
            if (!TextUtils.isEmpty(data.getVesselName())) {
                username.setText(data.getVesselName());
            } else {
                username.setText(data.getName());
            }
            Utils.setVesselImage(context, data.getUser_avatar_profile(), userImage);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @SuppressLint("DefaultLocale")
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                String charString = charSequence.toString();
                List<Friend> result;

                // An empty query returns the full list object itself rather than a copy.
                if (charString.isEmpty())
                    result = friends;
                else {

                    List<Friend> filteredList = new ArrayList<>();
                    for (Friend data : friends) {
                        // Vessel name wins over name when both are set. A friend with neither is
                        // searched as an empty string and matches no non-empty query.
                        String string = "";
                        if(!TextUtils.isEmpty(data.getName()))
                            string = data.getName();
                        if(!TextUtils.isEmpty(data.getVesselName()))
                            string = data.getVesselName();
                        // Case-insensitive substring match. For example, query "SEA" matches
                        // vessel name "Blue Sea".
                        if (string.toLowerCase()
                                .contains(charString.toLowerCase())
                                ||
                                "".toLowerCase()
                                        .contains(charString.toLowerCase())) {
                            filteredList.add(data);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            protected void publishResults(CharSequence c, FilterResults results) {

                // publishResults runs on the main thread after performFiltering. The cast holds
                // because performFiltering only stores a List<Friend>.
                friendListFiltered = (List<Friend>) results.values;
                notifyDataSetChanged();

            }
        };
    }
}

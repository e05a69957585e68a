/*
 * Shows groups as checkable rows, lets the user narrow them with search text, and returns the ids
 * of the chosen groups. The fields carry friend names but hold Group objects: friends is the full
 * set, and friendListFiltered is the rows shown. The filter builds a new list of the same Group
 * objects. A tap flips the selected flag on the shared object, so the id methods, which read the
 * full list, include choices made while filtered. Rows reuse the friend row layout with its image
 * hidden.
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
import com.dralenix.android.model.Group;

import java.util.ArrayList;
import java.util.List;

public class ChooseGroupAdapter extends RecyclerView.Adapter<ChooseGroupAdapter.ViewHolder> implements Filterable {
    /**
     * The full group list: selection reads it and the filter searches it.
     */
    private List<Group> friends;
    private List<Group> friendListFiltered;
    private LayoutInflater mInflater;
    private Context context;
    private KnowWake application = KnowWake.getInstance();
    private ArrayList<String> selectedIds = new ArrayList<>();

    @Override
    public boolean onFailedToRecycleView(@NonNull ViewHolder holder) {

        return super.onFailedToRecycleView(holder);
    }

    // data is passed into the constructor
    public ChooseGroupAdapter(Context context, List<Group> data) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        // Both fields start as the caller's list, so the shown rows and the full set are the same
        // object.
        this.friendListFiltered = data;
        this.friends = data;
    }

    public void setFriends(List<Group> data) {
        // Resets the shown rows to the full new list, discarding any filtered view even if search
        // text remains.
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
     * Collects group ids from all groups, so selected groups hidden by a filter are included.
     * The returned list object is reused and cleared on each call.
     */
    public ArrayList<String> getSelectedIdList() {
        selectedIds.clear();
        for (Group friend : friends) {
            if (friend.isSelected()) {
                selectedIds.add(friend.getGroup_id());
            }
        }
        return selectedIds;
    }

    /**
     * Comma-joins the ids with no trailing comma: "3,7" for two, "3" for one, and an empty string
     * for none.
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
    public Group getItem(int id) {
        // id is a position in the shown, filtered list, not in the full list.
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
            // Keeps a tap on a row whose position is no longer known from indexing the list with
            // -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // The flag is set on the object shared with friends, so the selection is still there
            // after the filter is cleared.
            friendListFiltered.get(getAdapterPosition()).setSelected(!friendListFiltered.get(getAdapterPosition()).isSelected());
            notifyItemChanged(getAdapterPosition());
        }

        public void bind(Group data) {
            // Set on every bind because recycled holders carry the last row's checkbox state.
            checkBox.setChecked(data.isSelected());
            username.setText(data.getName());
            // The friend row layout has an image view, which groups do not use.
            userImage.setVisibility(View.GONE);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @SuppressLint("DefaultLocale")
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                String charString = charSequence.toString();
                List<Group> resultList;

                // Empty text brings back the full list object itself.
                if (charString.isEmpty())
                    resultList = friends;
                else {

                    List<Group> filteredList = new ArrayList<>();
                    for (Group data : friends) {
                        // A group with no name is searched as an empty string and matches no
                        // non-empty query.
                        String string = "";
                        if(!TextUtils.isEmpty(data.getName()))
                            string = data.getName();
                        // Case-insensitive substring match on the name. For example, "dock"
                        // matches "North Dock Crew".
                        if (string.toLowerCase()
                                .contains(charString.toLowerCase())
                                ||
                                "".toLowerCase()
                                        .contains(charString.toLowerCase())) {
                            filteredList.add(data);
                        }
                    }

                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            protected void publishResults(CharSequence c, FilterResults results) {

                // Runs on the main thread with the list built by performFiltering, then rebinds
                // every row.
                friendListFiltered = (List<Group>) results.values;
                notifyDataSetChanged();

            }
        };
    }
}

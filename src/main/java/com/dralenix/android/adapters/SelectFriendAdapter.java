/*
 * Shows a searchable list of friends with checkboxes, and sends each tick or untick straight to
 * the server as a location-sharing change. The full list and the filtered list start as the same
 * reference. The filter swaps only the filtered one, and every row position, click and selection
 * query indexes that filtered list. Selection is kept on each Friend object, so it survives
 * filtering, and bind copies it into the checkbox. A successful server reply carries the new
 * friendsID array, which is written into the application's user JSON and saved through updateUser.
 */
package com.dralenix.android.adapters;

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
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.model.Friend;
import com.dralenix.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SelectFriendAdapter extends RecyclerView.Adapter<SelectFriendAdapter.ViewHolder> implements Filterable {

    private Context context;
    private List<Friend> friends;
    private List<Friend> friendListFiltered;
    private android.view.LayoutInflater mInflater;
    /**
     * Supplies the current user's id for the request URLs and holds the user JSON that is updated
     * after each reply.
     */
    private KnowWake application = KnowWake.getInstance();

    /**
     * A reused buffer: getSelectedIdList clears and refills this same list on every call, so a
     * list it returned earlier changes when it is called again.
     */
    private ArrayList<String> selectedIds = new ArrayList<>();

    public SelectFriendAdapter(Context context, List<Friend> friends) {
        this.context = context;
        this.mInflater = android.view.LayoutInflater.from(context);
        this.friendListFiltered = friends;
        this.friends = friends;
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull ViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }

    /**
     * Points both lists at the given one, which drops any active search until the filter runs
     * again, then rebinds every row.
     */
    public void setFriends(List<Friend> friends) {
        this.friendListFiltered = friends;
        this.friends = friends;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SelectFriendAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_select_friend, parent, false);
        return new SelectFriendAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(friendListFiltered.get(position));
    }

    /**
     * Sends the add request for one contact id together with the current user's id. On a reply
     * that has a body and no error, the reply's friendsID array replaces the one in the stored
     * user JSON. Exceptions in that step are caught and go no further.
     */
    void updateFriends(String contactId) {
        HttpRequest request = new HttpRequest(context,
                "updateFriends",
                HttpParamBuilder.getUpdateShareLocationFriendsURL(application.getUser_2().getUserId(), contactId),
                (tag, object, error) -> {
                    if (object != null && error == null) {
                        try {
                            JSONObject obj = application.getUserJsonObject();
                            obj.put("friendsID", object.getJSONArray("friendsID"));
                            application.updateUser(obj);
                        } catch (Exception e) {
                        }
                    }
                },
                false,
                context.getString(R.string.please_wait));
        request.execute();
    }

    /**
     * Follows the same flow as updateFriends but uses the remove URL, and again copies the reply's
     * friendsID array into the stored user.
     */
    void removeFriends(String contactId) {
        HttpRequest request = new HttpRequest(context,
                "updateFriends",
                HttpParamBuilder.getRemoveShareLocationFriendsURL(application.getUser_2().getUserId(), contactId),
                (tag, object, error) -> {
                    if (object != null && error == null) {
                        try {
                            JSONObject obj = application.getUserJsonObject();
                            obj.put("friendsID", object.getJSONArray("friendsID"));
                            application.updateUser(obj);
                        } catch (Exception e) {
                        }
                    }
                },
                false,
                context.getString(R.string.please_wait));
        request.execute();
    }

    @Override
    public int getItemCount() {
        return friendListFiltered.size();
    }

    /**
     * Reads only the filtered list, so a selected friend who is hidden by the current search is
     * left out of the result.
     */
    public ArrayList<String> getSelectedIdList() {
        selectedIds.clear();
        for (Friend friend : friendListFiltered) {
            if (friend.isSelected()) {
                selectedIds.add(friend.getUser_id());
            }
        }
        return selectedIds;
    }

    /**
     * Joins the selected ids with commas and no trailing comma: ids a, b and c give "a,b,c", and a
     * single id gives just that id.
     */
    public String getSelectedIds() {
        ArrayList<String> list = getSelectedIdList();
        String str = "";
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                str += list.get(i);
            } else {
                str += list.get(i) + ",";
            }
        }
        return str;
    }

    public Friend getItem(int position) {
        return friendListFiltered.get(position);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<Friend> result;
                // An empty query returns the full list itself, not a copy, so after publishing,
                // the filtered and full lists share one reference again.
                if (charString.isEmpty()) {
                    result = friends;
                } else {
                    List<Friend> filteredList = new ArrayList<>();
                    // Each friend is matched on its vessel name when that is non-empty, or else on
                    // its name. The test is a case-insensitive substring match, so the query "SEA"
                    // matches the vessel "Blue Sea".
                    for (Friend row : friends) {
                        String fullname = "";
                        if (!TextUtils.isEmpty(row.getName())) {
                            fullname = row.getName();
                        }
                        if (!TextUtils.isEmpty(row.getVesselName())) {
                            fullname = row.getVesselName();
                        }
                        if (fullname.toLowerCase().contains(charString.toLowerCase()) || "".toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                // Filter runs performFiltering on a worker thread. The field is assigned only in
                // publishResults on the UI thread.
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Swapping the reference and then refreshing every row keeps getItemCount and
                // onBindViewHolder reading the same list on the UI thread.
                friendListFiltered = (List<Friend>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Holds one row's avatar, name and checkbox; a tap anywhere on the row toggles that friend's
     * selection.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView userImage;
        TextView username;
        CheckBox checkBox;

        ViewHolder(View itemView) {
            super(itemView);
            userImage = itemView.findViewById(R.id.user_image);
            username = itemView.findViewById(R.id.username);
            checkBox = itemView.findViewById(R.id.checkbox1);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A row that is being removed or is not yet laid out has no adapter position, so the
            // tap is ignored rather than indexing the list with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // The flag is flipped before the check so that the request matches the new state: a
            // newly ticked friend gets the add request and a newly unticked one gets the remove
            // request.
            friendListFiltered.get(getAdapterPosition()).setSelected(!friendListFiltered.get(getAdapterPosition()).isSelected());
            if (friendListFiltered.get(getAdapterPosition()).isSelected()) {
                updateFriends(friendListFiltered.get(getAdapterPosition()).getUser_id());
            } else {
                removeFriends(friendListFiltered.get(getAdapterPosition()).getUser_id());
            }
            // Rebinding only this row makes bind redraw its checkbox from the flipped flag.
            notifyItemChanged(getAdapterPosition());
        }

        public void bind(Friend vessel) {
            // The row text is the vessel name when present, else the name.
            checkBox.setChecked(vessel.isSelected());
            if (!TextUtils.isEmpty(vessel.getVesselName())) {
                username.setText(vessel.getVesselName());
            } else {
                username.setText(vessel.getName());
            }
            // Loads the avatar into the row's image view through Utils, using the same context as
            // the adapter.
            Utils.setVesselImage(context, vessel.getUser_avatar_profile(), userImage);
        }
    }
}

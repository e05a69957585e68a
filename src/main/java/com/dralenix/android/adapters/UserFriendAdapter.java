/*
 * Shows a searchable list of users in a RecyclerView, one row each, with a button whose role
 * follows the user's friend status, and runs the friend and chat HTTP calls those buttons trigger.
 * The full list and the shown subset start as the same list object. The Filter builds a subset by
 * matching the query against vessel name or email, and every position used by binding, clicks and
 * requests indexes that shown subset. A successful send or reject updates the user's status in
 * place and rebinds that row, so its button moves between add, cancel and message states without
 * reloading the list.
 */
package com.dralenix.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.activities.ChatActivity;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.interfaces.ItemClickListener;
import com.dralenix.android.model.OnlineUser;
import com.dralenix.android.utils.KWToast;
import com.dralenix.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class UserFriendAdapter extends RecyclerView.Adapter<UserFriendAdapter.ViewHolder>
        implements Filterable {

    /**
     * Unfiltered source that every filter pass scans; the constructor and setFriends point it at
     * the same list object as friendListFiltered.
     */
    private List<OnlineUser> allFriends;
    /**
     * List actually shown; position arguments throughout the adapter index this list, not
     * allFriends.
     */
    private List<OnlineUser> friendListFiltered;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;
    /**
     * Supplies the signed-in user whose id is the sender side of every friend and chat request.
     */
    private KnowWake application = KnowWake.getInstance();

    // data is passed into the constructor
    public UserFriendAdapter(Context context, List<OnlineUser> data) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.friendListFiltered = data;
        this.allFriends = data;
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull ViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }

    /**
     * Replaces both lists with the new one, which drops any active filter until it runs again,
     * then redraws every row.
     */
    public void setFriends(List<OnlineUser> newFriendList) {
        this.friendListFiltered = newFriendList;
        this.allFriends = newFriendList;
        notifyDataSetChanged();
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_search_user, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(friendListFiltered.get(position));
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return friendListFiltered.size();
    }

    // convenience method for getting data at click position
    public OnlineUser getItem(int id) {
        return friendListFiltered.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    /**
     * Asks the server to open a chat between the current user and this user with the opening text
     * "Hi", then opens ChatActivity on the thread id read from details.threadID in the reply.
     */
    void createChat(OnlineUser user) {
        new HttpRequest(context, "createChat",
                HttpParamBuilder.getCreateChatURL(application.getUser_2().getUserId(), user.getUserId(), "Hi"),
                (requestId, response, error) -> {
                    // Only a reply with no error leads anywhere; a failed call, or a reply without
                    // details.threadID, ends silently because the exception is swallowed.
                    if (response != null && error == null) {
                        try {
                            String threadId = response.getJSONObject("details").getString("threadID");
                            Intent intent = new Intent(context, ChatActivity.class);
                            intent.putExtra("name", user.getVesselName());
                            intent.putExtra("threadID", threadId);
                            intent.putExtra("userId", user.getUserId());
                            // The avatar profile value travels under the vesselType key, so
                            // ChatActivity must read it by that name.
                            intent.putExtra("vesselType", user.getUser_avatar_profile());
                            context.startActivity(intent);
                        } catch (Exception ignored) {
                        }
                    }
                }, true, context.getString(R.string.please_wait)).execute();
    }

    /**
     * Sends a friend request, with an empty message, to the user at this position of the shown
     * list, and on success marks that user as pending.
     */
    void sendFriendRequest(int position) {
        new HttpRequest(context, "sendRequest",
                HttpParamBuilder.getSendRequestURL(application.getUser_2().getUserId(),
                        friendListFiltered.get(position).getUserId(),
                        ""),
                (requestId, response, error) -> {
                    if (response != null && error == null) {
                        try {
                            // Status 2 makes bind hide the send button and show cancel; the row
                            // objects are shared with allFriends, so the change survives clearing
                            // the filter.
                            friendListFiltered.get(position).setIsFriend(2);
                            notifyItemChanged(position);
                            // Needs the context to be an Activity; the message shown is the
                            // details string from the reply.
                            KWToast.showSuccessMessage((Activity) context, response.getString("details"));
                        } catch (Exception ignored) {
                        }
                    }
                }, true, context.getString(R.string.please_wait)).execute();
    }

    /**
     * Withdraws or rejects the request with the user at this position and, on success, resets the
     * status to 0 so the row offers Add Friend again.
     */
    void reject(int position) {
        new HttpRequest(context, "rejectRequest",
                HttpParamBuilder.getRejectRequestURL(application.getUser_2().getUserId(),
                        friendListFiltered.get(position).getUserId()),
                (requestId, response, error) -> {
                    if (response != null && error == null) {
                        try {
                            friendListFiltered.get(position).setIsFriend(0);
                            notifyItemChanged(position);
                            KWToast.showSuccessMessage((Activity) context, response.getString("details"));
                        } catch (Exception ignored) {
                        }
                    }
                }, true, context.getString(R.string.please_wait)).execute();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Runs off the main thread; builds a new list and never edits allFriends.
                String charString = charSequence.toString();
                List<OnlineUser> result;
                // An empty query returns allFriends itself rather than a copy, restoring the full
                // list.
                if (charString.isEmpty()) {
                    result = allFriends;
                } else {
                    List<OnlineUser> filteredList = new ArrayList<>();
                    // Example: query "Sea" lowercases to "sea" and keeps a user named "Blue Sea"
                    // or one whose email contains "sea".
                    for (OnlineUser row : allFriends) {
                        // match on vessel name or email, case-insensitive
                        if (row.getVesselName().toLowerCase().contains(charString.toLowerCase()) || row.getEmail().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Swaps the shown list on the main thread and redraws all rows, so positions held
                // from before the filter now point at different users.
                friendListFiltered = (List<OnlineUser>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView username;
        TextView email;
        ImageView userImage;
        Button btnSend;
        Button btnCancel;

        ViewHolder(View itemView) {
            super(itemView);
            userImage = itemView.findViewById(R.id.user_image);
            username = itemView.findViewById(R.id.username);
            email = itemView.findViewById(R.id.email);
            btnSend = itemView.findViewById(R.id.btnSend);
            btnCancel = itemView.findViewById(R.id.btnCancel);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Reports the row's current adapter position, which refers to the filtered list.
            if (mClickListener != null)
                mClickListener.onItemClick(view, getAdapterPosition());
        }

        public void bind(OnlineUser user) {
            // Views are recycled, so each visibility and text is reset here before applying this
            // user's state; otherwise a row could keep a previous user's buttons.
            btnCancel.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(user.getVesselName()))
                username.setText(user.getVesselName());
            else
                username.setText("");
            // The email view is always left empty, even though email takes part in filtering.
            email.setText("");
            btnSend.setVisibility(View.VISIBLE);
            // Status 0 offers a friend request, 1 offers messaging, and any other value, such as 2
            // after a sent request, shows only the cancel button.
            if (user.getIsFriend() == 0) {
                btnSend.setText("Add Friend");
            } else if (user.getIsFriend() == 1) {
                btnSend.setText("Message");
            } else {
                btnSend.setVisibility(View.GONE);
                btnCancel.setVisibility(View.VISIBLE);
            }
            Utils.setVesselImage(context, user.getUser_avatar_profile(), userImage);
            // Listeners are set on every bind so they capture this user; the position is read at
            // click time so it matches the row's current place after filtering.
            btnSend.setOnClickListener(v -> {
                if (user.getIsFriend() == 0)
                    sendFriendRequest(getAdapterPosition());
                else if (user.getIsFriend() == 1)
                    createChat(user);
            });
            // Cancel always calls reject, whatever the status.
            btnCancel.setOnClickListener(v -> {
                reject(getAdapterPosition());
            });
        }
    }
}

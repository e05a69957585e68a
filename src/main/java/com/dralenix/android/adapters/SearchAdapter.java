/*
 * Lists users found by a search, with a vessel name, a person name, an avatar and one action
 * button per row, and sends friend or chat requests from those rows. Each Friend's isFriend value
 * picks the row's state: 0 shows "Add Friend", 1 shows "Message", and any other value swaps in a
 * cancel button. The buttons call sendFriendRequest, createChat or reject. These issue HttpRequest
 * calls built by HttpParamBuilder. On success they either change the Friend's isFriend value and
 * rebind just that row, or open ChatActivity. The context must be an Activity, since the sign-in
 * dialog and the toasts cast it to one.
 */
package com.dralenix.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.activities.ChatActivity;
import com.dralenix.android._views.dialogs.SignInDialog;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.interfaces.ItemClickListener;
import com.dralenix.android.model.Friend;
import com.dralenix.android.utils.KWToast;
import com.dralenix.android.utils.Utils;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

    /**
     * Held by reference; sendFriendRequest and reject write their results back into these Friend
     * objects.
     */
    private List<Friend> friendListFiltered;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    private Context context;

    /**
     * Captured when the adapter is built. Its getUser_2() id is sent as the current user in every
     * request and is compared against each row.
     */
    private KnowWake application = KnowWake.getInstance();

    // data is passed into the constructor
    public SearchAdapter(Context context, List<Friend> data) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.friendListFiltered = data;
    }

    /**
     * Unlike the constructor, swapping the list here redraws every row.
     */
    public void setFriends(List<Friend> friendList) {
        this.friendListFiltered = friendList;
        notifyDataSetChanged();
    }

    // inflates the row layout from xml when needed
    @Override
    public SearchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_search_user, parent, false);
        return new SearchAdapter.ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(SearchAdapter.ViewHolder holder, int position) {
        holder.bind(friendListFiltered.get(position));
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return friendListFiltered.size();
    }


    // convenience method for getting data at click position
    public Friend getItem(int id) {
        // No bounds check is made; id must be a valid index into the current list.
        return friendListFiltered.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView username;
        TextView email;
        ImageView userImage;
        Button btnCancel;
        Button btnSend;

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
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }


        /**
         * Runs on every bind, so both buttons' visibility and the texts are set again each time;
         * otherwise a recycled holder would keep the previous row's state.
         */
        public void bind(Friend friend) {

            btnCancel.setVisibility(View.GONE);
            // The send button is hidden on the row whose user id equals the id from
            // application.getUser_2().
            btnSend.setVisibility(friend.getUser_id().equals(application.getUser_2().getUserId()) ? View.GONE : View.VISIBLE);
            // The email view gets the name and the username view gets the vessel name. Empty
            // values are set to "" so a recycled row shows nothing left over.
            if (!Utils.isEmpty(friend.getName())) {
                email.setText(friend.getName());
            } else {
                email.setText("");
            }

            if (!Utils.isEmpty(friend.getVesselName())) {
                username.setText(friend.getVesselName());
            } else {
                username.setText("");
            }
            // Worked cycle: a row at 0 shows "Add Friend". After sendFriendRequest succeeds it
            // becomes 2 and rebinds with the cancel button. After reject succeeds it is back at 0.
            if (friend.getIsFriend() == 0) {
                btnSend.setText("Add Friend");
            } else if (friend.getIsFriend() == 1) {
                btnSend.setText("Message");

            } else {
                btnSend.setVisibility(View.GONE);
                btnCancel.setVisibility(View.VISIBLE);
            }
            Utils.setVesselImage(context, friend.getUser_avatar_profile(), userImage);


            // A new listener is attached on each bind so that it closes over the friend just
            // bound.
            btnSend.setOnClickListener(v -> {

                // When isPirate() is true, the tap only opens a SignInDialog (with context cast to
                // Activity) and sends no request.
                if (KnowWake.getInstance().isPirate()) {
                    new SignInDialog((Activity) context);
                    return;
                }

                // Only 0 and 1 act here; for any other value this button is hidden in bind.
                if (friend.getIsFriend() == 0)
                    sendFriendRequest(getAdapterPosition());
                else if (friend.getIsFriend() == 1) {
                    createChat(friend);
                }

            });

            // Cancel passes the current adapter position, which reject uses both to pick the user
            // id and to update the row later.
            btnCancel.setOnClickListener(view -> reject(getAdapterPosition()));
        }
    }


    /**
     * Sends a create-chat request with the fixed opening text "Hi". On success it reads
     * details.threadID and opens ChatActivity with the friend's vessel name, user id and avatar
     * profile. If reading the response throws, the exception is dropped and no chat opens.
     */
    void createChat(Friend friend) {
        new HttpRequest(
                context,
                "createChat",
                HttpParamBuilder.getCreateChatURL(application.getUser_2().getUserId(), friend.getUser_id(), "Hi"),
                (response, jsonObject, error) -> {
                    if (jsonObject != null && error == null) {
                        try {
                            String threadID = (jsonObject.getJSONObject("details").getString("threadID"));
                            Intent intent = new Intent(context, ChatActivity.class);
                            intent.putExtra("name", friend.getVesselName());
                            intent.putExtra("threadID", threadID);
                            intent.putExtra("userId", friend.getUser_id());
                            intent.putExtra("vesselType", friend.getUser_avatar_profile());
                            context.startActivity(intent);
                        } catch (Exception e) {

                        }
                    }
                },

                true, context.getString(R.string.please_wait)).execute();
    }

    /**
     * Sends a friend request with an empty message for the user at position. The same index is
     * reused in the callback, so the Friend updated is whichever one sits at that index when the
     * response arrives.
     */
    void sendFriendRequest(int position) {

        new HttpRequest(
                context,
                "sendRequest",
                HttpParamBuilder.getSendRequestURL(application.getUser_2().getUserId(), friendListFiltered.get(position).getUser_id(), ""),
                (response, jsonObject, error) -> {
                    if (jsonObject != null && error == null) {
                        try {
                            // Setting 2 makes the next bind show the cancel button.
                            // notifyItemChanged rebinds only this row, and then the server's
                            // details string appears as a success toast.
                            friendListFiltered.get(position).setIsFriend(2);
                            notifyItemChanged(position);
                            KWToast.showSuccessMessage((Activity) context, jsonObject.getString("details"));
                        } catch (Exception ignored) {

                        }
                    }
                },

                true, context.getString(R.string.please_wait)).execute();

    }

    /**
     * Rejects the request for the user at position. On success the Friend is reset to 0, the row
     * rebinds showing "Add Friend", and details appears as a toast. A failed call or a missing key
     * leaves the row as it was.
     */
    void reject(int position) {

        new HttpRequest(
                context,
                "rejectRequest",
                HttpParamBuilder.getRejectRequestURL(application.getUser_2().getUserId(), friendListFiltered.get(position).getUser_id()),
                (response, jsonObject, error) -> {
                    if (jsonObject != null && error == null) {
                        try {
                            friendListFiltered.get(position).setIsFriend(0);
                            notifyItemChanged(position);
                            KWToast.showSuccessMessage((Activity) context, jsonObject.getString("details"));
                        } catch (Exception ignored) {

                        }
                    }
                },

                true, context.getString(R.string.please_wait)).execute();

    }


    /**
     * Returns the superclass result, false by default, so a holder that failed to recycle is not
     * reused.
     */
    @Override
    public boolean onFailedToRecycleView(SearchAdapter.ViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }


}

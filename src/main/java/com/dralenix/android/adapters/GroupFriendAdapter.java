/*
 * Shows the members of a group as RecyclerView rows and handles two actions itself: removing a
 * member through a bulk POST request, and opening a chat once a createChat request returns a
 * thread id. Each row's options popup can also open the member's profile screen directly.
 * Whole-row taps go to a single listener set by the host. The list is the caller's own object, so
 * a removal after a successful call also changes the caller's list. Edit mode and showRemove only
 * change which views are visible when a row is bound.
 */
package com.dralenix.android.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.activities.ChatActivity;
import com.dralenix.android._views.activities.UserInfoActivity;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpPostRequest;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.interfaces.ItemClickListener;
import com.dralenix.android.model.GroupFriend;
import com.dralenix.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class GroupFriendAdapter extends RecyclerView.Adapter<GroupFriendAdapter.ViewHolder> {

    /**
     * Only shows or hides the checkbox at bind time; row taps are forwarded the same way in either
     * mode.
     */
    private boolean editMode = false;
    /**
     * Controls the options button, which holds the view-profile, message and delete entries.
     */
    private boolean showRemove = true;
    private KnowWake application = KnowWake.getInstance();
    private List<GroupFriend> friendListFiltered;
    private List<GroupFriend> chats;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;

    private ArrayList<String> selectedIds = new ArrayList<>();

    // data is passed into the constructor
    public GroupFriendAdapter(Context context, List<GroupFriend> friendList) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.friendListFiltered = friendList;
        this.chats = friendList;
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull ViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }

    /**
     * Replaces the list and redraws all rows, since old positions no longer apply.
     */
    public void setFriends(List<GroupFriend> friendList) {
        this.friendListFiltered = friendList;
        this.chats = friendList;
        notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
    public void setShowRemove(boolean showRemove) {
        this.showRemove = showRemove;
    }

    // inflates the row layout from xml when needed
    @Override
    public GroupFriendAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_chat_thread, parent, false);
        return new GroupFriendAdapter.ViewHolder(view);
    }

    // binds the data to the textview in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.bind(friendListFiltered.get(position));
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return friendListFiltered.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView userImage;
        TextView username, tvOptions, message, notification;
        Button  btnRemove;
        CheckBox checkBox;

        /**
         * Only the whole-row click is wired here. The options popup is wired in bind because its
         * profile entry needs the bound item.
         */
        ViewHolder(View itemView) {
            super(itemView);
            userImage = itemView.findViewById(R.id.user_image);
            username = itemView.findViewById(R.id.username);
            tvOptions = itemView.findViewById(R.id.tvOptions);
            message = itemView.findViewById(R.id.last_message);
            notification = itemView.findViewById(R.id.notification);
            btnRemove = itemView.findViewById(R.id.btnRemove);
            checkBox = itemView.findViewById(R.id.checkbox1);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
             // Forwards every tap, in any mode, straight to the host listener.
             if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }

        public void bind(final GroupFriend item) {

            checkBox.setVisibility(editMode ? View.VISIBLE : View.GONE);

            // The remove button is always hidden here, so members are removed through the menu's
            // delete entry.
            btnRemove.setVisibility(View.GONE);
            tvOptions.setVisibility(showRemove ? View.VISIBLE : View.GONE);

            if(!TextUtils.isEmpty(item.getUser_vesselName())){
                username.setText(item.getUser_vesselName());
            }

            // The row title is the member's vessel name.
            username.setText(item.getUser_vesselName());
            Utils.setVesselImage(context, item.getUser_avatar_profile(), userImage);

            btnRemove.setOnClickListener(v -> remove(getAdapterPosition()));

            // A new listener is set on every bind. The profile entry uses the item captured at
            // bind time, while message and delete read the current adapter position.
            tvOptions.setOnClickListener(v -> {
                PopupMenu p = new PopupMenu(context, tvOptions);
                p.inflate(R.menu.menu_group_friend);
                p.setOnMenuItemClickListener(menuItem -> {

                    switch (menuItem.getItemId()) {
                        case R.id.menu_view_profile:
                            // The profile screen gets the member's user id under the extra key
                            // "user_id".
                            Intent intent = new Intent(context, UserInfoActivity.class);
                            intent.putExtra("user_id", item.getUser_id());
                            context.startActivity(intent);
                            return true;
                        case R.id.menu_message:
                            createChat(friendListFiltered.get(getAdapterPosition()));
                            return true;
                        case R.id.menu_delete:
                            remove(getAdapterPosition());
                            return true;
                        default:
                            return false;
                    }
                });

                p.show();
            });
        }
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public GroupFriend getItem(int id) {
        return friendListFiltered.get(id);
    }

    /**
     * Removes one member from the group on the server. The request body pairs that member's group
     * id with the member's id, and on success the callback removes the entry at the position
     * passed in and notifies that slot.
     */
    void remove(int position) {

        // The bulk endpoint takes a list of ids, so the single member id is wrapped in a
        // one-element list.
        List<String> userIds = new ArrayList<>();
        userIds.add(friendListFiltered.get(position).getUser_id());

        new HttpPostRequest(context, "removeGroupFriends", HttpParamBuilder.getBulkFriendURL(),
                (requestId, response, error) -> {
                    if (response != null && error == null) {

                        friendListFiltered.remove(position);
                        notifyItemRemoved(position);
                    }
                }, true, context.getString(R.string.please_wait), HttpParamBuilder.getDeleteBulkFriendJSON(friendListFiltered.get(position).getGroup_id(),
                userIds))
                .execute();
    }

    void createChat(GroupFriend item) {
        // Sends a createChat request for the current user and this member with "Hi" as the text.
        // On success it opens ChatActivity with the member's vessel name, the thread id and the
        // member's user id.
        new HttpRequest(context, "createChat", HttpParamBuilder.getCreateChatURL(application.getUser_2().getUserId(), item.getUser_id(), "Hi"),
                (requestId, response, error) -> {

                    if (response != null && error == null) {
                        try {
                            // The thread id is read from details.threadID in the response. If that
                            // path is missing, the JSON call throws, the exception is swallowed
                            // and no chat screen opens.
                            String threadID = response.getJSONObject("details").getString("threadID");
                            Intent intent = new Intent(context, ChatActivity.class);
                            intent.putExtra("name", item.getUser_vesselName());
                            intent.putExtra("threadID", threadID);
                            intent.putExtra("userId", item.getUser_id());
                            context.startActivity(intent);
                        } catch (Exception ignored) {
                        }
                    }
                }, true, context.getString(R.string.please_wait)).execute();
    }
}

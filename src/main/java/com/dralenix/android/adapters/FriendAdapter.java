/*
 * Shows a user's friends and pending friend requests as RecyclerView rows, and sends accept,
 * reject and unfriend calls to the server. One list backs the adapter. Each ViewHolder reads it by
 * adapter position, picks which buttons to show from the friend's status, notes and the edit-mode
 * flag, and routes taps either to listener callbacks set by the host or to the request methods
 * below. Those methods capture the Friend before the HTTP call and find it again by identity in
 * the callback, then update the row and the shared request counter in MapActivity. In edit mode
 * rows become checkboxes, and getSelectedIds collects the selection.
 */
package com.dralenix.android.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.activities.MapActivity;
import com.dralenix.android._views.dialogs.ConfirmationDialog;
import com.dralenix.android.databinding.RequestResponseDialogBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.interfaces.ItemClickListener;
import com.dralenix.android.model.Friend;
import com.dralenix.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FriendAdapter extends RecyclerView.Adapter<FriendAdapter.ViewHolder> {

    /**
     * When true, rows show only a checkbox and a tap toggles selection instead of opening the
     * friend. setEditMode sends no notification, so rows already on screen keep their old look
     * until they are rebound.
     */
    private boolean editMode = false;
    /**
     * Controls whether accepted friends get the options button that opens the friend menu.
     */
    private boolean showRemove = true;
    private KnowWake application = KnowWake.getInstance();
    /**
     * Every bind, tap, lookup and removal uses this list. It is the caller's own list object, so
     * removals made here also change the caller's list.
     */
    private List<Friend> friendListFiltered;
    private List<Friend> chats;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private ItemClickListener clickViewProfileListener;
    private ItemClickListener mClickAddToGroupListener;
    private ItemClickListener clickMessageListener;
    private Context context;

    /**
     * Reused buffer that getSelectedIds clears and refills on each call, so a list returned
     * earlier changes on the next call.
     */
    private ArrayList<String> selectedIds = new ArrayList<>();

    // data is passed into the constructor
    public FriendAdapter(Context context, List<Friend> friendList) {
        // Both list fields point at the same list object; no copy is made.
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
     * Swaps in a new list and redraws every row, because positions from the old list no longer
     * apply.
     */
    public void setFriends(List<Friend> friendList) {
        this.friendListFiltered = friendList;
        this.chats = friendList;
        notifyDataSetChanged();
    }

    public void setShowRemove(boolean showRemove) {
        this.showRemove = showRemove;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    // inflates the row layout from xml when needed
    @Override
    public FriendAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_chat_thread, parent, false);
        return new FriendAdapter.ViewHolder(view);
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
        Button btnAccept, btnReject, btnRemove, btnRespond;
        CheckBox checkBox;

        /**
         * Looks up the row's views once and wires the whole-row tap and the options popup. The
         * popup reads the adapter position when a menu item is picked, not when the holder is
         * built, so it still targets the right friend after rows move.
         */
        ViewHolder(View itemView) {
            super(itemView);
            userImage = itemView.findViewById(R.id.user_image);
            username = itemView.findViewById(R.id.username);
            tvOptions = itemView.findViewById(R.id.tvOptions);
            message = itemView.findViewById(R.id.last_message);
            notification = itemView.findViewById(R.id.notification);
            btnAccept = itemView.findViewById(R.id.btnAccept);
            btnReject = itemView.findViewById(R.id.btnReject);
            btnRemove = itemView.findViewById(R.id.btnRemove);
            btnRespond = itemView.findViewById(R.id.btnResponse);
            checkBox = itemView.findViewById(R.id.checkbox1);

            itemView.setOnClickListener(this);
            // Each tap on the options view builds a fresh popup. The first three entries only
            // forward the row to host listeners and do nothing if that listener is unset.
            tvOptions.setOnClickListener(v -> {
                PopupMenu p = new PopupMenu(context, tvOptions);
                p.inflate(R.menu.menu_friends);
                p.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.menu_view_profile:
                            if (clickViewProfileListener != null)
                                clickViewProfileListener.onItemClick(itemView, getAdapterPosition());
                            return true;
                        case R.id.menu_add_group:
                            if (mClickAddToGroupListener != null)
                                mClickAddToGroupListener.onItemClick(itemView, getAdapterPosition());
                            return true;
                        case R.id.menu_message:
                            if (clickMessageListener != null)
                                clickMessageListener.onItemClick(itemView, getAdapterPosition());
                            return true;
                        case R.id.menu_remove:
                            // Removal asks for confirmation first. The context is cast to Activity
                            // here, so this adapter must be built with an Activity context for
                            // this path.
                            ConfirmationDialog confirm = new ConfirmationDialog((Activity) context, "Are you sure you want to remove friend?");
                            // The position is read again when REMOVE is pressed rather than when
                            // the menu opened, so rows that moved while the dialog was open are
                            // still handled.
                            confirm.setPositiveButton("REMOVE", v2 -> remove(getAdapterPosition()));
                            confirm.setNegativeButton("CANCEL", null);
                            confirm.show();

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
            // Ignores taps on a row the adapter has no position for, such as one being removed or
            // not yet laid out.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // In edit mode a tap flips the friend's selected flag and rebinds only that row, so
            // the checkbox follows the model.
            if (editMode) {
                friendListFiltered.get(getAdapterPosition()).setSelected(!friendListFiltered.get(getAdapterPosition()).isSelected());
                notifyItemChanged(getAdapterPosition());
            } else {
                // Outside edit mode only friends whose status is "Friend" reach the click
                // listener; taps on pending requests do nothing.
                if (friendListFiltered.get(getAdapterPosition()).getStatus().equals("Friend")) {
                    if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
                }
            }
        }

        public void bind(final Friend item) {

            // Holders are recycled, so every action button is reset first; otherwise a row could
            // keep buttons from the friend it showed before.
            btnAccept.setVisibility(View.GONE);
            btnReject.setVisibility(View.GONE);
            btnRemove.setVisibility(View.GONE);
            btnRespond.setVisibility(View.GONE);

            checkBox.setVisibility(editMode ? View.VISIBLE : View.GONE);
            checkBox.setChecked(item.isSelected());

            if (item.getStatus().equals("Friend")) {
                btnAccept.setVisibility(View.GONE);
                btnReject.setVisibility(View.GONE);
                tvOptions.setVisibility(View.VISIBLE);
                // This second call decides the final state: accepted friends get the options
                // button only while showRemove is true.
                tvOptions.setVisibility(showRemove ? View.VISIBLE : View.GONE);
            } else {

                // A pending request without notes gets Accept and Reject buttons. One that carries
                // notes gets a single Respond button that opens a dialog showing those notes.
                if (TextUtils.isEmpty(item.getNotes())) {
                    btnAccept.setVisibility(View.VISIBLE);
                    btnReject.setVisibility(View.VISIBLE);
                } else {
                    btnRespond.setVisibility(View.VISIBLE);
                }

                tvOptions.setVisibility(View.GONE);
            }

            // Edit mode overrides the status rules above and leaves only the checkbox visible.
            if (editMode) {
                btnAccept.setVisibility(View.GONE);
                btnReject.setVisibility(View.GONE);
                btnRemove.setVisibility(View.GONE);
                btnRespond.setVisibility(View.GONE);
                tvOptions.setVisibility(View.GONE);
            }

            // Vessel name is preferred as the display name; the person's name is used when it is
            // null or empty.
            if (!TextUtils.isEmpty(item.getVesselName())) {
                username.setText(item.getVesselName());
            } else {
                username.setText(item.getName());
            }
            Utils.setVesselImage(context, item.getUser_avatar_profile(), userImage);

            // Listeners are set again on each bind and read the position at tap time, so a
            // recycled holder acts on the row it currently shows.
            btnAccept.setOnClickListener(v -> accept(getAdapterPosition()));
            btnReject.setOnClickListener(v -> reject(getAdapterPosition()));
            btnRemove.setOnClickListener(v -> remove(getAdapterPosition()));
            btnRespond.setOnClickListener(v -> showRespondDialog(getAdapterPosition()));
        }
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public void setClickViewProfileListener(ItemClickListener itemClickListener) {
        this.clickViewProfileListener = itemClickListener;
    }

    public void setClickAddToGroupListener(ItemClickListener itemClickListener) {
        this.mClickAddToGroupListener = itemClickListener;
    }

    public void setClickMessageListener(ItemClickListener itemClickListener) {
        this.clickMessageListener = itemClickListener;
    }

    // collects the user ids of all selected friends
    public ArrayList<String> getSelectedIds() {

        // Scans the whole list in order. For example, with three friends where the first and third
        // are selected, the result holds those two user ids in that order.
        selectedIds.clear();
        for (Friend f : friendListFiltered) {
            if (f.isSelected()) selectedIds.add(f.getUser_id());
        }

        return selectedIds;
    }

    public Friend getItem(int id) {
        return friendListFiltered.get(id);
    }

    void accept(int position) {
        // The Friend object is captured before the request so the callback can find its current
        // index with indexOf. That still works if rows above it were removed meanwhile; an index
        // of -1 means the row is gone and nothing is redrawn.
        final Friend friend = friendListFiltered.get(position);
        new HttpRequest(context, "acceptRequest", HttpParamBuilder.getAcceptRequestURL(application.getUser_2().getUserId(), friend.getUser_id()),
                (String requestId, JSONObject response, VolleyError error) -> {
                    if (response != null && error == null) {
                        try {
                            // Setting the status to "Friend" makes the next bind show the options
                            // button instead of the request buttons.
                            friend.setStatus("Friend");
                            int index = friendListFiltered.indexOf(friend);
                            if (index >= 0) notifyItemChanged(index);
                            // The shared pending-request count is lowered only while it is above
                            // zero, so it never goes negative.
                            if (MapActivity.FRIEND_REQUESTS_COUNT > 0)
                                MapActivity.FRIEND_REQUESTS_COUNT--;
                        } catch (Exception e) {
                        }
                    }
                }, true, context.getString(R.string.please_wait)).execute();
    }

    void reject(int position) {

        // Declines the request on the server. On success the row is found again by identity,
        // dropped from the list, and the pending-request count is lowered without going below
        // zero.
        final Friend friend = friendListFiltered.get(position);
        new HttpRequest(context, "rejectRequest", HttpParamBuilder.getRejectRequestURL(application.getUser_2().getUserId(), friend.getUser_id()),
                (String requestId, JSONObject response, VolleyError error) -> {
                    if (response != null && error == null) {
                        int index = friendListFiltered.indexOf(friend);
                        if (index >= 0) {
                            friendListFiltered.remove(index);
                            notifyItemRemoved(index);
                        }
                        if (MapActivity.FRIEND_REQUESTS_COUNT > 0)
                            MapActivity.FRIEND_REQUESTS_COUNT--;
                    }
                }, true, context.getString(R.string.please_wait)).execute();
    }

    void remove(int position) {
        // Deletes an accepted friend on the server. The row is removed only when the call succeeds
        // and the friend is still in the list.
        final Friend friend = friendListFiltered.get(position);
        new HttpRequest(context, "rejectRequest", HttpParamBuilder.getDeleteFriendURL(application.getUser_2().getUserId(), friend.getUser_id()),
                (String requestId, JSONObject response, VolleyError error) -> {
                    int index = friendListFiltered.indexOf(friend);
                    if (response != null && error == null && index >= 0) {
                        friendListFiltered.remove(index);
                        notifyItemRemoved(index);
                    }
                }, true, context.getString(R.string.please_wait)).execute();
    }

    /**
     * Shows a fixed-width dialog with the request's notes. Because it cannot be cancelled, the
     * user has to pick yes or no; either choice dismisses it and then calls accept or reject for
     * the same position.
     */
    private void showRespondDialog(int position) {

        // 280 dp converted to pixels for this screen's density, used as the dialog width.
        int dialogWidth = (int) Utils.convertDpToPx(context, 280);

        final Dialog listedDialog = new Dialog(context, R.style.CustomDialog);
        listedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        listedDialog.setCancelable(false);
        listedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RequestResponseDialogBinding binding;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_request_response, null, false);
        listedDialog.setContentView(binding.getRoot());
        listedDialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        listedDialog.show();
        Utils.logEvent(context, "request_respond_popup", null);

        // The position was read when Respond was tapped, and both dialog buttons reuse that same
        // value.
        binding.message.setText(friendListFiltered.get(position).getNotes());

        binding.btnYes.setOnClickListener(v -> {
            listedDialog.dismiss();
            accept(position);
        });

        binding.btnNo.setOnClickListener(v -> {
            listedDialog.dismiss();
            reject(position);

        });
    }
}

package com.dralenix.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.interfaces.ItemClickListener;
import com.dralenix.android.model.ChatThread;
import com.dralenix.android.utils.Utils;

import java.util.List;

/**
 * Lists chat threads in a single row layout, showing either the group or the first other user.
 */
public class ChatThreadAdapter extends RecyclerView.Adapter<ChatThreadAdapter.ViewHolder> {
    private List<ChatThread> chats, chatListFiltered;
    private KnowWake application = KnowWake.getInstance();

    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;

    // data is passed into the constructor
    public ChatThreadAdapter(Context context, List<ChatThread> chats) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        // Both fields refer to the same list, so positions in chats and chatListFiltered always
        // match.
        this.chatListFiltered = chats;
        this.chats = chatListFiltered;
    }

    @Override
    public boolean onFailedToRecycleView(ViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }

    public void setChats(List<ChatThread> chats) {
        this.chatListFiltered = chats;
        this.chats = chatListFiltered;
        notifyDataSetChanged();
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_chat_thread, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChatThread message = chatListFiltered.get(position);

        holder.bind(message);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return chatListFiltered.size();
    }

    // convenience method for getting data at click position
    public ChatThread getItem(int id) {
        return chatListFiltered.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView userImage;
        TextView username;
        TextView message;
        TextView you;
        TextView notification;
        TextView tvOptions;
        ViewHolder(View itemView) {
            super(itemView);

            userImage = itemView.findViewById(R.id.user_image);
            username = itemView.findViewById(R.id.username);
            message = itemView.findViewById(R.id.last_message);
            you = itemView.findViewById(R.id.you);
            notification = itemView.findViewById(R.id.notification);
            tvOptions = itemView.findViewById(R.id.tvOptions);

            itemView.setOnClickListener(this);
            // The options view stays hidden on every row.
            tvOptions.setVisibility(View.GONE);
        }

        @Override
        public void onClick(View view) {
            // The adapter position is passed as-is. RecyclerView reports NO_POSITION (-1) when the
            // row is no longer bound.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }

        public void bind(ChatThread message) {
            // Reset because the subtitle is set below only when a full name exists, and holders
            // are recycled.
            this.message.setText("");
            // A group_id above 0 marks a group thread. Otherwise the first entry in users supplies
            // the name, avatar and subtitle.
            if (message.getGroup_id() > 0) {
                this.username.setText(message.getGroup_name());
                this.userImage.setImageResource(R.drawable.ic_group);
            } else {
                if (message.getUsers() != null && message.getUsers().size() > 0) {
                    this.username.setText(message.getUsers().get(0).getUser_vesselName());
                    String image = message.getUsers().get(0).getUser_avatar_profile();
                    Utils.setVesselImage(context, image, this.userImage);
                    if (!Utils.isEmpty(message.getUsers().get(0).getUser_fullname()))
                        this.message.setText(message.getUsers().get(0).getUser_fullname());
                }
            }
            notification.setText(message.getUnReadCounts());
            // The unread count is a String. Exactly "0" hides the badge, and a null count throws
            // here.
            notification.setVisibility(message.getUnReadCounts().equals("0") ? View.GONE : View.VISIBLE);
        }
    }
}

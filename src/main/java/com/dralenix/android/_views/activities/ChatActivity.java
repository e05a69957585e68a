/*
 * Shows one chat thread, direct or group, and keeps it current against a server over HTTP.
 * onCreate reads the thread, group and peer details from the launching Intent, sends the read-rest
 * request and loads page 1. The first response builds the reversed RecyclerView list and starts a
 * timer that polls for new messages every three seconds, while scrolling loads further pages. Text
 * is sent by a URL request, and images or videos by a multipart upload from the gallery (after a
 * storage-permission check) or from the camera. The options menu mutes, deletes or leaves through
 * further requests, and a successful leave or delete closes the screen.
 */
package com.dralenix.android._views.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.dialogs.SelectGroupDialog;
import com.dralenix.android.adapters.ChatAdapter;
import com.dralenix.android.adapters.EndlessRecyclerOnScrollListener;
import com.dralenix.android.databinding.ChatActivityBinding;
import com.dralenix.android.databinding.MapTypeDialogBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.http.VolleyMultipartRequest;
import com.dralenix.android.model.ChatMessage;
import com.dralenix.android.utils.DateTimeUtils;
import com.dralenix.android.utils.Utils;
import com.sandrios.sandriosCamera.internal.SandriosCamera;
import com.sandrios.sandriosCamera.internal.ui.model.Media;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatActivity extends Activity {

    private static final int PICK_FROM_CAMERA = 1;
    /**
     * Request code for the gallery picker, matched in onActivityResult.
     */
    private static final int PICK_FROM_GALLARY = 2;
    /**
     * Total message count the server reports in TotalMsg on each page load; getChat stops
     * requesting later pages once the list holds this many.
     */
    private int totalMsg = 0;
    private static final int REQUEST_EXTERNAL_STORAGE = 112;
    /**
     * Both storage permissions are requested together, but only read access is checked before the
     * picker opens.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private ChatActivityBinding binding;

    private Timer timer;

    private KnowWake application;
    private ChatAdapter chatAdapter;
    private String threadID;
    /**
     * Zero when the Intent has no groupID extra; every group-versus-direct branch here treats a
     * value above zero as a group chat.
     */
    private int groupID;
    private String name;
    private String userId;
    /**
     * Mute state as 0 or 1, taken from each message response and from a successful muteChat; the
     * menus label their toggle from it.
     */
    private int mute = 0;
    /**
     * Compared as a string with the current user's ID to tell whether this user owns the group,
     * for example "17" against String.valueOf(17).
     */
    private int groupOwnerID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat);
        application = KnowWake.getInstance();
        // threadID names the conversation in every request below; userId is the peer, used for the
        // profile and add-to-group actions in direct chats.
        threadID = getIntent().getStringExtra("threadID");
        groupID = getIntent().getIntExtra("groupID", 0);
        groupOwnerID = getIntent().getIntExtra("groupOwnerID", 0);
        name = getIntent().getStringExtra("name");
        String vesselType = getIntent().getStringExtra("vesselType");
        userId = getIntent().getStringExtra("userId");

        // A vessel type picks the header image through Utils; without one the group icon is shown.
        if(!Utils.isEmpty(vesselType))
            Utils.setVesselImage(this, vesselType, binding.ivBoat);
        else binding.ivBoat.setImageResource(R.drawable.ic_group);
        binding.tvTitle.setText(name);

        binding.back.setOnClickListener(view -> {
            finish();
        });
        binding.btnSend.setOnClickListener(view -> {
            sendMessage();
        });
        // Gallery picking goes through the storage permission check first.
        binding.btnImage.setOnClickListener(v -> {
            verifyStoragePermissions(this);
        });
        // The camera's result comes back through onActivityResult under
        // SandriosCamera.RESULT_CODE.
        binding.btnCamera.setOnClickListener(view -> {
            SandriosCamera
                    .with()
                    .setShowPicker(true)
                    .setVideoFileSize(20)
                    .setMediaAction(102)
                    .enableImageCropping(true)
                    .launchCamera(ChatActivity.this);
        });

        // The menu is built fresh on each tap so its labels follow the current mute and owner
        // state; the click switch dispatches on item IDs 0 to 3, whatever their text.
        binding.tvOptions.setOnClickListener(view -> {
            PopupMenu popup = new PopupMenu(ChatActivity.this, binding.tvOptions);
            if (groupID > 0) {
                popup.getMenu().add(0, 0, 0, "View group");
                if(application.getUser_2().getUserId().equals(String.valueOf(groupOwnerID)))
                    popup.getMenu().add(0, 1, 1, "Delete group");
                else popup.getMenu().add(0, 1, 1, "Leave group");
            } else {
                popup.getMenu().add(0, 0, 0, "View profile");
                popup.getMenu().add(0, 1, 1, "Add to group");
            }
            popup.getMenu().add(0, 2, 2, (mute == 0) ? "Mute Chat" : "Unmute Chat");
            // Item 3 is left out for group members who aren't the owner, so only owners and direct
            // chats get Delete chat.
            if (groupID > 0){
                if(application.getUser_2().getUserId().equals(String.valueOf(groupOwnerID)))
                    popup.getMenu().add(0, 3, 3, "Delete chat");
            }else popup.getMenu().add(0, 3, 3, "Delete chat");

            popup.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case 0: {
                        Intent intent;
                        if (groupID > 0) {
                            intent = new Intent(this, GroupFriendActivity.class);
                            intent.putExtra("groupId", String.valueOf(groupID));
                            intent.putExtra("groupName", name);
                            intent.putExtra("groupOwnerID", String.valueOf(groupOwnerID));
                            intent.putExtra("shareLocation", false);
                        } else {
                            intent = new Intent(this, UserInfoActivity.class);
                            intent.putExtra("user_id", userId);
                        }
                        startActivity(intent);
                        return true;
                    }
                    case 1:
                        // Owners delete the whole group and other members leave it; in a direct
                        // chat this item opens the dialog to add the peer to a group.
                        if(groupID > 0) {
                            if(application.getUser_2().getUserId().equals(String.valueOf(groupOwnerID)))
                               deleteGroup();
                            else leaveGroup();
                        }
                        else new SelectGroupDialog(ChatActivity.this, userId);
                        return true;
                    case 2:
                      // Sends the opposite of the current state; the field only flips once the
                      // server answers.
                      muteChat(mute == 0?"1":"0");
                       return true;
                       case 3:
                       deleteChat();
                       return true;
                }
                return false;
            });

            popup.show();
        });

        // The list and the poll timer are only set up when page 1 answers, so nothing polls before
        // then.
        readRest();
        getChat(1, true);
    }

    /**
     * Called once, from the first setUpChatList; the task fires on the Timer's own thread after
     * 5000 ms and then every 3000 ms, so the fetch is posted to the UI thread where the adapter
     * and the polling flag are used.
     */
    private void scheduleTimer() {
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> getNewMessages());
            }
        }, 5000, 3000);
    }

    // True while a poll is unanswered, so a slow answer is not asked for again with the same
    // cursor.
    private boolean polling;

    void getNewMessages() {
        if(chatAdapter==null || polling)
            return;
        // The message at index 0, the row drawn at the bottom by the reversed layout, is sent as
        // the cursor; an empty list sends "0".
        String msgID = "0";
        if(chatAdapter.getChats()!=null && chatAdapter.getChats().size()!=0) {
            ChatMessage chatMessage = chatAdapter.getChats().get(0);
            msgID = chatMessage.getMsgID();
        }
        String url = HttpParamBuilder.getChatMessagesURL(threadID, msgID, 1, application.getUser_2().getUserId());
        // Set before the request and cleared first thing in its callback whatever the outcome, so
        // a failed poll doesn't block later ticks.
        polling = true;
        new HttpRequest(this, "chatMessages", url, (tag, json, err) -> {
            polling = false;
            try {
                if (json != null && err == null) {
                    if (json.getString("Status").equals("000")) {
                        mute = json.getInt("mute");
                        // Each returned message is added and the list scrolled to position 0, the
                        // bottom; any JSON error is swallowed and the next tick simply asks again.
                        for (int i = 0; i < json.getJSONArray("details").length(); i++) {
                            JSONObject obj = json.getJSONArray("details").getJSONObject(i);
                            ChatMessage chatMessage = new ChatMessage(obj);
                            chatAdapter.addChat(chatMessage);
                            scrollToBottom();
                        }
                    }
                }
            } catch (Exception ex) {
            }
        }, false, getString(R.string.please_wait)).execute();
    }

    void getChat(int page, boolean showLoading) {
        // Later pages stop once the adapter holds TotalMsg rows, e.g. with 45 of 45 loaded page 3
        // is skipped; page is tested first so the first call, made before chatAdapter exists,
        // never touches it.
        if(page>1 && chatAdapter.getItemCount() >= totalMsg)
            return;
        String url = HttpParamBuilder.getChatMessagesURL(threadID, "0", page, application.getUser_2().getUserId());
        new HttpRequest(this, "chatMessages", url, (tag, json, err) -> {
            List<ChatMessage> chatMessageList = new ArrayList<>();
            // A failed or non-000 response still reaches setUpChatList with an empty list, so the
            // screen is built and polling starts even when page 1 fails.
            if (json != null && err == null) {
                try {
                    if (json.getString("Status").equals("000")) {
                        mute = json.getInt("mute");
                        totalMsg = json.getInt("TotalMsg");
                        for (int i = 0; i < json.getJSONArray("details").length(); i++) {
                            JSONObject obj = json.getJSONArray("details").getJSONObject(i);
                            chatMessageList.add(new ChatMessage(obj));
                        }
                    }
                } catch (Exception ex) {
                }
            }
            setUpChatList(chatMessageList);
        }, showLoading, getString(R.string.please_wait)).execute();
    }

    private void setUpChatList(List<ChatMessage> chatMessageList) {
        if(chatMessageList==null)
            chatMessageList = new ArrayList<>();
        // Only the first call builds the list and starts the timer; later pages are appended to
        // the existing adapter by addChats.
        if(chatAdapter==null) {
            binding.rvChats.setHasFixedSize(true);
            binding.rvChats.setItemViewCacheSize(20);
            binding.rvChats.setDrawingCacheEnabled(true);
            binding.rvChats.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            // Reverse layout draws position 0 at the bottom, so smoothScrollToPosition(0) here and
            // in scrollToBottom moves to the bottom of the chat.
            layoutManager.setReverseLayout(true);
            binding.rvChats.setLayoutManager(layoutManager);

            chatAdapter = new ChatAdapter(this, chatMessageList);
            binding.rvChats.setAdapter(chatAdapter);
            // Runs 200 ms after posting, once the RecyclerView has had a chance to lay out the new
            // adapter.
            binding.rvChats.postDelayed(() -> binding.rvChats.smoothScrollToPosition(0), 200);

            // Each page number the scroll listener reports goes to getChat, whose count check ends
            // paging once TotalMsg rows are loaded.
            binding.rvChats.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager, 0, 1) {
                @Override
                public void onLoadMore(int current_page) {
                    Log.e(TAG, "onLoadMore: " + current_page);
                    getChat(current_page, true);
                }
            });
            scheduleTimer();
        }else{
            chatAdapter.addChats(chatMessageList);
        }
    }

    private void scrollToBottom() {
        // Posted to the RecyclerView's queue so the scroll runs after the item just added has been
        // handled.
        binding.rvChats.post(() -> binding.rvChats.smoothScrollToPosition(0));
    }

    private void messageSentResponse(Boolean isSuccess) {
        isSuccess.booleanValue();
    }

    private void pickMedia() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // setType allows any type, then EXTRA_MIME_TYPES narrows the picker to images and videos;
        // the choice returns to onActivityResult under PICK_FROM_GALLARY.
        intent.setType("*/*");
        String[] mimeTypes = {"image/*", "video/*"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(intent, PICK_FROM_GALLARY);
    }

    public void sendMessage() {
        String msg = binding.etMessage.getText().toString().trim();
        if (msg.isEmpty()) {
            return;
        }
        // The field is cleared before the request goes out, so the text travels only in msg.
        binding.etMessage.setText("");
        sendMessage(msg);
    }

    private void receiveNewMessage(ChatMessage message) {
        chatAdapter.addChat(message);
        scrollToBottom();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer!=null) {
            timer.cancel();
        }
    }

    /**
     * The text is passed to HttpParamBuilder.getSendMessageURL with the user and thread IDs; on
     * success a ChatMessage is filled with the server's details.msgID and the current time in the
     * server's date format, and the list is scrolled to the bottom.
     */
    void sendMessage(String msg) {
        String url = HttpParamBuilder.getSendMessageURL(application.getUser_2().getUserId(), threadID, msg);
        new HttpRequest(this, "sendMessage", url, (tag, json, err) -> {
            if (json != null && err == null) {
                try {
                    String m = binding.etMessage.getText().toString().trim();
                    ChatMessage message = new ChatMessage();
                    message.setThreadID(threadID);
                    message.setMessage(m);
                    message.setMsgID(json.getJSONObject("details").getString("msgID"));
                    message.setTimeStamp(DateTimeUtils.toServerDateTime(new Date()));
                    message.setUser_email(application.getUser_2().getEmail());
                    message.setUser_id(application.getUser_2().getUserId());
                    message.setUser_name(application.getUser_2().getVesselName());
                    scrollToBottom();
                } catch (Exception ex) {
                }
            }
        }, false, null).execute();
    }

    /**
     * Exactly one of image and video is a file path and the other is empty, as both calls in
     * onActivityResult pass "" for the unused one. A non-cancelable progress dialog covers the
     * upload and is dismissed in both the response and the error listener.
     */
    void sendMediaMessage(String image, String video) {
        final ProgressDialog pDialog = new ProgressDialog(ChatActivity.this);
        pDialog.setMessage("Sending...");
        pDialog.setCancelable(false);
        pDialog.show();

        // Plain fields come from getParams and files from getByteData, sent as parts of one
        // multipart POST.
        VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, HttpParamBuilder.getSendMessageURL(),
                response -> {
                    pDialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(new String(response.data));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                    pDialog.dismiss();
                    Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
                    Log.e("GotError", "" + error.getMessage());
                }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("mode", "msg_send");
                params.put("threadID", threadID);
                params.put("user_id", application.getUser_2().getUserId());
                params.put("version", "4.1");
                return params;
            }

            @Override
            protected Map<String, DataPart> getByteData() {
                Map<String, DataPart> params = new HashMap<>();
                // An empty path adds no part, so only the chosen file is uploaded.
                if (!image.isEmpty())
                    params.put("image_file", new DataPart(new File(image)));
                if (!video.isEmpty())
                    params.put("video_file", new DataPart(new File(video)));
                return params;
            }
        };

        // Each attempt may wait 50000 ms, with Volley's default retry count and backoff
        // multiplier.
        int socketTimeout = 50000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        multipartRequest.setRetryPolicy(policy);
        // Queued under the tag uploadFile in the application's shared request queue.
        KnowWake.getInstance().addToRequestQueue(multipartRequest, "uploadFile");
    }

    /**
     * Sends the read-rest request for this thread and user once per screen; the callback is empty,
     * so the reply is not used.
     */
    void readRest() {
        String url = HttpParamBuilder.getReadRestURL(threadID, application.getUser_2().getUserId());
        new HttpRequest(this, "readRest", url, (tag, json, err) -> {
        }, false, null).execute();
    }

    /**
     * Opens the picker at once when read access is held; otherwise the user's answer arrives in
     * onRequestPermissionsResult, which opens it on a grant.
     */
    public void verifyStoragePermissions(Activity activity) {
        // Check if we have read permission
        int readPermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (readPermission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        } else pickMedia();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result decides, which is READ_EXTERNAL_STORAGE as listed first in
        // PERMISSIONS_STORAGE; the request code is not compared. An empty array, as when the
        // request is interrupted, opens nothing.
        if(grantResults.length>0 && grantResults[0]==PackageManager.PERMISSION_GRANTED)
            pickMedia();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_FROM_GALLARY && resultCode == RESULT_OK) {
            Uri selectedImageUri = data.getData();
            if(selectedImageUri.toString().contains("image")){
                sendMediaMessage(getPathFromUri(selectedImageUri, this), "");
            }else if(selectedImageUri.toString().contains("video")){
                sendMediaMessage("", getPathFromUri(selectedImageUri, this));
            }
        }
        // The camera returns a Media object in its MEDIA extra; a missing or differently typed
        // extra, or a type other than 0 or 1, sends nothing.
        if (resultCode == RESULT_OK && requestCode == SandriosCamera.RESULT_CODE) {
            //Get media from camera here
            if (data != null && data.getSerializableExtra(SandriosCamera.MEDIA) instanceof Media) {
                Media media = (Media) data.getSerializableExtra(SandriosCamera.MEDIA);
                Log.e("File", "" + media.getPath());
                Log.e("Type", "" + media.getType());
                // type 0 is an image, type 1 a video
                switch (media.getType()){
                    case 0:{
                        sendMediaMessage(media.getPath(), "");
                        break;
                    }
                    case 1:{
                        sendMediaMessage("", media.getPath());
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returns the file path that sendMediaMessage wraps in a File, read from the DATA column of a
     * managed query on the URI.
     */
    public String getPathFromUri(Uri contentUri, Activity context) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.managedQuery(contentUri, proj, null, null, null);
        // An item with no path there (no cursor, no DATA column or no row) is copied instead.
        int column_index = cursor == null ? -1 : cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        // The tests run in order, so moveToFirst and getString are reached only with a cursor and
        // a valid column.
        if (column_index < 0 || !cursor.moveToFirst() || cursor.getString(column_index) == null)
            return Utils.copyToCache(context, contentUri);
        return cursor.getString(column_index);
    }

    /**
     * Builds a dialog from the map type layout and reuses its text views as chat actions:
     * tvTermsOfUser toggles mute, tvSubscription opens the group member list, and tvPrivacyPolicy
     * deletes or leaves a group or, in a direct chat, opens the peer's friend list.
     */
    private void showMenu() {
        Dialog dialog = new Dialog(this, R.style.CustomDialog1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so it closes only through the dismiss calls in the handlers below.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        MapTypeDialogBinding menuBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.map_type_dialog, null, false);
        dialog.setContentView(menuBinding.getRoot());
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        menuBinding.tvTermsOfUser.setText((mute == 0) ? "Mute Chat" : "Unmute Chat");
        menuBinding.tvCancel.setText("Cancel");
        menuBinding.tvSubscription.setText("View Group");

        // The owner check matches the popup menu's, so both offer Delete Group to the owner and
        // Leave Group to other members.
        if (groupID > 0) {
            menuBinding.tvSubscription.setVisibility(View.VISIBLE);
            menuBinding.line.setVisibility(View.VISIBLE);
            if(application.getUser_2().getUserId().equals(String.valueOf(groupOwnerID)))
                menuBinding.tvPrivacyPolicy.setText("Delete Group");
            else menuBinding.tvPrivacyPolicy.setText("Leave Group");
        } else menuBinding.tvPrivacyPolicy.setText("View Friends");

        menuBinding.tvSubscription.setOnClickListener(view -> {
            Intent intent = new Intent(this, GroupFriendActivity.class);
            intent.putExtra("groupId", String.valueOf(groupID));
            intent.putExtra("groupName", name);
            intent.putExtra("groupOwnerID", String.valueOf(groupOwnerID));
            intent.putExtra("shareLocation", false);
            startActivity(intent);
        });

        menuBinding.tvTermsOfUser.setOnClickListener(view -> {
            muteChat(mute == 0?"1":"0");
            dialog.dismiss();
        });

        menuBinding.tvPrivacyPolicy.setOnClickListener(view -> {
            if(groupID > 0) {
                if(application.getUser_2().getUserId().equals(String.valueOf(groupOwnerID)))
                    deleteGroup();
                else leaveGroup();
            }
            else{
                Intent intent = new Intent(this, UserFriendActivity.class);
                intent.putExtra("userId", userId);
                intent.putExtra("vesselName", name);
                startActivity(intent);
            }
            dialog.dismiss();
        });

        menuBinding.tvCancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    /**
     * The parameter shadows the field: mute is the requested state as "1" or "0", and this.mute is
     * set from it only on success, e.g. "1" parses to 1 and the menus then offer Unmute Chat.
     */
    void muteChat(String mute){
        String url = HttpParamBuilder.getMuteChatUrl(mute, threadID, String.valueOf(groupID), application.getUser_2().getUserId());
        new HttpRequest(this, "chatMute", url, (tag, json, err) -> {
            if (json != null && err == null) {
                this.mute = Integer.parseInt(mute);
            }
        }, true, getString(R.string.please_wait)).execute();
    }

    /**
     * Leave, delete group and delete chat each send one request and close the screen only when a
     * response arrives without error; on failure the chat stays open.
     */
    void leaveGroup(){
        String url = HttpParamBuilder.getLeaveGroupURL(application.getUser_2().getUserId(), String.valueOf(groupID));
        new HttpRequest(this, "leaveGroup", url, (tag, json, err) -> {
            if (json != null && err == null) {
                finish();
            }
        }, true, getString(R.string.please_wait)).execute();
    }

    void deleteGroup(){
        // Only the group ID is sent here, whereas leaveGroup also sends the current user's ID.
        String url = HttpParamBuilder.getDeleteGroupURL(String.valueOf(groupID));
        new HttpRequest(this, "deleteGroup", url, (tag, json, err) -> {
            if (json != null && err == null) {
                finish();
            }
        }, true, getString(R.string.please_wait)).execute();
    }

    void deleteChat(){
        // Sent with the current user's ID and the thread, then the screen closes on a response
        // without error.
        String url = HttpParamBuilder.getDeleteChatURL(application.getUser_2().getUserId(), threadID);
        new HttpRequest(this, "deleteChat", url, (tag, json, err) -> {
            if (json != null && err == null) {
                finish();
            }
        }, true, getString(R.string.please_wait)).execute();
    }
}

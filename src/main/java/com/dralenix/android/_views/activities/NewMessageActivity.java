/*
 * Lets the user start a new chat. No thread exists until a friend is picked from the list fetched
 * by getFriends. createChat then stores the returned thread ID, which the send, image and camera
 * actions all check first. With a thread in place, getChat loads pages of messages into a list
 * laid out in reverse. The first load builds the adapter, attaches scroll paging and starts a
 * timer that calls getNewMessages for messages newer than the item at position 0. Text goes out
 * through HttpRequest, while gallery or camera media goes through a Volley multipart upload.
 */
package com.dralenix.android._views.activities;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.adapters.ChatAdapter;
import com.dralenix.android.adapters.EndlessRecyclerOnScrollListener;
import com.dralenix.android.adapters.FriendAdapter;
import com.dralenix.android.databinding.NewMessageActivityBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.http.VolleyMultipartRequest;
import com.dralenix.android.model.ChatMessage;
import com.dralenix.android.model.Friend;
import com.dralenix.android.utils.DateTimeUtils;
import com.dralenix.android.utils.KWToast;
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

import org.aviran.cookiebar2.CookieBar;
import org.json.JSONException;
import org.json.JSONObject;

public class NewMessageActivity  extends Activity {

    private NewMessageActivityBinding binding;
    private ChatAdapter chatAdapter;
    private KnowWake application;
    /**
     * Stays empty until createChat succeeds. Any check for an empty string here means "no thread
     * yet".
     */
    private String threadID = "";
    /**
     * Set from the server's "TotalMsg" on every page load; getChat uses it to stop paging once
     * everything is loaded.
     */
    private int totalMsg = 0;
    /**
     * Null until the first chat list is built, which is why onDestroy checks it before cancelling.
     */
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_message);
        application = KnowWake.getInstance();
        binding.back.setOnClickListener(view -> {
            finish();
        });

        binding.btnSend.setOnClickListener(view -> {
            sendMessage();
        });

        binding.btnAddUser.setOnClickListener(view -> {
            getFriends();
        });

        binding.btnImage.setOnClickListener(view -> {
            // Media needs an existing thread. Without one, a banner asks the user to add someone
            // first.
            if (!threadID.isEmpty()) {
                verifyStoragePermissions(this);
            } else {
                CookieBar.build(NewMessageActivity.this)
                        .setBackgroundColor(R.color.error)
                        .setIcon(R.drawable.ic_error_info)
                        .setMessage("Add user to send message")
                        .setDuration(2000)
                        .setAnimationIn(R.anim.slide_down, R.anim.slide_down)
                        .setAnimationOut(R.anim.slide_up, R.anim.slide_up).show();
            }



        });

        binding.btnCamera.setOnClickListener(view -> {
            if (!threadID.isEmpty()) {

                // Opens the camera with the picker shown and cropping enabled. The captured media
                // comes back through onActivityResult under SandriosCamera.RESULT_CODE.
                SandriosCamera
                        .with()
                        .setShowPicker(true)
                        .setVideoFileSize(20)
                        .setMediaAction(102)
                        .enableImageCropping(true)
                        .launchCamera(this);
            } else {
                CookieBar.build(NewMessageActivity.this)
                        .setBackgroundColor(R.color.error)
                        .setIcon(R.drawable.ic_error_info)
                        .setMessage("Add user to send message")
                        .setDuration(2000)
                        .setAnimationIn(R.anim.slide_down, R.anim.slide_down)
                        .setAnimationOut(R.anim.slide_up, R.anim.slide_up).show();
            }

        });

    }



    private void scheduleTimer() {
        TimerTask hourlyTask = new TimerTask() {
            @Override
            public void run() {
                // Timer tasks run on the timer's own thread, so the poll is posted to the main
                // thread before it touches the adapter, the polling flag or the views.
                runOnUiThread(() -> getNewMessages());
            }
        };
        timer = new Timer();
        // First poll after 5 s, then every 3 s, each handed to the main thread. The timer is
        // cancelled in onDestroy.
        timer.scheduleAtFixedRate(hourlyTask, 5000, 3000);
    }

    /**
     * The code passed when asking for storage permission; onRequestPermissionsResult does not
     * check it.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 112;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    // True while a poll is unanswered, so a slow answer is not asked for again with the same
    // cursor.
    private boolean polling;

    void getNewMessages() {
        // Skips the poll until the first page has built the adapter, and while an earlier poll is
        // still waiting for a reply.
        if (chatAdapter == null || polling)
            return;

        // With no messages loaded, it asks from "0". Otherwise it uses the ID of the item at
        // position 0, which the reversed layout shows at the bottom. For example, if position 0
        // holds message "812", only messages after it should come back.
        String msg_id = "0";
        if (chatAdapter.getChats() != null && chatAdapter.getChats().size() != 0) {
            msg_id = chatAdapter.getChats().get(0).getMsgID();
        }

        HttpRequest request = new HttpRequest(NewMessageActivity.this, "chatMessages",
                HttpParamBuilder.getChatMessagesURL(threadID, msg_id, 1, application.getUser_2().getUserId()),
                (result, object, e) -> {
                    // Cleared before any early return, so a failed or empty reply does not block
                    // later polls.
                    polling = false;
                    try {
                        if (object == null || e != null)
                            return;
                        // New messages are added only when Status is "000". Each one is appended
                        // and followed by a scroll to the bottom.
                        if (object.getString("Status").equals("000")) {
                            for (int i = 0; i < object.getJSONArray("details").length(); i++) {
                                JSONObject jsonObject = object.getJSONArray("details").getJSONObject(i);
                                ChatMessage message = new ChatMessage(jsonObject);
                                chatAdapter.addChat(message);
                                scrollToBottom();
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }, false, getString(R.string.please_wait));
        // Set just before sending, so a timer tick that fires during the request returns at the
        // guard.
        polling = true;
        request.execute();
    }


    void getChat(int page, boolean showProgress) {
        // Page 1 always runs, so it works before the adapter exists. Later pages stop once the
        // adapter holds at least totalMsg items. For example, with totalMsg 45 and 45 items
        // loaded, page 4 is not requested.
        if (page > 1 && chatAdapter.getItemCount() >= totalMsg) {
            return;
        }
        HttpRequest request = new HttpRequest(NewMessageActivity.this, "chatMessages",
                HttpParamBuilder.getChatMessagesURL(threadID, "0", page, application.getUser_2().getUserId()),
                (result, object, e) -> {
                    ArrayList<ChatMessage> list = new ArrayList<>();
                    if (object == null || e != null) {
                    } else {
                        try {
                            if (object.getString("Status").equals("000")) {
                                totalMsg = object.getInt("TotalMsg");
                                for (int i = 0; i < object.getJSONArray("details").length(); i++) {
                                    JSONObject jsonObject = object.getJSONArray("details").getJSONObject(i);
                                    ChatMessage message = new ChatMessage(jsonObject);
                                    list.add(message);
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    // Called on failure too, with an empty list, so the first call still builds
                    // the adapter and starts the timer.
                    setUpChatList(list);
                }, showProgress, getString(R.string.please_wait));
        request.execute();
    }


    private void setUpChatList(List<ChatMessage> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        // Only the first call sets up the list, the adapter, the scroll paging and the polling
        // timer. Later pages are appended to the existing adapter.
        if (chatAdapter == null) {
            binding.rvChats.setHasFixedSize(true);
            binding.rvChats.setItemViewCacheSize(20);
            binding.rvChats.setDrawingCacheEnabled(true);
            binding.rvChats.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            LinearLayoutManager llm = new LinearLayoutManager(this);
            // With a reversed layout, position 0 sits at the bottom. That is why every "scroll to
            // bottom" here scrolls to position 0.
            llm.setReverseLayout(true);
            binding.rvChats.setLayoutManager(llm);

            chatAdapter = new ChatAdapter(this, list);
            binding.rvChats.setAdapter(chatAdapter);

            binding.rvChats.postDelayed(() -> binding.rvChats.smoothScrollToPosition(0), 200);

            // Scrolling far enough calls getChat with the next page number, showing progress.
            // getChat's totalMsg check ends the paging.
            binding.rvChats.addOnScrollListener(new EndlessRecyclerOnScrollListener(llm, 0, 1) {
                @Override
                public void onLoadMore(int current_page) {
                    Log.e(TAG, "onLoadMore: " + current_page);
                    getChat(current_page, true);
                }
            });
            // Started only once, because this branch runs only while chatAdapter is null.
            scheduleTimer();
        } else {
            chatAdapter.addChats(list);
        }
    }

    void getFriends() {
        HttpRequest request = new HttpRequest(NewMessageActivity.this, "friends",
                HttpParamBuilder.getFriendURL(application.getUser_2().getUserId()),
                (result, object, e) -> {
                    ArrayList<Friend> list = new ArrayList<>();
                    if (object == null || e != null) {
                    } else {
                        try {
                            for (int i = 0; i < object.getJSONArray("details").length(); i++) {
                                // Entries that are not JSON objects give null here and are skipped
                                // instead of stopping the loop.
                                JSONObject jsonObject = object.getJSONArray("details").optJSONObject(i);
                                if (jsonObject == null) continue;
                                Friend friend = new Friend(jsonObject);
                                friend.setStatus("Friend");
                                list.add(friend);
                            }
                            // Reached only when the reply parsed. On a failed request or bad JSON
                            // the friend list is not shown.
                            setUpFriendList(list);
                        } catch (Exception ignored) {
                        }
                    }
                }, true, getString(R.string.please_wait));
        request.execute();
    }

    private void setUpFriendList(List<Friend> list) {
        // An empty friend list leaves the chat view as it is.
        if (list == null || list.size() < 1) {
            return;
        }
        binding.rvFriends.setVisibility(View.VISIBLE);
        binding.rvChats.setVisibility(View.GONE);
        binding.rvFriends.setLayoutManager(new LinearLayoutManager(this));
        // Adds the divider only once, so tapping "add user" again does not stack dividers.
        if (binding.rvFriends.getItemDecorationCount() == 0)
            binding.rvFriends.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));


        FriendAdapter friendAdapter = new FriendAdapter(this, list);
        friendAdapter.setShowRemove(false);

        binding.rvFriends.setAdapter(friendAdapter);

        friendAdapter.setClickListener((view, position) -> {
            // Takes the friend by the clicked position from the same list handed to the adapter.
            createChat(list.get(position));
        });
    }

    void createChat(Friend friend) {
        // The chat view comes back at once, before the reply, so a failed request leaves an empty
        // chat screen with the add-user button still visible.
        binding.rvFriends.setVisibility(View.GONE);
        binding.rvChats.setVisibility(View.VISIBLE);
        HttpRequest request = new HttpRequest(NewMessageActivity.this, "createChat",
                HttpParamBuilder.getCreateChatURL(application.getUser_2().getUserId(), friend.getUser_id(), "Hi"),
                (result, object, e) -> {
                    if (object == null || e != null) {
                    } else {
                        try {
                            // Storing the thread ID unlocks sending and media. getChat(1) then
                            // builds the chat list and starts polling, and hiding the add-user
                            // button stops a second thread from being created.
                            threadID = object.getJSONObject("details").getString("threadID");
                            getChat(1, true);
                            binding.tvUserName.setText(friend.getVesselName());
                            binding.btnAddUser.setVisibility(View.GONE);
                        } catch (Exception ignored) {
                        }
                    }
                }, true, getString(R.string.please_wait));
        request.execute();
    }

    private void scrollToBottom() {
        // Posted so the scroll runs after the list has laid out the items just added.
        binding.rvChats.post(() -> binding.rvChats.smoothScrollToPosition(0));
    }

    private static final int PICK_FROM_GALLARY = 2;
    private static final int PICK_FROM_CAMERA = 1;

    private void pickMedia() {
        // Lets the picker offer both images and videos. onActivityResult tells them apart by the
        // returned URI.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("*/*");
        String[] mimetypes = {"image/*", "video/*"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        startActivityForResult(intent, PICK_FROM_GALLARY);
    }


    public void sendMessage() {

        // Without a thread there is nowhere to send, so it only shows the same "Add user" banner
        // as the media buttons.
        if (threadID.isEmpty()) {
            CookieBar.build(NewMessageActivity.this)
                    .setBackgroundColor(R.color.error)
                    .setIcon(R.drawable.ic_error_info)
                    .setMessage("Add user to send message")
                    .setDuration(2000)
                    .setAnimationIn(R.anim.slide_down, R.anim.slide_down)
                    .setAnimationOut(R.anim.slide_up, R.anim.slide_up).show();
        } else {
            String msg = binding.etMessage.getText().toString().trim();
            // Blank or whitespace-only input sends nothing. Otherwise the field is cleared before
            // the request goes out.
            if (msg.isEmpty()) return;
            binding.etMessage.setText("");
            sendMessage(msg);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the polling ticks from calling back into a destroyed activity.
        if (timer != null) {
            timer.cancel();
        }
    }

    void sendMessage(String message) {
        HttpRequest request = new HttpRequest(NewMessageActivity.this, "sendMessage",
                HttpParamBuilder.getSendMessageURL(application.getUser_2().getUserId(), threadID, message),
                (result, object, e) -> {
                    if (object == null || e != null) {
                    } else {
                        try {
                            String mess = binding.etMessage.getText().toString().trim();
                            ChatMessage chat = new ChatMessage();
                            chat.setThreadID(threadID);
                            chat.setMessage(mess);
                            chat.setMsgID(object.getJSONObject("details").getString("msgID"));
                            chat.setTimeStamp(DateTimeUtils.toServerDateTime(new Date()));
                            chat.setUser_email(application.getUser_2().getEmail());
                            chat.setUser_id(application.getUser_2().getUserId());
                            chat.setUser_name(application.getUser_2().getVesselName());

                            binding.etMessage.setText("");
                            scrollToBottom();
                        } catch (Exception ignored) {
                        }
                    }
                }, true, "Sending...");
        request.execute();
    }


    void sendMediaMessage(String imagePath, String videoPath) {
        final ProgressDialog dialog;

        dialog = new ProgressDialog(NewMessageActivity.this);
        // The dialog cannot be cancelled, so the user waits until the success or error callback
        // dismisses it.
        dialog.setMessage("Sending...");
        dialog.setCancelable(false);
        dialog.show();

        VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(com.android.volley.Request.Method.POST,
                HttpParamBuilder.getSendMessageURL(),
                response -> {
                    dialog.dismiss();
                    try {
                        JSONObject object = new JSONObject(new String(response.data));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                    dialog.dismiss();
                    KWToast.showErrorMessage(NewMessageActivity.this, error.getMessage());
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
                // Exactly one path is non-empty on each call from onActivityResult, so only the
                // matching "image_file" or "video_file" part is sent.
                Map<String, DataPart> params = new HashMap<>();

                if (!imagePath.isEmpty())
                    params.put("image_file", new DataPart(new File(imagePath)));

                if (!videoPath.isEmpty())
                    params.put("video_file", new DataPart(new File(videoPath)));
                return params;
            }
        };
        // Allows 50 s for the first attempt and one retry. With a multiplier of 1.0, Volley
        // doubles the timeout, so the retry waits up to 100 s.
        multipartRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1.0f));
        KnowWake.getInstance().addToRequestQueue(multipartRequest, "uploadFile");
    }


    void readRest() {
        HttpRequest request = new HttpRequest(NewMessageActivity.this, "readRest",
                HttpParamBuilder.getReadRestURL(threadID, application.getUser_2().getUserId()),
                (result, object, e) -> {

                }, false, null);
        request.execute();
    }

    public void verifyStoragePermissions(Activity activity) {
        // Check if we have read permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        } else {
            pickMedia();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If request is cancelled, the result arrays are empty.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pickMedia();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == PICK_FROM_GALLARY && resultCode == RESULT_OK) {
            Uri contentURI = intent.getData();

            // The media type is taken from the URI text. A URI containing neither "image" nor
            // "video" sends nothing.
            if (contentURI.toString().contains("image")) {
                sendMediaMessage(getPathFromUri(contentURI, NewMessageActivity.this), "");
            } else if (contentURI.toString().contains("video")) {
                sendMediaMessage("", getPathFromUri(contentURI, NewMessageActivity.this));
            }

        }


        // The camera result is matched by SandriosCamera.RESULT_CODE as the request code and needs
        // a Media extra. Any other type value is ignored by the switch.
        if ((resultCode == RESULT_OK) && (requestCode == SandriosCamera.RESULT_CODE) && intent != null &&
                (intent.getSerializableExtra(SandriosCamera.MEDIA) instanceof Media)) {
            Media media = (Media) intent.getSerializableExtra(SandriosCamera.MEDIA);
            Log.e("File", "" + media.getPath());
            Log.e("Type", "" + media.getType());
            int type = media.getType();
            // 0 is an image, 1 is a video
            switch (type) {
                case 0:
                    sendMediaMessage(media.getPath(), "");
                    break;
                case 1:
                    sendMediaMessage("", media.getPath());
                    break;
            }
        }
    }

    public String getPathFromUri(Uri contentUri, Activity activity) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = activity.managedQuery(contentUri, proj, null, null, null);

        // An item with no path there (no cursor, no DATA column or no row) is copied instead.
        int column_index = cursor == null ? -1 : cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        if (column_index < 0 || !cursor.moveToFirst() || cursor.getString(column_index) == null)
            return Utils.copyToCache(activity, contentUri);
        // When the query finds a path, the file path stored in the DATA column is returned
        // directly.
        return cursor.getString(column_index);
    }

}

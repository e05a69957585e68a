/*
 * Runs the chat features end to end: new conversations, thread lists and unread counts, replies,
 * camera and picked photos, polling, place sharing, group membership, chat menus, empty-input
 * checks and push banners. Each test makes two friends with SocialJobsTest.friends and signs in as
 * one or the other through AppRun. It drives real activities under Robolectric and checks what the
 * screen shows, and it also queries the backend directly through HttpParamBuilder URLs. Activities
 * started through open are recorded so that tearDown can take each one down. Broadcast state is
 * reset through SocialJobsTest.freshBroadcasts both before and after every test.
 */
package com.dralenix.android.jobs;

import static com.dralenix.android.jobs.SocialJobsTest.friends;
import static com.dralenix.android.jobs.SocialJobsTest.id;
import static com.dralenix.android.jobs.SocialJobsTest.row;
import static com.dralenix.android.jobs.SocialJobsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.AppRun;
import com.dralenix.android.R;
import com.dralenix.android._views.activities.ChatActivity;
import com.dralenix.android._views.activities.ChatThreadActivity;
import com.dralenix.android._views.activities.FriendActivity;
import com.dralenix.android._views.activities.MapActivity;
import com.dralenix.android._views.activities.NewMessageActivity;
import com.dralenix.android._views.activities.ShareWithFriendActivity;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.services.KWFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.sandrios.sandriosCamera.internal.SandriosCamera;
import com.sandrios.sandriosCamera.internal.ui.model.Media;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    /**
     * Holds the controller of each activity opened through open; JUnit makes a new instance for
     * each test, so the list only ever holds that test's screens.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppRun.backend();
        SocialJobsTest.freshBroadcasts();
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> c : opened) {
            // Runs the remaining lifecycle after setup's resume, so each screen gets its stop and
            // destroy callbacks before the next test begins.
            c.pause().stop().destroy();
        }
        SocialJobsTest.freshBroadcasts();
    }

    /**
     * setup runs create, start and resume; the controller is kept so tearDown can finish the
     * lifecycle.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /**
     * Waits until the activity has started another one and returns that intent; the one-element
     * array lets the lambda keep the intent it polled, and each poll takes the intent off the
     * shadow's queue.
     */
    private static Intent next(Activity from) {
        Intent[] next = new Intent[1];
        assertTrue(AppRun.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null));
        return next[0];
    }

    /**
     * Fetches page "0" of the thread's messages as seen by the given user; the tests treat entry 0
     * as the newest, e.g. "Fair winds" after "Hi".
     */
    private static JSONArray messages(String threadId, String user) throws Exception {
        return AppRun.get(HttpParamBuilder.getChatMessagesURL(threadId, "0", 1, user)).getJSONArray("details");
    }

    /**
     * Reads the message view of a list row; row comes from SocialJobsTest.
     */
    private static String text(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.message)).getText().toString();
    }

    // new conversation from the threads screen, and the other user's threads and unread counts
    @Test
    public void aNewConversationReachesTheFriendsThreads() throws Exception {
        JSONObject[] ab = friends();
        AppRun.signIn(ab[0].getString("email"), "secret1");
        ChatThreadActivity threads = open(ChatThreadActivity.class, new Intent());
        // The new-message screen is opened with the intent the threads screen actually sent, so it
        // gets whatever extras that screen sets.
        threads.findViewById(R.id.btnNewMessage).performClick();
        NewMessageActivity chat = open(NewMessageActivity.class, next(threads));
        chat.findViewById(R.id.btnAddUser).performClick();
        // Picks the first friend; once a recipient is chosen the add button is hidden, and the
        // wait below uses that as the signal.
        row(chat.findViewById(R.id.rv_friends), 0).performClick();
        assertTrue(AppRun.waitFor(() -> chat.findViewById(R.id.btnAddUser).getVisibility() == android.view.View.GONE));
        ((EditText) chat.findViewById(R.id.etMessage)).setText("Ahoy there");
        chat.findViewById(R.id.btnSend).performClick();
        RecyclerView chats = chat.findViewById(R.id.rvChats);
        assertTrue(AppRun.waitFor(() -> chats.getAdapter() != null && chats.getAdapter().getItemCount() == 2));
        assertEquals("Ahoy there", text(chat.findViewById(R.id.rvChats), 0));

        // Switches user within the same process; the second threads screen loads the other
        // friend's threads.
        AppRun.signIn(ab[1].getString("email"), "secret1");
        ChatThreadActivity theirs = open(ChatThreadActivity.class, new Intent());
        TextView unread = row(theirs.findViewById(R.id.recyclerView), 0).findViewById(R.id.notification);
        assertEquals("2", unread.getText().toString());
        // MESSAGES_COUNT is a static on MapActivity, so the total set while the threads loaded is
        // visible here without opening a map.
        assertEquals(2, MapActivity.MESSAGES_COUNT);
    }

    // a thread tap opens the conversation, marks it read, and a reply reaches the other user
    @Test
    public void aThreadOpensTheConversationAndAReplyIsSent() throws Exception {
        JSONObject[] ab = friends();
        // The thread and its first message "Hi" are created straight on the backend as the first
        // friend, bypassing the UI.
        String thread = AppRun.get(HttpParamBuilder.getCreateChatURL(id(ab[0]), id(ab[1]), "Hi"))
                .getJSONObject("details").getString("threadID");
        AppRun.signIn(ab[1].getString("email"), "secret1");
        ChatThreadActivity threads = open(ChatThreadActivity.class, new Intent());
        row(threads.findViewById(R.id.recyclerView), 0).performClick();
        ChatActivity chat = open(ChatActivity.class, next(threads));
        assertEquals("Hi", text(chat.findViewById(R.id.rvChats), 0));
        ((EditText) chat.findViewById(R.id.etMessage)).setText("  Fair winds ");
        chat.findViewById(R.id.btnSend).performClick();
        // the next message, typed while the first is on its way, stays once the first is shown
        ((EditText) chat.findViewById(R.id.etMessage)).setText("And to you");
        // Polls the backend from the other user's side until "Hi" and the reply are both there.
        assertTrue(AppRun.waitFor(() -> messages(thread, id(ab[0])).length() == 2));
        RecyclerView chats = chat.findViewById(R.id.rvChats);
        assertTrue(AppRun.waitFor(() -> chats.getAdapter().getItemCount() == 2));
        assertEquals("And to you", ((EditText) chat.findViewById(R.id.etMessage)).getText().toString());
        assertEquals("Fair winds", messages(thread, id(ab[0])).getJSONObject(0).getString("message"));
        // Opening the thread as the second friend marked it read, so that user's unread count
        // drops to 0.
        assertEquals(0, AppRun.get(HttpParamBuilder.getChatThreadsURL(id(ab[1]))).getJSONArray("details")
                .getJSONObject(0).getInt("unReadCounts"));
    }

    // a photo taken with the camera is sent to the chat as a file
    @Test
    public void aCameraPhotoIsSentToTheChat() throws Exception {
        JSONObject[] ab = friends();
        String thread = AppRun.get(HttpParamBuilder.getCreateChatURL(id(ab[1]), id(ab[0]), "Hi"))
                .getJSONObject("details").getString("threadID");
        AppRun.signIn(ab[0].getString("email"), "secret1");
        ChatActivity chat = open(ChatActivity.class, new Intent().putExtra("threadID", thread));
        java.io.File photo = java.io.File.createTempFile("catch", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // Feeds the camera result straight to onActivityResult with SandriosCamera's request code,
        // as if the camera screen had returned this file.
        chat.onActivityResult(SandriosCamera.RESULT_CODE, Activity.RESULT_OK,
                new Intent().putExtra(SandriosCamera.MEDIA, new Media(0, photo.getPath())));
        assertTrue(AppRun.waitFor(() -> messages(thread, id(ab[1])).length() == 2));
        // The stored image file keeps the .jpg extension of the file that was sent.
        assertTrue(messages(thread, id(ab[1])).getJSONObject(0).getString("image_file").endsWith(".jpg"));
        // For an image message the thread list shows "Photo" as the last message.
        assertEquals("Photo", AppRun.get(HttpParamBuilder.getChatThreadsURL(id(ab[1]))).getJSONArray("details")
                .getJSONObject(0).getString("lastMessage"));
    }

    // a poll still unanswered when the next falls due adds each new message once
    @Test
    public void aSlowPollAddsANewMessageOnce() throws Exception {
        JSONObject[] ab = friends();
        String thread = AppRun.get(HttpParamBuilder.getCreateChatURL(id(ab[0]), id(ab[1]), "Hi"))
                .getJSONObject("details").getString("threadID");
        AppRun.signIn(ab[1].getString("email"), "secret1");
        ChatActivity chat = open(ChatActivity.class, new Intent().putExtra("threadID", thread));
        RecyclerView chats = chat.findViewById(R.id.rvChats);
        assertTrue(AppRun.waitFor(() -> chats.getAdapter() != null && chats.getAdapter().getItemCount() == 1));
        // The new message goes straight to the backend, so the open chat can only learn of it by
        // polling.
        AppRun.get(HttpParamBuilder.getSendMessageURL(id(ab[0]), thread, "Anchored"));
        Thread.sleep(9000); // the main thread is busy while the polls at 5 s and 8 s fall due
        assertTrue(AppRun.waitFor(() -> chats.getAdapter().getItemCount() > 1));
        // The extra second and the idle let any later poll reply land; a count of exactly 2 shows
        // the message was added once, even though the polls overlapped.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, chats.getAdapter().getItemCount());
    }

    // a picked photo with no file path (a cloud item) is sent, from a new conversation and from a thread
    @Test
    public void aPickedPhotoWithNoFilePathIsSent() throws Exception {
        JSONObject[] ab = friends();
        AppRun.signIn(ab[0].getString("email"), "secret1");
        NewMessageActivity first = open(NewMessageActivity.class, new Intent());
        first.findViewById(R.id.btnAddUser).performClick();
        row(first.findViewById(R.id.rv_friends), 0).performClick();
        assertTrue(AppRun.waitFor(() -> first.findViewById(R.id.btnAddUser).getVisibility() == android.view.View.GONE));
        // Request code 2 with a content URI as data is the gallery pick; the URI has no file path,
        // so the screen must read the bytes through the content resolver.
        first.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(picked(first)));
        // The pick from the new-message screen created the thread, which is the first in the
        // sender's list.
        String thread = AppRun.get(HttpParamBuilder.getChatThreadsURL(id(ab[0]))).getJSONArray("details")
                .getJSONObject(0).getString("threadID");
        assertTrue(AppRun.waitFor(() -> messages(thread, id(ab[1])).length() == 2));
        ChatActivity chat = open(ChatActivity.class, new Intent().putExtra("threadID", thread));
        // The same kind of pick, made from an open thread, must add a third entry.
        chat.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(picked(chat)));
        assertTrue(AppRun.waitFor(() -> messages(thread, id(ab[1])).length() == 3));
        assertFalse(messages(thread, id(ab[1])).getJSONObject(0).getString("image_file").isEmpty());
    }

    /**
     * Registers the bytes under a content URI on the screen's resolver so that opening a stream on
     * it works; each call registers a new stream, because a stream can only be read through once.
     */
    private static Uri picked(Activity screen) {
        Uri photo = Uri.parse("content://cloud.example/image/7");
        shadowOf(screen.getContentResolver()).registerInputStream(photo,
                new ByteArrayInputStream(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3}));
        return photo;
    }

    // share a POI with a friend, and the friend views it on the chart and saves it from the chat
    @Test
    public void aSharedPlaceIsShownOnTheFriendsChart() throws Exception {
        JSONObject[] ab = friends();
        AppRun.signIn(ab[0].getString("email"), "secret1");
        // type_id "101" with type "poi" picks what is shared; the later check expects POI 101 to
        // be "Harborage Bay Marina".
        ShareWithFriendActivity share = open(ShareWithFriendActivity.class,
                new Intent().putExtra("type_id", "101").putExtra("type", "poi"));
        // A hint dialog appears first, and its OK must be pressed before the friends list is used.
        shown(R.id.btnOk).findViewById(R.id.btnOk).performClick();
        row(share.findViewById(R.id.rv_friends), 0).performClick();
        // a ticked friend hidden by the search text is still shared
        SocialJobsTest.type(share.findViewById(R.id.search_view), "zzz");
        // Waiting for zero rows shows the filter has hidden the ticked friend before Share is
        // pressed.
        assertTrue(AppRun.waitFor(() -> ((RecyclerView) share.findViewById(R.id.rv_friends)).getAdapter().getItemCount() == 0));
        share.findViewById(R.id.btnShare).performClick();
        assertTrue(AppRun.waitFor(share::isFinishing));

        AppRun.signIn(ab[1].getString("email"), "secret1");
        MapActivity.favoritePOIs.clear(); // the favourites a map of this process loaded for someone else
        String thread = AppRun.get(HttpParamBuilder.getChatThreadsURL(id(ab[1]))).getJSONArray("details")
                .getJSONObject(0).getString("threadID");
        ChatActivity chat = open(ChatActivity.class, new Intent().putExtra("threadID", thread));
        // Tapping the shared place opens a popup; item 0 shows it on the map and sets the static
        // MapActivity.sharedPoi, and item 1 saves it to favourites.
        row(chat.findViewById(R.id.rvChats), 0).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The shadow hands over the menu's click listener, so an item is chosen without a window
        // being clicked.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(0));
        assertEquals(MapActivity.class.getName(), next(chat).getComponent().getClassName());
        assertEquals("Harborage Bay Marina", MapActivity.sharedPoi.getName());
        row(chat.findViewById(R.id.rvChats), 0).performClick();
        menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(1));
        // The favourite must appear on the backend for the receiving friend.
        assertTrue(AppRun.waitFor(() -> AppRun.get(HttpParamBuilder.getFavoriteURL(id(ab[1]))).getJSONArray("details").length() == 1));
    }

    // add one friend to a group from the friends list, and the friend reads the group chat and leaves from its menu
    @Test
    public void aFriendAddedToAGroupLeavesItFromTheGroupChat() throws Exception {
        JSONObject[] ab = friends();
        AppRun.signIn(ab[0].getString("email"), "secret1");
        // The group is created straight on the backend; its id comes back under "data", not
        // "details".
        String group = AppRun.get(HttpParamBuilder.getCreateGroupsURL(id(ab[0]), "Dock Mates", "0"))
                .getJSONObject("data").getString("group_id");
        // isGroup false makes the screen list friends rather than groups.
        FriendActivity friendsScreen = open(FriendActivity.class, new Intent().putExtra("isGroup", false));
        row(friendsScreen.findViewById(R.id.rv_friends), 0).findViewById(R.id.tvOptions).performClick();
        // The friend row's options menu opens a dialog of the first user's groups; tapping the
        // only group adds the friend and closes the dialog.
        SocialJobsTest.pick(R.id.menu_add_group);
        android.app.Dialog select = shown(R.id.rvGroups);
        row(select.findViewById(R.id.rvGroups), 0).performClick();
        assertTrue(AppRun.waitFor(() -> !select.isShowing()));
        // The group message is sent after the friend joins, so the friend's thread list contains
        // it.
        AppRun.get(HttpParamBuilder.getCreateGroupChatURL(id(ab[0]), group, "Welcome aboard"));

        AppRun.signIn(ab[1].getString("email"), "secret1");
        ChatThreadActivity threads = open(ChatThreadActivity.class, new Intent());
        row(threads.findViewById(R.id.recyclerView), 0).performClick();
        ChatActivity chat = open(ChatActivity.class, next(threads));
        assertEquals("Welcome aboard", text(chat.findViewById(R.id.rvChats), 0));
        chat.findViewById(R.id.tvOptions).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("Leave group", menu.getMenu().findItem(1).getTitle().toString());
        // In a group chat, item 1 is "Leave group" and there is no item 3; in the one-to-one menu
        // tested below, item 3 deletes the chat.
        assertNull(menu.getMenu().findItem(3));
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(1));
        assertTrue(AppRun.waitFor(chat::isFinishing));
        // After leaving, the friend belongs to no group.
        assertEquals(0, AppRun.get(HttpParamBuilder.getGroupsURL(id(ab[1]))).getJSONArray("data").length());
    }

    // menu of a one-to-one chat: mute (the menu then offers unmute), then delete the chat
    @Test
    public void theChatMenuMutesAndDeletesTheChat() throws Exception {
        JSONObject[] ab = friends();
        String thread = AppRun.get(HttpParamBuilder.getCreateChatURL(id(ab[1]), id(ab[0]), "Hi"))
                .getJSONObject("details").getString("threadID");
        AppRun.signIn(ab[0].getString("email"), "secret1");
        // The userId extra names the other party, which makes this a one-to-one chat whose item 1
        // is "Add to group".
        ChatActivity chat = open(ChatActivity.class, new Intent().putExtra("threadID", thread).putExtra("userId", id(ab[1])));
        AppRun.waitFor(() -> ((RecyclerView) chat.findViewById(R.id.rvChats)).getAdapter() != null);
        chat.findViewById(R.id.tvOptions).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("Add to group", menu.getMenu().findItem(1).getTitle().toString());
        // Item 2 mutes the chat; the wait reopens the menu on each poll until item 2 reads "Unmute
        // Chat".
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(2));
        assertTrue(AppRun.waitFor(() -> {
            chat.findViewById(R.id.tvOptions).performClick();
            return ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(2).getTitle().equals("Unmute Chat");
        }));
        JSONObject listed = AppRun.get(HttpParamBuilder.getChatThreadsURL(id(ab[0]))).getJSONArray("details").getJSONObject(0);
        assertEquals(1, listed.getInt("mute"));
        menu = ShadowPopupMenu.getLatestPopupMenu();
        // Item 3 deletes the chat, which finishes the screen and removes the thread from the
        // user's list.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(3));
        assertTrue(AppRun.waitFor(chat::isFinishing));
        assertEquals(0, AppRun.get(HttpParamBuilder.getChatThreadsURL(id(ab[0]))).getJSONArray("details").length());
    }

    // Harmless mistakes: sharing with nobody picked, a new message before a friend is picked, a blank reply
    @Test
    public void nothingIsSentWithoutARecipientOrText() throws Exception {
        JSONObject[] ab = friends();
        AppRun.signIn(ab[0].getString("email"), "secret1");
        ShareWithFriendActivity share = open(ShareWithFriendActivity.class,
                new Intent().putExtra("type_id", "101").putExtra("type", "poi"));
        AppRun.waitFor(() -> ((RecyclerView) share.findViewById(R.id.rv_friends)).getAdapter() != null);
        // With no friend ticked, Share only shows a toast.
        share.findViewById(R.id.btnShare).performClick();
        assertEquals("Select friends to share", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        NewMessageActivity fresh = open(NewMessageActivity.class, new Intent());
        ((EditText) fresh.findViewById(R.id.etMessage)).setText("Anyone?");
        // No recipient has been picked, so Send leaves the typed text in the box.
        fresh.findViewById(R.id.btnSend).performClick();
        assertEquals("Anyone?", ((EditText) fresh.findViewById(R.id.etMessage)).getText().toString());

        String thread = AppRun.get(HttpParamBuilder.getCreateChatURL(id(ab[0]), id(ab[1]), "Hi"))
                .getJSONObject("details").getString("threadID");
        ChatActivity chat = open(ChatActivity.class, new Intent().putExtra("threadID", thread));
        ((EditText) chat.findViewById(R.id.etMessage)).setText("   ");
        chat.findViewById(R.id.btnSend).performClick();
        AppRun.waitFor(() -> ((RecyclerView) chat.findViewById(R.id.rvChats)).getAdapter() != null);
        assertEquals(1, messages(thread, id(ab[1])).length());
    }

    /**
     * Builds a RemoteMessage from a bundle that uses the messaging library's gcm.n keys for the
     * notification title, body and click action. newPushData, when present, carries JSON title and
     * detail text for the banner. lat and lng ride along as data for routes that open the map.
     */
    private static RemoteMessage push(String action, String pushData) {
        Bundle b = new Bundle();
        b.putString("gcm.n.e", "1");
        b.putString("gcm.n.title", "New message");
        b.putString("gcm.n.body", "Bea wrote to you");
        b.putString("gcm.n.click_action", action);
        if (pushData != null) {
            b.putString("newPushData", pushData);
        }
        b.putString("lat", "27.77");
        b.putString("lng", "-82.64");
        return new RemoteMessage(b);
    }

    // a push shows a banner on the screen in front; tapping it routes by its click action
    @Test
    public void aPushShowsABannerThatOpensTheThreads() throws Exception {
        JSONObject[] ab = friends();
        AppRun.signIn(ab[0].getString("email"), "secret1");
        FriendActivity friendsScreen = open(FriendActivity.class, new Intent().putExtra("isGroup", false));
        KWFirebaseMessagingService service = Robolectric.setupService(KWFirebaseMessagingService.class);
        // OPEN_ACTIVITY_1 is expected to route to the threads screen, and the banner shows the
        // detailText.
        service.onMessageReceived(push("OPEN_ACTIVITY_1", "{\"titleText\":\"Bea\",\"detailText\":\"wrote to you\"}"));
        AppRun.waitFor(() -> true);
        android.app.Dialog banner = shown(R.id.tvMessage);
        assertTrue(((TextView) banner.findViewById(R.id.tvMessage)).getText().toString().contains("wrote to you"));
        banner.findViewById(R.id.btnView).performClick();
        assertEquals(ChatThreadActivity.class.getName(), next(friendsScreen).getComponent().getClassName());

        // OPEN_ACTIVITY_7 routes to the map, and the push's lat is passed on as a string extra.
        service.onMessageReceived(push("OPEN_ACTIVITY_7", "{\"titleText\":\"POI\",\"detailText\":\"approved\"}"));
        AppRun.waitFor(() -> true);
        shown(R.id.tvMessage).findViewById(R.id.btnView).performClick();
        Intent map = next(friendsScreen);
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("27.77", map.getStringExtra("lat"));

        // With no newPushData, the banner shows the title and body joined by a space and hides the
        // View button.
        service.onMessageReceived(push("OPEN_ACTIVITY_2", null));
        AppRun.waitFor(() -> true);
        banner = shown(R.id.tvMessage);
        assertEquals("New message Bea wrote to you", ((TextView) banner.findViewById(R.id.tvMessage)).getText().toString());
        assertEquals(android.view.View.GONE, banner.findViewById(R.id.btnView).getVisibility());
    }
}

/*
 * Robolectric tests of friends and groups run several users against the local backend: users are
 * created and signed in through AppRun, screens are built with the intents they would receive, and
 * results are checked by querying the backend's friend, request and group lists. Static helpers do
 * the Android plumbing: freshBroadcasts resets the LocalBroadcastManager singleton around each
 * test, row lays a RecyclerView out so view holders exist, shown finds the newest showing dialog
 * holding a view, type fills a search view and runs the looper past its pause, and pick fires a
 * popup menu item. friends makes two users who are already friends by sending and accepting a
 * request straight on the backend. Tests sign in as each user in turn before building that user's
 * screens, so the order of steps inside a test matters.
 */
package com.dralenix.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.AppRun;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.activities.FriendActivity;
import com.dralenix.android._views.activities.GroupFriendActivity;
import com.dralenix.android._views.activities.SelectFriendActivity;
import com.dralenix.android._views.activities.UserFriendActivity;
import com.dralenix.android._views.activities.UserInfoActivity;
import com.dralenix.android.http.HttpParamBuilder;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class SocialJobsTest {

    @Before
    public void setUp() throws Exception {
        AppRun.backend();
        // Reset before each test too, so receivers left by screens of another test class do not
        // get this test's broadcasts.
        freshBroadcasts();
    }

    @After
    public void tearDown() throws Exception {
        freshBroadcasts();
    }

    /** Screens that earlier tests left in front stop listening for pushes, as in a new process. */
    static void freshBroadcasts() throws Exception {
        // Clearing the private static field by reflection makes the next getInstance create a new
        // manager, so receivers registered by earlier screens are dropped.
        java.lang.reflect.Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** A row of a list, laid out as the screen would. */
    static View row(RecyclerView list, int position) {
        // Waits until the adapter has more than position items; the result is not checked, so a
        // list that never fills fails at the holder lookup below.
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // The list is measured and laid out at 1080 by 4000 so that view holders are bound for the
        // requested position; the call is repeated each time, since data may have changed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The last dialog showing that holds the view (screens show progress dialogs around theirs). */
    static Dialog shown(int view) {
        java.util.List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Scans newest first and skips dismissed dialogs, so a progress dialog shown on top does
        // not hide the wanted one; returns null when none matches.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(view) != null) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** Types into a search field and lets its typing pause pass. */
    static void type(View searchView, String text) throws InterruptedException {
        ((EditText) searchView.findViewById(R.id.search_src_text)).setText(text);
        Thread.sleep(2); // the field's check wants the clock past the last edit's millisecond
        // Advances the main looper by 800 ms of simulated time, so a search posted after the edit
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    }

    /** Two new users who are friends, as they signed in (with their e-mail). */
    static JSONObject[] friends() throws Exception {
        JSONObject[] ab = new JSONObject[2];
        for (int i = 0; i < 2; i++) {
            // Index 0 is the first user created and sends the request; index 1 accepts it.
            String email = AppRun.newUser(i == 0 ? "Ann Sender" : "Bea Reader", "secret1");
            // The e-mail is added to the sign-in reply so tests can later sign in again as either
            // user.
            ab[i] = AppRun.signIn(email, "secret1").put("email", email);
        }
        // The request goes from user 0 to user 1 with an empty third argument, then user 1 accepts
        // it, both straight on the backend.
        AppRun.get(HttpParamBuilder.getSendRequestURL(id(ab[0]), id(ab[1]), ""));
        AppRun.get(HttpParamBuilder.getAcceptRequestURL(id(ab[1]), id(ab[0])));
        return ab;
    }

    static String id(JSONObject user) {
        // optString avoids the checked exception of getString, so this helper can be called inside
        // waitFor lambdas.
        return user.optString("user_id");
    }

    // find a user, send a request, and the other accepts it in the friends list
    @Test
    public void aRequestSentFromSearchIsAcceptedByTheOtherUser() throws Exception {
        // nanoTime makes the name unique across tests sharing the backend, so the search yields
        // this user alone at row 0.
        String name = "Bea Found " + System.nanoTime();
        String b = AppRun.newUser(name, "secret1");
        String a = AppRun.newUser("Al Asker", "secret1");
        JSONObject userA = AppRun.signIn(a, "secret1");
        JSONObject group = AppRun.get(HttpParamBuilder.getCreateGroupsURL(id(userA), "Crew", "0"));
        GroupFriendActivity groupScreen = Robolectric.buildActivity(GroupFriendActivity.class, new Intent()
                .putExtra("groupId", group.getJSONObject("data").getString("group_id")).putExtra("groupName", "Crew")
                .putExtra("groupOwnerID", id(userA))).setup().get();
        RecyclerView results = groupScreen.findViewById(R.id.rv_search);
        type(groupScreen.findViewById(R.id.search_view), name);
        row(results, 0).findViewById(R.id.btnSend).performClick();
        // After sending, the row shows its cancel button; row is called again on each poll so the
        // rebound holder is read.
        assertTrue(AppRun.waitFor(() -> row(results, 0).findViewById(R.id.btnCancel).getVisibility() == View.VISIBLE));

        // Signs in as the receiver before building the friends list, where the pending request is
        // the first row.
        JSONObject userB = AppRun.signIn(b, "secret1");
        FriendActivity friends = Robolectric.buildActivity(FriendActivity.class,
                new Intent().putExtra("isGroup", false)).setup().get();
        row(friends.findViewById(R.id.rv_friends), 0).findViewById(R.id.btnAccept).performClick();
        // Accepting makes the asker the receiver's only friend on the server.
        assertTrue(AppRun.waitFor(() -> AppRun.get(HttpParamBuilder.getFriendURL(id(userB))).getJSONArray("details").length() == 1));
        assertEquals(id(userA), AppRun.get(HttpParamBuilder.getFriendURL(id(userB))).getJSONArray("details")
                .getJSONObject(0).getString("user_id"));
    }

    static Intent next(android.app.Activity from) {
        Intent[] next = new Intent[1];
        // The one-element array lets the polling lambda hand the started intent out.
        assertTrue(AppRun.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null));
        return next[0];
    }

    /** Picks an item of the popup menu the user just opened. */
    static void pick(int item) {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the menu's listener directly with the found item, as a tap on it would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    static int count(String url, String key) throws Exception {
        return AppRun.get(url).getJSONArray(key).length();
    }

    // rules of a search row: a sent request can be cancelled; a guest is asked to sign in and sends nothing
    @Test
    public void aSearchRowCancelsItsRequestAndAGuestIsAskedToSignIn() throws Exception {
        String name = "Dee Found " + System.nanoTime();
        JSONObject userB = AppRun.signIn(AppRun.newUser(name, "secret1"), "secret1");
        JSONObject userA = AppRun.signIn(AppRun.newUser("Al Asker", "secret1"), "secret1");
        GroupFriendActivity screen = Robolectric.buildActivity(GroupFriendActivity.class,
                new Intent().putExtra("groupId", "0").putExtra("groupOwnerID", id(userA))).setup().get();
        RecyclerView results = screen.findViewById(R.id.rv_search);
        type(screen.findViewById(R.id.search_view), name);
        row(results, 0).findViewById(R.id.btnSend).performClick();
        assertTrue(AppRun.waitFor(() -> row(results, 0).findViewById(R.id.btnCancel).getVisibility() == View.VISIBLE));
        row(results, 0).findViewById(R.id.btnCancel).performClick();
        assertTrue(AppRun.waitFor(() -> row(results, 0).findViewById(R.id.btnSend).getVisibility() == View.VISIBLE));
        // Cancelling leaves the other user with no pending request on the server.
        assertEquals(0, count(HttpParamBuilder.getPendingRequestsURL(id(userB)), "details"));

        // From here the signed-in user counts as a guest.
        KnowWake.getInstance().setPirate("1");
        row(results, 0).findViewById(R.id.btnSend).performClick();
        // A condition that is always true gives queued work a chance to run before the counts are
        // read.
        AppRun.waitFor(() -> true);
        assertEquals(0, count(HttpParamBuilder.getPendingRequestsURL(id(userB)), "details"));
        // The guest sent nothing and is shown a dialog with a sign-in button.
        assertTrue(shown(R.id.btnSignIn) != null);
    }

    // friends list rows: a request is rejected; a friend is removed only once the removal is confirmed
    @Test
    public void aRequestIsRejectedAndAFriendRemovedOnConfirming() throws Exception {
        JSONObject[] ab = friends();
        JSONObject userC = AppRun.signIn(AppRun.newUser("Cy Stranger", "secret1"), "secret1");
        // A third user sends the reader a request, so the reader's list holds that request at row
        // 0 and the friend at row 1.
        AppRun.get(HttpParamBuilder.getSendRequestURL(id(userC), id(ab[1]), ""));
        AppRun.signIn(ab[1].getString("email"), "secret1");
        FriendActivity friends = Robolectric.buildActivity(FriendActivity.class,
                new Intent().putExtra("isGroup", false)).setup().get();
        RecyclerView list = friends.findViewById(R.id.rv_friends);
        row(list, 1).findViewById(R.id.tvOptions).performClick();
        pick(R.id.menu_remove);
        // Answering No must keep the friend, which the friend count of 1 below confirms.
        shown(R.id.btnNo).findViewById(R.id.btnNo).performClick();
        row(list, 0).findViewById(R.id.btnReject).performClick();
        // Rejecting removes the request row, leaving only the friend.
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 1));
        assertEquals(0, count(HttpParamBuilder.getPendingRequestsURL(id(ab[1])), "details"));
        assertEquals(1, count(HttpParamBuilder.getFriendURL(id(ab[1])), "details"));
        row(list, 0).findViewById(R.id.tvOptions).performClick();
        pick(R.id.menu_remove);
        // Confirming with Yes removes the friend from both the list and the server.
        shown(R.id.btnYes).findViewById(R.id.btnYes).performClick();
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 0));
        assertEquals(0, count(HttpParamBuilder.getFriendURL(id(ab[1])), "details"));
    }

    // a friend's profile, their friends, and a request with a note that the stranger answers (Respond in the friends list)
    @Test
    public void aFriendOfAFriendIsAskedWithANote() throws Exception {
        JSONObject[] ab = friends();
        String c = AppRun.newUser("Cy Stranger", "secret1");
        JSONObject userC = AppRun.signIn(c, "secret1");
        // The reader and the stranger become friends, so the stranger appears among the friends of
        // the first user's friend.
        AppRun.get(HttpParamBuilder.getSendRequestURL(id(ab[1]), id(userC), ""));
        AppRun.get(HttpParamBuilder.getAcceptRequestURL(id(userC), id(ab[1])));
        AppRun.signIn(ab[0].getString("email"), "secret1");
        FriendActivity friends = Robolectric.buildActivity(FriendActivity.class,
                new Intent().putExtra("isGroup", false)).setup().get();
        row(friends.findViewById(R.id.rv_friends), 0).findViewById(R.id.tvOptions).performClick();
        pick(R.id.menu_view_profile);
        // The profile screen is built from the intent the options menu started.
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class, next(friends)).setup().get();
        assertTrue(AppRun.waitFor(() -> ((TextView) profile.findViewById(R.id.tvName)).getText().toString().equals("Bea Reader")));
        profile.findViewById(R.id.tvOptions).performClick();
        pick(R.id.menu_view_friends);
        UserFriendActivity theirFriends = Robolectric.buildActivity(UserFriendActivity.class, next(profile)).setup().get();
        row(theirFriends.findViewById(R.id.rv_friends), 0).performClick();
        Dialog card = shown(R.id.btnAddFriendWithMessage);
        assertEquals("Cy Stranger", ((TextView) card.findViewById(R.id.tvName)).getText().toString());
        // Add with message reveals the notes field in the same card; the second add button then
        // sends the request with its note.
        card.findViewById(R.id.btnAddFriendWithMessage).performClick();
        ((EditText) card.findViewById(R.id.edNotes)).setText("Met you at the ramp");
        card.findViewById(R.id.btnAddFriend2).performClick();
        assertTrue(AppRun.waitFor(() -> !card.isShowing()));

        AppRun.signIn(c, "secret1");
        FriendActivity cFriends = Robolectric.buildActivity(FriendActivity.class,
                new Intent().putExtra("isGroup", false)).setup().get();
        // The stranger's friends list shows the request as row 0 with a Respond button.
        row(cFriends.findViewById(R.id.rv_friends), 0).findViewById(R.id.btnResponse).performClick();
        Dialog respond = shown(R.id.message);
        assertEquals("Met you at the ramp", ((TextView) respond.findViewById(R.id.message)).getText().toString());
        respond.findViewById(R.id.btnYes).performClick();
        // Accepting leaves the stranger with two friends on the server.
        assertTrue(AppRun.waitFor(() -> count(HttpParamBuilder.getFriendURL(id(userC)), "details") == 2));
    }

    // create a group (an empty name is refused), add a friend, message it as a group; the member leaves
    @Test
    public void aGroupIsCreatedFilledMessagedAndLeft() throws Exception {
        JSONObject[] ab = friends();
        AppRun.signIn(ab[0].getString("email"), "secret1");
        FriendActivity groups = Robolectric.buildActivity(FriendActivity.class,
                new Intent().putExtra("isGroup", true)).setup().get();
        groups.findViewById(R.id.btnCreateGroup).performClick();
        Dialog create = shown(R.id.groupName);
        ((EditText) create.findViewById(R.id.groupName)).setText("   ");
        create.findViewById(R.id.createGroup).performClick();
        AppRun.waitFor(() -> true);
        assertEquals(0, count(HttpParamBuilder.getGroupsURL(id(ab[0])), "data"));
        ((EditText) create.findViewById(R.id.groupName)).setText("Reef Crew");
        create.findViewById(R.id.createGroup).performClick();
        // A valid name starts the members screen, whose intent carries the new group's id.
        GroupFriendActivity members = Robolectric.buildActivity(GroupFriendActivity.class, next(groups)).setup().get();
        String groupId = members.getIntent().getStringExtra("groupId");
        members.findViewById(R.id.btnAddFriend).performClick();
        Dialog add = shown(R.id.rv_friends);
        // The first user's only friend is picked in the add dialog and added to the group.
        row(add.findViewById(R.id.rv_friends), 0).performClick();
        add.findViewById(R.id.createGroup).performClick();
        assertTrue(AppRun.waitFor(() -> ((RecyclerView) members.findViewById(R.id.rv_friends)).getAdapter() != null));
        members.findViewById(R.id.btnMessage).performClick();
        Intent chat = next(members);
        // The chat intent carries ids as ints, so the string ids are parsed before comparing.
        assertEquals(Integer.parseInt(groupId), chat.getIntExtra("groupID", 0));
        assertEquals(Integer.parseInt(id(ab[0])), chat.getIntExtra("groupOwnerID", 0));
        // The same chat is reached from the options menu of the group list.
        FriendActivity mine = Robolectric.buildActivity(FriendActivity.class, new Intent().putExtra("isGroup", true)).setup().get();
        row(mine.findViewById(R.id.rv_friends), 0).findViewById(R.id.tvOptions).performClick();
        pick(R.id.menu_message);
        assertEquals(Integer.parseInt(groupId), next(mine).getIntExtra("groupID", 0));

        // As the member, the group shows in their list; Remove makes them leave, after which the
        // empty view appears and their group count is 0.
        AppRun.signIn(ab[1].getString("email"), "secret1");
        FriendActivity theirs = Robolectric.buildActivity(FriendActivity.class,
                new Intent().putExtra("isGroup", true)).setup().get();
        View group = row(theirs.findViewById(R.id.rv_friends), 0);
        assertEquals("Reef Crew", ((TextView) group.findViewById(R.id.tvTitle)).getText().toString());
        group.findViewById(R.id.btnRemove).performClick();
        assertTrue(AppRun.waitFor(() -> theirs.findViewById(R.id.group_splash).getVisibility() == View.VISIBLE));
        assertEquals(0, count(HttpParamBuilder.getGroupsURL(id(ab[1])), "data"));
    }

    // ticking a friend shares my location with that friend alone; unticking takes it back
    @Test
    public void aTickedFriendIsKeptInTheShareList() throws Exception {
        JSONObject[] ab = friends();
        AppRun.signIn(ab[0].getString("email"), "secret1");
        SelectFriendActivity select = Robolectric.buildActivity(SelectFriendActivity.class, new Intent()).setup().get();
        // The screen opens with a dialog that must be closed with OK before the list is used.
        shown(R.id.btnOk).findViewById(R.id.btnOk).performClick();
        RecyclerView list = select.findViewById(R.id.rv_friends);
        row(list, 0).performClick();
        // Ticking puts the friend's id into the user's friendsID array; ticking again empties it.
        assertTrue(AppRun.waitFor(() -> java.util.Arrays.asList(KnowWake.getInstance().getUser_2().getFriendsID()).contains(id(ab[1]))));
        row(list, 0).performClick();
        assertTrue(AppRun.waitFor(() -> KnowWake.getInstance().getUser_2().getFriendsID().length == 0));
    }
}

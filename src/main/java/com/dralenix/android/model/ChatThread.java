/*
 * Parses one chat thread summary from JSON: the last message, its sender and the unread count as
 * strings, and the group id, owner and mute flag as ints. It also builds the member list and, for
 * group threads, the ids of users who left. Both lists are created when the fields are
 * initialised, so they are non-null after construction even when parsing fails partway, unless a
 * setter later replaces them.
 */
package com.dralenix.android.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatThread {

	/* JSON obbject data */
	private String threadID;
	private String timeStamp;
	private String lastMessage;
	private String lastMessageUserID;
	private String unReadCounts;

	private int group_id;
	private int group_owner_id;
	private int mute;
	private String group_name;

    private ArrayList<GroupFriend> users = new ArrayList<GroupFriend>();
	private ArrayList<Integer> leftGroup = new ArrayList<>();

	public ChatThread(JSONObject json) {
		// The scalar keys are read with getString or getInt and must all be present. A missing
		// one, or a group_id that is not a number, aborts the rest of the constructor and leaves
		// both lists empty.
		try {
			this.threadID = json.getString("threadID");
			this.timeStamp = json.getString("timeStamp");
			this.lastMessage = json.getString("lastMessage");
			this.lastMessageUserID = json.getString("lastMessageUserID");
			this.unReadCounts = json.getString("unReadCounts");
			this.group_id = json.getInt("group_id");
			this.group_owner_id = json.getInt("group_owner_id");
			this.mute = json.getInt("mute");
			this.group_name = json.getString("group_name");

			// add [users] to chat thread.
            JSONArray userList = json.getJSONArray("users");
            for (int i = 0; i < userList.length(); i++)
            {
                JSONObject json_user = userList.getJSONObject(i);

                // Each member is built with the four-argument GroupFriend constructor from
                // optString values, so a missing field becomes an empty string rather than an
                // error. Each member's vessel type, email and group id stay null. The name comes
                // from user_id_name and the vessel name from user_id_vessalName.
                GroupFriend user = new GroupFriend(
                        json_user.optString("user_id"),
                        json_user.optString("user_id_name"),
                        json_user.optString("user_id_vessalName"),
						json_user.optJSONObject("user_avatars")
                );

                this.users.add(user);
            }

			// add [leftGroup] to chat thread.
			if(this.group_id > 0){
				JSONArray arrLeftUserList = json.getJSONArray("leftGroup");

				for (int i = 0; i < arrLeftUserList.length(); i++) {
					Integer json_left_user_id = arrLeftUserList.getInt(i);
					this.leftGroup.add(json_left_user_id);
				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	public String getThreadID() {
		return threadID;
	}

	public void setThreadID(String threadID) {
		this.threadID = threadID;
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}

	public String getLastMessage() {
		return lastMessage;
	}

	public void setLastMessage(String lastMessage) {
		this.lastMessage = lastMessage;
	}

	public String getLastMessageUserID() {
		return lastMessageUserID;
	}

	public void setLastMessageUserID(String lastMessageUserID) {
		this.lastMessageUserID = lastMessageUserID;
	}

	public String getUnReadCounts() {
		return unReadCounts;
	}

	public void setUnReadCounts(String unReadCounts) {
		this.unReadCounts = unReadCounts;
	}

	public int getGroup_id() {
		return group_id;
	}

	public void setGroup_id(int group_id) {
		this.group_id = group_id;
	}

	public int getGroup_owner_id() {
		return group_owner_id;
	}

	public void setGroup_owner_id(int group_owner_id) {
		this.group_owner_id = group_owner_id;
	}

	public int getMute() {
		return mute;
	}

	public void setMute(int mute) {
		this.mute = mute;
	}

	public String getGroup_name() {
		return group_name;
	}

	public void setGroup_name(String group_name) {
		this.group_name = group_name;
	}

	public ArrayList<GroupFriend> getUsers() {
		return users;
	}

	public void setUsers(ArrayList<GroupFriend> users) {
		this.users = users;
	}

	public ArrayList<Integer> getLeftGroup() {
		return leftGroup;
	}

	public void setLeftGroup(ArrayList<Integer> leftGroup) {
		this.leftGroup = leftGroup;
	}
}

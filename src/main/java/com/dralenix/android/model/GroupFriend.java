/*
 * Describes one member of a chat group, created either from a full JSON record or from four values
 * a caller has already extracted. The JSON path reads six required strings and optional avatar
 * settings. It then forces the vessel type into the range 10 to 29, replacing any other value with
 * "10". The four-argument path sets only the id, name, vessel name and avatars, leaving group id,
 * email and vessel type null.
 */
package com.dralenix.android.model;

import org.json.JSONObject;

public class GroupFriend {

    /* JSON obbject data */
	private String group_id;
    private String user_id;
    private String user_fullname;
    private String user_vesselType;
    private String user_vesselName;
    private String user_email;
    private String user_avatar_map;
    private String user_avatar_profile;
    private String is_load_from_zip;


    /**
     * The required keys are read with getString in order. A missing one is caught by the outer
     * handler, which skips both the avatar block and the vessel-type check; fields read before the
     * failure keep their values.
     */
    public GroupFriend(JSONObject json) {
        try {
            this.user_id = json.getString("user_id");
			this.group_id = json.getString("group_id");
            this.user_fullname = json.getString("user_fullname");
            this.user_vesselType = json.getString("user_vesselType");
            this.user_vesselName = json.getString("user_vesselName");
			this.user_email = json.getString("user_email");

            JSONObject photoAlbum = json.optJSONObject("user_avatars");
            if (photoAlbum != null) {
                this.user_avatar_map = photoAlbum.optString("user_avatar_map","0");
                this.user_avatar_profile = photoAlbum.optString("user_avatar_profile","0");
                this.is_load_from_zip = photoAlbum.optString("is_load_from_zip","1");
            }

            // Runs only after all required keys have been read. "15" stays as it is, while "7" or
            // "35" becomes "10". A non-numeric value such as "" or "abc" also becomes "10" through
            // the inner catch, which keeps the error away from the outer handler.
            try {
                int vesselType = Integer.parseInt(user_vesselType);
                if(vesselType < 10 || vesselType > 29)
                    this.user_vesselType = "10";
            } catch (Exception e) {
                this.user_vesselType = "10";
            }
        } catch (Exception e) {
            e.printStackTrace();
		}
	}

	/**
	 * Applies no vessel-type check because it receives no vessel type. photoAlbum may be null, in
	 * which case the avatar fields stay null.
	 */
	public GroupFriend(String user_id, String user_fullname, String user_vesselName, JSONObject photoAlbum){
		this.user_id = user_id;
		this.user_fullname = user_fullname;
		this.user_vesselName = user_vesselName;

		// Missing avatar entries default to "0", "0" and "1", the same defaults the JSON
		// constructor uses.
		if (photoAlbum != null) {
			this.user_avatar_map = photoAlbum.optString("user_avatar_map","0");
			this.user_avatar_profile = photoAlbum.optString("user_avatar_profile","0");
			this.is_load_from_zip = photoAlbum.optString("is_load_from_zip","1");
		}

	}

	public String getGroup_id() {
		return group_id;
	}

	public void setGroup_id(String group_id) {
		this.group_id = group_id;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getUser_fullname() {
		return user_fullname;
	}

	public void setUser_fullname(String user_fullname) {
		this.user_fullname = user_fullname;
	}

	public String getUser_vesselType() {
		return user_vesselType;
	}

	public void setUser_vesselType(String user_vesselType) {
		this.user_vesselType = user_vesselType;
	}

	public String getUser_vesselName() {
		return user_vesselName;
	}

	public void setUser_vesselName(String user_vesselName) {
		this.user_vesselName = user_vesselName;
	}

	public String getUser_email() {
		return user_email;
	}

	public void setUser_email(String user_email) {
		this.user_email = user_email;
	}

    public String getUser_avatar_map() {
        return user_avatar_map;
    }

    public void setUser_avatar_map(String user_avatar_map) {
        this.user_avatar_map = user_avatar_map;
    }

    public String getUser_avatar_profile() {
        return user_avatar_profile;
    }

    public void setUser_avatar_profile(String user_avatar_profile) {
        this.user_avatar_profile = user_avatar_profile;
    }

    public String getIs_load_from_zip() {
        return is_load_from_zip;
    }

    public void setIs_load_from_zip(String is_load_from_zip) {
        this.is_load_from_zip = is_load_from_zip;
    }
}

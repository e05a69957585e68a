/*
 * Holds one crowd-reported map point built from a loosely typed JSON object. It stores the
 * location, category and sub-category with their ids, the comment, reporter and vessel details,
 * the like count and state, an emergency flag, issue text and avatar settings. Nearly every value
 * is read with optString or optInt, so a missing key becomes an empty string or zero. The
 * coordinates must parse as doubles, and isLiked must be present.
 */
package com.dralenix.android.model;

import org.json.JSONObject;

public class CrowdPOI {
    /**
     * Package-private fields. Unlike the three private avatar fields, other classes in this
     * package can read and write them directly.
     */
    double Latitude;
    double Longitude;
    String UserId;
    String Category;
    String CategoryID;
    String Comment;
    String ID;
    String SubCategory;
    String SubCategoryID;
    String type;
    String UserEmail;
    String likeCounts;
    boolean isLiked;
    String issueDetail;
    String issueText;
    boolean isEmergency;
    String vesselName;
    String vesselType;
	/**
	 * Read from keys of the same name and kept as strings, so no format is enforced.
	 */
	String follow_me;
	String active_alert;

    private String user_avatar_map;
    private String user_avatar_profile;
    private String is_load_from_zip;

	/**
	 * Fields are assigned in order. A failure parsing Latitude leaves only Category, CategoryID,
	 * Comment and ID set. A failure at isLiked leaves every later field, including the avatars, at
	 * its default.
	 */
	public CrowdPOI(JSONObject json) {
        try {
            // The JSON keys differ in case and style from the fields: category_id,
            // sub_category_id, User_id and like_counts map to CategoryID, SubCategoryID, UserId
            // and likeCounts.
            this.Category = json.optString("Category");
            this.CategoryID = json.optString("category_id");
            this.Comment = json.optString("Comment");
            this.ID = json.optString("ID");
            // For a missing key, optString returns an empty string, which parseDouble rejects with
            // NumberFormatException. The catch below handles it, so the object still constructs,
            // with the coordinates at 0.0 and everything after them skipped. A value of "34.1"
            // parses to 34.1.
            this.Latitude = Double.parseDouble(json.optString("Latitude"));
            this.Longitude = Double.parseDouble(json.optString("Longitude"));
            this.SubCategory = json.optString("SubCategory");
            this.SubCategoryID = json.optString("sub_category_id");
            this.type = json.optString("type");
            this.UserEmail = json.optString("UserEmail");
            this.UserId = json.optString("User_id");
            this.likeCounts = json.optString("like_counts");
            // Unlike the optInt used for isEmergency, getInt throws when isLiked is missing. Any
            // non-zero value, such as 1 or 2, means liked; 0 means not liked.
            this.isLiked = (json.getInt("isLiked") != 0) ? true : false;

            this.issueDetail = json.optString("issue_detail");
            this.issueText = json.optString("issue_text");
            this.isEmergency = (json.optInt("isEmergency") != 0) ? true : false;
            this.vesselName = json.optString("vesselName");
            this.vesselType = json.optString("vesselType");
			this.follow_me = json.optString("follow_me");
			this.active_alert = json.optString("active_alert");

            // When user_avatars is absent, the three avatar fields stay null. When it is present,
            // missing entries default to "0", "0" and "1" respectively.
            JSONObject photoAlbum = json.optJSONObject("user_avatars");
            if (photoAlbum != null) {
                this.user_avatar_map = photoAlbum.optString("user_avatar_map","0");
                this.user_avatar_profile = photoAlbum.optString("user_avatar_profile","0");
                this.is_load_from_zip = photoAlbum.optString("is_load_from_zip","1");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        this.Latitude = latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        this.Longitude = longitude;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        this.Category = category;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String comment) {
        this.Comment = comment;
    }

    public String getID() {
        return ID;
    }

    public void setID(String iD) {
        this.ID = iD;
    }

    public String getSubCategory() {
        return SubCategory;
    }

    public void setSubCategory(String subCategory) {
        this.SubCategory = subCategory;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserEmail() {
        return UserEmail;
    }

    public void setUserEmail(String userEmail) {
        this.UserEmail = userEmail;
    }

    /**
     * A second getter and setter pair for the same UserId field used by getUserId and setUserId,
     * so both pairs always see the same value.
     */
    public String getUser_id() {
        return UserId;
    }

    public void setUser_id(String user_id) {
        UserId = user_id;
    }

    public String getLikeCounts() {
        return likeCounts;
    }

    public void setLikeCounts(String likeCounts) {
        this.likeCounts = likeCounts;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

    public String getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(String categoryID) {
        this.CategoryID = categoryID;
    }

    public String getSubCategoryID() {
        return SubCategoryID;
    }

    public void setSubCategoryID(String subCategoryID) {
        this.SubCategoryID = subCategoryID;
    }

    public String getIssueDetail() {
        return issueDetail;
    }

    public void setIssueDetail(String issueDetail) {
        this.issueDetail = issueDetail;
    }

    public String getIssueText() {
        return issueText;
    }

    public void setIssueText(String issueText) {
        this.issueText = issueText;
    }

    public boolean isEmergency() {
        return isEmergency;
    }

    public void setEmergency(boolean isEmergency) {
        this.isEmergency = isEmergency;
    }

    public String getVesselName() {
        return vesselName;
    }

    public void setVesselName(String vesselName) {
        this.vesselName = vesselName;
    }

    public String getVesselType() {
        return vesselType;
    }

    public void setVesselType(String vesselType) {
        this.vesselType = vesselType;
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

	public String getFollow_me() {
		return follow_me;
	}

	public void setFollow_me(String follow_me) {
		this.follow_me = follow_me;
	}

	public String getActive_alert() {
		return active_alert;
	}

	public void setActive_alert(String active_alert) {
		this.active_alert = active_alert;
	}

}

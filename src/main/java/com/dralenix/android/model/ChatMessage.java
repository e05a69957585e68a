/*
 * Represents one chat message built from a server JSON object: twelve required string fields,
 * followed by up to five optional shared attachments that are parsed only when their key is
 * present. Four attachments are built through the JSON constructors of other model classes. The
 * permanent POI is kept as the raw JSONObject. The empty constructor leaves every field null for
 * callers that fill it through the setters.
 */
package com.dralenix.android.model;

import org.json.JSONObject;

public class ChatMessage {

	/* JSON obbject data */
	private String threadID;
	private String user_id;
	private String msgID;
	private String timeStamp;
	private String message;
	private String user_name;
	private String user_email;
	private String vesselName;
	private String image_file;
	private String video_file;
	private String msg_type;
	private String type_id;
	/**
	 * Attachment fields. Each stays null unless its key appears in the JSON and parsing reaches
	 * it.
	 */
	private POI sharedPoi;
	private PrivateLocation sharedBreadcrumbs;
	private Breadcrumb shareTrip;
	private CrowdPOI sharedSOS;
	private JSONObject sharedPermPoi;

	public ChatMessage(){

	}

	/**
	 * The required strings are read in order with getString. The first missing one throws, is
	 * caught and printed, and leaves that field and all later fields null, including every
	 * attachment.
	 */
	public ChatMessage(JSONObject json) {
		try {
			this.threadID = json.getString("threadID");
			this.user_id = json.getString("user_id");
			this.msgID = json.getString("msgID");
			this.timeStamp = json.getString("timeStamp");
			this.message = json.getString("message");
			this.user_name = json.getString("user_name");
			this.user_email = json.getString("user_email");
			this.vesselName = json.getString("vesselName");
			this.image_file = json.getString("image_file");
			this.video_file = json.getString("video_file");
			this.msg_type = json.getString("msg_type");
			this.type_id = json.getString("type_id");

			// Attachments are checked by key presence only. If a key is present but its value is
			// not an object, getJSONObject throws and the remaining attachments are skipped.
			if (json.has("sharedPoi"))
				sharedPoi = new POI(json.getJSONObject("sharedPoi"));

            if (json.has("sharedBreadcrumbs"))
                sharedBreadcrumbs = new PrivateLocation(json.getJSONObject("sharedBreadcrumbs"));

			// The JSON key is sharedTrip, but the field and its accessors are named shareTrip.
			if (json.has("sharedTrip"))
				shareTrip = new Breadcrumb(json.getJSONObject("sharedTrip"));

			if (json.has("sharedSOS"))
				sharedSOS = new CrowdPOI(json.getJSONObject("sharedSOS"));

			// Stored as the JSONObject itself, without conversion to a model class, so callers
			// read its keys directly.
			if (json.has("sharedPermPoi"))
				sharedPermPoi = json.getJSONObject("sharedPermPoi");

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getMsgID() {
		return msgID;
	}

	public void setMsgID(String msgID) {
		this.msgID = msgID;
	}

	public String getThreadID() {
		return threadID;
	}

	public void setThreadID(String threadID) {
		this.threadID = threadID;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getUser_email() {
		return user_email;
	}

	public void setUser_email(String user_email) {
		this.user_email = user_email;
	}

	public String getVesselName() {
		return vesselName;
	}

	public void setVesselName(String vesselName) {
		this.vesselName = vesselName;
	}

	public String getImage_file() {
		return image_file;
	}

	public void setImage_file(String image_file) {
		this.image_file = image_file;
	}

	public String getVideo_file() {
		return video_file;
	}

	public void setVideo_file(String video_file) {
		this.video_file = video_file;
	}

	public String getMsg_type() {
		return msg_type;
	}

	public void setMsg_type(String msg_type) {
		this.msg_type = msg_type;
	}

	public String getType_id() {
		return type_id;
	}

	public void setType_id(String type_id) {
		this.type_id = type_id;
	}

    public POI getSharedPoi() {
        return sharedPoi;
    }

    public void setSharedPoi(POI sharedPoi) {
        this.sharedPoi = sharedPoi;
    }

    public PrivateLocation getSharedBreadcrumbs() {
        return sharedBreadcrumbs;
    }

    public void setSharedBreadcrumbs(PrivateLocation sharedBreadcrumbs) {
        this.sharedBreadcrumbs = sharedBreadcrumbs;
    }

	public Breadcrumb getShareTrip() {
		return shareTrip;
	}

	public void setShareTrip(Breadcrumb shareTrip) {
		this.shareTrip = shareTrip;
	}

	public CrowdPOI getSharedSOS() {
		return sharedSOS;
	}

	public void setSharedSOS(CrowdPOI sharedSOS) {
		this.sharedSOS = sharedSOS;
	}

	public JSONObject getSharedPermPoi() {
		return sharedPermPoi;
	}

	public void setSharedPermPoi(JSONObject sharedPermPoi) {
		this.sharedPermPoi = sharedPermPoi;
	}
}

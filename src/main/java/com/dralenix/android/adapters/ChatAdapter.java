/*
 * Shows a list of ChatMessage rows in a RecyclerView, using a right-hand layout when the message's
 * user id equals KnowWake.getInstance().getUser_2().getUserId() and a left-hand layout otherwise.
 * getItemViewType returns the layout resource id itself, which onCreateViewHolder inflates
 * directly. bind first resets every optional view, then fills either plain content (text, image,
 * video) or a share card for a typed message (poi, location, trip, perm_poi, SOS). Tapping a typed
 * row opens a popup whose items either hand the shared object to MapActivity through its static
 * fields and start it, or save a poi or trip through an HTTP request.
 */
package com.dralenix.android.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.activities.MapActivity;
import com.dralenix.android.databinding.SaveLocationInfoDialogBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpPostRequest;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.model.Breadcrumb;
import com.dralenix.android.model.ChatMessage;
import com.dralenix.android.model.POI;
import com.dralenix.android.model.PrivateLocation;
import com.dralenix.android.utils.DateTimeUtils;
import com.dralenix.android.utils.KWToast;
import com.dralenix.android.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {
	/**
	 * Held by reference, not copied, so the constructor and setChats share the caller's list;
	 * addChat and addChats create a new list when it is null.
	 */
	private List<ChatMessage> chats;
	
	private LayoutInflater mInflater;
	private Context context;
	private SimpleDateFormat toFormatter = new SimpleDateFormat("h:mm a", Locale.getDefault());
	
	// data is passed into the constructor
	public ChatAdapter(Context context, List<ChatMessage> chats) {
		this.context = context;
		this.mInflater = LayoutInflater.from(context);
		this.chats = chats;
	}

	@Override
	public boolean onFailedToRecycleView(ViewHolder holder) {
		return super.onFailedToRecycleView(holder);
	}

	public void setChats(List<ChatMessage> chats) {
		this.chats = chats;
		notifyDataSetChanged();
	}

	public List<ChatMessage> getChats() {
		return chats;
	}
	
	public void addChat(ChatMessage chat) {
		if (this.chats == null)
			this.chats = new ArrayList<>();
		// addChat prepends while addChats appends, so a single new message lands at the top and a
		// batch lands at the bottom.
		this.chats.add(0, chat);
		// Only the one inserted row is reported, so RecyclerView can animate it instead of
		// rebinding every row.
		notifyItemInserted(0);
	}
	
	public void addChats(List<ChatMessage> chats) {
		if (this.chats == null)
			this.chats = new ArrayList<>();
		this.chats.addAll(chats);

		// The appended range is not reported on its own, so the whole list is rebound.
		notifyDataSetChanged();
	}
	
	public void clear() {
		chats.clear();
	}

	// inflates the row layout from xml when needed
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// viewType is already a layout resource id from getItemViewType, so no mapping from type
		// codes to layouts is needed.
		View view = mInflater.inflate(viewType, parent, false);
		return new ViewHolder(view);
	}

	// binds the data to each row
	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		ChatMessage message = chats.get(position);
		
		holder.bind(message);
	}

	@Override
	public int getItemViewType(int position ) {
		// equals is called on the message's user id, so every message must carry a non-null
		// user_id.
		String user_id = chats.get(position).getUser_id();
	    if (user_id.equals(KnowWake.getInstance().getUser_2().getUserId())) {
			return R.layout.chat_item_right;
	    } else {
			return R.layout.chat_item_left;
	    }
	    
	}
	
	// total number of rows
	@Override
	public int getItemCount() {
		return chats.size();
	}
	
	ChatMessage getItem(int index) {
	    return chats.get(index);
	}

	// stores and recycles views as they are scrolled off screen
	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		TextView username;
		TextView time;
		TextView message;
		ImageView imageMessage;
		ImageView videoMessage;
		View shareView;
		ImageView typeImage;
		TextView  type;
		TextView  typeName;

		/**
		 * Both row layouts must contain all nine ids, because bind uses these views without null
		 * checks.
		 */
		ViewHolder(View itemView) {
			super(itemView);
			
			time 	  = itemView.findViewById(R.id.time);
			username  = itemView.findViewById(R.id.username);
			message   = itemView.findViewById(R.id.message);
			imageMessage = itemView.findViewById(R.id.image_message);
			videoMessage = itemView.findViewById(R.id.video_message);
			shareView    = itemView.findViewById(R.id.shareView);
			typeImage 	 = itemView.findViewById(R.id.typeImage);
			type         = itemView.findViewById(R.id.type);
			typeName     = itemView.findViewById(R.id.typeName);

			itemView.setOnClickListener(this);
		}

		@Override
		public void onClick(final View v) {
			// NO_POSITION means the row is being removed or is awaiting layout; returning here
			// avoids chats.get(-1).
			if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
			// Plain messages have no msg_type and get no menu; only share cards react to a tap.
			if (Utils.isEmpty(chats.get(getAdapterPosition()).getMsg_type())) return;
			
			PopupMenu popup = new PopupMenu(context, v);
			// Item ids are 0 for the map, 1 for saving and 2 for cancel; the order values keep
			// Cancel last, and id 1 is only added for poi and trip.
			popup.getMenu().add(Menu.NONE, 0, Menu.NONE, "View on chart");
			popup.getMenu().add(Menu.NONE, 2, 2, "Cancel");
			
			switch (chats.get(getAdapterPosition()).getMsg_type()) {
				case "poi":
					popup.getMenu().add(Menu.NONE, 1, 1, "Save to favorites");
					break;
				case "trip":
					popup.getMenu().add(Menu.NONE, 1, 1, "Save Trip");
					break;
			}

			// The message is looked up again through getAdapterPosition when an item is chosen,
			// not captured when the menu opened.
			popup.setOnMenuItemClickListener(item -> {
				switch (item.getItemId()) {
					case 0:
						switch (chats.get(getAdapterPosition()).getMsg_type()) {
							case "poi":
								if (chats.get(getAdapterPosition()).getSharedPoi() != null) {
									// Each branch clears the other four static MapActivity fields
									// before setting its own, so MapActivity finds exactly one
									// shared object; nothing starts when the payload is null.
									MapActivity.sharedTrip = null;
									MapActivity.sharedPermPoi = null;
									MapActivity.sharedLocation = null;
									MapActivity.sharedSos = null;
									MapActivity.sharedPoi = chats.get(getAdapterPosition()).getSharedPoi();
									context.startActivity(new Intent(context, MapActivity.class));
								}
								break;
							case "trip":
								if (chats.get(getAdapterPosition()).getShareTrip() != null) {
									MapActivity.sharedPoi = null;
									MapActivity.sharedLocation = null;
									MapActivity.sharedSos = null;
									MapActivity.sharedPermPoi = null;
									MapActivity.sharedTrip = chats.get(getAdapterPosition()).getShareTrip();
									context.startActivity(new Intent(context, MapActivity.class));
								}
								break;
							case "location":
								if (chats.get(getAdapterPosition()).getSharedBreadcrumbs() != null) {
									MapActivity.sharedTrip = null;
									MapActivity.sharedPoi = null;
									MapActivity.sharedSos = null;
									MapActivity.sharedPermPoi = null;
									MapActivity.sharedLocation = chats.get(getAdapterPosition()).getSharedBreadcrumbs();
									context.startActivity(new Intent(context, MapActivity.class));
								}
								break;
							case "perm_poi":
								if (chats.get(getAdapterPosition()).getSharedPermPoi() != null) {
									MapActivity.sharedTrip = null;
									MapActivity.sharedLocation = null;
									MapActivity.sharedSos = null;
									MapActivity.sharedPoi = null;
									MapActivity.sharedPermPoi = chats.get(getAdapterPosition()).getSharedPermPoi();
									context.startActivity(new Intent(context, MapActivity.class));
								}
								break;
							case "SOS":
								if (chats.get(getAdapterPosition()).getSharedSOS() != null) {
									MapActivity.sharedTrip = null;
									MapActivity.sharedPoi = null;
									MapActivity.sharedLocation = null;
									MapActivity.sharedPermPoi = null;
									MapActivity.sharedSos = chats.get(getAdapterPosition()).getSharedSOS();
									context.startActivity(new Intent(context, MapActivity.class));
								}
								break;
						}

						break;
					case 1:
						// A poi goes to addFavorite; a trip is saved only when the message's user
						// id differs from the getUser_2 id, otherwise an info toast is shown.
						switch (chats.get(getAdapterPosition()).getMsg_type()) {
							case "poi":
								if (chats.get(getAdapterPosition()).getSharedPoi() != null) {
									addFavorite(chats.get(getAdapterPosition()).getSharedPoi());
								}
								break;
							case "trip":
								if (chats.get(getAdapterPosition()).getShareTrip() != null) {
									if (KnowWake.getInstance().getUser_2().getUserId().equals(chats.get(getAdapterPosition()).getUser_id())) {
										// The cast requires the adapter's context to be an
										// Activity.
										KWToast.showInfoMessage((Activity) context, "You already has this trip");
									} else {
										saveTrip(chats.get(getAdapterPosition()).getShareTrip());
									}
								}
								break;
						}
					case 2:
						break;
					default:
						return false;
				}
				// Returning true marks the item as handled; unknown ids reach default and return
				// false.
				return true;
			});

			//displaying the popup
			popup.show();
		}

		void bind(ChatMessage message) {
			// Holders are recycled, so every optional view is hidden and the tint cleared first;
			// without this a row would keep views from the message bound before it.
			shareView.setVisibility(View.GONE);
			this.message.setVisibility(View.GONE);
			imageMessage.setVisibility(View.GONE);
			videoMessage.setVisibility(View.GONE);
			typeImage.clearColorFilter();
			
			username.setText(message.getVesselName());
			time.setText(DateTimeUtils.formatChatTime(message.getTimeStamp()));
			
			// A plain message can show text, image and video together, each only when its field is
			// non-empty.
			if (Utils.isEmpty(message.getMsg_type())) {
				if (!Utils.isEmpty(message.getMessage())) {
					this.message.setVisibility(View.VISIBLE);
					this.message.setText(message.getMessage());
				}
				if (!Utils.isEmpty(message.getImage_file())) {
					imageMessage.setVisibility(View.VISIBLE);
					Glide.with(context).load(message.getImage_file()).into(imageMessage);
				}
				if (!Utils.isEmpty(message.getVideo_file())) {
					// The video view only becomes visible; no frame is loaded into it.
					videoMessage.setVisibility(View.VISIBLE);
				}
			} else {
				shareView.setVisibility(View.VISIBLE);
				
				switch (message.getMsg_type()) {
					case "poi":
						if (message.getSharedPoi() != null) {
							// The regex \\ matches one backslash, so every backslash is removed;
							// for example a name Joe\'s becomes Joe's.
							String title = message.getSharedPoi().getName().replaceAll("\\\\", "");
							typeName.setText(title);
							// The logo is read as a file under the app's files directory, so
							// getListingData() must be non-null for a shared poi.
							Glide.with(context).load(context.getFilesDir() + "/" + message.getSharedPoi().getListingData().getBusiness_logo()).into(typeImage);
						}
						type.setText("Shared Point:");
						break;
					case "location":
						type.setText("Shared Private Point:");
						typeImage.setImageResource(R.drawable.ic_saved_place_border);
						if (message.getSharedBreadcrumbs() != null) {
							typeName.setText(message.getSharedBreadcrumbs().getName());
						}
						break;
					case "trip":
						if (message.getShareTrip() != null) {
							typeName.setText(message.getShareTrip().getName());
						}
						type.setText("Shared Trip:");
						typeImage.setImageResource(R.drawable.bc_logo);
						// Own trips get a white tint; bind has cleared any tint a recycled holder
						// carried.
						if (message.getUser_id().equals(KnowWake.getInstance().getUser_2().getUserId()))
							typeImage.setColorFilter(Color.argb(255, 255, 255, 255));
						break;
					case "perm_poi":
						if (message.getSharedPermPoi() != null) {
							try {
								// Both values are read before either view is changed, so a missing
								// key sends control to the catch, which clears both.
								String iconURL = message.getSharedPermPoi().getString("pin_icon");
								String name = message.getSharedPermPoi().getString("name");
								
								typeName.setText(name);
								Glide.with(context).load(iconURL).into(typeImage);
							} catch (Exception e) {
								// an incomplete point shows no name or icon
								typeName.setText("");
								typeImage.setImageDrawable(null);
							}
						}
						type.setText("Shared Permanent Point:");
						break;
					case "SOS":
						type.setText("Shared S.O.S.:");
						// The SOS card uses the same stored logo for every message and clears the
						// name text.
						String url = context.getFilesDir() + "/" + KnowWake.getInstance().getCSLogo("7");
						Glide.with(context).load(url).into(typeImage);
						typeName.setText("");
						break;
				}
			}
			
			// Listeners are set on every bind, replacing the previous message's; each lambda
			// captures the message bound here.
			imageMessage.setOnClickListener(v -> {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.parse(message.getImage_file()), "image/*");
				context.startActivity(intent);
			});
			videoMessage.setOnClickListener(v -> {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.parse(message.getVideo_file()), "video/*");
				context.startActivity(intent);
			});
			this.message.setOnClickListener(v -> {
				// Only a message whose whole text is a valid URL opens a viewer; any other text
				// does nothing on click.
				if (!Utils.isEmpty(message.getMessage()) && URLUtil.isValidUrl(message.getMessage())) {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(message.getMessage()));
					context.startActivity(intent);
				}
			});
		}
	}

	private void showPrivatePOIMapMarkerInfoDialog(PrivateLocation breadcrumb) {
		// A title-less dialog that is not cancelable and has no dim and a transparent background;
		// it fills the screen and is anchored to the top.
		Dialog infoDialog = new Dialog(context, R.style.CustomDialog2);

		infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		infoDialog.setCancelable(false);
		infoDialog.getWindow().setDimAmount(0.0f);
		infoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		SaveLocationInfoDialogBinding saveLocationInfoDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.save_location_info_dialog, null, false);
		infoDialog.setContentView(saveLocationInfoDialogBinding.getRoot());
		infoDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
		infoDialog.getWindow().setGravity(Gravity.TOP);

		// The fields are filled after show; the binding's views already exist, so the order does
		// not matter for display.
		infoDialog.show();

		saveLocationInfoDialogBinding.edName.setText(breadcrumb.getName());
		// Notes are skipped when empty or equal to the literal text "null", so a serialized null
		// is not shown as a note.
		if (!TextUtils.isEmpty(breadcrumb.getNotes()) && !breadcrumb.getNotes().equals("null"))
			saveLocationInfoDialogBinding.edNotes.setText(breadcrumb.getNotes());

		saveLocationInfoDialogBinding.ivClose.setOnClickListener(v -> {
			infoDialog.dismiss();
		});
		// Hiding the save button leaves the dialog as a read-only view closed through ivClose.
		saveLocationInfoDialogBinding.btnSave.setVisibility(View.GONE);
	}

	private void saveTrip(Breadcrumb breadcrumb) {
		// The trip is posted under the getUser_2 id with the shared trip's name and listings, so
		// the saved copy belongs to the viewer, not the sender.
		HttpPostRequest req = new HttpPostRequest(context, "saveTrip",
				HttpParamBuilder.getBulkBreadcrumbsURL(),
				(reqType, data, error) -> {
					// Success requires data and no error; the trip is added to
					// MapActivity.breadcrumbArrayList only when that list already exists.
					if (data != null && error == null) {
						KWToast.showSuccessMessage((Activity) context, "Trip Saved Successfully");
						if (MapActivity.breadcrumbArrayList != null)
							MapActivity.breadcrumbArrayList.add(breadcrumb);
					}
				},true, context.getString(R.string.please_wait),
				HttpParamBuilder.getBreadcrumbsJSON(
						breadcrumb.getName(),
						KnowWake.getInstance().getUser_2().getUserId(),
						breadcrumb.getListings()
				));
		req.execute();
	}

	private void addFavorite(POI listing) {
		// Duplicates are checked against MapActivity.favoritePOIs by POI id; when that map is
		// null, the request is sent without a check.
		if (MapActivity.favoritePOIs != null && MapActivity.favoritePOIs.containsKey(listing.getId())) {
			KWToast.showInfoMessage((Activity) context, "Already added in favorites");
		} else {
			String addFav = HttpParamBuilder.getAddFavoriteURL(
					KnowWake.getInstance().getUser_2().getUserId(),
					listing.getId()
			);
			HttpRequest req = new HttpRequest(context, "AddaFavorite", addFav,
					(reqType, data, error) -> {
						if (data != null && error == null) {
							// Recording the POI here makes a second tap on the same point show the
							// "Already added" toast without another request.
							MapActivity.favoritePOIs.put(listing.getId(), listing);
						}
					},true, context.getString(R.string.please_wait));
			req.execute();
		}
	}
}

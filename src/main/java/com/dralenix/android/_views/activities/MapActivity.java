/*
 * Runs the main chart screen. It loads zone outlines from a plist, waits for the map fragment, and
 * then layers POI clusters, crowd pins, channel aids, permanent and parade pins, online vessels,
 * SOS and dive-flag markers, saved tracks and routes onto one GoogleMap. A fused-location client
 * feeds each new position into displayLocation, which moves the vessel marker, seeds the map
 * centre that every fetch is keyed on, and starts the first POI, channel-aid and weather loads. A
 * five-second timer polls nearby users; the same reply refreshes SOS items and starts downloads of
 * newer resources. Most plain network replies return through onHttpRequestComplete by tag,
 * chaining POIs to crowd POIs to pending requests to private spots, while side-menu boxes read and
 * write settings held by the application object.
 */
package com.dralenix.android._views.activities;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;
import android.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.maps.android.MarkerManager;
import com.google.maps.android.SphericalUtil;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm;
import com.google.maps.android.clustering.algo.PreCachingAlgorithmDecorator;
import com.google.maps.android.ui.IconGenerator;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.dialogs.ActiveDiveFlagDialog;
import com.dralenix.android._views.dialogs.AddCSDialog;
import com.dralenix.android._views.dialogs.CSMarkerInfoCard;
import com.dralenix.android._views.dialogs.ConfirmationDialog;
import com.dralenix.android._views.dialogs.MarkerInfoCard;
import com.dralenix.android._views.dialogs.PermanentPoiCard;
import com.dralenix.android._views.dialogs.PopUps;
import com.dralenix.android._views.dialogs.RatingDialogs;
import com.dralenix.android._views.dialogs.SOSDialogs;
import com.dralenix.android._views.dialogs.SOSMarkerInfoCard;
import com.dralenix.android._views.dialogs.SaveTripDialog;
import com.dralenix.android._views.dialogs.SetAlarmDialog;
import com.dralenix.android._views.dialogs.SignInDialog;
import com.dralenix.android._views.dialogs.TripDetailDialog;
import com.dralenix.android.adapters.POICategoryAdapter;
import com.dralenix.android.adapters.SearchPOIAdapter;
import com.dralenix.android.adapters.SearchPOIListAdapter;
import com.dralenix.android.adapters.SelectPointAdapter;
import com.dralenix.android.data.CSCategory;
import com.dralenix.android.data.ChannelMarker;
import com.dralenix.android.data.KWPOI;
import com.dralenix.android.data.POICategory;
import com.dralenix.android.data.WxStation;
import com.dralenix.android.databinding.ARCameraPermissionDialogBinding;
import com.dralenix.android.databinding.ARDialogBinding;
import com.dralenix.android.databinding.AddPOIAlertDialogBinding;
import com.dralenix.android.databinding.AddSaveLocationDialogBinding;
import com.dralenix.android.databinding.AddSaveMyLocationDialogBinding;
import com.dralenix.android.databinding.BCrumbDialogBinding;
import com.dralenix.android.databinding.BizOwnerConfirmationDialogBinding;
import com.dralenix.android.databinding.ChannelMarkerInfoCardBinding;
import com.dralenix.android.databinding.DepthDialogBinding;
import com.dralenix.android.databinding.FilePlanDialogBinding;
import com.dralenix.android.databinding.LegendDialogBinding;
import com.dralenix.android.databinding.LogoutDialogBinding;
import com.dralenix.android.databinding.MapActivityBinding;
import com.dralenix.android.databinding.NavAlertDialogBinding;
import com.dralenix.android.databinding.PendingPOIAlertDialogBinding;
import com.dralenix.android.databinding.PirateDialogBinding;
import com.dralenix.android.databinding.RouteViaDialogBinding;
import com.dralenix.android.databinding.RoutingErrorDialogBinding;
import com.dralenix.android.databinding.SaveLocationInfoDialogBinding;
import com.dralenix.android.databinding.ShareLocationDialogBinding;
import com.dralenix.android.databinding.SocialDialogBinding;
import com.dralenix.android.databinding.UserInfoCardBinding;
import com.dralenix.android.http.HttpConstants;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpPostRequest;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.interfaces.HttpResponseHandler;
import com.dralenix.android.interfaces.ItemClickListener;
import com.dralenix.android.model.Breadcrumb;
import com.dralenix.android.model.CrowdPOI;
import com.dralenix.android.model.MyLatLng;
import com.dralenix.android.model.OnlineUser;
import com.dralenix.android.model.POI;
import com.dralenix.android.model.PendingPOI;
import com.dralenix.android.model.PrivateLocation;
import com.dralenix.android.model.SeaRoute;
import com.dralenix.android.utils.DateTimeUtils;
import com.dralenix.android.utils.KWToast;
import com.dralenix.android.utils.Utils;
import com.dralenix.android.utils.clustering.POIClusterRenderer;
import com.dralenix.android.utils.clustering.SOIMapClusterItem;
import com.dralenix.android.utils.doubleclick.DoubleClick;
import com.dralenix.android.utils.doubleclick.DoubleClickListener;
import com.dralenix.android.utils.download.DownloadChannelMarkers;
import com.dralenix.android.utils.download.DownloadJsonPOI;
import com.dralenix.android.utils.download.DownloadWakeZone;
import com.dralenix.android.utils.download.DownloadWxStations;
import com.dralenix.android.utils.download.OnDownloadCompleteListener;
import com.dralenix.android.utils.download.UpdateResources;
import com.dralenix.android.utils.maptile.CustomTileProvider;
import com.dralenix.android.utils.plist.PListArray;
import com.dralenix.android.utils.plist.PListDict;
import com.dralenix.android.utils.plist.PListException;
import com.dralenix.android.utils.plist.PListParser;
import com.wunderlist.slidinglayer.SlidingLayer;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Main map screen. It reacts to map readiness, Google API client connection changes, location
 * updates and HTTP responses, and drives the side menu toggles, dialogs and overlays.
 *
 * Map screen. It draws wake or tow zones as a tile overlay, clusters POI markers, and shows
 * channel markers near the visible area. It also handles map and marker taps.
 *
 * Map screen that shows POIs, crowd POIs, channel markers, private locations and online users, and
 * draws routes between them. It receives map-ready, Google API client and location callbacks, and
 * HTTP responses.
 *
 * Map screen showing POIs, the anchor alarm, crowd-sourced pins and saved spots. It also receives
 * location and HTTP callbacks.
 *
 * Map screen showing POIs, SOS items, pending requests and online users. It handles all plain HTTP
 * replies here, told apart by request tag.
 *
 * Map screen that draws saved breadcrumb tracks and sea routes on a GoogleMap, keeps the side
 * menu's chart, overlay and share-location boxes in step with application settings, and shows
 * weather for the selected station.
 */
public class MapActivity extends KnowWakeBaseActivity implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, HttpResponseHandler {
    public static final PatternItem DOT = new Dot();
    /**
     * PATTERN_DASH_LENGTH_PX and PATTERN_GAP_LENGTH_PX are compile-time constants, so these fields
     * get 40 and 12 even though the constants are declared further down. A non-constant static
     * read at this point would still hold its default of 0.
     */
    public static final PatternItem DASH = new Dash(MapActivity.PATTERN_DASH_LENGTH_PX);
    public static final PatternItem GAP = new Gap(MapActivity.PATTERN_GAP_LENGTH_PX);
    /**
     * The pattern starts with the gap, so a stroke opens with 12 px of space and then 40 px of
     * dash, repeating every 52 px. Arrays.asList returns a fixed-size list, so add or remove on it
     * throws.
     *
     * Gap then dash. This is the dash pattern of the SOS lines.
     *
     * Gap first, then dash, for breadcrumb lines.
     */
    public static final List<PatternItem> PATTERN_POLYGON_ALPHA = Arrays.asList(GAP, DASH);
    public static final int PATTERN_DASH_LENGTH_PX = 40;
    public static final int PATTERN_GAP_LENGTH_PX = 12;
    /**
     * Written by getChatThreads from each chat-thread reply. Being static, the last unread-message
     * and friend-request totals stay readable from anywhere in the process without another
     * request.
     */
    public static int MESSAGES_COUNT = 0;
    public static int FRIEND_REQUESTS_COUNT = 0;
    /**
     * Request codes passed to ActivityCompat.requestPermissions; onRequestPermissionsResult tells
     * the two replies apart by these values.
     */
    public static final int PERMISSIONS_REQUEST_LOCATION = 1235;
    public static final int PERMISSIONS_REQUEST_CALL = 1236;
    public static List<POICategory> poiCategories;
    /**
     * 85 percent of the screen width in pixels, set once in onCreate and used as the width of most
     * dialogs. The division runs first in integers, so a 1080-pixel screen gives 1080 / 100 = 10,
     * then 10 × 85 = 850 rather than 918.
     */
    int width;
    /**
     * SOS refresh counter. fetchOnlineUsers adds 5 on each poll and rebuilds SOS and dive-flag
     * items once it exceeds 30, then resets it to 0. From 0 that takes seven polls (7 × 5 = 35),
     * about 35 seconds. Setting it to 30 elsewhere makes the very next poll (35) rebuild them.
     */
    int sostimeCount = 30;
    /**
     * Running total of the legs between successive positions, added in animateMarker from
     * distance(), which returns statute miles. Starting a new breadcrumb track resets it to 0.
     */
    double distance = 0.0;
    /**
     * The LocationRequest interval setters take these values in milliseconds, so 100 asks for up
     * to ten fixes a second. DISPLACEMENT is in metres.
     */
    private static final int UPDATE_INTERVAL = 100;
    private static final int FATST_INTERVAL = 100;
    private static final int DISPLACEMENT = 1;
    /**
     * Request code for the Play services error dialog that checkPlayServices shows when the
     * problem is recoverable.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;
    /**
     * REQUEST_CODE_POI is 1, and onActivityResult redraws the zones for any OK result whose
     * request code is the literal 1.
     */
    private static final int REQUEST_CODE_POI = 1;
    private static final int REQUEST_CODE_ADD_POI = 2;
    /**
     * REQUEST_CODE_ADD_CROWD_LISTING and RESULT_CODE_ADD_CROWD_LISTING are both 3;
     * onActivityResult matches that pair with literal 3s before reading the "POIS" extra.
     */
    private static final int REQUEST_CODE_ADD_CROWD_LISTING = 3;
    private static final int REQUEST_CODE_SEARCH_POI = 4;
    private static final int REQUEST_CODE_OPEN_AR = 5;
    /**
     * Shared by the tracks, favourites, saved places, routing menu and select-POI launches. Every
     * OK result with this code goes to setStartFinishPoint, which tells the sources apart by the
     * "point" extra.
     */
    public static final int REQUEST_CODE_SELECT_POI = 6;
    private static final int RESULT_CODE_ADD_CROWD_LISTING = 3;
    /**
     * Kilometres the camera target must move from lastPoiLocation before a camera-idle event
     * reloads POIs. fetchPOIs itself queries a box 40 km each way around the map centre, so the
     * reload keeps the view inside a loaded area.
     */
    private static final int THRESHHOLD_POI_DISTANCE = 40;
    /**
     * Zone type codes read from each zone's "zonetype" entry. drawWakeZones turns each code into a
     * colour: the Daily types take the colours dayChecker chose for today, 20 to 28 take fixed
     * resource colours, and 0 or any unlisted code draws red.
     */
    final static int ZoneTypeDaily = 3;
    final static int ZoneTypeDaily1 = 6;
    final static int ZoneTypeDaily2 = 7;
    final static int ZoneTypeDaily3 = 8;
    final static int ZoneTypeDaily4 = 9;
    final static int ZoneTypeDaily5 = 10;
    final static int ZoneTypeDaily6 = 11;
    final static int ZoneTypeDaily7 = 12;
    final static int ZoneTypeDaily8 = 13;
    final static int ZoneTypeDaily9 = 14;
    final static int ZoneType20 = 20;
    final static int ZoneType21 = 21;
    final static int ZoneType22 = 22;
    final static int ZoneType23 = 23;
    final static int ZoneType24 = 24;
    final static int ZoneType25 = 25;
    final static int ZoneType26 = 26;
    final static int ZoneType27 = 27;
    final static int ZoneType28 = 28;
    final static int ZoneTypeSpecial = 4;
    final static int ZoneTypeRed = 0;
    final static int ZoneTypeYellow = 1;
    final static int ZoneTypeGreen = 2;
    final static int ZoneTypeOrange = 5;
    /**
     * Colours for the date-dependent zone types, chosen by dayChecker once in onCreate. They stay
     * as chosen for the life of this activity instance, even if the date changes while it runs.
     */
    int dailyColor;
    int dailyColor1;
    int dailyColor2;
    int dailyColor3;
    int dailyColor4;
    int dailyColor5;
    int dailyColor6;
    int dailyColor7;
    int dailyColor8;
    int dailyColor9;
    int specialColor;
    boolean root = false, tow = false;
    private static final String TAG = MapActivity.class.getSimpleName();
    private final boolean mRequestingLocationUpdates = true;
    /**
     * Static collections and shared selections live for the whole process. They are visible to
     * every instance and keep their contents across activity recreation. The shared items and
     * selectedStation start as null.
     *
     * The favourites are held statically and keyed by string, so they outlive this activity
     * instance.
     */
    public static HashMap<String, POI> favoritePOIs = new HashMap<>();
    /**
     * Filled by fetchFavorites from the "PermPoisDetails" array, keyed by each entry's "ID". In
     * favourites mode fetchPermanentPOIs draws these entries instead of asking the server.
     */
    public static HashMap<String, JSONObject> favoritePermanentPOIs = new HashMap<>();
    /**
     * Static, so the list is shared by every instance and outlives a recreated activity. Trip
     * positions passed in intents index into it.
     *
     * Static, so the list outlives this activity instance; it is refilled by fetchBreadcrumbs and
     * drawn by drawBreadcrumbs.
     */
    public static ArrayList<Breadcrumb> breadcrumbArrayList = new ArrayList<>();
    /**
     * These shared items are set before the activity opens. While any is non-null, the first fix
     * does not move the camera to the vessel.
     *
     * While any of these five is non-null, back leaves the screen without the exit confirmation.
     */
    public static Breadcrumb sharedTrip = null;
    /**
     * onMapReady centres the camera on whichever shared item is set, and onDestroy clears all
     * five, so the next instance starts without them.
     */
    public static PrivateLocation sharedLocation = null;
    public static POI sharedPoi = null;
    public static CrowdPOI sharedSos = null;
    public static JSONObject sharedPermPoi = null;
    /**
     * Checked in onResume, which shows one success toast, clears the flag and may offer the rating
     * dialog.
     */
    public static boolean isPOIAdded = false;
    /**
     * Station shown in the weather panel and passed to the station and weather screens. getWxData
     * creates one at the current position while it is null; isStationChanged gates each weather
     * request and is cleared as soon as one is sent.
     */
    public static WxStation selectedStation = null;
    public static boolean isStationChanged = false;
    /**
     * The crowd-source category whose ID is "7", picked out in showAddCSDialog and handed to
     * SOSDialogs when an SOS is started.
     */
    CSCategory sosCategory;
    private GoogleApiClient googleApiClient;
    private LocationRequest mLocationRequest;
    /**
     * Previous position, compared with currentLocation for speed and bearing. displayLocation sets
     * it to the current position at the end of each call, and on the very first call sets it to
     * the same position.
     */
    private Location lastLocation;
    private Location currentLocation;
    /**
     * Map centre used for POI, crowd and channel-aid queries. It stays null until the first
     * position that arrives after the map is ready, and fetchPOIs skips its location-based loads
     * until then. After that, each camera-idle event moves it to the camera target.
     */
    private Location mapCenterLocation;
    private boolean focusCurrentLocation = false;
    private final String phoneNumber = "";
    private MapActivityBinding binding;
    /**
     * Set by every side-menu POI click. onClose of the sliding layer consumes it and reloads POIs
     * once, so several toggles in one visit cost a single reload.
     */
    private boolean shallRefreshPOI = false;
    private GoogleMap googleMap;
    private List<POI> poiList;
    /**
     * Latest position as text, written in onLocationChanged. The polling timer asks for online
     * users only once both strings are non-empty.
     */
    private String lattitude = "";
    private String longitude = "";
    /**
     * When true, a map tap asks for the water depth at that point instead of toggling the
     * on-screen controls.
     */
    private boolean enableDepth = false;
    /**
     * While true, every call to distance() extends the live track polyline with the new position.
     */
    private boolean enableBreadcrumbs = false;
    private int perm_poi_count = -1;
    /**
     * Live breadcrumb track. distance() creates it on the first position after tracking starts,
     * and starting a new track sets it back to null.
     */
    private Polyline polyLine;
    /**
     * Polls online users; started in onCreate and cancelled in onDestroy.
     */
    private Timer timer;
    private final long pulseDuration = 1000L;
    /**
     * These three maps are keyed by crowd POI ID and hold, for each SOS, its pulsing circle, its
     * dashed trail of past positions and the animator that drives the circle.
     */
    HashMap<String, Circle> sosCircles = new HashMap<>();
    HashMap<String, Polyline> sosLines = new HashMap<>();
    HashMap<String, ValueAnimator> sosAnimations = new HashMap<>();
    /**
     * Route lines of permanent POIs, kept so fetchPermanentPOIs can remove them before drawing
     * again.
     */
    private final ArrayList<Polyline> paradeRoutes = new ArrayList<>();
    /**
     * Taken from each successful online-users reply; while false, the rating dialog may be offered
     * after posts and at the checks in checkNewResourceUpdate.
     */
    private boolean isReviewed = false;
    /**
     * Counts five-second timer ticks since onCreate. checkNewResourceUpdate offers the rating
     * prompt only when it equals exactly 60, about five minutes in.
     */
    private long countTimer = 0L;

    /**
     * Target read from the launching intent's "lat" and "lng" extras. When both are non-zero the
     * first position centres the camera here instead of on the vessel.
     */
    private double poiLat = 0.0;
    private double poiLng = 0.0;

    private KnowWake application;

    /**
     * Camera position at which POIs were last loaded; each camera-idle event compares the new
     * target with it against the 40 km threshold.
     */
    private Location lastPoiLocation;
    /**
     * Current local query for POIs in range. fetchPOIs removes its observers before replacing it,
     * so only one range feeds setUpPOIs at a time.
     */
    private LiveData<List<KWPOI>> poisInRange;
    private Marker depthMarker;
    /**
     * True while rotateMarker's animation runs; bearings that arrive meanwhile are dropped rather
     * than queued.
     */
    boolean isMarkerRotating = false;
    /**
     * Cleared by the first successful online-users reply, which is the only one that offers the
     * rating dialog at a review count of 3.
     */
    boolean isFirstTime = true;
    /**
     * Owns the clustered POI, crowd and private items and, through its MarkerManager, every marker
     * collection below. setupClusterManager creates it once the map is ready, so it is null before
     * onMapReady.
     */
    private ClusterManager<SOIMapClusterItem> mClusterManager;
    /**
     * Fades the coordinates banner from full to 0.3 alpha over 3 s, then snaps back and hides it;
     * reCentreAndZoom starts it.
     */
    private AnimatorSet animationSet;
    @Nullable
    POI poi = null;
    @Nullable
    private POI startPOI = null;
    @Nullable
    private POI finishPOI = null;
    /**
     * The one drawn sea or road route; drawRoute(SeaRoute) removes it before drawing the next and
     * cancelTrip removes it.
     */
    private Polyline polyLineRoute;
    /**
     * The user's vessel marker. It is added hidden and setVesselMarker makes it visible once the
     * icon image has loaded.
     */
    private Marker vesselMarker;
    /**
     * Dive-flag radius circles keyed by crowd POI ID, so an info card or a refresh can find and
     * remove the circle that belongs to a flag. Created in onMapReady.
     */
    private HashMap<String, Circle> diveFlagCircle;
    /**
     * Anchor-alarm circle; null while no alarm circle is on the map.
     */
    private Circle alarmCircle;
    /**
     * The single zone overlay; each redraw removes the old one before adding the new.
     */
    private TileOverlay tileOverlay;

    /**
     * Adapter for the POI search list.
     */
    private SearchPOIListAdapter adapter;
    /**
     * Downloaders for zones, the POI archive and channel aids. checkNewResourceUpdate starts each
     * only when it is not already running, and the channel-aid toggles refuse changes while that
     * download is busy.
     */
    private DownloadWakeZone downloadWakeZone;
    /**
     * Zone list parsed from the bundled or downloaded plist. If parsing fails it stays null and no
     * zones are drawn.
     */
    private PListArray array;
    private DownloadJsonPOI downloadJsonPOI;
    private DownloadChannelMarkers downloadChannelMarkers;
    private UpdateResources updateResources;
    private final PolylineOptions rectOptions = new PolylineOptions();

    /**
     * Marker groups under the cluster manager's MarkerManager, so a tap reaches the listener of
     * the group that holds the marker. Most are created in onMapReady; onlineUserMarkers and
     * sosMarkers are made on the first successful online-users reply.
     */
    private MarkerManager.Collection vdfMarkers;
    private MarkerManager.Collection onlineUserMarkers;
    private MarkerManager.Collection permanentMarkers;
    private MarkerManager.Collection channelMarkers;
    private MarkerManager.Collection paradesMarkers;
    private MarkerManager.Collection poiReqMarkers;
    private MarkerManager.Collection depthMarkers;
    private MarkerManager.Collection sosMarkers;
    /**
     * Holds the pending-request dialog once showPendingPOIAlertDialog has opened one.
     */
    private Dialog navAlertDialog;

    private final View.OnClickListener onClickPoiStatusListener = v -> new SignInDialog(MapActivity.this);

    /**
     * Handles the side-menu rows for sharing, tracks, saved spots, favourites, all POIs, zones and
     * the share-location panel.
     */
    View.OnClickListener poiClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Set before the switch, so any of these clicks makes the next close of the side menu
            // reload POIs once.
            shallRefreshPOI = true;

            switch (v.getId()) {
                case R.id.share_location_status:
                    // Turning sharing off hides the audience boxes and sends "0"; turning it on
                    // shows them, sends "1" and opens the sharing notice. The reply then asks the
                    // server to share with, or hide from, all three audiences.
                    if (application.isSharedLocation()) {
                        binding.sidMenuView.shareLocationStatus.setText("OFF");
                        binding.sidMenuView.shareLocationStatus.setTextColor(Color.RED);
                        binding.sidMenuView.sLView.setVisibility(View.GONE);
                        binding.sidMenuView.shareLocationDropdown.setImageResource(R.drawable.ic_arrow_down);
                        application.setShareLocation(false);
                        updateShareLocation("0");
                    } else {
                        application.setShareLocation(true);
                        binding.sidMenuView.shareLocationStatus.setText("ON");
                        binding.sidMenuView.shareLocationStatus.setTextColor(getResources().getColor(R.color.on_text_color));
                        binding.sidMenuView.sLView.setVisibility(View.VISIBLE);
                        binding.sidMenuView.shareLocationDropdown.setImageResource(R.drawable.ic_arrow_up);
                        updateShareLocation("1");
                        showShareLocationDialog(false);
                    }
                    break;
                // The menu row and the on-map stop button share one toggle, and both close the
                // side menu first.
                case R.id.breadcrumbs_status:
                case R.id.btnStopTracks:
                    binding.mSlideLayer.closeLayer(true);
                    enableBreadcrumbs = !enableBreadcrumbs;
                    binding.sidMenuView.breadcrumbsStatus.setText(enableBreadcrumbs ? "Stop" : "Start New");
                    // Stopping flattens the camera to north-up over the vessel and hands the
                    // finished polyline to SaveTripDialog. If that dialog reports resume, tracking
                    // turns back on; polyLine was not cleared, so distance() keeps extending the
                    // same line.
                    if (!enableBreadcrumbs) {
                        binding.btnStopTracks.setVisibility(View.GONE);
                        if (googleMap != null && currentLocation != null) {
                            double lat = currentLocation.getLatitude(), lng = currentLocation.getLongitude();
                            LatLng ll = new LatLng(lat, lng);
                            CameraPosition cameraPosition = new CameraPosition.Builder()
                                    .target(ll)      // Sets the center of the map to location user
                                    .tilt(0)                   // Sets the tilt of the camera to 0 degrees
                                    .zoom(16.5f)               // Sets the zoom
                                    .bearing(0)                // Sets the orientation of the camera to north
                                    .build();                  // Creates a CameraPosition from the builder
                            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                        }
                        Polyline polyline = polyLine;
                        SaveTripDialog traceDialog = new SaveTripDialog(MapActivity.this, polyline);
                        traceDialog.setDialogDismiss(dialogInterface -> {
                            if (traceDialog.isResume()) {
                                enableBreadcrumbs = true;
                                binding.sidMenuView.breadcrumbsStatus.setText(enableBreadcrumbs ? "Stop" : "Start New");
                                binding.btnStopTracks.setVisibility(View.VISIBLE);
                            }
                        });

                    } else {

                        // Starting drops the old line and total, so distance() opens a fresh
                        // polyline on the next position; the camera tilts to 60 degrees over the
                        // vessel.
                        polyLine = null;
                        distance = 0.0;
                        if (googleMap != null && currentLocation != null) {
                            double lat = currentLocation.getLatitude(), lng = currentLocation.getLongitude();
                            LatLng ll = new LatLng(lat, lng);
                            CameraPosition cameraPosition = new CameraPosition.Builder()
                                    .target(ll)      // Sets the center of the map to location user
                                    .tilt(60)                   // Sets the tilt of the camera to 60 degrees
                                    .zoom(16.5f)               // Sets the zoom
                                    .bearing(0)                // Sets the orientation of the camera to north
                                    .build();                  // Creates a CameraPosition from the builder
                            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                        }
                        binding.btnStopTracks.setVisibility(View.VISIBLE);
                        // The tracks notice appears on each start until the user ticks its box and
                        // taps OK.
                        if (!application.isBCDontShow()) {


                            final Dialog dialog = new Dialog(MapActivity.this, R.style.CustomDialog);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setCancelable(false);
                            dialog.getWindow().setDimAmount(0);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            // This local binding shadows the activity's binding inside the notice
                            // dialog.
                            final BCrumbDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(MapActivity.this), R.layout.dialog_bc_on, null, false);
                            dialog.setContentView(binding.getRoot());
                            dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
                            dialog.show();
                            binding.btnOk.setOnClickListener(view -> {
                                dialog.dismiss();

                                if (binding.cbAR.isChecked()) {

                                    application.setBCDontShow(true);
                                }
                            });
                        }
                    }
                    break;
                // Saved places only flips the setting and the box here; private spots reappear or
                // vanish when the menu closes and POIs reload, since fetchPrivateLocation checks
                // this setting.
                case R.id.ivSavedPlaces:
                    application.setSavedPlaces(!application.isSavedPlaces());
                    binding.sidMenuView.poiView.savedPlacesStatus.setChecked(application.isSavedPlaces());
                    break;
                case R.id.ivInlets:
                    if (application.isPirate()) return;
                    break;
                case R.id.ivServices:
                    if (application.isPirate()) return;
                    break;
                case R.id.ivDiveSites:
                    if (application.isPirate()) return;
                    break;
                case R.id.ivDiveShops:
                    if (application.isPirate()) return;
                    break;
                // Favourites mode redraws permanent pins at once from the cached favourites;
                // normal POIs follow when the menu closes and fetchPOIs reads the new setting.
                case R.id.ivFavorites:
                    application.setFavorites(!application.isFavorites());
                    fetchPermanentPOIs();
                    binding.sidMenuView.poiView.favoritesStatus.setChecked(application.isFavorites());
                    checkPOIstatus();
                    break;
                case R.id.ivRestaurants:
                    if (application.isPirate()) return;
                    break;
                case R.id.ivMarinas:
                    if (application.isPirate()) return;
                    break;
                case R.id.pois_status:
                    // enableAllPOIs takes 1 to enable and 0 to disable, chosen as the opposite of
                    // the current state; the category list then expands or collapses with the new
                    // setting.
                    application.enableAllPOIs(application.isAllPOisEnabled() ? 0 : 1);
                    binding.sidMenuView.poisStatus.setTextColor(application.isAllPOisEnabled() ? getResources().getColor(R.color.on_text_color) : Color.RED);
                    binding.sidMenuView.poisStatus.setText(application.isAllPOisEnabled() ? "ON" : "OFF");
                    if (application.isAllPOisEnabled()) {
                        binding.sidMenuView.poiView.poiItemList.setVisibility(View.VISIBLE);
                        binding.sidMenuView.spPOIs.setImageResource(R.drawable.ic_arrow_up);
                    } else {
                        binding.sidMenuView.poiView.poiItemList.setVisibility(View.GONE);
                        binding.sidMenuView.spPOIs.setImageResource(R.drawable.ic_arrow_down);
                    }
                    break;
                // The setting is flipped first, then drawZones re-reads the application's zone
                // flags and redraws or removes the overlay.
                case R.id.ivWakeZone:
                    if (application.isSetWakeZones()) {
                        application.setWakeZone(false);
                        binding.sidMenuView.wakeZoneStatus.setText("OFF");
                        binding.sidMenuView.wakeZoneStatus.setTextColor(Color.RED);
                    } else {
                        application.setWakeZone(true);
                        binding.sidMenuView.wakeZoneStatus.setText("ON");
                        binding.sidMenuView.wakeZoneStatus.setTextColor(getResources().getColor(R.color.on_text_color));
                    }
                    drawZones();
                    break;
                // Only shows or hides the audience boxes; sharing itself does not change.
                case R.id.ivShareLocation:
                    if (binding.sidMenuView.sLView.getVisibility() == View.VISIBLE) {
                        binding.sidMenuView.sLView.setVisibility(View.GONE);
                        binding.sidMenuView.shareLocationDropdown.setImageResource(R.drawable.ic_arrow_down);
                    } else {
                        binding.sidMenuView.sLView.setVisibility(View.VISIBLE);
                        binding.sidMenuView.shareLocationDropdown.setImageResource(R.drawable.ic_arrow_up);
                    }
                    break;
            }
        }
    };

    /**
     * Handles side-menu links, dialogs, the anchor alarm and the screens opened from the menu.
     */
    View.OnClickListener homeScreenListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.about: {
                    Utils.logEvent(MapActivity.this, "about_us", null);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://app.example/learn-more/"));
                    startActivity(intent);
                    break;
                }
                case R.id.bcDropdown:
                case R.id.bcOptions:
                    // Opened for a result, so a trip picked there comes back through
                    // setStartFinishPoint with point "Trip" and its list position.
                    startActivityForResult(new Intent(MapActivity.this, BreadcrumbsActivity.class), REQUEST_CODE_SELECT_POI);
                    break;
                case R.id.beSocial: {
                    // Each link in the social dialog opens its page in a browser; the dialog stays
                    // until Cancel is tapped.
                    final Dialog dialog = new Dialog(MapActivity.this, R.style.CustomDialog1);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    final SocialDialogBinding socialBinding = DataBindingUtil.inflate(LayoutInflater.from(MapActivity.this), R.layout.social_dialog, null, false);
                    dialog.setContentView(socialBinding.getRoot());
                    dialog.show();
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    socialBinding.tvFacebook.setOnClickListener(view -> {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://www.facebook.com/exampleapp/"));
                        startActivity(intent);
                    });
                    socialBinding.tvInstagram.setOnClickListener(view -> {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://www.instagram.com/exampleapp/"));
                        startActivity(intent);
                    });
                    socialBinding.tvTwitter.setOnClickListener(view -> {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://twitter.com/exampleapp"));
                        startActivity(intent);
                    });
                    socialBinding.tvCancel.setOnClickListener(view -> dialog.dismiss());
                    break;
                }
                case R.id.btnAnchorAlarm:
                case R.id.ivAlarm:
                    binding.mSlideLayer.closeLayer(true);
                    // Nothing happens without a map and a position. The camera jumps to the vessel
                    // and the alarm is set around the position captured at that moment.
                    if (googleMap != null && currentLocation != null) {
                        double lat = currentLocation.getLatitude(), lng = currentLocation.getLongitude();
                        LatLng ll = new LatLng(lat, lng);
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(ll, 16.5f));
                        new SetAlarmDialog(MapActivity.this, radius -> {
                            // radius is given in feet, the circle needs meters
                            if (alarmCircle == null) {
                                // The circle centre is the position captured when the dialog
                                // opened. For a 100 ft pick the radius is 100 × 0.3048 = 30.48 m;
                                // a second pick only resizes the existing circle.
                                alarmCircle = googleMap.addCircle(new CircleOptions()
                                        .center(new LatLng(lat, lng))
                                        .radius(radius * 0.3048)
                                        .strokeColor(ContextCompat.getColor(MapActivity.this, R.color.blue))
                                        .fillColor(ContextCompat.getColor(MapActivity.this, R.color.blue)));
                            } else {
                                alarmCircle.setRadius(radius * 0.3048);
                            }
                        }).setDialogDismiss(dialogInterface -> {
                            // On close the stored setting decides. With no alarm the circle is
                            // removed and the stop button hidden; with an active alarm the centre
                            // is stored so onLocationChanged can measure drift from it. The menu
                            // status follows either way.
                            if (!application.isAlarm()) {
                                if (alarmCircle != null) {
                                    alarmCircle.remove();
                                    alarmCircle = null;
                                }
                                binding.btnAnchorAlarm.setVisibility(View.GONE);
                            } else {
                                binding.btnAnchorAlarm.setVisibility(View.VISIBLE);
                                application.setAlarmLatLongs(lat, lng);
                            }
                            binding.sidMenuView.alarmStatus.setText(application.isAlarm() ? "ON" : "OFF");
                            binding.sidMenuView.alarmStatus.setTextColor(application.isAlarm() ? Color.GREEN : Color.RED);
                        });
                    }
                    break;
                // Stopping from the on-screen button: setAlarm(0) turns isAlarm off, then the
                // circle, button and menu status follow.
                case R.id.btn_stop_alarm:
                    application.setAlarm(0);
                    if (alarmCircle != null) {
                        alarmCircle.remove();
                        alarmCircle = null;
                    }
                    binding.btnAnchorAlarm.setVisibility(View.GONE);
                    binding.sidMenuView.alarmStatus.setText(application.isAlarm() ? "ON" : "OFF");
                    binding.sidMenuView.alarmStatus.setTextColor(application.isAlarm() ? Color.GREEN : Color.RED);
                    break;
                case R.id.checkList:
                    Utils.logEvent(MapActivity.this, "checklist_view", null);
                    startActivity(new Intent(MapActivity.this, ChecklistActivity.class));
                    break;
                case R.id.contactUs: {
                    Utils.logEvent(MapActivity.this, "contact_us", null);
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:info@app.example"));
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Example App contact");
                    intent.putExtra(Intent.EXTRA_TEXT, "Example App ");
                    startActivity(Intent.createChooser(intent, "Example App"));
                    break;
                }
                case R.id.floatPlan: {
                    binding.mSlideLayer.closeLayer(true);
                    Utils.logEvent(MapActivity.this, "float_plan_view", null);
                    // Float plan dialog: the same template text is offered by email or by SMS.
                    final Dialog dialog = new Dialog(MapActivity.this, R.style.CustomDialog);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.getWindow().setDimAmount(0);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    final FilePlanDialogBinding planBinding = DataBindingUtil.inflate(LayoutInflater.from(MapActivity.this), R.layout.file_plan_layout, null, false);
                    dialog.setContentView(planBinding.getRoot());
                    DisplayMetrics metrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    // about 70% of the screen width
                    int dialogWidth = metrics.widthPixels / 100 * 70;
                    dialog.getWindow().setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
                    dialog.show();
                    // The template's labels are sent blank; the user fills them in inside the mail
                    // or messaging app.
                    final StringBuilder builder = new StringBuilder();
                    builder.append("Hi,\n");
                    builder.append(" \n");
                    builder.append("Sending you this information about my trip in case of an emergency. This is where I am going and when I plan to return. Please contact the authorities if you do not hear from me within an hour of my intended time. Thanks! \n");
                    builder.append(" \n");
                    builder.append("Name:  \n");
                    builder.append(" \n");
                    builder.append("Phone Number:  \n");
                    builder.append(" \n");
                    builder.append("Vessel Description & CF Number: \n");
                    builder.append(" \n");
                    builder.append("Number of Passengers & Crew: \n");
                    builder.append(" \n");
                    builder.append("Departure Location: \n");
                    builder.append(" \n");
                    builder.append("Departure Date/Time: \n");
                    builder.append(" \n");
                    builder.append("Destinatnion Location: \n");
                    builder.append(" \n");
                    builder.append("Contact Date/Time: \n");
                    planBinding.btnEmail.setOnClickListener(view -> {
                        Utils.logEvent(MapActivity.this, "float_plan_email", null);
                        dialog.dismiss();
                        // A mailto URI with no address lets the user choose recipients in the mail
                        // app.
                        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "", null));
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "FLOAT PLAN UPDATE");
                        emailIntent.putExtra(Intent.EXTRA_TEXT, builder.toString());
                        startActivity(Intent.createChooser(emailIntent, "Send float plan..."));
                    });
                    planBinding.btnText.setOnClickListener(view -> {
                        // SMS intent with the template as body; the type string targets the
                        // messaging app.
                        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                        smsIntent.putExtra("sms_body", builder.toString());
                        smsIntent.setType("vnd.android-dir/mms-sms");
                        startActivity(smsIntent);
                    });
                    planBinding.btnNo.setOnClickListener(view -> dialog.dismiss());
                    break;
                }
                case R.id.fvDropdown:
                    // Favourites screen; a favourite picked there returns with
                    // REQUEST_CODE_SELECT_POI and goes to setStartFinishPoint.
                    startActivityForResult(new Intent(MapActivity.this, FavoriteActivity.class), REQUEST_CODE_SELECT_POI);
                    break;
                case R.id.ivBoat:
                case R.id.settings: {
                    // When isPirate is true, neither the vessel image nor the settings row opens
                    // anything.
                    if (application.isPirate()) {
                        return;
                    }
                    Intent intent = new Intent(MapActivity.this, SettingsActivity.class);
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.slide_in_left, R.anim.no_anim);
                    break;
                }
                case R.id.ivChartType:
                    if (binding.sidMenuView.typeCBs.getVisibility() == View.VISIBLE) {
                        binding.sidMenuView.typeCBs.setVisibility(View.GONE);
                        binding.sidMenuView.spChartType.setImageResource(R.drawable.ic_arrow_down);
                    } else {
                        binding.sidMenuView.typeCBs.setVisibility(View.VISIBLE);
                        binding.sidMenuView.spChartType.setImageResource(R.drawable.ic_arrow_up);
                    }
                    break;
                // Logout asks first; only the Send button calls application.logout, while close
                // and cancel just dismiss.
                case R.id.ivLogout: {
                    final Dialog dialog = new Dialog(MapActivity.this, R.style.CustomDialog);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    final LogoutDialogBinding logoutBinding = DataBindingUtil.inflate(LayoutInflater.from(MapActivity.this), R.layout.logout_dialog, null, false);
                    dialog.setContentView(logoutBinding.getRoot());
                    dialog.show();
                    dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
                    logoutBinding.btnSend.setOnClickListener(view -> {
                        dialog.dismiss();
                        application.logout();
                    });
                    logoutBinding.ivClose.setOnClickListener(view -> dialog.dismiss());
                    logoutBinding.btnCancel.setOnClickListener(view -> dialog.dismiss());
                    break;
                }
                case R.id.ivOverlay:
                    if (binding.sidMenuView.overlayCBs.getVisibility() == View.VISIBLE) {
                        binding.sidMenuView.overlayCBs.setVisibility(View.GONE);
                        binding.sidMenuView.spOverlay.setImageResource(R.drawable.ic_arrow_down);
                    } else {
                        binding.sidMenuView.overlayCBs.setVisibility(View.VISIBLE);
                        binding.sidMenuView.spOverlay.setImageResource(R.drawable.ic_arrow_up);
                    }
                    break;
                case R.id.ivPointsOfInterest:
                    if (binding.sidMenuView.poiView.poiItemList.getVisibility() == View.VISIBLE) {
                        binding.sidMenuView.poiView.poiItemList.setVisibility(View.GONE);
                        binding.sidMenuView.spPOIs.setImageResource(R.drawable.ic_arrow_down);
                    } else {
                        binding.sidMenuView.poiView.poiItemList.setVisibility(View.VISIBLE);
                        binding.sidMenuView.spPOIs.setImageResource(R.drawable.ic_arrow_up);
                    }
                    break;
                // Legend dialog is cancelable and full height, with links to the policy, terms and
                // about pages.
                case R.id.legendLayout: {
                    Utils.logEvent(MapActivity.this, "legend_view", null);
                    final Dialog dialog = new Dialog(MapActivity.this, R.style.CustomDialog3);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(true);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    final LegendDialogBinding legendBinding = DataBindingUtil.inflate(LayoutInflater.from(MapActivity.this), R.layout.legend_layout, null, false);
                    dialog.setContentView(legendBinding.getRoot());
                    dialog.show();
                    dialog.getWindow().setLayout(width, WindowManager.LayoutParams.MATCH_PARENT);
                    legendBinding.ivClose.setOnClickListener(view -> dialog.dismiss());
                    legendBinding.tvPrivacyPolicy.setOnClickListener(view -> {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://www.app.example/privacy-policy/"));
                        startActivity(intent);
                    });
                    legendBinding.tvTermsOfUser.setOnClickListener(view -> {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://www.app.example/terms-of-use/"));
                        startActivity(intent);
                    });
                    legendBinding.tvAbout.setOnClickListener(view -> {
                        Utils.logEvent(MapActivity.this, "about_us", null);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://app.example/learn-more/"));
                        startActivity(intent);
                    });
                    break;
                }
                // Expands or collapses the map-type boxes; the analytics event is logged only when
                // opening.
                case R.id.mapType:
                    if (binding.sidMenuView.chartView.getVisibility() == View.VISIBLE) {
                        binding.sidMenuView.chartView.setVisibility(View.GONE);
                        binding.sidMenuView.spMapType.setImageResource(R.drawable.ic_arrow_down);
                    } else {
                        Utils.logEvent(MapActivity.this, "map_type_view", null);
                        binding.sidMenuView.chartView.setVisibility(View.VISIBLE);
                        binding.sidMenuView.spMapType.setImageResource(R.drawable.ic_arrow_up);
                    }
                    break;
                case R.id.myFriends:
                    Utils.logEvent(MapActivity.this, "my_friend_view", null);
                    startActivity(new Intent(MapActivity.this, ChatThreadActivity.class));
                    break;
                case R.id.shareApp: {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://app.example"));
                    startActivity(intent);
                    break;
                }
                // Saved places screen; a spot picked there returns with REQUEST_CODE_SELECT_POI.
                case R.id.spDropdown:
                    startActivityForResult(new Intent(MapActivity.this, SavedPlacesActivity.class), REQUEST_CODE_SELECT_POI);
                    break;
            }
        }
    };

    /**
     * Handles the floating map buttons: channel aids, recentre, helm menu, camera view and adding
     * a crowd pin.
     */
    View.OnClickListener clickListeners = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.ivChannelMarker:
                    // The toggle is refused while channel aids are still downloading. Otherwise
                    // ticking the menu box fires onOverlayChangedListener, which stores the
                    // setting again and reloads the aids.
                    if (!downloadChannelMarkers.isDownloading()) {
                        application.setChannelMarker(!application.isChannelMarker());
                        binding.sidMenuView.cbChannelMarkers.setChecked(application.isChannelMarker());
                    } else {
                        KWToast.showInfoMessage(MapActivity.this, "Loading Data. Please wait ...");
                    }
                    break;
                case R.id.slide_arrow:
                    binding.mSlideLayer.closeLayer(true);
                    binding.sidMenuView.searchBar.setText("");
                    break;
                case R.id.returnButton:
                    binding.mSlideLayer.closeLayer(true);
                    break;
                // Jumps to the vessel at zoom 16.5 and flips focusCurrentLocation; without a map
                // or position nothing happens.
                case R.id.btnRecentre:
                    if (googleMap != null && currentLocation != null) {
                        double lat = currentLocation.getLatitude(), lng = currentLocation.getLongitude();
                        LatLng ll = new LatLng(lat, lng);
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(ll, 16.5f));
                        focusCurrentLocation = !focusCurrentLocation;
                    }
                    break;
                // Opens the sliding side menu and logs the helm view.
                case R.id.ivPOI:
                    Intent intent = new Intent(MapActivity.this, POIsActivity.class);
                    binding.mSlideLayer.openLayer(true);
                    Utils.logEvent(MapActivity.this, "helm_view", null);
                    break;
                // When isPirate is true the sign-in dialog opens instead. Otherwise the camera
                // view opens directly once its notice has been dismissed for good, or after the
                // notice's OK.
                case R.id.ivCaptain:
                    if (application.isPirate()) {
                        new SignInDialog(MapActivity.this);
                        return;
                    }
                    if (application.isARDontShow()) {
                        Intent aIntent = new Intent(MapActivity.this, AugmentedRealityLocationActivity.class);
                        startActivityForResult(aIntent, REQUEST_CODE_OPEN_AR);

                    } else {
                        Utils.logEvent(MapActivity.this, "camera_view", null);
                        final Dialog dialog = new Dialog(MapActivity.this, R.style.CustomDialog);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(false);
                        dialog.getWindow().setDimAmount(0);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        final ARDialogBinding ARdialogBinding = DataBindingUtil.inflate(LayoutInflater.from(MapActivity.this), R.layout.dialog_ar, null, false);
                        dialog.setContentView(ARdialogBinding.getRoot());
                        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
                        dialog.show();
                        ARdialogBinding.btnOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Utils.logEvent(MapActivity.this, "camera_ok", null);
                                dialog.dismiss();

                                if (ARdialogBinding.cbAR.isChecked()) {

                                    application.setARDontShow(true);
                                }
                                Intent aIntent = new Intent(MapActivity.this, AugmentedRealityLocationActivity.class);
                                startActivityForResult(aIntent, REQUEST_CODE_OPEN_AR);
                            }
                        });
                    }
                    break;
                case R.id.ivBottomRight:
                    // Adding a crowd pin needs a current position, since an SOS posts from it.
                    if (currentLocation != null) {
                        showAddCSDialog();

                    } else {
                        KWToast.showErrorMessage(MapActivity.this, "Could not get current location");
                    }
                    break;
            }
        }
    };

    /**
     * Side-menu overlay boxes: the zone box redraws zones, the channel box reloads aids for the
     * map centre, and the ICW and AIS boxes are forced back off with a message.
     */
    private final CompoundButton.OnCheckedChangeListener onOverlayChangedListener = (buttonView, isChecked) -> {

        if (buttonView.getId() == R.id.cb_wakezone) {
            application.setWakeZone(isChecked);
            drawZones();
        } else if (buttonView.getId() == R.id.cb_channel_markers) {
            // Refused while aids download; setOverlays below then resets the box to the stored
            // setting.
            if (!downloadChannelMarkers.isDownloading()) {
                application.setChannelMarker(isChecked);
                binding.ivChannelMarker.setImageResource(application.isChannelMarker() ? R.drawable.channel_marker_on : R.drawable.channel_marker_off);
                fetchChannelMarkers(mapCenterLocation);
            } else {
                KWToast.showInfoMessage(MapActivity.this, "Loading Data. Please wait ...");
            }
        } else if (buttonView.getId() == R.id.cb_icw) {
            application.setICW(0);
            KWToast.showErrorMessage(MapActivity.this, "This feature is not supported yet.");
        } else if (buttonView.getId() == R.id.cb_ais) {
            application.setAIS(0);
            KWToast.showErrorMessage(MapActivity.this, "This feature is not supported yet.");
        }
        // setOverlays writes the stored settings back to all four boxes. A box whose state differs
        // from its setting fires this listener once more, which is how a ticked ICW or AIS box
        // ends up unchecked.
        setOverlays();
    };

    /**
     * Listener for share location check
     *
     * Any checkbox in the share location group triggers the same full update. Which box changed is
     * not passed on.
     */
    private final CompoundButton.OnCheckedChangeListener onShareLocationChangedListener = (buttonView, isChecked) -> updateShareLocation();

    /**
     * Click listener for weather icons.
     */
    private final View.OnClickListener onClickWxIconsListener = view -> {

        // When isPirate is true the sign-in dialog opens instead of the weather screen.
        if (KnowWake.getInstance().isPirate()) {
            new SignInDialog(MapActivity.this);
            return;
        }
        Intent scrollingIntent = new Intent(MapActivity.this, WeatherActivity.class);
        // The tapped icon's view ID goes in "scroll", alongside the selected station's ID, names
        // and coordinates.
        scrollingIntent.putExtra("scroll", view.getId());
        scrollingIntent.putExtra("id", selectedStation.getId());
        scrollingIntent.putExtra("stationName", selectedStation.getName());
        scrollingIntent.putExtra("locationName", binding.sidMenuView.wxView.tvLocationName.getText().toString());
        scrollingIntent.putExtra("lat", selectedStation.getLat());
        scrollingIntent.putExtra("lng", selectedStation.getLng());
        startActivity(scrollingIntent);

    };

    public MapActivity() {
    }

    /**
     * Every notification refreshes the unread badge. Approval, rejection and two activity-opening
     * actions also reload pending POI requests, but only once the map exists, since those markers
     * live in a map collection.
     */
    @Override
    protected void onNotificationReceived(Intent data) {
        super.onNotificationReceived(data);
        getChatThreads();
        String action = data.getStringExtra("action");
        if (("NEW_POI_APPROVED".equals(action) || "NEW_POI_REJECTED".equals(action) ||
                "OPEN_ACTIVITY_5".equals(action) || "OPEN_ACTIVITY_6".equals(action)) && googleMap != null)
            getPOIRequests();
    }

    /**
     * Skipped when isPirate is true. The badge shows unread messages plus friend requests, e.g. 2
     * + 1 = 3, and hides at 0; a missing field throws inside the try and leaves the badge
     * unchanged.
     */
    void getChatThreads() {
        if (application.isPirate())
            return;
        new HttpRequest(this, "chatThreads", HttpParamBuilder.getChatThreadsURL(application.getUser_2().getUserId()), (tag, result, error) -> {
            if (result != null && error == null) {
                try {
                    int unreadMsg = result.getInt("totalunReadCounts");
                    int totalFriendRequests = result.getInt("totalFriendsRequests");
                    FRIEND_REQUESTS_COUNT = totalFriendRequests;
                    MESSAGES_COUNT = unreadMsg;
                    int pendingRequests = unreadMsg + totalFriendRequests;
                    binding.sidMenuView.pendingRequests.setText(String.valueOf(pendingRequests));
                    binding.sidMenuView.pendingRequests.setVisibility(pendingRequests > 0 ? View.VISIBLE : View.GONE);
                } catch (Exception ignored) {
                }
            }
        }, false, getString(R.string.please_wait)).execute();
    }

    /**
     * Lays out the screen, loads zones, requests the map, builds the location client, wires the
     * listeners, and starts the timer, favourites and weather-station loads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map);
        application = KnowWake.getInstance();
        Utils.logEvent(this, "home_view", null);
        // Zone colours must exist before any zone drawing, which first happens in onMapReady.
        dayChecker();
        try {
            // Bundled zones until an updated zone file has been downloaded
            if (TextUtils.isEmpty(application.getLastUpdatedWakeZone())) {
                InputStream is = getAssets().open("routes.plist");
                PListDict obj_dict = (PListDict) PListParser.parse(is);
                array = obj_dict.getPListArray("zones");
            } else {
                // checkNewResourceUpdate reads this same path after each zone download. Any file
                // or parse error is printed and leaves array null, so no zones are drawn.
                String path = getFilesDir() + "/zone.plist";
                Log.e(TAG, "parseUpdatedPOIs: " + path);
                FileInputStream fis = new FileInputStream(path);
                PListDict obj_dict = (PListDict) PListParser.parse(fis);
                array = obj_dict.getPListArray("zones");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Same integer order as elsewhere: a 720-pixel screen gives 720 / 100 = 7, then 7 × 85 =
        // 595.
        width = (displayMetrics.widthPixels / 100) * 85;
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady arrives later on the main thread; until then googleMap is null and the
        // drawing paths that check it return early.
        mapFragment.getMapAsync(this);


        // Without Play services no location client is built, and onStart, onResumeStuff, onPause
        // and onStop all skip it because they check for null.
        if (checkPlayServices()) {
            buildGoogleApiClient();
            createLocationRequest();
        }


        // DoubleClick tells single taps from double taps: one tap recentres at the current zoom,
        // two taps zoom to 16.5 and show the coordinates banner.
        binding.ivFocusUserLocation.setOnClickListener(new DoubleClick(new DoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                reCentre();
            }

            @Override
            public void onDoubleClick(View v) {
                reCentreAndZoom();
            }
        }));

        binding.ivChannelMarker.setOnClickListener(clickListeners);
        binding.btnRecentre.setOnClickListener(clickListeners);
        binding.ivPOI.setOnClickListener(clickListeners);
        binding.ivBottomRight.setOnClickListener(clickListeners);
        binding.ivCaptain.setOnClickListener(clickListeners);
        binding.slideArrow.setOnClickListener(clickListeners);
        binding.sidMenuView.returnButton.setOnClickListener(clickListeners);
        binding.sidMenuView.about.setOnClickListener(homeScreenListener);
        binding.sidMenuView.beSocial.setOnClickListener(homeScreenListener);
        binding.sidMenuView.shareApp.setOnClickListener(homeScreenListener);
        binding.sidMenuView.legendLayout.setOnClickListener(homeScreenListener);
        binding.sidMenuView.contactUs.setOnClickListener(homeScreenListener);
        binding.sidMenuView.ivLogout.setOnClickListener(homeScreenListener);
        binding.sidMenuView.floatPlan.setOnClickListener(homeScreenListener);
        binding.sidMenuView.ivPointsOfInterest.setOnClickListener(homeScreenListener);
        binding.sidMenuView.mapType.setOnClickListener(homeScreenListener);
        binding.sidMenuView.ivChartType.setOnClickListener(homeScreenListener);
        binding.sidMenuView.ivOverlay.setOnClickListener(homeScreenListener);
        binding.sidMenuView.ivBoat.setOnClickListener(homeScreenListener);
        binding.sidMenuView.settings.setOnClickListener(homeScreenListener);
        binding.sidMenuView.poiView.fvDropdown.setOnClickListener(homeScreenListener);
        binding.sidMenuView.bcDropdown.setOnClickListener(homeScreenListener);
        binding.sidMenuView.bcOptions.setOnClickListener(homeScreenListener);
        binding.sidMenuView.poiView.spDropdown.setOnClickListener(homeScreenListener);
        binding.sidMenuView.chatMessage.setOnClickListener(homeScreenListener);
        binding.sidMenuView.myFriends.setOnClickListener(homeScreenListener);
        binding.sidMenuView.checkList.setOnClickListener(homeScreenListener);
        binding.sidMenuView.ivAlarm.setOnClickListener(homeScreenListener);
        binding.btnAnchorAlarm.setOnClickListener(homeScreenListener);
        binding.alarmView.btnStopAlarm.setOnClickListener(homeScreenListener);
        // The layer sticks to the left edge, and tapping it does not toggle its state.
        binding.mSlideLayer.setStickTo(SlidingLayer.STICK_TO_LEFT);
        binding.mSlideLayer.setChangeStateOnTap(false);
        binding.slideArrow.setVisibility(View.GONE);
        binding.fadeBlackScreen.setVisibility(View.GONE);

        binding.rlSpeedView.setOnClickListener(view -> {
            Utils.logEvent(MapActivity.this, "home_preference_view", null);
            startActivity(new Intent(MapActivity.this, PreferencesActivity.class));
            overridePendingTransition(android.R.anim.slide_in_left, R.anim.no_anim);
        });
        binding.sidMenuView.poisStatus.setOnClickListener(poiClickListener);
        binding.sidMenuView.ivWakeZone.setOnClickListener(poiClickListener);
        binding.sidMenuView.poiView.ivSavedPlaces.setOnClickListener(poiClickListener);
        binding.sidMenuView.poiView.ivFavorites.setOnClickListener(poiClickListener);
        binding.sidMenuView.ivShareLocation.setOnClickListener(poiClickListener);
        binding.sidMenuView.shareLocationStatus.setOnClickListener(poiClickListener);
        binding.sidMenuView.breadcrumbsStatus.setOnClickListener(poiClickListener);
        binding.btnStopTracks.setOnClickListener(poiClickListener);
        // An empty listener for now; setWXData replaces it once weather data arrives.
        binding.sidMenuView.wxView.craftAdvisory.setOnClickListener(view -> {
        });
        // The station search needs a station, which getWxData creates from the first position.
        binding.sidMenuView.wxView.btnSearchStations.setOnClickListener(v -> {
            if (KnowWake.getInstance().isPirate()) {
                new SignInDialog(MapActivity.this);
                return;
            }
            if (selectedStation == null)
                return;
            Intent stationIntent = new Intent(MapActivity.this, StationsActivity.class);
            stationIntent.putExtra("lat", selectedStation.getLat());
            stationIntent.putExtra("lng", selectedStation.getLng());
            stationIntent.putExtra("id", selectedStation.getId());
            stationIntent.putExtra("stationName", selectedStation.getName());
            stationIntent.putExtra("locationName", binding.sidMenuView.wxView.tvLocationName.getText().toString());
            startActivity(stationIntent);
        });

        // onOpen shows the dimming screen and side bars. onClose hides them, reloads POIs once if
        // a menu toggle asked for it, and clears the search bar's focus.
        binding.mSlideLayer.setOnInteractListener(new SlidingLayer.OnInteractListener() {
            @Override
            public void onOpen() {
                binding.slideArrow.setVisibility(View.VISIBLE);
                binding.cheetBar.setVisibility(View.VISIBLE);
                binding.fadeBlackScreen.setVisibility(View.VISIBLE);
                binding.cheetBarBottom.setVisibility(View.VISIBLE);
            }

            @Override
            public void onShowPreview() {

            }

            @Override
            public void onClose() {
                binding.slideArrow.setVisibility(View.GONE);
                binding.cheetBar.setVisibility(View.GONE);
                binding.fadeBlackScreen.setVisibility(View.GONE);
                binding.cheetBarBottom.setVisibility(View.GONE);
                if (shallRefreshPOI) {
                    shallRefreshPOI = false;
                    fetchPOIs();
                }
                binding.sidMenuView.searchBar.clearFocus();
            }

            @Override
            public void onOpened() {
            }

            @Override
            public void onPreviewShowed() {
            }

            @Override
            public void onClosed() {
            }
        });
        // Turning depth mode off also removes the last depth pin.
        binding.depthView.setOnClickListener(v -> {
            enableDepth = !enableDepth;
            binding.depthView.setBackgroundResource(enableDepth ? R.drawable.depth_on : R.drawable.depth_off);
            if (!enableDepth && depthMarker != null)
                depthMarker.remove();
        });

        // Shows or hides the content panel and swaps the show/hide icon to match.
        binding.ivShowHide.setOnClickListener(view -> {
            if (binding.rlContent.getVisibility() == View.VISIBLE) {
                binding.rlContent.setVisibility(View.GONE);
                binding.ivShowHide.setImageResource(R.drawable.show);
            } else {
                binding.rlContent.setVisibility(View.VISIBLE);
                binding.ivShowHide.setImageResource(R.drawable.hide);
            }
        });

        // The downloaders are created here, before any online-users reply can reach
        // checkNewResourceUpdate.
        updateResources = new UpdateResources(this, false);
        downloadJsonPOI = new DownloadJsonPOI(this);
        downloadWakeZone = new DownloadWakeZone(this);
        downloadChannelMarkers = new DownloadChannelMarkers(this);


        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setSearchView();
        saveDeviceToken();
        getWxStations();
        // Starts polling every five seconds, after a first five-second delay.
        scheduleTimer();
        fetchFavorites();
        setUpOptions();
        Log.e(TAG, "onCreate: MapActivity");
        // initChartType attaches its listeners before ticking the boxes, so any box whose state
        // changes runs through its listener once. initShareLocation ticks its boxes first and
        // attaches after, so no share request is sent at start.
        initChartType();
        initShareLocation();

        // The terms notice, followed by the depth notice, appears only when the screen was not
        // opened to show a shared item.
        if (sharedTrip == null && sharedPoi == null && sharedLocation == null && sharedSos == null && sharedPermPoi == null && navAlertDialog == null)
            showNavAlertDialog();

        // Accounts where isPirate is true lose the friends, sharing, saved-spot, favourites,
        // alarm, tracks and settings rows. Their sign-in button restarts at the sign-in screen in
        // a new task.
        if (application.isPirate()) {
            binding.sidMenuView.ivFriends.setVisibility(View.GONE);
            binding.sidMenuView.lineFriend.setVisibility(View.GONE);
            binding.sidMenuView.ivShareLocation.setVisibility(View.GONE);
            binding.sidMenuView.lineShareLocation.setVisibility(View.GONE);
            binding.sidMenuView.poiView.ivSavedPlaces.setVisibility(View.GONE);
            binding.sidMenuView.poiView.lineSavedSpots.setVisibility(View.GONE);
            binding.sidMenuView.poiView.ivFavorites.setVisibility(View.GONE);
            binding.sidMenuView.poiView.lineFavorites.setVisibility(View.GONE);
            binding.sidMenuView.ivAlarm.setVisibility(View.GONE);
            binding.sidMenuView.lineAlarm.setVisibility(View.GONE);
            binding.sidMenuView.ivBreadcrumbs.setVisibility(View.GONE);
            binding.sidMenuView.lineBreadcrumbs.setVisibility(View.GONE);
            binding.sidMenuView.settings.setVisibility(View.GONE);
            binding.sidMenuView.lineSettings.setVisibility(View.GONE);
            binding.sidMenuView.btnSignIn.setOnClickListener(view -> {
                Intent i = new Intent(MapActivity.this, SelectSignInActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            });
        }
        binding.sidMenuView.manageFriends.setOnClickListener(v -> {
            startActivity(new Intent(this, SelectFriendActivity.class));
        });
        binding.sidMenuView.manageGroups.setOnClickListener(v -> {
            Intent i = new Intent(MapActivity.this, FriendActivity.class);
            i.putExtra("isGroup", true);
            startActivity(i);
        });

        // "lat" and "lng" arrive as strings; a non-numeric value makes parseDouble throw out of
        // onCreate, and a missing one leaves 0.
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("lat"))
                poiLat = Double.parseDouble(getIntent().getStringExtra("lat"));
            if (getIntent().hasExtra("lng"))
                poiLng = Double.parseDouble(getIntent().getStringExtra("lng"));
        }
        // The banner drops to 0.3 alpha over 3 s, then the zero-length fade-in restores full alpha
        // at once; the listener shows the view at the start and hides it at the end.
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(binding.latLngView, "alpha", 1f, 0.3f);
        fadeOut.setDuration(3000);

        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(binding.latLngView, "alpha", 0.3f, 1f);
        fadeIn.setDuration(0);
        animationSet = new AnimatorSet();
        animationSet.play(fadeIn).after(fadeOut);
        animationSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.latLngView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                binding.latLngView.setVisibility(View.VISIBLE);
            }
        });
        // The version line is underlined and opens the store page. checkNewResourceUpdate later
        // overwrites its text with the server's version string.
        SpannableString ss = new SpannableString(String.format(getString(R.string.kw_version), "5.0"));
        ss.setSpan(new UnderlineSpan(), 0, ss.length(), 0);
        binding.sidMenuView.tvVersion.setText(ss);
        binding.sidMenuView.tvVersion.setOnClickListener(v -> {
            Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dralenix.android"));
            startActivity(browse);
        });
    }

    /**
     * Reads the whole file into memory and decodes it with the given charset; I/O errors pass to
     * the caller.
     */
    static String readFile(String path, Charset encoding) throws IOException {
        byte[] encoded = Files.readAllBytes(Paths.get(path));
        return new String(encoded, encoding);
    }

    /**
     * Starts the weather-station download; both callbacks are empty, so completion or failure
     * changes nothing on this screen.
     */
    private void getWxStations() {
        DownloadWxStations downloadWxStations = new DownloadWxStations(this);
        downloadWxStations.startDownloading(new OnDownloadCompleteListener() {
            @Override
            public void onDownloadCompleted() {
            }

            @Override
            public void onDownloadFailed() {
            }
        });
    }

    // Polls online users near the last known position every 5 seconds
    private void scheduleTimer() {
        timer = new Timer();
        // run executes on the Timer's own thread. fetchOnlineUsers posts its view changes through
        // runOnUiThread.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                countTimer++;
                if (!TextUtils.isEmpty(lattitude) && !TextUtils.isEmpty(longitude)) {
                    fetchOnlineUsers(lattitude, longitude);
                }
            }
        }, 5000, 5000);
    }

    /**
     * Stops the poll, removes a shared trip's line, then clears every shared item, so the next
     * instance does not treat itself as opened for a share.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null)
            timer.cancel();
        if (sharedTrip != null && sharedTrip.getPolyLine() != null)
            sharedTrip.getPolyLine().remove();
        sharedTrip = null;
        sharedPoi = null;
        sharedLocation = null;
        sharedSos = null;
        sharedPermPoi = null;
    }

    /**
     * Connecting leads to onConnected, which reads the last known position and starts updates.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (googleApiClient != null)
            googleApiClient.connect();
    }

    @Override
    public void onResume() {
        super.onResume();

        // this is to clear all the notification on phone statusBar
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Clears this app's notifications from the status bar on each resume.
        notificationManager.cancelAll();

        // The stored map type is applied only when online; fetchPOIs switches to the normal type
        // when offline.
        if (Utils.isNetworkConnected(this) && googleMap != null)
            googleMap.setMapType(application.getMapType());

        // Refreshes the unread-message and friend-request badge on each return to this screen.
        getChatThreads();

        // Restarts updates that onPause stopped, but only when the client is already connected;
        // otherwise onConnected starts them.
        onResumeStuff();

        checkPOIstatus();

        if (application.isPirate()) {
            binding.sidMenuView.boatName.setVisibility(View.GONE);
            binding.sidMenuView.btnSignIn.setVisibility(View.VISIBLE);
        } else {
            binding.sidMenuView.boatName.setVisibility(View.VISIBLE);
            binding.sidMenuView.btnSignIn.setVisibility(View.GONE);
            binding.sidMenuView.boatName.setText(application.getUser_2().getVesselName());
        }
        Utils.setVesselImage(this, application.getUser_2().getUser_avatar_profile(), binding.sidMenuView.ivBoat);
        Utils.setVesselImage(this, application.getUser_2().getUser_avatar_profile(), binding.sidMenuView.SLimage);

        // Brings the dim screen and side bars in line with the layer's state, which may have
        // changed while another screen was in front.
        if (binding.mSlideLayer.isOpened()) {
            if (binding.fadeBlackScreen.getVisibility() == View.GONE)
                binding.fadeBlackScreen.setVisibility(View.VISIBLE);
            if (binding.cheetBar.getVisibility() == View.GONE)
                binding.cheetBar.setVisibility(View.VISIBLE);
            if (binding.cheetBarBottom.getVisibility() == View.GONE)
                binding.cheetBarBottom.setVisibility(View.VISIBLE);
        } else {
            if (binding.fadeBlackScreen.getVisibility() == View.VISIBLE)
                binding.fadeBlackScreen.setVisibility(View.GONE);
            if (binding.cheetBar.getVisibility() == View.VISIBLE)
                binding.cheetBar.setVisibility(View.GONE);
            if (binding.cheetBarBottom.getVisibility() == View.VISIBLE)
                binding.cheetBarBottom.setVisibility(View.GONE);
        }

        // Before the first position currentLocation is null; the first read throws and the catch
        // skips the marker, tracks and weather until a later resume, while displayLocation handles
        // the first position.
        try {
            double lat_ = currentLocation.getLatitude();
            double lng_ = currentLocation.getLongitude();
            if (googleMap != null) {
                if (vesselMarker == null) {
                    // MARKER DEFAULTS SETTINGS....
                    LatLng latLng = new LatLng(lat_, lng_);
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(latLng);
                    markerOptions.flat(true);
                    markerOptions.visible(false);
                    markerOptions.anchor(0.5f, 0.5f);
                    vesselMarker = googleMap.addMarker(markerOptions);

                }
                // The vessel icon reloads on each resume, picking up any avatar change made
                // elsewhere.
                setVesselMarker(this, application.getUser_2().getUser_avatar_map(), vesselMarker);

                // Redraws saved tracks from breadcrumbArrayList, which fetchBreadcrumbs fills
                // after onMapReady.
                drawBreadcrumbs();
                // Requests weather only when the station is new or changed.
                getWxData();
            }
        } catch (Exception ignore) {
        }

        // SPEED UNIT
        switch (application.getUser_2().getSpeedUnit()) {
            // Speed unit codes: "0" km/hr, "1" knots, "2" mph; any other code leaves the label as
            // it was.
            case "0":
                binding.textView4.setText("km/hr");
                break;
            case "1":
                binding.textView4.setText("kts");
                break;
            case "2":
                binding.textView4.setText("mph");
                break;
        }
        // DEPTH UNIT
        switch (application.getUser_2().getDepthUnit()) {
            // Depth unit codes: "0" metres, "1" feet, "2" fathoms; other codes leave the label
            // unchanged.
            case "0":
                binding.depthUnit.setText("m");
                break;
            case "1":
                binding.depthUnit.setText("ft");
                break;
            case "2":
                binding.depthUnit.setText("fath");
                break;
        }

        //fetch POI
        if (googleMap != null)
            fetchPOIs();

        // Shown once per added POI, then cleared; the rating dialog follows unless the server has
        // reported isReviewed.
        if (isPOIAdded) {
            KWToast.showSuccessMessage(this, "Your request has been received.");
            isPOIAdded = false;
            if (!isReviewed) new RatingDialogs(this);
        }


    }

    /**
     * checkLocationPermission may start a permission request and checkLocation may show the
     * settings dialog; the second runs only if the first passes, and updates start only when both
     * pass and the client is connected.
     */
    private void onResumeStuff() {

        if (checkLocationPermission() && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && checkLocation()) {
            if (googleApiClient != null && googleApiClient.isConnected()) {
                startLocationUpdates();
            }
        }

    }

    /**
     * Sizes a ListView so every row shows without scrolling: each row is measured at the list's
     * width, heights are summed, and one divider is added between each pair. Three 48-pixel rows
     * with a 2-pixel divider give 144 + 2 × 2 = 148.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        View view = null;

        // The row view is passed back to getView as the view to reuse, so only one row view exists
        // during measuring.
        for (int i = 0; i < listAdapter.getCount(); i++) {
            view = listAdapter.getView(i, view, listView);
            if (i == 0) {
                view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * The search bar opens the routing menu with a shared-element transition; the category list is
     * rebuilt whenever the category table changes.
     */
    private void setSearchView() {
        binding.sidMenuView.searchBar.setOnClickListener(view -> {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(MapActivity.this, binding.sidMenuView.searchBarView, "searchView");
            startActivityForResult(new Intent(MapActivity.this, RoutingMenuActivity.class), REQUEST_CODE_SELECT_POI, options.toBundle());
        });

        // POI category list in the side menu
        application.getKnowWakeDatabase().poIsDAO().getPOICategories().observe(this, categories -> {
            if (categories != null) {
                ArrayList<POICategory> arrayList = new ArrayList<>();
                // The static list keeps every category, including "23"; only the menu list leaves
                // that one out.
                poiCategories = categories;
                for (POICategory poICategory : categories) {
                    // category "23" is left out of the list
                    if (!poICategory.getID().equals("23")) arrayList.add(poICategory);
                }
                binding.sidMenuView.poiView.poiRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                POICategoryAdapter adapter = new POICategoryAdapter(this, arrayList);
                binding.sidMenuView.poiView.poiRecyclerView.setAdapter(adapter);
                // Fixes the list height to rows × 71 dp, rounded up to whole pixels. At 2x
                // density, 10 rows give 10 × 142 = 1420 px.
                int row = (arrayList.size()) * (int) Math.ceil(Utils.convertDpToPx(this, 71.0f));
                binding.sidMenuView.poiView.poiRecyclerView.getLayoutParams().height = row;
                // Picking a category only marks POIs for reload when the menu closes.
                adapter.setItemClickListener((view, position) -> shallRefreshPOI = true);
            }
        });

    }

    /**
     * True if GPS or network location is on. Otherwise a non-cancelable dialog offers the location
     * settings and it returns false; a provider query that throws counts as off.
     */
    private boolean checkLocation() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ignore) {
        }

        boolean network_enabled = false;
        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ignored) {
        }
        if (!gps_enabled && !network_enabled) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setMessage("KnowWake needs location service to run properly, please enable them from settings");
            builder.setNegativeButton("Open settings", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(myIntent);
                }
            });
            builder.show();
            return false;
        }
        return true;
    }

    /**
     * Sends the Firebase instance token with the user ID to the server; the response handler is
     * empty.
     */
    private void saveDeviceToken() {
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
            @Override
            public void onSuccess(InstanceIdResult instanceIdResult) {
                String newToken = instanceIdResult.getToken();
                HttpRequest httpRequest = new HttpRequest(
                        MapActivity.this,
                        "saveDeviceToken",
                        HttpParamBuilder.getSaveDeviceToken(newToken, application.getUser_2().getUserId()),
                        new HttpResponseHandler() {

                            @Override
                            public void onHttpRequestComplete(String url, JSONObject jsonObject, VolleyError error) {
                            }
                        },
                        false,
                        getString(R.string.please_wait));
                httpRequest.execute();
            }
        });
    }

    /**
     * Location updates stop whenever the screen leaves the foreground, so position updates and the
     * anchor-alarm check pause with them.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopLocationUpdates();
    }

    /**
     * Updates were already removed in onPause; onStart reconnects.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (googleApiClient != null && googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
    }

    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     * Sets up the marker collections and their click listeners, and moves the camera
     * to any shared trip, location or POI.
     */
    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {

        this.googleMap = googleMap;

        googleMap.getUiSettings().setCompassEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        googleMap.setMapType(application.getMapType());

        // The cluster manager must exist before the marker collections, which come from its
        // MarkerManager.
        setupClusterManager();

        drawZones();

        // Replaces the cluster manager set as click listener in setupClusterManager with its
        // MarkerManager, which hands each tap to the listener of the collection that owns the
        // marker.
        googleMap.setOnMarkerClickListener(mClusterManager.getMarkerManager());

        depthMarkers = mClusterManager.getMarkerManager().newCollection();
        channelMarkers = mClusterManager.getMarkerManager().newCollection();
        poiReqMarkers = mClusterManager.getMarkerManager().newCollection();
        permanentMarkers = mClusterManager.getMarkerManager().newCollection();
        paradesMarkers = mClusterManager.getMarkerManager().newCollection();
        vdfMarkers = mClusterManager.getMarkerManager().newCollection();
        diveFlagCircle = new HashMap<>();

        // Pending requests and crowd POIs share this collection; the tag's class picks the dialog.
        // Returning false lets the map's default tap handling run as well.
        poiReqMarkers.setOnMarkerClickListener(marker -> {
            if (marker.getTag() instanceof PendingPOI) {
                showPendingPOIAlertDialog(marker);
                return false;
            }
            if (marker.getTag() instanceof CrowdPOI) {
                showCrowdPOIMapMarkerInfoDialog(marker);
            }
            return false;
        });

        vdfMarkers.setOnMarkerClickListener(marker -> {
            showCrowdPOIMapMarkerInfoDialog(marker);
            return false;
        });

        channelMarkers.setOnMarkerClickListener(marker -> {
            showChannelMarkerDialog(marker);
            return false;
        });

        // Tags hold the permanent POI's JSON. The card's route button routes from the current
        // position to the POI; a delete reloads permanent pins only in favourites mode. A missing
        // field throws and the tap does nothing more.
        permanentMarkers.setOnMarkerClickListener(marker -> {

            try {
                JSONObject permPOI = (JSONObject) marker.getTag();

                String permPoiName = permPOI.getString("name");
                double lat = Double.parseDouble(permPOI.getString("lat"));
                double lng = Double.parseDouble(permPOI.getString("lng"));
                PermanentPoiCard permanentPoiCard = new PermanentPoiCard(this, permPOI);
                permanentPoiCard.setOnClickRoutListener(v -> {
                    showRouting();
                    startPOI = new POI("Current Location", String.valueOf(currentLocation.getLatitude()), String.valueOf(currentLocation.getLongitude()), "");
                    finishPOI = new POI(permPoiName, String.valueOf(lat), String.valueOf(lng), "");
                    binding.edStart.setText(startPOI.getName());
                    binding.edFinish.setText(finishPOI.getName());
                    if (startPOI != null && finishPOI != null) {
                        getRoute(startPOI, finishPOI);
                    }
                });

                permanentPoiCard.setOnDeleteListener((view, position) -> {
                    if (application.isFavorites()) {
                        fetchPermanentPOIs();
                    }
                });

            } catch (Exception ignored) {
            }
            return false;
        });


        // Parade tags hold the pin's JSON. Type "none" opens the card of the permanent POI whose
        // "ID" equals "parentPermID"; "url" opens typeData in a browser; any other type shows
        // typeData in a web-view popup. An empty type does nothing.
        paradesMarkers.setOnMarkerClickListener(marker -> {

            try {
                JSONObject permPOI = (JSONObject) marker.getTag();

                if (permPOI == null) return false;

                String permID = permPOI.optString("parentPermID");
                String name = permPOI.optString("name");
                String type = permPOI.optString("type");
                String typeData = permPOI.optString("typeData");

                if (TextUtils.isEmpty(type))
                    return false;

                if (type.equals("none")) {
                    for (Marker permMarker : permanentMarkers.getMarkers()) {
                        JSONObject permPOIforMarker = (JSONObject) permMarker.getTag();
                        String ID = permPOIforMarker.getString("ID");
                        String permPoiName = permPOIforMarker.getString("name");
                        double lat = Double.parseDouble(permPOIforMarker.getString("lat"));
                        double lng = Double.parseDouble(permPOIforMarker.getString("lng"));
                        if (ID.equals(permID)) {
                            PermanentPoiCard permanentPoiCard = new PermanentPoiCard(this, permPOIforMarker);
                            permanentPoiCard.setOnClickRoutListener(v -> {
                                showRouting();
                                startPOI = new POI("Current Location", String.valueOf(currentLocation.getLatitude()), String.valueOf(currentLocation.getLongitude()), "");
                                finishPOI = new POI(permPoiName, String.valueOf(lat), String.valueOf(lng), "");
                                binding.edStart.setText(startPOI.getName());
                                binding.edFinish.setText(finishPOI.getName());
                                if (startPOI != null && finishPOI != null) {
                                    getRoute(startPOI, finishPOI);
                                }
                            });
                            break;
                        }
                    }
                } else {
                    if (type.equals("url")) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(typeData));
                        startActivity(i);
                    } else {
                        PopUps.showWebViewPopUp(this, name, typeData);
                    }
                }
            } catch (Exception ignored) {
            }
            return false;
        });

        // Tracks load now; drawBreadcrumbs draws them on a later resume.
        fetchBreadcrumbs();

        // A saved alarm is restored from the stored centre and a radius in feet converted to
        // metres.
        if (application.isAlarm()) {
            alarmCircle = googleMap.addCircle(new CircleOptions()
                    .center(new LatLng(application.getAlarmLatitude(), application.getAlarmLongitude()))
                    .radius(application.getAlarmRadius() * 0.3048)
                    .strokeColor(ContextCompat.getColor(this, R.color.alarm_radius))
                    .fillColor(ContextCompat.getColor(this, R.color.alarm_radius)));

        }

        // A new Breadcrumb is built from the shared trip; if it carries a polyline, that line is
        // removed before drawRoute adds a fresh one. The detail dialog gets position -1, as the
        // trip is not in breadcrumbArrayList.
        if (sharedTrip != null) {
            Breadcrumb breadcrumb = new Breadcrumb(sharedTrip);
            if (breadcrumb.getPolyLine() != null)
                breadcrumb.getPolyLine().remove();
            drawRoute(breadcrumb);
            new TripDetailDialog(this, breadcrumb, -1);
        }

        if (sharedLocation != null) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(sharedLocation.getLatitude(), sharedLocation.getLongitude()), 16.5f);
            this.googleMap.moveCamera(cameraUpdate);
            addPrivateMarker(sharedLocation);
        }

        if (sharedPoi != null) {
            // The shared POI is written to the local POI table on a background thread, so
            // showPOIMapMarkerInfoCard, which reads that table by ID, can find it.
            AsyncTask.execute(() -> application.getKnowWakeDatabase().poIsDAO().insert(new KWPOI(sharedPoi)));
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(sharedPoi.getLatitude(), sharedPoi.getLongitude()), 16.5f);
            this.googleMap.moveCamera(cameraUpdate);
        }

        if (sharedSos != null) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(sharedSos.getLatitude(), sharedSos.getLongitude()), 16.5f);
            this.googleMap.moveCamera(cameraUpdate);
        }

        if (sharedPermPoi != null) {
            try {
                double lat = Double.parseDouble(sharedPermPoi.getString("lat"));
                double lng = Double.parseDouble(sharedPermPoi.getString("lng"));
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 16.5f);
                this.googleMap.moveCamera(cameraUpdate);
            } catch (Exception ignore) {
            }
        }

    }

    /**
     * Shows or hides parade and zoom-dependent permanent pins by zoom, then replaces channel aids
     * with those inside the visible area, read from the local table. Aids load only with the
     * setting on and zoom at least 12.5.
     */
    private void fetchChannelMarkers(final Location location) {
        if (googleMap == null) {
            return;
        }
        float zoomLevel = googleMap.getCameraPosition().zoom;
        String name = "hideOnZoom";
        // Below zoom 10 every parade pin and every permanent pin whose "hideOnZoom" is "1" is
        // hidden; from zoom 10 up, all of them are shown again.
        if (zoomLevel < 10.0F) {
            for (Marker marker : paradesMarkers.getMarkers()) {
                if (marker.isVisible()) {
                    marker.setVisible(false);
                }
            }

            for (Marker marker : permanentMarkers.getMarkers()) {
                if (((JSONObject) marker.getTag()).optString(name).equals("1")) {
                    if (marker.isVisible()) {
                        marker.setVisible(false);
                    }
                }
            }
        } else {
            for (Marker marker : paradesMarkers.getMarkers()) {
                if (!marker.isVisible()) {
                    marker.setVisible(true);
                }
            }

            for (Marker marker : permanentMarkers.getMarkers()) {
                if (!marker.isVisible()) {
                    marker.setVisible(true);
                }
            }
        }

        if (channelMarkers == null) {
            return;
        }
        // Old aid markers are removed before any early return, so turning the setting off or
        // zooming out clears them.
        for (Marker marker : channelMarkers.getMarkers()) {
            marker.remove();
        }
        channelMarkers.clear();

        if (!application.isChannelMarker()) {
            return;
        }

        Log.i(TAG, "fetchChannelMarkers: zoomLevel " + zoomLevel);
        if (zoomLevel < 12.5) {
            return;
        }

        // The query box spans the visible radius in km each way from the visible centre, built
        // with Utils' south, north, east and west offsets.
        double radius = Utils.getMapVisibleRadius(googleMap);
        Log.i(TAG, "fetchChannelMarkers: radius " + radius);
        LatLng center = googleMap.getProjection().getVisibleRegion().latLngBounds.getCenter();
        double latS = Utils.newLatFromKmToSPosition(center.latitude, radius);
        double latN = Utils.newLatFromKmToNPosition(center.latitude, radius);
        double lngE = Utils.newLngFromKmToEPosition(center.latitude, center.longitude, radius);
        double lngW = Utils.newLngFromKmToWPosition(center.latitude, center.longitude, radius);
        LiveData<List<ChannelMarker>> markerData = application.getKnowWakeDatabase()
                .poIsDAO().loadChannelMarkersInRange(latS, latN, lngW, lngE);
        // The observer handles one emission and then detaches, so later table changes do not add a
        // second set of markers.
        markerData.observe(this, markers -> {
            Log.i(TAG, "fetchChannelMarkers: markers " + markers.size());
            for (ChannelMarker marker : markers) {
                addChannelMarker(marker);
            }
            markerData.removeObservers(this);
        });
    }

    /**
     * Both activation flags must be on to draw; otherwise a visible overlay is removed.
     */
    private void drawZones() {
        if (application.isTowZoneActivated() && application.isWakeZoneActivated()) {
            drawWakeZones();
        } else {
            if (tileOverlay != null && tileOverlay.isVisible()) {
                tileOverlay.remove();
            }
        }
    }

    /**
     * Builds one PolylineOptions per zone in the zone's colour, from the points whose coordinates
     * parse; the options are not added to the map.
     */
    private void drawWakeZones_() {
        if (array != null) {
            try {
                getResources().getColor(R.color.blue);
                for (int i = 0; i < array.size(); i++) {
                    try {
                        int zonetype = array.getPListDict(i).getInt("zonetype");
                        int color = Color.RED;
                        switch (zonetype) {
                            case ZoneTypeYellow:
                                color = Color.YELLOW;
                                break;
                            case ZoneTypeGreen:
                                color = Color.GREEN;
                                break;
                            case ZoneTypeDaily:
                                color = dailyColor;
                                break;
                            case ZoneTypeSpecial:
                                color = specialColor;
                                break;
                            case ZoneTypeOrange:
                                color = getResources().getColor(R.color.colorPrimary);
                                break;
                            case ZoneTypeDaily1:
                                color = dailyColor1;
                                break;
                            case ZoneTypeDaily2:
                                color = dailyColor2;
                                break;
                            case ZoneTypeDaily3:
                                color = dailyColor3;
                                break;
                            case ZoneTypeDaily4:
                                color = dailyColor4;
                                break;
                            case ZoneTypeDaily5:
                                color = dailyColor5;
                                break;
                            case ZoneTypeDaily6:
                                color = dailyColor6;
                                break;
                            case ZoneTypeDaily7:
                                color = dailyColor7;
                                break;
                            case ZoneTypeDaily8:
                                color = dailyColor8;
                                break;
                            case ZoneTypeDaily9:
                                color = dailyColor9;
                                break;
                        }
                        PolylineOptions polylineOptions = new PolylineOptions().width(5).color(color);

                        for (int j = 0; j < array.getPListDict(i).getPListArray("coordinates").size(); j++) {
                            String sLat = array.getPListDict(i).getPListArray("coordinates").getPListDict(j).getString("lat");
                            String sLng = array.getPListDict(i).getPListArray("coordinates").getPListDict(j).getString("long");
                            try {
                                polylineOptions.add(new LatLng(Double.parseDouble(sLat), Double.parseDouble(sLng)));
                            } catch (Exception e) {
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Turns every zone into a ring of coloured points and hands all rings to one
     * CustomTileProvider, whose tile overlay replaces the previous one.
     */
    private void drawWakeZones() {
        if (array != null) {
            int color = getResources().getColor(R.color.colorAccent);
            ArrayList<ArrayList<MyLatLng>> polylines = new ArrayList<>();
            try {
                for (int i = 0; i < array.size(); i++) {
                    ArrayList<MyLatLng> rings = new ArrayList<>();
                    // The zone type is read outside the inner try, so a zone without a readable
                    // type aborts the whole loop through the outer catch and the old overlay
                    // stays.
                    int zonetype = array.getPListDict(i).getInt("zonetype");
                    switch (zonetype) {
                        case ZoneTypeYellow:
                            color = Color.YELLOW;
                            break;
                        case ZoneTypeGreen:
                            color = Color.GREEN;
                            break;
                        case ZoneTypeDaily:
                            color = dailyColor;
                            break;
                        case ZoneTypeSpecial:
                            color = specialColor;
                            break;
                        case ZoneTypeOrange:
                            color = getResources().getColor(R.color.colorPrimary);
                            break;
                        case ZoneTypeDaily1:
                            color = dailyColor1;
                            break;
                        case ZoneTypeDaily2:
                            color = dailyColor2;
                            break;
                        case ZoneTypeDaily3:
                            color = dailyColor3;
                            break;
                        case ZoneTypeDaily4:
                            color = dailyColor4;
                            break;
                        case ZoneTypeDaily5:
                            color = dailyColor5;
                            break;
                        case ZoneTypeDaily6:
                            color = dailyColor6;
                            break;
                        case ZoneTypeDaily7:
                            color = dailyColor7;
                            break;
                        case ZoneTypeDaily8:
                            color = dailyColor8;
                            break;
                        case ZoneTypeDaily9:
                            color = dailyColor9;
                            break;
                        // zone type 0 and unknown zone types are drawn red
                        case ZoneTypeRed:
                        default:
                            color = Color.RED;
                            break;
                        case ZoneType20:
                            color = ContextCompat.getColor(this, R.color.zone20);
                            break;
                        case ZoneType21:
                            color = ContextCompat.getColor(this, R.color.zone21);
                            break;
                        case ZoneType22:
                            color = ContextCompat.getColor(this, R.color.zone22);
                            break;
                        case ZoneType23:
                            color = ContextCompat.getColor(this, R.color.zone23);
                            break;
                        case ZoneType24:
                            color = ContextCompat.getColor(this, R.color.zone24);
                            break;
                        case ZoneType25:
                            color = ContextCompat.getColor(this, R.color.zone25);
                            break;
                        case ZoneType26:
                            color = ContextCompat.getColor(this, R.color.zone26);
                            break;
                        case ZoneType27:
                            color = ContextCompat.getColor(this, R.color.zone27);
                            break;
                        case ZoneType28:
                            color = ContextCompat.getColor(this, R.color.zone28);
                            break;
                    }

                    try {
                        for (int j = 0; j < array.getPListDict(i).getPListArray("coordinates").size(); j++) {
                            String sLat = array.getPListDict(i).getPListArray("coordinates").getPListDict(j).getString("lat");
                            String sLng = array.getPListDict(i).getPListArray("coordinates").getPListDict(j).getString("long");
                            try {
                                // Each point carries its zone's colour, so zones of different
                                // types keep their colours in one overlay; a point whose text does
                                // not parse is skipped.
                                rings.add(new MyLatLng(Double.parseDouble(sLat), Double.parseDouble(sLng), color));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        polylines.add(rings);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (tileOverlay != null && tileOverlay.isVisible()) {
                    tileOverlay.remove();
                }
                // color here still holds the last zone's colour, or the accent colour when there
                // are no zones.
                CustomTileProvider tileProvider = new CustomTileProvider(polylines, color);
                tileOverlay = googleMap.addTileOverlay(new TileOverlayOptions().tileProvider(tileProvider));


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Like drawWakeZones, but every zone uses the accent colour and rings with fewer than two
     * points are dropped.
     */
    private void drawTowZones() {
        if (array != null) {
            int color = getResources().getColor(R.color.colorAccent);
            ArrayList<ArrayList<MyLatLng>> polylines = new ArrayList<>();
            try {
                for (int i = 0; i < array.size(); i++) {
                    ArrayList<MyLatLng> rings = new ArrayList<>();
                    try {
                        for (int j = 0; j < array.getPListDict(i).getPListArray("coordinates").size(); j++) {
                            String sLat = array.getPListDict(i).getPListArray("coordinates").getPListDict(j).getString("lat");
                            String sLng = array.getPListDict(i).getPListArray("coordinates").getPListDict(j).getString("long");
                            try {
                                rings.add(new MyLatLng(Double.parseDouble(sLat), Double.parseDouble(sLng), color));
                            } catch (Exception e) {
                            }
                        }
                        if (rings.size() > 1) {
                            polylines.add(rings);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (tileOverlay != null && tileOverlay.isVisible()) {
                    tileOverlay.remove();
                }
                CustomTileProvider tileProvider = new CustomTileProvider(polylines, color);
                tileOverlay = googleMap.addTileOverlay(new TileOverlayOptions().tileProvider(tileProvider));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds accent-coloured PolylineOptions for each zone from its parsable points; nothing is
     * added to the map.
     */
    private void drawTowZones_() {
        if (array != null) {
            try {
                int color = getResources().getColor(R.color.colorAccent);
                for (int i = 0; i < array.size(); i++) {
                    try {
                        PolylineOptions polylineOptions = new PolylineOptions().width(5).color(color);

                        for (int j = 0; j < array.getPListDict(i).getPListArray("coordinates").size(); j++) {
                            String sLat = array.getPListDict(i).getPListArray("coordinates").getPListDict(j).getString("lat");
                            String sLng = array.getPListDict(i).getPListArray("coordinates").getPListDict(j).getString("long");
                            try {
                                polylineOptions.add(new LatLng(Double.parseDouble(sLat), Double.parseDouble(sLng)));
                            } catch (Exception e) {
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Sets the zone colours from the current weekday and date.
    public void dayChecker() {
        Date currentDate = new Date();
        Calendar cal = Calendar.getInstance();
        // Weekend means Saturday or Sunday in the device's calendar and time zone; dailyColor is
        // yellow then and green on weekdays.
        boolean isWeekend = (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) || (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY);
        int month = cal.get(Calendar.MONTH);
        if (month < 10) {
            month++;
        }

        if (isWeekend) {
            dailyColor = Color.YELLOW;
        } else {
            dailyColor = Color.GREEN;
        }

        // Calendar.MONTH counts from 0, so 10 is November and 5 is June. For 10 March (month 2,
        // day 10) the second clause holds, 2 < 5 and 10 ≤ 30, so specialColor is yellow.
        if ((cal.get(Calendar.MONTH) > 10 && cal.get(Calendar.DAY_OF_MONTH) > 4) || cal.get(Calendar.MONTH) < 5 && cal.get(Calendar.DAY_OF_MONTH) <= 30) {
            specialColor = Color.YELLOW;
        } else {
            specialColor = Color.GREEN;
        }

        if ((cal.get(Calendar.MONTH) > 3 && cal.get(Calendar.DAY_OF_MONTH) >= 1) || cal.get(Calendar.MONTH) < 12 && cal.get(Calendar.DAY_OF_MONTH) <= 15) {
            dailyColor1 = Color.GREEN;
        } else {
            dailyColor1 = Color.YELLOW;
        }

        if ((cal.get(Calendar.MONTH) > 10 && cal.get(Calendar.DAY_OF_MONTH) >= 15) || cal.get(Calendar.MONTH) < 4 && cal.get(Calendar.DAY_OF_MONTH) <= 31) {
            dailyColor2 = Color.YELLOW;
        } else {
            dailyColor2 = Color.GREEN;
        }

        if ((cal.get(Calendar.MONTH) > 4 && cal.get(Calendar.DAY_OF_MONTH) >= 1) || cal.get(Calendar.MONTH) < 12 && cal.get(Calendar.DAY_OF_MONTH) <= 15) {
            dailyColor3 = Color.GREEN;
        } else {
            dailyColor3 = Color.YELLOW;
        }

        // For 20 January (month 0, day 20), 0 < 4 and 20 ≤ 31 hold, so dailyColor4 is yellow; it
        // is red only when neither clause holds.
        if ((cal.get(Calendar.MONTH) >= 11 && cal.get(Calendar.DAY_OF_MONTH) >= 26) || cal.get(Calendar.MONTH) < 4 && cal.get(Calendar.DAY_OF_MONTH) <= 31) {
            dailyColor4 = Color.YELLOW;
        } else {
            dailyColor4 = Color.RED;
        }

        // dailyColor5, 6 and 7 test the same condition; 5 turns green where 6 and 7 turn yellow,
        // and the reverse when it fails.
        if ((cal.get(Calendar.MONTH) >= 4 && cal.get(Calendar.DAY_OF_MONTH) >= 5) || cal.get(Calendar.MONTH) < 10 && cal.get(Calendar.DAY_OF_MONTH) <= 7) {
            dailyColor5 = Color.GREEN;
        } else {
            dailyColor5 = Color.YELLOW;
        }

        if ((cal.get(Calendar.MONTH) >= 4 && cal.get(Calendar.DAY_OF_MONTH) >= 5) || cal.get(Calendar.MONTH) < 10 && cal.get(Calendar.DAY_OF_MONTH) <= 7) {
            dailyColor6 = Color.YELLOW;
        } else {
            dailyColor6 = Color.GREEN;
        }

        if ((cal.get(Calendar.MONTH) >= 4 && cal.get(Calendar.DAY_OF_MONTH) >= 5) || cal.get(Calendar.MONTH) < 10 && cal.get(Calendar.DAY_OF_MONTH) <= 7) {
            dailyColor7 = Color.YELLOW;
        } else {
            dailyColor7 = Color.GREEN;
        }

        if ((cal.get(Calendar.MONTH) >= 9 && cal.get(Calendar.DAY_OF_MONTH) >= 1) || cal.get(Calendar.MONTH) < 5 && cal.get(Calendar.DAY_OF_MONTH) <= 30) {
            dailyColor8 = Color.YELLOW;
        } else {
            dailyColor8 = Color.GREEN;
        }

        if ((cal.get(Calendar.MONTH) >= 10 && cal.get(Calendar.DAY_OF_MONTH) >= 16) || cal.get(Calendar.MONTH) < 2 && cal.get(Calendar.DAY_OF_MONTH) <= 31) {
            dailyColor9 = Color.YELLOW;
        } else {
            dailyColor9 = Color.GREEN;
        }
    }

    /**
     * Creates the cluster manager with a cached distance-based algorithm and the POI renderer,
     * then wires camera-idle, cluster, item and map-tap handling.
     */
    private void setupClusterManager() {
        mClusterManager = new ClusterManager<>(this, googleMap);
        mClusterManager.setAlgorithm(new PreCachingAlgorithmDecorator<>(new NonHierarchicalDistanceBasedAlgorithm<>()));
        mClusterManager.setRenderer(new POIClusterRenderer(this, googleMap, mClusterManager));
        googleMap.setOnMarkerClickListener(mClusterManager);
        googleMap.setOnCameraIdleListener(() -> {
            try {
                // Before the first position lastPoiLocation and mapCenterLocation are null and
                // this block throws; the catch falls through to the cluster update below, which
                // runs on every idle.
                Location cameraPosition = new Location("");
                cameraPosition.setLatitude(googleMap.getCameraPosition().target.latitude);
                cameraPosition.setLongitude(googleMap.getCameraPosition().target.longitude);
                // Distance in km. A 50 km pan gives 50 > 40, so lastPoiLocation moves to the new
                // target and POIs reload.
                double distance = (lastPoiLocation.distanceTo(new Location(cameraPosition))) / 1000;
                mapCenterLocation.setLatitude(cameraPosition.getLatitude());
                mapCenterLocation.setLongitude(cameraPosition.getLongitude());
                // reload POIs once the camera has moved more than 40 km
                if (distance > THRESHHOLD_POI_DISTANCE) {
                    lastPoiLocation.setLatitude(cameraPosition.getLatitude());
                    lastPoiLocation.setLongitude(cameraPosition.getLongitude());
                    fetchPOIs();
                }

                // Aids and zoom-dependent pins refresh on every idle, not just after long moves.
                fetchChannelMarkers(cameraPosition);

            } catch (Exception e) {
            }
            mClusterManager.onCameraIdle();
        });

        // A cluster tap zooms to 16.5 on it and returns true so the default handling does not run.
        mClusterManager.setOnClusterClickListener(cluster -> {
            if (cluster == null) {
                return false;
            }

            double mLat = cluster.getPosition().latitude;
            double mLng = cluster.getPosition().longitude;
            LatLng clusterLatLng = new LatLng(mLat, mLng);
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(clusterLatLng, 16.5F));
            return true;
        });

        // A POI tap first makes sure the POI has a row in the local table, inserting one on a
        // background thread if not, since the info card reads from there. Crowd and private items
        // open their own cards; every tap returns true.
        mClusterManager.setOnClusterItemClickListener(item -> {
            if (item.getPOI() != null) {
                LiveData<KWPOI> poiData = application.getKnowWakeDatabase()
                        .poIsDAO().getPOI(item.getPOI().getId());
                poiData.observe(this, kwpoi -> {
                    poiData.removeObservers(this);
                    if (kwpoi == null) {
                        AsyncTask.execute(() -> {
                            application.getKnowWakeDatabase()
                                    .poIsDAO().insert(new KWPOI(item.getPOI()));
                            runOnUiThread(() -> showPOIMapMarkerInfoCard(item.getPOI()));
                        });
                    } else {
                        showPOIMapMarkerInfoCard(item.getPOI());
                    }
                });
                return true;
            }

            if (item.getCrowdPOI() != null) {
                showCrowdPOIMapMarkerInfoDialog(item);
                return true;
            }

            if (item.getPrivateLocation() != null) {
                showPrivatePOIMapMarkerInfoDialog(item);
                return true;

            }
            return true;
        });

        // A map tap closes the menu, then either fetches depth or toggles the direction, speed,
        // channel-aid and locate controls.
        googleMap.setOnMapClickListener(latLng -> {
            binding.mSlideLayer.closeLayer(true);

            if (enableDepth) {
                getDepth(latLng);
            } else {
                binding.tvDirection.setVisibility(binding.tvDirection.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                binding.rlSpeedView.setVisibility(binding.rlSpeedView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                binding.ivChannelMarker.setVisibility(binding.ivChannelMarker.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                binding.ivFocusUserLocation.setVisibility(binding.ivFocusUserLocation.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Card for a saved spot with edit, delete, share and route buttons; Save is hidden unless the
     * spot belongs to the signed-in user.
     */
    private void showPrivatePOIMapMarkerInfoDialog(SOIMapClusterItem soiMapClusterItem) {

        PrivateLocation privateLocation = soiMapClusterItem.getPrivateLocation();

        final Dialog dialog = new Dialog(this, R.style.CustomDialog2);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount(0.0f);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        SaveLocationInfoDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.save_location_info_dialog, null, false);
        dialog.setContentView(dialogBinding.getRoot());

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.show();

        dialogBinding.edName.setText(privateLocation.getName());

        // Notes equal to the text "null" are treated as empty.
        if (!TextUtils.isEmpty(privateLocation.getNotes()) && !privateLocation.getNotes().equals("null"))
            dialogBinding.edNotes.setText(privateLocation.getNotes());

        dialogBinding.ivClose.setOnClickListener(v -> dialog.dismiss());

        dialogBinding.btnDelete.setOnClickListener(v -> {
            ConfirmationDialog confirmationDialog = new ConfirmationDialog(this, "Are you sure you want to remove this spot?");
            // The item leaves the clusters at once; the server delete's reply then reloads POIs
            // through onHttpRequestComplete.
            confirmationDialog.setPositiveButton("REMOVE", v1 -> {
                if (mClusterManager != null) {
                    mClusterManager.removeItem(soiMapClusterItem);
                    mClusterManager.cluster();
                }
                dialog.dismiss();
                removePrivatePOI(privateLocation.getLoc_id());
            });
            confirmationDialog.setNegativeButton("CANCEL", null);
            confirmationDialog.show();
        });
        dialogBinding.btnShare.setOnClickListener(v -> {
            Intent intent = new Intent(this, ShareWithFriendActivity.class);
            intent.putExtra("type_id", privateLocation.getLoc_id());
            intent.putExtra("type", "location");
            startActivity(intent);
        });
        dialogBinding.btnDirection.setOnClickListener(v -> {
            dialog.dismiss();
            showRouting();

            startPOI = new POI("Current Location", String.valueOf(currentLocation.getLatitude()), String.valueOf(currentLocation.getLongitude()), "");
            finishPOI = new POI(privateLocation.getName(), String.valueOf(privateLocation.getLatitude()), String.valueOf(privateLocation.getLongitude()), "");

            binding.edStart.setText(startPOI.getName());
            binding.edFinish.setText(finishPOI.getName());

            if (startPOI != null && finishPOI != null)
                getRoute(startPOI, finishPOI);

        });

        if (!privateLocation.getUserId().equals(application.getUser_2().getUserId())) {
            dialogBinding.btnSave.setVisibility(View.GONE);
        }

        dialogBinding.btnSave.setOnClickListener(v -> {

            String name = dialogBinding.edName.getText().toString().trim();
            String notes = dialogBinding.edNotes.getText().toString().trim();

            // Both name and notes must be non-blank after trimming before an update is sent.
            if (name.isEmpty()) {
                KWToast.showErrorMessage(this, "Location name is required");
                return;
            }
            if (notes.isEmpty()) {
                KWToast.showErrorMessage(this, "Notes is required");
                return;
            }

            dialog.dismiss();
            updateSaveLocation(privateLocation, dialogBinding.edName.getText().toString().trim(), dialogBinding.edNotes.getText().toString().trim());
        });
    }

    /**
     * Card for another online vessel: buttons follow the friendship state and a vessel summary is
     * built from its details.
     */
    private void showUserMarkerInfoDialog(OnlineUser user) {

        final Dialog dialog = new Dialog(this, R.style.CustomDialog2);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.getWindow().setDimAmount(0.0f);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        UserInfoCardBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.user_info_card, null, false);
        dialog.setContentView(dialogBinding.getRoot());

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.show();

        dialogBinding.tvText.setText(user.getVesselName());

        if (!Utils.isEmpty(user.getName()))
            dialogBinding.tvName.setText(user.getName());
        else
            dialogBinding.tvName.setVisibility(View.GONE);
        dialogBinding.tvMemberSince.setText("Member Since " + DateTimeUtils.toMonthYear(user.getMemberSince()));

        dialogBinding.btnAccept.setVisibility(View.GONE);
        dialogBinding.btnReject.setVisibility(View.GONE);
        dialogBinding.btnMessage.setVisibility(View.GONE);
        dialogBinding.btnAddFriend.setVisibility(View.GONE);
        dialogBinding.btnAddFriendWithMessage.setVisibility(View.GONE);
        dialogBinding.btnCancelRequest.setVisibility(View.GONE);

        // isFriend 0 offers add-friend, 1 offers messaging, 2 is a pending request where the
        // sender may cancel and the receiver may accept or reject. Other values show no action
        // buttons.
        if (user.getIsFriend() == 0) {
            dialogBinding.btnAddFriend.setVisibility(View.VISIBLE);
            dialogBinding.btnAddFriendWithMessage.setVisibility(View.VISIBLE);
        } else if (user.getIsFriend() == 1) {
            dialogBinding.btnAddFriendWithMessage.setVisibility(View.GONE);
            dialogBinding.btnMessage.setVisibility(View.VISIBLE);
            dialogBinding.marginTop.setVisibility(View.VISIBLE);
        } else if (user.getIsFriend() == 2) {
            if (String.valueOf(user.getSenderRequestID()).equals(application.getUser_2().getUserId())) {
                dialogBinding.btnCancelRequest.setVisibility(View.VISIBLE);
                dialogBinding.marginTop.setVisibility(View.VISIBLE);
            } else {
                dialogBinding.btnAccept.setVisibility(View.VISIBLE);
                dialogBinding.btnReject.setVisibility(View.VISIBLE);
            }
        }


        Utils.setVesselImage(this,user.getUser_avatar_profile(), dialogBinding.ivImage);

        if (user.getIsFriend() == 0) {
            dialogBinding.btnAddFriend.setOnClickListener(v -> sendFriendRequest(dialog, user.getUserId(), ""));
            dialogBinding.btnAddFriend2.setOnClickListener(v -> sendFriendRequest(dialog, user.getUserId(), dialogBinding.edNotes.getText().toString()));
        }
        // Reject and cancel call the same endpoint.
        if (user.getIsFriend() == 2) {
            dialogBinding.btnCancelRequest.setOnClickListener(v -> cancelRequest(dialog, user.getUserId()));
            dialogBinding.btnReject.setOnClickListener(v -> cancelRequest(dialog, user.getUserId()));
            dialogBinding.btnAccept.setOnClickListener(v -> acceptRequest(dialog, user.getUserId()));
        }


        // Adding with a message opens the note field and hides both add buttons; Cancel restores
        // them.
        dialogBinding.btnAddFriendWithMessage.setOnClickListener(v -> {
            if (KnowWake.getInstance().isPirate()) {
                new SignInDialog(this);
                return;
            }
            dialogBinding.detailView2.setVisibility(View.VISIBLE);
            dialogBinding.btnAddFriend.setVisibility(View.GONE);
            dialogBinding.btnAddFriendWithMessage.setVisibility(View.GONE);
        });
        dialogBinding.btnCancel.setOnClickListener(v -> {
            dialogBinding.detailView2.setVisibility(View.GONE);
            dialogBinding.btnAddFriend.setVisibility(View.VISIBLE);
            dialogBinding.btnAddFriendWithMessage.setVisibility(View.VISIBLE);
        });
        dialogBinding.btnMessage.setOnClickListener(v -> createChat(user));
        dialogBinding.tvViewFriends.setOnClickListener(v -> {
            if (KnowWake.getInstance().isPirate()) {
                new SignInDialog(this);
                return;
            }
            Intent intent = new Intent(this, UserFriendActivity.class);
            intent.putExtra("userId", user.getUserId());
            intent.putExtra("vesselName", user.getVesselName());
            startActivity(intent);
        });

        // Vessel details: year and make, then length, engine make and engine size
        String model = "";
        // Example: year "2015" and make "Alpha" give "2015 Alpha"; length "24", engine make "Beta"
        // and size "250" give "24 | Beta 250HP". A missing year, make, length or engine make is
        // dropped with its separator.
        String yearModal = "";
        String manufacturer = "";

        yearModal = !Utils.isEmpty(user.getVessalYear()) ? user.getVessalYear() : "";

        if (!Utils.isEmpty(user.getVessalMake()))
            yearModal = yearModal.isEmpty() ? user.getVessalMake() : yearModal + " " + user.getVessalMake();

        model = !Utils.isEmpty(user.getVessalLength()) ? user.getVessalLength() : "";

        if (!Utils.isEmpty(user.getVessalEngineMake()))
            model = model.isEmpty() ? user.getVessalEngineMake() : model + " | " + user.getVessalEngineMake();

        manufacturer = !Utils.isEmpty(user.getVessalEngineSize()) ? model + " " + user.getVessalEngineSize() + "HP" : model;

        dialogBinding.tvEngineDetail.setText(yearModal);
        dialogBinding.tvModel.setText(manufacturer);
    }

    /**
     * When isPirate is true the sign-in dialog opens instead. On a reply without error the card
     * closes and the server's "details" text is shown; a null reply leaves the card open.
     */
    void sendFriendRequest(Dialog dialog, String userId, String msg) {
        if (KnowWake.getInstance().isPirate()) {
            new SignInDialog(this);
            return;
        }
        HttpRequest request = new HttpRequest(this, "sendRequest", HttpParamBuilder.getSendRequestURL(application.getUser_2().getUserId(), userId, msg),
                (requestName, response, error) -> {
                    if (response == null) return;
                    if (error == null) {
                        try {
                            dialog.dismiss();
                            KWToast.showSuccessMessage(this, response.getString("details"));
                        } catch (Exception e) {
                        }
                    }
                }, true, this.getString(R.string.please_wait));
        request.execute();
    }

    /**
     * Same handling as sendFriendRequest, used both to withdraw one's own request and to reject
     * someone else's.
     */
    void cancelRequest(Dialog dialog, String userId) {
        HttpRequest request = new HttpRequest(this, "rejectRequest", HttpParamBuilder.getRejectRequestURL(application.getUser_2().getUserId(), userId),
                (requestName, response, error) -> {
                    if (response == null) return;
                    if (error == null) {
                        try {
                            dialog.dismiss();
                            KWToast.showSuccessMessage(this, response.getString("details"));
                        } catch (Exception e) {
                        }
                    }
                }, true, this.getString(R.string.please_wait));
        request.execute();
    }

    /**
     * Same handling as sendFriendRequest, for accepting a pending request.
     */
    void acceptRequest(Dialog dialog, String userId) {
        HttpRequest request = new HttpRequest(this, "acceptRequest", HttpParamBuilder.getAcceptRequestURL(application.getUser_2().getUserId(), userId),
                (requestName, response, error) -> {
                    if (response == null) return;
                    if (error == null) {
                        try {
                            dialog.dismiss();
                            KWToast.showSuccessMessage(this, response.getString("details"));
                        } catch (Exception e) {
                        }
                    }
                }, true, this.getString(R.string.please_wait));
        request.execute();
    }

    /**
     * Creates or opens a thread with "Hi" as the message, then opens the chat screen with the
     * returned "threadID"; a reply without it throws inside the try and nothing opens.
     */
    void createChat(OnlineUser user) {
        //open chat activity here
        HttpRequest request = new HttpRequest(this, "createChat",
                HttpParamBuilder.getCreateChatURL(application.getUser_2().getUserId(), user.getUserId(), "Hi"),
                (requestName, response, error) -> {
                    if (response == null) return;
                    if (error == null) {
                        try {
                            JSONObject mainObject = response.getJSONObject("details");
                            String threadId = mainObject.getString("threadID");
                            Intent intent = new Intent(this, ChatActivity.class);
                            intent.putExtra("name", user.getVesselName());
                            intent.putExtra("vesselType", user.getUser_avatar_profile());
                            intent.putExtra("threadID", threadId);
                            intent.putExtra("userId", user.getUserId());
                            startActivity(intent);
                        } catch (Exception e) {

                        }
                    }
                }, true, this.getString(R.string.please_wait));
        request.execute();
    }

    /**
     * Reads the POI's stored row, shows its card and centres just north of it; the observer
     * detaches after the first emission.
     */
    private void showPOIMapMarkerInfoCard(POI poi) {
        LiveData<KWPOI> liveKWPOI = application.getKnowWakeDatabase().poIsDAO().getPOI(poi.getId());
        liveKWPOI.observe(this, kwpoi -> {
            MarkerInfoCard infoCard = new MarkerInfoCard(this, kwpoi);
            // On dismiss the row's fuel types, prices and update time are copied into the POI's
            // listing data, when it has one.
            infoCard.setOnDismissListener(dismiss -> {
                if (poi.getListingData() != null) {
                    poi.getListingData().setFuel_price_type1(kwpoi.getFuel_price_type1());
                    poi.getListingData().setFuel_price_type2(kwpoi.getFuel_price_type2());
                    poi.getListingData().setFuel_price_type3(kwpoi.getFuel_price_type3());
                    poi.getListingData().setFuel_price1(kwpoi.getFuel_price1());
                    poi.getListingData().setFuel_price2(kwpoi.getFuel_price2());
                    poi.getListingData().setFuel_price3(kwpoi.getFuel_price3());
                    poi.getListingData().setFuel_prices_updated(kwpoi.getFuel_prices_updated());
                }
            });
            infoCard.setOnClickDirectionListener(v -> {
                infoCard.hide();
                showRouting();

                startPOI = new POI("Current Location", String.valueOf(currentLocation.getLatitude()), String.valueOf(currentLocation.getLongitude()), "");
                finishPOI = poi;

                binding.edStart.setText(startPOI.getName());
                binding.edFinish.setText(finishPOI.getName());

                if (startPOI != null && finishPOI != null)
                    getRoute(startPOI, finishPOI);

            });

            // After a delete the clusters are emptied; in favourites mode the pending POI and the
            // favourites are added back and reclustered.
            infoCard.setOnDeleteListener((v, position) -> {
                mClusterManager.clearItems();
                if (application.isFavorites()) {
                    parsePOIs(null);
                    setUpFavoritesPOIs();
                }
            });
            infoCard.show();

            // mapCenterLocation follows the POI, so later fetches centre on it. The camera target
            // is 0.0013 degrees north of the POI, which places the pin a little below the screen
            // centre.
            mapCenterLocation.setLatitude(kwpoi.getLatitude());
            mapCenterLocation.setLongitude(kwpoi.getLongitude());
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(kwpoi.getLatitude() + .0013, kwpoi.getLongitude()), 16.5f);
            googleMap.animateCamera(update);

            liveKWPOI.removeObservers(this);
        });
    }

    /**
     * The tag holds the ChannelMarker; its symbol image loads from the files directory.
     */
    private void showChannelMarkerDialog(Marker marker) {
        final Dialog dialog = new Dialog(this, R.style.CustomDialog2);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setDimAmount(0.0f);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ChannelMarkerInfoCardBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.channel_marker_info_card, null, false);
        dialog.setContentView(dialogBinding.getRoot());

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.TOP);

        ChannelMarker channelMarker = (ChannelMarker) marker.getTag();
        dialogBinding.poiName.setText(channelMarker.getName());
        dialogBinding.tvStructure.setText(channelMarker.getStructure());
        Glide.with(this).load(getFilesDir() + "/" + channelMarker.getSymbol_pin()).into(dialogBinding.ivImage);
        dialog.show();
    }

    /**
     * Tap on a crowd marker outside the clusters; the card gets the marker and its dive-flag
     * circle, if any.
     */
    private void showCrowdPOIMapMarkerInfoDialog(Marker marker) {

        CrowdPOI crowdPOI = (CrowdPOI) marker.getTag();
        Circle circle = diveFlagCircle.containsKey(crowdPOI.getID()) ? diveFlagCircle.get(crowdPOI.getID()) : null;

        CSMarkerInfoCard markerInfoCard = new CSMarkerInfoCard(this, null, null, marker, circle);
        markerInfoCard.show();
    }

    /**
     * Cluster-item version; the card gets the cluster manager and the item instead of a marker.
     */
    private void showCrowdPOIMapMarkerInfoDialog(SOIMapClusterItem clusterItem) {

        Circle circle = diveFlagCircle.containsKey(clusterItem.getCrowdPOI().getID()) ? diveFlagCircle.get(clusterItem.getCrowdPOI().getID()) : null;

        CSMarkerInfoCard markerInfoCard = new CSMarkerInfoCard(this, mClusterManager, clusterItem, null, circle);
        markerInfoCard.show();
    }

    /**
     * Needs CALL_PHONE; without it a request is sent and nothing is dialled. With it the dialler
     * opens with an empty number.
     */
    public void makeCall() {
        if (!checkCallPermission()) return;
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "", null));
        startActivity(intent);
    }


    /**
     * Once the terms have been accepted it skips straight to the depth notice. OK works only with
     * the box ticked and then records acceptance.
     */
    private void showNavAlertDialog() {
        if (!application.shallShowNDA()) {
            showDepthDialog();
            return;
        }
        int mWidth = (int) Utils.convertDpToPx(this, 270.0f);
        Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount(0.0f);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        NavAlertDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.nav_alert_dialog, null, false);
        dialog.setContentView(dialogBinding.getRoot());

        dialog.getWindow().setLayout(mWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogBinding.tvTermsOfUser.setOnClickListener(view -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://www.marineapp.example/terms-of-use/"));
            startActivity(i);
        });

        dialogBinding.btnOk.setOnClickListener(view -> {

            if (dialogBinding.cbAgree.isChecked()) {
                Utils.logEvent(this, "no_navigation_ok", null);
                application.setNDAShown();
                dialog.dismiss();
                showDepthDialog();
            } else
                Toast.makeText(this, "Please accept the Terms & Conditions", Toast.LENGTH_SHORT).show();
        });
        dialog.show();
    }

    /**
     * Shows a pending request. Cancel asks the server to delete it and dismisses at once; the
     * marker is removed when a non-null reply arrives.
     */
    private void showPendingPOIAlertDialog(Marker pendingPOIMarker) {
        PendingPOI pendingPOI = (PendingPOI) pendingPOIMarker.getTag();
        navAlertDialog = new Dialog(this, R.style.CustomDialog);
        navAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        navAlertDialog.setCancelable(false);
        navAlertDialog.getWindow().setDimAmount(0.0f);
        navAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        PendingPOIAlertDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.poi_request_dialog, null, false);
        navAlertDialog.setContentView(dialogBinding.getRoot());

        navAlertDialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogBinding.btnOk.setOnClickListener(view -> navAlertDialog.dismiss());
        dialogBinding.btnCancel.setOnClickListener(view -> {
            HttpRequest httpRequest = new HttpRequest(this, "Delete_POI_Requests", HttpParamBuilder.getDeletePOIURL(pendingPOI.getId()),
                    (requestName, response, error) -> {
                        if (response != null) {
                            pendingPOIMarker.remove();
                        }
                    }, true, this.getString(R.string.please_wait));
            httpRequest.execute();
            navAlertDialog.dismiss();
        });

        navAlertDialog.show();
    }

    /**
     * Shown after the camera view returns OK.
     */
    private void showPermissionDialog() {

        final Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount(0.0f);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ARCameraPermissionDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_ar_camera_permission, null, false);
        dialog.setContentView(dialogBinding.getRoot());

        dialog.show();
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogBinding.btnOk.setOnClickListener(v -> dialog.dismiss());

    }


    /**
     * Skipped for good once the user ticks "don't ask"; it follows the terms notice.
     */
    private void showDepthDialog() {
        if (application.isDepthDontShow())

            return;

        final Dialog dialog = new Dialog(this, R.style.CustomDialog);
        int dialogWidth = (int) Utils.convertDpToPx(this, 270);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount(0);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LayoutInflater inflater = LayoutInflater.from(this);

        DepthDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.depth_dialog, null, false);
        dialog.setContentView(binding.getRoot());

        dialog.show();
        dialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

        binding.btnOk.setOnClickListener(v -> {
            Utils.logEvent(MapActivity.this,"reveal_depth_ok",null);
            if(binding.cbDontAsk.isChecked())
            {
                application.setDepthDontShow(true);
            }
            dialog.dismiss();
        });


    }

    /**
     * Shown only when isPirate is true; choosing a plan opens the upgrade screen.
     */
    private void showPirateDialog() {
        if (!application.isPirate())
        {
            return;
        }
        Dialog dialog = new Dialog(this, R.style.CustomDialog);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount(0);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LayoutInflater inflater = LayoutInflater.from(this);

        PirateDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.pirate_dialog, null, false);
        dialog.setContentView(binding.getRoot());

        dialog.show();
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        binding.btnChoosePlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(MapActivity.this, UpgrateAccountActivity.class);
                startActivity(intent);
            }
        });
        binding.btnPirate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shown before every route until switched off. Its own 70 percent width gives 700 on a
     * 1080-pixel screen.
     */
    private void showRoutingErrorDialog() {
        if (application.isRoutingErrorDontShow())
            return;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = (displayMetrics.widthPixels / 100) * 70;

        Dialog dialog = new Dialog(this, R.style.CustomDialog);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LayoutInflater inflater = LayoutInflater.from(this);
        RoutingErrorDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_routing_error, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.show();
        Utils.logEvent(this,"routing_error_popup",null);

        binding.btnOk.setOnClickListener(v -> {

            if (binding.cbAR.isChecked())
                application.setRoutingErrorDontShow(true);

            dialog.dismiss();
        });

    }

    /**
     * With isSOS the counter is set to 30, so the next poll rebuilds SOS items.
     */
    public void showShareLocationDialog(boolean isSOS) {
        if (isSOS)
            sostimeCount = 30;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = (displayMetrics.widthPixels / 100) * 70;

        Dialog dialog = new Dialog(this, R.style.CustomDialog);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LayoutInflater inflater = LayoutInflater.from(this);
        ShareLocationDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_share_location, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.show();
        Utils.logEvent(this,"share_location_popup",null);

        binding.btnOk.setOnClickListener(v -> dialog.dismiss());

    }

    /**
     * Reloads POIs when the camera target is over 40 km from mapCenterLocation, which is then
     * replaced by the new target.
     */
    private void fetchCurrentPOI() {
        Location centreRegion = new Location("");
        centreRegion.setLatitude(googleMap.getCameraPosition().target.latitude);
        centreRegion.setLongitude(googleMap.getCameraPosition().target.longitude);

        float distanceInKM = mapCenterLocation.distanceTo(new Location(centreRegion)) / 1000;
        if (distanceInKM > 40) {
            mapCenterLocation = centreRegion;
            fetchPOIs();
        }
    }

    /**
     * Zooms to the vessel, fills the banner with six-decimal coordinates and starts its fade; Copy
     * puts the same text on the clipboard.
     */
    private void reCentreAndZoom() {
        if (googleMap == null || currentLocation == null)
            return;
        double currentLat = currentLocation.getLatitude();
        double currntLon = currentLocation.getLongitude();

        LatLng latLng = new LatLng(currentLat, currntLon);
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.5f));
        focusCurrentLocation = !focusCurrentLocation;

        // Formatted in the default locale, so a decimal-comma locale gives text such as
        // "12,345678, 45,678901".
        String lat = String.format(Locale.getDefault(), "%.6f", currentLat);
        String lon = String.format(Locale.getDefault(), "%.6f", currntLon);
        String latLongText = String.format(Locale.getDefault(), "%1$s, %2$s", lat, lon);

        binding.latLng.setText("(" + latLongText + ")");
        binding.btnCopy.setOnClickListener(v -> {
            binding.latLngView.setVisibility(View.GONE);
            ClipboardManager systemService = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Location", latLongText);
            systemService.setPrimaryClip(clip);
        });

        animationSet.start();
    }

    /**
     * Centres on the vessel but keeps the current zoom.
     */
    private void reCentre() {
        if (googleMap == null || currentLocation == null)
            return;
        LatLng latLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, googleMap.getCameraPosition().zoom));
    }

    /**
     * Returns while the alarm screen is showing, so repeated positions outside the radius start
     * only one sound and one vibration.
     */
    private void showAlarm() {
        if (binding.alarmView.alarmScreen.getVisibility() == View.VISIBLE)
            return;
        //play media
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        // The player is created whether or not sound is on; the stop button releases it either
        // way.
        MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(), notification);
        mediaPlayer.setLooping(true);
        if (application.getAlarmSound()) {
            mediaPlayer.start();
        }

        //start vibration
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibration pattern: wait 0 ms, vibrate 100 ms, pause 1000 ms, repeating from index 0
        // until cancelled.
        long[] pattern = {0, 100, 1000};
        if (application.getAlarmVibrate() && vibrator.hasVibrator())
            vibrator.vibrate(pattern, 0);


        binding.alarmView.alarmScreen.setVisibility(View.VISIBLE);
        // This listener replaces the one set in onCreate for the same button, so stopping here
        // also ends the sound and vibration.
        binding.alarmView.btnStopAlarm.setOnClickListener(v -> {
            //stop alarm
            application.setAlarm(0);
            if (alarmCircle != null) {
                alarmCircle.remove();
                alarmCircle = null;
            }
            binding.btnAnchorAlarm.setVisibility(View.GONE);
            binding.sidMenuView.alarmStatus.setText(application.isAlarm() ? "ON" : "OFF");
            binding.sidMenuView.alarmStatus.setTextColor(application.isAlarm() ? Color.GREEN : Color.RED);

            binding.alarmView.alarmScreen.setVisibility(View.GONE);
            // The player is stopped if it is playing, and always released.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            vibrator.cancel();
        });

    }

    /**
     * Builds the analytics key from sub-category and action: "3" with "save" gives "shallow_save",
     * and an unknown sub-category gives "_save".
     */
    private void setCSEvent(String subId, String action) {
        String key = "";
        switch (subId) {
            case "1":
                key = "debris";
                break;
            case "2":
                key = "nopass";
                break;
            case "3":
                key = "shallow";
                break;
            case "4":
                key = "marine";
                break;
            case "5":
                key = "relaxed";
                break;
            case "6":
                key = "crowded";
                break;
            case "7":
                key = "party";
                break;
            case "8":
                key = "patrol";
                break;
            case "9":
                key = "sos";
                break;
            case "18":
                key = "dive_flag";
                break;
            case "addLocation":
                key = "saved_spot";
                break;
        }
        key = key + "_" + action;
        Utils.logEvent(this,key,null);
    }

    public void showAddCSDialog() {

        // onChanged builds an AddCSDialog from the first non-null category list, and the observer
        // then detaches, so each call opens one dialog.
        LiveData<List<CSCategory>> csCategoriesData = application.getKnowWakeDatabase().poIsDAO().getCSCategories();
        csCategoriesData.observe(this, new Observer<List<CSCategory>>() {
            @Override
            public void onChanged(List<CSCategory> cSCategories) {
                if (cSCategories == null)
                    return;
                csCategoriesData.removeObserver(this);
                for (CSCategory csCategory : cSCategories) {
                    if (csCategory.getID().equals("7")) {
                        sosCategory = csCategory;
                    }
                }
                AddCSDialog addCSDialog = new AddCSDialog(MapActivity.this, cSCategories);

                // On close the camera returns to mapCenterLocation, then the chosen category picks
                // the flow: add POI, SOS, an immediate dive-flag post, or placing a pin at the map
                // centre.
                addCSDialog.setDialogDismiss(value -> {
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mapCenterLocation.getLatitude(), mapCenterLocation.getLongitude()), 16.5f));

                    if (TextUtils.isEmpty(addCSDialog.getCategoryId()))
                        return;
                    if (addCSDialog.getCategoryId().equals("addPOI")) {
                        openAddPOIActivity();
                        return;
                    }

                    // SOS uses the current position, not the pin.
                    if (addCSDialog.getCategoryId().equals("7")) {
                        new SOSDialogs(MapActivity.this, sosCategory, currentLocation.getLatitude(), currentLocation.getLongitude());
                        return;
                    }
                    // Category "8" with value "1" posts straight away at the camera target; an
                    // empty value ends the flow.
                    if (addCSDialog.getCategoryId().equals("8") && addCSDialog.getValue().isEmpty())
                        return;
                    if (addCSDialog.getCategoryId().equals("8") && addCSDialog.getValue().equals("1")) {
                        addCSPoint(addCSDialog.getCategoryId(), addCSDialog.getSubCategoryId(), addCSDialog.getValue());
                        return;
                    }

                    binding.setLocation.mpveChartClose.setOnClickListener(view -> {
                        binding.setLocationLayout.setVisibility(View.GONE);
                        binding.pinPoint.setVisibility(View.GONE);
                        setCSEvent(addCSDialog.getSubCategoryId(),"cancel");
                    });

                    // The pin overlay stays fixed while the user pans the map; the camera target
                    // at Send is the position used.
                    binding.setLocationLayout.setVisibility(View.VISIBLE);
                    binding.pinPoint.setVisibility(View.VISIBLE);

                    if (addCSDialog.getSubCategoryId().equals("addLocation"))
                        setPinHead("5");
                    else
                        setPinHead(addCSDialog.getCategoryId());

                    binding.setLocation.btnSend.setOnClickListener(view -> {
                        // Category "6" reports a chart problem at mapCenterLocation after the
                        // chart dialog.
                        if (addCSDialog.getCategoryId().equals("6")) {
                            binding.setLocationLayout.setVisibility(View.GONE);
                            binding.pinPoint.setVisibility(View.GONE);
                            addCSDialog.showFixChartDialog(fixValue -> {
                                if (!addCSDialog.getCategoryId().isEmpty()) {
                                    addMapIssue(addCSDialog.getSubCategoryId());
                                }
                            });
                        } else
                        {
                            setCSEvent(addCSDialog.getSubCategoryId(),"save");
                            // "addLocation" asks for the spot details and then saves at the camera
                            // target.
                            if (addCSDialog.getSubCategoryId().equals("addLocation")) {
                                binding.setLocationLayout.setVisibility(View.GONE);
                                binding.pinPoint.setVisibility(View.GONE);
                                addCSDialog.showSaveSpotDialog(spotValue -> {
                                    if (!TextUtils.isEmpty(addCSDialog.getCategoryId()) && !TextUtils.isEmpty(addCSDialog.getValue()))
                                        addSaveLocation(addCSDialog.getCategoryId(), addCSDialog.getValue());
                                });
                            } else
                                addCSPoint(addCSDialog.getCategoryId(), addCSDialog.getSubCategoryId(), addCSDialog.getValue());
                        }
                    });
                });


            }
        });
    }

    /**
     * Send reads "ADD" for saved spots ("5") and "POST" otherwise; the pin image is that
     * category's logo from the files directory.
     */
    private void setPinHead(String categoryID) {
        binding.setLocation.btnSend.setText("POST");
        if (categoryID.equals("5")) {
            binding.setLocation.btnSend.setText("ADD");

            final String imagePath = getFilesDir() + "/" + application.getCSLogo("5");
            Glide.with(this).load(imagePath).into(binding.pinHead);
        } else {
            final String imagePath = getFilesDir() + "/" + application.getCSLogo(categoryID);
            Glide.with(this).load(imagePath).into(binding.pinHead);
        }
    }

    /**
     * Reports at mapCenterLocation and hides the pin overlay whatever the reply.
     */
    private void addMapIssue(String issueId) {
        Utils.logEvent(this,"map_issue_send",null);
        new HttpRequest(this, "addCRD", HttpParamBuilder
                .getMapIssueURL(application.getUser_2().getEmail(),
                        application.getUser_2().getUserId(),
                        issueId,
                        mapCenterLocation.getLatitude(),
                        mapCenterLocation.getLongitude()
                ), (body, result, responseCode) -> {
            binding.setLocationLayout.setVisibility(View.GONE);
            binding.pinPoint.setVisibility(View.GONE);
        }, true, getString(R.string.please_wait)).execute();
    }

    /**
     * Saves at the camera target. On success saved places is switched on, so the new spot shows,
     * and POIs reload.
     */
    private void addSaveLocation(String spotID, String notes) {
        new HttpRequest(this, "addLocation", HttpParamBuilder
                .getAddLocationURL(spotID,
                        notes,
                        application.getUser_2().getUserId(),
                        googleMap.getCameraPosition().target.latitude,
                        googleMap.getCameraPosition().target.longitude
                ), (body, result, responseCode) -> {
            if (result != null) {
                try {
                    Utils.logEvent(this,"cs_pin_post",null);
                    application.setSavedPlaces(true);
                    binding.sidMenuView.poiView.savedPlacesStatus.setChecked(application.isSavedPlaces());
                    fetchPOIs();
                    KWToast.showSuccessMessage(this, "Your location has been saved");
                } catch (Exception e) {

                }
            }
        }, true, getString(R.string.please_wait)).execute();
    }

    /**
     * The local object takes the new name and notes only after a non-null reply.
     */
    private void updateSaveLocation(PrivateLocation location, String name, String notes) {
        new HttpRequest(this, "addLocation", HttpParamBuilder
                .getUpdateLocationURL(
                        location.getLoc_id(),
                        name,
                        notes
                ), new HttpResponseHandler() {
            @Override
            public void onHttpRequestComplete(String response, JSONObject result, VolleyError error) {
                if (result != null) {
                    location.setName(name);
                    location.setNotes(notes);
                }

            }
        }, true, getString(R.string.please_wait)).execute();
    }

    /**
     * Posts a crowd pin at the camera target; for category "8" the remark moves to a later
     * argument of the URL builder.
     */
    private void addCSPoint(String mainCategoryID, String categoryID, String remark) {

        if (remark == null)
            remark = "";
        String urlForAR = HttpParamBuilder.getAddCrowdPOIURL(
                mainCategoryID,
                categoryID,
                application.getUser_2().getUserId(),
                "",
                remark,
                "0",
                googleMap.getCameraPosition().target.latitude,
                googleMap.getCameraPosition().target.longitude
        );

        if (mainCategoryID.equals("8")) {
            urlForAR = HttpParamBuilder.getAddCrowdPOIURL(
                    mainCategoryID,
                    categoryID,
                    application.getUser_2().getUserId(),
                    "",
                    "",
                    remark,
                    googleMap.getCameraPosition().target.latitude,
                    googleMap.getCameraPosition().target.longitude
            );
        }

        String finalRemark = remark;
        new HttpRequest(this, "addCRD", urlForAR, (body, result, responseCode) -> {
            Utils.logEvent(this,"cs_pin_post",null);
            // For an active dive flag the post time is stored under "VDF_Time" plus the new
            // comment ID, which addVDFMarker reads for expiry; the counter at 30 makes the next
            // poll show the flag.
            if (mainCategoryID.equals("8") && finalRemark.equals("1")) {
                try {
                    Utils.saveLongSharedPreference(this, System.currentTimeMillis(), "VDF_Time" + result.getInt("comment_id"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sostimeCount = 30;
            }
            binding.setLocationLayout.setVisibility(View.GONE);
            binding.pinPoint.setVisibility(View.GONE);
            if (!isReviewed) {
                new RatingDialogs(this);
            }
            fetchPOIs();

        }, true, getString(R.string.please_wait)).execute();
    }

    /**
     * POSTs a new POI as JSON at the camera target; only a reply without error closes the overlay
     * and reloads.
     */
    private void addPOI(String name, String remarks) {
        HttpResponseHandler responseHandler = (body, result, responseCode) -> {
            if (result != null && responseCode == null) {
                binding.setLocationLayout.setVisibility(View.GONE);
                binding.pinPoint.setVisibility(View.GONE);
                Utils.logEvent(this,"poi_request_posted",null);
                KWToast.showSuccessMessage(this, "Your request has been received.");
                fetchPOIs();

            }
        };
        HttpPostRequest addPOI = new HttpPostRequest(
                this,
                "addPOI",
                HttpParamBuilder.getAddPOIBulkURL(),
                responseHandler,
                true,
                getString(R.string.please_wait),
                HttpParamBuilder.getAddPOIJSON(
                        application.getUser_2().getUserId(),
                        googleMap.getCameraPosition().target.latitude,
                        googleMap.getCameraPosition().target.longitude,
                        name,
                        remarks
                )
        );
        addPOI.execute();
    }

    /**
     * Replaces the pending-request markers with the server's list; skipped when isPirate is true.
     */
    private void getPOIRequests() {
        if (application.isPirate())
            return;

        if (poiReqMarkers != null)
            poiReqMarkers.clear();

        HttpRequest httpRequest = new HttpRequest(this,
                "POI_Requests",
                HttpParamBuilder.getRequestedPOIURL(application.getUser_2().getUserId()),
                (response, result, responseCode) -> {
                    if (result == null) {
                        return;
                    }
                    try {
                        for (int i = 0; i < result.getJSONArray("details").length(); i++) {
                            JSONObject jsonObject = result.getJSONArray("details").getJSONObject(i);

                            addPendingPOIMarker(new PendingPOI(jsonObject));
                        }
                    } catch (Exception e) {

                    }
                }, false, getString(R.string.please_wait)
        );
        httpRequest.execute();
    }

    /**
     * Once the notice is dismissed for good, the add screen opens at the map centre; otherwise it
     * opens after the notice, at the current position.
     */
    private void openAddPOIActivity() {
        if (application.isAddPOIDialogShown()) {
            Intent intent = new Intent(this, AddPOIActivity.class);
            intent.putExtra("lat", mapCenterLocation.getLatitude());
            intent.putExtra("lon", mapCenterLocation.getLongitude());
            startActivityForResult(intent, REQUEST_CODE_ADD_POI);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            return;
        }
        Dialog alertDialog = new Dialog(this, R.style.CustomDialog);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setCancelable(false);
        alertDialog.getWindow().setDimAmount(0);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LayoutInflater inflater = LayoutInflater.from(this);

        AddPOIAlertDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.add_poi_alert_dialog, null, false);
        alertDialog.setContentView(binding.getRoot());

        alertDialog.show();
        binding.btnOk.setOnClickListener(view -> {
            if (binding.chkDontShow.isChecked()) {
                application.setAddPOIDialogShown();
            }
            alertDialog.dismiss();
            if (currentLocation != null) {
                Intent intent = new Intent(this, AddPOIActivity.class);
                intent.putExtra("lat", currentLocation.getLatitude());
                intent.putExtra("lon", currentLocation.getLongitude());
                startActivityForResult(intent, REQUEST_CODE_ADD_POI);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            } else
                KWToast.showErrorMessage(this, "Could not get current location");

        });
    }

    /**
     * Returns true only if fine location is already granted. Otherwise it starts a request, first
     * through a rationale dialog when Android asks for one, and returns false.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                Utils.showDialog(getString(R.string.location_permission_info), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(MapActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                PERMISSIONS_REQUEST_LOCATION);

                    }
                }, this);

            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        PERMISSIONS_REQUEST_LOCATION);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same pattern for CALL_PHONE, without a rationale dialog.
     */
    public boolean checkCallPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, PERMISSIONS_REQUEST_CALL);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Copies the stored settings onto the menu labels and boxes; the category list redraws to pick
     * up changes.
     */
    private void checkPOIstatus() {
        binding.ivChannelMarker.setImageResource(application.isChannelMarker() ? R.drawable.channel_marker_on : R.drawable.channel_marker_off);
        binding.sidMenuView.poisStatus.setTextColor(application.isAllPOisEnabled() ?
                getResources().getColor(R.color.on_text_color) : Color.RED);
        binding.sidMenuView.poisStatus.setText(application.isAllPOisEnabled() ? "ON" : "OFF");
        binding.sidMenuView.poiView.savedPlacesStatus.setChecked(application.isSavedPlaces());
        binding.sidMenuView.poiView.favoritesStatus.setChecked(application.isFavorites());
        if (!application.isSetWakeZones()) {
            binding.sidMenuView.wakeZoneStatus.setText("OFF");
            binding.sidMenuView.wakeZoneStatus.setTextColor(Color.RED);
        } else {
            binding.sidMenuView.wakeZoneStatus.setText("ON");
            binding.sidMenuView.wakeZoneStatus.setTextColor(getResources().getColor(R.color.on_text_color));
        }

        if (!application.isSharedLocation()) {
            binding.sidMenuView.shareLocationStatus.setText("OFF");
            binding.sidMenuView.shareLocationStatus.setTextColor(Color.RED);
        } else {
            binding.sidMenuView.shareLocationStatus.setText("ON");
            binding.sidMenuView.shareLocationStatus.setTextColor(getResources().getColor(R.color.on_text_color));
        }
        binding.sidMenuView.alarmStatus.setText(application.isAlarm() ? "ON" : "OFF");
        binding.sidMenuView.alarmStatus.setTextColor(application.isAlarm() ? Color.GREEN : Color.RED);
        application.isAlarm();
        if (binding.sidMenuView.poiView.poiRecyclerView.getAdapter() != null)
            binding.sidMenuView.poiView.poiRecyclerView.getAdapter().notifyDataSetChanged();
    }

    // The fix is the fused provider's last location on connect, or the update it just delivered.
    private void displayLocation(Location fix) {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return;

        // A null position, as when nothing is cached, is stored and the map block below is
        // skipped.
        currentLocation = fix;
        // On the first call lastLocation becomes the same position, so the first speed and bearing
        // compare a position with itself.
        if (lastLocation == null) {
            lastLocation = currentLocation;
            try {
                application.setLatLongs("" + lastLocation.getLatitude(), "" + lastLocation.getLongitude());
            } catch (Exception ignore) {
            }
        }
        if (currentLocation != null) {
            double latitude = currentLocation.getLatitude();
            double longitude = currentLocation.getLongitude();
            if (googleMap != null) {
                LatLng loc = new LatLng(latitude, longitude);
                // First position with a map: the vessel marker is added hidden and shown once its
                // icon loads; later positions glide it there instead.
                if (vesselMarker == null) {
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(loc);
                    markerOptions.flat(true);
                    markerOptions.visible(false);
                    markerOptions.anchor(0.5f, 0.5f);
                    vesselMarker = googleMap.addMarker(markerOptions);
                    setVesselMarker(this, application.getUser_2().getUser_avatar_map(), vesselMarker);
                } else {
                    animateMarker(loc, false);
                }
                // Runs once, at the first position after the map is ready: seeds the map centre
                // and the POI anchor, positions the camera and starts the first loads.
                if (mapCenterLocation == null) {
                    mapCenterLocation = new Location("");
                    mapCenterLocation.setLatitude(latitude);
                    mapCenterLocation.setLongitude(longitude);
                    lastPoiLocation = new Location("");
                    lastPoiLocation.setLatitude(latitude);
                    lastPoiLocation.setLongitude(longitude);
                    if (sharedTrip == null && sharedPoi == null && sharedLocation == null && sharedSos == null && sharedPermPoi == null) {
                        if (poiLat != 0 && poiLng != 0)
                            googleMap.moveCamera(CameraUpdateFactory
                                    .newLatLngZoom(
                                            new LatLng(poiLat, poiLng), 16.5f));
                        else
                            googleMap.moveCamera(CameraUpdateFactory
                                    .newLatLngZoom(loc, 16.5f));
                    }
                    fetchPOIs();
                    fetchChannelMarkers(mapCenterLocation);
                    getWxData();
                }
            }
            binding.tvSpeed.setText("" + Utils.getSpeed(application.getUser_2().getSpeedUnit(), currentLocation, lastLocation));
            double bearAngle = 0;
            // bearingTo gives -180 to 180 degrees; negatives are shifted by 360, so -90 becomes
            // 270, which reads "W". A bearing of exactly 0 leaves the marker's rotation unchanged.
            if (currentLocation.hasBearing()) {
                bearAngle = lastLocation.bearingTo(currentLocation);
                if (!(bearAngle >= 0 && bearAngle <= 180)) {
                    bearAngle = bearAngle + 180 + 180;
                }
            } else {
                bearAngle = Utils.angleFromCoordinate(lastLocation, currentLocation);
                if (!(bearAngle >= 0 && bearAngle <= 180)) {
                    bearAngle = bearAngle + 180 + 180;
                }
            }

            if (bearAngle != 0) {
                rotateMarker(vesselMarker, (float) bearAngle);
            }
            // The first match wins, so the effective ranges are N above 340 or up to 20, NE 20–70,
            // E 70–110, SE 110–160, S 160–200, SW 200–250, W 250–290 and NW 290–340.
            if (bearAngle > 340 || bearAngle <= 20) {
                binding.tvDirection.setText("N");
            } else if (bearAngle > 0 && bearAngle <= 70) {
                binding.tvDirection.setText("NE");
            } else if (bearAngle > 70 && bearAngle <= 110) {
                binding.tvDirection.setText("E");
            } else if (bearAngle > 90 && bearAngle <= 160) {
                binding.tvDirection.setText("SE");
            } else if (bearAngle > 160 && bearAngle <= 200) {
                binding.tvDirection.setText("S");
            } else if (bearAngle > 180 && bearAngle <= 250) {
                binding.tvDirection.setText("SW");
            } else if (bearAngle > 250 && bearAngle <= 290) {
                binding.tvDirection.setText("W");
            } else if (bearAngle > 270 && bearAngle <= 360) {
                binding.tvDirection.setText("NW");
            }

            lastLocation = currentLocation;
        }
    }

    /**
     * Turns the marker linearly over 1.5 s in 16 ms steps, posted on a Handler of the calling
     * thread.
     */
    private void rotateMarker(final Marker marker, final float toRotation) {
        if (!isMarkerRotating) {
            final Handler handler = new Handler();
            final long start = SystemClock.uptimeMillis();
            final float startRotation = marker.getRotation();

            final Interpolator interpolator = new LinearInterpolator();

            handler.post(new Runnable() {
                @Override
                public void run() {
                    isMarkerRotating = true;

                    long elapsed = SystemClock.uptimeMillis() - start;
                    float t = interpolator.getInterpolation((float) elapsed / 1500);

                    float rot = t * toRotation + (1 - t) * startRotation;
                    rot = -rot > 180 ? rot / 2 : rot;
                    marker.setRotation(rot);

                    if (t < 1.0) {
                        // Post again 16ms later.
                        handler.postDelayed(this, 16);
                    } else {
                        isMarkerRotating = false;
                    }
                }
            });
        }
    }

    /**
     * Glides the vessel marker over 1.5 s in 16 ms steps from where it is drawn to the new
     * position, then sets its visibility from hideMarker.
     */
    private void animateMarker(final LatLng toPosition, final boolean hideMarker) {
        if (toPosition == null) return;
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        Projection proj = googleMap.getProjection();
        // The start is read back through the screen projection, so it is the marker's position as
        // drawn.
        Point startPoint = proj.toScreenLocation(vesselMarker.getPosition());
        final LatLng startLatLng = proj.fromScreenLocation(startPoint);
        final Interpolator interpolator = new LinearInterpolator();
        // One segment per fix, from the previous fix to the new one. lastLocation still holds the
        // previous fix here.
        if (lastLocation != null)
            distance += distance(lastLocation.getLatitude(), lastLocation.getLongitude(), toPosition.latitude, toPosition.longitude);
        handler.post(new Runnable() {
            double newLng, newLat;

            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = interpolator.getInterpolation((float) elapsed / 1500); //duration
                newLng = t * toPosition.longitude + (1 - t) * startLatLng.longitude;
                newLat = t * toPosition.latitude + (1 - t) * startLatLng.latitude;
                vesselMarker.setPosition(new LatLng(newLat, newLng));

                if (t < 1.0) {
                    handler.postDelayed(this, 16);
                } else {
                    vesselMarker.setVisible(!hideMarker);
                }
            }
        });
    }

    /**
     * Only the location API is added; connection and failure callbacks come to this activity.
     */
    protected synchronized void buildGoogleApiClient() {
        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    /**
     * High accuracy, 100 ms intervals and a 1 m minimum move between updates.
     */
    protected void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(UPDATE_INTERVAL);
        mLocationRequest.setFastestInterval(FATST_INTERVAL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setSmallestDisplacement(DISPLACEMENT);
    }

    /**
     * Recoverable problems show the Play services dialog; anything else closes the screen. Either
     * way it returns false.
     */
    private boolean checkPlayServices() {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, this,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();

            } else {
                KWToast.showErrorMessage(this, "This device is not supported.");
                finish();
            }
            return false;
        }
        return true;
    }

    /**
     * Needs a connected client; both callers check that first.
     */
    protected void startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return;

        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, mLocationRequest, this);
    }

    protected void stopLocationUpdates() {
        if (googleApiClient != null && googleApiClient.isConnected())
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        Log.i(TAG, "Connection failed: ConnectionResult.getErrorCode() = "
                + result.getErrorCode());
    }

    /**
     * getLastLocation may be null when no position is cached, which displayLocation tolerates.
     */
    @Override
    public void onConnected(Bundle arg0) {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return;
        displayLocation(LocationServices.FusedLocationApi.getLastLocation(googleApiClient));
        startLocationUpdates();
    }

    /**
     * Reconnects at once after a suspension.
     */
    @Override
    public void onConnectionSuspended(int arg0) {
        googleApiClient.connect();
    }

    /**
     * The first update after install reports the position, device ID and user once. Each update
     * then stores the position, updates the map and checks the anchor alarm.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (!application.isAppInstalled()) {
            String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            String appdownloadurl = HttpParamBuilder.getAppDownloadURL(location.getLatitude() + "", location.getLongitude() + "", deviceId, application.getUser_2().getUserId());

            new HttpRequest(MapActivity.this, "AppDownload", appdownloadurl, new HttpResponseHandler() {
                @Override
                public void onHttpRequestComplete(String tag, JSONObject object, VolleyError error) {
                }
            }, false, null).execute();

            application.setAppInstalled();
        }
        lattitude = String.valueOf(location.getLatitude());
        longitude = String.valueOf(location.getLongitude());
        application.setCurrentLatLongs(lattitude, longitude);
        displayLocation(location);
        if (application.isAlarm()) {
            double aLat = application.getAlarmLatitude();
            double aLng = application.getAlarmLongitude();
            ArrayList<LatLng> latLngs = new ArrayList<>();
            latLngs.add(new LatLng(location.getLatitude(), location.getLongitude()));
            latLngs.add(new LatLng(aLat, aLng));
            // Distance in metres, converted to feet to match the stored radius: 40 m × 3.28084 =
            // 131.2 ft, which exceeds a 100 ft radius and raises the alarm.
            double length = SphericalUtil.computeLength(latLngs);
            length = length * 3.28084;
            if (length > application.getAlarmRadius()) {
                showAlarm();
            }
        }
    }

    /**
     * Shows the spinner and requests changed POIs for the index; a null reply shows a server-error
     * toast.
     */
    private void fetchUpdatedPOIs(int index) {
        binding.progressBar.setVisibility(View.VISIBLE);
        String poiURL = HttpParamBuilder.getUpdatedPOIs(application.getUser_2().getUserId(), index);
        new HttpRequest(this, "results.json", poiURL, (tag, object, e) -> {
            if (object != null) {
                parseUpdatedPOIs(object, index);
            } else {
                KWToast.showErrorMessage(this, "Server error.");
            }
        }, false, null).execute();
    }

    /**
     * Empties all cluster items, then chooses a source for the 40 km around the map centre.
     */
    private void fetchPOIs() {
        if (!Utils.isNetworkConnected(this))
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        else
            googleMap.setMapType(application.getMapType());
        mClusterManager.clearItems();
        if (application.isFavorites()) {
            parsePOIs(null);
            setUpFavoritesPOIs();
        }
        if (mapCenterLocation == null)
            return;
        // Once a POI archive has been downloaded, POIs come from the local table filtered by the
        // comma-separated selected categories; otherwise the server is asked when categories are
        // selected, and with none only crowd items load.
        if (!application.getLastPoiZipUpdated().isEmpty()) {
            double s = Utils.newLatFromKmToSPosition(mapCenterLocation.getLatitude(), 40.0);
            double n = Utils.newLatFromKmToNPosition(mapCenterLocation.getLatitude(), 40.0);
            double wLong = Utils.newLngFromKmToWPosition(mapCenterLocation.getLatitude(), mapCenterLocation.getLongitude(), 40.0);
            double eLong = Utils.newLngFromKmToEPosition(mapCenterLocation.getLatitude(), mapCenterLocation.getLongitude(), 40.0);
            String sr = application.getSelectedPOIs();
            String[] arr = sr.split(",");
            // The LiveData observer is bound to this activity's lifecycle and calls setUpPOIs
            // again whenever the matching rows change. The previous range's observer is removed
            // first.
            if (poisInRange != null)
                poisInRange.removeObservers(this);
            poisInRange = application.getKnowWakeDatabase().poIsDAO().loadInRange(arr, s, n, wLong, eLong);
            poisInRange.observe(this, this::setUpPOIs);
        } else if (!application.getSelectedPOIs().isEmpty()) {
            // Drops an earlier "fetchPOIs" request, so only the latest reply is parsed.
            application.cancelPendingRequests("fetchPOIs");
            binding.progressBar.setVisibility(View.VISIBLE);
            String poiURL = HttpParamBuilder.getPOIURL(application.getSelectedPOIs(), mapCenterLocation.getLatitude(), mapCenterLocation.getLongitude(), 40L);
            new HttpRequest(this, "fetchPOIs", poiURL, this, false, null).execute();
        } else {
            parsePOIs(null);
            fetchCrowdPOIs();
        }
    }

    /**
     * Called on each table emission: adds the pending POI once and every row, reclusters, then
     * refreshes crowd items.
     */
    public void setUpPOIs(List<KWPOI> kwpoList) {
        Log.e("Local Pois", "size: " + kwpoList.size());
        if (poi != null) {
            mClusterManager.addItem(new SOIMapClusterItem(poi, null, null));
            poi = null;
        }
        for (KWPOI kwpoi : kwpoList) {
            mClusterManager.addItem(new SOIMapClusterItem(new POI(kwpoi), null, null));

        }
        mClusterManager.cluster();
        fetchCrowdPOIs();
    }

    public void setUpFavoritesPOIs() {
        if (poi != null) {
            mClusterManager.addItem(new SOIMapClusterItem(poi, null, null));
            poi = null;
        }
        for (POI poi : favoritePOIs.values()) {
            mClusterManager.addItem(new SOIMapClusterItem(poi, null, null));
        }
        mClusterManager.cluster();
    }

    /**
     * Removes dive-flag circles and pending markers, then requests crowd POIs;
     * onHttpRequestComplete then chains to pending requests and private spots.
     */
    private void fetchCrowdPOIs() {
        if (application.isPirate())
            return;
        if (diveFlagCircle != null) {
            for (Circle c : diveFlagCircle.values()) {
                c.remove();
            }
            diveFlagCircle.clear();
        }
        for (Marker m : poiReqMarkers.getMarkers()) {
            m.remove();
        }

        binding.progressBar.setVisibility(View.VISIBLE);
        new HttpRequest(this, "fetchCrowdPOIs", HttpParamBuilder.getCrowdPOIURL(application.getUser_2().getUserId(), mapCenterLocation.getLatitude(), mapCenterLocation.getLongitude()), this, false, null).execute();

    }

    /**
     * The reply reloads POIs through onHttpRequestComplete.
     */
    private void removeCrowdPOI(String user_id, String header) {
        binding.progressBar.setVisibility(View.VISIBLE);
        new HttpRequest(this, "removeCrowdPOIs", HttpParamBuilder.getRemoveCrowdPOIURL(user_id, header), this, false, null).execute();

    }

    private void removePrivatePOI(String poiId) {
        binding.progressBar.setVisibility(View.VISIBLE);
        new HttpRequest(this, "removePVTPOIs", HttpParamBuilder.getPVTPOIURL(poiId), this, false, null).execute();
    }

    /**
     * Runs only with saved places on and isPirate false; the reply is parsed in
     * onHttpRequestComplete.
     */
    private void fetchPrivateLocation(String poiId) {
        if (application.isPirate()) {
            return;
        }
        if (application.isSavedPlaces()) {
            binding.progressBar.setVisibility(View.VISIBLE);
            new HttpRequest(this, "fetchPrivateLocation", HttpParamBuilder.getPrivateLocationURL(application.getUser_2().getUserId()), this, false, null).execute();
        }
    }

    /**
     * Removes permanent pins, parade pins and their routes, then redraws from cached favourites in
     * favourites mode or from the server otherwise.
     */
    private void fetchPermanentPOIs() {
        if (application.isPirate()) {
            return;
        }
        for (Marker m : permanentMarkers.getMarkers()) {
            m.remove();
        }
        for (Polyline p : paradeRoutes) {
            p.remove();
        }
        paradesMarkers.clear();
        paradeRoutes.clear();
        permanentMarkers.clear();
        binding.progressBar.setVisibility(View.VISIBLE);
        if (application.isFavorites()) {
            for (JSONObject object : favoritePermanentPOIs.values()) {
                addPermanentMarker(object);
            }
        } else {
            String poiURL = HttpParamBuilder.getPermanentPOIURL(application.getUser_2().getUserId());
            new HttpRequest(this, "fetchPermanentPOIs", poiURL, (tag, object, e) -> {
                try {
                    // Status "000" marks success in these replies; a null reply throws and is
                    // ignored.
                    if (object.getString("Status").equals("000") && object.getJSONArray("details").length() > 0) {
                        for (int i = 0; i < object.getJSONArray("details").length(); i++) {
                            addPermanentMarker(object.getJSONArray("details").getJSONObject(i));
                        }
                    }
                } catch (Exception ignore) {
                }

            }, false, null).execute();
        }
    }

    private void fetchFavorites() {
        if (application.isPirate()) {
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        // GetFavorites
        HttpRequest request = new HttpRequest(MapActivity.this, "GetFavorites", HttpParamBuilder.getFavoriteURL(application.getUser_2().getUserId()), (tag, json, error) -> {
            try {
                // The favourites map is emptied before parsing, so a failed or null reply leaves
                // it empty.
                favoritePOIs.clear();
                if (json.getString("Status").equals("000") && json.getJSONArray("details").length() > 0) {

                    // normal POIs
                    for (int i = 0; i < json.getJSONArray("details").length(); i++) {
                        JSONObject detail = json.getJSONArray("details").getJSONObject(i);
                        try {
                            // skip entries whose latitude or longitude cannot be parsed
                            double latitude = Double.parseDouble(detail.getString("latitude"));
                            double longitude = Double.parseDouble(detail.getString("longitude"));

                            POI favoritePOI = new POI(detail);
                            favoritePOIs.put(favoritePOI.getId(), favoritePOI);
                        } catch (Exception e) {
                            // parsing failed
                        }
                    }

                    // permanent POIs
                    for (int i = 0; i < json.getJSONArray("PermPoisDetails").length(); i++) {
                        JSONObject detail = json.getJSONArray("PermPoisDetails").getJSONObject(i);
                        try {
                            String ID = detail.getString("ID");
                            favoritePermanentPOIs.put(ID, detail);
                        } catch (Exception e) {
                            // parsing failed
                        }
                    }
                }
            } catch (Exception e){
                // parsing failed
            }
        },false, null);
        request.execute();
    }

    /**
     * After the reply, whatever it holds, all three audiences are set on for "1" or off for "0",
     * and the locate icon changes.
     */
    public void updateShareLocation (String shareLocation) {
        binding.progressBar.setVisibility(View.VISIBLE);
        new HttpRequest(MapActivity.this, "shareLocation", HttpParamBuilder.getShareLocationURL(application.getUser_2().getUserId(), shareLocation), new HttpResponseHandler() {
            @Override
            public void onHttpRequestComplete(String requestTag, JSONObject result, VolleyError error) {
                if (shareLocation.equals("1")) {
                    onAllShareLocation();
                } else {
                    offAllShareLocation();
                }
                binding.ivFocusUserLocation.setImageResource(shareLocation.equals("1")?R.drawable.map_user_location_on:R.drawable.map_user_location);
            }
        }, false, null).execute();
    }

    private void onAllShareLocation () {
        binding.sidMenuView.shareLocationStatus.setText("ON");
        binding.sidMenuView.shareLocationStatus.setTextColor(getResources().getColor(R.color.on_text_color));

        binding.sidMenuView.sLView.setVisibility(View.VISIBLE);
        binding.sidMenuView.shareLocationDropdown.setImageResource(R.drawable.ic_arrow_up);
        // Listeners are detached so the later box updates do not send per-box requests;
        // initShareLocation reattaches them after a successful reply.
        binding.sidMenuView.cbFriends.setOnCheckedChangeListener(null);
        binding.sidMenuView.cbEveryOne.setOnCheckedChangeListener(null);
        binding.sidMenuView.cbGroups.setOnCheckedChangeListener(null);

        // Argument order is user, friends, group, everyone; all "1" here.
        String share_With_Location_url = HttpParamBuilder.getUpdateShareWithURL(application.getUser_2().getUserId(), "1", "1", "1");
        HttpRequest request = new HttpRequest(MapActivity.this, "UPD", share_With_Location_url, (tag, json, error) -> {
            if (json != null && error == null) {
                application.updateUser(json);
                initShareLocation();
            }
        }, false, getString(R.string.please_wait));
        request.execute();
    }

    private void offAllShareLocation () {
        binding.sidMenuView.cbFriends.setOnCheckedChangeListener(null);
        binding.sidMenuView.cbEveryOne.setOnCheckedChangeListener(null);
        binding.sidMenuView.cbGroups.setOnCheckedChangeListener(null);

        String share_With_Location_url = HttpParamBuilder.getUpdateShareWithURL(application.getUser_2().getUserId(), "0", "0", "0");
        HttpRequest request = new HttpRequest(MapActivity.this, "UPD", share_With_Location_url, (tag, json, error) -> {
            if (json != null && error == null) {
                application.updateUser(json);
                initShareLocation();
            }
        }, false, getString(R.string.please_wait));
        request.execute();
    }

    /***
     * Requests Online users
     * @param latitude
     * @param longitude
     */
    private void fetchOnlineUsers(String latitude, String longitude) {
        // Nothing is polled without a signed-in user ID.
        if (application.getUser_2() == null || TextUtils.isEmpty(application.getUser_2().getUserId())) {
            return;
        }

        // The counter is only changed on the UI thread.
        runOnUiThread(() -> sostimeCount += 5);

        if (currentLocation != null && lastPoiLocation!= null){
            runOnUiThread(() ->
                binding.tvSpeed.setText("" + Utils.getSpeed(application.getUser_2().getSpeedUnit(), currentLocation, lastLocation))
            );
        }
        new HttpRequest(this,"onlineUsers",HttpParamBuilder.getOnlineUsersURL(latitude, longitude, application.getUser_2().getUserId()), (tag, json, error) -> {
            binding.progressBar.setVisibility(View.GONE);

            if(application == null|| application.getUser_2() == null){
                return;
            }

            try {
                if (json != null && json.getString("Code").equals("0")){
                    // Permanent pins are refetched only when the server's count differs from the
                    // last reply.
                    int countPrmpois = json.optInt("perm_poi_count");
                    // perm_poi_count starts at -1, so the first response always fetches the
                    // permanent POIs.
                    if (countPrmpois != perm_poi_count) {
                        perm_poi_count = countPrmpois;
                        // Refetch permanent POIs when their count has changed.
                        fetchPermanentPOIs();
                    }
                    checkNewResourceUpdate(json);

                    // Created on first use, once the cluster manager exists.
                    if (onlineUserMarkers == null) {
                        onlineUserMarkers = mClusterManager.getMarkerManager().newCollection();
                        onlineUserMarkers.setOnMarkerClickListener((marker) -> {
                            OnlineUser onlineUser = (OnlineUser) marker.getTag();
                            showUserMarkerInfoDialog(onlineUser);
                            return false;
                        });
                    }

                    // Online vessels are replaced wholesale on every reply.
                    for (Marker m : onlineUserMarkers.getMarkers()) {
                        m.remove();
                    }
                    onlineUserMarkers.clear();
                    for (int i = 0; i < json.getJSONArray("users").length(); i++) {
                        JSONObject object = json.getJSONArray("users").getJSONObject(i);
                        try {
                            OnlineUser onlineUser = new OnlineUser(object);
                            addUserMarker(onlineUser);
                        } catch (Exception e) {
                        }
                    }

                    if (sosMarkers == null) {
                        sosMarkers = mClusterManager.getMarkerManager().newCollection();
                        sosMarkers.setOnMarkerClickListener((m) -> {
                            CrowdPOI crowdPOI = (CrowdPOI) m.getTag();
                            SOSMarkerInfoCard sosCard = new SOSMarkerInfoCard(this, crowdPOI);
                            sosCard.setOnClickDirectionListener(v -> {
                                sosCard.hide();
                                showRouting();
                                startPOI = new POI("Current Location", String.valueOf(currentLocation.getLatitude()), String.valueOf(currentLocation.getLongitude()), "");
                                finishPOI = new POI("S.O.S.", String.valueOf(crowdPOI.getLatitude()), String.valueOf(crowdPOI.getLongitude()), "");
                                binding.edStart.setText(startPOI.getName());
                                binding.edFinish.setText(finishPOI.getName());

                                if (startPOI != null && finishPOI != null) {
                                    getRoute(startPOI, finishPOI);
                                }
                            });
                            sosCard.setOnClickMessageListener(v -> {
                                OnlineUser onlineUser = new OnlineUser();
                                onlineUser.setVesselName(crowdPOI.getVesselName());
                                onlineUser.setUser_avatar_profile(crowdPOI.getUser_avatar_profile());
                                onlineUser.setUserId(crowdPOI.getUserId());
                                createChat(onlineUser);
                            });
                            // Cancelling deletes the SOS on the server and removes its marker,
                            // circle, animator and trail.
                            sosCard.setOnClickCancelListener(v -> {
                                removeCrowdPOI(crowdPOI.getID(), application.getUser_2().getUserId());
                                m.remove();
                                sosCard.hide();
                                if (sosCircles != null) {
                                    sosCircles.get(crowdPOI.getID()).remove();
                                    sosAnimations.get(crowdPOI.getID()).end();
                                    if (sosLines.containsKey(crowdPOI.getID())) {
                                        sosLines.get(crowdPOI.getID()).remove();
                                        sosLines.remove(crowdPOI.getID());
                                    }
                                }
                            });
                            return false;
                        });
                    }
                    // SOS markers, circles and dive flags are rebuilt only when the counter passes
                    // 30, not on every five-second reply.
                    if (sostimeCount > 30) {
                        for (String id : sosCircles.keySet()) {
                            sosCircles.get(id).remove();
                            sosAnimations.get(id).end();
                        }
                        sosCircles.clear();
                        sosAnimations.clear();
                        sosMarkers.clear();

                        HashSet<String> sosIds = new HashSet<>();

                        for (int i = 0; i < json.getJSONArray("sos").length(); i++) {
                            JSONObject object = json.getJSONArray("sos").getJSONObject(i);
                            try {
                                CrowdPOI crowdPOI = new CrowdPOI(object);
                                sosIds.add(crowdPOI.getID());

                                addSosMarker(crowdPOI);
                            } catch (Exception ignore) {
                            }
                        }

                        // Trails stay in sosLines across rebuilds so each keeps growing with new
                        // positions; trails of SOS items no longer listed are hidden, not removed.
                        for (String id : sosLines.keySet())
                            sosLines.get(id).setVisible(sosIds.contains(id));


                        // Circles of the old dive flags are removed before the flags are rebuilt.
                        for (Marker m: vdfMarkers.getMarkers()) {
                            CrowdPOI crowdPOI = (CrowdPOI) m.getTag();
                            if (crowdPOI != null && diveFlagCircle.containsKey(crowdPOI.getID())) {
                                diveFlagCircle.get(crowdPOI.getID()).remove();
                                diveFlagCircle.remove(crowdPOI.getID());
                            }
                        }
                        vdfMarkers.clear();
                        for (int i = 0; i < json.getJSONArray("divFlag").length(); i++) {
                            JSONObject object = json.getJSONArray("divFlag").getJSONObject(i);
                            try {
                                CrowdPOI crowdPOI = new CrowdPOI(object);
                                addVDFMarker(crowdPOI);
                            } catch (Exception e) {
                            }
                        }
                        // Restarts the count, so the next rebuild is about 35 seconds away.
                        sostimeCount = 0;
                    }

                }
            } catch (Exception e) {

            }
        },false,null).execute();
    }

    /**
     * Starts downloads of POIs, zones, aids, categories and icons when the server reports
     * newer versions, and shows the rating dialog when due.
     * @param details
     */
    private void checkNewResourceUpdate(JSONObject details){
        String iconsLastModifiedDate = details.optString("icons_modification_date");
        String categoriesLastModifiedDate = details.optString("last_category_modified");
        String latestZoneTimestamp = details.optString("lastZoneUpdate");
        String latestAidTimestamp = details.optString("lastAidUpdate");
        isReviewed = details.optBoolean("isReviewed", false);
        String poi_zip_updated = details.optString("poi_zip_updated");

        String apkVersion = details.optString("ApkVersion");
        binding.sidMenuView.tvVersion.setText(apkVersion);

        // Each resource compares the server's timestamp with the stored one, and the stored one
        // changes only after a successful download, so a failed download is retried on a later
        // reply.
        if (!poi_zip_updated.equals(application.getLastPoiZipUpdated())) {
            if (!downloadJsonPOI.isDownloading()) {
                downloadJsonPOI.startDownloading(new OnDownloadCompleteListener() {
                    @Override
                    public void onDownloadCompleted() {
                        application.setLastPoiZipUpdated(poi_zip_updated);
                    }

                    @Override
                    public void onDownloadFailed() {

                    }
                });
            }
        }
        if (!application.getLastUpdatedWakeZone().equals(latestZoneTimestamp)) {
            if (!downloadWakeZone.isDownloading()) {
                downloadWakeZone.startDownloading(new OnDownloadCompleteListener() {
                    @Override
                    public void onDownloadCompleted() {
                        try {
                            application.setLastUpdatedWakeZone(latestZoneTimestamp);
                            String path = getFilesDir() +"/zone.plist";
                            Log.e(TAG, "parseUpdatedPOIs: " + path);

                            // The new zone file replaces the zone list and the overlay is redrawn
                            // at once.
                            PListDict dict = (PListDict)PListParser.parse(new FileInputStream(path));
                            array = dict.getPListArray("zones");
                            drawZones();
                        } catch (PListException | FileNotFoundException e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onDownloadFailed() {

                    }
                });
            }
        }
        if (!application.getLastUpdatedAid().equals(latestAidTimestamp)) {
            if (!downloadChannelMarkers.isDownloading()) {
                downloadChannelMarkers.startDownloading(new OnDownloadCompleteListener() {
                    @Override
                    public void onDownloadCompleted() {
                        application.setLastUpdatedAid(latestAidTimestamp);
                    }

                    @Override
                    public void onDownloadFailed() {

                    }
                });
            }
        }

        // The first successful reply offers the rating at a review count of 3; later ones only at
        // count 0 with the tick count exactly 60.
        if (isFirstTime) {
            isFirstTime = false;
            // review dialog.
            if (!isReviewed) {
                if (application.getReviewCount() == 3) {
                    new RatingDialogs(MapActivity.this);
                }
            }
        } else {
            if (!isReviewed) {
                if (application.getReviewCount() == 0 && countTimer == 60) {
                    new RatingDialogs(MapActivity.this);
                }
            }
        }

        // The enable flags say whether categories and icons changed; startUpdating runs with an
        // empty callback.
        if (!updateResources.isUpdating()) {
            updateResources.enableUpdate(
                    !application.getLastUpdatedPOICategories().equals(categoriesLastModifiedDate),
                    !application.getLastUpdatedIcons().equals(iconsLastModifiedDate));
            updateResources.startUpdating(() -> {
                // nothing for now
            });
        }
    }

    /**
     * Parses normal POIs
     *
     * @param json
     */
    private void parsePOIs(JSONObject json) {
        // A null json, as favourites mode passes, throws at the first read; the catch skips it and
        // the pending POI and reclustering still happen.
        if (poi != null){
            mClusterManager.addItem(new SOIMapClusterItem(poi, null, null));
            poi= null;
        }
        try {
            if (json.getString("Status").equals("000") && json.getJSONArray("details").length() > 0) {
                Log.e(TAG, "parsePOIs: " + json.getJSONArray("details").length());
                for (int i = 0; i < json.getJSONArray("details").length(); i++) {
                    JSONObject detail = json.getJSONArray("details").getJSONObject(i);
                    try {
                        // skip entries whose latitude or longitude cannot be parsed
                        double latitude = Double.parseDouble(detail.getString("latitude"));
                        double longitude = Double.parseDouble(detail.getString("longitude"));

                        POI poi = new POI(detail);
                        mClusterManager.addItem(new SOIMapClusterItem(poi, null, null));
                    } catch (Exception e) {
                        // parsing failed
                    }
                }
            }
        } catch (Exception e) {

        }
        mClusterManager.cluster();
    }

    /**
     * Parses crowd POIs.
     *
     * @param json
     */
    private void parseClusterPOIs(JSONObject json) {
        // Crowd items need numeric "Latitude" and "Longitude", capitalised here. Dive flags
        // (category "8") get a 45.72 m circle, which is 150 ft.
        try {
            if (json.getString("Status").equals("000") && json.getJSONArray("details").length() > 0) {
                for (int i = 0; i < json.getJSONArray("details").length(); i++) {
                    JSONObject detail = json.getJSONArray("details").getJSONObject(i);
                    try {
                        double latitude = Double.parseDouble(detail.getString("Latitude"));
                        double longitude = Double.parseDouble(detail.getString("Longitude"));

                        CrowdPOI crowdPOI = new CrowdPOI(detail);
                        mClusterManager.addItem(new SOIMapClusterItem(null, crowdPOI, null));

                        if (crowdPOI.getCategoryID().equals("8")) {
                            Circle circle = googleMap.addCircle(
                                    new CircleOptions()
                                            .center(new LatLng(crowdPOI.getLatitude(), crowdPOI.getLongitude()))
                                            .radius(45.72)
                                            .strokeWidth(0)
                                            .fillColor(ContextCompat.getColor(this, R.color.diveflag_radius)));
                            diveFlagCircle.put(crowdPOI.getID(), circle);
                        }

                    } catch (Exception e) {
                        // parsing failed
                    }
                }
            }
        } catch (Exception e) {

        }
        mClusterManager.cluster();
    }

    /**
     * Parses private POIs from a JSON response.
     *
     * @param json
     */
    private void parsePrivatePOIs(JSONObject json) {
        // A spot is hidden when its preference, keyed by its location ID, is false; with no
        // preference it shows.
        try {
            if (json.getString("Status").equals("000") && json.getJSONArray("details").length() > 0) {
                for (int i = 0; i < json.getJSONArray("details").length(); i++) {
                    JSONObject detail = json.getJSONArray("details").getJSONObject(i);
                    try {
                        PrivateLocation privatePOI = new PrivateLocation(detail);
                        boolean isShown = Utils.getBooleanSharedPreference(MapActivity.this, privatePOI.getLoc_id(), true);
                        if (isShown) {
                            mClusterManager.addItem(new SOIMapClusterItem(null, null, privatePOI));
                        }
                    } catch (Exception e) {
                        // parsing failed
                    }
                }
            }
        } catch (Exception e) {
        }
        mClusterManager.cluster();
    }


    /**
     * Adds a dive-flag marker (with its radius circle) and asks the owner
     * whether the flag is still active once it has expired.
     */
    private void addVDFMarker(CrowdPOI crowdPOI) {
        // The stored time is in milliseconds from System.currentTimeMillis, with 0 meaning none
        // stored.
        long time_seconds = Utils.getLongSharedPreference(this, "VDF_Time" + crowdPOI.getID(), 0);

        //parse activeAlert of VDF from crowdPOI
        int minutesToExpired;

        try {
            // A non-numeric active alert counts as 15 minutes. With "30" and 40 minutes since
            // posting, 40 > 30, so the owner is asked whether the flag is still active.
            minutesToExpired = Integer.parseInt(crowdPOI.getActive_alert());
        } catch (Exception e){
            minutesToExpired = 15;
        }
        // the current user owns this dive flag and it has expired
        if (crowdPOI.getUser_id().equals(application.getUser_2().getUserId())) {
            if ((time_seconds > 0) && (((System.currentTimeMillis() - time_seconds) > (minutesToExpired * 60 * 1000)))){
                double latitude = crowdPOI.getLatitude();
                double longitude = crowdPOI.getLongitude();

                LatLng position = new LatLng(latitude + 0.0013, longitude);
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 16.5f));
                // VDF Dialog
                ActiveDiveFlagDialog dialog = new ActiveDiveFlagDialog(this, crowdPOI);
                dialog.setOnNoClickListener(v -> {
                    removeCrowdPOI(crowdPOI.getID(), application.getUser_2().getUserId());
                    // Answering no deletes the flag and forces the next poll to rebuild.
                    dialog.hide();
                    sostimeCount = 30;
                });
                dialog.show();
            }

        }

        LatLng position = new LatLng(crowdPOI.getLatitude(), crowdPOI.getLongitude());
        MarkerOptions options = new MarkerOptions().anchor(0.5f, 0.5f).position(position);
        int width = (int) Utils.convertDpToPx(this, 58);
        int height = (int) Utils.convertDpToPx(this, 70);
        // If the pin file cannot be decoded, decodeFile returns null, createScaledBitmap throws,
        // and the caller's catch skips this flag.
        Bitmap b = BitmapFactory.decodeFile(getFilesDir() + "/" + application.getCSPin(crowdPOI.getCategoryID()));
        Bitmap smallMarker = Bitmap.createScaledBitmap(b, width, height, false);
        options.icon(BitmapDescriptorFactory.fromBitmap(smallMarker));

        Marker m = vdfMarkers.addMarker(options);
        // The top z-index keeps the flag above other markers.
        m.setZIndex(Float.MAX_VALUE);
        m.setTag(crowdPOI);

        if (crowdPOI.getCategoryID().equals("8")) {
            Circle circle = googleMap.addCircle(
                    new CircleOptions()
                            .center(new LatLng(crowdPOI.getLatitude(), crowdPOI.getLongitude()))
                            .radius(45.72)
                            .strokeColor(ContextCompat.getColor(this, R.color.diveflag_radius))
                            .fillColor(ContextCompat.getColor(this, R.color.diveflag_radius)));
            diveFlagCircle.put(crowdPOI.getID(), circle);
        }
    }

    /**
     * Marks POI.
     *
     * @param poi
     */
    private void addPoiMarker(POI poi) {
        // Adds one POI to the clusters and reclusters at once.
        mClusterManager.addItem(new SOIMapClusterItem(poi, null, null));
        mClusterManager.cluster();
    }

    private void addPrivateMarker(PrivateLocation poi) {
        // Adds one private spot to the clusters and reclusters at once.
        mClusterManager.addItem(new SOIMapClusterItem(null, null, poi));
        mClusterManager.cluster();
    }


    /**
     * The tag is the PendingPOI, so the collection's tap handler opens the request dialog.
     */
    private void addPendingPOIMarker(PendingPOI poi) {
        LatLng SOS = new LatLng(poi.getLatitude(), poi.getLongitude());
        poiReqMarkers.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(makePOIRequestMarker(poi)))
                .anchor(0.5f, 0.5f)
                .position(SOS)).setTag(poi);
    }

    /**
     * Added hidden; setVesselMarker shows it once the avatar loads. The tag lets a tap open that
     * user's card.
     */
    private void addUserMarker(OnlineUser user) {
        LatLng userPosition = new LatLng(Double.parseDouble(user.getLatitude()), Double.parseDouble(user.getLongitude()));

        MarkerOptions markerOptions = new MarkerOptions()
                .flat(true)
                .visible(false)
                .anchor(0.5f, 0.5f)
                .position(userPosition);
        Marker userMarker = onlineUserMarkers.addMarker(markerOptions);
        setVesselMarker(this, user.getUser_avatar_map(), userMarker);
        userMarker.setTag(user);

    }

    /**
     * The circle grows from 0 to 200 m every second, restarting until its animator is ended.
     */
    private void addPulsatingEffect(String id, LatLng ll_SOS) {
        Circle circleSos = googleMap.addCircle(new CircleOptions()
                .center(ll_SOS)
                .radius(0)
                .strokeColor(ContextCompat.getColor(this, R.color.sos_ring))
                .strokeWidth(0)
                .fillColor(ContextCompat.getColor(this, R.color.sos_ring)));
        ValueAnimator sosAnim = valueAnimate(200, 1000, animation -> {

            circleSos.setRadius((Float) animation.getAnimatedValue());
        });

        sosCircles.put(id, circleSos);
        sosAnimations.put(id, sosAnim);


    }

    /**
     * Starts before returning; the caller keeps the animator to end it later, as sosAnimations
     * does.
     */
    protected ValueAnimator valueAnimate(float radius, long duration, ValueAnimator.AnimatorUpdateListener updateListener) {
        Log.d("valueAnimate: ", "called");
        ValueAnimator anim = ValueAnimator.ofFloat(0, radius);
        anim.setDuration(duration);
        anim.addUpdateListener(updateListener);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.setRepeatMode(ValueAnimator.RESTART);
        anim.start();
        return anim;

    }

    private void addSosMarker(CrowdPOI item) {
        // Same 58 × 70 dp pin scaling and top z-index as dive flags.
        LatLng SOS = new LatLng(item.getLatitude(), item.getLongitude());
        MarkerOptions sosMarker = new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .position(SOS);

        int width = (int) Utils.convertDpToPx(this, 58);
        int height = (int) Utils.convertDpToPx(this, 70);
        Bitmap bitmap = BitmapFactory.decodeFile(getFilesDir() + "/" + application.getCSPin(item.getCategoryID()));
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);

        sosMarker.icon(BitmapDescriptorFactory.fromBitmap(resizedBitmap));
        Marker marker = sosMarkers.addMarker(sosMarker);
        marker.setZIndex(Float.MAX_VALUE);
        marker.setTag(item);


        // A new SOS starts a dashed red trail at its position; for a known one the position is
        // appended, tracing its movement between rebuilds.
        if (!sosLines.containsKey(item.getID())) {
            Polyline polyline = googleMap.addPolyline(new PolylineOptions()
                    .add(SOS)
                    .width(10)
                    .pattern(PATTERN_POLYGON_ALPHA)
                    .color(ContextCompat.getColor(this, R.color.color_red)));

            sosLines.put(item.getID(), polyline);
        } else {
            Polyline line = sosLines.get(item.getID());
            updateSosPolyLine(line, SOS);
        }
        addPulsatingEffect(item.getID(), SOS);

    }

    /**
     * Appends one point by setting the full list back on the line.
     */
    private void updateSosPolyLine(com.google.android.gms.maps.model.Polyline polyline, LatLng SOS) {
        List<LatLng> path = polyline.getPoints();
        path.add(SOS);
        polyline.setPoints(path);
    }

    /**
     * Shared handler for requests that pass this activity. It hides the spinner first and ignores
     * replies once no user is loaded.
     */
    @Override
    public void onHttpRequestComplete(String TAG, JSONObject obj, VolleyError error) {

        binding.progressBar.setVisibility(View.GONE);
        if (application == null || application.getUser_2() == null) return;
        switch (TAG) {
            // Crowd POIs lead on to pending requests and private spots even after a failed
            // request, so one fetchPOIs loads every layer.
            case "fetchCrowdPOIs":
                if (obj != null)
                    parseClusterPOIs(obj);

                getPOIRequests();
                fetchPrivateLocation(application.getUser_2().getUserId());
                break;

            case "fetchPrivateLocation":
                if (obj != null)
                    parsePrivatePOIs(obj);
                break;
            // Plain POIs lead on to crowd POIs.
            case "fetchPOIs":
                if (obj != null)
                    parsePOIs(obj);

                fetchCrowdPOIs();
                break;

            case "removeCrowdPOIs":
            // Both removals reload POIs; only private ones show a toast.
            case "removePVTPOIs":
                if (TAG.equalsIgnoreCase("removePVTPOIs"))
                    KWToast.showSuccessMessage(this, "POI Removed");
                fetchPOIs();
                break;

            case "addCRD":
                if (obj != null)
                    KWToast.showSuccessMessage(this, "Thank you for your feedback!");
                else
                    KWToast.showErrorMessage(this, "Something went wrong!");
                break;
            case "fileAplan":
                if (obj != null) {
                    try {
                        KWToast.showSuccessMessage(this, obj.getString("SuccessMsg"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else
                    KWToast.showErrorMessage(this, "Something went wrong!");
                break;
        }

    }

    /**
     * Collects a name and notes, hides the keyboard, then shows the pin overlay; Send saves at the
     * camera target.
     */
    private void showSaveLocationDialog() {

        final Dialog dialog = new Dialog(this,
                R.style.CustomDialog3);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final AddSaveMyLocationDialogBinding addSaveLocationDialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.add_save_my_location_dialog, null,
                false);

        dialog.setContentView(addSaveLocationDialogBinding.getRoot());
        dialog.getWindow().setLayout(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();

        String saveLocationLogo =
                getFilesDir() + "/" + KnowWake.getInstance().getCSLogo("5");
        Glide.with(this).load(saveLocationLogo).
                into(addSaveLocationDialogBinding.imageView3);


        addSaveLocationDialogBinding.btnSend.setOnClickListener(v -> {

            InputMethodManager input = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            if (dialog.getCurrentFocus() != null)
                input.hideSoftInputFromWindow(dialog.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);

            String edit = addSaveLocationDialogBinding.edName.getText().toString().trim();

            if (TextUtils.isEmpty(edit)) {
                addSaveLocationDialogBinding.edName.setError("Enter name");
                return;
            }

            edit = addSaveLocationDialogBinding.edNotes.getText().toString().trim();

            if (TextUtils.isEmpty(edit)) {
                addSaveLocationDialogBinding.edNotes.setError("Enter note");
                return;
            }

            String name = addSaveLocationDialogBinding.edName.getText().toString();
            String notes = addSaveLocationDialogBinding.edNotes.getText().toString();

            dialog.dismiss();

            binding.setLocation.mpveChartClose.setOnClickListener(v12 -> {
                binding.setLocationLayout.setVisibility(View.GONE);
                binding.pinPoint.setVisibility(View.GONE);
                setCSEvent("addLocation", "cancel");
            });


            binding.setLocationLayout.setVisibility(View.VISIBLE);
            binding.pinPoint.setVisibility(View.VISIBLE);
            setPinHead("5");

            binding.setLocation.btnSend.setOnClickListener(v1 -> {
                setCSEvent("addLocation", "save");
                addSaveLocation(name, notes);
            });
        });


        addSaveLocationDialogBinding.ivClose.setOnClickListener(v -> dialog.dismiss());

    }


    /**
     * "addLocation" starts the saved-spot flow, after an intro notice unless dismissed for good.
     * Any other non-empty category shows the pin overlay and, on Send, opens the POI detail screen
     * at the camera target.
     */
    private void handleAddPOIResult(Intent data) {
        final String categoryId = data.getStringExtra("categoryId");
        String pinIcon = data.getStringExtra("pinIcon");

        if (categoryId != null && categoryId.equals("addLocation")) {

            Utils.logEvent(this, "saved_spot_start", null);

            boolean isSaveZoneShow = KnowWake.getInstance().isSaveSpotShow();

            if (!isSaveZoneShow) {

                final Dialog dialog = new Dialog(this,
                        R.style.CustomDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


                final AddSaveLocationDialogBinding addSaveLocationDialogBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(this), R.layout.add_save_location_dialog, null,
                        false);

                dialog.setContentView(addSaveLocationDialogBinding.getRoot());
                dialog.getWindow().setLayout(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setGravity(Gravity.BOTTOM);

                String saveLocationLogo =
                        getFilesDir() + "/" + KnowWake.getInstance().getCSLogo("5");
                Glide.with(this).load(saveLocationLogo).
                        into(addSaveLocationDialogBinding.imageView3);


                dialog.show();

                addSaveLocationDialogBinding.btnSend.setOnClickListener(v -> {
                    Utils.logEvent(this, "saved_spot_ok", null);
                    if (addSaveLocationDialogBinding.cbDontAsk.isChecked()) {
                        KnowWake.getInstance().setSaveSpotShow(true);
                    }

                    dialog.dismiss();
                    showSaveLocationDialog();

                });
            } else {
                showSaveLocationDialog();
            }
        } else {

            if (Utils.isEmpty(categoryId)) return;
            binding.setLocation.mpveChartClose.setOnClickListener(v -> {
                binding.setLocationLayout.setVisibility(View.GONE);
                binding.pinPoint.setVisibility(View.GONE);
            });

            binding.setLocationLayout.setVisibility(View.VISIBLE);
            binding.pinPoint.setVisibility(View.VISIBLE);
            setPinHead("");

            binding.setLocation.btnSend.setOnClickListener(v1 -> {
                binding.setLocationLayout.setVisibility(View.GONE);
                binding.pinPoint.setVisibility(View.GONE);
                double lat = googleMap.getCameraPosition().target.latitude;
                double lon = googleMap.getCameraPosition().target.longitude;
                // The category is read once from the local table; a missing row goes straight to
                // the detail screen.
                LiveData<POICategory> poiCategoryLiveData = application.getKnowWakeDatabase().poIsDAO().getPOICategory(categoryId);
                poiCategoryLiveData.observe(this, categoryItem -> {
                    poiCategoryLiveData.removeObservers(this);
                    if (categoryItem != null) {
                        // Categories with isClaim "1" ask whether the user owns the business. Yes
                        // opens the business site and closes this screen; No continues like any
                        // other category.
                        if (categoryItem.getIsClaim().equals("1")) {
                            final Dialog ownershipDialog = new Dialog(this,
                                    R.style.CustomDialog);
                            ownershipDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            ownershipDialog.setCancelable(false);
                            ownershipDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            final BizOwnerConfirmationDialogBinding dialogBinding = DataBindingUtil.inflate(
                                    LayoutInflater.from(this), R.layout.dialog_owner_confirmation, null,
                                    false);

                            ownershipDialog.setContentView(dialogBinding.getRoot());
                            ownershipDialog.getWindow().setLayout((int) Utils.convertDpToPx(this, 270),
                                    Toolbar.LayoutParams.WRAP_CONTENT);
                            ownershipDialog.show();

                            dialogBinding.btnYes.setOnClickListener(view -> {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse("https://business.example/"));
                                startActivity(intent);
                                ownershipDialog.dismiss();
                                finish();
                            });

                            dialogBinding.btnNo.setOnClickListener(view -> {
                                Utils.logEvent(this, "location_add", null);
                                Intent intent = new Intent(this, AddPOIDetailActivity.class);
                                intent.putExtra("lat", lat);
                                intent.putExtra("lon", lon);
                                intent.putExtra("categoryId", categoryId);
                                intent.putExtra("pinIcon", pinIcon);
                                startActivity(intent);
                                ownershipDialog.dismiss();
                            });
                        } else {
                            Utils.logEvent(this, "location_add", null);
                            Intent intent = new Intent(this, AddPOIDetailActivity.class);
                            intent.putExtra("lat", lat);
                            intent.putExtra("lon", lon);
                            intent.putExtra("categoryId", categoryId);
                            intent.putExtra("pinIcon", pinIcon);
                            startActivity(intent);
                        }
                    } else {
                        Utils.logEvent(this, "location_add", null);
                        Intent intent = new Intent(this, AddPOIDetailActivity.class);
                        intent.putExtra("lat", lat);
                        intent.putExtra("lon", lon);
                        intent.putExtra("categoryId", categoryId);
                        intent.putExtra("pinIcon", pinIcon);
                        startActivity(intent);
                    }
                });

            });
        }
    }

    /**
     * The first three OK branches return early; other results fall through to the zone, search and
     * final POI reload steps.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ADD_POI) {
            handleAddPOIResult(data);
            return;
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_OPEN_AR) {
            showPermissionDialog();
            return;
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SELECT_POI) {
            setStartFinishPoint(data);
            return;
        } else if (resultCode == 3 && requestCode == 3) {
            final String extra = data.getStringExtra("POIS");
            if (extra != null)
                if (extra.equalsIgnoreCase("addPOI")) {

                    if (application.isAddPOIDialogShown()) {
                        Intent giveFeedbackPoint = new Intent(this, AddPOIActivity.class);
                        giveFeedbackPoint.putExtra("lat", mapCenterLocation.getLatitude());
                        giveFeedbackPoint.putExtra("lon", mapCenterLocation.getLongitude());
                        startActivityForResult(giveFeedbackPoint, REQUEST_CODE_ADD_POI);
                        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    } else {
                        final Dialog dialog = new Dialog(this,
                                R.style.CustomDialog);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(false);
                        dialog.getWindow().setDimAmount(0);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        final AddPOIAlertDialogBinding dialogBinding = DataBindingUtil.inflate(
                                LayoutInflater.from(this), R.layout.add_poi_alert_dialog, null,
                                false);

                        dialog.setContentView(dialogBinding.getRoot());
                        dialog.show();
                        dialogBinding.btnOk.setOnClickListener(v -> {
                            if (dialogBinding.chkDontShow.isChecked()) {
                                application.setAddPOIDialogShown();
                            }
                            dialog.dismiss();

                            if (currentLocation != null) {
                                Intent giveFeedbackPoint = new Intent(this, AddPOIActivity.class);
                                giveFeedbackPoint.putExtra("lat", currentLocation.getLatitude());
                                giveFeedbackPoint.putExtra("lon", currentLocation.getLongitude());
                                startActivityForResult(giveFeedbackPoint, REQUEST_CODE_ADD_POI);
                                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                            } else
                                KWToast.showErrorMessage(this, "Could not get current location");
                        });

                    }


                }
        }

        if (resultCode == RESULT_OK && requestCode == 1) {
            drawZones();
        }

        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SEARCH_POI) {


            try {

                // A search result becomes the pending POI, added to the clusters by the reload
                // below, and the camera jumps to it.
                poi = (com.dralenix.android.model.POI) data.getExtras().
                        getParcelable("POI");
                mapCenterLocation.setLatitude(poi.getLatitude());
                mapCenterLocation.setLongitude(poi.getLongitude());
                CameraUpdate center =
                        CameraUpdateFactory.newLatLngZoom(new LatLng(poi.getLatitude(),
                                poi.getLongitude()), 16.5f);


                googleMap.moveCamera(center);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Reloads POIs after any result that reached this point, once the map is ready.
        if (mClusterManager == null) return;
        fetchPOIs();
    }




    /**
     * A valid URL loads as is; anything else is a file name in the app's files directory. The
     * image is scaled to 80 dp square and the marker is shown only after it loads.
     */
    public synchronized void setVesselMarker(final Context context,
                                             String vesselName, final Marker vesselMarker) {


        // A plain file name refers to a picture stored in the app's files directory
        String pictureLocation = context.getFilesDir() + "/" + vesselName;
        if (Utils.isValidUrl(vesselName)) {
            pictureLocation = vesselName;
        }


        Glide.with(context)
                .asBitmap()
                .load(pictureLocation)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (resource != null) {

                            try {
                                Bitmap bitmap = Bitmap.createScaledBitmap(resource, (int) Utils.convertDpToPx(context, 80), (int) Utils.convertDpToPx(context, 80), false);
                                vesselMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                                vesselMarker.setVisible(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

    }


    /**
     * A granted location request asks for the map again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case PERMISSIONS_REQUEST_LOCATION:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {

                        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager()
                                .findFragmentById(R.id.map);
                        supportMapFragment.getMapAsync(this);
                    }

                }
                break;
            case PERMISSIONS_REQUEST_CALL:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {


                    }
                }
                break;
        }
    }




    /**
     * Reads "elevation" from the first item of "results" when "status" is "OK". A negative value
     * is water: its absolute value in the user's depth unit becomes a pin replacing any earlier
     * one; otherwise a toast asks for a water tap.
     */
    private void getDepth(LatLng latLng) {
        binding.progressBar.setVisibility(View.VISIBLE);
        new HttpRequest(this,
                "getDepth",
                HttpParamBuilder.getDepthURL(latLng.latitude, latLng.longitude),
                new HttpResponseHandler() {
                    @Override
                    public void onHttpRequestComplete(String requestTag, JSONObject responseObject, VolleyError error) {
                        binding.progressBar.setVisibility(View.GONE);
                        if (responseObject != null) {
                            try {
                                if (!responseObject.getString("status").equals("OK")) return;
                                if (responseObject.getJSONArray("results") == null ||
                                        responseObject.getJSONArray("results").length() == 0)
                                    return;

                                JSONObject jsonObject = responseObject.getJSONArray("results")
                                        .getJSONObject(0);
                                double elevation = jsonObject.getDouble("elevation");

                                // A negative elevation means the tap was on water
                                if (elevation < 0) {

                                    IconGenerator iconGenerator = new IconGenerator(MapActivity.this);
                                    iconGenerator.setStyle(R.style.iconGenText);
                                    double depth = Math.abs(elevation);
                                    String depthText = Utils.getDepth(application.getUser_2().getDepthUnit(), depth);

                                    if (depthMarker != null) {
                                        depthMarker.remove();
                                        depthMarker = null;
                                    }
                                    depthMarker = googleMap.addMarker(new MarkerOptions()
                                            .icon(BitmapDescriptorFactory.fromBitmap(makeDepthMarker(depthText)))
                                            .anchor(0.5f, 0.5f).position(latLng));
                                } else {
                                    KWToast.showErrorMessage(MapActivity.this, "Please tap on marine area of map to know depth");
                                }

                            } catch (Exception e) {
                            }
                        }
                    }
                }, false, null
        ).execute();
    }

    /**
     * Renders the depth_pin layout with the text into a bitmap, with no bubble background.
     */
    private Bitmap makeDepthMarker(String extraText) {
        IconGenerator iconGenerator = new IconGenerator(this);
        iconGenerator.setBackground(null);
        View groupSos = ((LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.depth_pin, null, false);
        iconGenerator.setContentView(groupSos);
        return iconGenerator.makeIcon(extraText);
    }

    /**
     * Loads the aid's symbol at 32 dp; the marker is added when the image is ready, so aids appear
     * one by one.
     */
    private void addChannelMarker(ChannelMarker channelMarker) {
        try {
            String downloadFileURL = getFilesDir() + "/" + channelMarker.getSymbol_pin();

            double markerLat = channelMarker.getLatitude();
            double markerLng = channelMarker.getLongitude();

            Glide.with(this).asBitmap().load(downloadFileURL).apply(new RequestOptions().
                    override((int) Utils.convertDpToPx(this, 32),
                            (int) Utils.convertDpToPx(this, 32)))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            if (bitmap != null) {

                                Marker marker = channelMarkers.addMarker(new MarkerOptions().
                                        icon(BitmapDescriptorFactory.fromBitmap(bitmap)).
                                        anchor(0.5f, 0.5f).
                                        position(new LatLng(markerLat, markerLng)));
                                marker.setTag(channelMarker);
                            }

                        }
                    });

        } catch (Exception e) {
        }
    }

    /**
     * Draws the route, if any, at width 15 in "routes_line_color", then adds the pin and any
     * parade pins as their images load. A missing field or unparseable colour throws and skips the
     * rest of this POI.
     */
    private void addPermanentMarker(JSONObject object) {
        try {
            String downloadFileURL = object.getString("pin_icon");
            String colorCode = object.getString("routes_line_color");
            object.getString("name");
            String hideOnZoom = object.optString("hideOnZoom");
            JSONArray paradePin = object.optJSONArray("parades_pin");
            JSONArray routes = object.optJSONArray("routes");
            JSONObject metaData = object;
            double markerLat = Double.parseDouble(object.getString("lat"));
            double markerLng = Double.parseDouble(object.getString("lng"));

            if (routes != null) {
                ArrayList<LatLng> latLng = new ArrayList<>();
                Polyline polyline;
                for (int i = 0; i < routes.length(); i++) {
                    JSONObject routeObject = routes.getJSONObject(i);
                    double lat = Double.parseDouble(routeObject.getString("lat"));
                    double lng = Double.parseDouble(routeObject.getString("lng"));
                    latLng.add(new LatLng(lat, lng));
                }
                polyline = googleMap.addPolyline(new PolylineOptions().width(15)
                        .color(Color.parseColor(colorCode)));
                polyline.setPoints(latLng);
                paradeRoutes.add(polyline);
            }

            Glide.with(this).asBitmap().load(downloadFileURL)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            if (bitmap != null) {
                                IconGenerator iconFactory = new IconGenerator(MapActivity.this);
                                iconFactory.setBackground(null);
                                LayoutInflater inflater = (LayoutInflater)
                                        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View poiView = inflater.inflate(R.layout.permanent_pin, null, false);
                                ImageView imgView = poiView.findViewById(R.id.image_pin);
                                imgView.setImageBitmap(bitmap);

                                iconFactory.setContentView(poiView);
                                Marker permanentsMarker = permanentMarkers.addMarker(new MarkerOptions().visible(false).
                                        icon(BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon())).
                                        anchor(0.5f, 0.5f).
                                        position(new LatLng(markerLat, markerLng)));


                                // Pins with "hideOnZoom" "1" start visible only at zoom 12.5 or
                                // more; fetchChannelMarkers updates them on each camera idle.
                                if (hideOnZoom.equals("1")) {
                                    permanentsMarker.setVisible(googleMap.getCameraPosition().zoom >= 12.5);
                                } else {
                                    permanentsMarker.setVisible(true);
                                }
                                // The tag is the whole JSON, read by the tap handler and by the
                                // hideOnZoom check in fetchChannelMarkers.
                                permanentsMarker.setTag(metaData);

                            }
                        }
                    });

            if (paradePin != null) {
                for (int i = 0; i < paradePin.length(); i++) {
                    JSONObject pin = paradePin.getJSONObject(i);
                    String pinFileURL = pin.getString("icon");
                    double pinLat = pin.getDouble("lat");
                    double pinLng = pin.getDouble("lng");
                    Glide.with(this).asBitmap().load(pinFileURL).apply(new RequestOptions().
                            override((int) Utils.convertDpToPx(this, 40),
                                    (int) Utils.convertDpToPx(this, 60))).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            if (bitmap != null) {


                                // Parade pins start hidden below zoom 12.5; the tag is the pin's
                                // own JSON with its type and data.
                                Marker channelMarker = paradesMarkers.addMarker(new MarkerOptions().
                                        visible(googleMap.getCameraPosition().zoom >= 12.5).
                                        icon(BitmapDescriptorFactory.fromBitmap(bitmap)).
                                        anchor(0.5f, 0.5f).
                                        position(new LatLng(pinLat, pinLng)));
                                channelMarker.setTag(pin);

                            }

                        }
                    });
                }
            }

        } catch (Exception e) {
        }
    }

    /**
     * Places the category pin from the files directory inside the request-pin layout and renders
     * it.
     */
    private Bitmap makePOIRequestMarker(PendingPOI pendingPOI) {
        IconGenerator iconFactory = new IconGenerator(this);
        iconFactory.setBackground(null);
        LayoutInflater inflater = (LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View poiView = inflater.inflate(R.layout.poi_request_pin, null, false);
        ImageView imgView = poiView.findViewById(R.id.icon);
        Bitmap bitmap = BitmapFactory.decodeFile(getFilesDir() + "/" + pendingPOI.getPoi_pin());
        imgView.setImageBitmap(bitmap);
        iconFactory.setContentView(poiView);
        return iconFactory.makeIcon();
    }

    /**
     * Search API's Implementation
     * Search location based on Place name
     */

    private void searchPOI(String placeName) {

        // Fewer than two characters sends no request, drops one in flight and shows the fixed
        // options list again.
        if (placeName.length() < 2) {
            KnowWake.getInstance().cancelPendingRequests("SEARCH");
            binding.rvOptions.setVisibility(View.VISIBLE);
            binding.rvSearch.setVisibility(View.GONE);
            return;
        }

        // GET search with a JSON content-type header; errors are ignored, leaving the old list.
        JsonObjectRequest searchRequest = new JsonObjectRequest(Request.Method.GET, HttpParamBuilder.
                getSearchURL(placeName), null, response -> {
            Log.w("Response: ", "" + response);
            parseSearchResponse(response);

        }, error -> {

        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json");
                return params;
            }

        };

        // Tagging with "SEARCH" and cancelling first keeps only the newest query in flight.
        KnowWake.getInstance().cancelPendingRequests("SEARCH");
        KnowWake.getInstance().addToRequestQueue(searchRequest, "SEARCH");
    }

    /**
     * Always ends in setUpSearchList, so an empty or failed reply hides the results.
     */
    private void parseSearchResponse(JSONObject searchObject) {
        ArrayList<POI> pois = new ArrayList<>();
        try {
            if (searchObject.getString("Status").equals("000")) {
                if (searchObject.getJSONArray("details").length() > 0) {
                    for (int i = 0; i < searchObject.getJSONArray("details").length(); i++) {
                        JSONObject poiObject = searchObject.getJSONArray("details").getJSONObject(i);
                        try {
                            // entries without numeric coordinates are skipped
                            Double.parseDouble(poiObject.getString("latitude"));
                            Double.parseDouble(poiObject.getString("longitude"));

                            POI poi = new POI(poiObject);
                            pois.add(poi);

                        } catch (Exception e) {
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        setUpSearchList(pois);
    }


    /**
     * Only shows the start and finish pickers; callers fill the endpoints.
     */
    private void showRouting() {
        binding.selectPointsLayouts.setVisibility(View.VISIBLE);

    }

    /**
     * To cancel trip, remove the route line and recenter the map on the current location
     */
    private void cancelTrip() {

        binding.selectPointsLayouts.setVisibility(View.GONE);
        binding.rvOptions.setVisibility(View.GONE);
        binding.rvSearch.setVisibility(View.GONE);
        binding.etaLayout.setVisibility(View.GONE);
        binding.endTripLayout.setVisibility(View.GONE);
        if (polyLineRoute != null) {
            polyLineRoute.remove();
        }

        binding.edStart.setText("");
        binding.edFinish.setText("");
        startPOI = null;
        finishPOI = null;

        if (googleMap != null && currentLocation != null) {
            double latitude = currentLocation.getLatitude();
            double longitude = currentLocation.getLongitude();
            LatLng latLng = new LatLng(latitude, longitude);

            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(latLng)
                    .tilt(0f)
                    .zoom(16.5f)
                    .bearing(0)
                    .build();
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }

    /**
     * Hides the pickers and ETA and shows the end-trip bar; the route line stays.
     */
    private void startTrip() {
        binding.selectPointsLayouts.setVisibility(View.GONE);
        binding.rvOptions.setVisibility(View.GONE);
        binding.rvSearch.setVisibility(View.GONE);
        binding.etaLayout.setVisibility(View.GONE);
        binding.endTripLayout.setVisibility(View.VISIBLE);

    }

/*----------------------- SearchPOI Functions  --------------------------*/

    private void setUpSearchList(final List<POI> pois) {
        // An empty list hides the results and leaves the options list as it was.
        if (pois.size() == 0) {
            binding.rvSearch.setVisibility(View.GONE);
            return;
        }

        binding.rvSearch.setVisibility(View.VISIBLE);
        binding.rvOptions.setVisibility(View.GONE);

        SearchPOIAdapter adapter = new SearchPOIAdapter(this, pois);

        adapter.setClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The pick fills whichever field has focus; once both ends are set the keyboard
                // hides and routing starts.
                if (binding.edStart.hasFocus()) {
                    startPOI = pois.get(position);
                    binding.edStart.setText(startPOI.getName());
                } else if (binding.edFinish.hasFocus()) {
                    finishPOI = pois.get(position);
                    binding.edFinish.setText(finishPOI.getName());
                }
                if (startPOI != null && finishPOI != null) {
                    Utils.hideKeyboard(MapActivity.this);
                    getRoute(startPOI, finishPOI);
                }
            }
        });
        binding.rvSearch.setAdapter(adapter);
    }


    /**
     * Decides by the "point" extra: "Trip" and "GP" move the camera, "Trip" also opening the trip
     * at "position"; "chooseFromChart" at 0,0 starts pin picking; "selectedPoint" with an ID opens
     * the POI card; "start", "end" or anything else set route ends.
     */
    private void setStartFinishPoint(Intent data) {
        String name;
        double latitude;
        double longitude;
        String point;
        POI poi;
        if (binding.mSlideLayer.isOpened()) {
            binding.mSlideLayer.closeLayer(false);
        }
        // Backslashes are stripped from the name, so "Bay\'s" becomes "Bay's".
        name = data.getStringExtra("name").replaceAll("\\\\", "");
        latitude = data.getDoubleExtra("lat", 0);
        longitude = data.getDoubleExtra("lng", 0);
        point = data.getStringExtra("point");

        if (point.equals("Trip")) {
            focusCurrentLocation = false;
            mapCenterLocation.setLatitude(latitude);
            mapCenterLocation.setLongitude(longitude);
            LatLng place = new LatLng(latitude, longitude);
            CameraUpdate cameraPosition = CameraUpdateFactory.newLatLngZoom(place, 16.50f);
            googleMap.moveCamera(cameraPosition);
            int position = data.getIntExtra("position", -1);
            if (position > -1) {
                // position indexes breadcrumbArrayList and must match the list the trips screen
                // showed.
                new TripDetailDialog(MapActivity.this, breadcrumbArrayList.get(position), position);

            }
            return;
        } else if (point.equals("GP")) {
            focusCurrentLocation = false;
            mapCenterLocation.setLatitude(latitude);
            mapCenterLocation.setLongitude(longitude);
            LatLng place = new LatLng(latitude, longitude);
            CameraUpdate cameraPosition = CameraUpdateFactory.newLatLngZoom(place, 16.50f);
            googleMap.moveCamera(cameraPosition);
            return;
        } else if (name.equals("chooseFromChart") && latitude == 0 && longitude == 0) {
            chooseFromChart(point);
            return;
        }

        poi = new POI(name, String.valueOf(latitude), String.valueOf(longitude), "");

        if (point.equals("selectedPoint") && data.hasExtra("poi_id")) {
            poi.setId(data.getStringExtra("poi_id"));
            showPOIMapMarkerInfoCard(poi);
            return;
        }

        if (point.equals("start")) {
            startPOI = poi;
            binding.edStart.setText(name);
        } else if (point.equals("end")) {
            binding.mSlideLayer.closeLayer(false);
            finishPOI = poi;
            binding.edFinish.setText(name);
            binding.selectPointsLayouts.setVisibility(View.VISIBLE);
        } else {

            // Any other point routes from the current position to the picked place.
            binding.mSlideLayer.closeLayer(true);
            showRouting();
            startPOI = new POI("Current Location", String.valueOf(currentLocation.getLatitude()),
                    String.valueOf(currentLocation.getLongitude()), "");
            finishPOI = poi;
            binding.edStart.setText(startPOI.getName());
            binding.edFinish.setText(name);
        }
        if (startPOI != null && finishPOI != null) {
            getRoute(startPOI, finishPOI);
        }
    }

    /**
     * Wires the start and finish fields, the trip buttons and the options list.
     */
    private void setUpOptions() {

        // Searches after typing pauses, only for the field that has focus.
        Utils.addStopTypingTextWatcher(binding.edStart, () -> {
            if (binding.edStart.hasFocus()) {
                searchPOI(binding.edStart.getText().toString());
            }
        });

        Utils.addStopTypingTextWatcher(binding.edFinish, () -> {
            if (binding.edFinish.hasFocus()) {
                searchPOI(binding.edFinish.getText().toString());
            }
        });

        binding.edStart.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // Focusing a start field that reads "Current Location" clears it, so a new start
                // can be searched.
                if (binding.edStart.getText().toString().equals("Current Location")) {
                    startPOI = null;
                    binding.edStart.setText("");
                    binding.etaLayout.setVisibility(View.GONE);
                }
            }
            if (hasFocus && startPOI == null) {
                searchPOI(binding.edStart.getText().toString());
            }
        });

        binding.edFinish.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && finishPOI == null) {
                searchPOI(binding.edFinish.getText().toString());
            }
        });
        binding.ibBack.setOnClickListener(v -> cancelTrip());
        binding.btnCancelTrip.setOnClickListener(view -> cancelTrip());
        binding.btnStartTrip.setOnClickListener(v -> startTrip());
        binding.btnStopTrip.setOnClickListener(v -> cancelTrip());
        binding.sidMenuView.startRouting.setOnClickListener(v -> {
            binding.mSlideLayer.closeLayer(true);
            showRouting();
        });

        binding.rvSearch.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSearch.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        binding.rvOptions.setLayoutManager(new LinearLayoutManager(this));
        binding.rvOptions.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        SelectPointAdapter adapter = new SelectPointAdapter(MapActivity.this);
        binding.rvOptions.setAdapter(adapter);
        adapter.setClickListener((view, position) -> {
            /*
              0: Current Location
              1, 2: Select in SelectPOIActivity
              3: Select from Chart*/
            if (position == 0) {
                Intent data = new Intent();
                data.putExtra("name", "Current Location");
                data.putExtra("lat", currentLocation.getLatitude());
                data.putExtra("lng", currentLocation.getLongitude());
                if (binding.edStart.hasFocus()) {
                    data.putExtra("point", "start");
                } else {
                    data.putExtra("point", "end");
                }
                setStartFinishPoint(data);
            } else if (position == 1 || position == 2) {

                Intent searchIntent = new Intent(this, SelectPOIActivity.class);
                searchIntent.putExtra("index", position);
                if (binding.edStart.hasFocus()) {
                    searchIntent.putExtra("point", "start");
                } else {
                    searchIntent.putExtra("point", "end");
                }
                startActivityForResult(searchIntent, REQUEST_CODE_SELECT_POI);

            } else if (position == 3) {
                String point;
                if (binding.edStart.hasFocus()) {
                    point = "start";
                } else {
                    point = "end";
                }
                Utils.hideKeyboard(MapActivity.this);
                chooseFromChart(point);
            }
        });
    }

    /**
     * Hides the pickers, centres on the vessel and shows a pin. Send returns the camera target
     * through setStartFinishPoint, named with four decimals such as "12.3457,45.6789".
     */
    private void chooseFromChart(String point) {
        binding.selectPointsLayouts.setVisibility(View.INVISIBLE);
        binding.rvOptions.setVisibility(View.GONE);

        binding.setLocation.mpveChartClose.setOnClickListener(v -> {
            binding.setLocationLayout.setVisibility(View.GONE);
            binding.pinPoint.setVisibility(View.GONE);
        });

        if (googleMap != null && currentLocation != null) {
            double latitude = currentLocation.getLatitude();
            double longitude = currentLocation.getLongitude();
            LatLng latLng = new LatLng(latitude, longitude);
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.5F));
            focusCurrentLocation = !focusCurrentLocation;
        }

        binding.setLocationLayout.setVisibility(View.VISIBLE);
        binding.pinPoint.setVisibility(View.VISIBLE);
        setPinHead("ChoosePin");

        binding.setLocation.btnSend.setOnClickListener(view -> {
            binding.setLocationLayout.setVisibility(View.GONE);
            binding.pinPoint.setVisibility(View.GONE);
            binding.selectPointsLayouts.setVisibility(View.VISIBLE);

            Intent data = new Intent();
            data.putExtra("name", String.format(Locale.getDefault(), "%.4f,%.4f",
                    googleMap.getCameraPosition().target.latitude,
                    googleMap.getCameraPosition().target.longitude));
            data.putExtra("lat", googleMap.getCameraPosition().target.latitude);
            data.putExtra("lng", googleMap.getCameraPosition().target.longitude);
            data.putExtra("point", point);
            setStartFinishPoint(data);
        });

    }

    /**
     * Shows the routing notice, then asks whether to route by water (getRouteURL) or by road (the
     * directions URL); both results are drawn with drawRoute(SeaRoute).
     */
    private void getRoute(POI startPoi, POI finishPoi) {
        showRoutingErrorDialog();
        binding.edFinish.clearFocus();
        binding.edStart.clearFocus();
        Utils.convertDpToPx(this, 270);
        final Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.requestWindowFeature(1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        RouteViaDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_route_via, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);

        binding.btnWater.setOnClickListener(v -> {
            dialog.dismiss();
            String url = HttpParamBuilder.getRouteURL(startPoi.getLatitude(),
                    startPoi.getLongitude(), finishPoi.getLatitude(), finishPoi.getLongitude());
            new HttpRequest(this, "getRoute", true, url, (requestId, data, error) -> {
                if (data != null) {
                    SeaRoute seaRoute = new SeaRoute(data);
                    Log.i(TAG, "SeaRoute: " + seaRoute.getCoordinates().size());
                    drawRoute(seaRoute);
                } else {
                    KWToast.showErrorMessage(this, "Routing Direction not found");
                }
            }, true, "Please wait...").execute();

        });

        binding.btnRoad.setOnClickListener(v -> {
            dialog.dismiss();
            getDirectionRout(startPoi, finishPoi);
        });

        dialog.show();

    }


  /**
   * A null reply shows an error; otherwise the directions JSON becomes a SeaRoute and is drawn.
   */
  private void getDirectionRout(POI start, POI finish) {
    String url = getDirectionsUrl(start, finish);
    new HttpRequest(this, "getDirectionRout", true, url, (tag, response, error) -> {
      if (response == null) {
        KWToast.showErrorMessage(this, "Routing Direction not found");
      } else {
        SeaRoute route = SeaRoute.createFromDirection(response);
        Log.i(TAG, "SeaRoute: " + route.getCoordinates().size());
        drawRoute(route);
      }
    }, true, "Please wait...").execute();
  }


  /**
   * The query carries origin, destination, sensor and key parameters after the directions JSON
   * path under MAPS_URL.
   */
  private String getDirectionsUrl(POI start, POI finish) {
    String str_origin = "origin=" + start.getLatitude() + "," + start.getLongitude();
      /* Destination of route */
    String str_dest = "destination=" + finish.getLatitude() + "," + finish.getLongitude();
      /* Sensor flag */
    String sensor = "sensor=false";
      /* Building the parameters to the web service */
    String parameters = str_origin + "&" + str_dest + "&" + sensor + "&" + "key=YOUR_API_KEY";
      /* Output format */
    String output = "json";
      /* Building the url to the web service */
    return HttpConstants.MAPS_URL + "maps/api/directions/" + output + "?" + parameters;
  }


  /**
   * Bounds covering the two route ends; both must be set.
   */
  private LatLngBounds getZoomBounds() {
    LatLngBounds.Builder builder = new LatLngBounds.Builder();
    builder.include(new LatLng(startPOI.getLatitude(), startPOI.getLongitude()));
    builder.include(new LatLng(finishPOI.getLatitude(), finishPOI.getLongitude()));
    return builder.build();
  }

  /**
   * Only the first and last points are included; middle points do not widen the bounds.
   */
  private LatLngBounds getZoomBounds(Breadcrumb breadcrumb) {
    LatLngBounds.Builder builder = new LatLngBounds.Builder();
    builder.include(breadcrumb.getListings().get(0));
    builder.include(breadcrumb.getListings().get(breadcrumb.getListings().size() - 1));
    return builder.build();
  }

  /**
   * Replaces breadcrumbArrayList with the server's tracks, skipping entries that fail to parse;
   * nothing is drawn here.
   */
  public void fetchBreadcrumbs() {
    new HttpRequest(this, "fetchBreadrumbs", HttpParamBuilder.getBreadcrumbURL(application.getUser_2().getUserId()), (tag, response, error) -> {
      if (response != null) {
        try {
          breadcrumbArrayList.clear();
          if (response.getString("Status").equals("000")) {
            if (response.getJSONArray("details").length() > 0) {
              for (int i = 0; i < response.getJSONArray("details").length(); i++) {
                JSONObject obj = response.getJSONArray("details").getJSONObject(i);
                try {
                  Breadcrumb breadcrumb = new Breadcrumb(obj);
                  breadcrumbArrayList.add(breadcrumb);
                } catch (Exception ignore) {

                }
              }
            }
          }
        } catch (Exception ignored) {

        }
      }
    }, false, "Please wait...").execute();
  }

  /**
   * Removes each track's old line and redraws the enabled ones; each drawRoute moves the camera,
   * so the last enabled track sets the view.
   */
  private void drawBreadcrumbs() {
    for (Breadcrumb breadcrumb : breadcrumbArrayList) {
      if (breadcrumb.getPolyLine() != null) {
        breadcrumb.getPolyLine().remove();
      }
      if (breadcrumb.isEnable()) {
        drawRoute(breadcrumb);
      }
    }
  }


  /**
   * Draws the track dashed in blue. Two or more points fit the camera to the ends within a reduced
   * area: on 1080 × 2340 the padding is 936, giving 144 × 1404 with 10 px inset. One point zooms
   * to 16.5.
   */
  private void drawRoute(Breadcrumb breadcrumb) {
    breadcrumb.setPolyLine(googleMap.addPolyline(new PolylineOptions().addAll(breadcrumb.getListings()).width(10).pattern(PATTERN_POLYGON_ALPHA).color(ContextCompat.getColor(this, R.color.blue))));
    if (breadcrumb.getListings() != null && breadcrumb.getListings().size() > 1) {
      int width = getResources().getDisplayMetrics().widthPixels;
      int height = getResources().getDisplayMetrics().heightPixels;
      int padding = (int) (height * 0.40);
      googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(getZoomBounds(breadcrumb), width - padding, height - padding, 10));
    } else if (breadcrumb.getListings() != null && breadcrumb.getListings().size() == 1) {
      CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(breadcrumb.getListings().get(0), 16.5f);
      googleMap.moveCamera(cameraUpdate);
    }
  }

  /**
   * Replaces the route line, fills the ETA and distance in the user's unit, and tilts the camera
   * over the vessel.
   */
  private void drawRoute(SeaRoute route) {
    if (polyLineRoute != null) {
      polyLineRoute.remove();
    }
    polyLineRoute = googleMap.addPolyline(new PolylineOptions().addAll(route.getCoordinates()).width(15).color(ContextCompat.getColor(this, R.color.blue)));
    int width = getResources().getDisplayMetrics().widthPixels;
    int height = getResources().getDisplayMetrics().heightPixels;

    binding.rvOptions.setVisibility(View.GONE);
    binding.rvSearch.setVisibility(View.GONE);
    binding.etaLayout.setVisibility(View.VISIBLE);
    binding.tvTimeETA.setText("ETA - " + DateTimeUtils.toTime(new Date(route.getArrival())));
    binding.tvTimeETA2.setText(DateTimeUtils.toTime(new Date(route.getArrival())));
    String distanceStr = Utils.getDistance(application.getUser_2().getDistanceUnit(), route.getDistance());
    binding.tvTripDistanceUnit.setText(Utils.getDistanceUnit(application.getUser_2().getDistanceUnit()));
    binding.tvTripDistance.setText("Distance - " + distanceStr + " " + Utils.getDistanceUnit(application.getUser_2().getDistanceUnit()));
    binding.tvTripDistance2.setText(distanceStr);
    if (googleMap != null && currentLocation != null) {
      double latitude = currentLocation.getLatitude();
      double longitude = currentLocation.getLongitude();

      // Creating a LatLng object for the current location
      LatLng latLng = new LatLng(latitude, longitude);

      // Tilted close-up on the current location
      CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).tilt(60.0f).zoom(16.5f).bearing(0).build();
      googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }
  }

  /**
   * polyLine must already exist; distance() calls this only after creating it.
   */
  private void updatePolyLine(LatLng latLng) {
    List<LatLng> points = polyLine.getPoints();
    points.add(latLng);
    polyLine.setPoints(points);
  }

  /**
   * When tracking, also extends the live track: the first call draws the segment between both
   * points, later calls add the new point. The result is the spherical law of cosines in degrees ×
   * 60 × 1.1515, statute miles; one degree gives 69.09.
   */
  private double distance(double lat1, double lon1, double lat2, double lon2) {
    if (enableBreadcrumbs) {
      if (polyLine == null) {
        polyLine = googleMap.addPolyline(new PolylineOptions().add(new LatLng(lat1, lon1), new LatLng(lat2, lon2)).width(15).color(getResources().getColor(R.color.blue)));
      } else {
        updatePolyLine(new LatLng(lat2, lon2));
      }
    }

    double theta = lon1 - lon2;
    double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
    dist = Math.acos(dist);
    dist = rad2deg(dist);
    dist = dist * 60 * 1.1515;
    return (dist);
  }

  private double deg2rad(double deg) {
    return (deg * Math.PI / 180.0);
  }

  private double rad2deg(double rad) {
    return (rad * 180.0 / Math.PI);
  }


  /**
   * Back closes, in order, the menu, the route pickers and the pin overlay; only then does it
   * confirm exit, unless opened for a shared item.
   */
  @Override
  public void onBackPressed() {
    if (binding.mSlideLayer.isOpened()) {
      binding.mSlideLayer.closeLayer(true);
      return;
    }
    if (binding.selectPointsLayouts.getVisibility() == View.VISIBLE) {
      cancelTrip();
      return;
    }

    if (binding.setLocationLayout.getVisibility() == View.VISIBLE) {
      binding.setLocationLayout.setVisibility(View.GONE);
      binding.pinPoint.setVisibility(View.GONE);
      return;
    }

    if (sharedTrip == null && sharedPoi == null && sharedLocation == null && sharedSos == null && sharedPermPoi == null) {
      new AlertDialog.Builder(this).setTitle("KnowWake").setMessage("Are you sure you want to exit?").setPositiveButton("YES", (dialog, which) -> {
        super.onBackPressed();
        dialog.dismiss();
      }).setNegativeButton("NO", (dialog, which) -> dialog.dismiss()).show();
    } else {
      super.onBackPressed();
    }
  }

  /**
   * The four map-type boxes act as one choice: a ticked box stores its type and setChartType
   * unticks the rest, whose false events are ignored. The two NOAA boxes untick themselves with a
   * message.
   */
  private void initChartType() {
    binding.sidMenuView.cbStandard.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        Utils.logEvent(this, "standard_map", null);
        application.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        setChartType();
      }
    });

    binding.sidMenuView.cbSatellite.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        Utils.logEvent(this, "satellite_map", null);
        application.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        setChartType();
      }
    });

    binding.sidMenuView.cbHybrid.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        Utils.logEvent(this, "hybrid_map", null);
        application.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        setChartType();
      }
    });

    binding.sidMenuView.cbTerrain.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        Utils.logEvent(this, "terrain_map", null);
        application.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        setChartType();
      }
    });

    binding.sidMenuView.cbNoaaEnc.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        Utils.logEvent(this, "noaa_enc", null);
        binding.sidMenuView.cbNoaaEnc.setChecked(false);
        KWToast.showErrorMessage(this, "This feature is not supported yet.");
      }
    });

    binding.sidMenuView.cbNoaaRnc.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        Utils.logEvent(this, "noaa_rnc", null);
        binding.sidMenuView.cbNoaaRnc.setChecked(false);
        KWToast.showErrorMessage(this, "This feature is not supported yet.");
      }
    });

    binding.sidMenuView.cbWakezone.setOnCheckedChangeListener(onOverlayChangedListener);
    binding.sidMenuView.cbChannelMarkers.setOnCheckedChangeListener(onOverlayChangedListener);
    binding.sidMenuView.cbIcw.setOnCheckedChangeListener(onOverlayChangedListener);
    binding.sidMenuView.cbAis.setOnCheckedChangeListener(onOverlayChangedListener);
    setChartType();
    setOverlays();
  }

  /**
   * Each setChecked that changes a box calls onOverlayChangedListener.
   */
  private void setOverlays() {
    binding.sidMenuView.cbWakezone.setChecked(application.isSetWakeZones());
    binding.sidMenuView.cbChannelMarkers.setChecked(application.isChannelMarker());
    binding.sidMenuView.cbIcw.setChecked(application.isICW());
    binding.sidMenuView.cbAis.setChecked(application.isAIS());
  }

  /**
   * Map types other than these four leave the boxes as they are.
   */
  private void setChartType() {
    switch (application.getMapType()) {
      case GoogleMap.MAP_TYPE_NORMAL:
        binding.sidMenuView.cbStandard.setChecked(true);
        binding.sidMenuView.cbSatellite.setChecked(false);
        binding.sidMenuView.cbHybrid.setChecked(false);
        binding.sidMenuView.cbTerrain.setChecked(false);
        break;
      case GoogleMap.MAP_TYPE_SATELLITE:
        binding.sidMenuView.cbStandard.setChecked(false);
        binding.sidMenuView.cbSatellite.setChecked(true);
        binding.sidMenuView.cbHybrid.setChecked(false);
        binding.sidMenuView.cbTerrain.setChecked(false);
        break;
      case GoogleMap.MAP_TYPE_TERRAIN:
        binding.sidMenuView.cbStandard.setChecked(false);
        binding.sidMenuView.cbSatellite.setChecked(false);
        binding.sidMenuView.cbHybrid.setChecked(false);
        binding.sidMenuView.cbTerrain.setChecked(true);
        break;
      case GoogleMap.MAP_TYPE_HYBRID:
        binding.sidMenuView.cbStandard.setChecked(false);
        binding.sidMenuView.cbSatellite.setChecked(false);
        binding.sidMenuView.cbHybrid.setChecked(true);
        binding.sidMenuView.cbTerrain.setChecked(false);
        break;
    }

    if (googleMap != null) {
      googleMap.setMapType(application.getMapType());
    }

  }

  /**
   * Boxes are set before the listeners are attached, so this sends no update.
   */
  private void initShareLocation() {
    setShareLocation();
    binding.sidMenuView.cbFriends.setOnCheckedChangeListener(onShareLocationChangedListener);
    binding.sidMenuView.cbEveryOne.setOnCheckedChangeListener(onShareLocationChangedListener);
    binding.sidMenuView.cbGroups.setOnCheckedChangeListener(onShareLocationChangedListener);
    binding.ivFocusUserLocation.setImageResource(application.isSharedLocation() ? R.drawable.map_user_location_on : R.drawable.map_user_location);
  }

  /**
   * A "1" in the user's share field ticks its box; skipped when isPirate is true.
   */
  private void setShareLocation() {
    if (application.isPirate()) {
      return;
    }
    binding.sidMenuView.cbFriends.setChecked(application.getUser_2().getShareLocationFriends().equals("1"));
    binding.sidMenuView.cbEveryOne.setChecked(application.getUser_2().getShareLocationWithAll().equals("1"));
    binding.sidMenuView.cbGroups.setChecked(application.getUser_2().getShareLocationWithGroup().equals("1"));
  }

  /**
   * Sends all three box states at once; the builder takes friends, group, then everyone. Success
   * stores the returned user and shows a toast.
   */
  private void updateShareLocation() {
    String friends = binding.sidMenuView.cbFriends.isChecked() ? "1" : "0";
    String everyOne = binding.sidMenuView.cbEveryOne.isChecked() ? "1" : "0";
    String group = binding.sidMenuView.cbGroups.isChecked() ? "1" : "0";
    String url = HttpParamBuilder.getUpdateShareWithURL(application.getUser_2().getUserId(), friends, group, everyOne);
    new HttpRequest(this, "UPD", url, (tag, response, error) -> {
      if (response != null && error == null) {
        application.updateUser(response);
        KWToast.showSuccessMessage(this, "Share location updated");
      }
    }, true, getString(R.string.please_wait)).execute();
  }

  /**
   * The first call builds a station at the current position, so currentLocation must be set. It
   * requests only when flagged, clearing the flag before the request.
   */
  private void getWxData() {
    if (selectedStation == null) {
      selectedStation = new WxStation();
      selectedStation.setLat(currentLocation.getLatitude());
      selectedStation.setLng(currentLocation.getLongitude());
      isStationChanged = true;
    }
    if (!isStationChanged)
      return;
    isStationChanged = false;
    String timestamp = DateTimeUtils.toServerDateTime(Calendar.getInstance().getTime());
    String url = HttpParamBuilder.getWxDataURL(application.getUser_2().getUserId(), selectedStation.getLat(), selectedStation.getLng(),
        timestamp, application.getUser_2().getTemperature(), application.getUser_2().getWind_speed(),
        application.getUser_2().getSwell_height(), application.getUser_2().getTide_height());
    new HttpRequest(this, "UPD", url, (tag, response, error) -> {
      if (response != null && error == null) {
        try {
          JSONObject details = response.getJSONObject("details");
          setWXData(details);
          // The panel's location name comes from Utils.getLocationName for the station's position.
          String station_name = Utils.getLocationName(MapActivity.this, selectedStation.getLat(), selectedStation.getLng());
          binding.sidMenuView.wxView.tvLocationName.setText(station_name);
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    }, false, getString(R.string.please_wait)).execute();
  }

  /**
   * Missing required keys throw JSONException, which getWxData catches; empty temperatures show
   * "--".
   */
  private void setWXData(JSONObject details) throws JSONException {
    int craftAdvisory = details.getInt("CraftAdvisory");
    String craftAdvisoryIcon = details.getString("CraftAdvisoryIcon");
    String craftAdvisoryMainTitle = details.getString("CraftAdvisoryMainTitle");
    String craftAdvisoryData;
    try {
      JSONArray jsonArray = details.getJSONArray("CraftAdvisoryData");
      craftAdvisoryData = jsonArray == null ? "" : jsonArray.toString();
    } catch (Exception e) {
      craftAdvisoryData = "";
    }
    String advisoryData = craftAdvisoryData;
    String windDirection = details.optString("windDirection");
    // An empty direction counts as 0; "90" rotates the arrow by -90 degrees.
    float rotation = !Utils.isEmpty(windDirection) ? Float.parseFloat(windDirection) : 0;
    binding.sidMenuView.wxView.windDirection.setRotation(-rotation);
    Glide.with(this).load(getFilesDir() + "/" + craftAdvisoryIcon).into(binding.sidMenuView.wxView.craftAdvisory);
    // The advisory icon shows only when CraftAdvisory is 1; INVISIBLE keeps its space in the
    // layout.
    binding.sidMenuView.wxView.craftAdvisory.setVisibility(craftAdvisory == 1 ? View.VISIBLE : View.INVISIBLE);
    binding.sidMenuView.wxView.craftAdvisory.setOnClickListener(view -> {
      Intent intent = new Intent(MapActivity.this, CraftAdvisoryActivity.class);
      intent.putExtra("craftAdvisoryMainTitle", craftAdvisoryMainTitle);
      intent.putExtra("craftAdvisoryData", advisoryData);
      intent.putExtra("craftAdvisoryIcon", craftAdvisoryIcon);
      startActivity(intent);
    });

    String airTemperature = details.getString("airTemperature");
    String airTemperatureLow = details.getString("airTemperatureLow");
    String airTemperatureHigh = details.getString("airTemperatureHigh");
    String waterTemperature = details.getString("waterTemperature");

    airTemperature = Utils.isEmpty(airTemperature) ? "--" : airTemperature;
    airTemperatureLow = Utils.isEmpty(airTemperatureLow) ? "--" : airTemperatureLow;
    airTemperatureHigh = Utils.isEmpty(airTemperatureHigh) ? "--" : airTemperatureHigh;
    waterTemperature = Utils.isEmpty(waterTemperature) ? "--" : waterTemperature;

    binding.sidMenuView.wxView.tvTemperature.setText(String.format("%s°", airTemperature));
    binding.sidMenuView.wxView.tvTemperatureMinMax.setText(String.format("%s° / %s°", airTemperatureLow, airTemperatureHigh));
    binding.sidMenuView.wxView.tvWindSpeed.setText(details.getString("windSpeed"));
    binding.sidMenuView.wxView.tvSeaTemp.setText(waterTemperature + "°");
    binding.sidMenuView.wxView.tvSwell.setText(details.getString("waveHeight"));
    Utils.setBoldText(binding.sidMenuView.tvLowTide, "Low Tide", DateTimeUtils.toTime(details.getString("lowTide")));
    Utils.setBoldText(binding.sidMenuView.tvHighTide, "High Tide", DateTimeUtils.toTime(details.getString("highTide")));

    // The weather icons get their listener only after the first weather reply.
    binding.sidMenuView.ivWind.setOnClickListener(onClickWxIconsListener);
    binding.sidMenuView.ivPreciption.setOnClickListener(onClickWxIconsListener);
    binding.sidMenuView.ivTide.setOnClickListener(onClickWxIconsListener);
    binding.sidMenuView.ivWave.setOnClickListener(onClickWxIconsListener);
    binding.sidMenuView.ivNight.setOnClickListener(onClickWxIconsListener);

  }

  private void addSOS(String pid, String time) {

  }

  private void parseUpdatedPOIs(JSONObject response, int type) {

  }

}

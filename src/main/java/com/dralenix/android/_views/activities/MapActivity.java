package com.dralenix.android._views.activities;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.location.Location;
import android.view.View;
import android.widget.CompoundButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.maps.android.MarkerManager;
import com.google.maps.android.clustering.ClusterManager;
import com.dralenix.android.KnowWake;
import com.dralenix.android.adapters.SearchPOIListAdapter;
import com.dralenix.android.data.CSCategory;
import com.dralenix.android.data.POICategory;
import com.dralenix.android.data.WxStation;
import com.dralenix.android.databinding.MapActivityBinding;
import com.dralenix.android.interfaces.HttpResponseHandler;
import com.dralenix.android.model.Breadcrumb;
import com.dralenix.android.model.CrowdPOI;
import com.dralenix.android.model.POI;
import com.dralenix.android.model.PrivateLocation;
import com.dralenix.android.utils.clustering.SOIMapClusterItem;
import com.dralenix.android.utils.download.DownloadChannelMarkers;
import com.dralenix.android.utils.download.DownloadJsonPOI;
import com.dralenix.android.utils.download.DownloadWakeZone;
import com.dralenix.android.utils.download.UpdateResources;
import com.dralenix.android.utils.plist.PListArray;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import org.json.JSONObject;

public class MapActivity extends KnowWakeBaseActivity implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, HttpResponseHandler {
    public static final PatternItem DOT = new Dot();
    /**
     * Dash(40) and Gap(12) take literal lengths rather than PATTERN_DASH_LENGTH_PX and
     * PATTERN_GAP_LENGTH_PX. Changing a length means editing both places.
     */
    public static final PatternItem DASH = new Dash(40);
    public static final PatternItem GAP = new Gap(12);
    /**
     * The pattern starts with the gap, so a stroke opens with 12 px of space and then 40 px of
     * dash, repeating every 52 px. Arrays.asList returns a fixed-size list, so add or remove on it
     * throws.
     */
    public static final List<PatternItem> PATTERN_POLYGON_ALPHA = Arrays.asList(GAP, DASH);
    public static final int PATTERN_DASH_LENGTH_PX = 40;
    public static final int PATTERN_GAP_LENGTH_PX = 12;
    /**
     * These counters are static. They outlive any one activity instance and are shared by all of
     * them, so a recreated activity starts from the previous counts.
     */
    public static int MESSAGES_COUNT = 0;
    public static int FRIEND_REQUESTS_COUNT = 0;
    /**
     * Permission request codes come back through the permission result callback, not the activity
     * result. They only need to be distinct from each other.
     */
    public static final int PERMISSIONS_REQUEST_LOCATION = 1235;
    public static final int PERMISSIONS_REQUEST_CALL = 1236;
    public static List<POICategory> poiCategories;
    int width;
    int sostimeCount;
    double distance;
    /**
     * If passed to the LocationRequest interval setters, these values are milliseconds, so 100
     * asks for up to ten fixes a second. DISPLACEMENT would be metres.
     */
    private static final int UPDATE_INTERVAL = 100;
    private static final int FATST_INTERVAL = 100;
    private static final int DISPLACEMENT = 1;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;
    private static final int REQUEST_CODE_POI = 1;
    private static final int REQUEST_CODE_ADD_POI = 2;
    private static final int REQUEST_CODE_ADD_CROWD_LISTING = 3;
    private static final int REQUEST_CODE_SEARCH_POI = 4;
    private static final int REQUEST_CODE_OPEN_AR = 5;
    public static final int REQUEST_CODE_SELECT_POI = 6;
    /**
     * This has the same value as REQUEST_CODE_ADD_CROWD_LISTING, but one is a result code and the
     * other a request code. Compare each only against the matching parameter of the activity
     * result.
     */
    private static final int RESULT_CODE_ADD_CROWD_LISTING = 3;
    private static final int THRESHHOLD_POI_DISTANCE = 40;
    /**
     * Zone type codes are not contiguous. The daily types are 3 and 6 to 14, with Special (4) and
     * Orange (5) between them, and 15 to 19 are unassigned. A range check from ZoneTypeDaily to
     * ZoneTypeDaily9 would therefore also match Special and Orange.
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
    boolean root;
    boolean tow;
    private static final String TAG = MapActivity.class.getSimpleName();
    /**
     * This and the other final fields with no initializer are blank finals. Java requires every
     * constructor to assign each of them exactly once, or the class will not compile.
     */
    private final boolean mRequestingLocationUpdates;
    /**
     * Static collections and shared selections live for the whole process. They are visible to
     * every instance and keep their contents across activity recreation. The shared items and
     * selectedStation start as null.
     */
    public static HashMap<String, POI> favoritePOIs = new HashMap<>();
    public static HashMap<String, JSONObject> favoritePermanentPOIs = new HashMap<>();
    public static ArrayList<Breadcrumb> breadcrumbArrayList = new ArrayList<>();
    public static Breadcrumb sharedTrip = null;
    public static PrivateLocation sharedLocation = null;
    public static POI sharedPoi = null;
    public static CrowdPOI sharedSos = null;
    public static JSONObject sharedPermPoi = null;
    public static boolean isPOIAdded = false;
    public static WxStation selectedStation = null;
    public static boolean isStationChanged = false;
    CSCategory sosCategory;
    private GoogleApiClient googleApiClient;
    private LocationRequest mLocationRequest;
    private Location lastLocation;
    private Location currentLocation;
    private Location mapCenterLocation;
    private boolean focusCurrentLocation;
    private final String phoneNumber;
    private MapActivityBinding binding;
    private boolean shallRefreshPOI;
    private GoogleMap googleMap;
    private List<POI> poiList;
    private String lattitude, longitude;
    private boolean enableDepth, enableBreadcrumbs;
    private int perm_poi_count;
    private Polyline polyLine;
    private Timer timer;
    private final long pulseDuration;
    HashMap<String, Circle> sosCircles;
    HashMap<String, Polyline> sosLines;
    HashMap<String, ValueAnimator> sosAnimations;
    private final ArrayList<Polyline> paradeRoutes;
    private boolean isReviewed;
    private long countTimer;

    private double poiLat, poiLng;

    private KnowWake application;
    private final View.OnClickListener onClickPoiStatusListener;

    private Location lastPoiLocation;
    private Marker depthMarker;
    View.OnClickListener poiClickListener;
    View.OnClickListener homeScreenListener;
    View.OnClickListener clickListeners;
    boolean isMarkerRotating;
    boolean isFirstTime;
    private ClusterManager<SOIMapClusterItem> mClusterManager;
    private AnimatorSet animationSet;
    POI poi;
    private POI startPOI;
    private POI finishPOI;
    private Polyline polyLineRoute;
    private Marker vesselMarker;
    private HashMap<String, Circle> diveFlagCircle;
    private Circle alarmCircle;
    private TileOverlay tileOverlay;

    /**
     * Adapter for the POI search list.
     */
    private SearchPOIListAdapter adapter;
    private DownloadWakeZone downloadWakeZone;
    private PListArray array;
    private DownloadJsonPOI downloadJsonPOI;
    private DownloadChannelMarkers downloadChannelMarkers;
    private UpdateResources updateResources;
    private final PolylineOptions rectOptions;
    private final CompoundButton.OnCheckedChangeListener onOverlayChangedListener;

    /**
     * Listener for share location check
     */
    private final CompoundButton.OnCheckedChangeListener onShareLocationChangedListener;

    private MarkerManager.Collection vdfMarkers;
    private MarkerManager.Collection onlineUserMarkers;
    private MarkerManager.Collection permanentMarkers;
    private MarkerManager.Collection channelMarkers;
    private MarkerManager.Collection paradesMarkers;
    private MarkerManager.Collection poiReqMarkers;
    private MarkerManager.Collection depthMarkers;
    private MarkerManager.Collection sosMarkers;
    private Dialog navAlertDialog;
    /**
     * Click listener for weather icons.
     */
    private final View.OnClickListener onClickWxIconsListener;
}

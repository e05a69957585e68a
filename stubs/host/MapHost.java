/*
 * STAND-IN for the host's part of Google Play services' map renderer (the map itself is drawn by
 * Play services, which does not run here). The real client package (play-services-maps) stays:
 * a MapHost gives a real GoogleMap over a delegate that records what the app draws (markers,
 * polylines, polygons, circles, ground and tile overlays), the map type and the listeners the app
 * sets, and works out the camera and a Web Mercator projection for a screen of the given size.
 * Tests hand getMap() to a screen's onMapReady and read the drawing back; clickMarker/clickMap
 * hand in the user's taps.
 */
package host;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MapHost {
    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;
    private static final int TILE = 256;
    /** GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION. */
    private static final int REASON_DEVELOPER_ANIMATION = 3;
    /** callDeclared found no method. */
    private static final Object NONE = new Object();

    /** One thing the app drew: its kind ("marker", "polyline", ...) and current state. */
    public static final class Drawn {
        public final String kind;
        public final String id;
        private final Map<String, Object> state = new HashMap<>();
        private Object delegate;
        private boolean removed;

        Drawn(String kind, String id, Object options) {
            this.kind = kind;
            this.id = id;
            if (options == null) {
                return;
            }
            // The options' getters give the first state: getPosition() -> "Position", isVisible() -> "Visible".
            for (Method m : options.getClass().getMethods()) {
                String name = property(m.getName());
                if (name != null && m.getParameterCount() == 0 && m.getDeclaringClass() != Object.class) {
                    try {
                        state.put(name, m.invoke(options));
                    } catch (ReflectiveOperationException e) {
                        // a getter that fails has no first value
                    }
                }
            }
        }

        /** A property as the app last set it, named as in its getter less get/is: "Position", "Title", "Points", "Tag". */
        public Object get(String property) {
            return state.get(property);
        }

        public boolean isRemoved() {
            return removed;
        }

        @Override
        public String toString() {
            return kind + " " + id + " " + state;
        }
    }

    /** A camera update as made by CameraUpdateFactory: the new position from the current one. */
    private interface CameraMove {
        CameraPosition apply(CameraPosition current);
    }

    private final List<Drawn> drawn = new ArrayList<>();
    private final Drawn mapState = new Drawn("map", "map", null);
    private final Drawn uiSettings = new Drawn("uiSettings", "uiSettings", null);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int width;
    private final int height;
    private final GoogleMap map;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);

    /** A map on a screen of width x height pixels. */
    public MapHost(int width, int height) {
        install();
        this.width = width;
        this.height = height;
        mapState.state.put("MapType", GoogleMap.MAP_TYPE_NORMAL);
        map = new GoogleMap(proxy(IGoogleMapDelegate.class, this::onMapCall));
    }

    public MapHost() {
        this(1080, 1920);
    }

    /**
     * Sets up CameraUpdateFactory and BitmapDescriptorFactory, which Play services sets up when a
     * map loads; call it before the app uses either without a map (a MapHost calls it itself).
     */
    public static synchronized void install() {
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (name, args) -> {
            CameraMove move = cameraMove(name, args);
            return move == null ? null : ObjectWrapper.wrap(move);
        }));
        // fromResource(id), fromAsset/File/Path(name), defaultMarker(hue), fromBitmap(bitmap):
        // each descriptor holds what it was made from.
        BitmapDescriptorFactory.zza(proxy(zze.class,
                (name, args) -> ObjectWrapper.wrap(args.length == 0 ? "default" : args[0])));
    }

    public GoogleMap getMap() {
        return map;
    }

    /** What is on the map now of one kind: "marker", "polyline", "polygon", "circle", "groundOverlay", "tileOverlay". */
    public List<Drawn> drawn(String kind) {
        List<Drawn> live = new ArrayList<>();
        for (Drawn d : drawn) {
            if (d.kind.equals(kind) && !d.removed) {
                live.add(d);
            }
        }
        return live;
    }

    public CameraPosition getCamera() {
        return camera;
    }

    public int getMapType() {
        return (Integer) mapState.get("MapType");
    }

    /** The user taps a marker; without a listener that takes the tap its info window opens. */
    public boolean clickMarker(Drawn marker) {
        boolean handled = Boolean.TRUE.equals(fire("OnMarkerClickListener", marker.delegate));
        if (!handled) {
            marker.state.put("InfoWindowShown", true);
        }
        return handled;
    }

    public void clickMap(LatLng point) {
        fire("OnMapClickListener", point);
    }

    // --- the delegates ---

    private interface Call {
        Object on(String name, Object[] args) throws Exception;
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Call call) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, m, args) -> {
            Object[] a = args == null ? new Object[0] : args;
            switch (m.getName()) {
                case "equals":
                    return self == a[0];
                case "hashCode":
                    return System.identityHashCode(self);
                case "toString":
                    return type.getSimpleName() + "@" + System.identityHashCode(self);
                case "asBinder":
                    return null;
                default:
                    Object result = call.on(m.getName(), a);
                    return result != null || !m.getReturnType().isPrimitive() ? result : zero(m.getReturnType());
            }
        });
    }

    private static Object zero(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == long.class) return 0L;
        if (type == void.class) return null;
        return 0;
    }

    /** "getPosition"/"setPosition"/"isVisible" -> "Position"/"Position"/"Visible"; null for other names. */
    private static String property(String method) {
        for (String prefix : new String[]{"get", "set", "is"}) {
            if (method.startsWith(prefix) && method.length() > prefix.length()
                    && Character.isUpperCase(method.charAt(prefix.length()))) {
                return method.substring(prefix.length());
            }
        }
        return null;
    }

    /** A drawn object's delegate (the interface Marker, Polyline, ... wrap), keeping its state. */
    private Object objectDelegate(Class<?> type, Drawn d) {
        d.delegate = proxy(type, (name, args) -> {
            if (name.equals("remove")) {
                d.removed = true;
                return null;
            }
            if (name.equals("getId")) {
                return d.id;
            }
            if (name.equals("showInfoWindow") || name.equals("hideInfoWindow")) {
                d.state.put("InfoWindowShown", name.equals("showInfoWindow"));
                return null;
            }
            // The obfuscated members: setTag (zze), getTag (zzk), a marker's setIcon (zzg),
            // equals (one argument of the same type) and hashCode (zzj()).
            if (args.length == 1 && args[0] instanceof IObjectWrapper) {
                boolean icon = name.equals("zzg");
                d.state.put(icon ? "Icon" : "Tag", icon ? new BitmapDescriptor((IObjectWrapper) args[0])
                        : ObjectWrapper.unwrap((IObjectWrapper) args[0]));
                return null;
            }
            if (name.equals("zzk")) {
                return ObjectWrapper.wrap(d.state.get("Tag"));
            }
            if (args.length == 1 && type.isInstance(args[0])) {
                return args[0] == d.delegate;
            }
            if (name.equals("zzj")) {
                return System.identityHashCode(d);
            }
            return state(d, name, args);
        });
        return d.delegate;
    }

    /** setX(v) stores X (two values as an array); getX()/isX() read it back. */
    private static Object state(Drawn d, String name, Object[] args) {
        String property = property(name);
        if (property == null) {
            return null;
        }
        if (name.startsWith("set")) {
            d.state.put(property, args.length == 1 ? args[0] : args);
            return true;
        }
        return d.state.get(property);
    }

    private Object onMapCall(String name, Object[] args) {
        if (name.startsWith("add") && args.length == 1) {
            String kind = Character.toLowerCase(name.charAt(3)) + name.substring(4);
            Drawn d = new Drawn(kind, kind.charAt(0) + String.valueOf(drawn.size()), args[0]);
            drawn.add(d);
            Class<?> type = null;
            for (Method m : IGoogleMapDelegate.class.getMethods()) {
                if (m.getName().equals(name)) type = m.getReturnType();
            }
            return objectDelegate(type, d);
        }
        switch (name) {
            case "clear":
                for (Drawn d : drawn) d.removed = true;
                return null;
            case "getCameraPosition":
                return camera;
            case "moveCamera":
            case "animateCamera":
                moveCamera((CameraMove) ObjectWrapper.unwrap((IObjectWrapper) args[0]));
                return null;
            case "getProjection":
                return proxy(IProjectionDelegate.class, this::onProjectionCall);
            case "getUiSettings":
                return proxy(com.google.android.gms.maps.internal.IUiSettingsDelegate.class,
                        (n, a) -> state(uiSettings, n, a));
            default:
                return state(mapState, name, args);
        }
    }

    private void moveCamera(CameraMove move) {
        camera = move.apply(camera);
        // The map reports the move after the app's current work, as the real one does.
        handler.post(() -> {
            fire("OnCameraMoveStartedListener", REASON_DEVELOPER_ANIMATION);
            fire("OnCameraMoveListener");
            fire("OnCameraChangeListener", camera);
            fire("OnCameraIdleListener");
        });
    }

    /** Calls the listener the app set under this name, if any, with these arguments. */
    private Object fire(String listener, Object... args) {
        Object target = mapState.get(listener);
        return target == null ? null : call(target, args);
    }

    /**
     * Calls the method of the map's listener interface (com.google.android.gms.maps.internal) that
     * the target implements: the one taking this many arguments.
     */
    private static Object call(Object target, Object... args) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Class<?> type : c.getInterfaces()) {
                if (!type.getName().startsWith("com.google.android.gms.maps.internal.")) {
                    continue;
                }
                Object result = callDeclared(type, target, args);
                if (result != NONE) {
                    return result;
                }
            }
        }
        return null;
    }

    private static Object callDeclared(Class<?> type, Object target, Object[] args) {
        for (Method m : type.getDeclaredMethods()) {
            if (Modifier.isAbstract(m.getModifiers()) && m.getParameterCount() == args.length) {
                try {
                    return m.invoke(target, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
                }
            }
        }
        return NONE;
    }

    // --- camera and projection (Web Mercator, in screen pixels at the camera's zoom) ---

    private static CameraMove cameraMove(String name, Object[] a) {
        switch (name) {
            case "zoomTo":
                return c -> at(c.target, (Float) a[0], c);
            case "newCameraPosition":
                return c -> (CameraPosition) a[0];
            case "newLatLngZoom":
                return c -> at((LatLng) a[0], (Float) a[1], c);
            case "newLatLngBoundsWithSize":
                return c -> fit((LatLngBounds) a[0], (Integer) a[1], (Integer) a[2], (Integer) a[3], c);
            default:
                return null;
        }
    }

    private static CameraPosition at(LatLng target, float zoom, CameraPosition c) {
        return new CameraPosition(target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)), c.tilt, c.bearing);
    }

    /** The bounds' centre at the largest zoom that shows them within width x height less the padding. */
    private static CameraPosition fit(LatLngBounds b, int width, int height, int padding, CameraPosition c) {
        double dx = worldX(b.northeast.longitude) - worldX(b.southwest.longitude);
        if (dx < 0) dx += 1;
        double dy = worldY(b.southwest.latitude) - worldY(b.northeast.latitude);
        double zx = Math.log(Math.max(width - 2 * padding, 1) / (TILE * Math.max(dx, 1e-9))) / Math.log(2);
        double zy = Math.log(Math.max(height - 2 * padding, 1) / (TILE * Math.max(dy, 1e-9))) / Math.log(2);
        return at(b.getCenter(), (float) Math.min(zx, zy), c);
    }

    /** Longitude as a share of the world's width, 0 at 180 W. */
    private static double worldX(double lng) {
        return (lng + 180) / 360;
    }

    /** Latitude as a share of the world's height, 0 at the top. */
    private static double worldY(double lat) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, lat))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private Point toScreen(LatLng p, CameraPosition c) {
        double scale = TILE * Math.pow(2, c.zoom);
        return new Point((int) Math.round((worldX(p.longitude) - worldX(c.target.longitude)) * scale + width / 2.0),
                (int) Math.round((worldY(p.latitude) - worldY(c.target.latitude)) * scale + height / 2.0));
    }

    private LatLng fromScreen(Point p, CameraPosition c) {
        double scale = TILE * Math.pow(2, c.zoom);
        double x = worldX(c.target.longitude) + (p.x - width / 2.0) / scale;
        double y = worldY(c.target.latitude) + (p.y - height / 2.0) / scale;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(lat, x * 360 - 180);
    }

    private Object onProjectionCall(String name, Object[] args) {
        switch (name) {
            case "toScreenLocation":
                return ObjectWrapper.wrap(toScreen((LatLng) args[0], camera));
            case "fromScreenLocation":
                return fromScreen((Point) ObjectWrapper.unwrap((IObjectWrapper) args[0]), camera);
            case "getVisibleRegion":
                LatLng farLeft = fromScreen(new Point(0, 0), camera);
                LatLng farRight = fromScreen(new Point(width, 0), camera);
                LatLng nearLeft = fromScreen(new Point(0, height), camera);
                LatLng nearRight = fromScreen(new Point(width, height), camera);
                return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
            default:
                return null;
        }
    }
}

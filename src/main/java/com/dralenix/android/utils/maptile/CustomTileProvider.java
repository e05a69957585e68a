/*
 * Renders coloured zone polylines into 256-pixel map tiles. The constructor does the costly work
 * once: it projects each point into the 0..1 Web Mercator square, resolves each point's colour and
 * records a box around each ring. getTile maps its tile onto that square, skips the rings whose
 * box misses it, and draws the rest segment by segment onto a bitmap, which it returns as PNG.
 */
package com.dralenix.android.utils.maptile;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dralenix.android.model.MyLatLng;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * Draws zone outlines into map tiles: each ring as an open line, every segment in the colour of
 * the point it ends at (color when a point has none). Points are projected to Web Mercator once,
 * here, so getTile, called from several threads, only reads.
 */
public class CustomTileProvider implements TileProvider {
    private static final int TILE_SIZE = 256;
    private static final float LINE_WIDTH = 5f;

    private final ArrayList<double[]> rings = new ArrayList<>();
    private final ArrayList<int[]> colors = new ArrayList<>();
    /** minX, minY, maxX, maxY of each ring, in the world's 0..1 square. */
    private final ArrayList<double[]> bounds = new ArrayList<>();

    public CustomTileProvider(ArrayList<ArrayList<MyLatLng>> polylines, int color) {
        for (ArrayList<MyLatLng> ring : polylines) {
            // A ring with fewer than two points has no segment to draw, so it is dropped.
            if (ring.size() < 2) {
                continue;
            }
            double[] xy = new double[ring.size() * 2];
            int[] ringColors = new int[ring.size()];
            double[] box = {1, 1, 0, 0};
            for (int i = 0; i < ring.size(); i++) {
                MyLatLng point = ring.get(i);
                double x = (point.getLongitude() + 180) / 360;
                double sin = Math.sin(Math.toRadians(point.getLatitude()));
                // y grows southward. Latitude 0 gives sin 0, log(1) = 0 and y = 0.5, and northern
                // latitudes give less; longitude 0 likewise gives x = 0.5.
                double y = 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
                xy[2 * i] = x;
                xy[2 * i + 1] = y;
                ringColors[i] = point.getColor() != 0 ? point.getColor() : color;
                box[0] = Math.min(box[0], x);
                box[1] = Math.min(box[1], y);
                box[2] = Math.max(box[2], x);
                box[3] = Math.max(box[3], y);
            }
            rings.add(xy);
            colors.add(ringColors);
            bounds.add(box);
        }
    }

    @Override
    public Tile getTile(int x, int y, int zoom) {
        // World size in pixels at this zoom. At zoom 1 it is 512, so tile x = 1 spans 0.5 to 1.0
        // of the square.
        double scale = (double) TILE_SIZE * (1 << zoom);
        // The line width in world units, added on each side so that a ring just outside the tile
        // still has the edge of its stroke drawn.
        double margin = LINE_WIDTH / scale;
        double left = x * TILE_SIZE / scale;
        double top = y * TILE_SIZE / scale;
        double right = left + TILE_SIZE / scale;
        double bottom = top + TILE_SIZE / scale;

        Bitmap bitmap = null;
        Canvas canvas = null;
        Paint paint = null;
        for (int r = 0; r < rings.size(); r++) {
            double[] box = bounds.get(r);
            if (box[2] < left - margin || box[0] > right + margin
                    || box[3] < top - margin || box[1] > bottom + margin) {
                continue;
            }
            // The bitmap is made only when a ring reaches this tile. A tile that no ring reaches
            // returns NO_TILE without allocating anything.
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(TILE_SIZE, TILE_SIZE, Bitmap.Config.ARGB_8888);
                canvas = new Canvas(bitmap);
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(LINE_WIDTH);
                paint.setStrokeCap(Paint.Cap.ROUND);
            }
            double[] xy = rings.get(r);
            int[] ringColors = colors.get(r);
            for (int i = 1; i < ringColors.length; i++) {
                paint.setColor(ringColors[i]);
                // Segment i runs from point i-1 to point i, in the end point's colour. Its
                // coordinates are offset by the tile corner and scaled to pixels.
                canvas.drawLine((float) ((xy[2 * i - 2] - left) * scale), (float) ((xy[2 * i - 1] - top) * scale),
                        (float) ((xy[2 * i] - left) * scale), (float) ((xy[2 * i + 1] - top) * scale), paint);
            }
        }
        if (bitmap == null) {
            return NO_TILE;
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Only the PNG bytes leave this method.
        bitmap.recycle();
        return new Tile(TILE_SIZE, TILE_SIZE, png.toByteArray());
    }
}

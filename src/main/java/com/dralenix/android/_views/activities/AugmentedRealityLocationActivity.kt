/*
 * Shows nearby points of interest as ARCore location markers over the camera view. Each onResume
 * checks camera and location permissions, then sets up the AR session and a LocationScene and
 * resumes both. On the first setup it loads local POIs from the database within a box around the
 * user and requests crowd POIs over HTTP. Whenever either source delivers, all markers are cleared
 * and both sets are rebuilt: each marker's view is built asynchronously, then attached 200 ms
 * later on the main looper. One scene update listener waits for the loaded flag, then adjusts
 * marker heights and feeds tracked frames to the LocationScene.
 */
package com.dralenix.android._views.activities

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView

import com.android.volley.VolleyError
import com.google.ar.core.Frame
import com.google.ar.core.TrackingState
import com.google.ar.core.exceptions.CameraNotAvailableException
import com.google.ar.core.exceptions.UnavailableException
import com.google.ar.sceneform.FrameTime
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.rendering.ViewRenderable
import com.dralenix.android.KnowWake
import com.dralenix.android.R
import com.dralenix.android._views.dialogs.CSMarkerInfoCardForAR
import com.dralenix.android._views.dialogs.MarkerInfoCard
import com.dralenix.android.data.KWPOI
import com.dralenix.android.http.HttpParamBuilder
import com.dralenix.android.http.HttpRequest
import com.dralenix.android.model.CrowdPOI
import com.dralenix.android.model.Geolocation
import com.dralenix.android.model.POI
import com.dralenix.android.utils.KWToast
import com.dralenix.android.utils.Utils
import com.dralenix.android.utils.ar.AugmentedRealityLocationUtils
import com.dralenix.android.utils.ar.PermissionUtils

import java.util.concurrent.CompletableFuture

import kotlinx.android.synthetic.main.activity_augmented_reality_location.*

import org.json.JSONArray
import org.json.JSONObject

import uk.co.appoly.arcorelocation.LocationMarker
import uk.co.appoly.arcorelocation.LocationScene
import uk.co.appoly.arcorelocation.rendering.LocationNode

class AugmentedRealityLocationActivity : AppCompatActivity() {

    /**
     * Passed to the session helper; it flips to true once the helper returns no session, so the
     * next onResume retries with the flag set.
     */
    private var arCoreInstallRequested = false
    private var locationScene: LocationScene? = null
    private var apiQueryParams: MutableMap<String, String> = LinkedHashMap()
    private val application = KnowWake.getInstance()

    /**
     * EMPTY_GEOLOCATION marks "not fetched yet"; fetchPOIs replaces it, so POIs are fetched only
     * on the first setup of this activity instance.
     */
    private var userGeolocation: Geolocation = Geolocation.EMPTY_GEOLOCATION
    /**
     * Linked sets keep insertion order, which the indexOf-based "last element" checks in
     * setupAndRenderVenuesMarkers rely on.
     */
    private var venuesSet: MutableSet<POI> = LinkedHashSet()
    private var venuesSetCS: MutableSet<CrowdPOI> = LinkedHashSet()
    /**
     * Gate for the update listener: cleared before each rebuild, set once the last POI of either
     * set is attached or skipped.
     */
    private var areAllMarkersLoaded = false
    /**
     * Bumped by every renderVenues; delayed attach callbacks compare their captured copy and do
     * nothing if a newer rebuild has started, so markers from an old pass are not added after
     * clearMarkers.
     */
    private var renderGeneration = 0
    /**
     * renderVenues runs on every data delivery, but the scene listener must be registered only
     * once.
     */
    private var isUpdateListenerAdded = false
    private var arHandler = Handler(Looper.getMainLooper())
    /**
     * arSceneView.resume can throw CameraNotAvailableException, which setupSession catches to
     * close the activity.
     */
    private val resumeArElementsTask: Runnable = Runnable {
        locationScene?.resume()
        arSceneView.resume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_augmented_reality_location)
        ivClose.setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        checkAndRequestPermissions()
    }

    override fun onPause() {
        super.onPause()
        // Before a session exists there is nothing to pause.
        if (arSceneView?.session != null) {
            locationScene?.pause()
            arSceneView?.pause()
        }
    }

    /**
     * Runs on every onResume once both permissions are granted, so each step checks whether it was
     * already done.
     */
    private fun setupSession() {
        if (arSceneView == null) {
            return
        }

        if (arSceneView.session == null) {
            try {
                val session = AugmentedRealityLocationUtils.setupSession(this, arCoreInstallRequested)
                // A null session ends this pass; the flag makes the next onResume call the helper
                // again with arCoreInstallRequested set.
                if (session == null) {
                    arCoreInstallRequested = true
                    return
                } else {
                    arSceneView.setupSession(session)
                }
            } catch (e: UnavailableException) {
                AugmentedRealityLocationUtils.handleSessionException(this, e)
            }
        }

        // The LocationScene is created once and reused across resumes.
        if (locationScene == null) {
            locationScene = LocationScene(this, arSceneView)
            locationScene!!.setMinimalRefreshing(true)
            locationScene!!.setOffsetOverlapping(true)
            locationScene!!.setAnchorRefreshInterval(2000) // Here you set the refresh interval
        }

        try {
            resumeArElementsTask.run()
        } catch (e: CameraNotAvailableException) {
            KWToast.showErrorMessage(this, "Unable to get camera")
            finish()
            return
        }

        // Only the first successful setup triggers fetching; later resumes keep the existing
        // markers.
        if (userGeolocation == Geolocation.EMPTY_GEOLOCATION) {
            fetchPOIs()
        }
    }

    private fun fetchPOIs() {
        val userLat = application.currentLatitude.toDouble()
        val userLng = application.currentLongitude.toDouble()
        // Stored so the sentinel check in setupSession no longer matches.
        userGeolocation = Geolocation(userLat.toString(), userLng.toString())

        // The query box extends 3.0 km from the user's position on each side; the longitude
        // offsets also take the latitude as input.
        val topLatitude = Utils.newLatFromKmToSPosition(userLat, 3.0)
        val bottomLatitude = Utils.newLatFromKmToNPosition(userLat, 3.0)
        val leftLongitude = Utils.newLngFromKmToWPosition(userLat, userLng, 3.0)
        val rightLongitude = Utils.newLngFromKmToEPosition(userLat, userLng, 3.0)

        venuesSet.clear()

        // Selected categories are one comma-separated string; "3,7" becomes ["3","7"], and an
        // empty string becomes one empty element.
        val categoryIDsString = application.selectedPOIs
        val categoryIDs = categoryIDsString.split(",").toTypedArray()
        // The observer is tied to the activity's lifecycle and may fire again on data changes;
        // venuesSet is cleared only once before observing, so later emissions add to it.
        application.knowWakeDatabase.poIsDAO()
            .loadInRange(categoryIDs, topLatitude, bottomLatitude, leftLongitude, rightLongitude)
            .observe(this) { listings ->
                Log.e("Local Pois", "size: " + listings.size)
                for (el in listings) {
                    venuesSet.add(POI(el))
                }

                // Reset the gate and drop old markers before rebuilding, so the listener does not
                // process a half-built scene.
                areAllMarkersLoaded = false
                locationScene!!.clearMarkers()
                renderVenues()
            }

        // Runs alongside the database query; whichever result arrives first triggers a rebuild,
        // and the other triggers another one.
        fetchCrowdPOIs()
    }

    private fun renderVenues() {
        renderGeneration++
        setupAndRenderVenuesMarkers()
        updateVenuesMarkers()
    }

    /**
     * Builds one renderable per POI in both sets; a POI appears only if its build succeeds and its
     * node setup does not throw.
     */
    private fun setupAndRenderVenuesMarkers() {
        val generation = renderGeneration
        for (poi in venuesSet) {
            val venueMarkerView = ViewRenderable.builder()
                .setView(this, R.layout.location_layout_renderable)
                .build()

            // anyOf over a single future completes exactly when that future does; handle runs on
            // both success and failure and swallows the failure.
            CompletableFuture.anyOf(venueMarkerView)
                .handle { notUsed, throwable ->
                    if (throwable != null) {
                        return@handle null
                    }

                    try {
                        // A POI without coordinates or without a decodable pin image throws here.
                        // The catch skips that POI, so it gets no marker.
                        val longitude: Double = poi.longitude!!
                        val latitude: Double = poi.latitude!!
                        val node = setVenueNode(poi, venueMarkerView)
                        val marker = LocationMarker(longitude, latitude, node)
                        // The attachment is delayed 200 ms on the main looper; the generation
                        // captured at the top of this method discards callbacks from superseded
                        // rebuilds.
                        arHandler.postDelayed(
                            {
                                if (generation != renderGeneration) return@postDelayed
                                val view = venueMarkerView.get().view
                                attachMarkerToScene(marker, view)
                                // The loaded flag is set by whichever POI is last in the set's
                                // insertion order. Until that one is attached or skipped, the
                                // update listener skips every frame.
                                if (venuesSet.indexOf(poi) == venuesSet.size - 1) {
                                    areAllMarkersLoaded = true
                                }
                            }, 200
                        )
                    } catch (ex: Exception) {
                        // A skipped last POI still opens the gate, so one bad entry cannot keep
                        // the listener waiting forever.
                        if (venuesSet.indexOf(poi) == venuesSet.size - 1) {
                            areAllMarkersLoaded = true
                        }
                    }
                    null
                }
        }

        // Crowd POIs follow the same path; reaching the last crowd POI also sets the shared flag,
        // so the gate can open before the other set has finished.
        for (crowdPOI in venuesSetCS) {
            val venueMarkerView = ViewRenderable.builder()
                .setView(this, R.layout.location_layout_renderable)
                .build()

            CompletableFuture.anyOf(venueMarkerView)
                .handle { notUsed, throwable ->
                    if (throwable != null) {
                        return@handle null
                    }

                    try {
                        val longitude = crowdPOI.longitude
                        val latitude = crowdPOI.latitude
                        val node = setVenueCSNode(crowdPOI, venueMarkerView)
                        val marker = LocationMarker(longitude, latitude, node)
                        // Returning false leaves the touch event unconsumed.
                        venueMarkerView.get().view.setOnTouchListener { view: View?, event: MotionEvent? ->
                            showCrowdPOIMapMarkerInfoDialog(crowdPOI, marker)
                            false
                        }
                        arHandler.postDelayed(
                            {
                                if (generation != renderGeneration) return@postDelayed
                                val view = venueMarkerView.get().view
                                attachMarkerToScene(marker, view)
                                if (venuesSetCS.indexOf(crowdPOI) == venuesSetCS.size - 1) {
                                    areAllMarkersLoaded = true
                                }
                            }, 200
                        )
                    } catch (ex: Exception) {
                        if (venuesSetCS.indexOf(crowdPOI) == venuesSetCS.size - 1) {
                            areAllMarkersLoaded = true
                        }
                    }
                    null
                }
        }
    }

    private fun updateVenuesMarkers() {
        if (isUpdateListenerAdded) {
            return
        }
        isUpdateListenerAdded = true
        // Runs on every scene frame for the life of the activity.
        arSceneView.scene.addOnUpdateListener { frameTime: FrameTime? ->
            if (!areAllMarkersLoaded) {
                return@addOnUpdateListener
            }

            // Every frame, each marker's height is recomputed from its anchor distance, using 0
            // when the marker has no anchor node (for example after detachMarker).
            val itr = locationScene?.mLocationMarkers?.iterator()
            while (itr != null && itr.hasNext()) {
                val locationMarker = itr.next()
                val distance = if (locationMarker?.anchorNode != null) {
                    locationMarker?.anchorNode?.distance ?: 0
                } else {
                    0
                }
                locationMarker.height =
                    AugmentedRealityLocationUtils.generateRandomHeightBasedOnDistance(
                        distance
                    )
            }

            val frame: Frame? = arSceneView.arFrame
            // Its possible to become null if ar is paused
            if (frame == null) {
                return@addOnUpdateListener
            }

            // If not tracking, don't draw 3d objects
            if (frame.camera.trackingState != TrackingState.TRACKING) {
                return@addOnUpdateListener
            }

            // Markers are placed or refreshed only while the camera is tracking.
            locationScene!!.processFrame(frame)


        }
    }

    /**
     * Adds the marker straight into the scene's marker list rather than through another API, then
     * on the next main-loop pass refreshes anchors and reveals the pin that node setup hid.
     */
    private fun attachMarkerToScene(
        locationMarker: LocationMarker,
        layoutRendarable: View
    ) {
        locationMarker.scalingMode = LocationMarker.ScalingMode.FIXED_SIZE_ON_SCREEN
        locationMarker.setScaleModifier(0.5f)
        if (locationScene != null) {
            locationScene?.mLocationMarkers?.add(locationMarker)
        }
        locationMarker.anchorNode?.setEnabled(true)
        arHandler.post {
            locationScene?.refreshAnchors()
            val pinContainer: RelativeLayout =
                layoutRendarable.findViewById(R.id.pinContainer)
            pinContainer.visibility = View.VISIBLE
        }
        // Called each time the marker's node renders: it updates the distance label and rescales
        // or detaches the marker.
        locationMarker.setRenderEvent { node: LocationNode ->
            val distanceTextView: AppCompatTextView =
                layoutRendarable.findViewById(R.id.distance)
            distanceTextView.text = AugmentedRealityLocationUtils.showDistance(node.distance)
            resumeArElementsTask
            computeNewScaleModifierBasedOnDistance(locationMarker, node.distance)
        }
    }

    /**
     * The helper returns -1f as a sentinel for a distance that should not be shown; the marker is
     * then detached instead of scaled.
     */
    private fun computeNewScaleModifierBasedOnDistance(
        currentMarker: LocationMarker,
        distance: Int
    ) {
        val scaleModifier = AugmentedRealityLocationUtils.getScaleModifierBasedOnRealDistance(distance)
        if (scaleModifier == -1f) {
            detachMarker(currentMarker)
        } else {
            currentMarker.setScaleModifier(scaleModifier)
        }
    }

    /**
     * Detaches the ARCore anchor, hides the node and clears the reference, so the update listener
     * treats the marker's distance as 0.
     */
    private fun detachMarker(currentMarker: LocationMarker) {
        currentMarker.anchorNode?.anchor?.detach()
        currentMarker.anchorNode?.setEnabled(false)
        currentMarker.anchorNode = null
    }

    /**
     * Called inside handle after the future completed, so get() returns at once.
     */
    private fun setVenueNode(
        venue: POI,
        completableFuture: CompletableFuture<ViewRenderable>
    ): Node {
        val venueMarker = Node()
        venueMarker.renderable = completableFuture.get()
        val category = venue
        val venueCard: View = completableFuture.get().view

        val wedthInDp =58f
        val heightInDp = 74f
        // The 58×74 dp pin size is converted to pixels for this screen's density before scaling.
        val widthInPx: Int = Utils.convertDpToPx(this, wedthInDp).toInt()
        val heightInPx: Int = Utils.convertDpToPx(this, heightInDp).toInt()

        val imgFile = filesDir.toString() + "/" + category.listingData.business_logo_pin
        // decodeFile returns null for a missing or unreadable file; the !! below then throws, and
        // the caller's catch skips the POI.
        val myBitmap = BitmapFactory.decodeFile(imgFile)
        val scaledBitmap = Bitmap.createScaledBitmap(myBitmap!!, widthInPx, heightInPx, false)

        val ivCategoryIcon: ImageView = venueCard.findViewById(R.id.categoryIcon)
        ivCategoryIcon.setImageBitmap(scaledBitmap)

        val pinContainer: RelativeLayout = venueCard.findViewById(R.id.pinContainer)
        // Hidden until attachMarkerToScene shows it after the anchors refresh.
        pinContainer.visibility = View.GONE
        // Returns false so the touch is not consumed.
        venueCard.setOnTouchListener { view: View?, event: MotionEvent? ->
            showPOIMapMarkerInfoCard(category)
            false
        }

        return venueMarker
    }

    private fun setVenueCSNode(
        venue: CrowdPOI,
        completableFuture: CompletableFuture<ViewRenderable>
    ): Node {
        val venueMarker = Node()
        venueMarker.renderable = completableFuture.get()
        val category = venue
        val venueCard: View = completableFuture.get().view
        val wedthInDp =58f
        val heightInDp = 70f
        val widthInPx: Int = Utils.convertDpToPx(this, wedthInDp).toInt()
        val heightInPx: Int = Utils.convertDpToPx(this, heightInDp).toInt()
        // The crowd pin file name comes from the POI's category ID.
        val imgFile = filesDir.toString() + "/" + application
            .getCSPin(category.categoryID)
        val myBitmap = BitmapFactory.decodeFile(imgFile)
        val scaledBitmap = Bitmap.createScaledBitmap(myBitmap!!, widthInPx, heightInPx, false)

        val ivisibleCategoryIcon: ImageView = venueCard.findViewById(R.id.categoryIcon)
        ivisibleCategoryIcon.setImageBitmap(scaledBitmap)
        val pinContainer: RelativeLayout = venueCard.findViewById(R.id.pinContainer)
        pinContainer.visibility = View.GONE
        return venueMarker
    }

    private fun showPOIMapMarkerInfoCard(poi: POI) {
        MarkerInfoCard(this, KWPOI(poi)).show()
    }

    private fun showCrowdPOIMapMarkerInfoDialog(crowdPOI: CrowdPOI, marker: LocationMarker) {
        // The scene and marker are passed along with the POI.
        CSMarkerInfoCardForAR(this, locationScene, marker, crowdPOI).show()
    }

    // Permissions
    private fun checkAndRequestPermissions() {
        // When permissions are missing the request is made, and setup waits for a later onResume.
        if (!PermissionUtils.hasLocationAndCameraPermissions(this)) {
            PermissionUtils.requestCameraAndLocationPermissions(this)
        } else {
            setupSession()
        }
    }

    /**
     * On denial, settings open when no rationale can be shown, then the activity closes; when
     * permissions were granted, nothing happens here and onResume performs setup.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, results: IntArray) {
        if (!PermissionUtils.hasLocationAndCameraPermissions(this)) {

            if (!PermissionUtils.shouldShowRequestPermissionRationale(this)) {

                PermissionUtils.launchPermissionSettings(this)
            }
            // -1 is the value of Activity.RESULT_OK.
            setResult(-1)
            finish()
        }
    }

    private fun fetchCrowdPOIs() {
        val userLat = application.currentLatitude.toDouble()
        val userLng = application.currentLongitude.toDouble()
        HttpRequest(
            this@AugmentedRealityLocationActivity,
            "fetchCrowdPOIs",
            HttpParamBuilder.getCrowdPOI_3KM_URL(
                application.user_2.userId,
                userLat,
                userLng
            ),
            { s: String?, response, e: VolleyError? ->
                try {
                    // Only Status "000" replaces the crowd set; an empty details array keeps the
                    // previous entries.
                    if (response.getString("Status") == "000") {
                        if (response.getJSONArray("details").length() > 0) {
                            venuesSetCS.clear()
                            val cpois: JSONArray = response.getJSONArray("details")
                            for (i in 0 until cpois.length()) {
                                val cpoi: JSONObject = response.getJSONArray("details")
                                    .getJSONObject(i)
                                try {
                                    // Entries without parsable coordinates are skipped
                                    val lat = cpoi.getString("Latitude").toDouble()
                                    val lng = cpoi.getString("Longitude").toDouble()
                                    val crowdPOI =
                                        CrowdPOI(cpoi)
                                    venuesSetCS.add(crowdPOI)
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                }

                // This runs even after an error or exception in the response, rebuilding with
                // whatever venuesSetCS currently holds.
                areAllMarkersLoaded = false
                locationScene!!.clearMarkers()
                renderVenues()

            },
            false,
            null
        ).execute()
    }

}

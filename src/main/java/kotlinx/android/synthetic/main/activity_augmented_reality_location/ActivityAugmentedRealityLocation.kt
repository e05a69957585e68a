/*
 * The view properties the Kotlin Android Extensions plugin generates for
 * res/layout/activity_augmented_reality_location.xml (a Gradle-only compiler plugin, not run by
 * this build): one per view with an id, looked up in the activity by that id. Their types are
 * left to inference, so they stay platform types as the plugin's are.
 */
package kotlinx.android.synthetic.main.activity_augmented_reality_location

import android.app.Activity
import android.widget.ImageView

import com.dralenix.android.R
import com.google.ar.sceneform.ArSceneView

val Activity.arSceneView
    get() = findViewById<ArSceneView>(R.id.arSceneView)

val Activity.ivClose
    get() = findViewById<ImageView>(R.id.ivClose)

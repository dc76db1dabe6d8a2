/*
 * Each dialog is built by getInstance, given its destination by setNavigation, then shown. show()
 * checks once which of the two map packages are installed and sets the rows' visibility. It also
 * wires click listeners that dismiss the dialog and launch an ACTION_VIEW intent pinned to the
 * chosen package. The listeners read the three destination fields when clicked, not when show()
 * runs.
 */
package com.dramevex.baixu.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import com.dramevex.baixu.R
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Bottom dialog (dialog_navigation) that hands a destination to a map app: one row for Baidu Map
 * and one for Amap (Gaode), each shown only when that app is installed; with neither installed the
 * hint row says so. Coordinates are Baidu's (BD-09), as the app's locations are; Amap gets them
 * converted to GCJ-02.
 *
 * Usage: NavigationDialog.getInstance(context).setNavigation(lat, lng, address).show()
 */
class NavigationDialog private constructor(private val context: Context) {

    /**
     * Both stay 0.0 if setNavigation is never called before show().
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var address = ""

    /** The destination: BD-09 latitude and longitude, and its address text. */
    fun setNavigation(latitude: Double, longitude: Double, address: String): NavigationDialog {
        this.latitude = latitude
        this.longitude = longitude
        this.address = address
        return this
    }

    fun show() {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_navigation, null)
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.window?.let {
            // The transparent background and zero decor padding let the layout's own background
            // span the full width at the bottom.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.decorView.setPadding(0, 0, 0, 0)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.BOTTOM)
        }

        // Checked once per show(); installing or removing an app while the dialog is open does not
        // update the rows.
        val hasBaidu = isInstalled(BAIDU_MAP)
        val hasGaode = isInstalled(GAODE_MAP)
        view.findViewById<TextView>(R.id.tv_location).text = address
        view.findViewById<TextView>(R.id.tv_hint).visibility = if (hasBaidu || hasGaode) View.GONE else View.VISIBLE
        view.findViewById<TextView>(R.id.tv_hint).text = "您的手机未安装地图应用"

        val baidu = view.findViewById<TextView>(R.id.tvLocationBaidu)
        baidu.visibility = if (hasBaidu) View.VISIBLE else View.GONE
        baidu.setOnClickListener {
            dialog.dismiss()
            // The address is URI-encoded so that characters such as & or | in it cannot split the
            // query; the coordinates go in unconverted, as Baidu's own.
            open(BAIDU_MAP, "baidumap://map/direction?destination=latlng:$latitude,$longitude|name:" +
                    Uri.encode(address) + "&coord_type=bd09ll&mode=driving&src=" + context.packageName)
        }

        val gaode = view.findViewById<TextView>(R.id.tvLocationGaode)
        gaode.visibility = if (hasGaode) View.VISIBLE else View.GONE
        gaode.setOnClickListener {
            dialog.dismiss()
            // Converted at click time from the current fields; the Pair is (latitude, longitude),
            // matching the destructuring.
            val (lat, lng) = bd09ToGcj02(latitude, longitude)
            open(GAODE_MAP, "amapuri://route/plan/?sourceApplication=" + context.packageName +
                    "&dlat=$lat&dlon=$lng&dname=" + Uri.encode(address) + "&dev=0&t=0")
        }

        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun isInstalled(packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun open(packageName: String, uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // Pins the intent to that package, so no other app handling the same URI scheme is chosen.
        intent.setPackage(packageName)
        // Lets startActivity work even when context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "无法打开地图应用", Toast.LENGTH_SHORT).show()
        }
    }

    /** Baidu's BD-09 coordinates to GCJ-02 (what Amap uses). */
    private fun bd09ToGcj02(lat: Double, lng: Double): Pair<Double, Double> {
        // Worked example: lat 0.006 and lng 0.0065 give x = y = 0, so z is 0 and both returned
        // values are zero whatever theta is.
        val xPi = Math.PI * 3000.0 / 180.0
        val x = lng - 0.0065
        val y = lat - 0.006
        // z and theta are the shifted point's distance and angle, each nudged by a small
        // sinusoidal term; y is the latitude axis, so the sine gives latitude back and the cosine
        // gives longitude.
        val z = sqrt(x * x + y * y) - 0.00002 * sin(y * xPi)
        val theta = atan2(y, x) - 0.000003 * cos(x * xPi)
        return Pair(z * sin(theta), z * cos(theta))
    }

    /**
     * The two package names serve both the install check and setPackage; getInstance's !! throws
     * NullPointerException for a null context before any dialog exists.
     */
    companion object {
        private const val BAIDU_MAP = "com.baidu.BaiduMap"
        private const val GAODE_MAP = "com.autonavi.minimap"

        /** A new dialog for the context (an activity). */
        @JvmStatic
        fun getInstance(context: Context?): NavigationDialog = NavigationDialog(context!!)
    }
}

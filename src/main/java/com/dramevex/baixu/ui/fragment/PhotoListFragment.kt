/*
 * Shows the user's chosen photos in a four-column grid and lets them add more through a bottom
 * popup that opens either the gallery or the camera, capped at five items. The grid's list comes
 * from the constructor argument, but a "selectorList" found in the saved state replaces it. On
 * first creation the fragment clears the picture cache if write-storage permission is granted;
 * otherwise it asks for it, and clears the image cache once a grant comes back. While the popup is
 * open the activity window is dimmed, and its dismiss listener restores the window.
 */
package com.dramevex.baixu.ui.fragment

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dramevex.baixu.R
import com.dramevex.baixu.ui.adapter.PhotoListAdapter
import com.dramevex.baixu.util.GlideCacheEngine
import com.dramevex.baixu.util.GlideEngine
import com.dramevex.baixu.view.FullyGridLayoutManager
import com.dramevex.baixu.viewmodel.ImageUrl
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.broadcast.BroadcastManager
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.permissions.PermissionChecker
import com.luck.picture.lib.tools.PictureFileUtils
import com.luck.picture.lib.tools.ToastUtils

class PhotoListFragment(selectList: ArrayList<ImageUrl>) : Fragment() {
    private val selectList: ArrayList<ImageUrl>
    private var mRecyclerView: RecyclerView? = null
    private var mAdapter: PhotoListAdapter? = null
    /**
     * The same cap goes to the adapter's select limit and to the gallery picker's maxSelectNum.
     */
    private val maxSelectNum = 5
    /**
     * The adapter calls this when the add-picture cell is tapped, which opens the album/camera
     * popup.
     */
    private val onAddPicClickListener = object : PhotoListAdapter.onAddPicClickListener { override fun onAddPicClick() { showPop() } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_photo, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null state means the fragment is new rather than recreated, so the cache is cleared
        // only once and not again after a rotation.
        if (savedInstanceState == null) {
            clearCache()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRecyclerView = view.findViewById<RecyclerView>(R.id.recycler)
        // Four spans in a vertical grid.
        val manager = FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false)
        mRecyclerView?.setLayoutManager(manager)
        mAdapter = PhotoListAdapter(getActivity(), onAddPicClickListener)
        mAdapter?.setList(selectList)
        // When the saved state holds a list, it overrides the constructor list set just above.
        if (savedInstanceState?.getParcelableArrayList<ImageUrl>("selectorList") != null) {
            mAdapter?.setList(savedInstanceState.getParcelableArrayList<ImageUrl>("selectorList"))
        }
        mAdapter?.setSelectMax(maxSelectNum)
        mRecyclerView?.setAdapter(mAdapter)
    }


    private fun showPop() {
        val bottomView: View = View.inflate(getActivity(), R.layout.layout_bottom_dialog, null)
        val mAlbum: TextView = bottomView.findViewById<TextView>(R.id.tvAlbum)
        val mCamera: TextView = bottomView.findViewById<TextView>(R.id.tvCamera)
        val mCancel: TextView = bottomView.findViewById<TextView>(R.id.tvCancel)
        // Full-width, content-height popup built from the bottom dialog layout.
        pop = PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A transparent background, together with outside-touchable and focusable, lets a tap
        // outside the popup close it.
        pop?.setBackgroundDrawable(ColorDrawable(0x00000000))
        pop?.setOutsideTouchable(true)
        pop?.setFocusable(true)
        val lp = getActivity()?.getWindow()?.attributes
        // Dims the whole activity window to half opacity while the popup shows; onDismiss sets
        // alpha back to 1.
        lp?.alpha = 0.5f
        getActivity()?.getWindow()?.setAttributes(lp)
        pop?.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                val lp = getActivity()?.getWindow()?.attributes
                lp?.alpha = 1f
                getActivity()?.getWindow()?.setAttributes(lp)
            }
        })
        pop?.setAnimationStyle(R.style.main_menu_photo_anim)
        // Anchored to the bottom of the activity's decor view.
        pop?.showAtLocation(getActivity()?.getWindow()?.getDecorView(), Gravity.BOTTOM, 0, 0)
        val listener: View.OnClickListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                when (v.id) {
                    // Gallery picker for any media type, 1 to maxSelectNum items, four columns,
                    // with request code 188.
                    R.id.tvAlbum -> PictureSelector.create(getActivity())
                        .openGallery(PictureMimeType.ofAll())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(maxSelectNum)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .forResult(188)

                    // Camera capture of images only, using the same request code 188 as the
                    // gallery.
                    R.id.tvCamera -> PictureSelector.create(getActivity())
                        .openCamera(PictureMimeType.ofImage())
                        .forResult(188)

                }
                // Runs for all three buttons, so Cancel only closes the popup.
                closePopupWindow()
            }
        }
        mAlbum.setOnClickListener(listener)
        mCamera.setOnClickListener(listener)
        mCancel.setOnClickListener(listener)
    }

    /**
     * Dismisses and clears pop only while it is showing; a popup that is no longer showing keeps
     * its reference until the next showPop replaces it.
     */
    fun closePopupWindow() {
        if (pop != null) {
            if (pop!!.isShowing()) {
                pop!!.dismiss()
                pop = null
            }
        }
    }

    private fun clearCache() { // 清除文件缓存
        if (getActivity() != null) {
            // True when WRITE_EXTERNAL_STORAGE is already granted, despite the variable's name.
            val READ_EXTERNAL_STORAGE: Boolean = PermissionChecker.checkSelfPermission(
                getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            if (READ_EXTERNAL_STORAGE) { //有权限，直接do something.
                PictureFileUtils.deleteAllCacheDirFile(getActivity())
            } else {
                // Request code 1 is the one onRequestPermissionsResult handles.
                requestPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), 1
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                // Goes through every grant result: each granted entry deletes the image cache
                // directory, and each denied one shows a short toast.
                var i = 0
                val len = grantResults.size
                while (i < len) {
                    if (grantResults.get(i) == PackageManager.PERMISSION_GRANTED) {
                        PictureFileUtils.deleteCacheDirFile(getActivity(), PictureMimeType.ofImage())
                    } else {
                        Toast.makeText(
                            getActivity(),
                            getString(R.string.picture_jurisdiction),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    i++
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * Set by showPop and cleared by closePopupWindow.
     */
    private var pop: PopupWindow? = null

    /**
     * 動態廣播
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action: String? = intent.getAction()
            // A null or empty action ends the call at once.
            if (TextUtils.isEmpty(action)) {
                return
            }
            if ("com.luck.picture.lib.action.delete_preview_position" == action) {
                // external preview image deleted list index
                val extras = intent.extras
                if (extras != null) {
                    // Bundle.getInt gives 0 if "position" is missing.
                    val position: Int = extras.getInt("position")
                    ToastUtils.s(context, "delete image index:$position")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering needs the activity as context, so it is skipped when the fragment is
        // detached.
        if (getActivity() != null) {
            BroadcastManager.getInstance(getActivity())
                .unregisterReceiver(
                    broadcastReceiver,
                    "com.luck.picture.lib.action.delete_preview_position"
                )
        }
    }

    /**
     * The no-argument constructor, which the system uses when it recreates the fragment, starts
     * from an empty list.
     */
    constructor() : this(ArrayList<ImageUrl>())

    init {
        // Keeps the primary-constructor argument as the list handed to the adapter in
        // onViewCreated.
        this.selectList = selectList
    }
}

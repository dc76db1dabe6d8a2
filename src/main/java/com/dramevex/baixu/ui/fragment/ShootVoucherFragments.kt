/*
 * Shows up to five picked images in a four-column grid, starting from the list passed to the
 * constructor. Tapping the grid's add cell opens a bottom popup and dims the window. Choosing
 * album or camera launches PictureSelector with CHOOSE_REQUEST, and onActivityResult appends the
 * returned media to selectList, capped at maxSelectNum, then refreshes the adapter. Tapping an
 * existing item previews it according to its media type. On first creation, clearCache deletes the
 * picker's cache files if storage write permission is held; otherwise it requests the permission,
 * and onRequestPermissionsResult clears the image cache once it is granted.
 */
package com.dramevex.baixu.ui.fragment

import android.Manifest
import android.app.ActionBar
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import android.text.TextUtils

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dramevex.baixu.R
import com.dramevex.baixu.ui.adapter.GridImageAdapter
import com.dramevex.baixu.util.GlideCacheEngine
import com.dramevex.baixu.util.GlideEngine
import com.dramevex.baixu.view.FullyGridLayoutManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.broadcast.BroadcastManager
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.permissions.PermissionChecker
import com.luck.picture.lib.tools.PictureFileUtils
import com.luck.picture.lib.tools.ToastUtils

/**
 * 凭证相册
 */
class ShootVoucherFragments(selectList: MutableList<LocalMedia>) : Fragment() {
    /**
     * Holds the caller's list object itself, not a copy, so the addAll in onActivityResult also
     * changes the list the caller passed in.
     */
    private var selectList = selectList
    /**
     * One limit is applied in three places: the adapter's setSelectMax, the gallery's
     * maxSelectNum, and the cap on appended results in onActivityResult.
     */
    private val maxSelectNum = 5

    /**
     * A fragment the system recreates is built through this no-argument path, so it starts from an
     * empty list rather than the list given to the primary constructor.
     */
    constructor() : this(mutableListOf())
    private var mAdapter: GridImageAdapter? = null
    private var mRecyclerView: RecyclerView? = null
    private val images: List<LocalMedia>? = null
    /**
     * Assigned anew on each showPop, and set back to null only by closePopupWindow after a
     * dismiss.
     */
    private var pop: PopupWindow? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_photo, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh creation, so a restore after recreation does not wipe the cache
        // again.
        if (savedInstanceState == null) {
            clearCache()
        }
    }

    /**
     * 初始化相册控件九宫格调整
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRecyclerView = view.findViewById(R.id.recycler)
        val manager = FullyGridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false)
        mRecyclerView!!.layoutManager = manager
        mAdapter = GridImageAdapter(activity, onAddPicClickListener)
        mAdapter!!.setList(selectList)
        // A list saved under "selectorList" replaces the constructor list in the adapter; the
        // selectList field itself is left unchanged here.
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList<LocalMedia>("selectorList") != null) {
            mAdapter!!.setList(
                savedInstanceState.getParcelableArrayList("selectorList")
            )
        }
        mAdapter!!.setSelectMax(maxSelectNum)
        mRecyclerView!!.adapter = mAdapter
        mAdapter!!.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                // This local shadows the field and reads the adapter's current data; the size
                // check skips the lookup when the grid holds no media.
                val selectList = mAdapter!!.data
                if (selectList.size > 0) {
                    val media = selectList[position]
                    val mimeType = PictureMimeType.getMimeType(media.mimeType)
                    // Video and audio open external players by path. Any other type opens the
                    // previewer at the tapped position over the whole list.
                    when (mimeType) {
                        PictureMimeType.ofVideo() -> PictureSelector.create(activity)
                            .externalPictureVideo(media.path)

                        PictureMimeType.ofAudio() -> PictureSelector.create(activity)
                            .externalPictureAudio(media.path)

                        else -> PictureSelector.create(activity)
                            .externalPicturePreview(position, selectList, 1)
                    }
                }
            }
        })
    }

    /**
     * The adapter calls this when its add cell is tapped, which is the only entry point to
     * showPop.
     */
    private val onAddPicClickListener: GridImageAdapter.onAddPicClickListener =
        object : GridImageAdapter.onAddPicClickListener {
            override fun onAddPicClick() {
                showPop()
            }
        }

    /**
     * 显示选择框
     */
    private fun showPop() {
        val view = View.inflate(activity, R.layout.layout_bottom_dialog, null)
        val tvAlbum = view.findViewById<TextView>(R.id.tvAlbum)
        val tvCamera = view.findViewById<TextView>(R.id.tvCamera)
        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        // The popup spans the full width and is as tall as its content.
        pop = PopupWindow(
            view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT
        )
        // A transparent background together with outside-touchable lets taps outside the popup
        // dismiss it; focusable lets it take the back key.
        pop!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        pop!!.isOutsideTouchable = true
        pop!!.isFocusable = true

        //设置屏幕透明度
        val attributes = activity?.window?.attributes
        // Dims the whole window to half alpha while the popup is showing; the dismiss listener
        // below restores it to 1.0 however the popup closes.
        if (attributes != null) {
            attributes.alpha = 0.5f
        }
        activity?.window?.attributes = attributes
        pop!!.setOnDismissListener(
            PopupWindow.OnDismissListener {
                //设置屏幕透明度
                val attributes = activity?.getWindow()?.getAttributes()
                if (attributes != null) {
                    attributes.alpha = 1.0f
                }
                activity?.window?.attributes = attributes
            }
        )
        pop!!.animationStyle = R.style.main_menu_photo_anim
        // Anchors the popup to the bottom edge of the activity's decor view with no offset.
        pop!!.showAtLocation(activity?.window?.decorView, Gravity.BOTTOM, 0, 0)

        /**
         *  获取照相或相册
         */
        val onClickListener = View.OnClickListener { v ->
            when (v.id) {
                R.id.tvAlbum -> { // 进入相册
                    PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(maxSelectNum) // 最大图片选择数量
                        .minSelectNum(1) // 最小选择数量
                        .imageSpanCount(4) // 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                }

                R.id.tvCamera -> { // 跳转照相
                    PictureSelector.create(activity)
                        .openCamera(PictureMimeType.ofImage())
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                }
            }
            closePopupWindow()
        }
        tvAlbum.setOnClickListener(onClickListener)
        tvCamera.setOnClickListener(onClickListener)
        tvCancel.setOnClickListener(onClickListener)
    }

    /** 关闭Pop选择框 */
    fun closePopupWindow() {
        // Dismisses only a popup that is still showing, and clears the reference only in that
        // case.
        if (pop != null) {
            if (pop!!.isShowing) {
                pop!!.dismiss()
                pop = null
            }
        }
    }

    /**
     * 清理请求内存
     */
    private fun clearCache() { // 内存缓存文件,可直接手动调用删除
        // Does nothing unless the fragment is attached to an activity. Without the permission, it
        // requests it and leaves the deletion to onRequestPermissionsResult.
        activity?.let {
            if (PermissionChecker
                    .checkSelfPermission(
                        activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
            ) {
                PictureFileUtils.deleteAllCacheDirFile(it)
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    PictureConfig.APPLY_STORAGE_PERMISSIONS_CODE
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        println("new返回的数据 ---------- $data")

        // Canceled or failed picks are ignored, and only CHOOSE_REQUEST results from the album or
        // camera are handled.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) { // 图片选择结果回调
                val selectList = PictureSelector.obtainMultipleResult(data)
                if (selectList != null) this.selectList.addAll(
                    selectList.take((maxSelectNum - this.selectList.size).coerceAtLeast(0))
                )
                mAdapter!!.setList(this.selectList)
                mAdapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PictureConfig.APPLY_STORAGE_PERMISSIONS_CODE ->             // 判断是否拒绝了权限
                for (i in grantResults.indices) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        PictureFileUtils.deleteCacheDirFile(activity, PictureMimeType.ofImage())
                    } else {
                        Toast.makeText(
                            activity,
                            getString(R.string.picture_jurisdiction),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

            else -> {}
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * Handles the picker's delete-preview action by toasting the deleted position; neither
     * selectList nor the adapter is changed here. Intents with an empty action are ignored.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (TextUtils.isEmpty(action)) {
                return
            }
            if ("com.luck.picture.lib.action.delete_preview_position" == action) {
                val bundle = intent.extras
                if (bundle != null) {
                    val position = bundle.getInt("position")
                    ToastUtils.s(context, "delete image index:$position")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver from the picker's BroadcastManager under the same action
        // string, and only while an activity is still attached.
        if (broadcastReceiver != null && activity != null) {
            BroadcastManager.getInstance(activity)
                .unregisterReceiver(
                    broadcastReceiver,
                    "com.luck.picture.lib.action.delete_preview_position"
                )
        }
    }


}

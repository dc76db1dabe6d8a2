/*
 * A fragment that shows up to five picked media items in a four-column grid and lets the user add
 * more through a bottom popup that opens the PictureSelector gallery or camera. The add tile calls
 * showPop, which starts the picker with request code 188. onActivityResult then appends the
 * returned items to selectList and hands that list back to the adapter. Tapping a grid item opens
 * a video, audio or image preview, chosen by its mime type. On first creation the picker's cache
 * is cleared, and if storage permission is missing it is requested under code 1 and the cache is
 * cleared in onRequestPermissionsResult instead.
 */
package com.dramevex.baixu.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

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

import java.util.ArrayList

class PhotoFragments : Fragment() {
    private var pop: PopupWindow? = null

    /**
     * Single cap shared by the adapter's max, the gallery's maxSelectNum and the trim in
     * onActivityResult, so all three agree on five.
     */
    private val maxSelectNum = 5

    private var mRecyclerView: RecyclerView? = null

    private var mAdapter: GridImageAdapter? = null

    private var images: List<LocalMedia>? = null
    /**
     * Running list of picked media; it is passed to the adapter on setup and again after every
     * picker result, so the grid shows whatever this holds.
     */
    private val selectList: MutableList<LocalMedia> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_photo, container, false)
    }

    /**
     * Cache clearing runs only on a fresh start; when the fragment is rebuilt from saved state,
     * savedInstanceState is non-null and the cache is left alone.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            clearCache()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mRecyclerView = view.findViewById(R.id.recycler)

        val manager = FullyGridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false)
        mRecyclerView!!.layoutManager = manager
        mAdapter = GridImageAdapter(activity, onAddPicClickListener)
        mAdapter!!.setList(selectList)
        // A restored "selectorList" replaces the list set on the line above, so the grid shows the
        // restored items rather than the empty selectList.
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList<Parcelable>("selectorList") != null) {
            mAdapter!!.setList(savedInstanceState.getParcelableArrayList<LocalMedia>("selectorList"))
        }
        mAdapter!!.setSelectMax(maxSelectNum)
        mRecyclerView!!.adapter = mAdapter
        mAdapter!!.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // This local shadows the field and reads the adapter's current data, so the tapped
                // position indexes the list the grid is actually showing.
                val selectList = mAdapter!!.data
                if (selectList.size > 0) {
                    val media = selectList[position]
                    val pictureType = media.mimeType
                    // Video and audio each get their own external player. Every other type, images
                    // included, falls to the else branch and opens a swipeable preview over the
                    // whole list, starting at the tapped position.
                    when (PictureMimeType.getMimeType(pictureType)) {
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
     * A property initializer, so it already exists when onViewCreated passes it to the adapter
     * constructor.
     */
    private val onAddPicClickListener =
        GridImageAdapter.onAddPicClickListener {
            showPop()
        }

    private fun showPop() {
        val contentView = View.inflate(activity, R.layout.layout_bottom_dialog, null)
        val tvAlbum = contentView.findViewById<TextView>(R.id.tvAlbum)
        val tvCamera = contentView.findViewById<TextView>(R.id.tvCamera)
        val tvCancel = contentView.findViewById<TextView>(R.id.tvCancel)
        // Full width and content height. Together with Gravity.BOTTOM below, this makes the popup
        // behave like a bottom sheet.
        pop = PopupWindow(contentView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        pop?.setBackgroundDrawable(ColorDrawable(0))
        pop?.isOutsideTouchable = true
        pop?.isFocusable = true
        // Dims the host window to half alpha while the popup is open; the dismiss listener
        // restores alpha 1, however the popup is closed.
        val lp = activity?.window?.attributes
        lp?.alpha = 0.5f
        activity?.window?.attributes = lp
        pop?.setOnDismissListener {
            val lp = activity?.window?.attributes
            lp?.alpha = 1f
            activity?.window?.attributes = lp
        }
        //设置popwindow弹出窗体的动画效果
        pop?.animationStyle = R.style.main_menu_photo_anim
        pop?.showAtLocation(activity?.window?.decorView, Gravity.BOTTOM, 0, 0)
        // One listener serves all three buttons. Album and camera both start the picker with
        // request code 188, which onActivityResult expects, and every button, Cancel included,
        // then closes the popup.
        val onClickListener = View.OnClickListener { v ->
            when (v.id) {
                R.id.tvAlbum ->                         //先来看相册-图片和视频混合的
                    PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofAll())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(maxSelectNum) // 最大图片选择数量
                        .minSelectNum(1) // 最小选择数量
                        .imageSpanCount(4) // 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE) // 多选
                        .forResult(188)
                // The camera path sets no max count; onActivityResult still trims its result to
                // the remaining room.
                R.id.tvCamera -> PictureSelector.create(activity).openCamera(PictureMimeType.ofImage()).forResult(188)
            }
            closePopupWindow()
        }
        tvAlbum.setOnClickListener(onClickListener)
        tvCamera.setOnClickListener(onClickListener)
        tvCancel.setOnClickListener(onClickListener)
    }

    /**
     * Dismisses only a popup that is showing, then drops the reference. The dismiss triggers the
     * listener that restores window alpha.
     */
    fun closePopupWindow() {
        if (pop != null && pop?.isShowing == true) {
            pop?.dismiss()
            pop = null
        }
    }

    /**
     * 清理缓存 包括裁剪和压缩后的图片 没有权限时先申请权限
     */
    private fun clearCache() {
        // Without an attached activity, neither the permission check nor the cache deletion is
        // attempted.
        if (activity != null) {
            val readPermission =
                PermissionChecker.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (readPermission) {
                PictureFileUtils.deleteAllCacheDirFile(activity)
            } else {
                // Request code 1 is the code handled in onRequestPermissionsResult, which performs
                // the deletion once the permission is granted.
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        println("new返回的数据 ---------- $data")
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                188 ->                     // 图片、视频、音频选择结果回调
                    run {
                        // Worked example: with 3 items already held and 4 returned, take(5 - 3)
                        // keeps the first 2, giving 5. With 5 already held, take(0) adds none.
                        val selectList = PictureSelector.obtainMultipleResult(data)
                        if (selectList != null) {
                            // Each result is appended to the existing picks, up to maxSelectNum in
                            // all; a null result still refreshes the adapter.
                            this.selectList.addAll(
                                selectList.take((maxSelectNum - this.selectList.size).coerceAtLeast(0))
                            )
                        }
                        // The adapter is given the same list object again and told that all rows
                        // may have changed, since items were appended at the end.
                        mAdapter!!.setList(this.selectList)
                        mAdapter!!.notifyDataSetChanged()
                    }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Each entry in grantResults is handled on its own: a grant deletes the image cache
            // directory, and a denial shows the permission message.
            1 -> {
                var i = 0
                while (i < grantResults.size) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        PictureFileUtils.deleteCacheDirFile(activity, PictureMimeType.ofImage())
                    } else {
                        Toast.makeText(activity, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT)
                            .show()
                    }
                    i++
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (activity != null) {
            // The action string must match the one the receiver checks, or this call would target
            // a different registration.
            BroadcastManager.getInstance(activity).unregisterReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position")
        }
    }

    /**
     * Ignores intents with an empty action and reacts only to the picker's delete-from-preview
     * action. It toasts the reported index, which Bundle.getInt gives as 0 when "position" is
     * absent.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (TextUtils.isEmpty(action)) {
                return
            }
            if ("com.luck.picture.lib.action.delete_preview_position" == action) {
                // 外部预览删除按钮回调
                val extras = intent.extras
                if (extras != null) {
                    val position = extras.getInt("position")
                    ToastUtils.s(context, "delete image index:$position")
                }
            }
        }
    }
}

/*
 * Shows the app's local version and compares it with the version carried by the config records the
 * view model emits, marking the status and, when the remote one is newer, offering an update
 * dialog. Accepting the dialog downloads an APK into a folder on external storage with
 * FileDownloader. Its completion callback passes the file to installAPK, which checks package name
 * and signatures before opening the system installer. downloadApkPath and downloadVersion are
 * filled by the observer and read later by fileDown, so a download can only start after records
 * have arrived. ClickProxy holds the layout's click handlers for legal pages, update checks and
 * market rating.
 */
package com.dramevex.baixu.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider

import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivitySettingAboutBinding
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.viewmodel.SettingAboutVM
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadLargeFileListener
import com.liulishuo.filedownloader.FileDownloader

import java.io.File

/**
 * Describe: 关于我们
 */
class SettingAboutActivity :
    BaseDbActivity<SettingAboutVM, ActivitySettingAboutBinding>() {
    /**
     * Remote APK address built by the observer in onRequestSuccess from a record's fieldValue and
     * read when fileDown creates the task.
     */
    var downloadApkPath: String = ""
    /**
     * Local version string, later compared against downloadVersion by AndroidUtil.compareVersion.
     */
    var AppVersion: String = ""
    var downloadVersion: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("关于我们")
        mToolbar.hideBottomLine()
        mDataBind.viewModel = mViewModel
        mDataBind.click = ClickProxy()
        // The displayed label and AppVersion both come from the same AndroidUtil.packageName call.
        mDataBind.tvAppVersionName.setText("版本号：" + AndroidUtil.packageName(this))//local version
        this.AppVersion = AndroidUtil.packageName(this)
    }

    /**
     * apk文件下载
     */
    fun fileDown(): Boolean {
        // Returns false without starting anything when storage is unavailable; true only means the
        // task was queued, not that it finished.
        val dir = apkPath()
        if (dir == null) {
            showMsg("下载错误")
            return false
        }
        // Every download overwrites the same app.apk name, and apkPath has just removed older
        // files from that folder.
        FileDownloader.getImpl().create(downloadApkPath).setPath(dir + File.separator + "app.apk")
            .setListener(object : FileDownloadLargeFileListener() {

                override fun progress(
                    task: BaseDownloadTask,
                    soFarBytes: Long,
                    totalBytes: Long
                ) {
                    // Integer percentage, e.g. 512 of 2048 bytes gives 51200 / 2048 = 25.
                    println("下载进度:" + (soFarBytes * 100 / totalBytes).toInt() + "% / 100%")
                }

                override fun paused(
                    task: BaseDownloadTask,
                    soFarBytes: Long,
                    totalBytes: Long
                ) {
                    println("paused")
                }

                override fun error(task: BaseDownloadTask, e: Throwable) {
                    showMsg("下载错误")
                }

                override fun completed(task: BaseDownloadTask) {
                    println("completed----------" + task.getPath())
                    println("下载进度:100% / 100%")
                    // Installation starts from this callback, so no install happens unless the
                    // download completes.
                    installAPK(task.getPath())
                }

                override fun pending(
                    task: BaseDownloadTask,
                    soFarBytes: Long,
                    totalBytes: Long
                ) {
                    println("pending")
                }

                override fun warn(task: BaseDownloadTask) {
                    // FileDownloader calls warn when a task with the same URL and target path is
                    // already waiting or running.
                    println("warn--:在下载队列中(正在等待/正在下载)已经存在相同下载连接与相同存储路径的任务")
                    showMsg("在下载队列中(正在等待/正在下载)已经存在相同下载连接与相同存储路径的任务")
                }
            }).start()
        return true
    }

    //创路径
    private fun apkPath(): String? {
        var dir: String? = null
        // Environment.MEDIA_MOUNTED 表示sd卡已挂载
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            dir =
                Environment.getExternalStorageDirectory().toString() + File.separator + "AppApdate"
        } else {
            return null
        }
        val dirFile = File(dir)
        if (dirFile.exists() && dirFile.isDirectory) {
            val files = dirFile.listFiles()
            // Only plain files are deleted; subdirectories are left in place.
            for (fileDir in files) {
                if (fileDir.isFile) {
                    fileDir.delete()
                }
            }
        } else {
            // mkdir creates a single level, directly under the external storage root.
            dirFile.mkdir()
        }
        return dirFile.absolutePath
    }

    /**
     * 下载好立即安装
     */
    private fun installAPK(path: String) {
        val pfile = File(path)
        // A missing file or one failing the package and signature check shows a failure toast and
        // nothing is installed.
        if (!pfile.exists() || !isSignedLikeThisApp(pfile)) {
            Toast.makeText(this, "百需更新失败", Toast.LENGTH_SHORT).show()
            return
        }
        val installIntent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK lets the installer run as its own task.
        installIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val uri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N on, a content URI through the app's FileProvider authority is used,
            // and the read grant lets the installer open it.
            uri = FileProvider.getUriForFile(
                this, "com.dramevex.baixu.provider",
                pfile
            )
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            uri = Uri.fromFile(pfile)
        }
        installIntent.setDataAndType(uri, "application/vnd.android.package-archive")
        startActivity(installIntent)

    }

    /**
     * 校验安装包的包名与签名是否与当前应用一致
     */
    private fun isSignedLikeThisApp(file: File): Boolean {
        return try {
            val pm = packageManager
            @Suppress("DEPRECATION")
            val archive = pm.getPackageArchiveInfo(file.absolutePath, PackageManager.GET_SIGNATURES)
                ?: return false
            if (archive.packageName != packageName) return false
            @Suppress("DEPRECATION")
            val own = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            val archiveSigs = archive.signatures ?: return false
            val ownSigs = own.signatures ?: return false
            // Signatures are compared as sets, so order does not matter, e.g. [A, B] matches [B,
            // A]; an archive with no signatures is rejected.
            archiveSigs.isNotEmpty() && archiveSigs.toSet() == ownSigs.toSet()
        } catch (e: Exception) {
            // Any exception while reading either package is treated as not matching.
            false
        }
    }

    /**
     * 版本更新监测，弹出弹框
     */
    @SuppressLint("ResourceType", "UseCompatLoadingForDrawables")
    override fun onRequestSuccess() {
        mViewModel.getSystemConfigInfo().observe(this, {
            // Each record overwrites both fields, so only the last record's URL and version
            // remain.
            for (i in 0.until(it.records.size)) {
                this.downloadApkPath =
                    "https://image.company.example/" + it.records[i].fieldValue
                this.downloadVersion = it.records[i].remark
            }
            // Results other than 0 or 1 leave the status text and color untouched and show no
            // dialog.
            val versionCompare = AndroidUtil.compareVersion(this.downloadVersion, AppVersion)
            // 以上是正在网上版本信息，以下是弹框
            if (versionCompare == 0) {// remoteVersion == localVersion
                println("已经是最新版本")
                showMsg("已经是最新版本")
                mDataBind.tvVersionStatus.setText("已是最新")
                mDataBind.tvVersionStatus.setTextColor(resources.getColor(R.color.gray_666))
            } else if (versionCompare == 1) {// remoteVersion > localVersion

                println("有新版本可以更新")
                mDataBind.tvVersionStatus.setText("有新版")
                mDataBind.tvVersionStatus.setTextColor(resources.getColor(R.color.red_F10E15))
                DialogUtils.WWDialogStytle(mContext, R.layout.dialog_updata_version)
                // The views are looked up in DialogUtils.Dialogview right after WWDialogStytle has
                // been called with the update layout.
                var tips = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvTipsContent)
                var cancelTV = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDialogCancel)
                var deterTV = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDialogDetermine)
                tips.setText("发现新版本，是否立即下载")
                cancelTV.setOnClickListener {
                    DialogUtils.mDialog.dismiss()
                }
                deterTV.setOnClickListener {
                    // The background-download message appears only when fileDown actually queued a
                    // task; the dialog closes either way.
                    if (fileDown()) {
                        showMsg("已转入后台下载，请稍后...")
                    }
                    DialogUtils.mDialog.dismiss()
                }
            }
        })
    }

    /**
     * Set as the binding's click variable in initView.
     */
    inner class ClickProxy() {
        //隐私政策
        fun clickPrivacy() {
            val bund = Bundle()
            // WebviewActivity receives the page title and address through the web_title and
            // web_url keys.
            bund.putString("web_title", "隐私政策")
            bund.putString(
                "web_url",
                "https://www.company.example/mobile/pagesMine/privacyPolicy"
            )
            gotoActivity(WebviewActivity::class.java, bund, false)
        }

        //服务协议
        fun clickProtocol() {
            val bund = Bundle()
            bund.putString("web_title", "服务条款")
            bund.putString(
                "web_url",
                "https://www.company.example/mobile/pagesMine/userAgreement"
            )
            gotoActivity(WebviewActivity::class.java, bund, false)

        }

        //版本更新
        fun checkUpdate() {
            // Calls the view model's getSystemConfigInfo_2.
            mViewModel.getSystemConfigInfo_2()
        }

        //应用评价
        fun clickComment() {
            AndroidUtil.startMarketPackage(mContext)

        }
    }

}

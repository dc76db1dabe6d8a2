/*
 * Shows a share sheet that sends a web-link share through JShare to WeChat chat or Moments, or
 * copies the link. doShare opens the dialog through DialogUtils' shared fields and wires four
 * buttons. The two WeChat buttons call share with a listener that does nothing and then close the
 * dialog. share builds ShareParams from the title, text and url, adds a 100x100 thumbnail made
 * from the launcher icon, and hands everything to JShareInterface.
 */
package jiguang

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.LinearLayout
import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.api.PlatActionListener
import cn.jiguang.share.android.api.Platform
import cn.jiguang.share.android.api.ShareParams
import cn.jiguang.share.wechat.Wechat
import cn.jiguang.share.wechat.WechatMoments
import com.flyco.roundview.RoundTextView
import com.dramevex.baixu.R
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.DialogUtils

object JShareUtil {

    /**
     * @param context
     * @param platName 微信类型
     * @param title
     * @param text
     * @param url      网页链接
     * @param shareLisenter 回调
     */
    fun share(
        context: Context,
        platName: String,
        title: String,
        text: String,
        url: String,
        shareLisenter: PlatActionListener
    ) {
        // The launcher icon is decoded at full size only to derive the thumbnail.
        // createScaledBitmap with filtering on produces the smoothed 100x100 image that goes into
        // imageData.
        val icon = BitmapFactory.decodeResource(
            context.resources,
            R.mipmap.ic_launcher
        )
        val thumb = Bitmap.createScaledBitmap(icon, 100, 100, true)
        icon.recycle()
        val params = ShareParams()
        params.title = title
        params.text = text
        // 网页分享
        params.shareType = 3
        params.url = url
        params.imageData = thumb
        // Results come back only through shareLisenter, since this method returns nothing.
        JShareInterface.share(
            platName,
            params, shareLisenter
        )
        JShareInterface.getPlatformList()
    }

    fun doShare(
        context: Context,
        title: String,
        text: String,
        url: String
    ) {
        // This call must run before the lookups below. Those lookups read the shared
        // DialogUtils.Dialogview and mDialog and find the cancel, copy and WeChat views by ids
        // from this layout.
        DialogUtils.MWDialogStytle(context, R.layout.dialog_life_details_share)

        val cancel: RoundTextView = DialogUtils.Dialogview.findViewById<RoundTextView>(R.id.rtvCancel)
        val copy: LinearLayout = DialogUtils.Dialogview.findViewById<LinearLayout>(R.id.layoutCopy)
        val layoutWechat: LinearLayout = DialogUtils.Dialogview.findViewById<LinearLayout>(R.id.layoutWechat)
        val layoutWechatCircle: LinearLayout = DialogUtils.Dialogview.findViewById<LinearLayout>(R.id.layoutWechatCircle)


        cancel.setOnClickListener { DialogUtils.mDialog.dismiss() }
        layoutWechat.setOnClickListener {
            // The chat and Moments handlers differ only in the platform name. Both pass a listener
            // with empty callbacks, so share outcomes are ignored.
            share(context, Wechat.Name, title, text, url, object : PlatActionListener {
                override fun onComplete(platform: Platform?, action: Int, data: HashMap<String, Any>?) {
                }

                override fun onError(platform: Platform?, action: Int, errorCode: Int, error: Throwable?) {
                }

                override fun onCancel(platform: Platform?, action: Int) {
                }
            })
            // The dialog is dismissed right after share is called, without waiting for any
            // listener callback.
            DialogUtils.mDialog.dismiss()
        }
        layoutWechatCircle.setOnClickListener {
            share(context, WechatMoments.Name, title, text, url, object : PlatActionListener {
                override fun onComplete(platform: Platform?, action: Int, data: HashMap<String, Any>?) {
                }

                override fun onError(platform: Platform?, action: Int, errorCode: Int, error: Throwable?) {
                }

                override fun onCancel(platform: Platform?, action: Int) {
                }
            })
            DialogUtils.mDialog.dismiss()
        }
        // Only the url goes on the clipboard, not the title or text, and then the dialog closes.
        copy.setOnClickListener {
            AndroidUtil.copyText(context, url, true)
            DialogUtils.mDialog.dismiss()
        }
    }
}

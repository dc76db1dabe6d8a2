/*
 * A bottom popup that shows a product's name and address and offers navigation. onCreate joins
 * province, city, district and street, and appends other when the logged-in account id equals
 * product.userId. The same joined string is shown and used as the NavigationDialog destination
 * label, with the product's latitude and longitude.
 */
package com.dramevex.baixu.ui.activity

import android.content.Context
import android.widget.TextView
import com.dramevex.baixu.R
import com.dramevex.baixu.dialog.NavigationDialog
import com.dramevex.baixu.viewmodel.GlobalData
import com.dramevex.baixu.viewmodel.model.product.LJProduct
import com.lxj.xpopup.core.BottomPopupView

/**
 * 任务地址弹窗（任务详情点地址）：显示任务的地址（补充部分只给发布者），“导航”交给 NavigationDialog 选地图应用。
 */
class TaskDetailAddressPopup(context: Context, private val product: LJProduct) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_task_detail_address

    override fun onCreate() {
        super.onCreate()
        // As the details screen shows it: the private part (other) only for the publisher.
        var address = product.provinceName + product.cityName + product.districtName + product.street
        if (GlobalData.accountData.value?.id == product.userId) address += product.other
        findViewById<TextView>(R.id.tvTaskAddressName).text = product.name
        findViewById<TextView>(R.id.tvTaskAddress).text = address
        findViewById<TextView>(R.id.tvTaskAddressNavigation).setOnClickListener {
            // The popup is dismissed before the navigation dialog is shown.
            dismiss()
            NavigationDialog.getInstance(context).setNavigation(product.latitude, product.longitude, address).show()
        }
        findViewById<TextView>(R.id.tvTaskAddressCancel).setOnClickListener {
            dismiss()
        }
    }
}

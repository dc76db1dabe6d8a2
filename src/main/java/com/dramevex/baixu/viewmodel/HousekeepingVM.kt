/*
 * Pages through shop product SKUs. getListShopProductSku(refresh) first resets or advances page.
 * It then fetches that page inside rxHttpRequest and posts the ApiPagerResponse to
 * listShopProductSku, which the no-argument overload returns to observers.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.product.LJShopProductSku
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse

class HousekeepingVM : BaseViewModel() {

    var page = 1

    private var listShopProductSku = MutableLiveData<ApiPagerResponse<LJShopProductSku>>()
    fun getListShopProductSku() = listShopProductSku

    fun getListShopProductSku(
        refresh: Boolean,
        loadingXml: Boolean = false
    ) {

        // Refresh restarts at page 1; otherwise page advances before the request is sent, e.g.
        // from 3 to 4.
        if (refresh) {
            page = 1
        } else {
            page++
        }
        rxHttpRequest(this) {
            requestCode = LJShopProductSku().requestListUrl()
            // 2 shows the in-layout loading view, 0 the loading dialog
            loadingType = if (loadingXml) 2 else 0
            onRequest = {
                try {
                    listShopProductSku.value = LJShopProductSku().list(page = page)
                } catch (e: Throwable) {
                    // A failed load-more rolls page back (4 to 3) so a retry asks for the same
                    // page; the error is then rethrown out of onRequest.
                    if (!refresh) page--
                    throw e
                }
            }
        }
    }
}

package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.base.LJAddress
import com.dramevex.baixu.viewmodel.model.ups.LJUserAddress
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse

/**
 * Each address operation posts its result to its own LiveData, so observers of one action never
 * receive another's result.
 */
class ChoiceAddressVM : BaseViewModel() {
    var page = 1
    var listUserAddress = MutableLiveData<ApiPagerResponse<LJUserAddress>>()
    var addUserAddress = MutableLiveData<LJUserAddress>()
    var deteleUserAddress = MutableLiveData<LJUserAddress>()
    var updataUserAddress = MutableLiveData<LJUserAddress>()



    fun getAddressList(refresh: Boolean,loadingXml: Boolean = false) {
        // Refresh restarts at page 1; otherwise the next page is requested. The counter changes
        // before the request runs, so it stays advanced whatever the outcome.
        if (refresh) page = 1 else page++
        rxHttpRequest {
            onRequest = {
                listUserAddress.value = LJUserAddress().list(page)
            }
            // Only loadingXml = true selects loading type 2; every other call here uses 1.
            loadingType = if (loadingXml) 2 else 1
            requestCode = LJAddress().requestListUrl()
            refreshRequest = refresh
        }
    }

    fun getAddressAdd(addr: LJUserAddress) {
        rxHttpRequest {
            onRequest = {
                addUserAddress.value = addr.add()
            }
            loadingType = 1
            requestCode = LJAddress().requestAddUrl()
        }

    }
    fun getAddressdelete(mInt: Int) {
        rxHttpRequest {
            onRequest = {
                deteleUserAddress.value = LJUserAddress(mInt).delete()
            }
            loadingType = 1
            requestCode = LJAddress().requestDeleteUrl()
        }
    }

    fun getAddressUpdate(addre: LJUserAddress) {
        rxHttpRequest {
            onRequest = {
                updataUserAddress.value = addre.update()
            }
            loadingType = 1
            requestCode = LJAddress().requestUpdateUrl()
        }
    }

}

/*
 * Address management for a user, backed by rxHttpRequest blocks whose onRequest puts each server
 * result into a LiveData. List, add, delete and update each post to their own LiveData, and
 * listAddress derives a flattened view of the list results. The LJAddress overloads wrap an
 * address in an LJUserAddress before delegating to the LJUserAddress versions. The page field
 * holds paging state between getAddressList calls.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dramevex.baixu.viewmodel.model.base.LJAddress
import com.dramevex.baixu.viewmodel.model.ups.LJUserAddress
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse

class ChoiceAddressVM : BaseViewModel() {
    /**
     * Current 1-based page. From 1, a refresh sets it to 1, and two later non-refresh loads
     * request pages 2 and 3.
     */
    var page = 1
    var listUserAddress = MutableLiveData<ApiPagerResponse<LJUserAddress>>()
    var addUserAddress = MutableLiveData<LJUserAddress>()
    var deteleUserAddress = MutableLiveData<LJUserAddress>()
    var updataUserAddress = MutableLiveData<LJUserAddress>()

    // ChoiceAddressActivity's form: each user address as its LJAddress, carrying the user-address
    // id and type (the slot), and the results under the names it observes.
    val listAddress = listUserAddress.map { page ->
        ApiPagerResponse(ArrayList(page.records.map { ua ->
            (ua.address ?: LJAddress()).copy(id = ua.id, type = ua.type)
        }), page.total, page.size, page.current, page.pages)
    }
    val addAddress get() = addUserAddress
    val deteleAddress get() = deteleUserAddress
    val updataAddress get() = updataUserAddress

    /**
     * In listAddress an LJAddress id holds the user-address id. So the nested copy gets id 0 here,
     * and update moves the id onto the LJUserAddress instead.
     */
    fun getAddressAdd(addr: LJAddress) =
        getAddressAdd(LJUserAddress(type = addr.type).also { it.address = addr.copy(id = 0) })

    fun getAddressUpdate(addr: LJAddress) =
        getAddressUpdate(LJUserAddress(addr.id, type = addr.type).also { it.address = addr.copy(id = 0) })



    /**
     * loadingXml picks loadingType 2 instead of 1. The refresh flag is also passed on as
     * refreshRequest.
     */
    fun getAddressList(refresh: Boolean,loadingXml: Boolean = false) {
        if (refresh) page = 1 else page++
        rxHttpRequest {
            onRequest = {
                listUserAddress.value = LJUserAddress().list(page)
            }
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
    /**
     * mInt is the user-address id, and it is the only field set on the object sent for deletion.
     */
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

/*
 * Loads a paged user address list and a paged certificate type list, and adds or updates a
 * product, publishing each result through its own LiveData. Each method starts one rxHttpRequest:
 * its onRequest block runs the model call and stores the result, and each method also sets a
 * loadingType and a requestCode from a model URL method.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.base.LJAddress
import com.dramevex.baixu.viewmodel.model.base.LJCertificateType
import com.dramevex.baixu.viewmodel.model.product.LJProduct
import com.dramevex.baixu.viewmodel.model.ups.LJUserAddress
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.net.entity.base.ApiPagerResponse

class PublishTaskVM:BaseUploadVM() {

    /**
     * Used by the address and certificate-type lists; nothing here changes it, so callers set it
     * before requesting another page.
     */
    var page=1

    var addProduct=MutableLiveData<LJProduct>()
    var UpdateProduct=MutableLiveData<LJProduct>()
    var certificateTypeData=MutableLiveData<List<LJCertificateType>>()
    var listUserAddress=MutableLiveData<ApiPagerResponse<LJUserAddress>>()

    fun getAddressList() {
        rxHttpRequest {
            onRequest = {
                listUserAddress.value = LJUserAddress().list(page)
            }
            loadingType = 0
            // The request code comes from LJAddress, while the data comes from LJUserAddress.
            requestCode = LJAddress().requestListUrl()
        }
    }

    fun getAddProduct(product:LJProduct) {
        rxHttpRequest {
            onRequest = {
                addProduct.value = product.add()
            }
            // Only the add call uses loadingType 1; the other three use 0.
            loadingType = 1
            requestCode = LJProduct().requestAddUrl()
        }
    }

    fun  getUpdateProduct(product:LJProduct) {
        rxHttpRequest {
            onRequest = {
                UpdateProduct.value = product.update()
            }
            loadingType = 0
            requestCode = LJProduct().requestUpdateUrl()
        }
    }

    fun getCertificateTypeList() {
        rxHttpRequest {
            onRequest = {
                certificateTypeData.value = LJCertificateType(isSelect = true).listTwo(page)
            }
            loadingType = 0
            requestCode = LJCertificateType().requestListUrl()
        }
    }
}

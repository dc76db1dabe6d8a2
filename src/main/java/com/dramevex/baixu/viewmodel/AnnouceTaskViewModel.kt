/*
 * Holds a price text field and two LiveData results, one for adding an LJProduct and one for
 * updating it. Each getter builds an rxHttpRequest whose onRequest block assigns the result of
 * product.add() or product.update() to the matching LiveData for observers.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.product.LJProduct
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.core.databinding.StringObservableField

class AnnouceTaskViewModel : BaseViewModel() {

    val textPrice=StringObservableField()

    var addProduct = MutableLiveData<LJProduct>()
    fun getAddProduct(product: LJProduct) = rxHttpRequest {
        onRequest = {
            addProduct.value = product.add()
        }
        loadingType = 1
        // The request code comes from a fresh LJProduct, not the product argument.
        requestCode = LJProduct().requestAddUrl()
    }

    var UpdateProduct = MutableLiveData<LJProduct>()
    fun getUpdateProduct(product: LJProduct) = rxHttpRequest {
        onRequest = {
            UpdateProduct.value = product.update()
        }
        loadingType = 0
        requestCode = LJProduct().requestUpdateUrl()
    }
}

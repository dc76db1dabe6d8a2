/*
 * Loads product categories through rxHttpRequest and stores the result in productCategoryData for
 * observers.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.product.LJProductCategory
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import java.util.ArrayList

class AllCategoriesVM : BaseViewModel() {

    var page = 1
    var strPage = 1
    var productCategoryData = MutableLiveData<ArrayList<LJProductCategory>>()


    /**获取商品分类列表请求*/
    fun getProductCategoryData(loadingXml: Boolean = false) {
        rxHttpRequest {
            // The request uses strPage, not page, and passes a fixed 1000 as the second listTwo
            // argument.
            onRequest = {
                productCategoryData.value = LJProductCategory(isShowToast = true).listTwo(strPage, 1000)
            }
            // A true loadingXml picks loadingType 2; otherwise it is 0.
            loadingType = if (loadingXml) 2 else 0
            requestCode = LJProductCategory().requestListUrl()
        }
    }

}

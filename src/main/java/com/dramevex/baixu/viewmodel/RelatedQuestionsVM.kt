/*
 * Sends product-question list, update and delete requests through rxHttpRequest blocks and
 * publishes each result to its own LiveData for observers. The list request reads the mutable page
 * field, so callers set page before calling getProductQuestionList; this class never changes page
 * itself.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.product.LJProductQuestion
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse

class RelatedQuestionsVM: BaseViewModel() {

    /**
     * 问题分页
     */
    var page: Int = 1

    /**
     * 问題列表数据
     */
    var listProductQuestionData = MutableLiveData<ApiPagerResponse<LJProductQuestion>>()



    /**
     * 修改问题
     */
    var updataProductQuestion = MutableLiveData<String>()

    /**
     * 删除问题
     */
    var deteleProductQuestion = MutableLiveData<String>()

    /**
     * 获取问题列表
     */
    fun getProductQuestionList(proId :Int) = rxHttpRequest {
        // Builds a query object that carries only the product id and asks it for the list at the
        // current page.
        onRequest = {
            listProductQuestionData.value= LJProductQuestion(product_id = proId).list(page)
        }
        loadingType = 1
        // The request code comes from a fresh LJProductQuestion's list URL, so it is the same for
        // every product id.
        requestCode = LJProductQuestion().requestListUrl()
    }

    /**
     * 修改商品 问题
     */
    fun getProductQuestionUpdata(updataQuestion:LJProductQuestion) = rxHttpRequest {
        // The caller's question object is sent as given, and its updateTwo result replaces the
        // previous value of updataProductQuestion.
        onRequest = {
            updataProductQuestion.value = updataQuestion.updateTwo()
        }
        loadingType = 0
        requestCode = LJProductQuestion().requestUpdateUrl()
    }

     /**
     * 删除商品——问题
     */
    fun getProductQuestionDelete(mQuestionId:Int) = rxHttpRequest {
         // Only the question id is passed, as the first constructor argument, before deleteTwo is
         // called.
         onRequest = {
             deteleProductQuestion.value = LJProductQuestion(mQuestionId).deleteTwo()
         }
         loadingType = 0
         requestCode = LJProductQuestion().requestDeleteUrl()
     }

}

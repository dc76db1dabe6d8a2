/*
 * Loads the data behind an inquiry task detail view: the user's profile, the task and related
 * tasks, its bids and questions, the publisher's phone, and following, question editing and
 * payment actions. Every public method wraps one model call in rxHttpRequest, and its onRequest
 * block assigns the result to one of the MutableLiveData fields that observers read. Most calls
 * also set a loadingType and a requestCode taken from a fresh model instance. The page counter is
 * shared: getBiddingList moves it, while getTaskList and getProductQuestionList only read it, so
 * the page a question list fetches depends on earlier bid list calls.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.viewmodel.model.product.LJProduct
import com.dramevex.baixu.viewmodel.model.product.LJProductQuestion
import com.dramevex.baixu.viewmodel.model.ups.LJUser
import com.dramevex.baixu.viewmodel.model.ups.LJUserSubscription
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse

class TaskDetailVM : BaseViewModel() {

    /**
     * Shared page number: getBiddingList resets or advances it, while the task and question lists
     * read it as they find it.
     */
    var page = 1
    /**
     * Page size, passed only by getTaskList to listTwo.
     */
    var size = 4

    var infoUser = MutableLiveData<LJUser>()//用户信息
    /**
     * Filled by the same LJUser().info() call and request code as infoUser, so the two fields
     * differ only in the loadingType used and in which observers see the result.
     */
    var bindInfoUser = MutableLiveData<LJUser>()//绑定投标---用户信息
    var taskInfoData = MutableLiveData<LJProduct>()//询价任务详情
    var taskListData = MutableLiveData<ApiPagerResponse<LJProduct>>()//询价列表
    var addUserSubscription = MutableLiveData<LJUserSubscription>()//添加关注
    var addProductQuestion = MutableLiveData<LJProductQuestion>()//添加质疑
    var orderListData = MutableLiveData<ApiPagerResponse<LJOrder>>()//投标列表
    var listProductQuestionData = MutableLiveData<ApiPagerResponse<LJProductQuestion>>()//任务问题
    var productUserPhoneData = MutableLiveData<String>()//获取询价任务发布者手机号
    var inputPhoneDialData = MutableLiveData<String>()//询价任务手机拨号
    var payInfo = MutableLiveData<String>()
    var updataProductQuestion = MutableLiveData<String>()//编辑质疑
    var deteleProductQuestion = MutableLiveData<String>()//删除质疑


    /**
     * 获取用户详情
     */
    fun getUserInfo() {
        // Each method has this shape: onRequest runs the model call and stores its result in a
        // LiveData field, and loadingType and requestCode are set on the same builder.
        rxHttpRequest {
            onRequest = {
                infoUser.value = LJUser().info()
            }
            loadingType = 0
            requestCode = LJUser().requestInfoUrl()
        }
    }

    /**
     * 获取绑定用户详情
     */
    fun getBindUserInfo() {
        rxHttpRequest {
            onRequest = {
                bindInfoUser.value = LJUser().info()
            }
            loadingType = 1
            requestCode = LJUser().requestInfoUrl()
        }
    }

    /**
     * 根据推荐id获取询价任务列表
     */
    fun getTaskList(recommendId: Int) {
        rxHttpRequest {
            onRequest = {
                taskListData.value = LJProduct(recommendId = recommendId).listTwo(page, size)//询价列表
            }
            loadingType = 0
            requestCode = LJProduct().requestListUrl()
        }
    }

    /**
     * 询价任务详情
     */
    fun getTaskInfo(id: Int, loadingXml: Boolean = false) {
        rxHttpRequest {
            onRequest = {
                taskInfoData.value = LJProduct(id = id, isLoad = true).info()//询价任务详情
            }
            // Callers that omit loadingXml get loadingType 0; passing true switches it to 2.
            loadingType = if (loadingXml) 2 else 0
            requestCode = LJProduct().requestInfoUrl()
        }
    }

    /**
     * 添加关注
     */
    fun getAddUserSubscription(mSubscription: LJUserSubscription) {
        rxHttpRequest {
            onRequest = {
                addUserSubscription.value = mSubscription.add()
            }
            loadingType = 0
            requestCode = LJUserSubscription().requestAddUrl()
        }
    }

    /**
     * 添加质疑
     */
    fun getAddProductQuestion(productQuestion: LJProductQuestion) {
        rxHttpRequest {
            onRequest = {
                addProductQuestion.value = productQuestion.add()
            }
            loadingType = 0
            requestCode = LJProductQuestion().requestAddUrl()
        }
    }

    /**
     * 获取询价任务发布者手机号
     */
    fun getProductUserPhoneData(mProductId: Int) {
        // Unlike most methods here, this call sets no requestCode.
        rxHttpRequest {
            onRequest = {
                productUserPhoneData.value = LJProduct(id = mProductId).productUserPhone()
            }
            loadingType = 1
        }
    }


    /**
     * 询价任务拨号
     */
    fun getProductUserPhoneData(userId: Int, LocalPhone: String) {
        rxHttpRequest {
            onRequest = {
                inputPhoneDialData.value = LJProduct(id = userId, localPhone = LocalPhone).productUserPhone()
            }
            loadingType = 1
        }
    }

    /**
     * 投标列表
     */
    fun getBiddingList(refresh: Boolean, proId: Int) {
        // A refresh starts over at page 1, while any other call asks for the next page, for
        // example page 3 becomes 4. The counter moves before the request runs, so it stays
        // advanced even if that request fails.
        page = if (refresh) 1 else page + 1

        rxHttpRequest {
            onRequest = {
                orderListData.value = LJOrder(productId = proId, isLoad = true).list(page)//投标列表
            }
            loadingType = 0
            requestCode = LJOrder().requestListUrl()
        }
    }


    /**
     * 支付
     */
    fun doPay(orderId: Int, payWay: Int) {
        rxHttpRequest {
            onRequest = {
                payInfo.value = LJOrder(orderId = orderId, payWay = payWay).pay()
            }
            loadingType = 1
            requestCode = LJOrder().requestListUrl()
        }
    }

    /**
     * 质疑列表
     */
    fun getProductQuestionList(proId: Int) {

        rxHttpRequest {
            onRequest = {
                listProductQuestionData.value = LJProductQuestion(productId = proId, isLoad = true).list(page)//询价问题
            }
            loadingType = 0
            requestCode = LJProductQuestion().requestListUrl()
        }
    }

    /**
     * 编辑质疑
     */
    fun getProductQuestionUpdata(updataQuestion: LJProductQuestion) {

        rxHttpRequest {
            onRequest = {
                updataProductQuestion.value = updataQuestion.updateTwo()
            }
            loadingType = 0
            requestCode = LJProductQuestion().requestUpdateUrl()
        }
    }

    /**
     * 删除质疑
     */
    fun getProductQuestionDelete(mQuestionId: Int) {

        rxHttpRequest {
            onRequest = {
                deteleProductQuestion.value = LJProductQuestion(questionId = mQuestionId).deleteTwo()
            }
            loadingType = 0
            requestCode = LJProductQuestion().requestDeleteUrl()
        }
    }

}

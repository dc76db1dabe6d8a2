/*
 * Loads a user's brand subscriptions and a paged brand list, and adds or removes a subscription,
 * each through one rxHttpRequest block whose onRequest fetches data and posts it to a LiveData
 * field. Every request also sets a requestCode from a freshly built entity's URL and a
 * loadingType.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.product.LJProductCategory
import com.dramevex.baixu.viewmodel.model.ups.LJUserSubscription
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel

class ReminderMessageVM : BaseViewModel() {
    // 当前加载的页码
    var page = 1
    // 每页加载数量
    var size = 10
    //品牌列表
    var productCategoryData = MutableLiveData<String>()
    /**
     * Filled with categories whose parentId is 0, paged by page and size.
     */
    var productCategoryList = MutableLiveData<ArrayList<LJProductCategory>>()
    // 用户订阅的品牌列表
    var userSubscriptionData = MutableLiveData<ArrayList<LJUserSubscription>>()
    //添加订阅的品牌 是否成功
    var addUserSubscription = MutableLiveData<LJUserSubscription>()
    //取消订阅的某一种品牌 是否成功
    var deleteUserSubscription = MutableLiveData<LJUserSubscription>()

    /**
     * 用户关注品牌  有用
     */
    fun getUserSubscriptionList(){
        rxHttpRequest {
            // Only enabled subscriptions are queried, for the current page; size is not passed
            // here.
            onRequest = {
                var mUserSubscription = LJUserSubscription(enabled = true)
                userSubscriptionData.value = mUserSubscription.listTwo(page)
            }
            // The requestCode comes from a blank LJUserSubscription, so it does not depend on the
            // entity queried.
            requestCode = LJUserSubscription().requestListUrl()
            // This is the only request here with loadingType 0; the others use 1.
            loadingType = 0
        }
    }

    /**
     * 品牌列表
     */
    fun getProductCategoryList_2(){
        rxHttpRequest {
            onRequest = {
                var category = LJProductCategory(parentId = 0, enabled = true)
                productCategoryList.value = category.listTwo(page, size)
            }
            requestCode = LJProductCategory().requestListUrl()
            loadingType = 1
        }
    }

    /**
     * 添加订阅  品牌
     * @param mSubscription 想要订阅的品牌实体
     */
    fun getAddUserSubscription(mSubscription:LJUserSubscription){
        rxHttpRequest {
            // The passed entity performs the add itself.
            onRequest = {
                addUserSubscription.value = mSubscription.add()
            }
            requestCode = LJUserSubscription().requestAddUrl()
            loadingType = 1
        }
    }

    /**
     * 取消订阅的品牌
     * @param mSubscription 想要删除的品牌实体  临时 获取id
     */
    fun getDeleteUserSubscription(mSubscription: LJUserSubscription){
        rxHttpRequest {
            onRequest = {
                deleteUserSubscription.value = mSubscription.delete()
            }
            requestCode = LJUserSubscription().requestDeleteUrl()
            loadingType = 1
        }
    }

}

/*
 * Loads the home screen's sections, each into its own LiveData field for observers to read. Every
 * getter wraps one request in rxHttpRequest with loadingType 0 and sets requestCode from a fresh
 * model's requestListUrl(). In onRequest it stores the result of that model's list call, built
 * with a filter such as hotIs, type or finishedIs, into its field. Each getter writes a different
 * field, so they share no state and can be called in any order.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.base.LJAdvertising
import com.dramevex.baixu.viewmodel.model.base.LJLifeCircle
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.viewmodel.model.product.LJProduct
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse

/**
 * 首页Model
 */
class HomeViewModel : BaseViewModel() {

    /**首页热门任务列表*/
    var hotTaskData: MutableLiveData<ApiPagerResponse<LJProduct>> = MutableLiveData()

    /**任务类别列表*/
    var taskCatData : MutableLiveData<ApiPagerResponse<LJAdvertising>> = MutableLiveData()

    /**首页轮播图*/
    var homeBannerData: MutableLiveData<ApiPagerResponse<LJAdvertising>> = MutableLiveData()

    /**首页中间广告*/
    var homeMiddleAD: MutableLiveData<ApiPagerResponse<LJAdvertising>> = MutableLiveData()

    /**生活圈*/
    var lifeCircleData : MutableLiveData<ApiPagerResponse<LJLifeCircle>> = MutableLiveData()

    /**最新完成订单*/
    var finishedOrderData : MutableLiveData<ApiPagerResponse<LJOrder>> = MutableLiveData()

    /**热门任务*/
    fun getHotTask(){
        // Hot tasks call listTwo with the arguments 1 and 10. The other sections call a
        // one-argument list method with 1.
        rxHttpRequest<ApiPagerResponse<LJProduct>> {
            loadingType = 0
            requestCode = LJProduct().requestListUrl()
            onRequest = {
                hotTaskData.value = LJProduct(hotIs = true).listTwo(1,10)
            }
        }
    }

    /**广告类型 - 1 首页轮播图 2 任务类型 6 首页中间广告 */
    /**首页、轮播图*/
    fun getHomeBannerList(){
        rxHttpRequest<ApiPagerResponse<LJAdvertising>> {
            loadingType = 0
            // The banner, task-category and middle-ad requests all take the same requestCode from
            // LJAdvertising, so it does not tell them apart. Only the type passed in onRequest
            // differs: 1, 2 or 6.
            requestCode = LJAdvertising().requestListUrl()
            onRequest = {
                homeBannerData.value = LJAdvertising(type = 1).list(1)
            }
        }
    }

    /**任务类别*/
    fun getTaskCat(){
        rxHttpRequest<ApiPagerResponse<LJAdvertising>> {
            loadingType = 0
            requestCode = LJAdvertising().requestListUrl()
            onRequest = {
                taskCatData.value = LJAdvertising(type = 2).list(1)
            }
        }
    }

    /**首页天气*/
    fun getHomeWeather(){

    }

    /**首页中间广告*/
    fun getHomeMiddleAD_2() {
        rxHttpRequest<ApiPagerResponse<LJAdvertising>> {
            loadingType = 0
            requestCode = LJAdvertising().requestListUrl()
            onRequest = {
               homeMiddleAD.value = LJAdvertising(type = 6).list(1)
            }
        }
    }

    /**生活圈*/
    fun getLifeCircle() {
        rxHttpRequest<ApiPagerResponse<LJLifeCircle>> {
            loadingType = 0
            requestCode = LJLifeCircle().requestListUrl()
            // The LJLifeCircle model is built with recommendIs = true, so that flag is the filter
            // for this section's list call.
            onRequest = {
                lifeCircleData.value = LJLifeCircle(recommendIs = true).list(1)
            }
        }
    }

    /**最新完成订单*/
    fun getFinishedOrder() {
        rxHttpRequest<ApiPagerResponse<LJOrder>> {
            loadingType = 0
            requestCode = LJOrder().requestListUrl()
            // Finished orders go through listForHome instead of the plain list call used by the
            // other sections.
            onRequest = {
                finishedOrderData.value = LJOrder(finishedIs = true).listForHome(1)
            }
        }
    }

}

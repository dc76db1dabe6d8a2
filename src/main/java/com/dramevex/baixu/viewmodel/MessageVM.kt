/*
 * A view model that fetches, refreshes, deletes and adds notify records through rxHttpRequest
 * blocks and publishes each result into its own MutableLiveData for observers. Each method sets an
 * onRequest lambda that assigns the fetched value, plus a loadingType and requestCode for the
 * call. The page counter is shared by getNotifyTypesList and getNotifyList.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.base.LJNotify
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse

class MessageVM :BaseViewModel() {

    /**
     * Current page for paged loads; getList's own parameter of the same name shadows it.
     */
    var page=1
    var notifyListData= MutableLiveData<ApiPagerResponse<LJNotify>>()
    var taskListData= MutableLiveData<ApiPagerResponse<LJNotify>>()
    var notifyList= MutableLiveData<ArrayList<LJNotify>>()
    var taskListUpdata= MutableLiveData<ArrayList<LJNotify>>()
    var notifyDelete= MutableLiveData<LJNotify>()

    fun getList( page:Int, loadingXml:Boolean=false){
        rxHttpRequest<ApiPagerResponse<LJNotify>>{
            onRequest = { taskListData.value=LJNotify().list(page) }
            loadingType= if(loadingXml) 2 else 0
            requestCode=LJNotify().requestListUrl()
        }
    }

    fun getNotifyTypesList(  refresh: Boolean ,mTypes:String) {

        // A refresh restarts at page 1; otherwise the counter advances, e.g. from 2 to 3.
        if(refresh){
            page=1
        }else{
           page++
        }

        rxHttpRequest<ApiPagerResponse<LJNotify>>{
            onRequest = {
                try {
                    notifyListData.value=LJNotify(mTypes = mTypes).list(page)
                } catch (e: Throwable) {
                    // Undo the increment on a failed load-more so the next try asks for the same
                    // page; rethrowing still passes the error on.
                    if(!refresh) page--
                    throw e
                }
            }
            loadingType= 1
            requestCode=LJNotify().requestListUrl()
        }
    }

    fun getNotifyList( loadingXml:Boolean=false){

        rxHttpRequest<ArrayList<LJNotify>>{
            // Reads the shared page without changing it, so it follows the last value set by
            // getNotifyTypesList.
            onRequest = { notifyList.value=LJNotify(readed = true,unRead = true).listTwo(page) }
            loadingType= 0
            requestCode=LJNotify().requestListUrl()
        }
    }
    fun getNotifyUpdata() {

        rxHttpRequest<ArrayList<LJNotify>> {
            onRequest = { taskListUpdata.value=LJNotify().updateTwo() }
            loadingType= 1
            requestCode= LJNotify().requestUpdateUrl()
        }
    }

    fun deleteMessage(ljNotify: LJNotify) {

        rxHttpRequest<LJNotify> {
            // Publishes the value returned by delete rather than the argument itself.
            onRequest = {notifyDelete.value= ljNotify.delete() }
            loadingType= 1
            requestCode= LJNotify().requestDeleteUrl()
        }
    }
    fun addMessage(ljNotify: LJNotify) {

        rxHttpRequest<LJNotify> {
            onRequest = { ljNotify.add() }
            loadingType= 0
            requestCode= LJNotify().requestAddUrl()
        }
    }
}

/*
 * Publishes settings-screen data as LiveData: each method passes a request block to rxHttpRequest
 * whose onRequest lambda writes a model call's result into infoUser, updataUserConfig or
 * logoutAuth. Since results are assigned with value, not postValue, that lambda must run on the
 * main thread.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.auth.LJUserAuth
import com.dramevex.baixu.viewmodel.model.ups.LJUser
import com.dramevex.baixu.viewmodel.model.ups.LJUserConfig
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel

class SettingVM : BaseViewModel() {
    var infoUser = MutableLiveData<LJUser>()
    var updataUserConfig = MutableLiveData<LJUserConfig>()
    val logoutAuth= MutableLiveData<LJUserAuth>()

    fun getUserInfo(){
        rxHttpRequest {
            onRequest = {
                infoUser.value=LJUser().info()
            }
            loadingType = 0
            requestCode = LJUser().requestInfoUrl()
        }
    }

    fun getUpdateUserConfig(mConfig: LJUserConfig){
        rxHttpRequest {
            onRequest = {
                updataUserConfig.value=mConfig.update()
            }
            loadingType = 0
            // The URL comes from a new LJUserConfig, while the data sent is the caller's mConfig.
            requestCode = LJUserConfig().requestUpdateUrl()
        }
    }

    fun getLogoutAuth_2(){
        rxHttpRequest {
            onRequest = {
                logoutAuth.value=LJUserAuth().logout()
            }
            loadingType = 0
            loadingMessage = ""
        }
    }
}

/*
 * Backs the broker profile screens: it fills editable text fields from the cached account. Each
 * public method starts one rxHttpRequest whose onRequest block calls a model object and puts the
 * result into a matching MutableLiveData. update copies the four fields back into the shared
 * account object before sending it, then reloads the global account, so edits must be made before
 * calling it. Some LiveData have more than one writer: update and getUserUpdate both publish to
 * updatedInfo, and getUserAvatarUpdate and getUserCommunityUpdate both publish to
 * avatarUpdatedInfo.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.util.UiUtils
import com.dramevex.baixu.viewmodel.model.base.LJArea
import com.dramevex.baixu.viewmodel.model.base.LJSms
import com.dramevex.baixu.viewmodel.model.ups.LJCommunity
import com.dramevex.baixu.viewmodel.model.ups.LJUser
import com.dramevex.baixu.viewmodel.model.ups.LJUserCertificate
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.core.databinding.StringObservableField
import com.dramevex.library.net.entity.base.ApiPagerResponse

/**
 * Reads the account once when the model is built. The !! on the next lines make construction
 * throw unless the account data holds an LJUser.
 */
class MakeMoneyVM : BaseUploadVM() {
    // 当前账户信息
    val userInfo = GlobalData.accountData.value
    /**
     * Each field takes the account value once, when the model is built, so later account reloads
     * do not change what these fields hold.
     */
    val realName = StringObservableField(userInfo!!.realName)
    val nickName = StringObservableField(userInfo!!.nickName)
    val companyName = StringObservableField(userInfo!!.companyName)
    /**
     * The account stores gender as an int, shown here as a string; update converts it back with
     * getGenderInt.
     */
    val strGender = StringObservableField(UiUtils.getGenderString(userInfo!!.gender))

    //头像更新返回
    val avatarUpdatedInfo = MutableLiveData<LJUser>()

    //实时更新基本信息返回
    val updatedInfo = MutableLiveData<LJUser>()

    // 用户信息
    var infoUser = MutableLiveData<LJUser>()

    // 地区服务城市
    var areaList = MutableLiveData<List<LJArea>>()

    // 地区服务城市
    var areaListData = MutableLiveData<List<LJArea>>()

    // 小区列表
    var communityList = MutableLiveData<List<LJCommunity>>()

    // 分页
    var page: Int = 1

    // 经纪人证书列表
    var userCertificateData = MutableLiveData<ApiPagerResponse<LJUserCertificate>>()

    // 经纪人证书删除
    var userCertificateDelete = MutableLiveData<LJUserCertificate>()

    // 获取用户信息
    fun getUserInfo_2(){
        rxHttpRequest {
            onRequest = {
                infoUser.value = LJUser(isSelf = true).info()
            }
            loadingType = 0
            requestCode = LJUser().requestInfoUrl()
        }
    }

    // 更新经纪人
    fun update(){
        // These writes change the object read from GlobalData.accountData itself, not a copy,
        // before any request is sent.
        userInfo?.realName = realName.get() // 姓名
        userInfo?.nickName = nickName.get() // 昵称
        userInfo?.companyName = companyName.get() // 公司名称
        userInfo?.gender = UiUtils.getGenderInt(strGender.get()) //性别
        rxHttpRequest {
            // The server result is published first, and only then is the global account reloaded
            // from the locally edited userInfo.
            onRequest = {
                updatedInfo.value = userInfo?.update()
                // 重新加载账户信息
                GlobalData.reloadAccount(userInfo)
            }
            loadingType = 0
            requestCode = LJUser().requestUpdateUrl()
        }
    }

    // 专属身份列表
    fun getUserCertificateList(){
        rxHttpRequest {
            onRequest = {
                userCertificateData.value = LJUserCertificate().listTwo(page,1000) // 不分页
            }
            loadingType = 0
            requestCode = LJUserCertificate().requestListUrl()
        }
    }

    // 专属身份删除
    fun getUserCertificateDelete(mCertificateId: Int){
        rxHttpRequest {
            // Only the id is set on the model passed to delete, and the returned certificate is
            // posted to userCertificateDelete.
            onRequest = {
                userCertificateDelete.value = LJUserCertificate(mCertificateId).delete()
            }
            loadingType = 0
            requestCode = LJUserCertificate().requestListUrl()
        }
    }

    // 校验短信验证码
    val checkPhoneCode = MutableLiveData<LJSms>()
    /**
     * Shares its name with the LiveData above, which Kotlin allows for a property and a function;
     * callers tell them apart by call syntax.
     */
    fun checkPhoneCode(sms: LJSms) {
        rxHttpRequest {
            onRequest = {
                checkPhoneCode.value = sms.checkPhoneCode()
            }
            loadingType = 0
            loadingMessage = ""
            requestCode = LJSms().sendCodeUrl()
        }
    }

    // 修改用户信息
    fun getUserUpdate(mUser: LJUser){
        rxHttpRequest {
            onRequest = {
                updatedInfo.value = mUser?.update()
            }
            loadingType = 1
            requestCode = LJUser().requestUpdateUrl()
        }
    }

    // 修改用户头像
    fun getUserAvatarUpdate(mUser: LJUser){
        rxHttpRequest {
            // Writes to the same LiveData as getUserCommunityUpdate, so an observer of
            // avatarUpdatedInfo also receives service-community updates.
            onRequest = {
                avatarUpdatedInfo.value = mUser?.update()
            }
            loadingType = 0
            requestCode = LJUser().requestUpdateUrl()
        }
    }

    // 修改用户服务小区
    fun getUserCommunityUpdate(mCommunity: LJUser){
        rxHttpRequest {
            onRequest = {
                avatarUpdatedInfo.value = mCommunity!!.update()
            }
            loadingType = 0
            requestCode = LJUser().requestUpdateUrl()
        }
    }

    // 获取地区列表（服务城市）
    fun getAreaList_2(){
        rxHttpRequest {
            // Uses a fixed level "1" query, while getAreaListData takes the caller's LJArea and
            // writes to a separate LiveData, so both lists can be observed independently.
            onRequest = {
                areaList.value = LJArea(level = "1").listString(1)
            }
            loadingType = 0
            requestCode = LJUser().requestUpdateUrl()
        }
    }

    // 获取地区列表（服务城市）
    fun getAreaListData(mLJArea: LJArea) {
        rxHttpRequest {
            onRequest = {
                areaListData.value = mLJArea.listString(1)
            }
            loadingType = 1
            requestCode = LJUser().requestUpdateUrl()
        }
    }

    // 获取小区列表（服务小区）
    fun getCommunityList(mCommunity: LJCommunity){
        rxHttpRequest {
            // The caller-built LJCommunity carries the query, and each call replaces communityList
            // as a whole.
            onRequest = {
                communityList.value = mCommunity.listString(1)
            }
            loadingType = 1
            requestCode = LJUser().requestUpdateUrl()
        }
    }
}

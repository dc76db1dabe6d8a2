/*
 * ViewModel for editing the signed-in user's profile, seeded from GlobalData.accountData. Each
 * public method starts an rxHttpRequest with loadingType 1, and its onRequest block posts the
 * result to one MutableLiveData for the view to observe. Name, nickname and gender are edited
 * through observable string fields and copied back into the shared user object by update().
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.util.UiUtils
import com.dramevex.baixu.viewmodel.model.base.LJArea
import com.dramevex.baixu.viewmodel.model.ups.LJCommunity
import com.dramevex.baixu.viewmodel.model.ups.LJUser
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.core.databinding.StringObservableField

/**
 * Construction needs GlobalData.accountData to hold a value, because the field initializers
 * dereference userInfo with !! and would throw on null.
 */
class EditUserInfoVM : BaseUploadVM() {
    // 用户信息
    val userInfo = GlobalData.accountData.value
    // 姓名
    val realName = StringObservableField(userInfo!!.realName)
    // 昵称
    val nickName = StringObservableField(userInfo!!.nickName)
    // 性别
    val strGender = StringObservableField(UiUtils.getGenderString(userInfo!!.gender))
    // 更新用户头像
    val avatarUpdatedInfo = MutableLiveData<LJUser>()
    // 更新小区信息
    val communityUpdatedInfo = MutableLiveData<LJUser>()
    // 更新用户信息
    val updatedInfo = MutableLiveData<LJUser>()
    // 获取单个用户信息
    var infoUser = MutableLiveData<LJUser>()

    /**
     * Filled by getAreaList_2 from a fixed parentId, while areaListData holds results for a
     * caller-chosen area, so both levels can be observed separately.
     */
    var areaList = MutableLiveData<List<LJArea>>()
    var areaListData = MutableLiveData<List<LJArea>>()
    var communityList = MutableLiveData<List<LJCommunity>>()

    // 获取单个用户信息
    // JVM name differs from the userInfo property getter to avoid a signature clash
    @JvmName("getUserInfo_2")
    fun getUserInfo_2() {
        rxHttpRequest {
            onRequest = {
                infoUser.value = LJUser().info()
            }
            loadingType = 1
            requestCode = LJUser().requestInfoUrl()
        }
    }

    // 更新用户信息
    fun update() {
        // These writes mutate the same object held in GlobalData.accountData, not a copy, before
        // it is sent.
        userInfo?.realName = realName.get()
        userInfo?.nickName = nickName.get()
        // Turns the displayed gender text back into its integer code, reversing the conversion
        // used to build strGender.
        userInfo?.gender = UiUtils.getGenderInt(strGender.get())
        rxHttpRequest {
            // The account reload runs after updatedInfo is set and receives the locally edited
            // object.
            onRequest = {
                updatedInfo.value = userInfo?.update()
                // 重新获取个人信息
                GlobalData.reloadAccount(userInfo)
            }
            loadingType = 1
            requestCode = LJUser().requestUpdateUrl()
        }
    }

    // 更新用户信息
    fun getUserUpdate(mUser: LJUser) {
        // Unlike update(), this sends the caller's object as is and neither reads the edited
        // fields nor reloads the global account.
        rxHttpRequest {
            onRequest = {
                updatedInfo.value = mUser.update()
            }
            loadingType = 1
            requestCode = LJUser().requestUpdateUrl()
        }
    }

    // 更新头像
    fun getUserAvatarUpdate(mUser: LJUser) {
        // Avatar results go to their own LiveData, so observers can tell them apart from general
        // profile updates.
        rxHttpRequest {
            onRequest = {
                avatarUpdatedInfo.value = mUser.update()
            }
            loadingType = 1
            requestCode = LJUser().requestUpdateUrl()
        }
    }

    // 更新小区信息
    fun getUserCommunityUpdate(mCommunity: LJUser) {
        rxHttpRequest {
            onRequest = {
                communityUpdatedInfo.value = mCommunity.update()
            }
            loadingType = 1
            requestCode = LJUser().requestUpdateUrl()
        }
    }

    // JVM name differs from the areaList property getter to avoid a signature clash
    @JvmName("getAreaList_2")
    fun getAreaList_2() {
        rxHttpRequest {
            onRequest = {
                areaList.value = LJArea(parentId = "1").listString(1)
            }
            loadingType = 1
            requestCode = LJUser().requestUpdateUrl()
        }
    }

    fun getAreaListData(mLJArea: LJArea) {
        rxHttpRequest {
            onRequest = {
                areaListData.value = mLJArea.listString(1)
            }
            loadingType = 1
            requestCode = LJUser().requestUpdateUrl()
        }
    }

    /**
     * Results land in communityList, filtered by whatever the caller set on mCommunity.
     */
    fun getCommunityList(mCommunity: LJCommunity) {
        rxHttpRequest {
            onRequest = {
                communityList.value = mCommunity.listString(1)
            }
            loadingType = 1
            requestCode = LJUser().requestUpdateUrl()
        }
    }

}

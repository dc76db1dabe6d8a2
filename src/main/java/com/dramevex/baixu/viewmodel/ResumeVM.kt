/*
 * Loads and changes resume data, each request method opens an rxHttpRequest block whose onRequest
 * lambda calls a resume, school, experience or area model and puts the result into a
 * MutableLiveData that screens observe. Each block also sets a loadingType and a requestCode taken
 * from a model's URL method. Results reach callers only through the LiveData fields, never as
 * return values. Both paged list methods share the one page counter, so a refresh of either list
 * sets it to 1 and a next-page call on either list advances it.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.base.LJArea
import com.dramevex.baixu.viewmodel.model.ups.LJUser
import com.dramevex.baixu.viewmodel.model.work.LJResume
import com.dramevex.baixu.viewmodel.model.work.LJResumeExperience
import com.dramevex.baixu.viewmodel.model.work.LJResumeSchool
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse

class ResumeVM : BaseViewModel() {

    /** 页数 */
    var page = 1

    var infoResume = MutableLiveData<LJResume>()
    fun getInfoResume(loadingXml: Boolean = false) {
        rxHttpRequest {
            // The resume is built with isSelf = true before info() is called.
            onRequest = { infoResume.value = LJResume(isSelf = true).info() }
            requestCode = LJResume().requestInfoUrl()
            // Only this request lets the caller choose the loading type: 2 when loadingXml is
            // true, otherwise 0. Every other request here fixes it at 1.
            loadingType = if (loadingXml) { 2 } else { 0 }
        }
    }

    var updateResume = MutableLiveData<LJResume>()
    fun getUpdateResume(mResume: LJResume) {
        rxHttpRequest {
            onRequest = { updateResume.value = mResume.update() }
            loadingType = 1
            requestCode = LJResume().requestUpdateUrl()
        }
    }

    private var addResumeSchool = MutableLiveData<LJResumeSchool>()
    /**
     * The no-argument overload hands out the private LiveData so a screen can observe it; the
     * overload taking a school sends the add request.
     */
    fun getAddResumeSchool() = addResumeSchool
    fun getAddResumeSchool(mResumeSchool: LJResumeSchool) {
        rxHttpRequest {
            onRequest = { addResumeSchool.value = mResumeSchool.add() }
            loadingType = 1
            requestCode = LJResumeSchool().requestAddUrl()
        }
    }

    var deleteResumeSchool = MutableLiveData<LJResumeSchool>()
    fun getDeleteResumeSchool(id: Int) {
        rxHttpRequest {
            // Only the id is set on the model that delete() is called on.
            onRequest = { deleteResumeSchool.value = LJResumeSchool(id).delete() }
            loadingType = 1
            requestCode = LJResumeSchool().requestDeleteUrl()
        }
    }

    var listResumeSchool = MutableLiveData<ApiPagerResponse<LJResumeSchool>>()
    fun getListResumeSchool(refresh: Boolean, mResumeId: Int) {
        // A refresh restarts at page 1; any other call asks for the next page, e.g. 3 after 2. The
        // counter moves before the request is sent, and a failed non-refresh call moves it back.
        if (refresh) { page = 1 } else { page++ }
        rxHttpRequest {
            onRequest = {
                try {
                    listResumeSchool.value = LJResumeSchool(mResumeId = mResumeId).list(page)
                } catch (e: Throwable) {
                    // Rolling back keeps page on the last page that loaded, e.g. 2 stays 2 after a
                    // failed request for 3. Rethrowing still lets the failure leave onRequest.
                    if (!refresh) { page-- }
                    throw e
                }
            }
            loadingType = 1
            requestCode = LJResumeSchool().requestInfoUrl()
        }
    }

    private var addResumeExperience = MutableLiveData<LJResumeExperience>()
    fun getAddResumeExperience() = addResumeExperience
    fun getAddResumeExperience(mResumeExperience: LJResumeExperience) {
        rxHttpRequest {
            onRequest = { addResumeExperience.value = mResumeExperience.add() }
            loadingType = 1
            requestCode = LJResumeExperience().requestAddUrl()
        }
    }

    var deleteResumeExperience = MutableLiveData<LJResumeExperience>()
    fun getDeleteResumeExperience(id: Int) {
        rxHttpRequest {
            onRequest = { deleteResumeExperience.value = LJResumeExperience(id).delete() }
            loadingType = 1
            requestCode = LJResumeExperience().requestDeleteUrl()
        }
    }

    var listResumeExperience = MutableLiveData<ApiPagerResponse<LJResumeExperience>>()
    fun getListResumeExperience(refresh: Boolean, mResumeId: Int) {
        // Uses the same page field as the school list, with the same rule of advancing first and
        // rolling back on failure.
        if (refresh) { page = 1 } else { page++ }
        rxHttpRequest {
            onRequest = {
                try {
                    listResumeExperience.value = LJResumeExperience(mResumeId = mResumeId).list(page)
                } catch (e: Throwable) {
                    if (!refresh) { page-- }
                    throw e
                }
            }
            loadingType = 1
            requestCode = LJResumeExperience().requestInfoUrl()
        }
    }

    /**
     * 地区
     * */
    var listArea = MutableLiveData<List<LJArea>>()
    fun getListArea_2() {
        rxHttpRequest {
            // Lists areas under parentId "1", passing 1 to listString.
            onRequest = { listArea.value = LJArea(parentId = "1").listString(1) }
            loadingType = 1
            requestCode = LJUser().requestUpdateUrl()
        }
    }

    var listAreaData = MutableLiveData<List<LJArea>>()         //地区列表信息
    fun getAreaListData(mLJArea: LJArea) {                     //获取地区列表信息
        rxHttpRequest {
            // Unlike getListArea_2, the caller chooses which areas to list by passing its own
            // LJArea.
            onRequest = { listAreaData.value = mLJArea.listString(1) }
            loadingType = 1
            requestCode = LJUser().requestUpdateUrl()
        }
    }
}

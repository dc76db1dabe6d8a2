/*
 * Lists the user's added skills page by page and deletes a skill by id, publishing each result
 * through its own LiveData. The list request resets or advances a shared page counter, and the
 * delete request does not touch that counter.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.ups.LJUserSkill
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse

class ManageServiceVM : BaseViewModel() {

    var page = 1

    var userSkillListData: MutableLiveData<ApiPagerResponse<LJUserSkill>> = MutableLiveData()

    /**
     *@descaription 获取个人已添加的技能
     */
    fun getUserSkillList(refresh: Boolean, loadingXml: Boolean = false) {
        if (refresh) page = 1 else page++
        rxHttpRequest {
            onRequest = {
                try {
                    userSkillListData.value =
                        LJUserSkill().list(page)
                } catch (e: Throwable) {
                    // Rolls back a failed load-more so the counter matches the last page actually
                    // delivered.
                    if (!refresh) page--
                    throw e
                }
            }
            loadingType = if (loadingXml) 2 else 0
            requestCode = LJUserSkill().requestListUrl()
            refreshRequest = refresh
        }
    }

    /**
     * Receives the value returned by delete() for the removed skill.
     */
    var deleteUserSkill: MutableLiveData<LJUserSkill> = MutableLiveData()

    /**
     *@descaription 根据id删除已有技能
     */
    fun getDeleteUserSkillList(skillId:Int) {
        rxHttpRequest {
            onRequest = {
                deleteUserSkill.value =
                    LJUserSkill(id = skillId).delete()
            }
            // Unlike the list request, the delete always uses loading type 1 instead of choosing
            // between 2 and 0.
            loadingType = 1
            requestCode = LJUserSkill().requestDeleteUrl()
        }
    }
}

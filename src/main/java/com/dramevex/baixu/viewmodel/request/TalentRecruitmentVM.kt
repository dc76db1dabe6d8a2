/*
 * Serves the recruitment screens: each public method wraps one request in rxHttpRequest, whose
 * onRequest block fetches data through a model object and posts the result to the matching
 * LiveData field that the screen observes. Each request also sets loadingType to pick a loading
 * style and sets requestCode from a model's request URL method. The paged position list calls also
 * set refreshRequest. The one piece of shared state is page, which the paged and filtered position
 * lists move forward and roll back on failure, and which the category and company calls pass along
 * unchanged.
 */
package com.dramevex.baixu.viewmodel.request

import androidx.lifecycle.MutableLiveData

import com.dramevex.baixu.viewmodel.model.ups.LJCompany
import com.dramevex.baixu.viewmodel.model.ups.LJUser
import com.dramevex.baixu.viewmodel.model.ups.LJUserCertificate
import com.dramevex.baixu.viewmodel.model.product.LJProductQuestion
import com.dramevex.baixu.viewmodel.model.work.LJPosition
import com.dramevex.baixu.viewmodel.model.work.LJPositionCategory
import com.dramevex.baixu.viewmodel.model.work.LJPositionQuestion
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse

class TalentRecruitmentVM : BaseViewModel() {

    /**
     * Shared page cursor for every paged call below; the list and filter calls reset it to 1 on
     * refresh and otherwise step it forward, while the category and company calls only read it.
     */
    var page = 1

    /**
     * Filled by getInfoUser_2 with the result of LJUser().info().
     */
    var infoUser = MutableLiveData<LJUser>()

    val listCompany = MutableLiveData<ArrayList<LJCompany>>()

    //职位添加
    var addPosition = MutableLiveData<LJPosition>()

    //职位详情
    var infoPosition = MutableLiveData<LJPosition>()

    //职位列表
    var listPosition = MutableLiveData<ApiPagerResponse<LJPosition>>()

    //职位类目
    var listPositionCategory = MutableLiveData<ArrayList<LJPositionCategory>>()

    /**
     * Receives what add returns for the question passed to getAddPositionQuestion.
     */
    var addPositionQuestion = MutableLiveData<LJPositionQuestion>()

    /**
     * Holds the String that updateTwo returns. Only getUpdatePositionQuestion writes it.
     */
    var updatePositionQuestion = MutableLiveData<String>()

    /**
     * Holds the String that deleteTwo returns for a question built from its id alone.
     */
    var deletePositionQuestion = MutableLiveData<String>()

    /**
     * Always holds page 1 of one position's questions, built with detail set to true.
     */
    var listPositionQuestion = MutableLiveData<ApiPagerResponse<LJPositionQuestion>>()

    fun getAddPositionQuestion(productQuestion: LJPositionQuestion) = rxHttpRequest {
        onRequest = {
            addPositionQuestion.value = productQuestion.add()
        }
        loadingType = 1
        requestCode = LJProductQuestion().requestAddUrl()
    }

    /**
     * Always asks for the first page, whatever the list calls last left in page.
     */
    fun getListPositionQuestion(proId: Int) = rxHttpRequest {
        onRequest = {
            listPositionQuestion.value =
                LJPositionQuestion(proId, detail = true).list(1)
        }
        loadingType = 0
        requestCode = LJProductQuestion().requestListUrl()
    }

    fun getUpdatePositionQuestion(updataQuestion: LJPositionQuestion) = rxHttpRequest {
        onRequest = {
            updatePositionQuestion.value = updataQuestion.updateTwo()
        }
        loadingType = 0
        requestCode = LJProductQuestion().requestUpdateUrl()
    }

    fun getDeletePositionQuestion(mQuestionId: Int) = rxHttpRequest {
        onRequest = {
            deletePositionQuestion.value =
                LJPositionQuestion(mQuestionId).deleteTwo()
        }
        loadingType = 0
        requestCode = LJProductQuestion().requestDeleteUrl()
    }

    fun getInfoUser_2() = rxHttpRequest {
        onRequest = {
            infoUser.value = LJUser().info()
        }
        loadingType = 0
        requestCode = LJUser().requestInfoUrl()
    }

    /**
     * 新增职位
     */
    fun getAddPosition(mPosition: LJPosition) = rxHttpRequest {
        onRequest = {
            addPosition.value = mPosition.add()
        }
        loadingType = 1
        requestCode = LJPosition().requestAddUrl()
    }

    /**
     * 职位详情
     */
    fun getInfoPosition(mId: Int, loadingXml: Boolean = false) = rxHttpRequest {
        // Builds a position from the id with detail set to true, and asks info for its full
        // record.
        onRequest = {
            infoPosition.value = LJPosition(
                mId, detail = true
            ).info()
        }
        // Passing loadingXml as true selects loading type 2; otherwise the request uses 0.
        loadingType = if (loadingXml) 2 else 0
        requestCode = LJPosition().requestInfoUrl()
    }


    /**
     * 职位列表
     */
    fun getPositionList(refresh: Boolean, loadingXml: Boolean = false) {
        // The page moves before the request starts. Example: at page 3, a load-more call asks for
        // page 4.
        if (refresh) {
            page = 1
        } else {
            page++
        }
        rxHttpRequest {
            // If the fetch for page 4 throws, the catch block puts page back to 3 before
            // rethrowing, so the next load-more asks for 4 again. A failed refresh leaves page at
            // 1.
            onRequest = {
                try {
                    listPosition.value = LJPosition().list(page)
                } catch (e: Throwable) {
                    if (!refresh) page--
                    throw e
                }
            }
            loadingType = if (loadingXml) 2 else 0
            requestCode = LJPosition().requestListUrl()
            // Marks this request as a refresh or a load-more, matching the way page was moved
            // above.
            refreshRequest = refresh
        }
    }


    /**
     * 职位列表筛选
     */
    fun getPositionListCondition(refresh: Boolean, filter: String) {
        // Uses the same page cursor as getPositionList. Switching between the plain list and the
        // filtered list without a refresh continues the other list's count.
        if (refresh) {
            page = 1
        } else {
            page++
        }
        rxHttpRequest {
            onRequest = {
                try {
                    // The filter string goes into the model, and both list calls fill
                    // listPosition.
                    listPosition.value = LJPosition(filter = filter).list(page)
                } catch (e: Throwable) {
                    if (!refresh) page--
                    throw e
                }
            }
            loadingType = 0
            requestCode = LJPosition().requestListUrl()
            refreshRequest = refresh
        }
    }


    /**
     * 职位列表筛选搜索
     */
    fun getPositionListConditionSearch(filter: String) = rxHttpRequest {
        // Always asks for page 1 and sets page to it, so the observer replaces the list and a
        // later non-refresh list call goes on from there; results land in the same listPosition as
        // the paged calls.
        onRequest = {
            page = 1
            listPosition.value = LJPosition(filter = filter).list(1)
        }
        loadingType = 1
        requestCode = LJPosition().requestListUrl()
    }

    /**
     * 职位类目
     */

    fun getListPositionCategory(loadingXml: Boolean = false) = rxHttpRequest {
        onRequest = {
            listPositionCategory.value =
                LJPositionCategory(detail = true, noPaging = true).listTwo(page)
        }
        loadingType = if (loadingXml) 2 else 0
        requestCode = LJPositionCategory().requestListUrl()
    }


    fun getCompanyList() = rxHttpRequest {
        onRequest = {
            listCompany.value =
                LJCompany(noPaging = true).listTwo(page)
        }
        loadingType = 1
        loadingMessage = ""
        requestCode = LJUserCertificate().requestAddUrl()
    }
}

/*
 * Fetches a user's wallet summary and pages through wallet flow records, posting each result to
 * LiveData for observers. Each call runs its fetch in the onRequest block of rxHttpRequest and
 * also sets a loading type and a request code there. All three list methods share the one page
 * counter, so mixing them moves the same position.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.ups.LJUserWallet
import com.dramevex.baixu.viewmodel.model.ups.LJUserWalletFlow
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse

class MoneyDetailVM : BaseViewModel() {
    var page = 1
    val walletInfo = MutableLiveData<LJUserWallet>()
    var walletFlowAllData: MutableLiveData<ApiPagerResponse<LJUserWalletFlow>> = MutableLiveData()
    var walletFlowListData: MutableLiveData<ApiPagerResponse<LJUserWalletFlow>> = MutableLiveData()
    /**
     * Passed as typeState by the parameterless getWalletFlowList, so changing it before a refresh
     * changes which flows are listed.
     */
    var typeWithdraw = 2

    fun getWalletInfo(id: Int) {
        rxHttpRequest {
            onRequest = {
                walletInfo.value = LJUserWallet(idUser = id, isSelf = true).info()
            }
            loadingType = 0
            requestCode = LJUserWallet().requestInfoUrl()
        }
    }

    fun getWalletFlowAllData(refresh: Boolean, id: Int, loadingXml: Boolean = false) {
        if (refresh) page = 1 else page += 1
        rxHttpRequest {
            onRequest = {
                try {
                    walletFlowAllData.value = LJUserWalletFlow(idUser = id).list(page)
                } catch (e: Throwable) {
                    // Undoes the earlier increment so a retried load-more asks for the same page:
                    // if page 3 fails, page goes back to 2 and the retry requests 3 again.
                    // Rethrowing lets rxHttpRequest see the failure.
                    if (!refresh) page -= 1
                    throw e
                }
            }
            loadingType = if (loadingXml) 2 else 0
            requestCode = LJUserWalletFlow().requestListUrl()
            refreshRequest = refresh
        }
    }

    /**
     * Lists with a query object built by the caller and loading type 1, writing to the same
     * walletFlowListData as the overload below.
     */
    fun getWalletFlowList(refresh: Boolean, mUserWalletFlow: LJUserWalletFlow) {
        if (refresh) page = 1 else page += 1
        rxHttpRequest {
            onRequest = {
                try {
                    walletFlowListData.value = mUserWalletFlow.list(page)
                } catch (e: Throwable) {
                    if (!refresh) page -= 1
                    throw e
                }
            }
            loadingType = 1
            requestCode = LJUserWalletFlow().requestListUrl()
            refreshRequest = refresh
        }
    }

    fun getWalletFlowList(refresh: Boolean, loadingXml: Boolean = false) {
        if (refresh) page = 1 else page += 1
        rxHttpRequest {
            onRequest = {
                try {
                    walletFlowListData.value = LJUserWalletFlow(typeState = typeWithdraw).list(page)
                } catch (e: Throwable) {
                    if (!refresh) page -= 1
                    throw e
                }
            }
            loadingType = if (loadingXml) 2 else 0
            requestCode = LJUserWalletFlow().requestListUrl()
            refreshRequest = refresh
        }
    }

}

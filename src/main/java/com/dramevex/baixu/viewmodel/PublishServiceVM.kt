/*
 * Sends skill add and update requests and a category list request through rxHttpRequest, and puts
 * each result into its own LiveData for observers. The only state the calls share is page, which
 * only the category request reads.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.product.LJProductCategory
import com.dramevex.baixu.viewmodel.model.ups.LJUserSkill
import com.dramevex.baixu.viewmodel.request.rxHttpRequest

class PublishServiceVM : BaseUploadVM() {
    var addUserSkill = MutableLiveData<LJUserSkill>()
    var updateUserSkill = MutableLiveData<LJUserSkill>()
    var productCategoryData = MutableLiveData<String>()
    /**
     * Only getProductCategoryList reads this, and nothing here changes it.
     */
    var page=1

    fun getAddUserSkill(userSkill:LJUserSkill){
        rxHttpRequest {
            onRequest = { addUserSkill.value=userSkill.add()}
            loadingType = 1
            // requestCode comes from a new LJUserSkill, not from the userSkill argument.
            requestCode = LJUserSkill().requestAddUrl()
        }
    }
    fun getUpdateUserSkill(userSkill:LJUserSkill){
        rxHttpRequest {
            onRequest = { updateUserSkill.value=userSkill.update()}
            loadingType = 1
            requestCode = LJUserSkill().requestUpdateUrl()
        }
    }

    fun getProductCategoryList(){
        rxHttpRequest {
            // Passes page and 1000, and stores the returned String as it is, without parsing.
            onRequest = { productCategoryData.value=LJProductCategory().listString(page,1000)}
            loadingType = 0
            requestCode = LJProductCategory().requestListUrl()
        }
    }
}

/*
 * Fetches the user's info and a certificate type by id, and adds a user certificate, publishing
 * each result in its own MutableLiveData. Each method fills an rxHttpRequest block: onRequest
 * stores the model call's result, and requestCode comes from that model's URL method. The three
 * calls share no fields with each other.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.base.LJCertificateType
import com.dramevex.baixu.viewmodel.model.ups.LJUser
import com.dramevex.baixu.viewmodel.model.ups.LJUserCertificate
import com.dramevex.baixu.viewmodel.request.rxHttpRequest

/**
 * @Description 证书认证
 */
class CertificateCertificationVM : BaseUploadVM() {

    //用户信息
    var infoUser: MutableLiveData<LJUser> = MutableLiveData()

    //添加证书
    var addUserCertificate: MutableLiveData<LJUserCertificate> = MutableLiveData()

    //证书详情
    var infoCertificateType: MutableLiveData<LJCertificateType> = MutableLiveData()

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        rxHttpRequest {
            onRequest = {
                infoUser.value = LJUser().info()
            }
            // Only this request uses loadingType 0; the other two pass 1 with an empty
            // loadingMessage.
            loadingType = 0
            requestCode = LJUser().requestInfoUrl()
        }
    }

    /**
     * 证书类型详情
     */
    fun getInfoCertificateType(id: Int) {
        rxHttpRequest {
            onRequest = {
                infoCertificateType.value = LJCertificateType(id, enabled = true).info()
            }
            loadingType = 1
            loadingMessage = ""
            // A second instance with the same id and enabled flag supplies requestCode.
            requestCode = LJCertificateType(id, enabled = true).requestInfoUrl()
        }
    }

    /**
     * 添加证书
     */
    fun getAddUserCertificate(product: LJUserCertificate) {
        rxHttpRequest {
            onRequest = {
                addUserCertificate.value = product.add()
            }
            loadingType = 1
            loadingMessage = ""
            // requestCode comes from a fresh LJUserCertificate, not from product.
            requestCode = LJUserCertificate().requestAddUrl()
        }
    }
}

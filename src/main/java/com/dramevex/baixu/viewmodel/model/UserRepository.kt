package com.dramevex.baixu.viewmodel.model

import com.dramevex.baixu.viewmodel.model.ups.LJUser
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * The demo view models' requests. Each function only builds the request; the caller awaits it
 * (await(), or async(scope) to run several at once).
 */
object UserRepository {

    /**
     * One page of the demo list (pages start at 0).
     */
    fun getList(pageIndex: Int) =
        RxHttp.get(String.format(NetUrl.HOME_LIST, pageIndex))
            .toParser(object : ResponseParser<ApiPagerResponse<Any>>() {})

    /**
     * Form login with user name and password.
     */
    fun login(userName: String, password: String) =
        RxHttp.postForm(NetUrl.LOGIN)
            .add("username", userName)
            .add("password", password)
            .toParser(object : ResponseParser<LJUser>() {})
}

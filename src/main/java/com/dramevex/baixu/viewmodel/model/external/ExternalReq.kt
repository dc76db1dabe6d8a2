/*
 * Base for request models whose URLs all target the "external" host via getHostName.
 */
package com.dramevex.baixu.viewmodel.model.external

import com.dramevex.baixu.viewmodel.model.BaseReq

/**
 * host name: external
 * */
abstract class ExternalReq<T> : BaseReq<T>() {
    override fun getHostName(): String {
        return "external"
    }
}

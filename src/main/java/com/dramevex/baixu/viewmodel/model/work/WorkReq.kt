/*
 * Routes the requests of every WorkReq subclass to the "work" host.
 */
package com.dramevex.baixu.viewmodel.model.work

import com.dramevex.baixu.viewmodel.model.BaseReq

abstract class WorkReq<T> : BaseReq<T>() {
    override fun getHostName(): String = "work"


}

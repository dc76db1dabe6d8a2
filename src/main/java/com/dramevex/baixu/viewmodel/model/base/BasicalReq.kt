package com.dramevex.baixu.viewmodel.model.base

import com.dramevex.baixu.viewmodel.model.BaseReq

abstract class BasicalReq<T> : BaseReq<T>()
{

   /**
    * Every BasicalReq subclass builds its request URLs with this host name.
    */
   override fun getHostName(): String = "base"
}

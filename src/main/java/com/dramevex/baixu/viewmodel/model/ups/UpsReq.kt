package com.dramevex.baixu.viewmodel.model.ups

import com.dramevex.baixu.viewmodel.model.BaseReq

abstract class UpsReq<T> : BaseReq<T>()
{

   /**
    * Every UpsReq subclass builds its request URLs with this host name.
    */
   override fun getHostName(): String = "ups"
}

package com.dramevex.baixu.viewmodel.model.order

import com.dramevex.baixu.viewmodel.model.BaseReq

abstract class OrderReq<T> : BaseReq<T>()
{

   /**
    * Every OrderReq subclass builds its request URLs with this host name.
    */
   override fun getHostName(): String = "order"
}

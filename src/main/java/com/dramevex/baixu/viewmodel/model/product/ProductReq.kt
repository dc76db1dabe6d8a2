/*
 * Gives every product-model request the host name "product" for URL building.
 */
package com.dramevex.baixu.viewmodel.model.product

import com.dramevex.baixu.viewmodel.model.BaseReq

abstract class ProductReq<T> : BaseReq<T>()
{

   override fun getHostName(): String = "product"
}

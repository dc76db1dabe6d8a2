package com.dramevex.baixu.viewmodel

/**
 * 商品的扩展字段，如 fieldName "originalId" 对应的原商品id
 */
data class ProductExternals(
    var fieldName: String? = null,
    var fieldValue: String? = null
)

package com.dramevex.baixu.global

/**
 * The order (and its task) last opened for paying or proof photos; screens pass these on in
 * Intents.
 */
object ImagePhotoUrl {

    @JvmField
    var ORDER_ID: Int = 0

    @JvmField
    var PRODUCT_ID: Int = 0
}

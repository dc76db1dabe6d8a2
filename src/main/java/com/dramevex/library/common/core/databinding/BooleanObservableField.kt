package com.dramevex.library.common.core.databinding

import androidx.databinding.ObservableField

/** An ObservableField of Boolean that reads false instead of null. */
open class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {

    override fun get(): Boolean {
        return super.get() ?: false
    }
}

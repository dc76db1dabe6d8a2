package com.dramevex.library.common.core.databinding

import androidx.databinding.ObservableField

/** An ObservableField of String that reads "" instead of null. */
open class StringObservableField(value: String = "") : ObservableField<String>(value) {

    override fun get(): String {
        return super.get() ?: ""
    }
}

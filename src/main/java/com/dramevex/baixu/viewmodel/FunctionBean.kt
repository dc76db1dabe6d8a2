/*
 * An icon number and a name that can be passed between screens as either Parcelable or
 * Serializable.
 */
package com.dramevex.baixu.viewmodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@Parcelize
data class FunctionBean(var icon: Int = 0, var name: String = "") : Parcelable, Serializable

package com.dramevex.library.common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dramevex.library.net.entity.base.LoadStatusEntity

/**
 * Base of the app's view models. [loadingChange] carries request state to the screen: the base
 * activity and fragment observe it (loading view, errors to onRequestError).
 */
open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    class UiLoadingChange {
        /** Show or hide a loading view. */
        val loading = MutableLiveData<LoadingEntity>()

        /** A request failed. */
        val showError = MutableLiveData<LoadStatusEntity>()

        /** A request succeeded; true when it was a refresh (refreshRequest). */
        val showSuccess = MutableLiveData<Boolean>()
    }
}

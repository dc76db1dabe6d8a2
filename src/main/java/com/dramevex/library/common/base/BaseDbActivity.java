package com.dramevex.library.common.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the data-binding screens: {@link #mDataBind} is inflated from the binding class given
 * as second type argument (its static {@code inflate(LayoutInflater)}) and is the screen's content.
 */
public abstract class BaseDbActivity<VM extends BaseViewModel, DB extends ViewDataBinding>
        extends BaseVmActivity<VM> {

    public DB mDataBind;

    @Override
    @SuppressWarnings("unchecked")
    protected View createContentView(ViewGroup parent) {
        Class<?> dbClass = typeArgument(getClass(), 1);
        if (dbClass == null) {
            throw new IllegalStateException(getClass().getName() + " gives no binding class");
        }
        try {
            mDataBind = (DB) dbClass.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + dbClass.getName(), e);
        }
        mDataBind.setLifecycleOwner(this);
        return mDataBind.getRoot();
    }
}

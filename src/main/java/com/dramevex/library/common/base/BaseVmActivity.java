package com.dramevex.library.common.base;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dramevex.library.net.entity.base.LoadStatusEntity;
import com.dramevex.library.widget.toolbar.CustomToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the screens that have a view model. The screen is a {@link CustomToolBar} above a
 * {@link SmartRefreshLayout} (refresh and load more off until a screen turns them on) that holds
 * the content and the in-layout status text ({@link #uiStatusManger}).
 * <p>
 * The members are public fields with public getters, so Kotlin code can use both
 * {@code mViewModel} and {@code getMViewModel()}, also from helper classes outside the screen.
 * <p>
 * onCreate order: content, {@link #initView}, {@link #onRequestSuccess} (screens register their
 * observers there), {@link #onBindViewClick}.
 */
public abstract class BaseVmActivity<VM extends BaseViewModel> extends BaseActivity {

    public VM mViewModel;
    public AppCompatActivity mContext;
    public CustomToolBar mToolbar;
    public SmartRefreshLayout mRefreshLoading;
    public UiStatusManger uiStatusManger;

    private ProgressDialog loadingDialog;

    public VM getMViewModel() {
        return mViewModel;
    }

    public AppCompatActivity getMContext() {
        return mContext;
    }

    public CustomToolBar getMToolbar() {
        return mToolbar;
    }

    public SmartRefreshLayout getMRefreshLoading() {
        return mRefreshLoading;
    }

    public UiStatusManger getUiStatusManger() {
        return uiStatusManger;
    }

    public abstract void initView(Bundle savedInstanceState);

    /** Called once after initView; screens register their LiveData observers here. */
    public void onRequestSuccess() {
    }

    /** A request of this screen's view model failed. */
    public void onRequestError(LoadStatusEntity loadStatus) {
    }

    /** The user asked to load again (tap on the error text). */
    public void onLoadRetry() {
    }

    public void onBindViewClick() {
    }

    /** Pull to refresh on {@link #mRefreshLoading}. */
    public void onRefresh() {
    }

    /** Load more on {@link #mRefreshLoading}. */
    public void onLoadMore() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mContext = this;
        super.onCreate(savedInstanceState);
        mViewModel = createViewModel();
        addLoadingObserve();
        initView(savedInstanceState);
        onRequestSuccess();
        onBindViewClick();
    }

    @Override
    public void setContentLayout() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        mToolbar = new CustomToolBar(this);
        root.addView(mToolbar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout frame = new FrameLayout(this);
        View content = createContentView(frame);
        if (content != null) {
            frame.addView(content, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        TextView statusView = new TextView(this);
        statusView.setGravity(Gravity.CENTER);
        statusView.setTextColor(Color.GRAY);
        statusView.setVisibility(View.GONE);
        frame.addView(statusView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        uiStatusManger = new UiStatusManger(content != null ? content : frame, statusView, () -> {
            onLoadRetry();
            return kotlin.Unit.INSTANCE;
        });

        mRefreshLoading = new SmartRefreshLayout(this);
        mRefreshLoading.setRefreshContent(frame);
        mRefreshLoading.setEnableRefresh(false);
        mRefreshLoading.setEnableLoadMore(false);
        mRefreshLoading.setOnRefreshListener(layout -> onRefresh());
        mRefreshLoading.setOnLoadMoreListener(layout -> onLoadMore());
        root.addView(mRefreshLoading, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        setContentView(root);
    }

    /** The screen's own content, from {@link #getLayoutId()}; null when it is 0. */
    protected View createContentView(ViewGroup parent) {
        if (getLayoutId() == 0) {
            return null;
        }
        return getLayoutInflater().inflate(getLayoutId(), parent, false);
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Class<?> vmClass = typeArgument(getClass(), 0);
        if (vmClass == null) {
            vmClass = BaseViewModel.class;
        }
        return (VM) new ViewModelProvider(this).get((Class<? extends BaseViewModel>) vmClass);
    }

    private void addLoadingObserve() {
        BaseViewModel.UiLoadingChange change = mViewModel.getLoadingChange();
        change.getLoading().observe(this, loading -> {
            if (loading.getLoadingType() == 2) {
                if (loading.isShow()) {
                    uiStatusManger.showLoading();
                } else {
                    uiStatusManger.hideLoading();
                }
            } else if (loading.getLoadingType() == 0) {
                if (loading.isShow()) {
                    showLoadingDialog(loading.getLoadingMessage());
                } else {
                    dismissLoadingDialog();
                }
            }
        });
        change.getShowError().observe(this, status -> {
            if (status.getLoadingType() == 2) {
                uiStatusManger.showError(status.errorMessage);
            }
            if (mRefreshLoading.isRefreshing()) {
                mRefreshLoading.finishRefresh(false);
            }
            if (mRefreshLoading.isLoading()) {
                mRefreshLoading.finishLoadMore(false);
            }
            onRequestError(status);
        });
        // A refresh that succeeds clears an error shown before it; a success ends the spinner.
        change.getShowSuccess().observe(this, refresh -> {
            if (Boolean.TRUE.equals(refresh)) {
                uiStatusManger.showSuccess();
            }
            if (mRefreshLoading.isRefreshing()) {
                mRefreshLoading.finishRefresh();
            }
        });
    }

    private void showLoadingDialog(String message) {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.setMessage(TextUtils.isEmpty(message) ? "加载中..." : message);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissLoadingDialog();
        super.onDestroy();
    }

    /**
     * The class given as type argument [index] to {@link BaseVmActivity} or {@link BaseDbActivity}
     * somewhere above [cls], or null.
     */
    static Class<?> typeArgument(Class<?> cls, int index) {
        Class<?> c = cls;
        while (c != null && c != Object.class) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                ParameterizedType pt = (ParameterizedType) type;
                Type raw = pt.getRawType();
                if ((raw == BaseVmActivity.class || raw == BaseDbActivity.class)
                        && index < pt.getActualTypeArguments().length) {
                    Type arg = pt.getActualTypeArguments()[index];
                    if (arg instanceof Class) {
                        return (Class<?>) arg;
                    }
                    if (arg instanceof ParameterizedType) {
                        return (Class<?>) ((ParameterizedType) arg).getRawType();
                    }
                    return null;
                }
            }
            c = c.getSuperclass();
        }
        return null;
    }
}

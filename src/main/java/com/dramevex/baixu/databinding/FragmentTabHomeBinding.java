/*
 * Declares the typed view holder for the fragment_tab_home layout on top of the data binding
 * library. Every inflate and bind overload passes that layout ID to ViewDataBinding, and the
 * result is cast to this type, whose constructor fills the final view fields. Overloads without a
 * component argument fetch DataBindingUtil's default component and delegate to their deprecated
 * counterparts, so each operation has a single path. Fields are assigned once in the constructor
 * and never reassigned, so a holder keeps pointing at the views of the layout instance it was
 * built for.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.dramevex.baixu.R;
import com.dramevex.baixu.view.RadiuImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

/**
 * Abstract because instances come from ViewDataBinding's inflate and bind machinery, which
 * supplies a subclass that maps the layout's IDs onto these fields.
 */
public abstract class FragmentTabHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final ImageView ivScroll;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final LinearLayout llLifeContentThree;

  @NonNull
  public final LinearLayout llLifeContentTwo;

  @NonNull
  public final LinearLayout llSeeMoreHostTask;

  @NonNull
  public final RelativeLayout llytScroll;

  @NonNull
  public final RecyclerView recyCatList;

  @NonNull
  public final RecyclerView recyFinishTasklist;

  @NonNull
  public final RecyclerView recyTaskList;

  @NonNull
  public final RadiuImageView rivHomeMiddleOne;

  @NonNull
  public final RadiuImageView rivHomeMiddleThree;

  @NonNull
  public final RadiuImageView rivHomeMiddleTwo;

  @NonNull
  public final RadiuImageView rivLifeIcon;

  @NonNull
  public final RelativeLayout rlBaiXuHousekeeping;

  @NonNull
  public final RelativeLayout rlBaiXuMall;

  @NonNull
  public final RelativeLayout rlLifeCirle;

  @NonNull
  public final RelativeLayout rlRecycleResource;

  @NonNull
  public final RoundLinearLayout rllHomeSearch;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvHomeCity;

  @NonNull
  public final TextView tvHomeWeather;

  @NonNull
  public final TextView tvHotTaskMore;

  @NonNull
  public final TextView tvLifeContentOne;

  @NonNull
  public final TextView tvLifeContentThree;

  @NonNull
  public final TextView tvLifeContentTwo;

  @NonNull
  public final TextView tvLifeTitle;

  @NonNull
  public final TextView tvMoreFinishTask;

  @NonNull
  public final TextView tvMoreLifeCircle;

  /**
   * Arguments are positional and many share a type, such as nine TextView and four RadiuImageView
   * parameters. A caller that swaps two of the same type still compiles but wires the wrong view
   * to a field. _localFieldCount is forwarded to the superclass unchanged.
   */
  protected FragmentTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RectangleIndicator indicator, ImageView ivScroll,
      SmartRefreshLayout listSmartRefresh, LinearLayout llLifeContentThree,
      LinearLayout llLifeContentTwo, LinearLayout llSeeMoreHostTask, RelativeLayout llytScroll,
      RecyclerView recyCatList, RecyclerView recyFinishTasklist, RecyclerView recyTaskList,
      RadiuImageView rivHomeMiddleOne, RadiuImageView rivHomeMiddleThree,
      RadiuImageView rivHomeMiddleTwo, RadiuImageView rivLifeIcon,
      RelativeLayout rlBaiXuHousekeeping, RelativeLayout rlBaiXuMall, RelativeLayout rlLifeCirle,
      RelativeLayout rlRecycleResource, RoundLinearLayout rllHomeSearch, NestedScrollView scrollView,
      TextView tvHomeCity, TextView tvHomeWeather, TextView tvHotTaskMore,
      TextView tvLifeContentOne, TextView tvLifeContentThree, TextView tvLifeContentTwo,
      TextView tvLifeTitle, TextView tvMoreFinishTask, TextView tvMoreLifeCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.indicator = indicator;
    this.ivScroll = ivScroll;
    this.listSmartRefresh = listSmartRefresh;
    this.llLifeContentThree = llLifeContentThree;
    this.llLifeContentTwo = llLifeContentTwo;
    this.llSeeMoreHostTask = llSeeMoreHostTask;
    this.llytScroll = llytScroll;
    this.recyCatList = recyCatList;
    this.recyFinishTasklist = recyFinishTasklist;
    this.recyTaskList = recyTaskList;
    this.rivHomeMiddleOne = rivHomeMiddleOne;
    this.rivHomeMiddleThree = rivHomeMiddleThree;
    this.rivHomeMiddleTwo = rivHomeMiddleTwo;
    this.rivLifeIcon = rivLifeIcon;
    this.rlBaiXuHousekeeping = rlBaiXuHousekeeping;
    this.rlBaiXuMall = rlBaiXuMall;
    this.rlLifeCirle = rlLifeCirle;
    this.rlRecycleResource = rlRecycleResource;
    this.rllHomeSearch = rllHomeSearch;
    this.scrollView = scrollView;
    this.tvHomeCity = tvHomeCity;
    this.tvHomeWeather = tvHomeWeather;
    this.tvHotTaskMore = tvHotTaskMore;
    this.tvLifeContentOne = tvLifeContentOne;
    this.tvLifeContentThree = tvLifeContentThree;
    this.tvLifeContentTwo = tvLifeContentTwo;
    this.tvLifeTitle = tvLifeTitle;
    this.tvMoreFinishTask = tvMoreFinishTask;
    this.tvMoreLifeCircle = tvMoreLifeCircle;
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, then follows the same path
    // as the explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout ID as the bind overloads, so a binding obtained either way exposes the
    // same set of fields.
    return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, R.layout.fragment_tab_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, resolved through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the new root gets no layout params from a container,
    // and the caller must add it to one.
    return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, R.layout.fragment_tab_home, null, false, component);
  }

  public static FragmentTabHomeBinding bind(@NonNull View view) {
    // For a view that is already inflated; it delegates with the default component rather than
    // inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for fragment_tab_home,
    // so view is expected to be the root of an inflated fragment_tab_home layout.
    return (FragmentTabHomeBinding)bind(component, view, R.layout.fragment_tab_home);
  }
}

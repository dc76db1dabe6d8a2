/*
 * Declares the typed view holder for the fragment_tab_mine layout on top of the data binding
 * library. Each inflate and bind overload passes that layout ID to ViewDataBinding and casts the
 * result to this type, whose constructor fills the 27 final view fields. Overloads without a
 * component look up DataBindingUtil's default component and delegate to the deprecated variants,
 * so each operation has one path. The fields are set once and never reassigned, so a holder stays
 * tied to the views of the layout instance it was created for.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.dramevex.baixu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentTabMineBinding extends ViewDataBinding {
  /**
   * The layout holds two Banner fields, banner and bnWalletCard, and two RectangleIndicator
   * fields, indicator and riWalletCard. Their types alone don't tell them apart, so code must pick
   * each one by field name.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner bnWalletCard;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final ImageView ivCommunityPromoters;

  @NonNull
  public final ImageView ivCompanyUsers;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llBannerWallet;

  @NonNull
  public final LinearLayout llMineWallet;

  @NonNull
  public final LinearLayout llMyBidding;

  @NonNull
  public final LinearLayout llMyNeed;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final RectangleIndicator riWalletCard;

  @NonNull
  public final RelativeLayout rlOrderCanceled;

  @NonNull
  public final RelativeLayout rlOrderFinished;

  @NonNull
  public final RelativeLayout rlOrderGoing;

  @NonNull
  public final RelativeLayout rlOrderWaitingForService;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RecyclerView rlvMineFunctionList;

  @NonNull
  public final RoundTextView rtvOrderGoingNumber;

  @NonNull
  public final RoundTextView rtvOrderWaitingForServiceNumber;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMyBidCount;

  @NonNull
  public final TextView tvMyProductCount;

  @NonNull
  public final TextView tvOrderAll;

  @NonNull
  public final TextView tvTimeUsed;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional and several share a type, for example two Banner, two
   * RectangleIndicator, three ImageView, four LinearLayout, five RelativeLayout and six TextView
   * parameters. Swapping two of the same type compiles but binds the wrong view. _localFieldCount
   * is passed to the superclass unchanged.
   */
  protected FragmentTabMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, Banner bnWalletCard, RectangleIndicator indicator,
      ImageView ivCommunityPromoters, ImageView ivCompanyUsers, CircleImageView ivHead,
      ImageView ivSex, LinearLayout llBannerWallet, LinearLayout llMineWallet,
      LinearLayout llMyBidding, LinearLayout llMyNeed, SmartRefreshLayout mSmartRefresh,
      RectangleIndicator riWalletCard, RelativeLayout rlOrderCanceled,
      RelativeLayout rlOrderFinished, RelativeLayout rlOrderGoing,
      RelativeLayout rlOrderWaitingForService, RelativeLayout rlSetting,
      RecyclerView rlvMineFunctionList, RoundTextView rtvOrderGoingNumber,
      RoundTextView rtvOrderWaitingForServiceNumber, TextView tvEdit, TextView tvMyBidCount,
      TextView tvMyProductCount, TextView tvOrderAll, TextView tvTimeUsed, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bnWalletCard = bnWalletCard;
    this.indicator = indicator;
    this.ivCommunityPromoters = ivCommunityPromoters;
    this.ivCompanyUsers = ivCompanyUsers;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.llBannerWallet = llBannerWallet;
    this.llMineWallet = llMineWallet;
    this.llMyBidding = llMyBidding;
    this.llMyNeed = llMyNeed;
    this.mSmartRefresh = mSmartRefresh;
    this.riWalletCard = riWalletCard;
    this.rlOrderCanceled = rlOrderCanceled;
    this.rlOrderFinished = rlOrderFinished;
    this.rlOrderGoing = rlOrderGoing;
    this.rlOrderWaitingForService = rlOrderWaitingForService;
    this.rlSetting = rlSetting;
    this.rlvMineFunctionList = rlvMineFunctionList;
    this.rtvOrderGoingNumber = rtvOrderGoingNumber;
    this.rtvOrderWaitingForServiceNumber = rtvOrderWaitingForServiceNumber;
    this.tvEdit = tvEdit;
    this.tvMyBidCount = tvMyBidCount;
    this.tvMyProductCount = tvMyProductCount;
    this.tvOrderAll = tvOrderAll;
    this.tvTimeUsed = tvTimeUsed;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component from DataBindingUtil at call time and then takes the
    // explicit-component path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_tab_mine into root according to attachToRoot, then binds the inflated
    // views by the same layout ID that the bind overloads use.
    return ViewDataBinding.<FragmentTabMineBinding>inflateInternal(inflater, R.layout.fragment_tab_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attach false, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the new root without container layout params, so the
    // caller must add it to a container itself.
    return ViewDataBinding.<FragmentTabMineBinding>inflateInternal(inflater, R.layout.fragment_tab_mine, null, false, component);
  }

  public static FragmentTabMineBinding bind(@NonNull View view) {
    // For a view tree that is already inflated; it delegates with the default component and
    // inflates nothing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the binding registered for fragment_tab_mine, so
    // view is expected to be the root of that layout.
    return (FragmentTabMineBinding)bind(component, view, R.layout.fragment_tab_mine);
  }
}

/*
 * Holds twenty id'd views of R.layout.activity_wallet_income: six RelativeLayouts, a RecyclerView,
 * five RoundTextViews and eight TextViews. It also provides the static factories that return a
 * binding for that layout. The field names pair up by stem: each of AllProfit, OrderProfit,
 * PromoteProfit, ProxyProfit and WithdrawProfit has an rl RelativeLayout, a tv TextView and an rtv
 * RoundTextView. Inflate variants inflate and bind in one step through
 * ViewDataBinding.inflateInternal, and bind variants wrap an existing view tree. Overloads without
 * a component use DataBindingUtil.getDefaultComponent(). Beyond these references the class adds no
 * listeners or state of its own.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevex.baixu.R;

public abstract class ActivityWalletIncomeBinding extends ViewDataBinding {
  /**
   * The five rl*Profit fields share their stems with the tv*Profit and rtv*Underscore fields.
   * Adding a category means adding a field to each group, a constructor parameter for each and a
   * slot for each in the subclass.
   */
  @NonNull
  public final android.widget.RelativeLayout rlAllProfit;

  @NonNull
  public final android.widget.RelativeLayout rlEmptyPage;

  @NonNull
  public final android.widget.RelativeLayout rlOrderProfit;

  @NonNull
  public final android.widget.RelativeLayout rlPromoteProfit;

  @NonNull
  public final android.widget.RelativeLayout rlProxyProfit;

  @NonNull
  public final android.widget.RelativeLayout rlWithdrawProfit;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvMoneyDetails;

  /**
   * The five RoundTextView fields come from the com.flyco.roundview library, so that library must
   * be present for this class to load.
   */
  @NonNull
  public final com.flyco.roundview.RoundTextView rtvAllProfitUnderscore;

  @NonNull
  public final com.flyco.roundview.RoundTextView rtvOrderProfitUnderscore;

  @NonNull
  public final com.flyco.roundview.RoundTextView rtvPromoteProfitUnderscore;

  @NonNull
  public final com.flyco.roundview.RoundTextView rtvProxyProfitUnderscore;

  @NonNull
  public final com.flyco.roundview.RoundTextView rtvWithdrawProfitUnderscore;

  /**
   * tvTotalIncome, tvMonthIncome and tvYesterdayIncome stand apart from the per-category groups;
   * tvAllProfit belongs to the AllProfit group.
   */
  @NonNull
  public final android.widget.TextView tvAllProfit;

  @NonNull
  public final android.widget.TextView tvMonthIncome;

  @NonNull
  public final android.widget.TextView tvOrderProfit;

  @NonNull
  public final android.widget.TextView tvPromoteProfit;

  @NonNull
  public final android.widget.TextView tvProxyProfit;

  @NonNull
  public final android.widget.TextView tvTotalIncome;

  @NonNull
  public final android.widget.TextView tvWithdrawProfit;

  @NonNull
  public final android.widget.TextView tvYesterdayIncome;

  /**
   * The parameters are in alphabetical order by field name, for example rlWithdrawProfit before
   * rlvMoneyDetails because uppercase sorts first. The subclass must pass its slots in this order.
   * Many parameters share a type, so a reordering here that is not matched there would assign the
   * wrong views without any cast failing.
   */
  protected ActivityWalletIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rlAllProfit,
      android.widget.RelativeLayout rlEmptyPage,
      android.widget.RelativeLayout rlOrderProfit,
      android.widget.RelativeLayout rlPromoteProfit,
      android.widget.RelativeLayout rlProxyProfit,
      android.widget.RelativeLayout rlWithdrawProfit,
      androidx.recyclerview.widget.RecyclerView rlvMoneyDetails,
      com.flyco.roundview.RoundTextView rtvAllProfitUnderscore,
      com.flyco.roundview.RoundTextView rtvOrderProfitUnderscore,
      com.flyco.roundview.RoundTextView rtvPromoteProfitUnderscore,
      com.flyco.roundview.RoundTextView rtvProxyProfitUnderscore,
      com.flyco.roundview.RoundTextView rtvWithdrawProfitUnderscore,
      android.widget.TextView tvAllProfit,
      android.widget.TextView tvMonthIncome,
      android.widget.TextView tvOrderProfit,
      android.widget.TextView tvPromoteProfit,
      android.widget.TextView tvProxyProfit,
      android.widget.TextView tvTotalIncome,
      android.widget.TextView tvWithdrawProfit,
      android.widget.TextView tvYesterdayIncome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAllProfit = rlAllProfit;
    this.rlEmptyPage = rlEmptyPage;
    this.rlOrderProfit = rlOrderProfit;
    this.rlPromoteProfit = rlPromoteProfit;
    this.rlProxyProfit = rlProxyProfit;
    this.rlWithdrawProfit = rlWithdrawProfit;
    this.rlvMoneyDetails = rlvMoneyDetails;
    this.rtvAllProfitUnderscore = rtvAllProfitUnderscore;
    this.rtvOrderProfitUnderscore = rtvOrderProfitUnderscore;
    this.rtvPromoteProfitUnderscore = rtvPromoteProfitUnderscore;
    this.rtvProxyProfitUnderscore = rtvProxyProfitUnderscore;
    this.rtvWithdrawProfitUnderscore = rtvWithdrawProfitUnderscore;
    this.tvAllProfit = tvAllProfit;
    this.tvMonthIncome = tvMonthIncome;
    this.tvOrderProfit = tvOrderProfit;
    this.tvPromoteProfit = tvPromoteProfit;
    this.tvProxyProfit = tvProxyProfit;
    this.tvTotalIncome = tvTotalIncome;
    this.tvWithdrawProfit = tvWithdrawProfit;
    this.tvYesterdayIncome = tvYesterdayIncome;
  }

  @NonNull
  public static ActivityWalletIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need no DataBindingComponent of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_wallet_income and builds its binding in one call. root and attachToRoot
    // follow LayoutInflater rules.
    return ViewDataBinding.<ActivityWalletIncomeBinding>inflateInternal(inflater, R.layout.activity_wallet_income, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root carries no parent layout params.
    return ViewDataBinding.<ActivityWalletIncomeBinding>inflateInternal(inflater, R.layout.activity_wallet_income, null, false, component);
  }

  public static ActivityWalletIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_wallet_income, because that layout id
    // selects the binding class.
    return (ActivityWalletIncomeBinding)bind(component, view, R.layout.activity_wallet_income);
  }
}

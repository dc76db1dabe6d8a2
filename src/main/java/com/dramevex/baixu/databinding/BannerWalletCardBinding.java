/*
 * Wraps banner_wallet_card: a RelativeLayout root with an ImageView, a LinearLayout and four
 * TextViews. inflate creates the tree detached, adds it to the parent if asked, and passes it to
 * bind. bind resolves the six IDs one after another. It builds the holder only once every lookup
 * succeeds, so a returned binding has no null view field; otherwise a NullPointerException names
 * the first ID that failed.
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
import androidx.viewbinding.ViewBinding;

import com.dramevex.baixu.R;

public final class BannerWalletCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWithdraw;

  @NonNull
  public final LinearLayout llWalletCard;

  @NonNull
  public final TextView tvCurrentMoney;

  @NonNull
  public final TextView tvCurrentName;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvYesterdayIncome;

  private BannerWalletCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWithdraw, @NonNull LinearLayout llWalletCard,
      @NonNull TextView tvCurrentMoney, @NonNull TextView tvCurrentName,
      @NonNull TextView tvTotalIncome, @NonNull TextView tvYesterdayIncome) {
    this.rootView = rootView;
    this.ivWithdraw = ivWithdraw;
    this.llWalletCard = llWalletCard;
    this.tvCurrentMoney = tvCurrentMoney;
    this.tvCurrentName = tvCurrentName;
    this.tvTotalIncome = tvTotalIncome;
    this.tvYesterdayIncome = tvYesterdayIncome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerWalletCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerWalletCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, and the manual addView below does the attaching, so bind always gets
    // the layout's root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.banner_wallet_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerWalletCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which ID gets reported: ivWithdraw is checked first and
      // tvYesterdayIncome last, so if llWalletCard and tvTotalIncome are both missing, the message
      // names llWalletCard.
      id = R.id.ivWithdraw;
      ImageView ivWithdraw = rootView.findViewById(id);
      if (ivWithdraw == null) {
        break missingId;
      }

      id = R.id.llWalletCard;
      LinearLayout llWalletCard = rootView.findViewById(id);
      if (llWalletCard == null) {
        break missingId;
      }

      id = R.id.tvCurrentMoney;
      // findViewById searches the whole subtree, so these TextViews may sit inside llWalletCard or
      // anywhere else under the root.
      TextView tvCurrentMoney = rootView.findViewById(id);
      if (tvCurrentMoney == null) {
        break missingId;
      }

      id = R.id.tvCurrentName;
      TextView tvCurrentName = rootView.findViewById(id);
      if (tvCurrentName == null) {
        break missingId;
      }

      id = R.id.tvTotalIncome;
      TextView tvTotalIncome = rootView.findViewById(id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.tvYesterdayIncome;
      TextView tvYesterdayIncome = rootView.findViewById(id);
      if (tvYesterdayIncome == null) {
        break missingId;
      }

      // The passed view must be a RelativeLayout or this cast throws ClassCastException.
      return new BannerWalletCardBinding((RelativeLayout) rootView, ivWithdraw, llWalletCard,
          tvCurrentMoney, tvCurrentName, tvTotalIncome, tvYesterdayIncome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name of the failed ID, for example the
    // name of tvCurrentName if that lookup was the first to fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

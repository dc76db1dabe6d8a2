/*
 * Holds typed references to the seven views of the task bidding layout and offers the static entry
 * points that create a binding for that layout. The inflate and bind overloads that take no
 * component fill in DataBindingUtil's default component and forward to the deprecated overloads.
 * Those pass R.layout.activity_task_bidding to ViewDataBinding's inflateInternal or bind helpers,
 * which return the concrete subclass. The view fields are final and are set once by the
 * constructor, which the concrete subclass calls after it has located every view.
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

public abstract class ActivityTaskBiddingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnBidNow;

  @NonNull
  public final android.widget.EditText edtBidMoney;

  @NonNull
  public final android.widget.EditText edtBidRemark;

  @NonNull
  public final android.widget.LinearLayout llBidAddCertificate;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvBidCertifications;

  @NonNull
  public final android.widget.TextView tvInputLengthShow;

  @NonNull
  public final android.widget.TextView tvTaskBidTips;

  /**
   * Each argument is stored in the field of the same name, so callers must keep this order.
   * Swapping two arguments of the same type, such as the two EditTexts, would compile and still
   * mix up the fields.
   */
  protected ActivityTaskBiddingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnBidNow,
      android.widget.EditText edtBidMoney,
      android.widget.EditText edtBidRemark,
      android.widget.LinearLayout llBidAddCertificate,
      androidx.recyclerview.widget.RecyclerView rlvBidCertifications,
      android.widget.TextView tvInputLengthShow,
      android.widget.TextView tvTaskBidTips) {
    // The local field count passed up sizes the parent's table of observed fields. The subclass
    // passes 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBidNow = btnBidNow;
    this.edtBidMoney = edtBidMoney;
    this.edtBidRemark = edtBidRemark;
    this.llBidAddCertificate = llBidAddCertificate;
    this.rlvBidCertifications = rlvBidCertifications;
    this.tvInputLengthShow = tvInputLengthShow;
    this.tvTaskBidTips = tvTaskBidTips;
  }

  @NonNull
  public static ActivityTaskBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was last set on DataBindingUtil, or null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it. With true, the view is added to root.
    return ViewDataBinding.<ActivityTaskBiddingBinding>inflateInternal(inflater, R.layout.activity_task_bidding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskBiddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view gets no parent layout parameters and stays
    // detached until the caller adds it somewhere.
    return ViewDataBinding.<ActivityTaskBiddingBinding>inflateInternal(inflater, R.layout.activity_task_bidding, null, false, component);
  }

  public static ActivityTaskBiddingBinding bind(@NonNull View view) {
    // Use this for a view that is already inflated, for example one set as content elsewhere, so
    // it is not inflated a second time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskBiddingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which concrete class to build for view. The cast
    // narrows the general ViewDataBinding it returns.
    return (ActivityTaskBiddingBinding)bind(component, view, R.layout.activity_task_bidding);
  }
}

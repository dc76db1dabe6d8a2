/*
 * Exposes the 26 views of the activity_publish_task layout as final typed fields. They include
 * edit fields, containers, two RecyclerViews, a round linear layout, a speak button from the
 * jiguang.chat package and text labels. The class also supplies static entry points that inflate
 * that layout or wrap an existing view. Overloads without a component use DataBindingUtil's
 * default. Every path ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_publish_task and returns the result as this abstract type.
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

public abstract class ActivityPublishTaskBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnPublishTask;

  /**
   * Typed as CustomSpeakButton from the jiguang.chat.view package, so its own methods are
   * reachable without a cast.
   */
  @NonNull
  public final jiguang.chat.view.CustomSpeakButton btnVoice;

  /**
   * The three EditText fields are adjacent constructor parameters of one type, so their order
   * there, not their names, decides which view each field gets.
   */
  @NonNull
  public final android.widget.EditText edtTaskRemarks;

  @NonNull
  public final android.widget.EditText edtTaskTitle;

  @NonNull
  public final android.widget.EditText edtTaskUnitPrice;

  @NonNull
  public final android.widget.ImageView ivPhoneSwitch;

  @NonNull
  public final android.widget.ImageView ivVoicePlayerIcon;

  /**
   * Seven LinearLayout fields follow, again all of one type, so the same ordering rule applies to
   * them.
   */
  @NonNull
  public final android.widget.LinearLayout llAddCertificate;

  @NonNull
  public final android.widget.LinearLayout llEndTime;

  @NonNull
  public final android.widget.LinearLayout llPlaySoundRecording;

  @NonNull
  public final android.widget.LinearLayout llRecordVoice;

  @NonNull
  public final android.widget.LinearLayout llServiceAddress;

  @NonNull
  public final android.widget.LinearLayout llStartTime;

  @NonNull
  public final android.widget.LinearLayout llTaskCategory;

  @NonNull
  public final android.widget.RelativeLayout rlFinishActivity;

  /**
   * RoundLinearLayout comes from the flyco roundview library, the same library that supplies the
   * round text views in the order details binding.
   */
  @NonNull
  public final com.flyco.roundview.RoundLinearLayout rllPlayVoice;

  /**
   * Both RecyclerView fields arrive with nothing set on them here; the holding screen must attach
   * a layout manager and an adapter before any item appears.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvCertifications;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvPublishTaskImage;

  /**
   * The eight TextView fields form the largest group of one type, so a reordered argument among
   * them would quietly attach a field to another label.
   */
  @NonNull
  public final android.widget.TextView tvDeleteVoice;

  @NonNull
  public final android.widget.TextView tvEndTime;

  @NonNull
  public final android.widget.TextView tvInputLengthShow;

  @NonNull
  public final android.widget.TextView tvNumberStatus;

  @NonNull
  public final android.widget.TextView tvServiceAddress;

  @NonNull
  public final android.widget.TextView tvStartTime;

  @NonNull
  public final android.widget.TextView tvTaskCategory;

  @NonNull
  public final android.widget.TextView tvVoiceDuration;

  protected ActivityPublishTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnPublishTask,
      jiguang.chat.view.CustomSpeakButton btnVoice,
      android.widget.EditText edtTaskRemarks,
      android.widget.EditText edtTaskTitle,
      android.widget.EditText edtTaskUnitPrice,
      android.widget.ImageView ivPhoneSwitch,
      android.widget.ImageView ivVoicePlayerIcon,
      android.widget.LinearLayout llAddCertificate,
      android.widget.LinearLayout llEndTime,
      android.widget.LinearLayout llPlaySoundRecording,
      android.widget.LinearLayout llRecordVoice,
      android.widget.LinearLayout llServiceAddress,
      android.widget.LinearLayout llStartTime,
      android.widget.LinearLayout llTaskCategory,
      android.widget.RelativeLayout rlFinishActivity,
      com.flyco.roundview.RoundLinearLayout rllPlayVoice,
      androidx.recyclerview.widget.RecyclerView rlvCertifications,
      androidx.recyclerview.widget.RecyclerView rlvPublishTaskImage,
      android.widget.TextView tvDeleteVoice,
      android.widget.TextView tvEndTime,
      android.widget.TextView tvInputLengthShow,
      android.widget.TextView tvNumberStatus,
      android.widget.TextView tvServiceAddress,
      android.widget.TextView tvStartTime,
      android.widget.TextView tvTaskCategory,
      android.widget.TextView tvVoiceDuration) {
    // The parent is set up first, then each view is stored in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPublishTask = btnPublishTask;
    this.btnVoice = btnVoice;
    this.edtTaskRemarks = edtTaskRemarks;
    this.edtTaskTitle = edtTaskTitle;
    this.edtTaskUnitPrice = edtTaskUnitPrice;
    this.ivPhoneSwitch = ivPhoneSwitch;
    this.ivVoicePlayerIcon = ivVoicePlayerIcon;
    this.llAddCertificate = llAddCertificate;
    this.llEndTime = llEndTime;
    this.llPlaySoundRecording = llPlaySoundRecording;
    this.llRecordVoice = llRecordVoice;
    this.llServiceAddress = llServiceAddress;
    this.llStartTime = llStartTime;
    this.llTaskCategory = llTaskCategory;
    this.rlFinishActivity = rlFinishActivity;
    this.rllPlayVoice = rllPlayVoice;
    this.rlvCertifications = rlvCertifications;
    this.rlvPublishTaskImage = rlvPublishTaskImage;
    this.tvDeleteVoice = tvDeleteVoice;
    this.tvEndTime = tvEndTime;
    this.tvInputLengthShow = tvInputLengthShow;
    this.tvNumberStatus = tvNumberStatus;
    this.tvServiceAddress = tvServiceAddress;
    this.tvStartTime = tvStartTime;
    this.tvTaskCategory = tvTaskCategory;
    this.tvVoiceDuration = tvVoiceDuration;
  }

  @NonNull
  public static ActivityPublishTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are also added to root; with false, root is only
    // used for the layout parameters of the new root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishTaskBinding>inflateInternal(inflater, R.layout.activity_publish_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishTaskBinding>inflateInternal(inflater, R.layout.activity_publish_task, null, false, component);
  }

  public static ActivityPublishTaskBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_publish_task instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the cast then
    // narrows the result to this type.
    return (ActivityPublishTaskBinding)bind(component, view, R.layout.activity_publish_task);
  }
}

/*
 * Links the fragment_waterfall_flow layout to its RecyclerView through a view binding. Inflation
 * always inflates without attaching, then adds the root to the parent itself if asked, and finally
 * calls bind. bind looks up the list by ID and throws if it is absent.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dramevex.baixu.R;

public final class FragmentWaterfallFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvWaterfallFlow;

  private FragmentWaterfallFlowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvWaterfallFlow) {
    this.rootView = rootView;
    this.rlvWaterfallFlow = rlvWaterfallFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterfallFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterfallFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root suitable layout params. The
    // explicit addView below then attaches it only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_waterfall_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterfallFlowBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the return, so a missing view falls through to the exception
    // that names its resource.
    missingId: {
      id = R.id.rlvWaterfallFlow;
      RecyclerView rlvWaterfallFlow = rootView.findViewById(id);
      if (rlvWaterfallFlow == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentWaterfallFlowBinding((LinearLayout) rootView, rlvWaterfallFlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

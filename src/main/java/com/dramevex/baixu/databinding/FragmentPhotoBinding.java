/*
 * Gives typed access to the views of the fragment_photo layout. inflate loads the layout and hands
 * its root to bind, which checks that the RecyclerView child exists and then wraps the root and
 * child in an immutable holder. The root also serves as activityMain, so those two fields refer to
 * the same LinearLayout.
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

public final class FragmentPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private FragmentPhotoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityMain,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take its layout params from
    // parent, while attaching happens separately through addView; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is activityMain, so no lookup or null check applies to it, and a root
      // that is not a LinearLayout fails here with ClassCastException.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      return new FragmentPhotoBinding((LinearLayout) rootView, activityMain, recycler);
    }
    // Reached only through break, with id still holding the ID whose lookup returned null, so the
    // message names the exact missing view, such as recycler's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

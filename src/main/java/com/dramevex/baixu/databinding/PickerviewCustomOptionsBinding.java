/*
 * Binds the pickerview_custom_options layout. It holds typed references to its LinearLayout root,
 * an inner LinearLayout, three WheelView columns and a confirm TextView. Both inflate overloads
 * inflate the layout and call bind. bind treats the root itself as llPicAllLayout, finds the other
 * five views by id in a fixed order, and returns a binding only when all of them are present;
 * otherwise it throws with the first missing id's resource name.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.dramevex.baixu.R;

public final class PickerviewCustomOptionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same view object as rootView, because bind assigns the root to this field
     * instead of looking it up by id.
     */
    @NonNull
    public final LinearLayout llPicAllLayout;

    /**
     * options1, options2 and options3 are separate WheelView instances, each found under its own
     * id.
     */
    @NonNull
    public final WheelView options1;

    @NonNull
    public final WheelView options2;

    @NonNull
    public final WheelView options3;

    @NonNull
    public final LinearLayout optionspicker;

    @NonNull
    public final TextView tvConfirmSelection;

    private PickerviewCustomOptionsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPicAllLayout,
            @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
            @NonNull LinearLayout optionspicker, @NonNull TextView tvConfirmSelection) {
        this.rootView = rootView;
        this.llPicAllLayout = llPicAllLayout;
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.optionspicker = optionspicker;
        this.tvConfirmSelection = tvConfirmSelection;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, with parent used for layout params only. The addView below
        // attaches it when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.pickerview_custom_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickerviewCustomOptionsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // The root is used as this view without any findViewById, so this field can never
            // trigger the missing-id exception. The cast throws ClassCastException if the root is
            // not a LinearLayout.
            LinearLayout llPicAllLayout = (LinearLayout) rootView;

            // Lookups run from options1 through tvConfirmSelection, and the first one that returns
            // null stops the chain. For example, if options2 and optionspicker are both absent,
            // the message names options2.
            id = R.id.options1;
            WheelView options1 = rootView.findViewById(id);
            if (options1 == null) {
                break missingId;
            }

            id = R.id.options2;
            WheelView options2 = rootView.findViewById(id);
            if (options2 == null) {
                break missingId;
            }

            id = R.id.options3;
            WheelView options3 = rootView.findViewById(id);
            if (options3 == null) {
                break missingId;
            }

            id = R.id.optionspicker;
            LinearLayout optionspicker = rootView.findViewById(id);
            if (optionspicker == null) {
                break missingId;
            }

            id = R.id.tvConfirmSelection;
            TextView tvConfirmSelection = rootView.findViewById(id);
            if (tvConfirmSelection == null) {
                break missingId;
            }

            // The root is cast again for the rootView field, so rootView and llPicAllLayout refer
            // to the same LinearLayout.
            return new PickerviewCustomOptionsBinding((LinearLayout) rootView, llPicAllLayout, options1, options2,
                    options3, optionspicker, tvConfirmSelection);
        }
        // Control reaches this point only through a break, so id holds the id of the view that was
        // not found. getResourceName turns it into the name used in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

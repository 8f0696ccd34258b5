/*
 * Binds the pop_wheel_select layout: a RelativeLayout root holding an empty view, a content
 * LinearLayout, cancel and confirm text views, and the app's WheelView. Both inflate overloads
 * inflate without attaching, optionally add the root to the parent, and then call bind. bind
 * resolves all five children by ID and either returns a fully populated binding or throws naming
 * the first missing child, so a returned instance has no null field.
 */
package com.briromex.tuishuizhushou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briromex.tuishuizhushou.R;
import com.briromex.tuishuizhushou.view.WheelView;

public final class PopWheelSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so an element of any type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WheelView wheelView;

  private PopWheelSelectBinding(@NonNull RelativeLayout rootView, @NonNull View emptyView,
      @NonNull LinearLayout llContent, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llContent = llContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWheelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWheelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a true attachToParent needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.pop_wheel_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWheelSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The shared error path below relies on id holding the ID of whichever lookup failed.
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      // findChildViewById is generic, so its result is cast to WheelView on assignment. An element
      // with this ID but of another type throws ClassCastException.
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type throws ClassCastException.
      return new PopWheelSelectBinding((RelativeLayout) rootView, emptyView, llContent, tvCancel,
          tvConfirm, wheelView);
    }
    // Builds the error text from the resource name of the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.briromex.tuishuizhushou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briromex.tuishuizhushou.R;

/**
 * Typed handle on fragment_home's five rows. Every one is required, so removing one from the
 * layout makes bind throw instead of leaving a null field.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDabing;

  @NonNull
  public final LinearLayout llE1;

  @NonNull
  public final LinearLayout llE2;

  @NonNull
  public final LinearLayout llJixu;

  @NonNull
  public final LinearLayout llLaoren;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDabing,
      @NonNull LinearLayout llE1, @NonNull LinearLayout llE2, @NonNull LinearLayout llJixu,
      @NonNull LinearLayout llLaoren) {
    this.rootView = rootView;
    this.llDabing = llDabing;
    this.llE1 = llE1;
    this.llE2 = llE2;
    this.llJixu = llJixu;
    this.llLaoren = llLaoren;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent supplies only layout params. Attaching follows below, and only
    // with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run ll_dabing, ll_e1, ll_e2, ll_jixu, ll_laoren. When several are missing, only the
    // first in this order is named.
    missingId: {
      id = R.id.ll_dabing;
      LinearLayout llDabing = ViewBindings.findChildViewById(rootView, id);
      if (llDabing == null) {
        break missingId;
      }

      id = R.id.ll_e1;
      LinearLayout llE1 = ViewBindings.findChildViewById(rootView, id);
      if (llE1 == null) {
        break missingId;
      }

      id = R.id.ll_e2;
      LinearLayout llE2 = ViewBindings.findChildViewById(rootView, id);
      if (llE2 == null) {
        break missingId;
      }

      id = R.id.ll_jixu;
      LinearLayout llJixu = ViewBindings.findChildViewById(rootView, id);
      if (llJixu == null) {
        break missingId;
      }

      id = R.id.ll_laoren;
      LinearLayout llLaoren = ViewBindings.findChildViewById(rootView, id);
      if (llLaoren == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, llDabing, llE1, llE2, llJixu,
          llLaoren);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

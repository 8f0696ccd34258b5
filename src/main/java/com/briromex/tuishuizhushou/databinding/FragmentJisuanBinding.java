package com.briromex.tuishuizhushou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briromex.tuishuizhushou.R;

/**
 * Typed handle on fragment_jisuan: an ad frame and seven rows inside a ScrollView root. All eight
 * views are required.
 */
public final class FragmentJisuanBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout llGaozhou;

  @NonNull
  public final LinearLayout llGeti;

  @NonNull
  public final LinearLayout llLaowu;

  @NonNull
  public final LinearLayout llLixi;

  @NonNull
  public final LinearLayout llNianzhong;

  @NonNull
  public final LinearLayout llXinzi;

  @NonNull
  public final LinearLayout llZulin;

  private FragmentJisuanBinding(@NonNull ScrollView rootView, @NonNull FrameLayout adContainer,
      @NonNull LinearLayout llGaozhou, @NonNull LinearLayout llGeti, @NonNull LinearLayout llLaowu,
      @NonNull LinearLayout llLixi, @NonNull LinearLayout llNianzhong,
      @NonNull LinearLayout llXinzi, @NonNull LinearLayout llZulin) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.llGaozhou = llGaozhou;
    this.llGeti = llGeti;
    this.llLaowu = llLaowu;
    this.llLixi = llLixi;
    this.llNianzhong = llNianzhong;
    this.llXinzi = llXinzi;
    this.llZulin = llZulin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJisuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJisuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always receives this root, never the parent. When attachToParent
    // is true, the root is added afterwards, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_jisuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJisuanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ids are checked in field order, starting with ad_container and ending with ll_zulin. The
    // first missing id stops the search and is the one named in the exception. Adding a field
    // means adding its step here in the same pattern.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ll_gaozhou;
      LinearLayout llGaozhou = ViewBindings.findChildViewById(rootView, id);
      if (llGaozhou == null) {
        break missingId;
      }

      id = R.id.ll_geti;
      LinearLayout llGeti = ViewBindings.findChildViewById(rootView, id);
      if (llGeti == null) {
        break missingId;
      }

      id = R.id.ll_laowu;
      LinearLayout llLaowu = ViewBindings.findChildViewById(rootView, id);
      if (llLaowu == null) {
        break missingId;
      }

      id = R.id.ll_lixi;
      LinearLayout llLixi = ViewBindings.findChildViewById(rootView, id);
      if (llLixi == null) {
        break missingId;
      }

      id = R.id.ll_nianzhong;
      LinearLayout llNianzhong = ViewBindings.findChildViewById(rootView, id);
      if (llNianzhong == null) {
        break missingId;
      }

      id = R.id.ll_xinzi;
      LinearLayout llXinzi = ViewBindings.findChildViewById(rootView, id);
      if (llXinzi == null) {
        break missingId;
      }

      id = R.id.ll_zulin;
      LinearLayout llZulin = ViewBindings.findChildViewById(rootView, id);
      if (llZulin == null) {
        break missingId;
      }

      // The root must be a ScrollView. Wrapping the layout in another container makes this cast
      // throw.
      return new FragmentJisuanBinding((ScrollView) rootView, adContainer, llGaozhou, llGeti,
          llLaowu, llLixi, llNianzhong, llXinzi, llZulin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

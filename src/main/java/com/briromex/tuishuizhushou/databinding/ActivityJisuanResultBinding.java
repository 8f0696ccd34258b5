package com.briromex.tuishuizhushou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briromex.tuishuizhushou.R;

/**
 * Holds the views of R.layout.activity_jisuan_result, including the RecyclerView for the rows and
 * an ImageView for the rate table. Fields are non-null because bind throws before construction if
 * one is missing.
 */
public final class ActivityJisuanResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView ivShuilvbiao;

  @NonNull
  public final LinearLayout llKouchuTotal;

  @NonNull
  public final LinearLayout llShuilvbiao;

  /**
   * The layout must declare an androidx RecyclerView under recycler_view for this typed lookup to
   * match.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGeshui;

  @NonNull
  public final TextView tvJisuanFangshi;

  @NonNull
  public final TextView tvKouchuTotal;

  @NonNull
  public final TextView tvShuiqian;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  private ActivityJisuanResultBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView ivBack, @NonNull ImageView ivShuilvbiao,
      @NonNull LinearLayout llKouchuTotal, @NonNull LinearLayout llShuilvbiao,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvGeshui,
      @NonNull TextView tvJisuanFangshi, @NonNull TextView tvKouchuTotal,
      @NonNull TextView tvShuiqian, @NonNull TextView tvTitle, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivBack = ivBack;
    this.ivShuilvbiao = ivShuilvbiao;
    this.llKouchuTotal = llKouchuTotal;
    this.llShuilvbiao = llShuilvbiao;
    this.recyclerView = recyclerView;
    this.tvGeshui = tvGeshui;
    this.tvJisuanFangshi = tvJisuanFangshi;
    this.tvKouchuTotal = tvKouchuTotal;
    this.tvShuiqian = tvShuiqian;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJisuanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJisuanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Added by hand after inflating so bind gets this layout's root. Passing true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_jisuan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJisuanResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Views are checked in the order listed. The first missing one leaves its id here and breaks
    // to the throw.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_shuilvbiao;
      ImageView ivShuilvbiao = ViewBindings.findChildViewById(rootView, id);
      if (ivShuilvbiao == null) {
        break missingId;
      }

      id = R.id.ll_kouchu_total;
      LinearLayout llKouchuTotal = ViewBindings.findChildViewById(rootView, id);
      if (llKouchuTotal == null) {
        break missingId;
      }

      id = R.id.ll_shuilvbiao;
      LinearLayout llShuilvbiao = ViewBindings.findChildViewById(rootView, id);
      if (llShuilvbiao == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_geshui;
      TextView tvGeshui = ViewBindings.findChildViewById(rootView, id);
      if (tvGeshui == null) {
        break missingId;
      }

      id = R.id.tv_jisuan_fangshi;
      TextView tvJisuanFangshi = ViewBindings.findChildViewById(rootView, id);
      if (tvJisuanFangshi == null) {
        break missingId;
      }

      id = R.id.tv_kouchu_total;
      TextView tvKouchuTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvKouchuTotal == null) {
        break missingId;
      }

      id = R.id.tv_shuiqian;
      TextView tvShuiqian = ViewBindings.findChildViewById(rootView, id);
      if (tvShuiqian == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root of the layout must be a LinearLayout for this cast.
      return new ActivityJisuanResultBinding((LinearLayout) rootView, adContainer, ivBack,
          ivShuilvbiao, llKouchuTotal, llShuilvbiao, recyclerView, tvGeshui, tvJisuanFangshi,
          tvKouchuTotal, tvShuiqian, tvTitle, tvTotal);
    }
    // Reports only the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

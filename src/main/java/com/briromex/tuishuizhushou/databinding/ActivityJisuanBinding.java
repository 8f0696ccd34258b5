package com.briromex.tuishuizhushou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briromex.tuishuizhushou.R;

/**
 * Holds the views of R.layout.activity_jisuan: an ad slot, nine inputs, eight LinearLayout rows, a
 * back view, a title and a calculate button. Every field is non-null once an instance exists,
 * because bind throws before building one if any view is missing.
 */
public final class ActivityJisuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * adContainer is a FrameLayout; the layout must declare that exact type under ad_container.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final EditText etGaochou1;

  @NonNull
  public final EditText etGeti1;

  @NonNull
  public final EditText etGeti2;

  @NonNull
  public final EditText etLaowu1;

  @NonNull
  public final EditText etLixi1;

  @NonNull
  public final EditText etNianzhong1;

  @NonNull
  public final EditText etXinzi1;

  @NonNull
  public final EditText etXinzi2;

  @NonNull
  public final EditText etXinzi3;

  @NonNull
  public final EditText etZulin1;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final LinearLayout llBang;

  @NonNull
  public final LinearLayout llGaochou;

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

  @NonNull
  public final TextView tvJisuan;

  @NonNull
  public final TextView tvTitle;

  private ActivityJisuanBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull EditText etGaochou1, @NonNull EditText etGeti1, @NonNull EditText etGeti2,
      @NonNull EditText etLaowu1, @NonNull EditText etLixi1, @NonNull EditText etNianzhong1,
      @NonNull EditText etXinzi1, @NonNull EditText etXinzi2, @NonNull EditText etXinzi3,
      @NonNull EditText etZulin1, @NonNull TextView ivBack, @NonNull LinearLayout llBang,
      @NonNull LinearLayout llGaochou, @NonNull LinearLayout llGeti, @NonNull LinearLayout llLaowu,
      @NonNull LinearLayout llLixi, @NonNull LinearLayout llNianzhong,
      @NonNull LinearLayout llXinzi, @NonNull LinearLayout llZulin, @NonNull TextView tvJisuan,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.etGaochou1 = etGaochou1;
    this.etGeti1 = etGeti1;
    this.etGeti2 = etGeti2;
    this.etLaowu1 = etLaowu1;
    this.etLixi1 = etLixi1;
    this.etNianzhong1 = etNianzhong1;
    this.etXinzi1 = etXinzi1;
    this.etXinzi2 = etXinzi2;
    this.etXinzi3 = etXinzi3;
    this.etZulin1 = etZulin1;
    this.ivBack = ivBack;
    this.llBang = llBang;
    this.llGaochou = llGaochou;
    this.llGeti = llGeti;
    this.llLaowu = llLaowu;
    this.llLixi = llLixi;
    this.llNianzhong = llNianzhong;
    this.llXinzi = llXinzi;
    this.llZulin = llZulin;
    this.tvJisuan = tvJisuan;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJisuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false. The root's layout_
    // attributes then have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJisuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added afterwards, so bind works on this layout's own root.
    // Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_jisuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJisuanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ids are checked in this order: ad slot, inputs, back, rows, button, title. A single
    // missing view stops the checks, and id keeps the one that failed.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.et_gaochou1;
      EditText etGaochou1 = ViewBindings.findChildViewById(rootView, id);
      if (etGaochou1 == null) {
        break missingId;
      }

      id = R.id.et_geti1;
      EditText etGeti1 = ViewBindings.findChildViewById(rootView, id);
      if (etGeti1 == null) {
        break missingId;
      }

      id = R.id.et_geti2;
      EditText etGeti2 = ViewBindings.findChildViewById(rootView, id);
      if (etGeti2 == null) {
        break missingId;
      }

      id = R.id.et_laowu1;
      EditText etLaowu1 = ViewBindings.findChildViewById(rootView, id);
      if (etLaowu1 == null) {
        break missingId;
      }

      id = R.id.et_lixi1;
      EditText etLixi1 = ViewBindings.findChildViewById(rootView, id);
      if (etLixi1 == null) {
        break missingId;
      }

      id = R.id.et_nianzhong1;
      EditText etNianzhong1 = ViewBindings.findChildViewById(rootView, id);
      if (etNianzhong1 == null) {
        break missingId;
      }

      id = R.id.et_xinzi1;
      EditText etXinzi1 = ViewBindings.findChildViewById(rootView, id);
      if (etXinzi1 == null) {
        break missingId;
      }

      id = R.id.et_xinzi2;
      EditText etXinzi2 = ViewBindings.findChildViewById(rootView, id);
      if (etXinzi2 == null) {
        break missingId;
      }

      id = R.id.et_xinzi3;
      EditText etXinzi3 = ViewBindings.findChildViewById(rootView, id);
      if (etXinzi3 == null) {
        break missingId;
      }

      id = R.id.et_zulin1;
      EditText etZulin1 = ViewBindings.findChildViewById(rootView, id);
      if (etZulin1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bang;
      LinearLayout llBang = ViewBindings.findChildViewById(rootView, id);
      if (llBang == null) {
        break missingId;
      }

      id = R.id.ll_gaochou;
      LinearLayout llGaochou = ViewBindings.findChildViewById(rootView, id);
      if (llGaochou == null) {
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

      id = R.id.tv_jisuan;
      TextView tvJisuan = ViewBindings.findChildViewById(rootView, id);
      if (tvJisuan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Needs the layout's root to be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityJisuanBinding((LinearLayout) rootView, adContainer, etGaochou1, etGeti1,
          etGeti2, etLaowu1, etLixi1, etNianzhong1, etXinzi1, etXinzi2, etXinzi3, etZulin1, ivBack,
          llBang, llGaochou, llGeti, llLaowu, llLixi, llNianzhong, llXinzi, llZulin, tvJisuan,
          tvTitle);
    }
    // The message names only the first missing view in lookup order, so after fixing it a rerun
    // may report the next one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

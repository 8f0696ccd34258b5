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

/**
 * Holds the views of R.layout.activity_bang by id. Every field is non-null because bind throws
 * before building an instance if any view is missing.
 */
public final class ActivityBangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final RelativeLayout rlJiaoyu;

  @NonNull
  public final RelativeLayout rlLaoren;

  @NonNull
  public final RelativeLayout rlYinger;

  @NonNull
  public final RelativeLayout rlZhufang;

  @NonNull
  public final RelativeLayout rlZinv;

  @NonNull
  public final RelativeLayout rlZufang;

  @NonNull
  public final TextView tvJiaoyuCount;

  @NonNull
  public final TextView tvLaorenCount;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvYingerCount;

  @NonNull
  public final TextView tvZhufangCount;

  @NonNull
  public final TextView tvZinvCount;

  @NonNull
  public final TextView tvZufangCount;

  private ActivityBangBinding(@NonNull LinearLayout rootView, @NonNull TextView ivBack,
      @NonNull RelativeLayout rlJiaoyu, @NonNull RelativeLayout rlLaoren,
      @NonNull RelativeLayout rlYinger, @NonNull RelativeLayout rlZhufang,
      @NonNull RelativeLayout rlZinv, @NonNull RelativeLayout rlZufang,
      @NonNull TextView tvJiaoyuCount, @NonNull TextView tvLaorenCount, @NonNull TextView tvTotal,
      @NonNull TextView tvYingerCount, @NonNull TextView tvZhufangCount,
      @NonNull TextView tvZinvCount, @NonNull TextView tvZufangCount) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlJiaoyu = rlJiaoyu;
    this.rlLaoren = rlLaoren;
    this.rlYinger = rlYinger;
    this.rlZhufang = rlZhufang;
    this.rlZinv = rlZinv;
    this.rlZufang = rlZufang;
    this.tvJiaoyuCount = tvJiaoyuCount;
    this.tvLaorenCount = tvLaorenCount;
    this.tvTotal = tvTotal;
    this.tvYingerCount = tvYingerCount;
    this.tvZhufangCount = tvZhufangCount;
    this.tvZinvCount = tvZinvCount;
    this.tvZufangCount = tvZufangCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBangBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so bind always gets the layout's own root and
    // not the parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_bang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBangBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is looked up in turn. The first one not found stays in id, and the break jumps to
    // the throw below.
    missingId: {
      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_jiaoyu;
      RelativeLayout rlJiaoyu = ViewBindings.findChildViewById(rootView, id);
      if (rlJiaoyu == null) {
        break missingId;
      }

      id = R.id.rl_laoren;
      RelativeLayout rlLaoren = ViewBindings.findChildViewById(rootView, id);
      if (rlLaoren == null) {
        break missingId;
      }

      id = R.id.rl_yinger;
      RelativeLayout rlYinger = ViewBindings.findChildViewById(rootView, id);
      if (rlYinger == null) {
        break missingId;
      }

      id = R.id.rl_zhufang;
      RelativeLayout rlZhufang = ViewBindings.findChildViewById(rootView, id);
      if (rlZhufang == null) {
        break missingId;
      }

      id = R.id.rl_zinv;
      RelativeLayout rlZinv = ViewBindings.findChildViewById(rootView, id);
      if (rlZinv == null) {
        break missingId;
      }

      id = R.id.rl_zufang;
      RelativeLayout rlZufang = ViewBindings.findChildViewById(rootView, id);
      if (rlZufang == null) {
        break missingId;
      }

      id = R.id.tv_jiaoyu_count;
      TextView tvJiaoyuCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaoyuCount == null) {
        break missingId;
      }

      id = R.id.tv_laoren_count;
      TextView tvLaorenCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLaorenCount == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_yinger_count;
      TextView tvYingerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvYingerCount == null) {
        break missingId;
      }

      id = R.id.tv_zhufang_count;
      TextView tvZhufangCount = ViewBindings.findChildViewById(rootView, id);
      if (tvZhufangCount == null) {
        break missingId;
      }

      id = R.id.tv_zinv_count;
      TextView tvZinvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvZinvCount == null) {
        break missingId;
      }

      id = R.id.tv_zufang_count;
      TextView tvZufangCount = ViewBindings.findChildViewById(rootView, id);
      if (tvZufangCount == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ActivityBangBinding((LinearLayout) rootView, ivBack, rlJiaoyu, rlLaoren, rlYinger,
          rlZhufang, rlZinv, rlZufang, tvJiaoyuCount, tvLaorenCount, tvTotal, tvYingerCount,
          tvZhufangCount, tvZinvCount, tvZufangCount);
    }
    // Names only the first missing view, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

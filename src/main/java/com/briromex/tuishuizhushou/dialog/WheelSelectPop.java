package com.briromex.tuishuizhushou.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import com.briromex.tuishuizhushou.databinding.PopWheelSelectBinding;

/**
 * A wheel of labels. Confirm puts the chosen label into the confirm view's tag, hands that view to
 * the listener and closes; cancel and a tap outside the panel just close.
 */
public class WheelSelectPop extends PopupWindow {

    /**
     * items must hold at least one label; see WheelView.setItems. The listener may be null.
     */
    public WheelSelectPop(Activity activity, String[] items, final View.OnClickListener onClickListener) {
        super(activity);
        final PopWheelSelectBinding bind = PopWheelSelectBinding.inflate(activity.getLayoutInflater());
        setContentView(bind.getRoot());
        // The layout draws its own dimmed backdrop and panel.
        setBackgroundDrawable(new ColorDrawable(0));
        bind.wheelView.setItems(items);

        bind.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is set before the listener runs, so the listener can read the label with
                // v.getTag().
                v.setTag(bind.wheelView.getSelectedItem());
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
                // The popup closes after the listener returns, even if the listener opens another
                // window.
                dismiss();
            }
        });
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        bind.tvCancel.setOnClickListener(close);
        bind.emptyView.setOnClickListener(close);
    }
}

/*
 * showAdView may be called before or after onCreateView. The model is always stored but is
 * attached only once the container exists, and onCreateView replays a stored model. The ad view
 * receives dismissAllowingStateLoss as its close action. onDismiss forwards every dismissal,
 * whatever its cause, to the DismissCallback.
 */
package com.pelvivel.outapp.cp;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.adlib.model.AdInfoModel;
import com.pelvivel.outapp.R;

import unnamed.AdViewHelper;

/**
 * 插屏广告弹窗：半透明底上居中显示广告；广告关闭时弹窗随之关闭。
 */
public class AdPopupWindow extends DialogFragment {
    public interface DismissCallback {
        void onDismiss();
    }

    /**
     * Null until onCreateView runs. Its value is what tells showAdView whether the view exists
     * yet.
     */
    private FrameLayout adContainer;
    private AdInfoModel adInfoModel;
    private DismissCallback dismissCallback;

    public void showDialog(FragmentManager manager) {
        // Added under the fixed tag AdPopupWindow.
        show(manager, "AdPopupWindow");
    }

    public boolean isShowing() {
        // False before show has created a dialog and after the dialog is gone.
        return getDialog() != null && getDialog().isShowing();
    }

    /** 弹窗的视图还没建好时，先记下，建好后再放入 */
    public void showAdView(AdInfoModel model) {
        adInfoModel = model;
        if (adContainer != null) {
            // dismissAllowingStateLoss lets the ad close the dialog even after the host has saved
            // its state, without throwing.
            AdViewHelper.attachAdView(model, adContainer, this::dismissAllowingStateLoss);
        }
    }

    public void setOnDismissListener(DismissCallback callback) {
        dismissCallback = callback;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundResource(R.color.pop_translucence_bg);
        adContainer = new FrameLayout(inflater.getContext());
        // WRAP_CONTENT with CENTER gravity keeps the ad at its own size in the middle of the
        // full-size translucent root.
        root.addView(adContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (adInfoModel != null) {
            showAdView(adInfoModel);
        }
        return root;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs for every dismissal: back press, outside touch or the ad's own close.
        super.onDismiss(dialog);
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
    }
}

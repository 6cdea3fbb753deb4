// Stand-in for AdLib's template ad view (com.adlib.widget.AdCustomerTemplateView): a plain placeholder naming its
// position, with a close mark; it reports shown (attached), clicked and closed (a placeholder video counts as
// watched when closed) to the load's listener.
package com.adlib.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.adlib.listener.AdListener;
import com.adlib.model.AdInfoModel;
import com.adlib.model.AdRequestParams;
import com.quatatec.unitionadbase.config.NativeCustomStyle;

public class AdCustomerTemplateView extends FrameLayout {
    public interface OnViewCloseListener {
        void onViewClose(AdCustomerTemplateView view);
    }

    private final AdInfoModel model;
    private final AdListener listener;
    private final TextView close;
    private OnViewCloseListener closeListener;
    private boolean shown;
    private boolean attacheViewAd = true;

    public AdCustomerTemplateView(Context context, AdRequestParams params, AdListener listener) {
        super(context);
        this.model = new AdInfoModel(params, this);
        this.listener = listener;
        TextView label = new TextView(context);
        label.setText("AD · " + params.getAdPosition());
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        close = new TextView(context);
        close.setText("×");
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setBackgroundColor(Color.LTGRAY);
        setOnClickListener(v -> listener.onAdClicked(model));
        close.setOnClickListener(v -> close());
    }

    public AdInfoModel getAdInfoModel() {
        return model;
    }

    /** Whether the SDK attaches the view itself (at load: into the request's container, or over the activity). */
    public void setAttacheViewAd(boolean attacheViewAd) {
        this.attacheViewAd = attacheViewAd;
    }

    public boolean isAttacheViewAd() {
        return attacheViewAd;
    }

    public boolean isStyleCustomizable() {
        return true;
    }

    public void setAdStyle(NativeCustomStyle style) {
        close.setBackgroundColor(style.actionBackGroundColor);
    }

    public void setOnViewCloseListener(OnViewCloseListener listener) {
        closeListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!shown) {
            shown = true;
            listener.onAdShow(model);
        }
    }

    private void close() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        listener.onAdVideoComplete(model);
        listener.onAdClosed(model);
        if (closeListener != null) {
            closeListener.onViewClose(this);
        }
    }
}

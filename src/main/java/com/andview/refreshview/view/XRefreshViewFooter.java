/*
 * Load-more footer that inflates a layout into itself and holds its content block, hint text and
 * loading image. The IFooterCallBack methods change the hint and show or hide the loading image as
 * a load proceeds. show(boolean) expands or collapses the content by setting its height to
 * WRAP_CONTENT or 0, tracking the result in showing so a repeated call leaves the layout alone.
 * onLoading shows the image and also expands the footer.
 */
package com.andview.refreshview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.R;
import com.andview.refreshview.XRefreshView;

import com.andview.refreshview.callback.IFooterCallBack;

public class XRefreshViewFooter extends LinearLayout implements IFooterCallBack {
        public View contentLayout;
        public TextView hintText;
        public Context context;
        /**
         * Starts true, so a first show(true) returns at once without touching the layout params.
         */
        public boolean showing = true;
        public ImageView loadingImage;


        public XRefreshViewFooter(Context context) {
            super(context);
            initView(context);
        }

        public XRefreshViewFooter(Context context, AttributeSet attrs) {
            super(context, attrs);
            initView(context);
        }

        private void initView(Context context) {
            this.context = context;
            // With a root given, inflate attaches the layout to this footer and returns the root.
            // The layout params set next are therefore this footer's own.
            ViewGroup moreView = (ViewGroup) LayoutInflater.from(this.context)
                    .inflate(R.layout.xrefreshview_footer_two, this);
            moreView.setLayoutParams(new LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            contentLayout = moreView.findViewById(R.id.xrefreshview_footer_content);
            hintText = moreView.findViewById(R.id.content_tv);
            loadingImage = moreView.findViewById(R.id.iv_loading);

        }


        @Override
        public void onReleaseToLoad() {
            hintText.setText("松开加载更多...");
        }

        @Override
        public void onLoading() {
            // The loading image is shown here and hidden again in onLoadComplete.
            loadingImage.setVisibility(VISIBLE);
            hintText.setText("正在努力加载内容...");
            show(true);
        }

        @Override
        public void onLoadComplete() {
            loadingImage.setVisibility(GONE);
            hintText.setText(R.string.xrefreshview_footer_hint_complete);
        }

        @Override
        public void onReset() {
            hintText.setText("松开加载更多...");
        }

        @Override
        public int getFooterHeight() {
            return getMeasuredHeight();
        }

        @Override
        public boolean isShowing() {
            return showing;
        }

        @Override
        public void show(boolean show) {
            // Repeated calls with the current state return early and do not reapply layout params.
            if (show == showing)
                return;
            showing = show;
            // The cast needs contentLayout's parent to be a LinearLayout; a height of 0 collapses
            // the content while the footer view stays in place.
            LayoutParams lp = (LayoutParams) contentLayout.getLayoutParams();
            lp.height = show ? LayoutParams.WRAP_CONTENT : 0;
            contentLayout.setLayoutParams(lp);
        }

        @Override
        public void onLoadResult(boolean result) {
            // Success and failure each pick their own string resource; the loading image is left
            // as it is.
            if (result) {
                hintText.setText(R.string.xrefreshview_footer_hint_normal);
            } else {
                hintText.setText(R.string.xrefreshview_footer_hint_fail);
            }

        }

        @Override
        public void setXRefreshView(XRefreshView refreshView) {

        }
}

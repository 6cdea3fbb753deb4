// Stand-in for the video SDK's 小视频 page (com.draralio video SDK, not served), routed at /VideoUi/fragment/videofull:
// a plain page naming itself.
package com.draralio.sdk.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/VideoUi/fragment/videofull")
public class VideoFullFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        view.setText("小视频");
        return view;
    }
}

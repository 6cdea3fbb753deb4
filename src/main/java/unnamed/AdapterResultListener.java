/*
 * Callback for the picture picker. A result hands the chosen media to the grid adapter's setList.
 */
package unnamed;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.pelvivel.photo.picker.adapter.GridImageAdapter;

import java.util.List;

/**
 * Puts the picked pictures into the grid that asked for them.
 */
public final class AdapterResultListener implements OnResultCallbackListener<LocalMedia> {
    public final GridImageAdapter adapter;

    public AdapterResultListener(GridImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        adapter.setList(result);
    }

    /**
     * Nothing happens on cancel, so the grid keeps what it already shows.
     */
    @Override
    public void onCancel() {
    }
}

/*
 * Static wrappers over the PictureSelector builder. The gallery pickers all go through
 * openGalleryPicker with a mime type, while selectImagesWithCamera opens the camera with cropping
 * enabled. The adapter variants pass the adapter's current data as the preselection and an
 * AdapterResultListener wrapping the same adapter for results. openPreview clamps the start index,
 * and getPicturePath chooses which of a LocalMedia's paths to use.
 */
package unnamed;

import android.app.Activity;

import com.pelvivel.photo.R;
import com.pelvivel.photo.picker.adapter.GridImageAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorUIStyle;

import java.util.List;

public class PictureHelper {
    public static final String TAG = "uE";

    /**
     * 从Adapter里选择图片
     *
     * @param activity  Activity对象
     * @param maxCount  最大个数
     */
    public static void selectImagesFromAdapter(Activity activity, int maxCount, GridImageAdapter adapter) {
        // With a null adapter no picker opens; otherwise this opens the camera, not the gallery.
        if (adapter == null) return;
        PictureHelper.selectImagesWithCamera(activity, maxCount, adapter.getData(), new AdapterResultListener(adapter));
    }

    public static void selectImages(Activity activity, int maxCount, boolean showCamera, List<LocalMedia> selectionData, OnResultCallbackListener<LocalMedia> listener) {
        // Images only; showCamera controls whether the camera entry appears in the grid.
        openGalleryPicker(activity, PictureMimeType.ofImage(), maxCount, showCamera, selectionData, listener);
    }

    /**
     * GridImageAdapter 已选择列表
     */
    public static void selectImagesFromAdapter(Activity activity, int maxCount, boolean firstShow, GridImageAdapter adapter) {
        if (adapter == null) return;
        // firstShow is passed through as the camera-entry flag.
        PictureHelper.selectImages(activity, maxCount, firstShow, adapter.getData(), new AdapterResultListener(adapter));
    }

    public static void selectImagesWithCamera(Activity activity, int maxCount, List<LocalMedia> selectionData, OnResultCallbackListener<LocalMedia> listener) {
        // Capture requires at least one item, allows up to maxCount, and offers free-form
        // cropping.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())           // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(ImageEngineProvider.get())          // 外部传入图片加载引擎，必传项
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .minSelectNum(1)// 最小选择数量
                .maxSelectNum(maxCount)// 最大图片选择数量
                .isUseCustomCamera(false)// 是否使用自定义相机
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                .isEnableCrop(true)// 裁剪功能
                .freeStyleCropEnabled(true)
                .selectionData(selectionData) //向选择器传入已选的数据列表对象
                .forResult(listener);
    }

    /**
     * 打开照片预览
     *
     * @param activity
     * @param position
     * @param selectImages
     */
    public static void openPreview(Activity activity, int position, List<LocalMedia> selectImages) {
        // A null or empty list opens no preview.
        if (selectImages == null || selectImages.size() == 0) {
            return;
        }
        int indexFixed = position;
        // An index out of range falls back to the first image; with 3 images, a position of 5 or
        // -1 both start at 0.
        if (indexFixed < 0 || indexFixed >= selectImages.size()) {
            indexFixed = 0;
        }
        PictureSelector.create(activity)
                .themeStyle(R.style.picture_default_style)
                .setRequestedOrientation(-1)
                .isNotPreviewDownload(true)
                .imageEngine(ImageEngineProvider.get())
                .openExternalPreview(indexFixed, selectImages);
    }


    public static void pickVideos(Activity activity, int maxCount, List<LocalMedia> selectionData, OnResultCallbackListener<LocalMedia> listener) {
        // Videos only, always without a camera entry.
        openGalleryPicker(activity, PictureMimeType.ofVideo(), maxCount, false, selectionData, listener);
    }

    public static void openGalleryPicker(Activity activity, int mimeType, int maxCount, boolean showCamera, List<LocalMedia> selectionData, OnResultCallbackListener<LocalMedia> listener) {
        // mimeType takes PictureMimeType values, and showCamera maps to isCamera.
        PictureSelector.create(activity)
                .openGallery(mimeType)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .setPictureUIStyle(PictureSelectorUIStyle.ofDefaultStyle())//主题外观效果样式
                .imageEngine(ImageEngineProvider.get())          // 外部传入图片加载引擎，必传项
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .maxSelectNum(maxCount)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                .isZoomAnim(true)
                .selectionData(selectionData)
                .isCamera(showCamera)
                .forResult(listener);
    }

    public static String getPicturePath(LocalMedia media) {
        String path;
        // media must be non-null. Cut but not compressed gives the cut path, any compressed media
        // gives the compress path even when it was also cut, and anything else gives the real
        // path.
        if (media.isCut() && !media.isCompressed()) {
            // 裁剪过
            path = media.getCutPath();
            Logger.debug(TAG, "!--->getPicturePath---CutPath:" + path);
        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            path = media.getCompressPath();
            Logger.debug(TAG, "!--->getPicturePath---CompressPath:" + path);
        } else {
            // 原图
            path = media.getRealPath();
            Logger.debug(TAG, "!--->getPicturePath---RealPath:" + path);
        }
        return path;
    }
}

package unnamed;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.ImageReaderProxy;

/**
 * 回调
 */
public final class ImageCaptureListener implements ImageReaderProxy.OnImageAvailableListener {
    /**
     * Stateless singleton. Every image reader is passed unchanged to ImageCapture.a.
     */
    public final static ImageCaptureListener INSTANCE = new ImageCaptureListener();

    private  ImageCaptureListener() {
    }

    @Override
    public final void onImageAvailable(ImageReaderProxy imageReader) {
        ImageCapture.a(imageReader);
    }
}

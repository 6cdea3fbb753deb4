/*
 * Saves a bitmap as a full-quality JPEG under the external storage DCIM folder, or under
 * DCIM/Camera on devices that DeviceUtils flags. It makes the gallery aware of the file: a
 * MediaStore insert on Android 10 only, then a media-scan broadcast on every version. savePhoto
 * returns the saved path, or an empty string when nothing was written. saveAsync runs
 * LatestMediaPathSource on the IO scheduler and hands its results to FirstPictureConsumer on the
 * main thread. deleteFile removes a file at a given path.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class PhotoSaver {

    companion object {
        /**
         * 保存图片，再通过广播，通知图库更新一张照片
         */
        fun savePhoto(context: Context, bitmap: Bitmap?): String {
            if (bitmap == null) return ""
            val dir: String
            // The name is built from the current time in milliseconds, so a timestamp of 12345
            // gives "BeautyCamera_12345.jpg".
            val fileName = "BeautyCamera_" + System.currentTimeMillis() + ".jpg"
            if (DeviceUtils.isCameraFolderDevice()) {
                dir = Environment.getExternalStorageDirectory().path + "/DCIM/Camera/" + fileName
            } else if (DeviceUtils.isAltCameraFolderDevice()) {
                dir = Environment.getExternalStorageDirectory().path + "/DCIM/Camera/" + fileName
            } else {
                dir = Environment.getExternalStorageDirectory().path + "/DCIM/" + fileName
            }
            val file = File(dir)
            // A leftover file with the same name is removed, so the stream below writes a fresh
            // file.
            if (file.exists()) {
                file.delete()
            }
            val path = file.absolutePath
            try {

                // Quality 100 is the highest JPEG setting; `use` closes the stream even when
                // compress or flush throws.
                FileOutputStream(file).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)

                    out.flush()
                }

                // Android 10 通过 ContentResolver 写入 MediaStore (11+ refuses a _data path; the scan below adds the file)
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    val values = ContentValues().apply {
                        put(MediaStore.Images.Media.DATA, path)
                        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    }
                    context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                }
                // This runs on every SDK level once the bytes are on disk; scanFile broadcasts
                // only if the file exists.
                scanFile(context, path)
            } catch (e: IOException) {
                e.printStackTrace()
                // Nothing was saved: the empty string, as for a null bitmap.
                return ""
            }
            // dir already holds the full file path, so the caller gets the same value as path.
            return dir
        }


        /**
         * 广播，通知图库更新一张照片
         */
        private fun scanFile(context: Context, filePath: String) {
            val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val file = File(filePath)
            if (file.exists()) {
                val uri = Uri.fromFile(file)
                scanIntent.data = uri
                context.sendBroadcast(scanIntent)
            }
        }

        @SuppressLint("CheckResult")
        fun saveAsync(context: Context, firstPictureCallBack: FirstPictureCallBack) {
            // The returned Disposable is dropped, which is why the CheckResult lint warning is
            // suppressed above; the subscription cannot be cancelled from here.
            Observable.create<String>(LatestMediaPathSource(context)).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()).subscribe(FirstPictureConsumer(firstPictureCallBack))
        }

        /**
         * 删除照片
         */
        fun deleteFile(path: String) {
            // A missing path is a no-op, and the Boolean result of delete is ignored.
            val file = File(path)
            if (file.exists()) {
                file.delete()
            }
        }

    }
}

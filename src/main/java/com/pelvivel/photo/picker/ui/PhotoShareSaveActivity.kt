/*
 * Shows a finished photo and lets the user save it to storage, share it to WeChat or QQ, delete
 * it, or return home. ARouter injects mPath from the route extra. If a path is given, the image
 * loads from that file and already counts as saved. Otherwise the image comes from BitmapHolder
 * and saving is enabled. Glide hands the decoded bitmap to a PhotoImageTarget that holds this
 * activity. Saving and sharing both read mBitmap, and sharing falls back to decoding mPath.
 * BitmapHolder's bitmap is recycled in onDestroy.
 */
package com.pelvivel.photo.picker.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.pelvivel.photo.R
import com.pelvivel.photo.picker.dialog.PictureShareDialog
import com.pelvivel.share.entity.ShareEntity
import com.umeng.socialize.media.UMImage
import kotlin.jvm.JvmField
import unnamed.AppInstallChecker
import unnamed.BitmapHolder
import unnamed.DelClickListener
import unnamed.PhotoImageTarget
import unnamed.Logger
import unnamed.PhotoSaver
import unnamed.SaveClickListener
import unnamed.EntityShareAction
import unnamed.ShareCallback
import unnamed.ShareClickListener
import unnamed.StatusBarUtils
import unnamed.StorageGotoSettingsDialog
import unnamed.StorageGotoSettingsListener
import unnamed.ToastUtil
import unnamed.WallpaperDetailLauncher

@Route(path = "/photoLib/save_share_activity")
class PhotoShareSaveActivity : AppCompatActivity(), PictureShareDialog.ShareListener {
    private val TAG = "PhotoShareSaveActivity"
    @Autowired(name = "intent_share_file_path")
    @JvmField
    var mPath: String? = null
    /**
     * Empty means not saved yet; once it is non-empty, saveClick only reports that the photo is
     * already saved. It is set either from mPath at startup or from what PhotoSaver.savePhoto
     * returns.
     */
    private var mSavePath: String = ""
    var mBitmap: Bitmap? = null
    private var mWriteStorageGotoSettingsDialog: StorageGotoSettingsDialog? = null

    /**
     * This never calls super, so Back routes to home instead of just finishing this screen.
     */
    override fun onBackPressed() {
        goHome()
    }

    fun goHome() {
        // FLAG_ACTIVITY_CLEAR_TOP removes activities above the home activity if that activity is
        // already in the task.
        ARouter.getInstance().build("/home/home_activity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before initData, which reads mPath.
        ARouter.getInstance().inject(this)
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setLightMode(this)
        // The layout must be set before initData and initListener, because both look up views by
        // id.
        setContentView(R.layout.photo_activity_share_save)
        initData()
        initListener()
    }

    private fun initData() {
        // With no path, the image is in memory and unsaved, so saving is enabled. With a path, the
        // file is already on disk. The save button is then dimmed and mSavePath is set, so
        // saveClick treats the photo as saved.
        if (TextUtils.isEmpty(mPath)) {
            setSaveButtonEnabled(true)
            loadImage(BitmapHolder.getBitmap())
        } else {
            setSaveButtonEnabled(false)
            mPath?.let {
                mSavePath = it
                loadImage(it)
            }
        }
    }

    private fun initListener() {
        findViewById<RelativeLayout>(R.id.rl_save).setOnClickListener(SaveClickListener(this))
        findViewById<RelativeLayout>(R.id.rl_share).setOnClickListener(ShareClickListener(this))
        findViewById<AppCompatImageView>(R.id.iv_photo_del).setOnClickListener(DelClickListener(this))
        findViewById<AppCompatImageView>(R.id.iv_photo_back).setOnClickListener { onBackPressed() }
    }

    private fun loadImage(data: Any?) {
        // A null holder bitmap is only logged. No image is loaded, and mBitmap is left as it was.
        if (data == null) {
            Logger.w(TAG, "!--->loadImage---data is null !!!")
            return
        }
        // The image is center-cropped and then given 20-pixel rounded corners, in that order.
        // DiskCacheStrategy.ALL caches both the source and the transformed result.
        val requestOptions = RequestOptions()
                .priority(Priority.HIGH)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transforms(CenterCrop(), RoundedCorners(20))

        // asBitmap makes Glide decode to a Bitmap whether data is a Bitmap or a path String.
        Glide.with(this)
                .asBitmap()
                .load(data)
                .apply(requestOptions)
                .into(PhotoImageTarget(this))

    }

    /**
     * A disabled button is drawn at 40% opacity; an enabled one at full opacity.
     */
    private fun setSaveButtonEnabled(open: Boolean) {
        if (open) {
            findViewById<RelativeLayout>(R.id.rl_save).isEnabled = true
            findViewById<RelativeLayout>(R.id.rl_save).alpha = 1f
        } else {
            findViewById<RelativeLayout>(R.id.rl_save).isEnabled = false
            findViewById<RelativeLayout>(R.id.rl_save).alpha = 0.4f
        }
    }

    fun saveClick() {
        if (TextUtils.isEmpty(mSavePath)) {
            // Both read and write storage permission must already be granted. If either is
            // missing, the settings dialog opens instead of a runtime request.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            ) {
                // An empty result means nothing was saved. No toast is shown, the button stays
                // enabled, and the next click tries again.
                mSavePath = PhotoSaver.savePhoto(this, mBitmap)
                if (!TextUtils.isEmpty(mSavePath)) {
                    setSaveButtonEnabled(false)
                    ToastUtil.show("保存成功")
                }
            } else {
                showStorageGotoSettingsDialog()
            }
        } else {
            ToastUtil.show("已经保存")
        }

    }

    private fun showStorageGotoSettingsDialog() {
        // The dialog is created once for the write permission and reused on later clicks.
        if (mWriteStorageGotoSettingsDialog == null) {
            mWriteStorageGotoSettingsDialog = StorageGotoSettingsDialog(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .apply {
                        setListener(StorageGotoSettingsListener(this@PhotoShareSaveActivity))
                    }
            mWriteStorageGotoSettingsDialog?.show()
        } else {
            mWriteStorageGotoSettingsDialog?.show()
        }
    }

    fun openSettingsAppDetail() {
        WallpaperDetailLauncher.openAppDetail(this)
    }


    override fun shareWx() {
        sendShareAction(1)
    }

    override fun shareWxCircle() {
        sendShareAction(2)
    }

    /**
     * These are empty, so the DouYin and More buttons do nothing on this screen.
     */
    override fun shareDouYin() {

    }

    override fun shareMore() {

    }

    override fun shareQQ() {
        sendShareAction(5)
    }

    /**
     * @param shareType
     * 1.微信
     * 2.微信朋友圈
     * 5.qq好友
     */
    private fun sendShareAction(shareType: Int) {
        // If no bitmap has arrived yet, it is decoded from mPath. If that also gives null, the
        // method does nothing.
        if (mBitmap == null) {
            mBitmap = BitmapFactory.decodeFile(mPath)
        }
        if (mBitmap != null) {


            // Types 1 and 2 need WeChat installed and type 5 needs QQ. Any other value skips the
            // check.
            if (shareType == 1 || shareType == 2) {
                if (!AppInstallChecker.isWechatInstalled(this)) {
                    ToastUtil.show("未安装微信")
                    return
                }
            } else if (shareType == 5) {
                if (!AppInstallChecker.isQqInstalled(this)) {
                    ToastUtil.show("未安装QQ")
                    return
                }
            }

            val shareEntity = ShareEntity()
            shareEntity.setShareImage(UMImage(this, mBitmap))
            shareEntity.setShareType(shareType)
            // The callback is empty, so the share result is ignored here.
            val shareAction = EntityShareAction(this, "", shareEntity, ShareCallback {})

            Log.i("send_share", shareEntity.getShareImage().toString())
            shareAction.share(this, shareEntity)

        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // This recycles the holder's bitmap, so that bitmap must not be drawn or reused after the
        // screen is destroyed.
        BitmapHolder.recycleBitmap()
    }
}

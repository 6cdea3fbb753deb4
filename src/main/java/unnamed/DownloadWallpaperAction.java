/*
 * Action for the wallpaper detail screen that saves the wallpaper at a URL into the album. If a
 * file with the derived name is already there, it only shows a short toast. Otherwise it queues
 * the download with a callback that gets the target file.
 */
package unnamed;

import android.widget.Toast;

import com.didiglobal.booster.instrument.ShadowToast;

import com.pelvivel.beauty.wallpaper.ui.detail.WallpaperDetailActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DownloadWallpaperAction extends Lambda<Unit> implements Function0<Unit> {
   public final WallpaperDetailActivity activity;
   public final String url;

   public final void download() {
      String fileName = FileNameUtils.INSTANCE.getFileName(this.url);
      File albumFile = AlbumHelper.INSTANCE.getFile(fileName);
      if(albumFile.exists()) {
         // Duration 0 is Toast.LENGTH_SHORT.
         Toast toast = Toast.makeText(this.activity, "已下载", 0);
         ShadowToast.show(toast);
      } else {
         String url = this.url;
         // A null URL throws a NullPointerException here, and only after the file name and album
         // lookups have already run.
         if(url == null) {
            Intrinsics.throwNpe();
            throw null;
         }
         DownloadManager.INSTANCE.enqueueOrAttach(url, AlbumHelper.INSTANCE.getFile(fileName), new WallpaperDownloadCallback(this, albumFile));
      }
   }

   @Override
   public Unit invoke() {
      this.download();
      return Unit.INSTANCE;
   }

   public DownloadWallpaperAction(WallpaperDetailActivity activity, String url) {
      super(0);
      this.activity = activity;
      this.url = url;
   }
}

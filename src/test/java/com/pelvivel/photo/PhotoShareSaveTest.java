/*
 * Checks PhotoShareSaveActivity's two inputs: a bitmap left in the static BitmapHolder before the
 * activity is built, or a file path passed in the intent_share_file_path extra. Saving passes a
 * storage-permission check and needs a DCIM folder on external storage. After one successful write
 * the save button is disabled. Deleting asks through the del_picture dialog, removes the file and
 * starts HomeActivity.
 */
package com.pelvivel.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.pelvivel.beauty.home.ui.activity.HomeActivity;
import com.pelvivel.photo.picker.ui.PhotoShareSaveActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.Await;
import unnamed.BitmapHolder;
import unnamed.StorageGotoSettingsDialog;

/** Photo result (J20): a picture in memory is saved to the album once storage is allowed; a passed file is shown, then deleted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // real pixels, to see the image decoded
public class PhotoShareSaveTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static String toast() {
        // The toasts use a custom view, so the message is read from its toast_msg TextView.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_msg)).getText().toString();
    }

    @Test
    public void pictureInMemoryIsSavedOnceStorageIsAllowed() throws Exception {
        // Must be set before the activity is built, since the activity takes the picture from
        // BitmapHolder.
        BitmapHolder.bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        PhotoShareSaveActivity photo = Robolectric.buildActivity(PhotoShareSaveActivity.class).setup().get();
        // The bitmap is loaded after creation, so it is polled.
        Await.until(() -> photo.getMBitmap() != null);

        photo.findViewById(R.id.rl_save).performClick();
        // Without storage permission, saving opens the settings dialog instead of writing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof StorageGotoSettingsDialog);

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        photo.findViewById(R.id.rl_save).performClick();  // no DCIM folder to write to yet: nothing saved, saving stays open
        assertTrue(photo.findViewById(R.id.rl_save).isEnabled());
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        // Making DCIM lets the next click write its file there.
        dcim.mkdirs();
        photo.findViewById(R.id.rl_save).performClick();
        assertEquals("保存成功", toast());
        // Saved files are named BeautyCamera_ with a .jpg ending, and exactly one must exist.
        File[] saved = dcim.listFiles((dir, name) -> name.startsWith("BeautyCamera_") && name.endsWith(".jpg"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        assertFalse(photo.findViewById(R.id.rl_save).isEnabled());
        // performClick calls the listener even on a disabled view, so this checks the listener's
        // own already-saved answer.
        photo.findViewById(R.id.rl_save).performClick();
        assertEquals("已经保存", toast());
    }

    @Test
    public void deleteConfirmedRemovesThePassedFileAndGoesHome() throws Exception {
        File file = File.createTempFile("photo", ".png");
        Bitmap picture = Bitmap.createBitmap(30, 50, Bitmap.Config.ARGB_8888);
        // One solid colour, so any pixel of the decoded picture must equal it.
        picture.eraseColor(Color.rgb(40, 120, 200));
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, PhotoShareSaveActivity.class).putExtra("intent_share_file_path", file.getPath());
        PhotoShareSaveActivity photo = Robolectric.buildActivity(PhotoShareSaveActivity.class, intent).setup().get();
        // A passed file counts as already saved, so the save button starts disabled.
        assertFalse(photo.findViewById(R.id.rl_save).isEnabled());  // already a file
        Await.until(() -> photo.getMBitmap() != null);  // the file's picture, decoded by Glide
        // (15, 25) is the centre of the 30 by 50 picture.
        assertEquals(Color.rgb(40, 120, 200), photo.getMBitmap().getPixel(15, 25));

        photo.findViewById(R.id.iv_photo_del).performClick();
        // Idling commits the dialog fragment so that findFragmentByTag finds it.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment ask = (DialogFragment) photo.getSupportFragmentManager().findFragmentByTag("del_picture");
        ask.requireView().findViewById(R.id.tv_confirm).performClick();
        // Confirming deletes the file within the click, before any idling.
        assertFalse(file.exists());
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}

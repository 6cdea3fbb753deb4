/*
 * Queries the external MediaStore files table for the row with the highest _id, using the
 * projection and selection from MediaStoreQuery.instance, and emits that row's _data path to the
 * subscriber.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import org.jetbrains.annotations.NotNull;

/**
 * Emits the path of the most recently added file in external storage, or completes if there is none.
 */
public final class LatestMediaPathSource implements ObservableOnSubscribe<String> {
    public final Context context;

    public LatestMediaPathSource(Context context) {
        this.context = context;
    }

    @Override
    public final void subscribe(@NotNull ObservableEmitter<String> it) {
        // The LIMIT and OFFSET clauses ride on the sort-order string, so only the newest matching
        // row comes back.
        Cursor data = this.context.getContentResolver().query(MediaStore.Files.getContentUri("external"), MediaStoreQuery.instance.getProjection(), MediaStoreQuery.instance.getSelection(), MediaStoreQuery.instance.getSelectionArgs(1), "_id desc limit 1 offset 0");
        if (data.getCount() > 0) {
            data.moveToFirst();
            String path = data.getString(data.getColumnIndex("_data"));
            data.close();
            it.onNext(path);
            return;
        }
        // With no rows the cursor is closed and the stream completes without emitting.
        data.close();
        it.onComplete();
    }
}

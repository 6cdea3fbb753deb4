/*
 * Builds the projection, selection and arguments for a MediaStore Files query; each call returns
 * new arrays.
 */
package unnamed;

import android.provider.MediaStore;

/**
 * The gallery query for files of one media type (1 image, 3 video), non-empty ones only.
 */
public final class MediaStoreQuery {
    public static final MediaStoreQuery instance = new MediaStoreQuery();

    public String[] getProjection() {
        return new String[] {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA};
    }

    public String getSelection() {
        return MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " + MediaStore.Files.FileColumns.SIZE + ">0";
    }

    /**
     * The single argument fills the selection's one placeholder; for example, 3 gives {"3"}, which
     * selects rows with MEDIA_TYPE=3 and SIZE>0.
     */
    public String[] getSelectionArgs(int mediaType) {
        return new String[] {String.valueOf(mediaType)};
    }
}

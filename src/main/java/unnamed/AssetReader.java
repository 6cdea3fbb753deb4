/*
 * Reads a whole asset file into a String, decoded with the platform default charset, and returns
 * an empty string when opening or reading throws.
 */
package unnamed;

import android.content.Context;

import java.io.InputStream;

public class AssetReader {
    public static String readAssetText(Context context, String fileName) {
        String text = "";
        // try-with-resources closes the asset stream even when reading throws.
        try (InputStream stream = context.getResources().getAssets().open(fileName)) {
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            text = new String(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }
}

/*
 * Reads an asset's text using AppHolder's application, which must be initialized first.
 */
package unnamed;

/**
 * AssetReader for the application's own assets.
 */
public class AssetUtils extends AssetReader {
    public static String readAsset(String fileName) {
        return readAssetText(AppHolder.instance.getContext(), fileName);
    }
}

/*
 * Stand-in for android.app.wallpaper.WallpaperDescription (API 36), which android-all 15 lacks but whose name
 * Robolectric 4.18's ShadowWallpaperManager carries in its method signatures; without it WallpaperManager can't load.
 */
package android.app.wallpaper;

/**
 * Empty final class; only its fully qualified name matters, so classes naming it in method
 * signatures can load.
 */
public final class WallpaperDescription {
}

package unnamed;

/**
 * WallpaperContracts under the name WallpaperVideoHomePresenterFactory uses.
 */
public interface WallpaperVideoHomeContract extends WallpaperContracts {
}

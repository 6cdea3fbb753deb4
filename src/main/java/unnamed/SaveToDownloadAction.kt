package unnamed

/** The detail screen's name for its download action. */
typealias SaveToDownloadAction = DownloadWallpaperAction

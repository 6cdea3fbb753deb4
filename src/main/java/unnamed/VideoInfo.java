/*
 * A plain mutable record for one video: share, cover, poster, preview and video urls, file size,
 * dimensions, a download flag, title, id and names. The fields are public, so setters and direct
 * writes are interchangeable, and nothing is validated.
 */
package unnamed;

public class VideoInfo {
    /**
     * Read and written through getDuration and setDuration; the value is stored as given, with no
     * conversion.
     */
    public long durationMs;
    public String shareUrl;
    public String coverUrl;
    public String posterUrl;
    public String previewUrl;
    /**
     * Held as text, so any formatting stays with the caller.
     */
    public String fileSize;
    public String videoUrl;
    /**
     * False until setDownloaded(true) is called.
     */
    public boolean downloaded;
    /**
     * Width and height stay 0 until set.
     */
    public int width;
    public int height;
    public String title;
    /**
     * The id is only what setVideoId stored; it is never derived from the urls.
     */
    public String videoId;
    /**
     * Two fields share one declaration, and both start null.
     */
    public String sourceName,categoryName;
    public String authorName;

    /**
     * The parameter goes into durationMs with no range check, so negative values are kept.
     */
    public void setDuration(long i) {
        durationMs = i;
    }

    public void setShareUrl(String url) {
        shareUrl = url;
    }

    public void setCoverUrl(String url) {
        coverUrl = url;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getPosterUrl(){
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl){
        this.posterUrl = posterUrl;
    }

    public void setPreviewUrl(String url) {
        previewUrl = url;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String url) {
        videoUrl = url;
    }

    public void setDownloaded(boolean flag) {
        downloaded = flag;
    }

    public void setHeight(int i) {
        height = i;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int i) {
        width = i;
    }

    public int getWidth() {
        return width;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public String getTitle() {
        return title;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setCategoryName(String categoryName){
        this.categoryName = categoryName;
    }

    public String getCategoryName(){
        return categoryName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public long getDuration() {
        return durationMs;
    }

    public String getAuthorName(){return authorName;}

    public boolean isDownloaded() {
        return downloaded;
    }
}

/*
 * Tracks paging for one list. onImageData records each returned page and advances page,
 * resetToFirstPage restarts, and the other methods read state. data holds only the latest page,
 * never the whole list.
 */
package unnamed;

import java.util.List;

/**
 * 分页状态：下一次要请求的页码、每页条数，以及最近一次取回的那一页（是否第一页、是否还有更多）。
 */
public class Pagination<T> {
    private final int pageSize;
    private int page = 1;
    private boolean firstPage = true;
    private boolean hasMore = true;
    private List<T> data;

    public Pagination(int pageSize) {
        this.pageSize = pageSize;
    }

    /** Continues a list that already holds pages: page is the next one to ask for. */
    public Pagination(int page, int pageSize) {
        // firstPage stays true here until the first onImageData call.
        this.pageSize = pageSize;
        this.page = page;
    }

    public void reset() {
        resetToFirstPage();
    }

    /** The last page came back as the first page: it replaces the list rather than extending it. */
    public boolean isSuccess() {
        return isFirstPage();
    }

    public List<T> getData() {
        return pageData();
    }

    public int pageNo() {
        return page;
    }

    public int pageSize() {
        return pageSize;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    /** Back to the first page (pull-to-refresh / retry). */
    public void resetToFirstPage() {
        page = 1;
        firstPage = true;
        hasMore = true;
        data = null;
    }

    /** Whether a next page may exist: the last page came back full. */
    public boolean hasMore() {
        return hasMore;
    }

    /** Whether the last page asked for is the first. */
    public boolean isFirstPage() {
        return firstPage;
    }

    public List<T> pageData() {
        return data;
    }

    /** The page pageNo came back with images; the next request asks for the page after it. */
    public void onImageData(List<T> images, int pageNo) {
        // Example with pageSize 20: 20 images for page 1 give firstPage true, hasMore true and
        // page 2; then 5 images for page 2 give hasMore false and page 3.
        data = images;
        firstPage = pageNo <= 1;
        hasMore = images != null && images.size() >= pageSize;
        // An empty or null page leaves page unchanged, so the same page is asked for again.
        if (images != null && !images.isEmpty()) {
            page = pageNo + 1;
        }
    }
}

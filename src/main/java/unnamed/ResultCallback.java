package unnamed;

public interface ResultCallback {
    void onFailed(Object error);

    void onLoaded(LoadResult result);

    void onUpdated(LoadResult result);
}

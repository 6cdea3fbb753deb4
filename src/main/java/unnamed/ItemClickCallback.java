/*
 * Generic click callback that carries the clicked item itself, not its position.
 */
package unnamed;

/**
 * An adapter's item was clicked.
 */
public interface ItemClickCallback<T> {
    void onItemClick(T item);
}

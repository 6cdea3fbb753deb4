/*
 * Builds the visible adapter-position range of a staggered grid as a two-element array. The start
 * is the first visible position reported for span 0, and the end is the largest last-visible
 * position across all spans.
 */
package unnamed;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 瀑布流相关工具类
 */
public final class StaggeredGridHelper {

    public static final StaggeredGridHelper INSTANCE = new StaggeredGridHelper();

    /**
     * @return IntArray展示出来的item可视范围，下标为0表示起始位置， 下标为1表示结束位置。
     */
    @NotNull
    public final int[] getVisibleRange(@Nullable StaggeredGridLayoutManager layoutManager) {
        int[] ranges = new int[2];
        // A null layout manager yields {0, 0}.
        if (layoutManager == null) return ranges;
        int[] into = new int[layoutManager.getSpanCount()];

        layoutManager.findFirstVisibleItemPositions(into);

        // Only span 0's first position is taken; no minimum across spans is computed.
        int fisrt = into[0];
        into = new int[layoutManager.getSpanCount()];
        layoutManager.findLastVisibleItemPositions(into);

        // Sorting puts the largest value last. For example, spans reporting {7, 9, 8} give an end
        // of 9.
        Arrays.sort(into);
        int end = into[into.length - 1];

        ranges[0] = fisrt;
        ranges[1] = end;
        return ranges;
    }
}

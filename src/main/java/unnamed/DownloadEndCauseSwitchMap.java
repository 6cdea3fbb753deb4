/*
 * Lookup table that turns an okdownload EndCause into a small case number, so code can switch on
 * the enum through its ordinal.
 */
package unnamed;

import com.liulishuo.okdownload.core.cause.EndCause;

public final class DownloadEndCauseSwitchMap {
    // Maps each EndCause to the branch number used by switch statements
    public static final int[] $SwitchMap$com$liulishuo$okdownload$core$cause$EndCause = new int[EndCause.values().length];

    static {
        $SwitchMap$com$liulishuo$okdownload$core$cause$EndCause[EndCause.COMPLETED.ordinal()] = 1;
        $SwitchMap$com$liulishuo$okdownload$core$cause$EndCause[EndCause.CANCELED.ordinal()] = 2;
        $SwitchMap$com$liulishuo$okdownload$core$cause$EndCause[EndCause.FILE_BUSY.ordinal()] = 3;
        $SwitchMap$com$liulishuo$okdownload$core$cause$EndCause[EndCause.PRE_ALLOCATE_FAILED.ordinal()] = 4;
        $SwitchMap$com$liulishuo$okdownload$core$cause$EndCause[EndCause.SAME_TASK_BUSY.ordinal()] = 5;
    }
}

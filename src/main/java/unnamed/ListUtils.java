/*
 * Copies a list into a new ArrayList; a null list throws NullPointerException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListUtils {
    /** 浅拷贝：原列表之后被清空或改动不影响拷贝 */
    public static <T> List<T> copy(List<T> list) {
        return new ArrayList<>(list);
    }
}

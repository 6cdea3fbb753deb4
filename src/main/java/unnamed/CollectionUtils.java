/*
 * Null-tolerant helpers for arrays, collections and maps. Each isEmpty overload treats null as
 * empty, and each sizeOf overload treats null as size 0; indexOf and sameElements build on sizeOf,
 * so null input never reaches a method call. newMap and newSet choose Android's array-backed
 * containers on API 23 and above, and hash-based ones below. The visitor helpers walk a map's
 * entries or a set's elements until the visitor returns true.
 */
package unnamed;

import android.os.Build;
import android.util.ArrayMap;
import android.util.ArraySet;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CollectionUtils {

    /**
     * Every primitive overload below follows the same rule: isEmpty(new byte[0]) and
     * isEmpty((byte[]) null) are both true. A bare null argument is ambiguous among these
     * overloads, so callers must cast it.
     */
    public static boolean isEmpty(byte[] col) {
        return col == null || col.length == 0;
    }

    public static int sizeOf(byte[] col) {
        return col == null ? 0 : col.length;
    }

    public static boolean isEmpty(char[] col) {
        return col == null || col.length == 0;
    }

    public static int sizeOf(char[] col) {
        return col == null ? 0 : col.length;
    }

    public static boolean isEmpty(short[] col) {
        return col == null || col.length == 0;
    }

    public static int sizeOf(short[] col) {
        return col == null ? 0 : col.length;
    }

    public static boolean isEmpty(int[] col) {
        return col == null || col.length == 0;
    }

    public static int sizeOf(int[] col) {
        return col == null ? 0 : col.length;
    }

    public static boolean isEmpty(long[] col) {
        return col == null || col.length == 0;
    }

    public static int sizeOf(long[] col) {
        return col == null ? 0 : col.length;
    }

    public static boolean isEmpty(float[] col) {
        return col == null || col.length == 0;
    }

    public static int sizeOf(float[] col) {
        return col == null ? 0 : col.length;
    }

    public static boolean isEmpty(double[] col) {
        return col == null || col.length == 0;
    }

    public static int sizeOf(double[] col) {
        return col == null ? 0 : col.length;
    }

    public static boolean isEmpty(boolean[] col) {
        return col == null || col.length == 0;
    }

    public static int sizeOf(boolean[] col) {
        return col == null ? 0 : col.length;
    }

    public static boolean isEmpty(Object[] col) {
        return col == null || col.length == 0;
    }

    public static int sizeOf(Object[] col) {
        return col == null ? 0 : col.length;
    }

    public static boolean isEmpty(Collection col) {
        return col == null || col.isEmpty();
    }

    public static int sizeOf(Collection col) {
        return col == null ? 0 : col.size();
    }

    public static boolean isEmpty(Map col) {
        return col == null || col.isEmpty();
    }

    public static int sizeOf(Map col) {
        return col == null ? 0 : col.size();
    }

    public static <K, V> Map<K, V> newMap() {
        // Capacity 0 is only the initial size; the map still grows as entries are added.
        return newMap(0);
    }

    public static <T> Set<T> newSet() {
        return newSet(0);
    }

    public static <K, V> Map<K, V> newMap(int capacity) {
        // ArrayMap and ArraySet keep entries in compact hash-sorted arrays and find keys by binary
        // search. Callers see the same Map or Set interface on either path, but iteration order
        // may differ between the two kinds.
        return Build.VERSION.SDK_INT >= 23 ? new ArrayMap(capacity) : new HashMap(capacity);
    }

    public static <T> Set<T> newSet(int capacity) {
        return Build.VERSION.SDK_INT >= 23 ? new ArraySet(capacity) : new HashSet(capacity);
    }

    public static <K, V> void forEachEntry(Map<K, V> map, CollectionUtils.EntryVisitor<K, V> visitor) {
        // A null or empty map returns at once without calling the visitor; a visitor that always
        // returns false sees every entry.
        if (map != null && map.size() > 0) {
            Iterator<Map.Entry<K, V>> iterator = map.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<K, V> entry = iterator.next();
                // Stops at the first entry the visitor returns true for
                if (visitor.visit(entry.getKey(), entry.getValue())) {
                    break;
                }
            }
        }

    }

    public static <V> void forEachElement(Set<V> set, CollectionUtils.ElementVisitor<V> visitor) {
        if (set != null && set.size() > 0) {
            Iterator<V> iterator = set.iterator();

            // The loop tests hasNext first, then visits the next element and repeats only while
            // visit returns false. With elements a, b, c and a visitor that returns true for b, a
            // and b are visited and c is not.
            do {
                if (!iterator.hasNext()) {
                    break;
                }
            } while (!visitor.visit(iterator.next()));
        }

    }

    public static int indexOf(List list, Object here) {
        int size = sizeOf(list);
        for (int i = 0; i < size; i++) {
            // Matches by reference (==), not equals(), so an equal but distinct String is not
            // found. A null list has size 0 and gives -1.
            if (list.get(i) == here) {
                return i;
            }
        }
        return -1;
    }

    public static boolean sameElements(Collection c1, Collection c2) {
        if (c1 == c2) {
            return true;
        } else {
            // Sizes must match first. Null against an empty collection also gives true, because
            // sizeOf(null) is 0 and the size-0 branch returns true.
            int size = sizeOf(c1);
            if (size != sizeOf(c2)) {
                return false;
            } else if (size == 0) {
                return true;
            } else {
                // Checks only that each element of c1 is contained in c2, so counts of repeated
                // elements are not compared: [a, a, b] against [a, b, b] gives true.
                for (Object e : c1) {
                    if (!c2.contains(e)) {
                        return false;
                    }
                }
                return true;
            }
        }
    }

    /**
     * Returning true from visit stops the walk.
     */
    public interface ElementVisitor<V> {
        boolean visit(V value);
    }

    public interface EntryVisitor<K, V> {
        boolean visit(K key, V value);
    }
}

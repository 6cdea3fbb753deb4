/*
 * Flags start false; isAll is true only with all four set, so three of four still gives false.
 */
package unnamed;

/**
 * Which corners RoundedBitmaps rounds; the others stay square.
 */
public class CornerMask {
    public boolean topLeft;
    public boolean topRight;
    public boolean bottomRight;
    public boolean bottomLeft;

    public boolean isAll() {
        return topLeft && topRight && bottomRight && bottomLeft;
    }
}

/*
 * Holds an ad position string and a shown flag, starting as null and false. Its fields are public,
 * so the accessors and direct writes change the same state.
 */
package unnamed;

/**
 * description ：广告相关
 */
public class AdPositionState {
    public boolean isShowed = false;
    public String adPosition = null;


    public String getAdPosition() {
        return adPosition;
    }

    public boolean isShowed() {
        return isShowed;
    }

    public void setAdPosition(String position) {
        adPosition = position;
    }

    public void setShowed(boolean flag) {
        isShowed = flag;
    }
}

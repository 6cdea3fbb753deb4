/*
 * Parcelable creator for ARouterParamsBean: createFromParcel hands the whole Parcel to the bean's
 * Parcel constructor, which reads the fields back, and newArray allocates a typed array of the
 * requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.beauty.biz.bean.ARouterParamsBean;

public final class ARouterParamsBeanCreator implements Parcelable.Creator<ARouterParamsBean> {
    @Override
    public ARouterParamsBean createFromParcel(Parcel source) {
        return new ARouterParamsBean(source);
    }

    @Override
    public ARouterParamsBean[] newArray(int size) {
        return new ARouterParamsBean[size];
    }
}

/*
 * RxJava Function over ad-config response streams that keeps the AdModel it was built with. Its
 * only operation, apply, adds no mapping, filtering or error handling.
 */
package unnamed;

import com.pelvivel.base.network.response.BaseResponse;
import com.pelvivel.beauty.ad.bean.AdConfigEntity;
import com.pelvivel.beauty.ad.mvp.model.AdModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class AdConfigMapper implements Function<Observable<BaseResponse<AdConfigEntity>>, ObservableSource<BaseResponse<AdConfigEntity>>> {

    public final AdModel adModel;

    public AdConfigMapper(AdModel adModel){
        this.adModel = adModel;
    }

    @Override
    public ObservableSource<BaseResponse<AdConfigEntity>> apply(@NonNull Observable<BaseResponse<AdConfigEntity>> o) throws Exception {
        // The same Observable comes back, so subscribers see the upstream items and errors as they
        // are.
        return o;
    }
}

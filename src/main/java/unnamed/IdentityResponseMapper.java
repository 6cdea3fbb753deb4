/*
 * RxJava transformer for streams of BaseResponse lists of strings that returns the upstream
 * Observable unchanged. No operator is added. The ListDataSource given at construction is kept in
 * a public field.
 */
package unnamed;

import com.pelvivel.base.network.response.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class IdentityResponseMapper implements Function<Observable<BaseResponse<List<String>>>, ObservableSource<BaseResponse<List<String>>>> {
    public final ListDataSource source;

    public IdentityResponseMapper(ListDataSource source){
        this.source = source;
    }

    @Override
    public ObservableSource<BaseResponse<List<String>>> apply(Observable<BaseResponse<List<String>>> upstream) throws Exception {
        return upstream;
    }
}

/*
 * Bridges an RxJava stream of picture paths to a FirstPictureCallBack, passing each emitted path
 * on unchanged.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class FirstPictureConsumer implements Consumer<String> {
    public final FirstPictureCallBack callBack;

    public FirstPictureConsumer(FirstPictureCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void accept(String path) {
        callBack.onFirstPicture(path);
    }
}

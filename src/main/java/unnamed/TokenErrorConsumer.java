/*
 * RxJava error consumer for token requests: it only logs the throwable's message and does not
 * rethrow.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public class TokenErrorConsumer implements Consumer<Throwable> {
    public final UpgradeManager upgradeManager;

    public TokenErrorConsumer(UpgradeManager upgradeManager) {
        this.upgradeManager = upgradeManager;
    }

    @Override
    public void accept(Throwable throwable) {
        Logger.error("lpb-->", "accept->Token相关信息请求失败" + throwable.getMessage());
    }
}

package unnamed;

public interface ContractHolder {

    interface Listener2 extends BaseListener {
    }

    public interface Callback extends BaseCallback {
    }
}

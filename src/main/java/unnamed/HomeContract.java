package unnamed;

public interface ContractHolder {

    interface Listener extends BaseListener {
    }

    public interface Callback extends BaseCallback {
    }
}

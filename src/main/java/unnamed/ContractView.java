package unnamed;

/**
 * A screen's view in the MVP contracts (what SimplePresenter works with).
 */
public interface ContractView {
}

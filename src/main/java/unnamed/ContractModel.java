package unnamed;

/**
 * A screen's model in the MVP contracts (what SimplePresenter works with).
 */
public interface ContractModel {
}

/*
 * Holds the operations list of the asset's root object; the getter returns the stored list itself.
 */
package unnamed;

import com.pelvivel.beauty.db.entity.Operations;

import java.util.List;

/** Root of the operation.json asset. */
public class OperationsWrapper {
    private List<Operations> operations;

    public List<Operations> getOperations() {
        return operations;
    }
}

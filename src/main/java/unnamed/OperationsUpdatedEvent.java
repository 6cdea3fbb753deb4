package unnamed;

/** Posted on the EventBus once LoadOperationsTask has stored the asset's operations. */
public class OperationsUpdatedEvent {
}

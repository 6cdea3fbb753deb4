/*
 * Holds one shared IoToMainTransformer; the private constructor stops the class from being
 * instantiated.
 */
package unnamed;

/**
 * The shared transformers for requests.
 */
public final class SchedulerTransformers {
    /** subscribe on io, observe on the main thread */
    public static final IoToMainTransformer IO_MAIN = IoToMainTransformer.INSTANCE;

    private SchedulerTransformers() {
    }
}

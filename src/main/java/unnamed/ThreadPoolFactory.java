package unnamed;

/**
 * ExecutorFactory under the name ThreadTools uses.
 */
public class ThreadPoolFactory extends ExecutorFactory {
}

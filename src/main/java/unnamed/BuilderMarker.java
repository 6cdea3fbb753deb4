package unnamed;

/**
 * Marks the generated builder's constructor of WelcomeComponent (dagger's private-constructor marker).
 */
public final class BuilderMarker {
    private BuilderMarker() {
    }
}

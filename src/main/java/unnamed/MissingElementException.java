/*
 * Unchecked NoSuchElementException subtype that carries an optional message and adds no behaviour
 * of its own.
 */
package unnamed;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.Nullable;

public final class MissingElementException extends NoSuchElementException {

    public MissingElementException(@Nullable String message) {
        super(message);
    }

}

/*
 * Builds a new throwable from the original's message, with the original set as its cause, and
 * returns null if construction or initCause throws.
 */
package unnamed

import java.lang.reflect.Constructor

class ExceptionCopier(val exceptionConstructor: Constructor<*>) : (Throwable) -> Throwable? {
    override fun invoke(e: Throwable): Throwable? = runCatching {
        val copy = exceptionConstructor.newInstance(e.message) as Throwable
        copy.apply { initCause(e) }
    }.getOrNull()
}

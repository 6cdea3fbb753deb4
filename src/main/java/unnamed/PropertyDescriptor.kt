/*
 * Describes a property as a callable that exposes a getter function and const and lateinit flags,
 * with holders linking back to their property.
 */
package unnamed

import kotlin.reflect.KCallable
import kotlin.reflect.KFunction

interface PropertyDescriptor<V> : KCallable<V> {

    val getter: PropertyGetter<V>

    @SinceKotlin("1.1")
    val isConst: Boolean

    @SinceKotlin("1.1")
    val isLateinit: Boolean

    interface PropertyHolder<V>  {
        fun property(): PropertyDescriptor<V>
    }

    interface PropertyGetter<V>: PropertyHolder<V>, KFunction<V>
}

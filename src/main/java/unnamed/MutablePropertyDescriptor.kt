/*
 * Extends PropertyDescriptor with a setter that is both a PropertyHolder and a callable KFunction
 * returning Unit.
 */
package unnamed

import kotlin.reflect.KFunction

/**
 * 属性描述符接口
 */
interface MutablePropertyDescriptor<V> : PropertyDescriptor<V> {
    val setter: Setter<V>

    /**
     * 属性值设置器。
     */
    interface Setter<V> : PropertyDescriptor.PropertyHolder<V>, KFunction<Unit>
}

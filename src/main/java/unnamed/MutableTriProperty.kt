package unnamed

interface MutableTriProperty<in D, in E, V> : TriProperty<D, E, V>, Property2<V> {

    fun set(d: D, e: E, value: V)

    override val setter: Setter<D, E, V>

    /**
     * A Setter can be called directly as a function of (d, e, value).
     */
    interface Setter<in D, in E, V> : Property2.Setter<V>, Function3<D, E, V, Unit>

}

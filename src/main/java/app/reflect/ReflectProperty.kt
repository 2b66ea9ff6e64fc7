package app.reflect

/**
 * Represents a property.
 *
 * @param V property type (value type)
 */
interface ReflectProperty<out V> : ReflectCallable<V> {
    /**
     * Returns `true` if this property has been marked as `const`, `false` otherwise.
     */
    val isConst: Boolean

    /**
     * Returns `true` if this property has been marked as `lateinit`, `false` otherwise.
     */
    val isLateinit: Boolean

    /**
     * Represents the getter of this property.
     */
    interface Accessor<out V> : kotlin.reflect.KProperty.Accessor<V>
}

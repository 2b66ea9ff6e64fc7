package app.reflect

/**
 * Represents a property whose value can be read by invoking it.
 *
 * @param V property type (value type)
 */
interface ReflectPropertyGetter<out V> : ReflectProperty<V>, () -> V {

    /**
     * Represents the getter of this property.
     */
    interface Getter<out V> : ReflectProperty.Accessor<V>, () -> V
    /**
     * Holds the getter of this property.
     */
    val getter: Getter<V>

    /**
     * The delegate of this property, if any.
     */
    val delegate: Any?
}

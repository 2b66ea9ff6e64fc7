package app.reflect

/**
 * Represents a `var` property, that is a property which can be mutated. It provides the [setter] which is an object
 * which can be used to set the property for which it is requested.
 */
interface ReflectMutableProperty<V> : ReflectPropertyGetter<V>, ReflectProperty<V> {
    /**
     * Represents the setter of this property: an object which can be used to set the property for which it is requested.
     */
    interface Setter<in V> : app.reflect.PropertySetter<V>, (V) -> Unit

    /**
     * Returns the setter which can be used to set the value of the property.
     */
    val setter: Setter<V>
}

package app.reflect

/**
 * Represents the setter of a property.
 */
interface PropertySetter<in V> : kotlin.reflect.KProperty.Accessor<Unit>

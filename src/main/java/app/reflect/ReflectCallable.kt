package app.reflect

import kotlin.reflect.KParameter as ReflectParameter
import kotlin.reflect.KType as ReflectType

/**
 * Represents a callable element.
 *
 * @param R the return type
 */
interface ReflectCallable<out R> : kotlin.reflect.KAnnotatedElement {
    /**
     * Returns a list of [ReflectParameter] objects representing all the parameters of this callable.
     */
    val parameters: List<ReflectParameter>

    /**
     * Returns the return type of this callable.
     */
    val returnType: ReflectType

    /**
     * Returns the type parameters of this callable.
     */
    val typeParameters: List<Any>

    /**
     * Returns a [ReflectVisibility] instance representing the visibility of this callable.
     */
    val visibility: ReflectVisibility

    /**
     * Returns `true` if this callable has been marked as `final`, `false` otherwise.
     */
    val isFinal: Boolean

    /**
     * Returns `true` if this callable has been marked as `open`, `false` otherwise.
     */
    val isOpen: Boolean

    /**
     * Returns `true` if this callable has been marked as `abstract`, `false` otherwise.
     */
    val isAbstract: Boolean

    /**
     * Returns `true` if this function has been marked as `suspend`.
     */
    val isSuspend: Boolean

    /**
     * Calls this callable with the specified arguments.
     */
    fun call(vararg args: Any?): R

    /**
     * Calls this callable with the specified arguments using the map to associate parameters with their values.
     */
    fun callBy(args: Map<ReflectParameter, Any?>): R
}

/*
 * Converts between Kotlin and Java class objects. toWrapperClass maps a KClass whose Java class is
 * primitive to its boxed wrapper and returns non-primitive classes unchanged. toKClass goes the
 * other way through Reflection.
 */
@file:JvmName("ClassUtils")

package reflect

import kotlin.reflect.KClass
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection

@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.toWrapperClass(): Class<T> {
    // This reads the underlying Java class directly; for Int::class it is the primitive int class.
    var systemType = (this as ClassBasedDeclarationContainer).jClass
    if (systemType.isPrimitive) { //  检查 Class 类型
        // The match is on the primitive's name: "int" becomes java.lang.Integer, so an Int KClass
        // yields Integer rather than int.
        when (systemType.name) { //  转换成包装类型
            "double" -> {
                systemType = Double::class.javaObjectType
            };
            "int" -> {
                systemType = Integer::class.javaObjectType
            };
            "byte" -> {
                systemType = Byte::class.javaObjectType
            };
            "char" -> {
                systemType = Character::class.javaObjectType
            };
            "long" -> {
                systemType = Long::class.javaObjectType
            };
            "void" -> {
                systemType = Void::class.javaObjectType
            };
            "boolean" -> {
                systemType = Boolean::class.javaObjectType
            };
            "float" -> {
                systemType = Float::class.javaObjectType
            };
            "short" -> {
                systemType = Short::class.javaObjectType
            };
        }
    }
    return (systemType as Class<T>)
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> Class<T>.toKClass(): KClass<T> {

    return Reflection.getOrCreateKotlinClass(this) as KClass<T>
}

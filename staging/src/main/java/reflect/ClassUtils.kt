@file:JvmName("ClassUtils")

package reflect

import app.reflect.c_2
import kotlin.jvm.internal.d_2
import kotlin.jvm.internal.v_2

@Suppress("UNCHECKED_CAST")
fun <T : Any> c_2<T>.toWrapperClass(): Class<T> {
    var systemType = (this as d_2).a()
    if (systemType.isPrimitive) { //  检查 Class 类型
        when (systemType.name) { //  转换成包装类型
            "double" -> {
                systemType = java.lang.Double::class.java
            };
            "int" -> {
                systemType = java.lang.Integer::class.java
            };
            "byte" -> {
                systemType = java.lang.Byte::class.java
            };
            "char" -> {
                systemType = java.lang.Character::class.java
            };
            "long" -> {
                systemType = java.lang.Long::class.java
            };
            "void" -> {
                systemType = java.lang.Void::class.java
            };
            "boolean" -> {
                systemType = java.lang.Boolean::class.java
            };
            "float" -> {
                systemType = java.lang.Float::class.java
            };
            "short" -> {
                systemType = java.lang.Short::class.java
            };
        }
    }
    return (systemType as Class<T>)
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> Class<T>.toKClass(): c_2<T> {

    return v_2.b(this) as c_2<T>
}

package router

import android.content.Context
import annotations.Param
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import io.reactivex.Observable
import java.lang.reflect.Proxy

/**
 * Turns a call on a route interface (IApp, IGaode, ...) into a call of the component of the same
 * name: the method names the action and each @Param argument is passed under its key.
 */
class Router private constructor() {
    private var context: Context? = null

    fun with(context: Context): Router = apply { this.context = context }

    @Suppress("UNCHECKED_CAST")
    fun <T> create(service: Class<T>): T =
        Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, method, args ->
            val builder = CC.obtainBuilder(service.simpleName).setActionName(method.name)
            context?.let { builder.setContext(it) }
            method.parameterAnnotations.forEachIndexed { i, annotations ->
                annotations.filterIsInstance<Param>().firstOrNull()?.let { builder.addParam(it.value, args[i]) }
            }
            Observable.fromCallable<CCResult> { builder.build().call() }
        } as T

    companion object {
        @JvmStatic
        fun getInstance(): Router = Router()

        @JvmStatic
        fun get(): Router = Router()
    }
}

package extension

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent

/**
 * Answers a call with this component's method named after the action: it takes the CC first, then
 * the call's parameters in the order they were added.
 */
fun IComponent.call(cc: CC): Boolean {
    val method = javaClass.methods.firstOrNull {
        it.name == cc.actionName && it.parameterTypes.firstOrNull() == CC::class.java &&
                it.parameterTypes.size == cc.params.size + 1
    }
    if (method == null) {
        CC.sendCCResult(cc.callId, CCResult.error("no action ${cc.actionName} in $name"))
        return false
    }
    return method.invoke(this, cc, *cc.params.values.toTypedArray()) as Boolean
}

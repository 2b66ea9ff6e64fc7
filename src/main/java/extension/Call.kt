package extension

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import kotlin.reflect.full.memberFunctions

/**
 * Answers a call with this component's function named after the action: it takes the CC first,
 * then each of the call's params under its own parameter name.
 */
fun IComponent.call(cc: CC): Boolean {
    val function = this::class.memberFunctions.firstOrNull {
        it.name == cc.actionName && it.parameters.size == cc.params.size + 2
    }
    if (function == null) {
        CC.sendCCResult(cc.callId, CCResult.error("no action ${cc.actionName} in $name"))
        return false
    }
    val args = function.parameters.drop(2).map { cc.params[it.name] }
    return function.call(this, cc, *args.toTypedArray()) as Boolean
}

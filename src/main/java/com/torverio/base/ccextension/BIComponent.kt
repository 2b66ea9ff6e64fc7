package com.torverio.base.ccextension

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.IComponent
import extension.call

abstract class BIComponent : IComponent {
    // Component name is "I" followed by the class name without its first two characters
    override fun getName(): String? {
        val className = javaClass.simpleName
        // For example, a class named BIHome yields IHome; a simple name shorter than two
        // characters throws.
        return String.format("I%s", className.substring(2))
    }

    override fun onCall(cc: CC): Boolean = call(cc)
}

// Stand-in for CC (com.billy.cc.core.component, not served): the result of a component call.
package com.billy.cc.core.component;

public class CCResult {
    private final boolean success;

    private CCResult(boolean success) {
        this.success = success;
    }

    public static CCResult success() {
        return new CCResult(true);
    }

    public boolean isSuccess() {
        return success;
    }
}

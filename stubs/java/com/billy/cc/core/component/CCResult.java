// Stand-in for CC (com.billy.cc.core.component, not served): the result of a component call.
package com.billy.cc.core.component;

public class CCResult {
    private final boolean success;
    private final String errorMessage;

    private CCResult(boolean success, String errorMessage) {
        this.success = success;
        this.errorMessage = errorMessage;
    }

    public static CCResult success() {
        return new CCResult(true, null);
    }

    public static CCResult error(String message) {
        return new CCResult(false, message);
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isSuccess() {
        return success;
    }
}

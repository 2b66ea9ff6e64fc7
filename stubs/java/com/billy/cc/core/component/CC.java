// Stand-in for CC (com.billy.cc.core.component, not served): the component bus that the app's
// route components answer on. Only the members the app calls.
package com.billy.cc.core.component;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CC {
    private static boolean debug;
    private static boolean verboseLog;
    private static final Map<String, IComponent> components = new HashMap<>();
    private static final Map<String, CCResult> results = new HashMap<>();
    private final String callId;
    private final Context context;
    private String componentName;
    private String actionName;
    private final Map<String, Object> params = new LinkedHashMap<>();

    public CC(Context context, String callId) {
        this.context = context;
        this.callId = callId;
    }

    public static synchronized void registerComponent(IComponent component) {
        components.put(component.getName(), component);
    }

    public static Builder obtainBuilder(String componentName) {
        return new Builder(componentName);
    }

    /** Runs the call on this thread; the component answers through sendCCResult. */
    public CCResult call() {
        IComponent component;
        synchronized (CC.class) {
            component = components.get(componentName);
        }
        if (component == null) return CCResult.error("component not found: " + componentName);
        component.onCall(this);
        CCResult result;
        synchronized (CC.class) {
            result = results.remove(callId);
        }
        return result != null ? result : CCResult.error("no result from " + componentName + "." + actionName);
    }

    public String getActionName() {
        return actionName;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    @SuppressWarnings("unchecked")
    public <T> T getParamItem(String key) {
        return (T) params.get(key);
    }

    public static class Builder {
        private final String componentName;
        private Context context;
        private String actionName;
        private final Map<String, Object> params = new LinkedHashMap<>();

        Builder(String componentName) {
            this.componentName = componentName;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setActionName(String actionName) {
            this.actionName = actionName;
            return this;
        }

        public Builder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public CC build() {
            CC cc = new CC(context, UUID.randomUUID().toString());
            cc.componentName = componentName;
            cc.actionName = actionName;
            cc.params.putAll(params);
            return cc;
        }
    }

    public static void enableDebug(boolean enable) {
        debug = enable;
    }

    public static void enableVerboseLog(boolean enable) {
        verboseLog = enable;
    }

    public static synchronized void sendCCResult(String callId, CCResult result) {
        results.put(callId, result);
    }

    public String getCallId() {
        return callId;
    }

    public Context getContext() {
        return context;
    }
}

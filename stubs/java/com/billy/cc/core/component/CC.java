// Stand-in for CC (com.billy.cc.core.component, not served): the component bus that the app's
// route components answer on. A call names a component and an action, carries params, and ends
// when the component sends its result. CC's build plugin, which registers the components, is not
// here: a component is registered with registerComponent.
package com.billy.cc.core.component;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class CC {
    private static boolean debug;
    private static boolean verboseLog;
    private static final Map<String, IComponent> components = new HashMap<>();
    private static final Map<String, CC> running = new HashMap<>();
    private static int lastCallId;

    private final Context context;
    private final String componentName;
    private final String actionName;
    private final Map<String, Object> params;
    private String callId;
    private CCResult result;
    private IComponentCallback callback;

    private CC(Builder builder) {
        context = builder.context;
        componentName = builder.componentName;
        actionName = builder.actionName;
        params = builder.params;
    }

    public static void enableDebug(boolean enable) {
        debug = enable;
    }

    public static void enableVerboseLog(boolean enable) {
        verboseLog = enable;
    }

    public static void registerComponent(IComponent component) {
        components.put(component.getName(), component);
    }

    public static Builder obtainBuilder(String componentName) {
        return new Builder(componentName);
    }

    /** Ends the call callId with result; the caller's callback, if any, hears it. */
    public static void sendCCResult(String callId, CCResult result) {
        CC cc = running.remove(callId);
        if (cc == null) return;
        cc.result = result;
        if (cc.callback != null) cc.callback.onResult(cc, result);
    }

    /** Runs the call; the result, or an error when the component sent none before returning. */
    public CCResult call() {
        start();
        if (result != null) return result;
        running.remove(callId);
        return CCResult.error(CCResult.CODE_ERROR_CALLBACK_NOT_INVOKED, "the component sent no result");
    }

    /** Runs the call; callback hears the result whenever the component sends it. */
    public String callAsync(IComponentCallback callback) {
        this.callback = callback;
        start();
        return callId;
    }

    private void start() {
        callId = String.valueOf(++lastCallId);
        IComponent component = components.get(componentName);
        running.put(callId, this);
        if (component == null) {
            sendCCResult(callId, CCResult.error(CCResult.CODE_ERROR_NO_COMPONENT_FOUND, "no component " + componentName));
        } else {
            component.onCall(this);
        }
    }

    public String getCallId() {
        return callId;
    }

    public Context getContext() {
        return context;
    }

    public String getComponentName() {
        return componentName;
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
        private final Map<String, Object> params = new HashMap<>();

        private Builder(String componentName) {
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

        public Builder setParams(Map<String, Object> params) {
            this.params.clear();
            this.params.putAll(params);
            return this;
        }

        public Builder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public CC build() {
            return new CC(this);
        }
    }
}

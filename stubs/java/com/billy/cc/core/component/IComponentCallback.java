// Stand-in for CC (com.billy.cc.core.component, not served): hears an asynchronous call's result.
package com.billy.cc.core.component;

public interface IComponentCallback {
    void onResult(CC cc, CCResult result);
}

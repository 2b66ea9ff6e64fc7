// Stand-in for CC (com.billy.cc.core.component, not served): a component that answers calls by name.
package com.billy.cc.core.component;

public interface IComponent {
    String getName();

    boolean onCall(CC cc);
}

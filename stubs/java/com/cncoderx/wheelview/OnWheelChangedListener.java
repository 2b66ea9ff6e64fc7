// Stand-in for wheelview (com.cncoderx.wheelview, not served): told when the chosen entry changes.
package com.cncoderx.wheelview;

public interface OnWheelChangedListener {
    void onChanged(WheelView view, int oldIndex, int newIndex);
}

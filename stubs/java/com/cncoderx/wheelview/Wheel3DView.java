// Stand-in for wheelview (com.cncoderx.wheelview, not served): the 3D-looking wheel, drawn flat here.
package com.cncoderx.wheelview;

import android.content.Context;
import android.util.AttributeSet;

public class Wheel3DView extends WheelView {
    public Wheel3DView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

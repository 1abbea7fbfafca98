/*
 * A LinearLayout that is laid out vertically whichever constructor builds it.
 */
package com.yy.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Vertical root container of the tool screens.
 */
public class CommonTitleBgView extends LinearLayout {

    public CommonTitleBgView(Context context) {
        // Each shorter constructor chains to the three-argument one, so the orientation is set on
        // every path.
        this(context, null);
    }

    public CommonTitleBgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This runs after super has read the XML attributes, so it overrides any orientation given
        // there.
        setOrientation(VERTICAL);
    }
}

package com.zero.magicshow.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the photo-filter library's drawing layer (com.zero.magicshow), which no registry
 * serves: a plain view.
 */
public class GraffitiView extends View {

    public GraffitiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

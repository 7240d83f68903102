package com.zero.magicshow.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zero.magicshow.b.b.c.b;

/**
 * Stand-in for the photo-filter library's image view (com.zero.magicshow), which no registry
 * serves: a plain image view that keeps the filter it is given and renders none.
 */
public class MagicImageView extends AppCompatImageView {

    private b filter;

    public MagicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFilter(b filter) {
        this.filter = filter;
    }

    public b getFilter() {
        return filter;
    }
}

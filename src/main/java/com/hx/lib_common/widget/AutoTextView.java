/*
 * An AppCompatTextView with no added behaviour, built only through XML inflation with attributes.
 */
package com.hx.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoTextView extends AppCompatTextView {
    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

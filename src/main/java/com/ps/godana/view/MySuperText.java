package com.ps.godana.view;

import android.content.Context;
import android.util.AttributeSet;

import com.allen.library.SuperTextView;

/**
 * The app's detail row: a left label set in the layout and a right text set with setRightString.
 */
public class MySuperText extends SuperTextView {

    public MySuperText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

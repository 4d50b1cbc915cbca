/*
 * Adds a scale effect to the parent's color transition for a pager title: it grows toward full
 * size as its page is entered and shrinks to minScale as it is left.
 */
package com.fh.component.alliance.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView
{
    private float minScale = 0.98f;

    public ScaleTransitionPagerTitleView(Context context)
    {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight)
    {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // With minScale 0.98 and enterPercent 0.5 the scale is 0.98 + 0.02 × 0.5 = 0.99.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight)
    {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
    }

    public float getMinScale()
    {
        return minScale;
    }

    public void setMinScale(float minScale)
    {
        // Takes effect at the next onEnter or onLeave call.
        this.minScale = minScale;
    }
}

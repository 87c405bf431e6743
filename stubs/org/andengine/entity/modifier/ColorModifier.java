// Stand-in for AndEngine.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.color.Color;

public class ColorModifier {
    private final float mDuration;
    private final Color mFrom;
    private final Color mTo;
    private float mElapsed;

    public ColorModifier(float pDuration, Color pFrom, Color pTo) {
        mDuration = pDuration;
        mFrom = pFrom;
        mTo = pTo;
    }

    /** Returns the seconds left over once it has run its duration, else -1. */
    float onUpdate(float pSecondsElapsed, Entity pEntity) {
        mElapsed += pSecondsElapsed;
        float t = Math.min(mElapsed / mDuration, 1);
        pEntity.setColor(new Color(mFrom.red + (mTo.red - mFrom.red) * t,
                mFrom.green + (mTo.green - mFrom.green) * t, mFrom.blue + (mTo.blue - mFrom.blue) * t));
        // AndEngine's modifiers report the seconds they consumed, not the seconds left over.
        return t < 1 ? -1 : mElapsed - mDuration;
    }
}

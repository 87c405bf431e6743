// Stand-in for AndEngine.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/**
 * Unlike AndEngine's version, this one accepts only ColorModifier steps.
 */
public class SequenceEntityModifier {
    private final ColorModifier[] mModifiers;
    private int mCurrent;

    public SequenceEntityModifier(ColorModifier... pModifiers) {
        mModifiers = pModifiers;
    }

    /** Returns true once the last modifier has run its duration. */
    public boolean onUpdate(float pSecondsElapsed, Entity pEntity) {
        while (mCurrent < mModifiers.length) {
            pSecondsElapsed = mModifiers[mCurrent].onUpdate(pSecondsElapsed, pEntity);
            if (pSecondsElapsed < 0) {
                return false;
            }
            mCurrent++;
        }
        return true;
    }
}

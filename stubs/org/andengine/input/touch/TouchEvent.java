// Stand-in for AndEngine.
package org.andengine.input.touch;

import android.view.MotionEvent;

/** In camera coordinates; a pointer's down or up counts as a down or up. */
public class TouchEvent {
    private final float mX;
    private final float mY;
    private final int mAction;
    private final MotionEvent mMotionEvent;

    /**
     * Takes no pointer ID and reads the action from pMotionEvent; AndEngine's pooled TouchEvent is
     * given both.
     */
    public TouchEvent(float pX, float pY, MotionEvent pMotionEvent) {
        mX = pX;
        mY = pY;
        mMotionEvent = pMotionEvent;
        int action = pMotionEvent.getActionMasked();
        mAction = action == MotionEvent.ACTION_POINTER_DOWN ? MotionEvent.ACTION_DOWN
                : action == MotionEvent.ACTION_POINTER_UP ? MotionEvent.ACTION_UP : action;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public int getAction() {
        return mAction;
    }

    public boolean isActionDown() {
        return mAction == MotionEvent.ACTION_DOWN;
    }

    public boolean isActionMove() {
        return mAction == MotionEvent.ACTION_MOVE;
    }

    public boolean isActionUp() {
        return mAction == MotionEvent.ACTION_UP;
    }

    public MotionEvent getMotionEvent() {
        return mMotionEvent;
    }
}

// Stand-in for AndEngine.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

/** Hands a touch to the areas under it until one takes it, else to its listener. */
public class Scene extends Entity {
    private final List<Sprite> mTouchAreas = new ArrayList<Sprite>();
    private IOnSceneTouchListener mListener;
    private boolean mFrontToBack;
    private boolean mBinding;
    private Sprite mBound;

    public void setOnAreaTouchTraversalFrontToBack() {
        mFrontToBack = true;
    }

    public void setOnSceneTouchListener(IOnSceneTouchListener pListener) {
        mListener = pListener;
    }

    /**
     * Ignored here; AndEngine draws the given background.
     */
    public void setBackground(Background pBackground) {
    }

    public void setBackgroundEnabled(boolean pEnabled) {
    }

    public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) {
        mBinding = pEnabled;
    }

    public void registerTouchArea(Sprite pArea) {
        mTouchAreas.add(pArea);
    }

    public void unregisterTouchArea(Sprite pArea) {
        mTouchAreas.remove(pArea);
    }

    public boolean onSceneTouchEvent(TouchEvent pEvent) {
        Sprite bound = mBound;
        if (pEvent.isActionUp()) {
            mBound = null;
        }
        if (bound != null && !pEvent.isActionDown()) {
            return touch(bound, pEvent) || mListener.onSceneTouchEvent(this, pEvent);
        }
        List<Sprite> areas = new ArrayList<Sprite>(mTouchAreas);
        for (int i = 0; i < areas.size(); i++) {
            Sprite area = areas.get(mFrontToBack ? areas.size() - 1 - i : i);
            if (area.contains(pEvent.getX(), pEvent.getY()) && touch(area, pEvent)) {
                if (mBinding && pEvent.isActionDown()) {
                    mBound = area;
                }
                return true;
            }
        }
        // A listener must be set before touches arrive, as it is called without a null check;
        // AndEngine's Scene returns false when none is set.
        return mListener.onSceneTouchEvent(this, pEvent);
    }

    private static boolean touch(Sprite pArea, TouchEvent pEvent) {
        return pArea.onAreaTouched(pEvent, pEvent.getX() - pArea.getSceneX(), pEvent.getY() - pArea.getSceneY());
    }
}

// Stand-in for AndEngine.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
    private final ITextureRegion mRegion;

    public Sprite(float pX, float pY, ITextureRegion pRegion, VertexBufferObjectManager pManager) {
        setPosition(pX, pY);
        mRegion = pRegion;
    }

    public float getWidth() {
        return mRegion.getWidth();
    }

    public float getHeight() {
        return mRegion.getHeight();
    }

    public boolean contains(float pX, float pY) {
        float x = pX - getSceneX();
        float y = pY - getSceneY();
        // Tests the unrotated rectangle only; AndEngine's hit test also accounts for rotation and
        // scale.
        return x >= 0 && x < getWidth() && y >= 0 && y < getHeight();
    }

    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        return false;
    }
}

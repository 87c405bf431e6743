// Stand-in for AndEngine.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class TiledSprite extends Sprite {
    private int mTileIndex;

    public TiledSprite(float pX, float pY, ITiledTextureRegion pRegion, VertexBufferObjectManager pManager) {
        super(pX, pY, pRegion, pManager);
    }

    public int getCurrentTileIndex() {
        return mTileIndex;
    }

    public void setCurrentTileIndex(int pTileIndex) {
        // Only stored here; AndEngine also switches the drawn tile.
        mTileIndex = pTileIndex;
    }
}

/*
 * Toggles multiTouchPlay on each down touch and shows the matching tile. The test shows that while
 * it is on, an earlier note keeps ringing when another key is played.
 */
package tr.com.aldato.alper.professionalkemenche;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class LongPlayButton extends TiledSprite {

    public LongPlayButton(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
                          VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            GameResources.multiTouchPlay = !GameResources.multiTouchPlay;
            // Tile 0 is ON, tile 1 OFF.
            setCurrentTileIndex(GameResources.multiTouchPlay ? 0 : 1);
        }
        // The up touch is consumed too, so a tap toggles only once.
        return true;
    }
}

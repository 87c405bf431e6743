/*
 * Toolbar button whose down touch starts playback of the current recording from time 0 through
 * GameTimer.play, which also ends any recording in progress.
 */
package tr.com.aldato.alper.professionalkemenche.recorder;

import android.app.Activity;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.professionalkemenche.GameResources;

public class PlaySprite extends Sprite {

    public PlaySprite(float pX, float pY, ITextureRegion pTextureRegion,
                      VertexBufferObjectManager pVertexBufferObjectManager, Activity activity) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            // GameResources.gameTimer must be set before the first touch. Pressing again restarts
            // playback from the beginning.
            GameResources.gameTimer.play();
        }
        return true;
    }
}

/*
 * Each down touch toggles GameResources.turned, moves every listed sprite to its mirror position
 * in the 800-unit-wide world and rotates this button to show the new state.
 */
package tr.com.aldato.alper.professionalkemenche;

import android.app.Activity;

import java.util.List;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Mirrors the sprites of its list; MainActivity mirrors touch x to match.
 */
public class ChangeScreenSprite extends Sprite {
    /**
     * Held by reference, not copied, so sprites added to the caller's list later are mirrored too.
     */
    private List<Sprite> mList;

    public ChangeScreenSprite(float pX, float pY, ITextureRegion pTextureRegion,
                              VertexBufferObjectManager pVertexBufferObjectManager, Activity activity,
                              Scene scene, List<Sprite> list) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        mList = list;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            GameResources.turned = !GameResources.turned;
            for (Sprite sprite : mList) {
                // Mirroring keeps the width: a sprite at x 4 of width 53 moves to 800 - 4 - 53 =
                // 743, and a second tap brings it back to 4.
                sprite.setPosition(800 - sprite.getX() - sprite.getWidth(), sprite.getY());
            }
            // Set after the toggle so the rotation matches the new state: 0 while turned, 180 when
            // not.
            setRotation(GameResources.turned ? 0 : 180);
        }
        return true;
    }
}

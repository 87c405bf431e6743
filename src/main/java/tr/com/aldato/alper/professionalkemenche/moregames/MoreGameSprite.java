/*
 * Button that opens the more-games pop-up. A down touch moves the pop-up to 0,0, shows it, sets
 * adScene and unregisters the listed sprites, so the toolbar and keys ignore touches until
 * MoreGameEntity's close button registers them again.
 */
package tr.com.aldato.alper.professionalkemenche.moregames;

import java.util.List;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.professionalkemenche.GameResources;
import tr.com.aldato.alper.professionalkemenche.ResourceManager;

public class MoreGameSprite extends Sprite {
    private MoreGameEntity mPopUp;
    private Scene mScene;
    private List<Sprite> mList;

    public MoreGameSprite(float pX, float pY, VertexBufferObjectManager pVertexBufferObjectManager,
                          MoreGameEntity popUp, Scene scene, List<Sprite> list) {
        super(pX, pY, ResourceManager.getInstance().mMoreRegion, pVertexBufferObjectManager);
        mPopUp = popUp;
        mScene = scene;
        mList = list;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            mPopUp.setPosition(0, 0);
            mPopUp.setVisible(true);
            GameResources.adScene = true;
            // If this button is not in the list, it stays touchable while the pop-up is open, and
            // tapping it again repeats the same steps.
            for (Sprite sprite : mList) {
                mScene.unregisterTouchArea(sprite);
            }
        }
        return true;
    }
}

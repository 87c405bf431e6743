/*
 * Builds the more-games pop-up: a background, one store icon per more_games entry and a close
 * button, all registered as touch areas on the given scene. MoreGameSprite opens it by moving it
 * to 0,0, showing it and unregistering the listed sprites. The close button reverses that: it
 * parks the pop-up at x -800, hides it and registers the list again. GameResources.adScene records
 * which state is current.
 */
package tr.com.aldato.alper.professionalkemenche.moregames;

import android.app.Activity;

import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.professionalkemenche.AdsFreeSprite;
import tr.com.aldato.alper.professionalkemenche.GameResources;
import tr.com.aldato.alper.professionalkemenche.R;
import tr.com.aldato.alper.professionalkemenche.ResourceManager;

public class MoreGameEntity extends Entity {

    public MoreGameEntity(VertexBufferObjectManager pVertexBufferObjectManager, final Scene scene,
                          final List<Sprite> list, final Activity activity) {
        attachChild(new Sprite(0, 0, ResourceManagerMoreGames.getInstance().mBackgroundRegion, pVertexBufferObjectManager));
        // The entries are package names. Entry i also needs mAppIconRegions[i], so
        // loadAppIconTextures, which sizes that array from the same list, must run first.
        final String[] games = activity.getResources().getStringArray(R.array.more_games);
        for (int i = 0; i < games.length; i++) {
            // Kept in a final local so that each icon's listener holds its own name.
            final String game = games[i];
            // Icons step 230 units to the right: icon 0 starts at x 110, icon 1 at 340 and icon 2
            // at 570.
            Sprite icon = new Sprite(110 + i * 230, 180, ResourceManagerMoreGames.getInstance().mAppIconRegions[i], pVertexBufferObjectManager) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionDown()) {
                        AdsFreeSprite.openStore(activity, game);
                    }
                    return true;
                }
            };
            attachChild(icon);
            scene.registerTouchArea(icon);
        }
        Sprite close = new Sprite(740, 10, ResourceManager.getInstance().mBackRegion, pVertexBufferObjectManager) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    // The icons and the close button stay registered, so moving the pop-up off
                    // screen keeps them out of reach of touches on the visible area.
                    MoreGameEntity.this.setPosition(-800, 0);
                    MoreGameEntity.this.setVisible(false);
                    GameResources.adScene = false;
                    // Registers again the sprites that MoreGameSprite unregistered, so both must
                    // be given the same list.
                    for (Sprite sprite : list) {
                        scene.registerTouchArea(sprite);
                    }
                }
                return true;
            }
        };
        attachChild(close);
        scene.registerTouchArea(close);
    }
}

/*
 * A touchable sprite that opens the store page named by the ads_free_id string. openStore is
 * static so that the more-games pop-up can open its own package names through it.
 */
package tr.com.aldato.alper.professionalkemenche;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AdsFreeSprite extends Sprite {
    private Activity mActivity;

    public AdsFreeSprite(float pX, float pY, ITextureRegion pTextureRegion,
                         VertexBufferObjectManager pVertexBufferObjectManager, Activity activity) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        mActivity = activity;
    }

    public static void openStore(Activity activity, String packageName) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            openStore(mActivity, mActivity.getString(R.string.ads_free_id));
        }
        // Every touch phase is claimed, but only the down action opens the store, so one tap opens
        // it once.
        return true;
    }
}

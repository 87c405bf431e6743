/*
 * Lets the user pick a saved recording and make it the current one. A down touch runs on the UI
 * thread, which dialogs need. It lists the directory that SaveSprite writes to, sorted by name,
 * and reads the chosen file into GameResources.liste, where GameTimer's playback finds it.
 */
package tr.com.aldato.alper.professionalkemenche.recorder;

import android.app.Activity;
import android.app.AlertDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Arrays;
import java.util.List;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.professionalkemenche.GameResources;

public class ListSprite extends Sprite {
    private Activity mActivity;

    public ListSprite(float pX, float pY, ITextureRegion pTextureRegion,
                      VertexBufferObjectManager pVertexBufferObjectManager, Activity activity) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        mActivity = activity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            mActivity.runOnUiThread(() -> {
                final File dir = SaveSprite.recordingsDir(mActivity);
                final String[] names = dir.list();
                // File.list gives no fixed order, so the sort makes it alphabetical: saves named b
                // and then a are shown as a, b.
                Arrays.sort(names);
                new AlertDialog.Builder(mActivity).setTitle("Recordings")
                        .setItems(names, (dialog, which) -> load(new File(dir, names[which]))).show();
            });
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private void load(File file) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // Replaces the list object instead of filling the old one. An IOException or
            // ClassNotFoundException leaves the current list as it was and only prints the stack
            // trace.
            GameResources.liste = (List<NotaDomain>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Saves the current recording under a name the user types. A down touch opens a dialog on the UI
 * thread. Its Save button trims the text and serializes GameResources.liste into the app's private
 * recordings directory, which ListSprite reads through recordingsDir.
 */
package tr.com.aldato.alper.professionalkemenche.recorder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.professionalkemenche.GameResources;

public class SaveSprite extends Sprite {
    private Activity mActivity;

    public SaveSprite(float pX, float pY, ITextureRegion pTextureRegion,
                      VertexBufferObjectManager pVertexBufferObjectManager, Activity activity) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        mActivity = activity;
    }

    static File recordingsDir(Context context) {
        // getDir creates the directory when it is missing, so either save or list can run first.
        return context.getDir("recordings", Context.MODE_PRIVATE);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            mActivity.runOnUiThread(() -> {
                final EditText name = new EditText(mActivity);
                new AlertDialog.Builder(mActivity).setTitle("Save recording").setView(name)
                        .setPositiveButton("Save", (dialog, which) -> save(name.getText().toString().trim())).show();
            });
        }
        return true;
    }

    private void save(String name) {
        // A name of only spaces trims to empty and is refused with a toast; nothing is written.
        if (name.isEmpty()) {
            Toast.makeText(mActivity, "Type a name to save", Toast.LENGTH_SHORT).show();
            return;
        }
        // The typed name is used as the file name, so saving tune twice replaces the first file.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(recordingsDir(mActivity), name)))) {
            out.writeObject(GameResources.liste);
        } catch (IOException e) {
            // A write failure only prints the stack trace; the user sees no message.
            e.printStackTrace();
        }
    }
}

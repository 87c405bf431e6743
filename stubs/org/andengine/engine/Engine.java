// Stand-in for AndEngine.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Runs a frame every 16 ms on the main looper. */
public class Engine implements Runnable {
    private final Camera mCamera;
    private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Scene mScene;
    private long mLastFrame;

    public Engine(EngineOptions pOptions) {
        mCamera = pOptions.camera;
    }

    /**
     * Each call returns a new manager here, unlike AndEngine's Engine, which hands back the one it
     * holds.
     */
    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return new VertexBufferObjectManager();
    }

    public TextureManager getTextureManager() {
        return new TextureManager();
    }

    public SoundManager getSoundManager() {
        return new SoundManager();
    }

    public Scene getScene() {
        return mScene;
    }

    public void setScene(Scene pScene) {
        mScene = pScene;
    }

    public void registerUpdateHandler(IUpdateHandler pHandler) {
        mUpdateHandlers.add(pHandler);
    }

    public void start() {
        mLastFrame = SystemClock.uptimeMillis();
        mHandler.postDelayed(this, 16);
    }

    @Override
    public void run() {
        // Frames run every 16 ms on the main looper here, not on AndEngine's update thread, and a
        // scene must be set before start.
        long now = SystemClock.uptimeMillis();
        float seconds = (now - mLastFrame) / 1000f;
        mLastFrame = now;
        for (IUpdateHandler handler : mUpdateHandlers) {
            handler.onUpdate(seconds);
        }
        mScene.onUpdate(seconds);
        mHandler.postDelayed(this, 16);
    }

    public void onTouch(View pView, MotionEvent pEvent) {
        int i = pEvent.getActionIndex();
        mScene.onSceneTouchEvent(new TouchEvent(pEvent.getX(i) * mCamera.width / pView.getWidth(),
                pEvent.getY(i) * mCamera.height / pView.getHeight(), pEvent));
    }
}

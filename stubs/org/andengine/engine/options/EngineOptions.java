// Stand-in for AndEngine.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {
    public final Camera camera;

    public EngineOptions(boolean pFullscreen, ScreenOrientation pOrientation, FillResolutionPolicy pPolicy, Camera pCamera) {
        camera = pCamera;
    }

    public void setWakeLockOptions(WakeLockOptions pOptions) {
    }

    /**
     * Returns itself here; AndEngine returns separate option objects, and their setters keep the
     * flags that these setters discard.
     */
    public EngineOptions getAudioOptions() {
        return this;
    }

    public EngineOptions getTouchOptions() {
        return this;
    }

    public EngineOptions getRenderOptions() {
        return this;
    }

    public void setNeedsMusic(boolean p) {
    }

    public void setNeedsSound(boolean p) {
    }

    public void setNeedsMultiTouch(boolean p) {
    }

    public void setDithering(boolean p) {
    }
}

// Stand-in for AndEngine.
package org.andengine.engine.camera;

public class Camera {
    public final float width;
    public final float height;

    /**
     * pX and pY are ignored here; AndEngine's Camera keeps them.
     */
    public Camera(float pX, float pY, float pWidth, float pHeight) {
        width = pWidth;
        height = pHeight;
    }
}

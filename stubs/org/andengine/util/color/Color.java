// Stand-in for AndEngine.
package org.andengine.util.color;

public class Color {
    public static final Color WHITE = new Color(1, 1, 1);
    public static final Color BLACK = new Color(0, 0, 0);
    public static final Color RED = new Color(1, 0, 0);
    /**
     * No alpha here; AndEngine's Color also carries alpha.
     */
    public final float red;
    public final float green;
    public final float blue;

    public Color(float pRed, float pGreen, float pBlue) {
        red = pRed;
        green = pGreen;
        blue = pBlue;
    }
}

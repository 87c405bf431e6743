// Stand-in for AndEngine.
package org.andengine.opengl.texture.atlas.bitmap;

public class BitmapTextureAtlas {
}

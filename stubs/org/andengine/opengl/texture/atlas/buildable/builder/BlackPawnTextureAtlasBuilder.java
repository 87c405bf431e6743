// Stand-in for AndEngine.
package org.andengine.opengl.texture.atlas.buildable.builder;

public class BlackPawnTextureAtlasBuilder<S, T> implements ITextureAtlasBuilder {
    /**
     * Discards its arguments, which AndEngine's version uses.
     */
    public BlackPawnTextureAtlasBuilder(int pSpacing, int pSourcePadding, int pSourceSpacing) {
    }
}

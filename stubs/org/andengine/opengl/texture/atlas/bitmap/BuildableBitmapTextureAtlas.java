// Stand-in for AndEngine.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;

public class BuildableBitmapTextureAtlas {
    public BuildableBitmapTextureAtlas(TextureManager pManager, int pWidth, int pHeight, TextureOptions pOptions) {
    }

    /**
     * build and load do nothing here; AndEngine packs the regions and loads the texture.
     */
    public void build(ITextureAtlasBuilder pBuilder) throws ITextureAtlasBuilder.TextureAtlasBuilderException {
    }

    public void load() {
    }
}

// Stand-in for AndEngine.
package org.andengine.opengl.texture.atlas.buildable.builder;

public interface ITextureAtlasBuilder {
    class TextureAtlasBuilderException extends Exception {
    }
}

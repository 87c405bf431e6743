// Stand-in for AndEngine.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.DataInputStream;
import java.io.IOException;

import org.andengine.opengl.texture.region.ITiledTextureRegion;

/** A region's size is read from its PNG's header. */
public class BitmapTextureAtlasTextureRegionFactory {
    private static String sBasePath = "";

    public static void setAssetBasePath(String pPath) {
        sBasePath = pPath;
    }

    public static ITiledTextureRegion createFromAsset(BuildableBitmapTextureAtlas pAtlas, Context pContext, String pPath) {
        return createTiledFromAsset(pAtlas, pContext.getAssets(), pPath, 1, 1);
    }

    public static ITiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas pAtlas, AssetManager pAssets, String pPath, int pColumns, int pRows) {
        try (DataInputStream in = new DataInputStream(pAssets.open(sBasePath + pPath))) {
            // Assets must be PNG files here, as width and height are read from the PNG IHDR chunk
            // after the first 16 bytes; AndEngine decodes the image itself.
            in.skipBytes(16);
            final float width = in.readInt() / pColumns;
            final float height = in.readInt() / pRows;
            return new ITiledTextureRegion() {
                public float getWidth() {
                    return width;
                }

                public float getHeight() {
                    return height;
                }            };
        } catch (IOException e) {
            throw new IllegalArgumentException(sBasePath + pPath, e);
        }
    }
}

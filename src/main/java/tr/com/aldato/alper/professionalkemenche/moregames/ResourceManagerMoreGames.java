/*
 * Loads the more-games textures: one icon per more_games entry and a background. Each set is
 * packed into its own 1024x1024 atlas from the gfx/ assets. getInstance creates the instance the
 * first time it is called. Both loaders must run before MoreGameEntity is built, because it reads
 * mAppIconRegions[i] and mBackgroundRegion directly.
 */
package tr.com.aldato.alper.professionalkemenche.moregames;

import android.content.Context;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.ITextureRegion;

import tr.com.aldato.alper.professionalkemenche.R;

public class ResourceManagerMoreGames {
    public ITextureRegion[] mAppIconRegions;
    public ITextureRegion mBackgroundRegion;

    private static ResourceManagerMoreGames INSTANCE;

    /**
     * getInstance takes no lock; only the two loaders are synchronized, on the instance.
     */
    public static ResourceManagerMoreGames getInstance() {
        if (INSTANCE == null)
            INSTANCE = new ResourceManagerMoreGames();
        return INSTANCE;
    }

    public synchronized void loadAppIconTextures(Engine mEngine, Context activity) {
        // File names come from positions, not from the strings: three entries give icon1.png,
        // icon2.png and icon3.png, so entry i pairs with icon(i+1).png.
        String[] icons = new String[activity.getResources().getStringArray(R.array.more_games).length];
        for (int i = 0; i < icons.length; i++) {
            icons[i] = "icon" + (i + 1) + ".png";
        }
        mAppIconRegions = load(mEngine, activity, icons);
    }

    public synchronized void loadBackgroundTextures(Engine mEngine, Context activity) {
        // load returns one region per file name, so index 0 is the only region.
        mBackgroundRegion = load(mEngine, activity, "moregames.png")[0];
    }

    private static ITextureRegion[] load(Engine mEngine, Context activity, String... files) {
        // The base path is static on the factory, so every later createFromAsset call in the app
        // also resolves under gfx/.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        // All files of one call must fit together in this single 1024x1024 atlas.
        final BuildableBitmapTextureAtlas textureAtlas = new BuildableBitmapTextureAtlas(mEngine.getTextureManager(), 1024,
                1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        ITextureRegion[] regions = new ITextureRegion[files.length];
        for (int i = 0; i < files.length; i++) {
            regions[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas, activity, files[i]);
        }
        try {
            // The three arguments are border spacing, spacing between sources and padding around
            // each source, all 1. Building gives every region its place in the atlas, so it must
            // come before load.
            textureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
        } catch (final TextureAtlasBuilderException e) {
            e.printStackTrace();
        }
        // Hands the atlas to the engine's texture manager for loading.
        textureAtlas.load();
        return regions;
    }
}

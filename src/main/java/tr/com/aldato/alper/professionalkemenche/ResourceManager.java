/*
 * Holds, as one lazily created shared instance, every texture region and sound the instrument
 * uses, loaded from the app's assets into the engine's texture and sound managers. Each texture
 * loader packs its images into a buildable atlas, builds it, then loads it. The note arrays are
 * filled by index, so entry i comes from the file numbered i+1. The loaders share AndEngine's
 * static asset base paths, so a loader that sets none reads from whatever path was set last.
 */
package tr.com.aldato.alper.professionalkemenche;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class ResourceManager {

    /**
     * Sizes 14 and 9 match the two groups of note bars MainActivity creates; the indices here are
     * the ones those bars pass in.
     */
    public ITextureRegion[] mNormalNotesTextureRegion = new ITextureRegion[14];
    public ITextureRegion[] mDiesNotesTextureRegion = new ITextureRegion[9];
    public ITextureRegion mBackgroundTextureRegion;
    public ITextureRegion mChangeScreenRegion;
    public ITiledTextureRegion mButtonTextureRegion;
    public ITextureRegion mAdsFreeRegion;
    public ITextureRegion mBackRegion;
    public ITextureRegion mMoreRegion;
    public ITextureRegion mPlayRegion;
    public ITextureRegion mStopRegion;
    public ITextureRegion mRecordRegion;
    public ITextureRegion mSaveRegion;
    public ITextureRegion mListRegion;
    /**
     * Indexed the same way as the texture arrays, so a bar's single index picks both its image and
     * its sound.
     */
    public Sound[] mNoteSound = new Sound[14];
    public Sound[] mDiesNoteSound = new Sound[9];

    public static ResourceManager INSTANCE;

    /**
     * Created on first call; every caller then shares this instance and its loaded fields.
     */
    public static ResourceManager getInstance() {
        if (INSTANCE == null)
            INSTANCE = new ResourceManager();
        return INSTANCE;
    }

    public InterstitialAd mInterstitialAd;


    private ResourceManager() {
    }

    public synchronized void loadGameButtonTextures(Engine mEngine,
                                                    Context activity) {

        // A 96x48 atlas built with no border or spacing; snd.png is split into two columns and one
        // row, giving the two tiles MainActivity selects with ON and OFF.
        final BuildableBitmapTextureAtlas mButtonBitmapTextureAtlas = new BuildableBitmapTextureAtlas(mEngine.getTextureManager(), 96, 48, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Sets no base path, so snd.png is read under whichever path was set before; in
        // MainActivity's load order that is gfx/.
        mButtonTextureRegion
                = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mButtonBitmapTextureAtlas, activity.getAssets(), "snd.png", 2, 1);
        try {
            // On build failure the stack trace is printed and the atlas is still loaded.
            mButtonBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 0));
        } catch (final TextureAtlasBuilderException e) {
            e.printStackTrace();

        }
        mButtonBitmapTextureAtlas.load();

    }

    public synchronized void loadBackgroundTextures(Engine mEngine,
                                                    Context activity) {

        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        // All button and background images must fit together in this 1024x1024 atlas.
        final BuildableBitmapTextureAtlas backgroundTextureAtlas = new BuildableBitmapTextureAtlas(mEngine.getTextureManager(), 1024,
                1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);


        mAdsFreeRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
                backgroundTextureAtlas, activity, "adsfree.png");
        mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory
                .createFromAsset(backgroundTextureAtlas, activity,
                        "xylophone.png");
        mMoreRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
                backgroundTextureAtlas, activity, "more.png");
        mBackRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTextureAtlas, activity, "back.png");
        mPlayRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTextureAtlas, activity, "play.png");
        mStopRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTextureAtlas, activity, "stop.png");
        mRecordRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTextureAtlas, activity, "record.png");
        mSaveRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTextureAtlas, activity, "save.png");
        mListRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTextureAtlas, activity, "list.png");

        try {
            // The builder arguments are atlas border spacing, spacing between sources and padding
            // around each source, one unit each here.
            backgroundTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
        } catch (final TextureAtlasBuilderException e) {
            e.printStackTrace();

        }
        backgroundTextureAtlas.load();
    }

    public synchronized void loadNoteTextures(Engine mEngine, Context activity) {
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        final BuildableBitmapTextureAtlas notesTextureAtlas = new BuildableBitmapTextureAtlas(mEngine.getTextureManager(), 1024,
                1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

        // i runs from 0 to 13, loading x1.png to x14.png; the next loop loads d1.png to d9.png.
        for (int i = 0; i < mNormalNotesTextureRegion.length; i++) {
            mNormalNotesTextureRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
                    notesTextureAtlas, activity, "x" + (i + 1) + ".png");
        }
        for (int i = 0; i < mDiesNotesTextureRegion.length; i++) {
            mDiesNotesTextureRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
                    notesTextureAtlas, activity, "d" + (i + 1) + ".png");
        }

        mChangeScreenRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
                notesTextureAtlas, activity, "change.png");
        try {
            notesTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
        } catch (final TextureAtlasBuilderException e) {
            e.printStackTrace();

        }
        notesTextureAtlas.load();
    }

    public synchronized void loadSounds(Engine mEngine, Context activity) {
        // Sound files are read under sfx/, a path kept separately from the texture path.
        SoundFactory.setAssetBasePath("sfx/");
        try {
            // Both loops share one try block, so a failure on any file stops the remaining loads
            // and leaves those array slots null.
            for (int i = 0; i < mNoteSound.length; i++) {
                mNoteSound[i] = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(
                ), activity, (i + 1) + ".ogg");
            }
            for (int i = 0; i < mDiesNoteSound.length; i++) {
                mDiesNoteSound[i] = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(
                ), activity, "d" + (i + 1) + ".ogg");
            }

        } catch (IllegalStateException e1) {

            e1.printStackTrace();
        } catch (IOException e1) {

            e1.printStackTrace();
        }
    }
}

// Stand-in for AndEngine.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public class SoundFactory {
    private static String sBasePath = "";

    public static void setAssetBasePath(String pPath) {
        sBasePath = pPath;
    }

    public static Sound createSoundFromAsset(SoundManager pManager, Context pContext, String pPath) throws IOException {
        // Only checks that the asset opens; AndEngine also loads it for playback.
        pContext.getAssets().open(sBasePath + pPath).close();
        return new Sound();
    }
}

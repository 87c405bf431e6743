/*
 * A sharp key differs from NotaSprite only in its textures and sounds, its normal flag and a
 * taller hit box.
 */
package tr.com.aldato.alper.professionalkemenche;

import org.andengine.engine.Engine;

/**
 * A sharp key: a NotaSprite over the sharp textures and sounds, recorded as not normal.
 */
public class DiesNotaSprite extends NotaSprite {

    public DiesNotaSprite(float pX, float pY, int pTextureRegion, int pSound, Engine engine) {
        super(pX, pY, ResourceManager.getInstance().mDiesNotesTextureRegion[pTextureRegion], pSound, engine);
        normal = false;
        // NotaSprite hits only below y1 + 143: raised by 143, the hit box is the whole sharp key.
        y1 -= 143;
    }

    @Override
    protected void play(int sound) {
        ResourceManager.getInstance().mDiesNoteSound[sound].play();
        // Leaves the index of the last sharp played in GameResources.playingDiesNote.
        GameResources.playingDiesNote = sound;
    }
}

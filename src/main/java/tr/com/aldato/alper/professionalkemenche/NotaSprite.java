/*
 * A note bar that plays its sound, flashes and, while recording, logs itself when a finger lands
 * on or slides onto its lower region. ACTION_DOWN arrives through onAreaTouched, and every held
 * pointer is checked by polling the GameResources coordinate lists in onManagedUpdate. The press
 * flag makes either path fire once per contact, until no pointer remains inside.
 */
package tr.com.aldato.alper.professionalkemenche;

import android.view.MotionEvent;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.color.Color;

import tr.com.aldato.alper.professionalkemenche.recorder.NotaDomain;

public class NotaSprite extends Sprite {
    private SequenceEntityModifier sNoteSequenceModifier = null;
    private boolean press = false;
    private int mSound;
    float x1;
    float x2;
    float y1;
    float y2;
    private boolean touching;
    /**
     * Copied into each recorded note; this class leaves it true.
     */
    boolean normal = true;

    public NotaSprite(float pX, float pY, int pTextureRegion, int pSound,
                      Engine engine) {
        this(pX, pY, ResourceManager.getInstance().mNormalNotesTextureRegion[pTextureRegion], pSound, engine);
    }

    /**
     * Takes any texture region directly; the touch bounds come from that region's size.
     */
    protected NotaSprite(float pX, float pY, ITextureRegion pTextureRegion, int pSound, Engine engine) {
        super(pX, pY, pTextureRegion, engine.getVertexBufferObjectManager());
        this.loadXY(pX, pY);
        mSound = pSound;
    }

    /**
     * A repeat call while press is set does nothing. In single-voice mode, the last-played sounds
     * from both tables (playingNote and playingDiesNote) are paused before this one starts.
     */
    public void cal() {
        if (press == false) {
            if (GameResources.multiTouchPlay == false) {
                ResourceManager.getInstance().mNoteSound[GameResources.playingNote].pause();
                ResourceManager.getInstance().mDiesNoteSound[GameResources.playingDiesNote].pause();
            }
            record();
            play(mSound);
            press = true;
            // Dropping a running flash before registering a new one restarts it: 0.1 s from white
            // to black, then 0.1 s back.
            if (this.sNoteSequenceModifier != null) {
                this.unregisterEntityModifier(sNoteSequenceModifier);
            }
            ColorModifier sNoteColorModifier0 = new ColorModifier(0.1f, Color.WHITE, Color.BLACK);
            ColorModifier sNoteColorModifier1 = new ColorModifier(0.1f, Color.BLACK, Color.WHITE);
            sNoteSequenceModifier = new SequenceEntityModifier(sNoteColorModifier0, sNoteColorModifier1);
            this.registerEntityModifier(this.sNoteSequenceModifier);

        }
    }

    protected void play(int sound) {
        ResourceManager.getInstance().mNoteSound[sound].play();
        GameResources.playingNote = sound;
    }

    private void record() {
        // Each note is appended with its sound index, the normal flag and the current
        // GameResources.recordCounter as its time.
        if (GameResources.recordStarted) {
            NotaDomain notaDomain = new NotaDomain();
            notaDomain.setNormal(normal);
            notaDomain.setNota(mSound);
            notaDomain.setTime(GameResources.recordCounter);
            GameResources.liste.add(notaDomain);
        }
    }


    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                 float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // Only the part of the bar more than 143 units below its top counts, with every edge
            // exclusive; onManagedUpdate tests the same box.
            if (pSceneTouchEvent.getX() > x1
                    && pSceneTouchEvent.getX() < x2
                    && pSceneTouchEvent.getY() > y1 + 143
                    && pSceneTouchEvent.getY() < y2)
                cal();
        }

        return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
                pTouchAreaLocalY);
    }

    /**
     * Bounds are fixed from the construction position and texture size; moving the sprite later
     * does not move them.
     */
    private void loadXY(float pX, float pY) {

        x1 = pX;
        x2 = x1 + getWidth();
        y1 = pY;
        y2 = y1 + getHeight();
    }

    private void cek() {
        if (press == true) {
            press = false;
        }
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        // While a pointer stays in the box, cal keeps being called but does nothing until cek
        // clears press, which happens once every pointer has left.
        touching = false;
        for (int i = 0; i < GameResources.xFloatList.size(); i++) {
            if (GameResources.xFloatList.get(i) > x1
                    && GameResources.xFloatList.get(i) < x2
                    && GameResources.yFloatList.get(i) > y1 + 143f
                    && GameResources.yFloatList.get(i) < y2) {
                touching = true;
            }
        }
        if (touching == true) {
            cal();
        } else {
            cek();
        }
        super.onManagedUpdate(pSecondsElapsed);

    }
}

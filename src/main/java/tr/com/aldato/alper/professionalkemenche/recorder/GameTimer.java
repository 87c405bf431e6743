/*
 * Registers itself with the engine in the constructor, so onUpdate runs every frame from then on.
 * RecordSprite turns recordStarted on. play replays GameResources.liste from the front, so the
 * notes must be in time order. stop ends both recording and playback and resets the record
 * sprite's tint, so recordSprite must be set before stop is called.
 */
package tr.com.aldato.alper.professionalkemenche.recorder;

import java.util.List;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.util.color.Color;

import tr.com.aldato.alper.professionalkemenche.GameResources;

/**
 * Counts the seconds of a recording or play back, and plays each recorded note through its key.
 */
public class GameTimer implements IUpdateHandler {
    private boolean playing;
    /**
     * Index of the next note to replay in GameResources.liste.
     */
    private int next;

    public GameTimer(Engine engine) {
        engine.registerUpdateHandler(this);
    }

    public void play() {
        // Calling stop first means that starting playback also ends any recording in progress.
        stop();
        GameResources.recordCounter = 0;
        next = 0;
        playing = true;
    }

    public void stop() {
        GameResources.recordStarted = false;
        GameResources.recordSprite.setColor(Color.WHITE);
        playing = false;
    }

    @Override
    public void onUpdate(float pSecondsElapsed) {
        if (GameResources.recordStarted || playing) {
            GameResources.recordCounter += pSecondsElapsed;
        }
        if (playing) {
            List<NotaDomain> liste = GameResources.liste;
            // Fires every note that is due, several in one frame if needed: notes at 0.1 s and
            // 0.25 s with the counter at 0.3 s both fire in the same update.
            while (next < liste.size() && liste.get(next).getTime() <= GameResources.recordCounter) {
                // Calls cal on the key that the note names, picking notaSprites or diesNotaSprite
                // by its normal flag.
                NotaDomain notaDomain = liste.get(next++);
                (notaDomain.isNormal() ? GameResources.notaSprites : GameResources.diesNotaSprite)[notaDomain.getNota()].cal();
            }
            // Playback ends by itself after the last note. On an empty list it ends on the first
            // frame.
            playing = next < liste.size();
        }
    }
}

// Stand-in for AndEngine.
package org.andengine.audio.sound;

public class Sound {
    public int plays;
    public boolean playing;

    public void play() {
        // Only counts the call here; AndEngine's Sound plays the loaded sample.
        plays++;
        playing = true;
    }

    public void pause() {
        playing = false;
    }
}

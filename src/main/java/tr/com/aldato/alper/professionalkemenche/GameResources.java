/*
 * Static fields shared by the activity, keys, toolbar sprites and recorder. They live as long as
 * the process, so values outlast an activity unless they are reset.
 */
package tr.com.aldato.alper.professionalkemenche;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.Engine;
import org.andengine.entity.sprite.Sprite;

import tr.com.aldato.alper.professionalkemenche.recorder.GameTimer;
import tr.com.aldato.alper.professionalkemenche.recorder.NotaDomain;

public class GameResources {
    public static MainActivity activity;
    public static Engine engine;
    public static boolean turned;
    public static boolean multiTouchPlay;
    public static boolean adScene;
    /**
     * Fourteen normal keys and nine sharps; a NotaDomain's nota indexes one array or the other by
     * its normal flag.
     */
    public static NotaSprite[] notaSprites = new NotaSprite[14];
    public static DiesNotaSprite[] diesNotaSprite = new DiesNotaSprite[9];
    public static Sprite recordSprite;
    public static GameTimer gameTimer;
    public static List<Float> xFloatList = new ArrayList<Float>();
    public static List<Float> yFloatList = new ArrayList<Float>();
    /**
     * World units per screen pixel; the test divides world coordinates by these ratios to build
     * touches.
     */
    public static float WIDTH_ORAN;
    public static float HEIGHT_ORAN;
    public static int playingNote;
    public static int playingDiesNote;
    public static boolean recordStarted;
    public static float recordCounter;
    /**
     * Replaced as a whole when ListSprite loads a file, so read it through this field rather than
     * keeping a reference.
     */
    public static List<NotaDomain> liste = new ArrayList<NotaDomain>();
}

/*
 * Runs the instrument screen on AndEngine. It fixes an 800x480 landscape camera and loads every
 * texture and sound through the resource managers. It then builds one scene holding the note bars,
 * the recorder and menu buttons, and a hidden more-games popup. Touch reaches the notes by two
 * paths: area touches go to each sprite, while onSceneTouchEvent copies every pointer into the
 * shared GameResources coordinate lists that the note sprites poll each frame, scaled to camera
 * units and mirrored when GameResources.turned is set. initDisplay runs in onCreate, so the
 * scaling ratios exist before any touch arrives.
 */
package tr.com.aldato.alper.professionalkemenche;

import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.activity.LayoutGameActivity;
import org.andengine.util.color.Color;

import tr.com.aldato.alper.professionalkemenche.moregames.MoreGameEntity;
import tr.com.aldato.alper.professionalkemenche.moregames.MoreGameSprite;
import tr.com.aldato.alper.professionalkemenche.moregames.ResourceManagerMoreGames;
import tr.com.aldato.alper.professionalkemenche.recorder.GameTimer;
import tr.com.aldato.alper.professionalkemenche.recorder.ListSprite;
import tr.com.aldato.alper.professionalkemenche.recorder.PlaySprite;
import tr.com.aldato.alper.professionalkemenche.recorder.RecordSprite;
import tr.com.aldato.alper.professionalkemenche.recorder.SaveSprite;
import tr.com.aldato.alper.professionalkemenche.recorder.StopSprite;

public class MainActivity extends LayoutGameActivity implements IOnSceneTouchListener {

    private Camera mCamera;
    private Scene mScene;
    /**
     * Camera size in scene units; all sprite positions below and the touch scaling in initDisplay
     * are measured against these 800x480 bounds.
     */
    private static final int WIDTH = 800;
    private static final int HEIGHT = 480;
    /**
     * frontEntity receives the note bars and the screen-flip sprite; backEntity is attached to the
     * scene just before it, so it sits underneath in draw order.
     */
    Entity backEntity = new Entity();
    Entity frontEntity = new Entity();
    private Sprite mAdsFreeSprite;
    private Sprite mStopSprite;
    private Sprite mPlaySprite;
    private Sprite mMoreSprite;
    private Sprite mSaveSprite;
    private Sprite mListSprite;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Tile indices into the two-frame button texture; the long-play button starts on OFF, the
     * second tile.
     */
    private static final int ON = 0;
    private static final int OFF = 1;


    @Override
    public EngineOptions onCreateEngineOptions() {
        // FillResolutionPolicy stretches the camera over the whole surface without keeping the
        // aspect ratio, which is why touch scaling uses separate width and height ratios.
        this.mCamera = new Camera(0, 0, WIDTH, HEIGHT);
        final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
                new FillResolutionPolicy(),
                this.mCamera);
        engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
        engineOptions.getAudioOptions().setNeedsMusic(true);
        engineOptions.getAudioOptions().setNeedsSound(true);
        // Multi-touch makes the engine report several pointers, which the scene listener copies
        // one by one into the shared lists.
        engineOptions.getTouchOptions().setNeedsMultiTouch(true);
        engineOptions.getRenderOptions().setDithering(true);
        return engineOptions;
    }

    @Override
    public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {

        // Published before the loads so that other classes can reach the activity and engine
        // through GameResources.
        GameResources.activity = this;
        GameResources.engine = mEngine;
        // Order matters: loadBackgroundTextures sets the gfx/ asset path, and
        // loadGameButtonTextures relies on it because it sets no path of its own.
        ResourceManager.getInstance().loadBackgroundTextures(this.mEngine, this);
        ResourceManager.getInstance().loadNoteTextures(this.mEngine, this);
        ResourceManager.getInstance().loadSounds(this.mEngine, this);
        ResourceManager.getInstance().loadGameButtonTextures(this.mEngine, this);
        ResourceManagerMoreGames.getInstance().loadAppIconTextures(this.mEngine, this);
        ResourceManagerMoreGames.getInstance().loadBackgroundTextures(this.mEngine, this);

        // The engine moves on to onCreateScene only after this callback is invoked.
        pOnCreateResourcesCallback.onCreateResourcesFinished();


    }


    @Override
    public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // These statics outlive the activity within the process, so each new scene resets them to
        // their defaults.
        GameResources.turned = false;
        GameResources.multiTouchPlay = false;
        GameResources.adScene = false;

        mScene = new Scene();
        // Touch areas are tested starting from the front-most entity.
        mScene.setOnAreaTouchTraversalFrontToBack();
        mScene.setOnSceneTouchListener(this);
        mScene.setBackground(new Background(Color.BLACK));
        mScene.setBackgroundEnabled(true);


        // Attached first so that everything added later draws on top of it.
        final Sprite backgroundSprite = new Sprite(0, 0, ResourceManager.getInstance().mBackgroundTextureRegion, this.mEngine.getVertexBufferObjectManager());

        mScene.attachChild(backgroundSprite);


        pOnCreateSceneCallback.onCreateSceneFinished(this.mScene);
    }

    @Override
    public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
        mScene.attachChild(backEntity);
        mScene.attachChild(frontEntity);
        // Once a pointer goes down on a touch area, that pointer's later move and up events keep
        // going to the same area even after the finger leaves it.
        mScene.setTouchAreaBindingOnActionDownEnabled(true);
        // Fourteen bars 57 units apart, from x 4 to 745. Each passes the same index as texture and
        // sound, so the bar at index 0 shows x1.png and plays 1.ogg.
        GameResources.notaSprites[0] = new NotaSprite(4, 200, 0, 0, this.mEngine);
        GameResources.notaSprites[1] = new NotaSprite(61, 200, 1, 1, this.mEngine);
        GameResources.notaSprites[2] = new NotaSprite(118, 200, 2, 2, this.mEngine);
        GameResources.notaSprites[3] = new NotaSprite(175, 200, 3, 3, this.mEngine);
        GameResources.notaSprites[4] = new NotaSprite(232, 200, 4, 4, this.mEngine);
        GameResources.notaSprites[5] = new NotaSprite(289, 200, 5, 5, this.mEngine);
        GameResources.notaSprites[6] = new NotaSprite(346, 200, 6, 6, this.mEngine);
        GameResources.notaSprites[7] = new NotaSprite(403, 200, 7, 7, this.mEngine);
        GameResources.notaSprites[8] = new NotaSprite(460, 200, 8, 8, this.mEngine);
        GameResources.notaSprites[9] = new NotaSprite(517, 200, 9, 9, this.mEngine);
        GameResources.notaSprites[10] = new NotaSprite(574, 200, 10, 10, this.mEngine);
        GameResources.notaSprites[11] = new NotaSprite(631, 200, 11, 11, this.mEngine);
        GameResources.notaSprites[12] = new NotaSprite(688, 200, 12, 12, this.mEngine);
        GameResources.notaSprites[13] = new NotaSprite(745, 200, 13, 13, this.mEngine);
        // Nine more bars at uneven x positions, also at y 200, with indices 0 to 8 matching the
        // nine-entry tables in ResourceManager.
        GameResources.diesNotaSprite[0] = new DiesNotaSprite(35, 200, 0, 0, this.mEngine);
        GameResources.diesNotaSprite[1] = new DiesNotaSprite(148, 200, 1, 1, this.mEngine);
        GameResources.diesNotaSprite[2] = new DiesNotaSprite(208, 200, 2, 2, this.mEngine);
        GameResources.diesNotaSprite[3] = new DiesNotaSprite(322, 200, 3, 3, this.mEngine);
        GameResources.diesNotaSprite[4] = new DiesNotaSprite(380, 200, 4, 4, this.mEngine);
        GameResources.diesNotaSprite[5] = new DiesNotaSprite(436, 200, 5, 5, this.mEngine);
        GameResources.diesNotaSprite[6] = new DiesNotaSprite(550, 200, 6, 6, this.mEngine);
        GameResources.diesNotaSprite[7] = new DiesNotaSprite(610, 200, 7, 7, this.mEngine);
        GameResources.diesNotaSprite[8] = new DiesNotaSprite(721, 200, 8, 8, this.mEngine);
        // mirrored goes to ChangeScreenSprite; blocked to the more-games popup and its sprite.
        // Both receive more sprites below, after the constructors are called.
        List<Sprite> mirrored = new ArrayList<Sprite>();
        List<Sprite> blocked = new ArrayList<Sprite>();
        // Every bar is drawn in frontEntity, registered for area touches and put in the mirrored
        // list.
        for (int i = 0; i < GameResources.notaSprites.length; i++) {
            frontEntity.attachChild(GameResources.notaSprites[i]);
            mScene.registerTouchArea(GameResources.notaSprites[i]);
            mirrored.add(GameResources.notaSprites[i]);
        }
        for (int i = 0; i < GameResources.diesNotaSprite.length; i++) {
            frontEntity.attachChild(GameResources.diesNotaSprite[i]);
            mScene.registerTouchArea(GameResources.diesNotaSprite[i]);
            mirrored.add(GameResources.diesNotaSprite[i]);
        }

        LongPlayButton longPlayButton = new LongPlayButton(750, 0, ResourceManager.getInstance().mButtonTextureRegion, mEngine.getVertexBufferObjectManager());
        // Starts on the OFF tile of the two-frame button texture.
        longPlayButton.setCurrentTileIndex(OFF);
        mScene.registerTouchArea(longPlayButton);
        mScene.attachChild(longPlayButton);
        // Created before mMoreSprite because that sprite's constructor takes this popup instance.
        MoreGameEntity eMorePopUp = new MoreGameEntity(this.getVertexBufferObjectManager(), mScene, blocked, this);
        mAdsFreeSprite = new AdsFreeSprite(600, 3, ResourceManager.getInstance().mAdsFreeRegion, mEngine.getVertexBufferObjectManager(), this);
        mMoreSprite = new MoreGameSprite(655, 3, getVertexBufferObjectManager(), eMorePopUp, mScene, blocked);
        mPlaySprite = new PlaySprite(255, 3, ResourceManager.getInstance().mPlayRegion, getVertexBufferObjectManager(), this);
        GameResources.recordSprite = new RecordSprite(310, 3, ResourceManager.getInstance().mRecordRegion, getVertexBufferObjectManager(), this);
        mStopSprite = new StopSprite(365, 3, ResourceManager.getInstance().mStopRegion, getVertexBufferObjectManager(), this);
        mSaveSprite = new SaveSprite(420, 3, ResourceManager.getInstance().mSaveRegion, getVertexBufferObjectManager(), this);
        mListSprite = new ListSprite(475, 3, ResourceManager.getInstance().mListRegion, getVertexBufferObjectManager(), this);
        ChangeScreenSprite changeScreenSprite = new ChangeScreenSprite(0, 0, ResourceManager.getInstance().mChangeScreenRegion, mEngine.getVertexBufferObjectManager(), this, mScene, mirrored);
        mirrored.add(changeScreenSprite);
        mirrored.add(mMoreSprite);
        mirrored.add(mAdsFreeSprite);
        mirrored.add(longPlayButton);
        mirrored.add(mPlaySprite);
        mirrored.add(GameResources.recordSprite);
        mirrored.add(mStopSprite);
        mirrored.add(mSaveSprite);
        mirrored.add(mListSprite);
        mScene.registerTouchArea(changeScreenSprite);
        changeScreenSprite.setRotation(180);
        blocked.add(mAdsFreeSprite);
        blocked.add(mMoreSprite);
        blocked.add(longPlayButton);
        blocked.add(changeScreenSprite);
        blocked.add(mPlaySprite);
        blocked.add(mStopSprite);
        blocked.add(mSaveSprite);
        blocked.add(mListSprite);
        blocked.add(GameResources.recordSprite);
        // Unlike the other buttons, which are attached to the scene directly, this one joins the
        // note bars in frontEntity.
        frontEntity.attachChild(changeScreenSprite);
        mScene.registerTouchArea(mAdsFreeSprite);
        mScene.attachChild(mAdsFreeSprite);
        mScene.registerTouchArea(mMoreSprite);
        mScene.attachChild(mMoreSprite);
        mScene.registerTouchArea(mPlaySprite);
        mScene.attachChild(mPlaySprite);
        mScene.registerTouchArea(GameResources.recordSprite);
        mScene.attachChild(GameResources.recordSprite);
        mScene.registerTouchArea(mStopSprite);
        mScene.attachChild(mStopSprite);
        mScene.registerTouchArea(mSaveSprite);
        mScene.attachChild(mSaveSprite);
        mScene.registerTouchArea(mListSprite);
        mScene.attachChild(mListSprite);
        // The popup starts one full camera width off the left edge and hidden. It is attached last
        // so that, when shown, it draws above every other child.
        eMorePopUp.setPosition(-WIDTH, 0);
        eMorePopUp.setVisible(false);
        mScene.attachChild(eMorePopUp);
        // Stored in GameResources so other classes share the one timer built on this engine.
        GameResources.gameTimer = new GameTimer(mEngine);


        pOnPopulateSceneCallback.onPopulateSceneFinished();
    }

    /**
     * Time of the last back press in ms; because it starts at 0, the first press always shows the
     * hint.
     */
    private long lastPress;

    @Override
    public void onBackPressed() {
        // While an ad scene is showing, back is ignored entirely. Otherwise a press at t shows the
        // toast, a press at t+2000 calls super, and a press at t+4000 shows the toast again and
        // restarts the 3000 ms window.
        if (GameResources.adScene == false) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastPress > 3000) {
                Toast.makeText(getBaseContext(),
                        "Press back again to exit", Toast.LENGTH_LONG).show();
                lastPress = currentTime;
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        // Runs before any scene exists, so the pointer-scaling ratios are set before the first
        // touch.
        initDisplay();

        // Initialises the Mobile Ads SDK before the interstitial is requested.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdManager.loadInterstitialAd(this);
        AdManager.showAds(2, this);


    }

    @Override
    protected int getLayoutID() {
        // LayoutGameActivity inflates this layout and renders the engine into the view whose id
        // getRenderSurfaceViewID returns.
        return R.layout.activity_main;
    }

    @Override
    protected int getRenderSurfaceViewID() {
        return R.id.SurfaceViewId;
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {


        // Only DOWN and MOVE rebuild the lists, with one entry per active pointer in MotionEvent
        // order.
        if (pSceneTouchEvent.isActionMove() || pSceneTouchEvent.isActionDown()) {
            // Clearing first means a pointer that has lifted drops out on the next MOVE. Only a
            // final ACTION_UP or a cancel clears the lists outright, because a single lift among several
            // fingers is not equal to ACTION_UP.
            GameResources.xFloatList.clear();
            GameResources.yFloatList.clear();
            for (int j = 0; j < pSceneTouchEvent.getMotionEvent().getPointerCount(); j++) {
                float x;
                float y;
                // Raw pixels become camera units. On a 1600x960 display both ratios are 0.5, so a
                // touch at (400, 600) becomes (200, 300), or (600, 300) when turned, because x is
                // mirrored across the 800-wide camera.
                if (GameResources.turned == false) {
                    x = pSceneTouchEvent.getMotionEvent().getX(j) * GameResources.WIDTH_ORAN;
                    y = pSceneTouchEvent.getMotionEvent().getY(j) * GameResources.HEIGHT_ORAN;
                } else {
                    x = WIDTH - (pSceneTouchEvent.getMotionEvent().getX(j) * GameResources.WIDTH_ORAN);
                    y = pSceneTouchEvent.getMotionEvent().getY(j) * GameResources.HEIGHT_ORAN;
                }
                // Right after the clear, j always equals the list size, so add(j, x) appends.
                GameResources.xFloatList.add(j, x);
                GameResources.yFloatList.add(j, y);
            }
        }
        // Emptying the lists makes each bar's next update find no pointer, which releases its
        // press.
        if (pSceneTouchEvent.getMotionEvent().getAction() == MotionEvent.ACTION_UP
                || pSceneTouchEvent.getMotionEvent().getAction() == MotionEvent.ACTION_CANCEL) {
            GameResources.xFloatList.clear();
            GameResources.yFloatList.clear();
        }
        // Returning false reports the event as not consumed by this listener.
        return false;
    }

    @SuppressWarnings("deprecation")
    private void initDisplay() {

        WindowManager window = (WindowManager) this.getSystemService(WINDOW_SERVICE);

        Display display = window.getDefaultDisplay();
        int SCREEN_W = display.getWidth();
        int SCREEN_H = display.getHeight();
        GameResources.WIDTH_ORAN = (float) WIDTH / SCREEN_W;
        GameResources.HEIGHT_ORAN = (float) HEIGHT / SCREEN_H;

    }
}

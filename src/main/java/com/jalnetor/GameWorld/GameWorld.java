/*
 * Runs a word puzzle: the player fills one slot per answer character from twelve letter tiles
 * while up to five hints appear. preparenextclue calls getClueLevel, which picks the next unsolved
 * clue of the level, reads its hints and answer from data/levels.xml, mixes the answer's
 * characters with random letters across the tiles and lays out the slots. preparenextclue then
 * restores the letters and removals saved for that clue. Coins, progress, last clue, hint count
 * and given letters go through static Assets methods keyed by currentlevel and cluenumber. Motion
 * runs as Tween Engine tweens on the renderer's manager and hint reveals as libGDX Timer tasks, so
 * setRenderer must come before any clue is loaded or any tile moves.
 */
package com.jalnetor.GameWorld;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.equations.Back;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.XmlReader;
import com.jalnetor.FBHelpers.Assets;
import com.jalnetor.FBHelpers.IActivityRequestHandler;
import com.jalnetor.GameObjects.AbstractGameObject;
import com.jalnetor.GameObjects.Clue;
import com.jalnetor.GameObjects.CoinMessage;
import com.jalnetor.GameObjects.EmptyLetter;
import com.jalnetor.GameObjects.Letter;
import com.jalnetor.GameObjects.Level;
import com.jalnetor.GameObjects.Menu;
import com.jalnetor.GameObjects.Message;
import com.jalnetor.TweenAccessors.GOAccessor;
import com.jalnetor.TweenAccessors.SpriteAccessor;
import com.jalnetor.UI.SimpleButton;

import java.io.IOException;
import java.util.Random;

public class GameWorld {
    // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    // Variable Declarations
    // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
	
	
	
	

    private IActivityRequestHandler myRequestHandler;

        /**
         * Selects the branch update takes and answers the is* queries. It starts as MENU, becomes
         * RUNNING once a clue loads, ENDCLUE when a word of four or more letters is solved, and
         * READY when a level's fifteenth clue is done.
         */
        private GameState currentState;

        public int midPointY;
        public float gameHeight;
        private float scaleFactorY;
        private String leader; 
        // For the particle effect
        private ParticleEffect _particleEffect1;
        private ParticleEffect _particleEffect2;
        private ParticleEffect _particleEffect3;
        private ParticleEffect _particleEffect4;
        private ParticleEffect _particleEffect5;
        private ParticleEffect _particleEffect6;

        /**
         * Each pool starts with no cached effects and keeps at most five freed ones for reuse;
         * they are handed out through the getPool methods.
         */
        private ParticleEffectPool pool;
        private ParticleEffectPool pool2;
        private ParticleEffectPool pool3;
        private ParticleEffectPool pool4;
        private ParticleEffectPool pool5;
        private ParticleEffectPool pool6;

        /**
         * Active pooled effects, shared through getEffects with whatever draws them; restart and
         * retry empty it.
         */
        private Array<ParticleEffectPool.PooledEffect> effects;

        /**
         * Coin total: loaded from storage at construction and again whenever a clue loads, raised
         * by addScore, and written back by saveprogress, saveprogress2 and skipword.
         */
        private int score = 0;
        private int col = 0;
        private float runTime = 0;
        private GameRenderer renderer;
        public int lb= 1;
        private boolean instruction = true;
        private boolean stop = false;
        public boolean spin180 = false;
        
/****************************************************/

 private EmptyLetter el1;
 private EmptyLetter el2;
 private EmptyLetter el3;
 private EmptyLetter el4;
 private EmptyLetter el5;
 private EmptyLetter el6;
 private EmptyLetter el7;
 private EmptyLetter el8;
 
 /**
  * Answer slots in order, so slot i is compared with answer character i. All eight exist, but only
  * the first numberofel are positioned for the current answer.
  */
 private Array<EmptyLetter> emptyletters;
 
 private Letter letter1;
 private Letter letter2;
 private Letter letter3;
 private Letter letter4;
 private Letter letter5;
 private Letter letter6;
 private Letter letter7;
 private Letter letter8;
 private Letter letter9;
 private Letter letter10;
 private Letter letter11;
 private Letter letter12;

/**
 * The twelve tiles in creation order, six per row; tile k was built with index k.
 */
private Array<Letter> letters;

private Clue clue1;
private Clue clue2;
private Clue clue3;
private Clue clue4;
private Clue clue5;
/**
 * Panel under the slots whose text changes through changecongrat when a word is solved.
 */
private Clue congrat;

/**
 * Button centred below congrat, drawn with the same texture as an unlocked level row.
 */
private SimpleButton next;

/**
 * Vertical anchor for the clue stack and slot row, set in the constructor before initclues reads
 * it.
 */
public int midPointYclue;

/**
 * Tile size and spacing in pixels. With tiles built 78 wide and GAP 4, the columns of each tile
 * row start at x 26, 108, 190, 272, 354 and 436, so a row ends at 514.
 */
private int LETTERW=78;
private int LETTERH=83;
private int GAP=4;
/**
 * Slot count chosen by setemptyletters for the current answer, 3 to 8; chechclueend reads it to
 * know which slot ends the word.
 */
private int numberofel;

/**
 * Answer of the loaded clue; every letter and slot check compares against it without regard to
 * case.
 */
private String answer;
/**
 * Label built in getClueLevel, for example "Level: 2  7-15".
 */
private String level;

private Array<Level> levels;

/**
 * Revealed-hint count for the current clue. It is reloaded per clue from storage, and values 2 to
 * 5 show hints 2 through vs at once when the clue loads.
 */
private int vs=1;
/**
 * Level key for every Assets read and write; set through setCurrentlevel.
 */
private int currentlevel=0;
/**
 * Clue position within the level, 1 to 15, chosen by getClueLevel and used with currentlevel as
 * the storage key.
 */
private int cluenumber;
private int points;
/**
 * Next hint box that visable reveals, from 2 to 5; preparenextclue resets it to 2.
 */
private int clueStep;

/**
 * Lets addScore count only once per clue: a solved word clears it and preparenextclue sets it
 * again.
 */
private Boolean checkscore=true;
/**
 * Set once a word is solved so that later tile landings do not run check again; cleared for each
 * new clue.
 */
private Boolean finishedclue=false;
/**
 * Raised whenever the instructions or unlock panel slides in; other code can read or clear it
 * through the accessors.
 */
private Boolean showcong=false;
/**
 * True while replaying a level already finished. In that mode saveprogress and saveprogress2 skip
 * storage, addScore adds nothing and the saved hint count is not applied; saveprogress2 clears it.
 */
private Boolean done=false;
/**
 * Keeps the instructions from showing on every first clue; set after they appear and cleared when
 * a level completes.
 */
private Boolean firsttime=false;
/**
 * Becomes true 1.3 seconds after the hint reveal starts and false when the next clue is prepared.
 */
private Boolean activeclue=false;



/**
 * Ad counter: an interstitial is requested when it equals 3 or exceeds 7, and above 7 it goes back
 * to 1. Within this class it changes only through that reset and setAdcount.
 */
private int adcount=1;
private CoinMessage cmsg;

private Message message;

private Menu menu;

public static final int BOX_WIDTH = 180; 
public static final int BUTTON_DISTANCE = 20;
public static final int BUTTON_DISTANCE_PAUSE =55;
private SimpleButton easyB;
private SimpleButton mediumB;
private SimpleButton hardB;
/**
 * Player settings read from storage in the constructor. music starts playback there, sfx gates
 * sound effects and vib gates vibration.
 */
private Boolean music;
private Boolean vib;
private Boolean sfx;
private Random random;

/**
 * Starts true so that the first setCurrentlevel call begins the coin-button bobbing; it then stays
 * false, so the loop is started only once.
 */
private Boolean startcoinanim;
/**
 * Logo sprite built in the constructor, centred on x 270 and placed just above the top edge.
 */
private Sprite logo;





/****************************************************/	
	
    public GameWorld(int midPointYIn, float gameheight, float scale, IActivityRequestHandler handler) {
            myRequestHandler = handler;
            currentState = GameState.MENU;

            midPointY = midPointYIn;
            gameHeight= gameheight;
            scaleFactorY = scale;
            // For particles
            _particleEffect1 = Assets._particleEffect2;
            _particleEffect2 = Assets._particleEffect3;
            _particleEffect3 = Assets._particleEffect4;
            _particleEffect4 = Assets._particleEffect5;
            _particleEffect5 = Assets._particleEffect6;

            _particleEffect6 = Assets._particleEffect6;

            // Every pool draws copies from an effect held in Assets; once five freed instances are
            // cached, further freed ones are not kept.
            pool = new ParticleEffectPool(_particleEffect1, 0, 5);
            pool2 = new ParticleEffectPool(_particleEffect2, 0, 5);
            pool3 = new ParticleEffectPool(_particleEffect3, 0, 5);
            pool4 = new ParticleEffectPool(_particleEffect4, 0, 5);
            pool5 = new ParticleEffectPool(_particleEffect5, 0, 5);
            pool6 = new ParticleEffectPool(_particleEffect6, 0, 5);

            effects = new Array<ParticleEffectPool.PooledEffect>();
            // Settings and the coin total come from storage first, so the playback below follows
            // the saved music choice from the start.
            music= Assets.loadSound();
            vib=Assets.loadVibration();
            sfx=Assets.loadsfx();
            score=Assets.loadcoins();
            
            if(music)
            {
            Assets.music.play();
            Assets.music.setLooping(true);
            }
            random=new Random();
            
            
// The anchor sits half a bar height below midPointY. initclues must run after this line because it
// places everything from this value, while initlevels needs only gameHeight.
midPointYclue=midPointY+Assets.bar.getRegionHeight()/2;           
initlevels();
initclues();

startcoinanim=true;
logo=new Sprite(Assets.logoclue);
// y = -height puts the logo entirely above the visible area, ready to be tweened in.
logo.setPosition(270-logo.getWidth()/2, -logo.getHeight());
            

    }
    
    
    /**
     * Builds the eight level rows once. Row i is at y = i * h + yInit with yInit = gameHeight/2 -
     * 4.5h; for gameHeight 960 and h 80, yInit is 120, row 1 sits at 200 and row 8 at 760.
     */
    private void initlevels()
    {
        int w; 
        int h;
        float d; 
        levels=new Array<Level>();
        
        float yInit = gameHeight/2 - 4.5f * Assets.cluebg.getRegionHeight();
        

        
        for(int i=1;i<9;i++)
        {
       d = 20;
       w = Assets.cluebg.getRegionWidth();
       h = Assets.cluebg.getRegionHeight();
       
       Level lvl=new Level(d,  Assets.cluebg.getRegionHeight()*i+yInit, w, h);
           // Label shows the level number and saved progress out of 15, such as "level 3
           // 7-15".
           lvl.setLevelLabel("level "+i+"     "+Assets.loadprogres(i)+"-15");
           if(Assets.loadFinishedLevel(i))
               lvl.setDone(true);
           if(Assets.loadLockedLevel(i))
               lvl.setLocked(true);
           else
               lvl.setLocked(false);
           
           // Texture choice: locked or next comes first, then done overrides both because it is
           // set last.
           if(lvl.isLocked())
               lvl.setChangeLevelTexture(Assets.locked);
           else
               lvl.setChangeLevelTexture(Assets.next);
           if(lvl.isDone())
               lvl.setChangeLevelTexture(Assets.done);
           lvl.setvisableclue();
           // levels.get(0) is level 1; updatelevelinfo relies on this order.
           levels.add(lvl);
        }
    }
    
    /**
     * Refreshes the existing rows from storage without moving them; level numbers are 1-based, so
     * row i-1 holds level i. Because setDone is only ever called with true, a row marked done
     * stays done.
     */
    private void updatelevelinfo()
    {
        for(int i=1;i<=levels.size;i++)
        {
           levels.get(i-1).setLevelLabel("level "+i+"     "+Assets.loadprogres(i)+"-15");
           if(Assets.loadFinishedLevel(i))
               levels.get(i-1).setDone(true);
           if(Assets.loadLockedLevel(i))
               levels.get(i-1).setLocked(true);
           else
               levels.get(i-1).setLocked(false);
           
           if(levels.get(i-1).isLocked())
               levels.get(i-1).setChangeLevelTexture(Assets.locked);
           else
               levels.get(i-1).setChangeLevelTexture(Assets.next);
           if(levels.get(i-1).isDone())
               levels.get(i-1).setChangeLevelTexture(Assets.done);
           levels.get(i-1).setvisableclue();
        }
    }
    
    /**
     * Stores the solved clue. Pending Timer tasks, such as unfinished hint reveals and the delayed
     * ad step, are cancelled first. Outside replay mode it saves the clue as the last question,
     * calls saveprogres for the level, saves coins and hint count, and marks the clue done, so the
     * next getClueLevel moves past it.
     */
    public void saveprogress()
    {
        Timer.instance().clear();
        if(!done)
        {
        Assets.savelastquestion(currentlevel, cluenumber);
        Assets.saveprogres(currentlevel);
        Assets.savecoins(score);
        Assets.savevs(currentlevel,cluenumber,vs);
        Assets.savelvlcldone(currentlevel, cluenumber, true);
        }
    }

    /**
     * Saves cluenumber - 1 as the last question so that the increment in getClueLevel lands on the
     * same clue again when play resumes. Coins and hint count are kept, but the clue is not marked
     * done. The level rows are then refreshed and replay mode is cleared, whether or not anything
     * was saved.
     */
    public void saveprogress2()
    {
        
        if(!done)
        {
        Assets.savelastquestion(currentlevel, cluenumber-1);
        Assets.savecoins(score);
        Assets.savevs(currentlevel,cluenumber,vs);
        }

        updatelevelinfo();
        done=false;
    }
    
    /**
     * Positions hints, slots, tiles and panels once, from midPointYclue and the clue background
     * height rH.
     */
    private void initclues() {
        int w; int h;
        float x;
        float gap=1.0f;
        int rH = Assets.cluebg.getRegionHeight();
        
        // Tall layout when midPointYclue exceeds 504: clue5 one row above the anchor and clue4 to
        // clue1 each one row higher, so with rH 80 and anchor 600 they sit at 520, 440, 360, 280
        // and 200. The texts passed here are overwritten by setClueChar when a clue loads.
        if(midPointYclue-84>420)
        {
        	float clue5Y = midPointYclue - rH * gap;
            w = Assets.cluebg.getRegionWidth();
            h = Assets.cluebg.getRegionHeight();
            clue5 = new Clue(20 , clue5Y, w, h,"INTERNET");            
                
            float clue4Y = clue5.getPosition().y - clue5.getHeight() * gap;
            w = Assets.cluebg.getRegionWidth();
            h = Assets.cluebg.getRegionHeight();
            clue4 = new Clue(20, clue4Y , w, h,"MAGIC");            
                
            float clue3Y = clue4.getPosition().y - clue5.getHeight() * gap;
            w = Assets.cluebg.getRegionWidth();
            h = Assets.cluebg.getRegionHeight();
            clue3 = new Clue(20, clue3Y, w, h,"KIDS");            
                
            float clue2Y = clue3.getPosition().y - clue5.getHeight() * gap;        
            w = Assets.cluebg.getRegionWidth();
            h = Assets.cluebg.getRegionHeight();
            clue2 = new Clue(20, clue2Y, w, h,"MOBILE");        
                
            float clue1Y = clue2.getPosition().y - clue5.getHeight() * gap;
            w = Assets.cluebg.getRegionWidth();
            h = Assets.cluebg.getRegionHeight();
            clue1 = new Clue(20, clue1Y, w, h,"TELEPHONE NUMBER");
        }
        else
        {
        	        // Short layout: clue4 one row above the anchor, clue5 one row below clue4 at
        	        // the anchor itself, and clue3 to clue1 stacked above clue4. With rH 80 and
        	        // anchor 500 that gives clue5 500, clue4 420, clue3 340, clue2 260 and clue1
        	        // 180.
        	        float clue5Y = midPointYclue - rH * gap;
                    w = Assets.cluebg.getRegionWidth();
                    h = Assets.cluebg.getRegionHeight();
                    clue4 = new Clue(20 , clue5Y, w, h,"INTERNET");            
                        
                    float clue4Y = clue4.getPosition().y + clue4.getHeight() * gap;
                    w = Assets.cluebg.getRegionWidth();
                    h = Assets.cluebg.getRegionHeight();
                    clue5 = new Clue(20, clue4Y , w, h,"MAGIC");            
                        
                    float clue3Y = clue4.getPosition().y - clue5.getHeight() * gap;
                    w = Assets.cluebg.getRegionWidth();
                    h = Assets.cluebg.getRegionHeight();
                    clue3 = new Clue(20, clue3Y, w, h,"KIDS");            
                        
                    float clue2Y = clue3.getPosition().y - clue5.getHeight() * gap;        
                    w = Assets.cluebg.getRegionWidth();
                    h = Assets.cluebg.getRegionHeight();
                    clue2 = new Clue(20, clue2Y, w, h,"MOBILE");        
                        
                    float clue1Y = clue2.getPosition().y - clue5.getHeight() * gap;
                    w = Assets.cluebg.getRegionWidth();
                    h = Assets.cluebg.getRegionHeight();
                    clue1 = new Clue(20, clue1Y, w, h,"TELEPHONE NUMBER");
        }
        
        
    // Only clues 2 to 5 get a setCn call; clue1 gets none.
    clue2.setCn(Assets.cn2); 
    clue3.setCn(Assets.cn3); 
    clue4.setCn(Assets.cn4); 
    clue5.setCn(Assets.cn5);
    
    // The slot row sits one clue row below the anchor; these x positions only hold until
    // setemptyletters re-centres the slots for an answer.
    float el1Y = midPointYclue + rH * gap;
    w = LETTERW;
    h = LETTERH;
    el1 = new EmptyLetter(26, el1Y, w, h);            
            
    float el2X = el1.getPosition().x + el1.getWidth();
    float el2Y = el1.getPosition().y;
    w = LETTERW;
    h = LETTERH;
    el2 = new EmptyLetter(el2X, el2Y, w, h);
    
    float el3X = el2.getPosition().x + el2.getWidth();
    float el3Y = el1.getPosition().y;
    w = LETTERW;
    h = LETTERH;
    el3 = new EmptyLetter(el3X, el3Y, w, h);
            
    float el4X = el3.getPosition().x + el1.getWidth();
    float el4Y = el1.getPosition().y;
    w = LETTERW;
    h = LETTERH;
    el4 = new EmptyLetter(el4X, el4Y, w, h);
            
    float el5X = el4.getPosition().x + el1.getWidth();
    float el5Y = el1.getPosition().y;
    w = LETTERW;
    h = LETTERH;
    el5 = new EmptyLetter(el5X, el5Y, w, h);
            
    float el6X = el5.getPosition().x + el1.getWidth();
    float el6Y = el1.getPosition().y;
    w = LETTERW;
    h = LETTERH;
    el6 = new EmptyLetter(el6X, el6Y, w, h);
            
    float el7X = el6.getPosition().x + el1.getWidth();
    float el7Y = el1.getPosition().y;
    w = LETTERW;
    h = LETTERH;
    el7 = new EmptyLetter(el7X, el7Y, w, h);
            
    float el8X = el7.getPosition().x + el1.getWidth();
    float el8Y = el1.getPosition().y;
    w = LETTERW;
    h = LETTERH;
    el8 = new EmptyLetter(el8X, el8Y, w, h);
    
    // Order in this array defines the slot index, matching answer character positions.
    emptyletters=new Array<EmptyLetter>();
    
    emptyletters.add(el1);
    emptyletters.add(el2);
    emptyletters.add(el3);
    emptyletters.add(el4);
    emptyletters.add(el5);
    emptyletters.add(el6);
    emptyletters.add(el7);
    emptyletters.add(el8);
    
    letters=new Array<Letter>();
    
    
    // Letter tiles in two rows of six, all starting as "z"
    float letter1Y = el1.getPosition().y + el1.getHeight() * 1.2f;
    w = LETTERW;
    h = LETTERH;
    // The first row starts 1.2 slot heights below the slots; the index argument, 0 to 11, matches
    // each tile's place in letters.
    letter1 = new Letter(26, letter1Y, w, h,"z",0);
            
    
    float letter2X = letter1.getPosition().x + letter1.getWidth()+GAP;
    float letter2Y = letter1.getPosition().y;
    w = LETTERW;
    h = LETTERH;  
    letter2 = new Letter(letter2X, letter2Y, w, h,"z",1);
    
    
    float letter3X = letter2.getPosition().x + letter1.getWidth()+GAP;
    float letter3Y = letter1.getPosition().y;
    w = LETTERW;
    h = LETTERH;    
    letter3 = new Letter(letter3X, letter3Y, w, h,"z",2);
    
    
    float letter4X = letter3.getPosition().x + letter1.getWidth()+GAP;
    float letter4Y = letter1.getPosition().y;
    w = LETTERW;
    h = LETTERH;      
    letter4 = new Letter(letter4X, letter4Y, w, h,"z",3);
    
    
    float letter5X = letter4.getPosition().x + letter1.getWidth()+GAP;
    float letter5Y = letter1.getPosition().y;
    w = LETTERW;
    h = LETTERH;    
    letter5 = new Letter(letter5X, letter5Y, w, h,"z",4);
    
    
    float letter6X = letter5.getPosition().x + letter1.getWidth()+GAP;
    float letter6Y = letter1.getPosition().y;
    w = LETTERW;
    h = LETTERH;    
    letter6 = new Letter(letter6X, letter6Y, w, h,"z",5);
    
    
    // The second row restarts at x 26, sits 1.1 tile heights below the first and holds indices 6
    // to 11.
    float letter7Y = letter1.getPosition().y + letter1.getHeight() * 1.1f;
    w = LETTERW;
    h = LETTERH;    
    letter7 = new Letter(26, letter7Y, w, h,"z",6);
    
    
    float letter8X = letter7.getPosition().x + letter1.getWidth()+GAP;
    float letter8Y = letter7.getPosition().y;
    w = LETTERW;
    h = LETTERH;    
    letter8 = new Letter(letter8X, letter8Y, w, h,"z",7);
    
    
    float letter9X = letter8.getPosition().x + letter1.getWidth()+GAP;
    float letter9Y = letter7.getPosition().y;
    w = LETTERW;
    h = LETTERH;    
    letter9 = new Letter(letter9X, letter9Y, w, h,"z",8);
    
    
    float letter10X = letter9.getPosition().x + letter1.getWidth()+GAP;
    float letter10Y = letter7.getPosition().y;
    w = LETTERW;
    h = LETTERH;    
    letter10 = new Letter(letter10X, letter10Y, w, h,"z",9);
    
    
    float letter11X = letter10.getPosition().x + letter1.getWidth()+GAP;
    float letter11Y = letter7.getPosition().y;
    w = LETTERW;
    h = LETTERH;    
    letter11 = new Letter(letter11X, letter11Y, w, h,"z",10);
    
    
    float letter12X = letter11.getPosition().x + letter1.getWidth()+GAP;
    float letter12Y = letter7.getPosition().y;
    w = LETTERW;
    h = LETTERH;    
    letter12 = new Letter(letter12X, letter12Y, w, h,"z",11);
    
    
    
    // Adding in index order keeps letters.get(k) equal to the tile built with index k.
    letters.add(letter1);
    letters.add(letter2);
    letters.add(letter3);
    letters.add(letter4);
    letters.add(letter5);
    letters.add(letter6);
    letters.add(letter7);
    letters.add(letter8);
    letters.add(letter9);
    letters.add(letter10);
    letters.add(letter11);
    letters.add(letter12);
    
    
    
    
   // congrat is centred on x 270, then moved 11 pixels further left, and sits 1.3 slot heights
   // below the slot row.
   x = 270 - Assets.cluebg.getRegionWidth()/2- 11;
   float yp = emptyletters.get(0).getPosition().y  + emptyletters.get(0).getHeight() * 1.3f;
   w = Assets.cluebg.getRegionWidth();
   h = Assets.cluebg.getRegionHeight();
   congrat  = new Clue(x,  yp, w, h,"Excellent");
   congrat.setvisableclue();        
        
    
   // next is centred on x 270 directly under congrat.
   x =270- Assets.next.getRegionWidth()/2;
   yp = congrat.getPosition().y + congrat.getHeight();
   w =  Assets.next.getRegionWidth();
   h =  Assets.next.getRegionHeight();
   
   next = new SimpleButton(x,  yp,w,h,Assets.next);     
        

   // message is centred horizontally with its top at clue2's y, the same spot drawMessageIn slides
   // it to.
   x = 270 - Assets.congbg.getRegionWidth()/2;
   float yi = clue2.getPosition().y ;
   w = Assets.congbg.getRegionWidth();
   h = Assets.congbg.getRegionHeight();

   message = new Message(x,  yi, w, h);
        
    // cmsg starts above the screen; drawCoinMessageIn brings it to the vertical centre.
    float xCoin = 270 - Assets.bigbg.getRegionWidth()/2;
    float yCoin = - Assets.bigbg.getRegionHeight() ;
    int wCoin = Assets.bigbg.getRegionWidth();
    int hCoin = Assets.bigbg.getRegionHeight();

    cmsg = new CoinMessage(xCoin, yCoin, wCoin, hCoin,(int) gameHeight);
    
    
    // Same test as the clue layout: in the tall case the menu gets clue1's y as its last argument,
    // otherwise the bar height.
    if(midPointYclue-84>420)
    {         
        int h2=(int) clue1.getPosition().y;
        int w2=540;
        int x2=0;
        int y2=10;
        
        menu = new Menu(x2,y2,w2,0,h2);	
    }
    else
    {
        int h2=Assets.bar.getRegionHeight();
        int w2=540;
        int x2=0;
        int y2=10;
        
        menu = new Menu(x2,y2,w2,0,h2);
    }

    }	
    
    






/**
 * Picks the clue to show for currentlevel, loads its hints and answer, fills the tiles and
 * switches to RUNNING. When the level turns out complete, it instead marks the level finished,
 * unlocks the next one and goes to READY.
 */
private void getClueLevel()
{
    //get cluestage
    
    if(Assets.loadFinishedLevel(currentlevel)&&done==false)
    {
        cluenumber=0;
        done=true;
    }
    // Normal play resumes from the last saved question.
    if(!done)
       cluenumber=Assets.loadlastquestion(currentlevel); 

    
    // At 15 solved clues the level is stored as finished, level currentlevel + 1 is unlocked and
    // the rows are refreshed. firsttime is cleared so that the next level shows its instructions.
    if(Assets.loadprogres(currentlevel)>=15&&done==false)
    {
        cluenumber=0;
        Assets.saveFinishedLevel(currentlevel, true);
        Assets.saveLockedLevel((currentlevel+1), false);
        updatelevelinfo();
        firsttime=false;
        setCurrentState(GameState.READY);
        
    }
    else
    {
    // Move from the saved question to the one after it.
    cluenumber++;
    
    // When the saved question was 15, progress reads 14 and clue 15 is not marked done, this step
    // back keeps the player on 15 instead of 16.
    if(cluenumber==16&&Assets.loadprogres(currentlevel)==14&&Assets.loadlvlcldone(currentlevel, 15)!=true)
        cluenumber=15;
    
    //check if we have not done clue already
    boolean finish=false;
    // Forward scan: tries cluenumber, cluenumber + 1 and so on up to 14 ahead, and takes the first
    // clue not marked done; with cluenumber 5 and clues 5 and 6 done, it settles on 7. If the scan
    // finds nothing, the second loop takes the lowest unsolved clue from 1 to 14.
    if(done==false)
    {
        for(int i=0;i<15;i++)
        {
           if(Assets.loadlvlcldone(currentlevel, cluenumber+i)!=true)
               {cluenumber+=i;
                finish=true;
                break;
               }
        }
        if(finish==false)
            for(int i=1;i<15;i++)
            {
               if(Assets.loadlvlcldone(currentlevel, i)!=true)
                   {cluenumber=i;
                    break;
                   }
            }
    }
    
    
    // The instructions panel slides in on the first clue of a level, once until firsttime is
    // cleared again.
    if(cluenumber==1&&firsttime==false)
    {showcong=true;
    firsttime=true;
    message.setMessage(message.getInstructions());  
    drawMessageIn();
    }
    
    // data/levels.xml is parsed on every call. Under the root it needs an element named level plus
    // the level number, holding levelid and elements named clue plus the clue number, each with
    // hint1 to hint5 and answer.
    XmlReader xml=new XmlReader();

    try
    {
        XmlReader.Element root=xml.parse(Gdx.files.internal("data/levels.xml"));
        
        
        XmlReader.Element lvl=root.getChildByName("level"+currentlevel);
        
        level="Level: "+lvl.get("levelid")+"  "+cluenumber+"-15";
        
        XmlReader.Element clue=lvl.getChildByName("clue"+cluenumber);
        
        
        
        // Hint 1 is always shown and worth 2; hints 2 to 5 get their text now but stay hidden
        // unless vs says otherwise.
        clue1.setClueChar( clue.get("hint1"));
        clue1.setvisableclue();
        clue1.setPoints(2);
        clue2.setClueChar(clue.get("hint2"));
        clue3.setClueChar(clue.get("hint3"));
        clue4.setClueChar(clue.get("hint4"));
        clue5.setClueChar(clue.get("hint5"));
        
        // set number of visible clues
        vs=Assets.loadvs(currentlevel, cluenumber);


	// Outside replay mode, a saved vs of 2 to 5 shows hints 2 through vs, unlocks them and sets
	// hint 1 through vs to 0 points. With vs 3, hints 4 and 5 keep 2 points each, so solving pays
	// 4 instead of the full 10; any other vs leaves only hint 1 shown.
	if(done==false)
{
        switch(vs)
        {
        case 2:
                         {
                         clue2.setvisableclue();
                         clue2.setUnlock(true);
                         clue1.setPoints(0);
                         clue2.setPoints(0);
                         break;
                         }
        case 3:
                         {
                         clue2.setvisableclue();
                         clue3.setvisableclue();
                         clue2.setUnlock(true);
                         clue1.setPoints(0);
                         clue2.setPoints(0);
                         clue3.setUnlock(true);
                         clue3.setPoints(0);
                         break;
                         }
        case 4:
                         {
                         clue2.setvisableclue();
                         clue3.setvisableclue();
                         clue4.setvisableclue();
                         clue2.setUnlock(true);
                         clue1.setPoints(0);
                         clue2.setPoints(0);
                         clue3.setUnlock(true);
                         clue3.setPoints(0);
                         clue4.setUnlock(true);
                         clue4.setPoints(0);
                         break;
                         }
        case 5:
                         {
                         clue2.setvisableclue();
                         clue3.setvisableclue();
                         clue4.setvisableclue();
                         clue5.setvisableclue();
                         clue2.setUnlock(true);
                         clue1.setPoints(0);
                         clue2.setPoints(0);
                         clue3.setUnlock(true);
                         clue3.setPoints(0);
                         clue4.setUnlock(true);
                         clue4.setPoints(0);
                         clue5.setUnlock(true);
                         clue5.setPoints(0);
                         break;
                         }
         }
 }   
        
        answer=clue.get("answer");
        
        // Tiles get every answer character plus random fillers up to twelve. MathUtils.random(25)
        // gives 0 to 25, so the fillers run from a to z, and a 5-letter answer gets 7 of them.
        // Fillers may repeat answer letters.
        Array<String> temp=new Array<String>();
        
        
        for(int i=0;i<answer.length();i++)
        {
            temp.add(String.valueOf(answer.charAt(i)));
        }
        
        for(int i=0;i<12-answer.length();i++)
        {
            char c = (char)(MathUtils.random(25) + 97);
            temp.add(String.valueOf(c));
            
        }
        // Shuffling spreads the answer characters over random tiles.
        temp.shuffle();

        
        for(int i=0;i<12;i++)
        {
            letters.get(i).setLetterChar(temp.get(i));
        }
        
        // One slot per answer character is laid out before play.
        setemptyletters(answer.length());
        
        // The in-memory coin count is replaced by the stored one.
        score=Assets.loadcoins();
        
        setCurrentState(GameState.RUNNING);
   
    } 
    catch(IOException e)
    {
         e.printStackTrace();
     }
    }
}

/**
 * Scales all eight slots and places the first number of them around x 270: scale 1 for 3 to 6
 * characters, 0.92 for 7, 0.80 for 8. With 4 characters and slots 78 wide, el2 goes to 190 and
 * el1, el3 and el4 to 108, 272 and 354, leaving a 4-pixel gap centred on 270. Lengths outside 3 to
 * 8 change nothing, numberofel included.
 */
private void setemptyletters(int number)
{
    if(number==3)
    {
        numberofel=3;
        for(EmptyLetter let: emptyletters)
        {
            let.setScalex(1);
            let.setWidth(let.getBasewidth()*let.getScalex());
            let.setHeight(let.getBaseheight()*let.getScalex());
        }
        // With three characters, the middle slot el2 is centred on 270 and its neighbours touch it
        // on each side, with no GAP.
        el2.setPosition(270-el2.getWidth()/2, el2.getPosition().y);
        el1.setPosition((el2.getPosition().x-el2.getWidth()), el1.getPosition().y);
        el3.setPosition((el2.getPosition().x+el2.getWidth()), el2.getPosition().y);    
    }
            
    if(number==4)
    {
        numberofel=4;
        for(EmptyLetter let: emptyletters)
        {
            let.setScalex(1);
            let.setWidth(let.getBasewidth()*let.getScalex());
            let.setHeight(let.getBaseheight()*let.getScalex());
        }
        el2.setPosition(270-el2.getWidth()-2, el2.getPosition().y);
        el1.setPosition((el2.getPosition().x-el2.getWidth()-GAP), el1.getPosition().y);
        el3.setPosition((el2.getPosition().x+el2.getWidth()+GAP), el2.getPosition().y); 
        el4.setPosition((el3.getPosition().x+el2.getWidth()+GAP), el2.getPosition().y); 
    }    
    if(number==5)
    {
        numberofel=5;
        for(EmptyLetter let: emptyletters)
        {
            let.setScalex(1);
            let.setWidth(let.getBasewidth()*let.getScalex());
            let.setHeight(let.getBaseheight()*let.getScalex());
        }
        el3.setPosition(270-el2.getWidth()/2-2, el2.getPosition().y);
        el2.setPosition((el3.getPosition().x-el2.getWidth()-GAP), el1.getPosition().y);
        el1.setPosition((el2.getPosition().x-el2.getWidth()-GAP), el1.getPosition().y); 
        el4.setPosition((el3.getPosition().x+el2.getWidth()+GAP), el2.getPosition().y);
        el5.setPosition((el4.getPosition().x+el2.getWidth()+GAP), el2.getPosition().y);
    }
    if(number==6)
    {
        
        numberofel=6;
        for(EmptyLetter let: emptyletters)
        {
            let.setScalex(1);
            let.setWidth(let.getBasewidth()*let.getScalex());
            let.setHeight(let.getBaseheight()*let.getScalex());
        }
        el3.setPosition(270-el3.getWidth()-2, el2.getPosition().y);
        el2.setPosition((el3.getPosition().x-el2.getWidth()-GAP), el1.getPosition().y);
        el1.setPosition((el2.getPosition().x-el2.getWidth()-GAP), el1.getPosition().y); 
        el4.setPosition((el3.getPosition().x+el2.getWidth()+GAP), el2.getPosition().y);
        el5.setPosition((el4.getPosition().x+el2.getWidth()+GAP), el2.getPosition().y);
        el6.setPosition((el5.getPosition().x+el2.getWidth()+GAP), el2.getPosition().y);
        
    }    
    if(number==7)
    {
        
        numberofel=7;
        for(EmptyLetter let: emptyletters)
        {
            let.setScalex(0.92f);
            let.setWidth(let.getBasewidth()*let.getScalex());
            let.setHeight(let.getBaseheight()*let.getScalex());
        }
        // With seven characters, el4 is the middle slot, centred 4 pixels left of 270, and the
        // others are chained out from it with GAP between them.
        el4.setPosition(270-el2.getWidth()/2-4, el2.getPosition().y);
        el3.setPosition((el4.getPosition().x-el2.getWidth()-GAP), el1.getPosition().y);
        el2.setPosition((el3.getPosition().x-el2.getWidth()-GAP), el1.getPosition().y);
        el1.setPosition((el2.getPosition().x-el2.getWidth()-GAP), el1.getPosition().y); 
        el5.setPosition((el4.getPosition().x+el2.getWidth()+GAP), el2.getPosition().y);
        el6.setPosition((el5.getPosition().x+el2.getWidth()+GAP), el2.getPosition().y);
        el7.setPosition((el6.getPosition().x+el2.getWidth()+GAP), el2.getPosition().y);
        el8.setPosition((el7.getPosition().x+el2.getWidth()+GAP), el2.getPosition().y);
        
    }  
    if(number==8)
    {
        
        numberofel=8;
        for(EmptyLetter let: emptyletters)
        {
            let.setScalex(0.80f);
            let.setWidth(let.getBasewidth()*let.getScalex());
            let.setHeight(let.getBaseheight()*let.getScalex());
        }
        // With eight characters, el4 and el5 flank the centre at the smaller 0.80 scale, so eight
        // slots fit across.
        el4.setPosition(270-el4.getWidth()-8, el2.getPosition().y);
        el3.setPosition((el4.getPosition().x-el2.getWidth()-GAP), el1.getPosition().y);
        el2.setPosition((el3.getPosition().x-el2.getWidth()-GAP), el1.getPosition().y);
        el1.setPosition((el2.getPosition().x-el2.getWidth()-GAP), el1.getPosition().y); 
        el5.setPosition((el4.getPosition().x+el2.getWidth()+GAP), el2.getPosition().y);
        el6.setPosition((el5.getPosition().x+el2.getWidth()+GAP), el2.getPosition().y);
        el7.setPosition((el6.getPosition().x+el2.getWidth()+GAP), el2.getPosition().y);
        el8.setPosition((el7.getPosition().x+el2.getWidth()+GAP), el2.getPosition().y);
        
    }
}

/**
 * Resets the hint boxes to hidden, locked and 2 points each, then calls getClueLevel. Tile and
 * slot resets follow it because restoring saved letters needs the new answer and the freshly
 * placed slots.
 */
public void preparenextclue()
{
    clueStep=2;
    activeclue=false;
    clue2.setnotvisableclue();
    clue3.setnotvisableclue();
    clue4.setnotvisableclue();
    clue5.setnotvisableclue();
    
    clue2.setUnlock(false);
    clue3.setUnlock(false);
    clue4.setUnlock(false);
    clue5.setUnlock(false);
    
    clue1.setPoints(2);
    clue2.setPoints(2);
    clue3.setPoints(2);
    clue4.setPoints(2);
    clue5.setPoints(2);
    
    getClueLevel();
   
    for(Letter let: letters)
    {
        // Each tile returns to its stored original spot with full scale and the plain texture,
        // visible again and not marked as given.
        let.setPosition(let.getOldposition().x, let.getOldposition().y);
        let.setPlaced(false);
        let.setScalex(1);
        let.setSetdone(false);
        let.setEmptyLetterIndex(-1);
        let.setDraw(true);
        let.setLet(Assets.letter);
    }
    
    for(EmptyLetter let: emptyletters)
    {
        // Every slot is marked empty with no character, so checks and hints treat it as open.
        let.setLetterOut(true);
        let.setLetterChar("");
    }
    
    // check saved letters
    String letindex=Assets.getsetletters(currentlevel, cluenumber);
    if(letindex!="")
    {
    String delims = ";";
    String[] numbers = letindex.split(delims);
    
    
      // Saved given letters are a list of slot indices split on ';'. For each index, the first
      // unplaced tile with the matching answer character snaps into that slot and is marked given
      // with the lettergood texture. With answer PLANET and saved "0;3", a P tile fills slot 0 and
      // an N tile fills slot 3.
      for(int index=0;index< numbers.length;index++){
    
    
        for(int z=0;z<letters.size;z++)
        {
            if(letters.get(z).getLetterChar().equalsIgnoreCase(String.valueOf(answer.charAt(Integer.parseInt(numbers[index]))))&&!letters.get(z).isPlaced())
            {
                letters.get(z).setPosition(emptyletters.get(Integer.parseInt(numbers[index])).getPosition().x, emptyletters.get(Integer.parseInt(numbers[index])).getPosition().y);
                letters.get(z).setPlaced(true);
                letters.get(z).setEmptyLetterIndex(z);
                letters.get(z).setSetdone(true);
                letters.get(z).setScalex(emptyletters.get(Integer.parseInt(numbers[index])).getScalex());
                letters.get(z).setHeight(emptyletters.get(Integer.parseInt(numbers[index])).getHeight());
                letters.get(z).setWidth(emptyletters.get(Integer.parseInt(numbers[index])).getWidth());
                emptyletters.get(Integer.parseInt(numbers[index])).setLetterChar(String.valueOf(answer.charAt(Integer.parseInt(numbers[index]))));
                emptyletters.get(Integer.parseInt(numbers[index])).setLetterOut(false);
                letters.get(z).setLet(Assets.lettergood);
                break; 
            }
        }
    
      }
    }
    // Removed tiles are replayed by count through removeextraletter2, which hides tiles without
    // raising the stored count again.
    if(Assets.getcountremoveletters(currentlevel, cluenumber)>0)
    {
        for(int l=1;l<=Assets.getcountremoveletters(currentlevel, cluenumber);l++)
        {
            removeextraletter2();
        }
    }
    
    
    
        
    // Scoring and the end-of-word check are enabled again for the new clue.
    checkscore=true;
    finishedclue=false;
    
}

/**
 * Runs check only when every slot up to the answer length is filled. The loop stops at the first
 * empty slot, and only reaching the last index without stopping calls check; with 5 letters and
 * slot 2 empty, it stops at i = 2. finishedclue keeps a solved word from being checked again.
 */
public void checkallletters()
{
for(int i=0;i<answer.length();i++)
        {
        
            if(emptyletters.get(i).isLetterOut())
                break;

            if(i==answer.length()-1&&finishedclue==false)
                check();
        }
}

/**
 * Saves coins and hint count, marks this clue unsolved and stores it as the last question. The
 * next getClueLevel therefore moves on from it, while the unsolved-clue scans can still bring it
 * back later.
 */
public void skipword()
{
	
	//save
	 Assets.savecoins(score);
     Assets.savevs(currentlevel,cluenumber,vs);
     Assets.savelvlcldone(currentlevel, cluenumber, false);
     Assets.savelastquestion(currentlevel, cluenumber);
	

    // An interstitial is requested when adcount is 3, or when it is above 7, in which case adcount
    // restarts at 1.
    if(adcount==3)
        myRequestHandler.showOrLoadInterstital();
    else
    if(adcount>7)
      {
        adcount=1;
        myRequestHandler.showOrLoadInterstital();
      }
    
    
    preparenextclue();
   
}

/**
 * When the filled slots do not spell the answer, plays the failure feedback: a black half-second
 * transition, a sound if effects are on and a 500 ms vibration if enabled. On a match,
 * chechclueend has already done the success work.
 */
public void check()
{
    if(!chechclueend())
    {
        renderer.prepareTransition(0, 0, 0, 0.5f, false);
        if(sfx)
        Assets.shieldhit.play();
        if(vib)
        Gdx.input.vibrate(500);            
    }
}

/**
 * Hides one filler tile and records it. Scanning from a random start d between 0 and the answer
 * length inclusive, it takes the first visible tile whose character appears nowhere in the answer.
 * Tiles matching some answer character, even fillers that happen to, are never removed. If no such
 * tile lies between d and the last tile, nothing is hidden; the retry at the end runs only when no
 * tile was examined.
 */
public void removeextraletter()
{
    
    int d=MathUtils.random(answer.length());
    boolean giveletter=false;
    for(int z=d;z<letters.size;z++)
    {
        boolean rl=true;
        if(letters.get(z).isDraw())
                {
                    for(int z2=0;z2<answer.length();z2++)
                    {
                            if(letters.get(z).getLetterChar().equalsIgnoreCase(String.valueOf(answer.charAt(z2))))
                            {
                                 rl=false; 
                                 giveletter=true;
                            }
                    }
                }
                else
                {       
                        rl=false; 
                        giveletter=true;
                }
                if(rl==true)
            {
            letters.get(z).setDraw(false);
            giveletter=true;
            
            // The stored removal count grows by one, so preparenextclue can hide the same number
            // again.
            Assets.savegetcountremoveletters(currentlevel, cluenumber, Assets.getcountremoveletters(currentlevel, cluenumber)+1);
            break;
            }
    }
    
    if(giveletter==false)
        removeextraletter();
}

/**
 * Same scan as removeextraletter but without touching the stored count; preparenextclue calls it
 * to replay saved removals.
 */
public void removeextraletter2()
{
    
    int d=MathUtils.random(answer.length());
    boolean giveletter=false;
    for(int z=d;z<letters.size;z++)
    {
        boolean rl=true;
        if(letters.get(z).isDraw())
                {
                    for(int z2=0;z2<answer.length();z2++)
                    {
                            if(letters.get(z).getLetterChar().equalsIgnoreCase(String.valueOf(answer.charAt(z2))))
                            {
                                 rl=false; 
                                 giveletter=true;
                            }
                    }
                }
                else
                {       
                        rl=false; 
                        giveletter=true;
                }
                if(rl==true)
            {
            letters.get(z).setDraw(false);
            giveletter=true;
            break;
            }
    }
    
    if(giveletter==false)
        removeextraletter2();
}

/**
 * Places one correct tile as a given letter. From a random slot d it finds the first slot whose
 * character differs from the answer. For that slot it sends back a wrong tile the player put
 * there, frees a needed tile the player placed elsewhere when no free copy exists, then moves a
 * free matching tile in. If the scan gives nothing, it starts again from a new random slot.
 */
public void giveoneletter()
{
    
    
    
    
    int d=MathUtils.random(answer.length());
    boolean giveletter=false;
    
    loop: for(int i=d;i<answer.length();i++)
    {
        
        
        if(!emptyletters.get(i).getLetterChar().equalsIgnoreCase(String.valueOf(answer.charAt(i))))
        {
                        
            // A player-placed tile that was not given and sits in this slot is animated back to
            // its original spot, and the slot is marked empty.
            if(emptyletters.get(i).isLetterOut()==false)
            {
              for(int x=0;x<letters.size;x++)
                if(!letters.get(x).isSetdone())
                if(letters.get(x).getEmptyLetterIndex()==i)
                    {
                     emptyletters.get(i).setLetterOut(true);

                     moveletterback(letters.get(x), (letters.get(x).getOldposition().x), letters.get(x).getOldposition().y);
                     letters.get(x).setPlaced(false);
                     letters.get(x).setScalex(1);
                     break;
                    }
            }
                
            // check if we have already the letter in the field
            
               l3: for(int z=0;z<letters.size;z++)
                   // check if we have the letter
                   {
                   // Free-copy check: if an unplaced tile that was not given already carries the
                   // needed character, nothing more is freed.
                   for(int g=0;g<letters.size;g++)
                   {
                    if(!letters.get(g).isSetdone())
                    {

                    if(letters.get(g).getLetterChar().equalsIgnoreCase(String.valueOf(answer.charAt(i)))&&letters.get(g).isPlaced()!=true)
                    {

                     
                    break l3;
                    }
                    }
                   }
                   
                   //remove wrong letter and put it back
                   
                   for(int h=0;h<letters.size;h++)
                   {
                   // Otherwise the first player-placed copy of the needed character is taken out
                   // of its slot and sent home, so it can be used here.
                   if(!letters.get(h).isSetdone())
                    {   
                    

                    if(letters.get(h).getLetterChar().equalsIgnoreCase(String.valueOf(answer.charAt(i)))&&letters.get(h).isPlaced())
                    {        
                        
                        emptyletters.get(letters.get(h).getEmptyLetterIndex()).setLetterOut(true);
                        moveletterback(letters.get(h), letters.get(h).getOldposition().x,letters.get(h).getOldposition().y);
                        letters.get(h).setPlaced(false);
                        letters.get(h).setScalex(1); 
                        letters.get(h).setEmptyLetterIndex(-1);
                     
                    
                    break l3;
                    }
                    }
                   }
                   
                   
                   
               }
            
            
             // Once the slot is free, the first unplaced tile with the character that was not
             // given moves in. It takes the slot's scale and size and the lettergood texture, and
             // the slot index is appended to the stored list so preparenextclue can rebuild it.
             // Breaking the labelled outer loop ends the hint after one letter.
             if(emptyletters.get(i).isLetterOut())
            { 
                for(int z=0;z<letters.size;z++)
                {

                    if(letters.get(z).getLetterChar().equalsIgnoreCase(String.valueOf(answer.charAt(i))) && !letters.get(z).isSetdone())
                    if(!letters.get(z).isPlaced())
                    {
                    // moveletter's completion callback runs checkallletters, so giving the last
                    // missing letter completes the word once the tile lands.
                    moveletter(letters.get(z), emptyletters.get(i).getPosition().x, emptyletters.get(i).getPosition().y);
                    letters.get(z).setPlaced(true);
                    letters.get(z).setEmptyLetterIndex(z);
                    letters.get(z).setSetdone(true);
                    letters.get(z).setScalex(emptyletters.get(i).getScalex());
                    letters.get(z).setHeight(emptyletters.get(i).getHeight());
                    letters.get(z).setWidth(emptyletters.get(i).getWidth());
                    emptyletters.get(i).setLetterChar(String.valueOf(answer.charAt(i)));
                    emptyletters.get(i).setLetterOut(false); 
                    letters.get(z).setLet(Assets.lettergood);
                    
                    // savesetletters adds the ';' that separates the saved positions
                    Assets.savesetletters(currentlevel, cluenumber, Assets.getsetletters(currentlevel, cluenumber)+(i));
                    giveletter=true;
                    break loop; 
                    }        
                }
            }  
        }    
    }
   
    if(giveletter==false)
        giveoneletter();
}

/**
 * Fills every mismatching slot with the same three steps as giveoneletter, scanning all slots from
 * 0. These placements are not written to storage and keep the plain tile texture. Each tween's
 * completion calls checkallletters, so the word is checked once the last tile lands.
 */
public void giveword()
{
    for(int i=0;i<answer.length();i++)
    {
        
        
        if(!emptyletters.get(i).getLetterChar().equalsIgnoreCase(String.valueOf(answer.charAt(i))))
        {
                        
            if(emptyletters.get(i).isLetterOut()==false)
            {
              for(int x=0;x<letters.size;x++)
                if(!letters.get(x).isSetdone())
                if(letters.get(x).getEmptyLetterIndex()==i)
                    {
                     emptyletters.get(i).setLetterOut(true);
                     moveletterback(letters.get(x), (letters.get(x).getOldposition().x), letters.get(x).getOldposition().y);

                     letters.get(x).setScalex(1);
                     letters.get(x).setPlaced(false);
                     break;
                    }
            }
                
            // check if we have already the letter in the field
            
               l2: for(int z=0;z<letters.size;z++)
                   // check if we have the letter
                   {
                   for(int g=0;g<letters.size;g++)
                   {
                    if(!letters.get(g).isSetdone())
                    {

                    if(letters.get(g).getLetterChar().equalsIgnoreCase(String.valueOf(answer.charAt(i)))&&letters.get(g).isPlaced()!=true)
                    {

                     
                    break l2;
                    }
                    }
                   }
                   
                   //remove wrong letter and put it back
                   
                   for(int h=0;h<letters.size;h++)
                   {
                   if(!letters.get(h).isSetdone())
                    {   
                    

                    if(letters.get(h).getLetterChar().equalsIgnoreCase(String.valueOf(answer.charAt(i)))&&letters.get(h).isPlaced())
                    {        
                        
                        emptyletters.get(letters.get(h).getEmptyLetterIndex()).setLetterOut(true);
                        moveletterback(letters.get(h), letters.get(h).getOldposition().x,letters.get(h).getOldposition().y);
                        letters.get(h).setPlaced(false);  
                        letters.get(h).setScalex(1);                      
                    
                    break l2;
                    }
                    }
                   }
                   
                   
                   
               }
            
            
             if(emptyletters.get(i).isLetterOut())
             { 
                for(int z=0;z<letters.size;z++)
                {

                    if(letters.get(z).getLetterChar().equalsIgnoreCase(String.valueOf(answer.charAt(i))) && !letters.get(z).isSetdone())
                    if(!letters.get(z).isPlaced())
                    {
                    moveletter(letters.get(z), emptyletters.get(i).getPosition().x, emptyletters.get(i).getPosition().y);
                    letters.get(z).setPlaced(true);
                    letters.get(z).setEmptyLetterIndex(z);
                    letters.get(z).setSetdone(true);
                    letters.get(z).setScalex(emptyletters.get(i).getScalex());      
                    letters.get(z).setHeight(emptyletters.get(i).getHeight());
                    letters.get(z).setWidth(emptyletters.get(i).getWidth());
                    emptyletters.get(i).setLetterChar(String.valueOf(answer.charAt(i)));
                    emptyletters.get(i).setLetterOut(false); 
 
                    break;
                    }        
                }
            }  
        }    
    }
}
    /**
     * Returns whether the first numberofel slots match the answer, comparing slot i with answer
     * character i without regard to case. It reads the first three answer characters
     * unconditionally, so the answer must have at least three. For lengths 4 to 8, a match also
     * pays out and ends the clue.
     */
    private boolean chechclueend()
    {
    	boolean result=false;
        if(emptyletters.get(0).getLetterChar().equalsIgnoreCase(String.valueOf(answer.charAt(0)))&&emptyletters.get(1).getLetterChar().equalsIgnoreCase(String.valueOf(answer.charAt(1)))&&emptyletters.get(2).getLetterChar().equalsIgnoreCase(String.valueOf(answer.charAt(2))))
          {
            if(numberofel==3)
            {
               result=true;
            
               }
            
            else
            {
                if(emptyletters.get(3).getLetterChar().equalsIgnoreCase(String.valueOf(answer.charAt(3))))
                {
                    
                   // Success for four letters: adds the points of all five hints, for example 10
                   // when none were revealed, and blocks further scoring. It also marks the clue
                   // finished, updates congrat, runs a white transition, plays a sound if enabled
                   // and moves to ENDCLUE.
                   if(numberofel==4)
                   {
                   addScore(clue1.getPoints()+clue2.getPoints()+clue3.getPoints()+clue4.getPoints()+clue5.getPoints());
                   checkscore=false; 
                   finishedclue=true;
                   congrat.changecongrat(); 
                   renderer.prepareTransition2(255, 255, 255, 0.5f, true);   
                   if(sfx)
                   Assets.bonus2.play();
                   
                   // With stored progress at 14 or more, outside replay, the unlock message also
                   // slides in.
                   if(Assets.loadprogres(currentlevel)>=14&&done==false)
                   {
                       showcong=true;
                       message.setMessage(message.getUnlockedText());   
                       if(sfx)
                       Assets.end.play();
                       drawMessageIn();
                   }
                   
                   setCurrentState(GameState.ENDCLUE);
                   result=true;
                   }
                   else
                   {
                    
                       // Each deeper branch checks one more slot and repeats the same success
                       // steps when numberofel equals its length; the longer words play bonus3
                       // with the unlock message where four letters play end.
                       if(emptyletters.get(4).getLetterChar().equalsIgnoreCase(String.valueOf(answer.charAt(4))))
                           {
                           
                       
                        if(numberofel==5)
                        {
                        addScore(clue1.getPoints()+clue2.getPoints()+clue3.getPoints()+clue4.getPoints()+clue5.getPoints());
                        checkscore=false; 
                        finishedclue=true;
                        congrat.changecongrat(); 
                        renderer.prepareTransition2(255, 255, 255, 0.5f, true);  
                        
                        if(sfx)
                        Assets.bonus2.play();
                        
                        if(Assets.loadprogres(currentlevel)>=14&&done==false)
                        {
                            showcong=true;
                            message.setMessage(message.getUnlockedText()); 
                            if(sfx)
                            Assets.bonus3.play();
                            drawMessageIn();
                        }
                        
                        setCurrentState(GameState.ENDCLUE);
                        result=true;
                        
                        }
                        else
                        {
                        
                        
                         if(emptyletters.get(5).getLetterChar().equalsIgnoreCase(String.valueOf(answer.charAt(5))))
                           {
                             
                        
                        if(numberofel==6)
                        {
                          addScore(clue1.getPoints()+clue2.getPoints()+clue3.getPoints()+clue4.getPoints()+clue5.getPoints());
                          checkscore=false; 
                          finishedclue=true; 
                          congrat.changecongrat(); 
                          renderer.prepareTransition2(255, 255, 255, 0.5f, true);  
                          
                          if(sfx)
                          Assets.bonus2.play();
                          
                          if(Assets.loadprogres(currentlevel)>=14&&done==false)
                          {
                              showcong=true;
                              message.setMessage(message.getUnlockedText()); 
                              if(sfx)
                              Assets.bonus3.play();
                              drawMessageIn();
                          }
                          
                          setCurrentState(GameState.ENDCLUE);
                          result=true;
                          
                        }
                        else
                        {
                        
                        
                        if(emptyletters.get(6).getLetterChar().equalsIgnoreCase(String.valueOf(answer.charAt(6))))
                           {
                             if(numberofel==7)
                            {
                                 addScore(clue1.getPoints()+clue2.getPoints()+clue3.getPoints()+clue4.getPoints()+clue5.getPoints());
                                 checkscore=false; 
                                 finishedclue=true;
                                 congrat.changecongrat(); 
                                 renderer.prepareTransition2(255, 255, 255, 0.5f, true); 
                                 
                                 if(sfx)
                                 Assets.bonus2.play();
                                 
                                 if(Assets.loadprogres(currentlevel)>=14&&done==false)
                                 {
                                     showcong=true;
                                     message.setMessage(message.getUnlockedText()); 
                                     if(sfx)
                                     Assets.bonus3.play();
                                     drawMessageIn();
                                 }
                                 
                                 setCurrentState(GameState.ENDCLUE);
                                 result=true;
                                 
                            }
                            else
                            {
                            
                            if(emptyletters.get(7).getLetterChar().equalsIgnoreCase(String.valueOf(answer.charAt(7))))
                                {
                            if(numberofel==8)                
                            {                            
                            addScore(clue1.getPoints()+clue2.getPoints()+clue3.getPoints()+clue4.getPoints()+clue5.getPoints());
                            checkscore=false;
                            finishedclue=true;
                            congrat.changecongrat(); 
                            renderer.prepareTransition2(255, 255, 255, 0.5f, true);  
                            
                            if(sfx)
                            Assets.bonus2.play();
                            
                            if(Assets.loadprogres(currentlevel)>=14&&done==false)
                            {
                                showcong=true;
                                message.setMessage(message.getUnlockedText()); 
                                if(sfx)
                                Assets.bonus3.play();
                                drawMessageIn();
                            }
                            
                            setCurrentState(GameState.ENDCLUE);
                            result=true;

                                }
                            }
                            
                        }
                        }                              
                    }
                    }           
                   }       
                
              }    
            }
          }
        
        }
        }
        return result;
    }

/**
 * Reveals the remaining hints one by one. The Timer task runs at once and then four more times 0.3
 * s apart, at 0, 0.3, 0.6, 0.9 and 1.2 s; visable shows hints 2 to 5 on the first four runs and
 * does nothing on the fifth. A separate task at 1.3 s sets activeclue and may request an
 * interstitial. saveprogress cancels both if they are still pending.
 */
public void visablecluesanimation()
{
    if(sfx)
    Assets.end.play();
    
    Timer.schedule(new Timer.Task(){
        @Override
        public void run() {
          visable();
        }
    }, 0, 0.3f,4);
    
    Timer.Task t3 = new Timer.Task() {  
        @Override
        public void run() {
            activeclue=true;
            
            // Same ad rule as skipword: 3 requests an interstitial, and above 7 requests one and
            // resets the counter to 1.
            if(adcount==3)
                myRequestHandler.showOrLoadInterstital();
            else
            if(adcount>7)
              {
                adcount=1;
                myRequestHandler.showOrLoadInterstital();
              }
            
        }
    };

    Timer.schedule(t3, 1.3f);
}

/**
 * Shows the hint at clueStep and advances it; values beyond 5 match no case, so extra calls have
 * no effect.
 */
private void visable()
{
    switch(clueStep)
    {
    case 2:
        clue2.setvisableclue();
        clueStep++;
        break;
    case 3:
        clue3.setvisableclue();
        clueStep++;
        break;
    case 4:
        clue4.setvisableclue();
        clueStep++;
        break;
    case 5:
        clue5.setvisableclue();
        clueStep++;
        break;
    }
}
    // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    // Game Logic
    // ++++++++++++++++++++++
    // Updating
    // ++++++++++++++++++
    // ++++++++

    public void update(float delta) {

    	
        // runTime grows on every call. The menu states go to updateReady, which does nothing;
        // RUNNING and ENDCLUE advance the tiles; every other state does nothing.
        runTime += delta;

        switch (currentState) {

        case MENU:
        		updateReady(delta);
        		break;
        case RUNNING:
            updateRunning(delta);
            break;
            
        case MENU_SET:
    		updateReady(delta);
            break;

        case MENU_H:
    		updateReady(delta);
            break;
   
        case ENDCLUE:
        	updateRunning(delta);
        	break;
        	

		default:
			break;
        }

    }
    
    /**
     * All screens and phases a caller can select. Only MENU, READY, RUNNING and ENDCLUE are set
     * directly in this class; the others reach it through setCurrentState and are read by update
     * and the is* queries.
     */
    public enum GameState {
        MENU, READY, RUNNING, GAMEOVER, HIGHSCORE, PAUSE, SETTINGS, BONUSES, BONUSES_2, INSTRUCTION, MENU_SET, MENU_H, ENDCLUE
    }

    private void updateReady(float delta) {

    }

    /**
     * A long frame is capped at 0.15 s, so a delta of 0.5 moves tiles as if only 0.15 s had
     * passed.
     */
    public void updateRunning(float delta) {
    	
        if (delta > .15f) {
            delta = .15f;
        }
        
        
        for(Letter let: letters)
        {
            let.update(delta);
        }

    }

/**
 * Drops message from above the screen to clue2's y in 0.5 s with Back.IN easing, the same motion
 * as drawMessageIn. The Tween.set step first puts it above the screen, so the slide always starts
 * from there.
 */
public void drawSetMenu()
{
Tween.registerAccessor(AbstractGameObject.class, new GOAccessor());
Timeline.createSequence()
.push(Tween.set(message, GOAccessor.POSITION_XY).target(270-Assets.congbg.getRegionWidth()/2, -message.getHeight()))
.push(Tween.to(message, GOAccessor.POSITION_XY, .5f).target(270-Assets.congbg.getRegionWidth()/2, clue2.getPosition().y).ease(Back.IN))

.start(renderer.getManager_effects());
}    	
    	
public void moveletter(Letter letter,float x,float y)
{

    // Registering the accessor before each tween lets the engine move these objects by position;
    // repeating the call just replaces the registration.
    Tween.registerAccessor(AbstractGameObject.class, new GOAccessor());
    // Slides a tile to a slot in 0.3 s. checkallletters runs when the tween completes, so callers
    // set placement flags immediately but the word is judged only after the tile lands.
    Tween.to(letter, GOAccessor.POSITION_XY, .3f)
    .target(x, y).ease(Back.IN).setCallback(new TweenCallback() {

		@Override
		public void onEvent(int type, BaseTween<?> source) {
			checkallletters();
			
		}
		 
	})
    .start(renderer.getManager_effects());
}

/**
 * Return slide with no callback, so sending a tile home never triggers a word check.
 */
public void moveletterback(Letter letter,float x,float y)
{
Tween.registerAccessor(AbstractGameObject.class, new GOAccessor());
Tween.to(letter, GOAccessor.POSITION_XY, .3f).target(x, y).ease(Back.IN).start(renderer.getManager_effects());
}

public void drawMessageIn()
{

	Tween.registerAccessor(AbstractGameObject.class, new GOAccessor());
	Timeline.createSequence()
	.push(Tween.set(message, GOAccessor.POSITION_XY).target(270-Assets.congbg.getRegionWidth()/2, -message.getHeight()))
	.push(Tween.to(message, GOAccessor.POSITION_XY, .5f).target(270-Assets.congbg.getRegionWidth()/2, clue2.getPosition().y).ease(Back.IN))
	
	.start(renderer.getManager_effects());
}

/**
 * Coin panel: placed above the screen, then slid in 0.5 s to the vertical centre, which is
 * gameHeight/2 minus half its height.
 */
public void drawCoinMessageIn()
{
    Tween.registerAccessor(AbstractGameObject.class, new GOAccessor());
    Timeline.createSequence()
    .push(Tween.set(cmsg, GOAccessor.POSITION_XY).target(270-Assets.bigbg.getRegionWidth()/2, -cmsg.getHeight()))
    .push(Tween.to(cmsg, GOAccessor.POSITION_XY, .5f).target(270-Assets.bigbg.getRegionWidth()/2, gameHeight/2-Assets.bigbg.getRegionHeight()/2).ease(Back.IN))
    
    .start(renderer.getManager_effects()); 
}

/**
 * Slides the coin panel back above the screen from wherever it is.
 */
public void drawCoinMessageOut()
{
    Tween.registerAccessor(AbstractGameObject.class, new GOAccessor());
    Timeline.createSequence()
    
    .push(Tween.to(cmsg, GOAccessor.POSITION_XY, .5f).target(270-Assets.bigbg.getRegionWidth()/2, -cmsg.getHeight()).ease(Back.IN))
    
    .start(renderer.getManager_effects()); 
}

/**
 * Slides message back above the screen; pairs with drawMessageIn.
 */
public void drawMessageOut()
{

	Tween.registerAccessor(AbstractGameObject.class, new GOAccessor());
	Timeline.createSequence()
	.push(Tween.to(message, GOAccessor.POSITION_XY, .5f).target(270-Assets.congbg.getRegionWidth()/2, -message.getHeight()).ease(Back.IN))
	
	.start(renderer.getManager_effects());
}
    public ParticleEffect get_particleEffect1() {
            return _particleEffect1;
    }

    public ParticleEffect get_particleEffect2() {
            return _particleEffect2;
    }

    public ParticleEffect get_particleEffect3() {
            return _particleEffect3;
    }

    public ParticleEffect get_particleEffect4() {
            return _particleEffect4;
    }

    public ParticleEffect get_particleEffect5() {
            return _particleEffect5;
    }

    public boolean isHighScore() {
            return currentState == GameState.HIGHSCORE;
    }

    public boolean isInstr() {
            return currentState == GameState.INSTRUCTION;
    }

    public int getScore() {

            return score;
    }

	/**
	 * Coins grow only outside replay and only while checkscore is true, so one clue pays once.
	 */
	public void addScore(int increment) {
		
		if(done==false&& checkscore==true)
        score += increment;
	}
	
	

	public int getMidPointY() {
            return midPointY;
    }

    public boolean isReady() {
            return currentState == GameState.READY;
    }

    public boolean isEndCLue() {
            return currentState == GameState.ENDCLUE;
    }

    
    
    public boolean isPause() {
            return currentState == GameState.PAUSE;
    }

    public boolean isRunning() {
            return currentState == GameState.RUNNING;
    }

    
    /**
     * Switches to RUNNING without loading a clue; preparenextclue is what fills the board.
     */
    public void start() {
            currentState = GameState.RUNNING;
    }

    /**
     * Needs the renderer: entering READY plays a one-second black transition.
     */
    public void ready() {
            currentState = GameState.READY;
            renderer.prepareTransition(0, 0, 0, 1, false);
    }

    /**
     * Zeroes the coin count in memory without storing it; the next clue load or retry reads the
     * stored total back.
     */
    public void restart() {
            effects.clear();
           
            score = 0;
           
            renderer.setDrawscore(false);
            ready();
    }
    
    
    
    public void endlevel() {
}
    
    /**
     * Unlike restart, takes coins back from storage and leaves the state unchanged.
     */
    public void retry() {
        effects.clear();
        
        score = Assets.loadcoins();
        spin180 = false;
        renderer.setDrawscore(false);
}



    public boolean isGameOver() {

            return currentState == GameState.GAMEOVER;
    }

    
	    public boolean isBonuses2() {
	
	    	return currentState == GameState.BONUSES_2;
	    	}

    public boolean isMenu() {

            return currentState == GameState.MENU;
    }
    
	    public boolean isMenuS() {
	
	        return currentState == GameState.MENU_SET;
	}
    public boolean isMenuH() {
	
	            return currentState == GameState.MENU_H;
	}

    public boolean isSettings() {
            return currentState == GameState.SETTINGS;
    }

    public boolean isBonuses() {
        return currentState == GameState.BONUSES;
}    	

    public void setRenderer(GameRenderer renderer) {
            // Required before loading clues or moving anything, since tweens and transitions go
            // through this renderer.
            this.renderer = renderer;
    }

    public GameState getCurrentState() {
            return currentState;
    }

    
    public void setCurrentState(GameState currentState) {
            // Any state can be set from outside; update and the is* queries follow it at once.
            this.currentState = currentState;
    }



    public Array<ParticleEffectPool.PooledEffect> getEffects() {
            return effects;
    }

    public ParticleEffectPool getPool() {
            return pool;
    }

    public ParticleEffectPool getPool2() {
            return pool2;
    }

    public ParticleEffectPool getPool3() {
            return pool3;
    }

    public ParticleEffectPool getPool4() {
            return pool4;
    }

    public ParticleEffectPool getPool5() {
            return pool5;
    }

    public ParticleEffectPool getPool6() {
            return pool6;
    }

    public GameRenderer getRenderer() {
            return renderer;
    }

    public boolean isInstruction() {
            return instruction;
    }

    public void setInstruction(boolean instruction) {
            this.instruction = instruction;
    }


	    public SimpleButton getEasyB() {
			return easyB;
		}
		
		
		public SimpleButton getMediumB() {
			return mediumB;
		}
		
		
		public SimpleButton getHardB() {
			return hardB;
		}

		public boolean isStop() {
			return stop;
		}


		public IActivityRequestHandler getMyRequestHandler() {
			return myRequestHandler;
		}


		public Clue getClue1() {
			return clue1;
		}


		public Clue getClue2() {
			return clue2;
		}


		public Clue getClue3() {
			return clue3;
		}


		public Clue getClue4() {
			return clue4;
		}


		public Clue getClue5() {
			return clue5;
		}


		public Array<EmptyLetter> getEmptyletters() {
			return emptyletters;
		}


		public void setEmptyletters(Array<EmptyLetter> emptyletters) {
			// setemptyletters works on the el1 to el8 fields, not on this array, so a replaced
			// array is not re-laid out.
			this.emptyletters = emptyletters;
		}


		public Array<Letter> getLetters() {
			return letters;
		}


		public void setLetters(Array<Letter> letters) {
			// Tiles are addressed by index throughout, and getClueLevel fills twelve, so a
			// replacement needs at least twelve tiles.
			this.letters = letters;
		}


		public SimpleButton getNext() {
			return next;
		}


		public void setNext(SimpleButton next) {
			this.next = next;
		}


		public int getNumberofel() {
			return numberofel;
		}


		public void setNumberofel(int numberofel) {
			// chechclueend reads this value to decide how many slots form the word.
			this.numberofel = numberofel;
		}
		
		public String getAnswer() {
			return answer;
		}


		public String getLevel() {
			return level;
		}


		public void setLevel(String level) {
			this.level = level;
		}


		public Array<Level> getLevels() {
			return levels;
		}


		public void setLevels(Array<Level> levels) {
			this.levels = levels;
		}


		public Clue getCongrat() {
			return congrat;
		}


		public void setCongrat(Clue congrat) {
			this.congrat = congrat;
		}


		public int getCurrentlevel() {
			return currentlevel;
		}


		public void setCurrentlevel(int currentlevel) {
			// Besides storing the level, the first call registers the sprite accessor and starts
			// the endless coin-button bob on the renderer's manager.
			this.currentlevel = currentlevel;
			if(startcoinanim)
			{
		    Tween.registerAccessor(Sprite.class, new SpriteAccessor());
			Tween.call(menuboxAnimationCallback2).start(renderer.getManager_effects());
            startcoinanim=false;
			}
		}
		
		// Bobs the coin button up and down, restarting itself when done
		public final TweenCallback  menuboxAnimationCallback2 = new TweenCallback() {
	        @Override
	        public void onEvent(int type, BaseTween<?> source) {
	        	// Each run moves the coin sprite to y + 7 and then to y - 7 over 1.2 s each,
	        	// reading the button's current coordinates as the timeline is built. It hands
	        	// itself back as the timeline's callback, so a new cycle starts when this one
	        	// completes.
	        	Timeline.createSequence()
	            .push(Tween.to(renderer.getCoinButton().getSprite(), SpriteAccessor.POSITION_XY, 1.2f).target(renderer.getCoinButton().getX(), renderer.getCoinButton().getY() +7 ).ease(Linear.INOUT))
	            .push(Tween.to(renderer.getCoinButton().getSprite(), SpriteAccessor.POSITION_XY, 1.2f).target(renderer.getCoinButton().getX(), renderer.getCoinButton().getY() - 7).ease(Linear.INOUT))
	            .setCallback(menuboxAnimationCallback2)
	            .start(renderer.getManager_effects());
	        }
		};


		public Boolean getShowcong() {
			return showcong;
		}


		public void setShowcong(Boolean showcong) {
			this.showcong = showcong;
		}


		public Message getMessage() {
			return message;
		}


		public void setMessage(Message message) {
			this.message = message;
		}


		public Menu getMenu() {
			return menu;
		}


		public void setMenu(Menu menu) {
			this.menu = menu;
		}


		public CoinMessage getCmsg() {
			return cmsg;
		}


		public void setCmsg(CoinMessage cmsg) {
			this.cmsg = cmsg;
		}

        public int getVs() {
            // Current hint count, saved with the clue by saveprogress, saveprogress2 and skipword.
            return vs;
        }
        
        public Boolean getMusic() {
            return music;
        }


        public void setMusic(Boolean music) {
            this.music = music;
        }


        public Boolean getSfx() {
            return sfx;
        }


        public void setSfx(Boolean sfx) {
            this.sfx = sfx;
        }


        public Boolean getVib() {
            return vib;
        }


        public void setVib(Boolean vib) {
            this.vib = vib;
        }


		public void setVs(int vs) {
			this.vs = vs;
		}


		public int getAdcount() {
			return adcount;
		}


		public void setAdcount(int adcount) {
			// The ad checks in skipword and visablecluesanimation read the value set here.
			this.adcount = adcount;
		}


		public Boolean getActiveclue() {
			// True only after the reveal animation's final task has run for the current clue.
			return activeclue;
		}


		public Sprite getLogo() {
			return logo;
		}




}

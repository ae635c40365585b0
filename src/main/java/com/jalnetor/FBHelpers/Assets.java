/*
 * Holds the game's shared textures, atlas regions, sounds, music, fonts and saved settings in
 * static fields that other code reads directly. loadPreRequiredAssets builds a font and a few
 * textures straight from files. loadThroughManager only queues the atlas, sounds, music and the
 * other fonts on one AssetManager. Once the manager has finished loading, loadAll copies each
 * asset into its field and opens the preference store. relaseResources unloads the queued assets
 * and disposePreRequiredAssets frees the directly built ones, while the remaining methods read or
 * write single preference keys through prefs, which loadprefs must set first.
 */
package com.jalnetor.FBHelpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.BitmapFontLoader;
import com.badlogic.gdx.assets.loaders.TextureAtlasLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Assets {
	
	
	public static BitmapFont gameFont;
	
	public static Texture dark;			
	public static Texture logo;
	

	
	

	public static TextureAtlas atlas;
	public static TextureAtlas atlas5;
	
	public static TextureRegion menu_bg;
	public static TextureRegion bg;
	
	public static TextureRegion cluebg;
	public static TextureRegion cn1,cn2,cn3,cn4,cn5;
	public static TextureRegion coins,pluscoin,pluscoin2,pluscoin3;
	public static TextureRegion menu;
	public static TextureRegion logoclue;
	public static TextureRegion emptyletter;
	public static TextureRegion letter;
	public static TextureRegion lettergood;
	public static TextureRegion cheat;
	public static TextureRegion bar;
	public static TextureRegion playb, optionsb, coinsb, exitb,homem, musicm, soundm, vibratem;
	public static TextureRegion locked, done, good, next, close;
	public static TextureRegion congbg, one, two;
	public static TextureRegion small, small2, small3, small4;
	public static TextureRegion smallg, small2g, small3g, small4g;
	public static TextureRegion bigbg;

	/**
	 * Created lazily by loadThroughManager and reused on later calls; every manager.get below
	 * needs it to exist and the queued asset to have finished loading, since the manager fails on
	 * an asset it has not loaded.
	 */
	public static AssetManager manager;
	
	public static Sound dead, coin, bonus2, bonus3, flag, end;
	public static Sound menuclick, letterclick;
	public static Sound crash, shieldhit;
	public static BitmapFont avg32, avg42, avg24, avg32yel;
	public static Music music;
	
	public static ParticleEffect _particleEffect1, _particleEffect2, _particleEffect3, _particleEffect4, _particleEffect5;
	public static ParticleEffect _particleEffect6;
	
	public static Texture white;

	public static Preferences prefs;
	
	public static void loadThroughManager () {
		
		if (manager == null) manager = new AssetManager();
		
		// The true argument loads the atlas regions flipped vertically, and the font parameter
		// below also sets flip, so all manager graphics share one orientation.
		TextureAtlasLoader.TextureAtlasParameter atlasParam = new TextureAtlasLoader.TextureAtlasParameter(true);
		
		manager.load("data/atlas.pack", TextureAtlas.class, atlasParam);

		manager.load("data/dead.ogg", Sound.class);
		manager.load("data/coin.ogg", Sound.class);
		manager.load("data/bonus2.ogg", Sound.class);
		manager.load("data/bonus3.ogg", Sound.class);
		manager.load("data/crash.ogg", Sound.class);
		manager.load("data/shieldhit.ogg", Sound.class);
		manager.load("data/flag.wav", Sound.class);
		manager.load("data/menuclick.ogg", Sound.class);
		manager.load("data/letterclick.ogg", Sound.class);
		manager.load("data/end.ogg", Sound.class);
		// Queued as Music rather than Sound, and loadMusic reads it back under the same type.
		manager.load("data/ouroboros.ogg", Music.class);

		
		// One parameter object shared by all four fonts: flipped, with linear filtering for both
		// shrinking and enlarging.
		BitmapFontLoader.BitmapFontParameter bitmapParameter = new BitmapFontLoader.BitmapFontParameter();
		bitmapParameter.flip = true;
		bitmapParameter.magFilter = Texture.TextureFilter.Linear;
		bitmapParameter.minFilter = Texture.TextureFilter.Linear;
		manager.load("data/avg32.fnt", BitmapFont.class, bitmapParameter);
		manager.load("data/avg42.fnt", BitmapFont.class, bitmapParameter);
		manager.load("data/32yel.fnt", BitmapFont.class, bitmapParameter);
		manager.load("data/avg24.fnt", BitmapFont.class, bitmapParameter);
		
	}
	public static void loadPreRequiredAssets(){
		
		// Built straight from files rather than through the manager, so these four objects exist
		// before the manager finishes and must be freed with disposePreRequiredAssets; this font
		// is unflipped, unlike the manager fonts.
		gameFont = new BitmapFont(Gdx.files.internal("data/font40.fnt"), Gdx.files.internal("data/font40.png"), false);
		
		white = new Texture(Gdx.files.internal("data/white.png"));
		dark = new Texture(Gdx.files.internal("data/dark.png"));
		
		logo = new Texture(Gdx.files.internal("data/logo.png"));
		
		
		
	}
	
	/**
	 * Must follow loadPreRequiredAssets, since each field is null until then.
	 */
	public static void disposePreRequiredAssets(){
		gameFont.dispose();
		white.dispose();
		dark.dispose();
		logo.dispose();
		
	}
	
	/**
	 * Call only after the manager has finished the assets queued by loadThroughManager, because
	 * the four loaders before loadprefs copy from it, while loadprefs needs only the app's
	 * preference store.
	 */
	public static void loadAll(){
		
		loadImages();
		loadSounds();
		
		loadMusic();
		
		loadFonts();
		loadprefs();
		
	}

	private static void loadPE() {	
		
		_particleEffect1 = manager.get("data/bonus.p", ParticleEffect.class);
		_particleEffect2 = manager.get("data/boxcrush1.p", ParticleEffect.class);
		_particleEffect3 = manager.get("data/boxcrush2.p", ParticleEffect.class);
		_particleEffect4 = manager.get("data/boxcrush3.p", ParticleEffect.class);
		_particleEffect5 = manager.get("data/boxcrush4.p", ParticleEffect.class);
		_particleEffect6 = manager.get("data/boxcrush5.p", ParticleEffect.class);
		
		
	}

	private static void loadFonts() {

		avg32 = manager.get("data/avg32.fnt");
		avg32yel = manager.get("data/32yel.fnt");
		avg42 = manager.get("data/avg42.fnt");
		avg24 = manager.get("data/avg24.fnt");

	}

	private static void loadMusic(){
		
		music = manager.get("data/ouroboros.ogg", Music.class);
		// Volume is set to 0.7 of full here, and looping and playback are left to the caller.
		music.setVolume(0.7f);
		
	}

	private static void loadSounds() {

		dead = manager.get("data/dead.ogg", Sound.class);
		coin = manager.get("data/coin.ogg", Sound.class);
		bonus2 = manager.get("data/bonus2.ogg", Sound.class);
		bonus3 = manager.get("data/bonus3.ogg", Sound.class);
		crash = manager.get("data/crash.ogg", Sound.class);
		shieldhit = manager.get("data/shieldhit.ogg", Sound.class);
		flag = manager.get("data/flag.wav", Sound.class);
		menuclick = manager.get("data/menuclick.ogg", Sound.class);
		letterclick = manager.get("data/letterclick.ogg", Sound.class);
		
		end = manager.get("data/end.ogg", Sound.class);
	}

	
	
	
	/**
	 * Unloads the same 16 paths that loadThroughManager queues, so a later reload must queue them
	 * again; the static fields keep references the manager may have disposed until loadAll runs
	 * again.
	 */
	public static void relaseResources(){
	
		manager.unload("data/atlas.pack");
		
		manager.unload("data/avg32.fnt");	
		manager.unload("data/avg42.fnt");	
		
		manager.unload("data/dead.ogg");	
		manager.unload("data/coin.ogg");	
		
		manager.unload("data/bonus2.ogg");	
		manager.unload("data/bonus3.ogg");	
		
		manager.unload("data/crash.ogg");	
		manager.unload("data/shieldhit.ogg");	
		manager.unload("data/ouroboros.ogg");	
		
		

		manager.unload("data/32yel.fnt");	
		manager.unload("data/avg24.fnt");	
		manager.unload("data/flag.wav");	
		manager.unload("data/menuclick.ogg");	
		manager.unload("data/letterclick.ogg");	
		manager.unload("data/end.ogg");	
		
	}
	
	public static void relaseinstruction() {

	}

	private static void loadImages() {

		// Every region comes from atlas5, and findRegion returns null for a name missing from the
		// pack. Several fields differ from their region names, such as coins for coin, homem for
		// home and vibratem for vib.
		atlas5 = manager.get("data/atlas.pack", TextureAtlas.class);
		
		bar = atlas5.findRegion("bar");
		bg = atlas5.findRegion("bg");
		cheat = atlas5.findRegion("cheat");
		cluebg = atlas5.findRegion("cluebg");
		cn1 = atlas5.findRegion("cn1");
		cn2 = atlas5.findRegion("cn2");
		cn3 = atlas5.findRegion("cn3");
		cn4 = atlas5.findRegion("cn4");
		cn5 = atlas5.findRegion("cn5");
		coins = atlas5.findRegion("coin");
		
		
		emptyletter = atlas5.findRegion("emptyletter");
		letter = atlas5.findRegion("letter");
		lettergood = atlas5.findRegion("lettergood");
		menu = atlas5.findRegion("menu");
		logoclue = atlas5.findRegion("logo");
		
		
		playb = atlas5.findRegion("playb");
		optionsb = atlas5.findRegion("optionsb");
		coinsb = atlas5.findRegion("coinsb");
		exitb = atlas5.findRegion("exitb");
		
		
		
		locked = atlas5.findRegion("locked");
		done = atlas5.findRegion("done");
		good = atlas5.findRegion("good");
		next = atlas5.findRegion("next");
		
		
		congbg = atlas5.findRegion("congbg");
		close = atlas5.findRegion("close");
		

		
		one  = atlas5.findRegion("one");
		two  = atlas5.findRegion("two");
		
		
		pluscoin = atlas5.findRegion("pluscoin");
		
		soundm = atlas5.findRegion("sound");
		
		
		homem = atlas5.findRegion("home");
		vibratem = atlas5.findRegion("vib");
		
		musicm = atlas5.findRegion("music");
		
		
		
		bigbg = atlas5.findRegion("bigbg");
		pluscoin2 = atlas5.findRegion("pluscoin2");
		
		small = atlas5.findRegion("small");
		small2 = atlas5.findRegion("small2");
		small3 = atlas5.findRegion("small3");
		small4 = atlas5.findRegion("small4");
		
		smallg = atlas5.findRegion("smallg");
		small2g = atlas5.findRegion("small2g");
		small3g = atlas5.findRegion("small3g");
		small4g = atlas5.findRegion("small4g");
		
		pluscoin3 = atlas5.findRegion("pluscoin3");
		
		
		
	}

	// Writes default values for every preference key that is not stored yet.
	public static void loadprefs() {
		
		 // A named store shared by every load and save method below, all of which need this call
		 // first, as prefs stays null until it runs.
		 prefs = Gdx.app.getPreferences("Crush Color");
		int i;
		
		// i runs from 0 to 4, seeding 15 score keys from highScoreE0 to highScoreH4 with 0.
		for( i =0; i<5; i++) {
         if (!prefs.contains("highScoreE" + i)) {
             prefs.putInteger("highScoreE" + i, 0);
             prefs.flush();
         }
         
         if (!prefs.contains("highScoreM" + i)) {
             prefs.putInteger("highScoreM" + i, 0);
             prefs.flush();
         }
         
         if (!prefs.contains("highScoreH" + i)) {
             prefs.putInteger("highScoreH" + i, 0);
             prefs.flush();
         }
		}
		// Seeds onebonus1 to onebonus6 as false, the same key form loadoneBonus reads.
		for( i =1; i<7; i++) {
	         if (!prefs.contains("onebonus" + i)) {
	             prefs.putBoolean("onebonus" + i, false);
	             prefs.flush();
	         }
		}
		
		// These defaults are put without their own flush, so they reach storage at the next flush,
		// at the latest the unconditional one after LockedLevel1.
		if (!prefs.contains("soundOn")) {
			prefs.putBoolean("soundOn", true);
		}
		
		if (!prefs.contains("sfxOn")) {
			prefs.putBoolean("sfxOn", true);
		}
		
		if (!prefs.contains("unlockShoot")) {
			prefs.putBoolean("unlockShoot", false);
		}
		
		if (!prefs.contains("unlockUsD")) {
			prefs.putBoolean("unlockUsD", false);
		}
		
		if (!prefs.contains("vibration")) {
			prefs.putBoolean("vibration", true);
		}
		
		if (!prefs.contains("instr")) {
			prefs.putBoolean("instr", false);
		}
		if (!prefs.contains("rategame")) {
			prefs.putBoolean("rategame", false);
		}
		if (!prefs.contains("reviewgame")) {
			prefs.putBoolean("reviewgame", false);
		}
		if (!prefs.contains("installgame")) {
			prefs.putBoolean("installgame", false);
		}
		if (!prefs.contains("installgame2")) {
			prefs.putBoolean("installgame2", false);
		}
		
		// Each of levels 1 to 8 gets a progress count of 0, a locked flag of true and a finished
		// flag of false.
		for( i =1; i<9; i++) {
	         if (!prefs.contains("progressLevel" + i)) {
	             prefs.putInteger("progressLevel" + i, 0);
	             prefs.flush();
	         }
	         if (!prefs.contains("LockedLevel" + i)) {
	             prefs.putBoolean("LockedLevel" + i, true);
	             prefs.flush();
	         }
	         if (!prefs.contains("FinishedLevel" + i)) {
	             prefs.putBoolean("FinishedLevel" + i, false);
	             prefs.flush();
	         }
		}
		
		if (!prefs.contains("coins")) {
			 prefs.putInteger("coins", 0);
             prefs.flush();
		}
		
		 // Unlike the seeds above, this runs on every start, so level 1 is unlocked even if
		 // saveLockedLevel(1, true) was stored earlier.
		 prefs.putBoolean("LockedLevel1", false);
         prefs.flush();
		
		
		
		// i is the number 1 to 15 and j the level 1 to 8, matching loadvs(level, number), so 120
		// keys such as 3vs7 are checked. A missing key seeds that count with 1 and that clue's
		// done flag with false, and also resets lastquestion for the whole level: if only 3vs7 is
		// absent, lastquestion3 becomes 0 even when it held 5.
		for( i =1; i<16; i++) {
			for(int j =1; j < 9; j++ ){
				if (!prefs.contains(j + "vs" + i)) {
					prefs.putInteger(j + "vs" + i, 1);
					prefs.putInteger("lastquestion" + j, 0);
					prefs.putBoolean("lvl"+ j + "cl"+ i + "isDone", false);
					prefs.flush();
				}
	         
			}
		}
		
		
	}
	
	
	
	/**
	 * Falls back to true, while loadprefs seeds false for levels 1 to 8 and clues 1 to 15, so a
	 * pair outside that range, such as level 9, reads as done.
	 */
	public static boolean loadlvlcldone(int level, int cluenumber){
		return prefs.getBoolean("lvl"+ level + "cl"+ cluenumber + "isDone", true);
	}
	/**
	 * Like every save method here, this writes one key and flushes at once, so the value is on
	 * storage when the call returns.
	 */
	public static void savelvlcldone(int level, int cluenumber, boolean tf){
		
		prefs.putBoolean("lvl"+ level + "cl"+ cluenumber + "isDone", tf);
		prefs.flush();

	}
	
	
	
	/**
	 * Falls back to 0, though loadprefs seeds 1 for every level from 1 to 8 and number from 1 to
	 * 15.
	 */
	public static int loadvs(int level, int number){
		 return prefs.getInteger(level + "vs" + number, 0);				
	}
	
	public static void savevs(int level, int number, int count){
		
			prefs.putInteger(level + "vs" + number, count);
			prefs.flush();
		
	}

	public static void saveFinishedLevel(int level, boolean t){
		
		prefs.putBoolean("FinishedLevel" + level, t);
        prefs.flush();
	}
	
	public static void saveLockedLevel(int level, boolean t){
		
		prefs.putBoolean("LockedLevel" + level, t);
        prefs.flush();
	}
	
	public static void savelastquestion(int level, int progress){
		
		prefs.putInteger("lastquestion" + level, progress);
        prefs.flush();
	}
	public static int loadlastquestion(int level) {
		 return prefs.getInteger("lastquestion" + level, 0);				
	}
		
	public static void savecoins(int coins){
		
		prefs.putInteger("coins", coins);
        prefs.flush();
	}
	
	
	/**
	 * Increments rather than sets: it reads the stored count and writes one more, so
	 * progressLevel2 at 4 becomes 5.
	 */
	public static void saveprogres(int level){
		
		prefs.putInteger("progressLevel" + level, loadprogres(level)+1);
        prefs.flush();
	}
	
	public static int loadprogres(int level) {
		 return prefs.getInteger("progressLevel" + level, 0);				
	}
	
	public static int loadcoins() {
		 return prefs.getInteger("coins", 0);				
	}
	
	public static boolean loadFinishedLevel(int level) {
		 return prefs.getBoolean("FinishedLevel" + level, false);				
	} 
	/**
	 * The true fallback matches the loadprefs seed, so an unseeded level number reads as locked.
	 */
	public static boolean loadLockedLevel(int level) {
		 return prefs.getBoolean("LockedLevel" + level, true);				
	} 
	
	
	
	public static void saverategame(boolean t) {
		prefs.putBoolean("rategame", t);
        prefs.flush();
	}
	public static void savereviewgame(boolean t) {
		prefs.putBoolean("reviewgame", t);
        prefs.flush();
	}
	public static void saveinstallgame(boolean t) {
		prefs.putBoolean("installgame", t);
        prefs.flush();
	}
	
	public static void saveinstallgame2(boolean t) {
		prefs.putBoolean("installgame2", t);
        prefs.flush();
	}
	
	public static boolean loadrategame() {
		 return prefs.getBoolean("rategame", false);				
	} 
	
	public static boolean loadreviewgame() {
		 return prefs.getBoolean("reviewgame", false);				
	} 
	
	public static boolean loadinstallgame() {
		 return prefs.getBoolean("installgame", false);				
	}
	public static boolean loadinstallgame2() {
		 return prefs.getBoolean("installgame2", false);				
	}
	
	
	public static void saveSound(boolean t) {
		prefs.putBoolean("soundOn", t);
        prefs.flush();
	}
	
	public static void savesfx(boolean t) {
		prefs.putBoolean("sfxOn", t);
        prefs.flush();
	}
	
	public static void saveInstr(boolean t) {
		prefs.putBoolean("instr", t);
        prefs.flush();
	}
	
	public static void saveUnlockShoot(boolean t) {
		prefs.putBoolean("unlockShoot", t);
        prefs.flush();
	}
	
	public static void saveUnlockUsD(boolean t) {
		prefs.putBoolean("unlockUsD", t);
        prefs.flush();
	}
	
	public static void saveVibration(boolean t) {
		prefs.putBoolean("vibration", t);
        prefs.flush();
	}
	
	public static boolean loadSound() {
		 return prefs.getBoolean("soundOn", true);				
	} 
	
	public static boolean loadsfx() {
		 return prefs.getBoolean("sfxOn", true);				
	}
	
	/**
	 * loadprefs seeds only x from 1 to 6, so any other x reads false.
	 */
	public static boolean loadoneBonus(int x) {
		 return prefs.getBoolean("onebonus"+x, false);				
	}

	public static void saveoneBonus(int x, boolean t) {
		 prefs.putBoolean("onebonus"+x, t);		
		 prefs.flush();
	}

	/**
	 * Falls back to true although loadprefs seeds false, so true appears only if the key is
	 * absent.
	 */
	public static boolean loadInstr() {
		 return prefs.getBoolean("instr", true);				
	}
	
	public static boolean loadVibration() {
		 return prefs.getBoolean("vibration", true);				
	}
	
	public static boolean loadUnlockUsD() {
		 return prefs.getBoolean("unlockUsD", false);				
	}
	
	public static boolean loadUnlockShoot() {
		 return prefs.getBoolean("unlockShoot", false);				
	}
	
	/**
	 * Called without a default, so the library's own default for a missing string comes back, and
	 * a saved value keeps the semicolon savesetletters appends.
	 */
	public static String getsetletters(int level, int cluenumber) {
		 return prefs.getString("setletlvl" + level + "cn" + cluenumber);				
	}
	
	public static void savesetletters(int level, int cluenumber, String letterindex){
		
		// A semicolon is appended to whatever is passed: saving 2,5 for level 1 clue 3 stores
		// "2,5;" under setletlvl1cn3.
		prefs.putString("setletlvl" + level + "cn"+cluenumber, letterindex+ ";");
        prefs.flush();
	}
	
/**
 * The cn separator keeps keys distinct, so level 1 clue 23 gives crl1cn23 and level 12 clue 3
 * gives crl12cn3; a pair never saved reads 0.
 */
public static int getcountremoveletters(int level, int cluenumber) {
		 return prefs.getInteger("crl" + level + "cn" + cluenumber, 0);				
	}
	
	public static void savegetcountremoveletters(int level, int cluenumber, int lettercount){
		
		prefs.putInteger("crl" + level + "cn"+cluenumber, lettercount);
        prefs.flush();
	}
	
}

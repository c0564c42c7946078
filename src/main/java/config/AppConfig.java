/*
 * Holds app-wide mutable state as plain static fields with no locking, so every screen reads and
 * writes the same values. The two URLs are read from system properties once, when the class loads,
 * and fall back to the local defaults otherwise. They are not final, so code can still reassign
 * them afterwards.
 */
package config;

import java.util.ArrayList;

/**
 * Static state that the screens share: the play queue, what plays, the list settings, the ad
 * settings and the flags the launcher reads from the server. The server URLs are settings so that
 * tests and the start command can point them at this machine.
 */
public final class AppConfig {

    /** Base URL of the app's API server; every request of AdManager.getApiRequest goes here. */
    public static String SERVER_URL = System.getProperty("app.server.url", "http://127.0.0.1:8080/");
    /** URL of the licence server read by LicenseCheckTask. */
    public static String LICENSE_URL = System.getProperty("app.license.url", "https://api.licensing.example/api.php");

    // Play queue: the stations (StationItem), the playing index, the list they came from and whether it changed.
    public static ArrayList<Object> playList = new ArrayList<>();
    /**
     * Index into playList of the station to play; SearchFragment writes it before it starts the
     * player service.
     */
    public static int playPosition = 0;
    /**
     * Key of the list the queue came from. SearchFragment compares it with "search" plus the
     * current query to decide whether to replace the queue.
     */
    public static String playSource = "";
    /**
     * SearchFragment sets this to TRUE each time it replaces the queue, and leaves it unchanged
     * when only the position moves.
     */
    public static Boolean isNewList = Boolean.FALSE;
    public static Boolean isPlayed = Boolean.FALSE;
    public static Boolean isRadio = Boolean.TRUE;
    public static Boolean showProgress = Boolean.TRUE;
    public static Boolean isRecording = Boolean.FALSE;
    public static String currentImageUrl = "";
    public static ArrayList<Object> recorderList = new ArrayList<>();
    public static int recorderPos = 0;

    // Look of the screens.
    public static int themeType = 1;
    public static int playerStyle = 1;
    public static Boolean themeChanged = Boolean.FALSE;

    // Lists, paging and search.
    public static String searchQuery = "";
    public static String searchType = "";
    public static ArrayList<Object> searchResults = new ArrayList<>();
    public static String currentFragment = "";
    public static int maxPage = 0;
    public static int rowInterval = 2;
    public static int rewardCredit = 1;
    public static Boolean isProfileUpdated = Boolean.FALSE;
    public static Boolean isRecentEnabled = Boolean.TRUE;

    // Ads: network name ("admob", "meta", "startapp", "applovin", "wortise") and unit ids.
    public static String adNetwork = "admob";
    public static String admobNativeId = "";
    public static String applovinNativeId = "";
    public static String wortiseNativeId = "";
    public static boolean isNativeAd = false;
    public static int nativeAdPosition = 10;
    public static Boolean showHomeAds = Boolean.FALSE;

    // Launcher flags from the server.
    public static Boolean isUpdate = Boolean.FALSE;
    public static int updateVersionCode = 0;
    public static Boolean isMaintenance = Boolean.FALSE;
    public static Boolean isLoginRequired = Boolean.FALSE;
    public static Boolean showGoogleLogin = Boolean.TRUE;

    /**
     * The private constructor keeps the class a holder of statics that is never instantiated.
     */
    private AppConfig() {
    }
}

/*
 * Bridges an ad-quality layer to the Yahoo Ads SDK through three routes: getAdapterMap maps
 * decoded name keys to fourteen adapter providers, findClass resolves a requested class name to
 * one of the SDK's activity, view, adapter, listener or data classes, and getVersion reports the
 * SDK version from YASAds. A set of static accessors reads placement ids, creative ids, demand
 * sources, ad content, metadata and sessions from SDK objects, mostly as a public wrapper
 * delegating to an inner getter. Every adapter-map key comes from decode over the shared
 * encodedChars table, which the static initializer fills once before any method runs. The
 * accessors, findClass, getAdapterMap and getVersion all rewrite the shared static counters
 * sequenceA and sequenceB, which are neither volatile nor lock-guarded.
 */
package com.ironsource.adqualitysdk.sdk.amazon;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.yahoo.ads.AdContent;
import com.yahoo.ads.AdSession;
import com.yahoo.ads.CreativeInfo;
import com.yahoo.ads.DataStore;
import com.yahoo.ads.SDKInfo;
import com.yahoo.ads.Waterfall;
import com.yahoo.ads.WaterfallResult;
import com.yahoo.ads.YASAds;
import com.yahoo.ads.inlineplacement.InlineAdAdapter;
import com.yahoo.ads.inlineplacement.InlineAdView;
import com.yahoo.ads.interstitialplacement.InterstitialAd;
import com.yahoo.ads.interstitialplacement.InterstitialAdAdapter;
import com.yahoo.ads.interstitialvastadapter.InterstitialVASTAdapter;
import com.yahoo.ads.interstitialvastadapter.VASTActivity;
import com.yahoo.ads.interstitialwebadapter.InterstitialWebAdapter;
import com.yahoo.ads.interstitialwebadapter.WebViewActivity;
import com.yahoo.ads.support.YASActivity;
import com.yahoo.ads.support.YASPlacement;
import com.yahoo.ads.vastcontroller.VASTController;
import com.yahoo.ads.vastcontroller.VASTVideoView;
import com.yahoo.ads.webcontroller.WebController;
import com.yahoo.ads.webview.MRAIDExpandedActivity;
import com.yahoo.ads.webview.YASAdsMRAIDWebView;
import com.yahoo.ads.webview.YASAdsWebView;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import common.AdapterAfProvider;
import common.AdapterBfProvider;
import common.AdapterCfProvider;
import common.AdapterDfProvider;
import common.AdapterEfProvider;
import common.AdapterFfProvider;
import common.AdapterGfProvider;
import common.AdapterHfProvider;
import common.AdapterIfProvider;
import common.AdapterJfProvider;
import common.AdapterKfProvider;
import common.AdapterLfProvider;
import common.AdapterYeProvider;
import common.AdapterZeProvider;
import common.StringMatcher;

/**
 * Implementation for YahooAds
 */
public final class YahooAdsBridge extends AdSdkBase {

    // Counters mixed by the obfuscation branches.
    public static int sequenceA = 1;
    /**
     * Starts at 0. Each update sets one counter to the other plus an odd constant, modulo 128, so
     * both stay in 0..127 as long as they never turn negative. Example: with sequenceA at 1,
     * getSiteId sets sequenceB to (1 + 73) % 128 = 74.
     */
    public static int sequenceB;
    // Encoded character table and key used by decode().
    public static final char[] encodedChars;
    /**
     * Only decode reads this key. It multiplies the key by the character position as a long and
     * keeps just the low 16 bits after the cast to char, so at position 0 the key has no effect.
     */
    public static final long xorKey;

    static {
        // Runs once at class load, before any static method or constructor can use the table, so
        // decode never sees a partly filled array.
        try {
            // The 1004 slots cover exactly the highest slice read: the last adapter-map key in
            // getAdapterMap starts at 979 with length 25 and ends at 1004.
            char[] chars = new char[1004];
            // The bytes are taken as ISO-8859-1, one byte per character. asCharBuffer then reads
            // them as big-endian pairs by ByteBuffer's default order, so each table char consumes
            // two bytes.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1004);
            encodedChars = chars;
            xorKey = -2516005795449278450L;
        } catch (Throwable thrown) {
            // Any failure in encoding or in the buffer read escapes as the same throwable. Writing
            // it as a throw statement lets the compiler treat the catch as ending abruptly, so
            // both final fields count as definitely assigned.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Passes the version string only to AdSdkBase. No static member here reads instance state, so
     * the static accessors work without an instance.
     */
    public YahooAdsBridge(final String adSdkVersion) {
        super(adSdkVersion);
    }

    /**
     * Outer wrapper over getContentString, which calls AdContent.getContent. It advances sequenceA
     * from sequenceB before delegating, and the delegate then moves both counters again.
     */
    public static String getContentText(AdContent content) {
        int next = sequenceB + 103;
        sequenceA = next % 128;
        int parity = next % 2;
        // A null content fails with a NullPointerException inside getContentString when getContent
        // is invoked.
        String text = getContentString(content);
        if (parity == 0) {
            int trap = 1 / 0;
        }
        return text;
    }

    /**
     * Reads CreativeInfo.getCreativeId. getCreativeIdOf is the public wrapper that calls this
     * method.
     */
    public static String getCreativeId(CreativeInfo info) {
        sequenceB = (sequenceA + 9) % 128;
        // The id is fetched between the two counter updates, so a null info throws before
        // sequenceB takes its second value.
        String creativeId = info.getCreativeId();
        int next = sequenceA + 45;
        sequenceB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return creativeId;
    }

    /**
     * Reads InterstitialAd.getPlacementId. getInterstitialPlacement wraps this and resets
     * sequenceB after it returns.
     */
    public static String getInterstitialPlacementId(InterstitialAd ad) {
        int next = sequenceA + 3;
        sequenceB = next % 128;
        if (next % 2 != 0) {
            ad.getPlacementId();
            throw null;
        }
        String placementId = ad.getPlacementId();
        int next2 = sequenceB + 7;
        sequenceA = next2 % 128;
        if (next2 % 2 == 0) {
            int trap = 18 / 0;
        }
        return placementId;
    }

    /**
     * Registers the listener on the VAST controller through VASTController.setListener and returns
     * nothing. attachVastListener is the wrapper that callers reach first.
     */
    public static void setVastListener(VASTController controller, VASTController.VASTControllerListener listener) {
        int next = sequenceB + 49;
        sequenceA = next % 128;
        int parity = next % 2;
        controller.setListener(listener);
        if (parity == 0) {
            throw null;
        }
        // This final update runs only after setListener returns normally.
        sequenceA = (sequenceB + 15) % 128;
    }

    /**
     * Reads InterstitialVASTAdapter.getAdContent. getVastContent wraps this call and advances
     * sequenceB on both sides of it.
     */
    public static AdContent getVastAdContent(InterstitialVASTAdapter adapter) {
        int next = sequenceB + 15;
        sequenceA = next % 128;
        if (next % 2 == 0) {
            adapter.getAdContent();
            throw null;
        }
        return adapter.getAdContent();
    }

    /**
     * Wrapper over getAdSession, which calls InterstitialAd.getAdSession. The counter update
     * before delegating uses sequenceA, and the check after it uses the value getAdSession left
     * there.
     */
    public static AdSession getInterstitialSession(InterstitialAd ad) {
        sequenceB = (sequenceA + 107) % 128;
        AdSession adSession = getAdSession(ad);
        int next = sequenceA + 23;
        sequenceB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return adSession;
    }

    /**
     * Wrapper over getInlinePlacementIdOf, which calls InlineAdView.getPlacementId and updates
     * sequenceA twice more.
     */
    public static String getInlinePlacementId(InlineAdView view) {
        int next = sequenceB + 71;
        sequenceA = next % 128;
        int parity = next % 2;
        String anArg = getInlinePlacementIdOf(view);
        if (parity == 0) {
            int trap = 88 / 0;
        }
        return anArg;
    }

    /**
     * Returns AdContent.getMetadata as a raw Map, so callers must cast keys and values themselves.
     * getMetadataOf is the wrapper over this method.
     */
    public static Map getMetadataMap(AdContent content) {
        int next = sequenceB + 69;
        sequenceA = next % 128;
        if (next % 2 == 0) {
            content.getMetadata();
            throw null;
        }
        Map metadata = content.getMetadata();
        // Runs only on the path that returns the map, so it sees the sequenceA value written at
        // the start of this call.
        sequenceB = (sequenceA + 35) % 128;
        return metadata;
    }

    /**
     * Takes no argument and reads the static YASAds.getSDKInfo, so it has no null precondition of
     * its own. getVersion reads the same SDKInfo directly rather than through this method.
     */
    public static SDKInfo getSdkInfo() {
        sequenceB = (sequenceA + 37) % 128;
        SDKInfo sDKInfo = YASAds.getSDKInfo();
        int next = sequenceB + 103;
        sequenceA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return sDKInfo;
    }

    /**
     * Inner getter behind getInterstitialSession; it calls InterstitialAd.getAdSession on the
     * given ad.
     */
    public static AdSession getAdSession(InterstitialAd ad) {
        sequenceA = (sequenceB + 99) % 128;
        AdSession adSession = ad.getAdSession();
        int next = sequenceB + 101;
        sequenceA = next % 128;
        if (next % 2 == 0) {
            int trap = 55 / 0;
        }
        return adSession;
    }

    /**
     * Reads the static YASAds.getSiteId. Worked trace: with sequenceA at 1, sequenceB becomes 74
     * and then sequenceA becomes (74 + 9) % 128 = 83.
     */
    public static String getSiteId() {
        sequenceB = (sequenceA + 73) % 128;
        String siteId = YASAds.getSiteId();
        sequenceA = (sequenceB + 9) % 128;
        return siteId;
    }

    /**
     * Decodes a string of the given length from the encoded character table.
     */
    public static String decode(int length, int offset, char key) {
        // The loop index lives in the shared DecodeState.position rather than a local variable, so
        // the lock keeps two concurrent decodes from advancing each other's position.
        synchronized (DecodeState.lock) {
            // A length of 0 skips the loop and returns an empty string. A negative length throws
            // NegativeArraySizeException here, before the position is reset.
            char[] chars = new char[length];
            // Resetting to 0 under the lock makes every call start at the first slot of its slice,
            // whatever an earlier call left behind.
            DecodeState.position = 0;
            while (true) {
                int position = DecodeState.position;
                // The exit test comes before the read, so exactly length characters are produced,
                // taken from encodedChars[offset] through encodedChars[offset + length - 1]. A
                // slice that runs past index 1003 throws ArrayIndexOutOfBoundsException.
                if (position >= length) {
                    return new String(chars);
                }
                // Each output char is the table char XOR (position times xorKey) XOR key, cut to
                // 16 bits. Example: at position 0 the middle term is 0, so the result is just the
                // table char XOR key. From position 1 on, the low 16 bits of the product also flip
                // bits.
                chars[position] = (char) (int) (encodedChars[offset + position] ^ position * xorKey ^ key);
                position++;
                // Stored back so the next iteration of the loop reads the advanced value from the
                // shared field.
                DecodeState.position = position;
            }
        }
    }

    /**
     * Resolves in two steps. A switch on className.hashCode picks a candidate,
     * StringMatcher.matches confirms it with a key, length and offset, and a second switch maps
     * the resulting index to a Class. Any unmatched name yields null.
     */
    @Override
    public final Class findClass(String className) {
        sequenceA = (sequenceB + 63) % 128;
        int index;
        lookup: {
            // String hash codes can collide, so a hash hit alone never sets index. Each case also
            // needs StringMatcher.matches to return true.
            switch (className.hashCode()) {
                case -1985702360: {
                    // Color.red(0) is 0, so the length is 15. Thread CPU time is never below -1,
                    // so the sign test gives 1 and the offset is 44, right where the 11 + 33 slice
                    // of case -709745342 ends.
                    int length = 15 - Color.red(0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int offset = 45 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    if (StringMatcher.matches(className, (char) (ViewConfiguration.getFadingEdgeLength() >> 16), length, offset)) {
                        index = 2;
                        break lookup;
                    }
                    // A failed match leaves the switch and falls through to index = -1.
                    break;
                }
                case -1930600868: {
                    // Length 17 at offset 625. The 602 + 23 slice of case 1327838359 ends at 625,
                    // and this one ends at 642, where case 1715070728 begins.
                    int length = Color.red(0) + 17;
                    int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 625;
                    float minVolume = AudioTrack.getMinVolume();
                    if (StringMatcher.matches(className, (char) (22664 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), length, offset)) {
                        index = 29;
                        break lookup;
                    }
                    break;
                }
                case -1863073574: {
                    int length = KeyEvent.getDeadChar(0, 0) + 12;
                    int offset = 487 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    if (StringMatcher.matches(className, (char) (58537 - View.combineMeasuredStates(0, 0)), length, offset)) {
                        int next = sequenceB + 3;
                        sequenceA = next % 128;
                        index = next % 2 == 0 ? 41 : 20;
                        break lookup;
                    }
                    break;
                }
                case -1684405659: {
                    int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6;
                    int offset = 474 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    // TextUtils.getOffsetBefore on an empty string at 0 returns 0, so the key here
                    // is char 0.
                    if (StringMatcher.matches(className, (char) TextUtils.getOffsetBefore("", 0), length, offset)) {
                        index = 18;
                        break lookup;
                    }
                    break;
                }
                case -1628275736: {
                    int length = 7 - TextUtils.getCapsMode("", 0, 0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int offset = 480 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    if (StringMatcher.matches(className, (char) (42592 - Drawable.resolveOpacity(0, 0)), length, offset)) {
                        index = 19;
                        break lookup;
                    }
                    break;
                }
                case -1275452944: {
                    // combineMeasuredStates(0, 0) is 0, so the length is 13 at offset 678,
                    // continuing from the 656 + 22 slice of case -744650788.
                    int length = 13 - View.combineMeasuredStates(0, 0);
                    int offset = 678 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (StringMatcher.matches(className, (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), length, offset)) {
                        index = 32;
                        break lookup;
                    }
                    break;
                }
                case -1205394009: {
                    // Color.blue(0) is 0, giving length 18. indexOf("", '0') is -1, giving offset
                    // 291, which meets the end of case 250475836's 249 + 42 slice.
                    int length = 18 - Color.blue(0);
                    int offset = TextUtils.indexOf("", '0') + 292;
                    if (StringMatcher.matches(className, (char) TextUtils.indexOf("", "", 0), length, offset)) {
                        index = 10;
                        break lookup;
                    }
                    break;
                }
                case -1041559633: {
                    int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 15;
                    int offset = 721 - (ViewConfiguration.getEdgeSlop() >> 16);
                    if (StringMatcher.matches(className, (char) TextUtils.getOffsetAfter("", 0), length, offset)) {
                        int next = sequenceA + 29;
                        sequenceB = next % 128;
                        index = next % 2 != 0 ? 112 : 35;
                        break lookup;
                    }
                    break;
                }
                case -934975289: {
                    int length = 23 - (ViewConfiguration.getTapTimeout() >> 16);
                    // Color.alpha(0) is 0, so the offset is 515, the end of case 1580628368's 499
                    // + 16 slice. This slice runs 23 characters to 538.
                    int offset = 515 - Color.alpha(0);
                    if (StringMatcher.matches(className, (char) TextUtils.getOffsetBefore("", 0), length, offset)) {
                        index = 22;
                        break lookup;
                    }
                    break;
                }
                case -744650788: {
                    int length = Drawable.resolveOpacity(0, 0) + 22;
                    int offset = TextUtils.lastIndexOf("", '0', 0) + 657;
                    // Same behavior as the other cases, with the condition inverted: a mismatch
                    // breaks to index -1 and a match continues to assign the index.
                    if (!StringMatcher.matches(className, (char) View.combineMeasuredStates(0, 0), length, offset)) {
                        break;
                    }
                    int next = sequenceA + 11;
                    sequenceB = next % 128;
                    index = next % 2 != 0 ? 111 : 31;
                    break lookup;
                }
                case -716864842: {
                    int length = KeyEvent.keyCodeFromString("") + 9;
                    int offset = 552 - (byte) KeyEvent.getModifierMetaStateMask();
                    if (StringMatcher.matches(className, (char) View.MeasureSpec.makeMeasureSpec(0, 0), length, offset)) {
                        index = 24;
                        break lookup;
                    }
                    break;
                }
                case -709745342: {
                    int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 33;
                    // indexOf on an empty string returns -1, so the offset is 11 and the length 33
                    // ends the slice at 44, where case -1985702360 picks up.
                    int offset = 10 - TextUtils.indexOf("", '0', 0);
                    if (StringMatcher.matches(className, (char) TextUtils.indexOf("", "", 0, 0), length, offset)) {
                        int next = sequenceA + 93;
                        sequenceB = next % 128;
                        if (next % 2 != 0) {
                            index = 0;
                            break lookup;
                        }
                        index = 1;
                        break lookup;
                    }
                    break;
                }
                case -550936197: {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // Zoom controls timeout is positive, so the sign is 1 and the length is 12.
                    // lastIndexOf on "" is -1, so the offset is 111, continuing the 59 + 52 slice
                    // of case 282975770.
                    int length = 13 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    int offset = 110 - TextUtils.lastIndexOf("", '0', 0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (StringMatcher.matches(className, (char) (16700 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), length,
                            offset)) {
                        index = 4;
                        break lookup;
                    }
                    break;
                }
                case -498709917: {
                    int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 22;
                    int offset = 423 - View.combineMeasuredStates(0, 0);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    if (StringMatcher.matches(className, (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), length, offset)) {
                        index = 16;
                        break lookup;
                    }
                    break;
                }
                case -305273429: {
                    // getCapsMode with no requested modes returns 0, giving length 50.
                    // getGidForName("") returns -1 for an unknown group, giving offset 123 = 111 +
                    // 12.
                    int length = 50 - TextUtils.getCapsMode("", 0, 0);
                    int offset = 122 - android.os.Process.getGidForName("");
                    if (StringMatcher.matches(className, (char) (Color.green(0) + 42586), length, offset)) {
                        index = 5;
                        break lookup;
                    }
                    break;
                }
                case -127691628: {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // complexToFraction of 0 is 0, so the length is 29. Uptime is positive, so the
                    // offset is 445, the end of case -498709917's 423 + 22 slice.
                    int length = 29 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int offset = 446 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    if (StringMatcher.matches(className, (char) (43479 - (ViewConfiguration.getJumpTapTimeout() >> 16)), length, offset)) {
                        index = 17;
                        break lookup;
                    }
                    break;
                }
                case -94572171: {
                    int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 40;
                    int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 309;
                    if (StringMatcher.matches(className, (char) (ViewConfiguration.getWindowTouchSlop() >> 8), length, offset)) {
                        index = 11;
                        break lookup;
                    }
                    break;
                }
                case 19250561: {
                    int length = 12 - (KeyEvent.getMaxKeyCode() >> 16);
                    int offset = 237 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    if (StringMatcher.matches(className, (char) (AndroidCharacter.getMirror('0') + 58547), length, offset)) {
                        index = 8;
                        break lookup;
                    }
                    break;
                }
                case 60535239: {
                    int length = 22 - Color.green(0);
                    int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 581;
                    if (StringMatcher.matches(className, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), length, offset)) {
                        index = 27;
                        break lookup;
                    }
                    break;
                }
                case 250475836: {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // Thread CPU time is at least 0, so the sign is 1 and the length is 42. The
                    // slice starts at 249 = 237 + 12 from case 19250561.
                    int length = 43 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    int offset = 249 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    if (StringMatcher.matches(className, (char) Color.argb(0, 0, 0, 0), length, offset)) {
                        index = 9;
                        break lookup;
                    }
                    break;
                }
                case 282975770: {
                    // resolveSizeAndState(0, 0, 0) is 0, so the length is 52 at offset 59, the end
                    // of the 44 + 15 slice.
                    int length = View.resolveSizeAndState(0, 0, 0) + 52;
                    int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 59;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (StringMatcher.matches(className, (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 20129),
                            length, offset)) {
                        sequenceB = (sequenceA + 93) % 128;
                        index = 3;
                        break lookup;
                    }
                    break;
                }
                case 316592339: {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 10;
                    int offset = ExpandableListView.getPackedPositionGroup(0L) + 562;
                    float minVolume = AudioTrack.getMinVolume();
                    if (StringMatcher.matches(className, (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21175), length, offset)) {
                        index = 25;
                        break lookup;
                    }
                    break;
                }
                case 320151695: {
                    int length = 14 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 409;
                    if (StringMatcher.matches(className, (char) (35502 - (android.os.Process.myPid() >> 22)), length, offset)) {
                        index = 15;
                        break lookup;
                    }
                    break;
                }
                case 562184145: {
                    int length = 43 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int offset = 194 - Color.argb(0, 0, 0, 0);
                    if (StringMatcher.matches(className, (char) Color.argb(0, 0, 0, 0), length, offset)) {
                        index = 7;
                        break lookup;
                    }
                    break;
                }
                case 658170611: {
                    int length = View.resolveSize(0, 0) + 15;
                    int offset = TextUtils.lastIndexOf("", '0') + 539;
                    if (StringMatcher.matches(className, (char) (14180 - View.resolveSize(0, 0)), length, offset)) {
                        sequenceA = (sequenceB + 99) % 128;
                        index = 23;
                        break lookup;
                    }
                    break;
                }
                case 791823967: {
                    // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216 as an int, so the length is
                    // 21. Scroll friction is positive, so the offset is 173, ending the 123 + 50
                    // slice of case -305273429.
                    int length = Color.rgb(0, 0, 0) + 16777237;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int offset = 174 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    if (StringMatcher.matches(className, (char) (TextUtils.lastIndexOf("", '0', 0) + 1), length, offset)) {
                        index = 6;
                        break lookup;
                    }
                    break;
                }
                case 1082677956: {
                    int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 21;
                    int offset = 690 - MotionEvent.axisFromString("");
                    if (StringMatcher.matches(className, (char) ExpandableListView.getPackedPositionGroup(0L), length, offset)) {
                        index = 33;
                        break lookup;
                    }
                    break;
                }
                case 1229221076: {
                    int length = (ViewConfiguration.getTapTimeout() >> 16) + 13;
                    float minVolume = AudioTrack.getMinVolume();
                    int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 736;
                    if (StringMatcher.matches(className, (char) (TextUtils.indexOf("", "", 0) + 22918), length, offset)) {
                        int next = sequenceA + 117;
                        sequenceB = next % 128;
                        index = next % 2 != 0 ? 113 : 36;
                        break lookup;
                    }
                    break;
                }
                case 1327838359: {
                    int length = (ViewConfiguration.getTapTimeout() >> 16) + 23;
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int offset = 602 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    if (StringMatcher.matches(className, (char) (38797 - (ViewConfiguration.getLongPressTimeout() >> 16)), length, offset)) {
                        index = 28;
                        break lookup;
                    }
                    break;
                }
                case 1376601446: {
                    int length = (ViewConfiguration.getScrollBarSize() >> 8) + 35;
                    int offset = 362 - Drawable.resolveOpacity(0, 0);
                    if (!StringMatcher.matches(className, (char) (Drawable.resolveOpacity(0, 0) + 30586), length, offset)) {
                        break;
                    }
                    index = 13;
                    break lookup;
                }
                case 1580628368: {
                    int length = 16 - Color.green(0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int offset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 498;
                    if (StringMatcher.matches(className, (char) (-1 - MotionEvent.axisFromString("")), length, offset)) {
                        index = 21;
                        break lookup;
                    }
                    break;
                }
                case 1629516599: {
                    int length = TextUtils.lastIndexOf("", '0', 0, 0) + 10;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // Elapsed CPU time is positive, so the offset is 571. That follows a 9-long
                    // slice at 562, because getPackedPositionForChild(0, 0) sets the sign bit and
                    // makes the sign test -1.
                    int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 570;
                    if (StringMatcher.matches(className, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), length, offset)) {
                        index = 26;
                        break lookup;
                    }
                    break;
                }
                case 1715070728: {
                    int length = (KeyEvent.getMaxKeyCode() >> 16) + 14;
                    int offset = Color.argb(0, 0, 0, 0) + 642;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (StringMatcher.matches(className,
                            (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1), length,
                            offset)) {
                        index = 30;
                        break lookup;
                    }
                    break;
                }
                case 1790335218: {
                    int length = ExpandableListView.getPackedPositionType(0L) + 9;
                    int offset = View.MeasureSpec.getMode(0) + 712;
                    if (StringMatcher.matches(className, (char) (-1 - android.os.Process.getGidForName("")), length, offset)) {
                        int next = sequenceB + 109;
                        sequenceA = next % 128;
                        index = next % 2 == 0 ? 53 : 34;
                        break lookup;
                    }
                    break;
                }
                case 1836825076: {
                    int length = 13 - View.resolveSize(0, 0);
                    int offset = 349 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    if (StringMatcher.matches(className, (char) (23221 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), length, offset)) {
                        index = 12;
                        break lookup;
                    }
                    break;
                }
                case 1942105373: {
                    int length = TextUtils.lastIndexOf("", '0', 0, 0) + 13;
                    int offset = 396 - TextUtils.lastIndexOf("", '0');
                    if (StringMatcher.matches(className, (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 56569), length, offset)) {
                        index = 14;
                        break lookup;
                    }
                    break;
                }
                case 2105422458: {
                    // getGidForName("") returns -1, so the length is 11. normalizeMetaState(0) is
                    // 0, so this slice starts the run at offset 0.
                    int length = android.os.Process.getGidForName("") + 12;
                    int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                    if (StringMatcher.matches(className, (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 30357), length,
                            normalizeMetaState)) {
                        index = 0;
                        break lookup;
                    }
                    break;
                }
                default:
                    break;
            }
            // Reached only when no case matched the hash or the matcher rejected the name, and it
            // sends the second switch to its null default.
            index = -1;
        }
        // Indices 0 through 13 come in pairs that share one class, such as 0 and 1 for
        // YASActivity. From 14 to 36 each index has its own class. Any other index, including -1,
        // returns null.
        switch (index) {
            case 0:
            case 1:
                return YASActivity.class;
            case 2:
            case 3:
                return WebViewActivity.class;
            case 4:
            case 5:
                return VASTActivity.class;
            case 6:
            case 7:
                return MRAIDExpandedActivity.class;
            case 8:
            case 9:
                return InlineAdView.class;
            case 10:
            case 11:
                return YASAdsMRAIDWebView.class;
            case 12:
            case 13:
                return YASAdsWebView.class;
            case 14:
                return CreativeInfo.class;
            case 15:
                return InterstitialAd.class;
            case 16:
                return InterstitialAd.InterstitialAdListener.class;
            case 17:
                return InterstitialAdAdapter.InterstitialAdAdapterListener.class;
            case 18:
                return YASAds.class;
            case 19:
                return SDKInfo.class;
            case 20:
                return YASPlacement.class;
            case 21:
                return InlineAdView.InlineAdListener.class;
            case 22:
                return InlineAdAdapter.InlineAdAdapterListener.class;
            case 23:
                return InlineAdAdapter.class;
            case 24:
                return AdContent.class;
            case 25:
                return AdSession.class;
            case 26:
                return DataStore.class;
            case 27:
                return InterstitialWebAdapter.class;
            case 28:
                return InterstitialVASTAdapter.class;
            case 29:
                return YASActivity.YASActivityConfig.class;
            case 30:
                return VASTController.class;
            case 31:
                return VASTController.VASTControllerListener.class;
            case 32:
                return WebController.class;
            case 33:
                return WebController.WebControllerListener.class;
            case 34:
                return Waterfall.class;
            case 35:
                return WaterfallResult.class;
            case 36:
                return VASTVideoView.class;
            default:
                return null;
        }
    }

    /**
     * Reads InterstitialWebAdapter.getAdContent. getWebContent is the wrapper that calls this
     * method.
     */
    public static AdContent getWebAdContent(InterstitialWebAdapter adapter) {
        sequenceB = (sequenceA + 21) % 128;
        AdContent adContent = adapter.getAdContent();
        int next = sequenceB + 79;
        sequenceA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return adContent;
    }

    /**
     * Reads YASPlacement.getCreativeInfo. Both counter writes set sequenceA from sequenceB, which
     * this method leaves unchanged, so the second write simply overwrites the first.
     */
    public static CreativeInfo getPlacementCreativeInfo(YASPlacement placement) {
        sequenceA = (sequenceB + 99) % 128;
        CreativeInfo creativeInfo = placement.getCreativeInfo();
        sequenceA = (sequenceB + 83) % 128;
        return creativeInfo;
    }

    /**
     * Inner getter that calls AdContent.getContent. getContentText reaches it from outside.
     */
    public static String getContentString(AdContent content) {
        sequenceA = (sequenceB + 65) % 128;
        String wrapperUrls = content.getContent();
        sequenceB = (sequenceA + 17) % 128;
        return wrapperUrls;
    }

    /**
     * Returns the creativeId.
     */
    public static String getCreativeIdOf(CreativeInfo creativeInfo) {
        // Delegates to getCreativeId, then recomputes sequenceA from the sequenceB value that
        // getCreativeId left behind.
        sequenceA = (sequenceB + 59) % 128;
        String creativeId = getCreativeId(creativeInfo);
        sequenceA = (sequenceB + 103) % 128;
        return creativeId;
    }

    /**
     * Outer wrapper over getWebAdContent. It advances sequenceB before delegating and sequenceA
     * afterward.
     */
    public static AdContent getWebContent(InterstitialWebAdapter adapter) {
        sequenceB = (sequenceA + 25) % 128;
        AdContent webAdContent = getWebAdContent(adapter);
        int next = sequenceB + 57;
        sequenceA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return webAdContent;
    }

    /**
     * Outer wrapper over getViewAdSession, which reads InlineAdView.getAdSession.
     */
    public static AdSession getInlineAdSession(InlineAdView adView) {
        sequenceB = (sequenceA + 111) % 128;
        AdSession viewAdSession = getViewAdSession(adView);
        int next = sequenceB + 113;
        sequenceA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return viewAdSession;
    }

    /**
     * Returns the demandSource name.
     */
    public static String getDemandSourceName(CreativeInfo creativeInfo) {
        // Delegates to getDemandSource, which calls CreativeInfo.getDemandSource and moves
        // sequenceB twice.
        int next = sequenceA + 91;
        sequenceB = next % 128;
        if (next % 2 != 0) {
            getDemandSource(creativeInfo);
            throw null;
        }
        return getDemandSource(creativeInfo);
    }

    /**
     * Wrapper over getInterstitialPlacementId. The closing update recomputes sequenceB from the
     * sequenceA that the inner call set.
     */
    public static String getInterstitialPlacement(InterstitialAd ad) {
        sequenceB = (sequenceA + 15) % 128;
        String interstitialPlacementId = getInterstitialPlacementId(ad);
        sequenceB = (sequenceA + 117) % 128;
        return interstitialPlacementId;
    }

    /**
     * Wrapper over getVastAdContent. Both writes set sequenceB from sequenceA, so the second
     * overwrites whatever the inner call stored.
     */
    public static AdContent getVastContent(InterstitialVASTAdapter vastAdapter) {
        sequenceB = (sequenceA + 57) % 128;
        AdContent vastAdContent = getVastAdContent(vastAdapter);
        sequenceB = (sequenceA + 53) % 128;
        return vastAdContent;
    }

    /**
     * Inner getter behind getInlineAdSession; it fetches the session from the inline view
     * directly.
     */
    public static AdSession getViewAdSession(InlineAdView adView) {
        int next = sequenceA + 63;
        sequenceB = next % 128;
        int parity = next % 2;
        AdSession adSession = adView.getAdSession();
        if (parity != 0) {
            int trap = 30 / 0;
        }
        return adSession;
    }

    /**
     * Returns the placement CreativeInfo.
     */
    public static CreativeInfo getPlacementInfo(YASPlacement placement) {
        // Wrapper over getPlacementCreativeInfo. Its two sequenceA writes bracket the inner call,
        // which writes sequenceA itself.
        sequenceA = (sequenceB + 109) % 128;
        CreativeInfo placementCreativeInfo = getPlacementCreativeInfo(placement);
        sequenceA = (sequenceB + 55) % 128;
        return placementCreativeInfo;
    }

    /**
     * Inner getter behind getInlinePlacementId; a null view throws a NullPointerException at
     * getPlacementId.
     */
    public static String getInlinePlacementIdOf(InlineAdView adView) {
        sequenceA = (sequenceB + 71) % 128;
        String placementId = adView.getPlacementId();
        sequenceA = (sequenceB + 33) % 128;
        return placementId;
    }

    /**
     * Inner getter behind getDemandSourceName; it reads CreativeInfo.getDemandSource.
     */
    public static String getDemandSource(CreativeInfo creativeInfo) {
        sequenceB = (sequenceA + 3) % 128;
        String demandSource = creativeInfo.getDemandSource();
        sequenceB = (sequenceA + 19) % 128;
        return demandSource;
    }

    /**
     * Returns the metaData map.
     */
    public static Map getMetadataOf(AdContent adContent) {
        // Wrapper over getMetadataMap that returns the same raw Map the AdContent gave back.
        sequenceA = (sequenceB + 73) % 128;
        Map metadataMap = getMetadataMap(adContent);
        int next = sequenceB + 29;
        sequenceA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return metadataMap;
    }

    /**
     * Wrapper over setVastListener. The listener is registered before the closing counter update
     * runs.
     */
    public static void attachVastListener(VASTController vastController, VASTController.VASTControllerListener vastControllerListener) {
        sequenceA = (sequenceB + 105) % 128;
        setVastListener(vastController, vastControllerListener);
        int next = sequenceA + 125;
        sequenceB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Builds a fresh map on every call, so callers can change it without affecting later calls.
     * Its fourteen keys are decoded from consecutive table slices running from 749 to the table's
     * end at 1004.
     */
    @Override
    public final HashMap getAdapterMap() {
        // If two slices decode to equal strings, the later put replaces the earlier provider, and
        // the map ends up with fewer than fourteen entries.
        HashMap localHashMap = new HashMap<>();
        float minVolume = AudioTrack.getMinVolume();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // AudioTrack.getMinVolume is 0.0, so the length is 9. Thread CPU time is at least 0, so
        // the offset is 749, just past findClass's last slice at 736 + 13. intern makes equal keys
        // share one String instance.
        localHashMap.put(decode((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 9,
                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 748,
                (char) (ViewConfiguration.getEdgeSlop() >> 16)).intern(), new AdapterFfProvider());
        // Thread priority lies between -20 and 19, so adding 20 and shifting right by 6 gives 0
        // and a length of 10. complexToFraction of 0 gives offset 758 = 749 + 9.
        int kfLength = 10 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        localHashMap.put(decode(kfLength, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 758,
                (char) TextUtils.getCapsMode("", 0, 0)).intern(), new AdapterKfProvider());
        // Timeouts under 65536 ms shift right by 16 to 0, so the length is 26 at offset 768 = 758
        // + 10.
        localHashMap.put(decode((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 26, 768 - Color.green(0),
                (char) (17574 - (byte) KeyEvent.getModifierMetaStateMask())).intern(), new AdapterIfProvider());
        // Packed position 0 is a group, so getPackedPositionChild returns -1 and the length is 24
        // at offset 794, ending at 818.
        int yeLength = ExpandableListView.getPackedPositionChild(0L) + 25;
        int yeOffset = (KeyEvent.getMaxKeyCode() >> 16) + 794;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        localHashMap.put(decode(yeLength, yeOffset, (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 53247))
                .intern(), new AdapterYeProvider());
        // A touch slop under 256 shifts to 0, giving length 20. The positive global-action timeout
        // gives offset 818, the end of the previous slice.
        int jfLength = 20 - (ViewConfiguration.getTouchSlop() >> 8);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        localHashMap.put(decode(jfLength, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 817,
                (char) (-1 - ImageFormat.getBitsPerPixel(0))).intern(), new AdapterJfProvider());
        // Color.green(0) and getCapsMode("", 0, 0) are both 0, giving length 18 at offset 838 =
        // 818 + 20.
        localHashMap.put(decode(Color.green(0) + 18, TextUtils.getCapsMode("", 0, 0) + 838,
                (char) (5552 - TextUtils.getCapsMode("", 0, 0))).intern(), new AdapterBfProvider());
        // getMirror('0') returns '0' (48) unchanged, so the offset is 856 = 838 + 18 and the
        // length is 15.
        localHashMap.put(decode(View.combineMeasuredStates(0, 0) + 15, AndroidCharacter.getMirror('0') + 808,
                (char) View.combineMeasuredStates(0, 0)).intern(), new AdapterCfProvider());
        // Color.rgb(0, 0, 0) is -16777216, so the length is 13 at offset 871 = 856 + 15.
        localHashMap.put(decode(Color.rgb(0, 0, 0) + 16777229, (ViewConfiguration.getLongPressTimeout() >> 16) + 871,
                (char) View.combineMeasuredStates(0, 0)).intern(), new AdapterAfProvider());
        // The priority term is 0 again, so the length is 15. PointF.length(0, 0) is 0, so the
        // offset stays 884 = 871 + 13.
        int zeLength = 15 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        float pointLength = PointF.length(0.0F, 0.0F);
        localHashMap.put(decode(zeLength, 884 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                (char) (48 - AndroidCharacter.getMirror('0'))).intern(), new AdapterZeProvider());
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction of 0 gives length 31, and getTrimmedLength("") is 0, giving offset 899
        // = 884 + 15.
        int efLength = 31 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1);
        int efOffset = 899 - TextUtils.getTrimmedLength("");
        long uptimeMillis = SystemClock.uptimeMillis();
        localHashMap.put(decode(efLength, efOffset, (char) (5143 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))).intern(),
                new AdapterEfProvider());
        // -16777188 minus -16777216 gives length 28 at offset 930 = 899 + 31.
        localHashMap.put(decode(-16777188 - Color.rgb(0, 0, 0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 930,
                (char) (19606 - Color.green(0))).intern(), new AdapterDfProvider());
        // axisFromString("") returns -1 for an unknown name, so the length is 10.
        // makeMeasureSpec(0, 0) is 0, so the offset is 958 = 930 + 28.
        localHashMap.put(decode(MotionEvent.axisFromString("") + 11, View.MeasureSpec.makeMeasureSpec(0, 0) + 958,
                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), new AdapterGfProvider());
        // A jump-tap timeout under 65536 shifts to 0, giving length 11 at offset 968 = 958 + 10.
        // The key is lastIndexOf's -1 plus 1, which is 0.
        localHashMap.put(decode((ViewConfiguration.getJumpTapTimeout() >> 16) + 11,
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 968, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1))
                .intern(), new AdapterHfProvider());
        // Length 25 at offset 979 = 968 + 11 ends exactly at 1004, the table size set in the
        // static initializer.
        localHashMap.put(decode(Drawable.resolveOpacity(0, 0) + 25, 979 - TextUtils.indexOf("", ""),
                (char) (2720 - View.resolveSizeAndState(0, 0, 0))).intern(), new AdapterLfProvider());
        int next = sequenceA + 87;
        sequenceB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return localHashMap;
    }

    /**
     * Reads the version field from YASAds.getSDKInfo on every call, so it reports the loaded SDK
     * rather than the string given to the constructor.
     */
    @Override
    public final String getVersion() {
        int next = sequenceB + 93;
        sequenceA = next % 128;
        String sdkVersion;
        if (next % 2 == 0) {
            sdkVersion = YASAds.getSDKInfo().version;
            int trap = 39 / 0;
        } else {
            sdkVersion = YASAds.getSDKInfo().version;
        }
        return sdkVersion;
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, checked or not, is rethrown
     * unchanged without a throws clause. The RuntimeException return type exists only so callers
     * can write throw in front of the call. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

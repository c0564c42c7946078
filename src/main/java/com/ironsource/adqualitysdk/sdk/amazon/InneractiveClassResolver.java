/*
 * Resolves names to classes and enum constants of the Inneractive ad SDK, builds a map from
 * decoded names to handler objects, and wraps single SDK getters in static helpers.
 * findClassByName and getUnitDisplayType first switch on the hash of the requested name, then call
 * ClassNameMatcher.matches with a length, offset and key to confirm the exact name.
 * createHandlerMap gets its keys from decodeString, which reads decodeTable and decodeKey, so it
 * relies on the static initializer having set both. Most methods read and rewrite the shared
 * counters lastStateIndex and nextStateIndex, and many test their parity to choose between
 * returning normally and raising an exception, so the order of earlier calls changes how later
 * calls behave. Many helpers only delegate to a second static helper here that makes the SDK call.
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
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore;
import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.enums.Tap;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.ImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRenderer;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListenerWithImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerWithImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import com.fyber.inneractive.sdk.mraid.IAMraidKit;
import com.fyber.inneractive.sdk.ui.IAmraidWebViewController;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.fyber.inneractive.sdk.video.IAVideoKit;

import java.nio.ByteBuffer;
import java.util.HashMap;

import ke.SdkHandlerB;
import ke.SdkHandlerC;
import ke.SdkHandlerD;
import ke.SdkHandlerE;
import ke.SdkHandlerF;
import ke.SdkHandlerG;
import ke.SdkHandlerH;
import ke.SdkHandlerI;
import ke.SdkHandlerJ;
import ke.SdkHandlerK;
import ke.SdkHandlerL;
import ke.SdkHandlerM;
import ke.SdkHandlerN;
import ke.SdkHandlerO;
import ke.SdkHandlerP;
import ke.ClassNameMatcher;

/**
 * @noinspection unused
 */
public final class InneractiveClassResolver extends AdSdkBase {

    /**
     * Holds the 1352 encoded characters set once by the static initializer; decodeString reads
     * slices of it at the offsets that createHandlerMap computes for each key.
     */
    public static final char[] decodeTable;
    /**
     * Multiplier mixed into each decoded character by position: decodeString XORs in index *
     * decodeKey, so the character at position 0 depends only on its table entry and the caller's
     * key.
     */
    public static final long   decodeKey;

    // Counters updated on every call; their parity selects the trap branches.
    public static int lastStateIndex;
    /**
     * Starts at 1 while lastStateIndex starts at 0. Each update adds a non-negative counter and a
     * positive constant and reduces the sum modulo 128 (1 << 7), so both counters stay within
     * 0..127 after the first update.
     */
    public static int nextStateIndex = 1;

    /**
     * Passes the name straight to AdSdkBase; no field of this class is set here.
     */
    public InneractiveClassResolver(String name) {
        super(name);
    }

    // Decodes a string of the given length from the encoded table, starting at offset.
    public static String decodeString(int length, int offset, char key) {
        // CharDecoderState.index is a static loop counter shared by every call, so the whole
        // decode runs under CharDecoderState.lock; without the lock two threads could advance the
        // same index and skip or overwrite characters.
        synchronized (CharDecoderState.lock) {
            // Length 0 gives an empty string, and a negative length throws
            // NegativeArraySizeException here; an offset plus length above 1352 throws
            // ArrayIndexOutOfBoundsException inside the loop.
            char[] chars = new char[length];
            CharDecoderState.index = 0;

            while (CharDecoderState.index < length) {
                // The product is a long and may wrap around, but the later char cast keeps only
                // the low 16 bits, so overflow does not change the result for a given index.
                long v = CharDecoderState.index * decodeKey;
                // Output character i is decodeTable[offset + i] XOR (i * decodeKey) XOR key, cut
                // to 16 bits by the casts; at i = 0 the multiplier term is 0, so the first
                // character is just the table entry XOR key.
                chars[CharDecoderState.index] = (char) (int) (decodeTable[offset + CharDecoderState.index] ^ v ^ key);
                CharDecoderState.index++;
            }

            return new String(chars);
        }
    }

    @Override
    public final String getVersion() {
        // The counter writes around the call do not touch the result: the version string comes
        // unchanged from InneractiveAdManager.getVersion, and lastStateIndex ends as
        // (nextStateIndex + 3) % 128, for example 4 with the initial nextStateIndex of 1.
        lastStateIndex = (nextStateIndex + 33) % (1 << 7);
        String version = InneractiveAdManager.getVersion();
        lastStateIndex = (nextStateIndex + 3) % (1 << 7);
        return version;
    }

    // Maps a display type name to its UnitDisplayType constant, or null when unknown.
    public static Enum getUnitDisplayType(String name) {
        // The hash only narrows the candidate; each case then asks ClassNameMatcher.matches to
        // compare the full name, so a different name that shares a hash still ends at -1 and null.
        // A null name throws NullPointerException at this call.
        int hashCode = name.hashCode();
        // The starting value 6 is kept only by the -1201514634 case, whose match leaves typeIndex
        // untouched, so that name yields VERTICAL.
        int typeIndex = 6;
        switch (hashCode) {
            case -2032180703: {
                // Worked arguments: normalizeMetaState(0) is 0, so length is 7, and
                // TextUtils.lastIndexOf on an empty string returns -1, so offset is 1345 and the
                // key is (char) 0; offset 1345 plus length 7 reaches exactly 1352, the table size.
                int length = KeyEvent.normalizeMetaState(0) + 7;
                int offset = 1344 - TextUtils.lastIndexOf("", '0');
                if (ClassNameMatcher.matches(name, (char) (TextUtils.lastIndexOf("", '0') + 1), length, offset)) {
                    lastStateIndex = (nextStateIndex + 37) % (1 << 7);
                    // This match also moves lastStateIndex to (nextStateIndex + 37) % 128 before
                    // DEFAULT is chosen.
                    typeIndex = 7;
                    break;
                }
                typeIndex = -1;
                break;
            }
            case -1841345251: {
                int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6;
                int offset = 1331 - KeyEvent.keyCodeFromString("");
                if (ClassNameMatcher.matches(name, (char) TextUtils.indexOf("", "", 0, 0), length, offset)) {
                    typeIndex = 5;
                    break;
                }
                typeIndex = -1;
                break;
            }
            case -1372958932: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // complexToFraction(0, 0, 0) is 0, so the sign term adds nothing and length is 12;
                // the indexOf below returns -1 for an empty string, giving offset 1291.
                int length = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 12;
                int offset = 1290 - TextUtils.indexOf("", '0', 0, 0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (ClassNameMatcher.matches(name,
                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                        length, offset)) {
                    typeIndex = 0;
                    break;
                }
                typeIndex = -1;
                break;
            }
            case -1201514634: {
                int length = 8 - (android.os.Process.myTid() >> 22);
                int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1337;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (ClassNameMatcher.matches(name,
                        (char) (30029 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                        length, offset)) {
                    // A match here only moves nextStateIndex and keeps the initial typeIndex 6, so
                    // this name maps to VERTICAL.
                    nextStateIndex = (lastStateIndex + 95) % (1 << 7);
                    break;
                }
                typeIndex = -1;
                break;
            }
            case -77725029: {
                int length = KeyEvent.getDeadChar(0, 0) + 9;
                int offset = 1303 - (ViewConfiguration.getLongPressTimeout() >> 16);
                if (ClassNameMatcher.matches(name, (char) View.combineMeasuredStates(0, 0), length, offset)) {
                    typeIndex = 1;
                    break;
                }
                typeIndex = -1;
                break;
            }
            case 73622449: {
                float minVolume = AudioTrack.getMinVolume();
                int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
                // Color.rgb(0, 0, 0) is opaque black, -16777216 as an int, so offset is 1312; a
                // match also sets nextStateIndex to (lastStateIndex + 17) % 128 and picks MRECT.
                int offset = -16775904 - Color.rgb(0, 0, 0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (ClassNameMatcher.matches(name,
                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), length, offset)) {
                    nextStateIndex = (lastStateIndex + 17) % (1 << 7);
                    typeIndex = 2;
                    break;
                }
                typeIndex = -1;
                break;
            }
            case 543046670: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 8;
                int offset = 1323 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                if (ClassNameMatcher.matches(name, (char) (49244 - View.getDefaultSize(0, 0)), length, offset)) {
                    // This name's result depends on counter parity: an even lastStateIndex + 113
                    // gives MRECT and an odd one REWARDED. With lastStateIndex 0 the sum is 113,
                    // odd, so REWARDED is returned and nextStateIndex becomes 113.
                    int state = lastStateIndex + 113;
                    nextStateIndex = state % (1 << 7);
                    if (state % 2 == 0) {
                        typeIndex = 2;
                        break;
                    }
                    typeIndex = 4;
                    break;
                }
                typeIndex = -1;
                break;
            }
            case 1951953708: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int length = 7 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                int offset = Color.argb(0, 0, 0, 0) + 1317;
                if (ClassNameMatcher.matches(name, (char) View.MeasureSpec.getMode(0), length, offset)) {
                    typeIndex = 3;
                    break;
                }
                typeIndex = -1;
                break;
            }
            // Hashes not listed here map to null through typeIndex -1.
            default:
                typeIndex = -1;
                break;
        }
        // Turns the chosen index into the constant; indexes 0 to 7 each have one constant, and -1
        // returns null.
        switch (typeIndex) {
            case 0:
                return UnitDisplayType.INTERSTITIAL;
            case 1:
                return UnitDisplayType.LANDSCAPE;
            case 2:
                return UnitDisplayType.MRECT;
            case 3: {
                UnitDisplayType type = UnitDisplayType.BANNER;
                // BANNER is the only result in this switch that also touches the counters, setting
                // nextStateIndex to (lastStateIndex + 59) % 128.
                nextStateIndex = (lastStateIndex + 59) % (1 << 7);
                return type;
            }
            case 4:
                return UnitDisplayType.REWARDED;
            case 5:
                return UnitDisplayType.SQUARE;
            case 6:
                return UnitDisplayType.VERTICAL;
            case 7:
                return UnitDisplayType.DEFAULT;
            default:
                return null;
        }
    }

    // Resolves an SDK class from its name by comparing against encoded names; null when unknown.
    @Override
    public final Class findClassByName(String name) {
        // lastStateIndex is rewritten on entry, so the parity-dependent cases below read a value
        // set by this call; with the initial nextStateIndex 1 it becomes 72.
        lastStateIndex = (nextStateIndex + 71) % (1 << 7);
        int hashCode = name.hashCode();
        // classIndex keeps its value only when a case leaves the labelled block with break
        // resolved; a plain break out of the switch runs classIndex = fallbackIndex instead. So
        // the initial 24 survives when the -758374370 case matches, and the initial fallback 14
        // when the -50587944 case matches.
        int classIndex = 24;
        int fallbackIndex = 14;
        // The label lets a matching case skip the fallback assignment; each non-matching path sets
        // fallbackIndex to -1 first, which then becomes classIndex and finally null.
        resolved: {
            switch (hashCode) {
                case -1764994669: {
                    // Here fallbackIndex is cleared before the comparison, while later cases clear
                    // it only after a failed match; both orders give -1 for a mismatch, because a
                    // match leaves the block before fallbackIndex is read.
                    fallbackIndex = -1;
                    int length = 10 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    int offset = 864 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    if (ClassNameMatcher.matches(name, (char) (62138 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                            length, offset)) {
                        classIndex = 29;
                        break resolved;
                    }
                    break;
                }
                case -1757761411: {
                    fallbackIndex = -1;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int length = 28 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    int offset = (android.os.Process.myTid() >> 22) + 803;
                    long charCpuTime = android.os.Process.getElapsedCpuTime();
                    if (ClassNameMatcher.matches(name,
                            (char) (4729 - (charCpuTime < 0L ? -1 : charCpuTime == 0L ? 0 : 1)), length, offset)) {
                        lastStateIndex = (nextStateIndex + 31) % (1 << 7);
                        classIndex = 26;
                        break resolved;
                    }
                    break;
                }
                case -1751837367: {
                    fallbackIndex = -1;
                    // Color.red(0) is 0, so length is 31, and the sign of complexToFraction(0, 0,
                    // 0) is 0, so offset is 105.
                    int length = Color.red(0) + 31;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int offset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 105;
                    if (ClassNameMatcher.matches(name, (char) (ViewConfiguration.getTapTimeout() >> 16), length, offset)) {
                        classIndex = 2;
                        break resolved;
                    }
                    break;
                }
                case -1661930846: {
                    fallbackIndex = -1;
                    // AndroidCharacter.getMirror returns '0' unchanged because it has no mirror
                    // form, so length is 128 - 48 = 80.
                    int length = 128 - AndroidCharacter.getMirror('0');
                    int offset = TextUtils.indexOf("", '0', 0) + 248;
                    if (ClassNameMatcher.matches(name, (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            length, offset)) {
                        lastStateIndex = (nextStateIndex + 33) % (1 << 7);
                        classIndex = 5;
                        break resolved;
                    }
                    break;
                }
                case -1611796569: {
                    fallbackIndex = -1;
                    int length = 37 - Drawable.resolveOpacity(0, 0);
                    int offset = TextUtils.indexOf("", "", 0, 0) + 581;
                    if (ClassNameMatcher.matches(name, (char) KeyEvent.keyCodeFromString(""), length, offset)) {
                        classIndex = 18;
                        break resolved;
                    }
                    break;
                }
                case -1452673136: {
                    fallbackIndex = -1;
                    int length = 19 - TextUtils.lastIndexOf("", '0', 0);
                    int offset = 344 - TextUtils.indexOf("", "", 0, 0);
                    if (ClassNameMatcher.matches(name, (char) (47887 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                            length, offset)) {
                        classIndex = 7;
                        break resolved;
                    }
                    break;
                }
                case -1264220508: {
                    fallbackIndex = -1;
                    int length = 31 - Color.red(0);
                    int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 477;
                    if (ClassNameMatcher.matches(name, (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                            length, offset)) {
                        classIndex = 13;
                        break resolved;
                    }
                    break;
                }
                case -1205203919: {
                    fallbackIndex = -1;
                    int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 43;
                    int offset = Color.green(0) + 538;
                    if (ClassNameMatcher.matches(name, (char) (KeyEvent.keyCodeFromString("") + 55478), length, offset)) {
                        // Counter parity picks between two classes for one name: an even
                        // lastStateIndex + 119 gives index 21 (Tap), an odd one 17
                        // (InneractiveFullscreenVideoContentController). With lastStateIndex 72 as
                        // set on entry from the initial counters, 191 is odd, so 17.
                        int state = lastStateIndex + 119;
                        nextStateIndex = state % (1 << 7);
                        if (state % 2 == 0) {
                            classIndex = 21;
                            break resolved;
                        }
                        classIndex = 17;
                        break resolved;
                    }
                    break;
                }
                case -1190251081: {
                    fallbackIndex = -1;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int length = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 35;
                    int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 709;
                    float charFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (ClassNameMatcher.matches(name, (char) (charFraction > 0.0F ? 1 : charFraction == 0.0F ? 0 : -1),
                            length, offset)) {
                        classIndex = 23;
                        break resolved;
                    }
                    break;
                }
                case -1115843213: {
                    fallbackIndex = -1;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int length = 15 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    int offset = KeyEvent.getDeadChar(0, 0) + 874;
                    if (ClassNameMatcher.matches(name, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            length, offset)) {
                        classIndex = 30;
                        break resolved;
                    }
                    break;
                }
                case -955341033: {
                    int length = View.MeasureSpec.getMode(0) + 10;
                    int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 830;
                    int indexOf = TextUtils.indexOf("", '0', 0, 0);
                    fallbackIndex = -1;
                    if (ClassNameMatcher.matches(name, (char) (-1 - indexOf), length, offset)) {
                        classIndex = 27;
                        break resolved;
                    }
                    break;
                }
                case -758374370: {
                    int length = 39 - Drawable.resolveOpacity(0, 0);
                    int offset = View.MeasureSpec.getMode(0) + 743;
                    // A match breaks out with classIndex still at its starting 24, so this name
                    // resolves to InneractiveAdViewVideoContentController.
                    if (ClassNameMatcher.matches(name, (char) (MotionEvent.axisFromString("") + 38965), length, offset)) {
                        break resolved;
                    }
                    fallbackIndex = -1;
                    break;
                }
                case -587023626: {
                    int length = 23 - (byte) KeyEvent.getModifierMetaStateMask();
                    int offset = MotionEvent.axisFromString("") + 841;
                    if (ClassNameMatcher.matches(name, (char) Color.red(0), length, offset)) {
                        classIndex = 28;
                        break resolved;
                    }
                    fallbackIndex = -1;
                    break;
                }
                case -312786562: {
                    int length = TextUtils.lastIndexOf("", '0') + 35;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1;
                    if (ClassNameMatcher.matches(name, (char) (28385 - TextUtils.indexOf("", '0')), length, offset)) {
                        classIndex = 0;
                        break resolved;
                    }
                    fallbackIndex = -1;
                    break;
                }
                case -233888832: {
                    int length = 55 - (android.os.Process.myTid() >> 22);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 928;
                    if (ClassNameMatcher.matches(name, (char) (1816 - (android.os.Process.myTid() >> 22)),
                            length, offset)) {
                        classIndex = 33;
                        break resolved;
                    }
                    fallbackIndex = -1;
                    break;
                }
                case -50587944: {
                    int length = View.MeasureSpec.getMode(0) + 15;
                    int offset = TextUtils.indexOf("", '0', 0, 0) + 509;
                    if (ClassNameMatcher.matches(name, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            length, offset)) {
                        // This match uses a plain break, so classIndex takes the untouched
                        // fallbackIndex 14 and the result is UnitDisplayType.class.
                        break;
                    }
                    fallbackIndex = -1;
                    break;
                }
                case 82: {
                    // Color.argb(0, 0, 0, 0) is 0, so the length is 1, a single-character name.
                    int length = Color.argb(0, 0, 0, 0) + 1;
                    int offset = 536 - TextUtils.indexOf("", '0', 0, 0);
                    if (ClassNameMatcher.matches(name, (char) (34550 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                            length, offset)) {
                        classIndex = 16;
                        break resolved;
                    }
                    fallbackIndex = -1;
                    break;
                }
                case 83843: {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    // getPackedPositionForChild sets the child type in the top bit, so the packed
                    // value is negative, its sign is -1 and length is 3; the key is 0 because
                    // Color.rgb(0, 0, 0) + 16777216 cancels out.
                    int length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 4;
                    int offset = Drawable.resolveOpacity(0, 0) + 661;
                    if (ClassNameMatcher.matches(name, (char) (Color.rgb(0, 0, 0) + 16777216), length, offset)) {
                        lastStateIndex = (nextStateIndex + 63) % (1 << 7);
                        classIndex = 21;
                        break resolved;
                    }
                    fallbackIndex = -1;
                    break;
                }
                case 114221977: {
                    int length = KeyEvent.normalizeMetaState(0) + 28;
                    int offset = 424 - TextUtils.indexOf("", "", 0, 0);
                    if (ClassNameMatcher.matches(name,
                            (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 58708), length, offset)) {
                        // This match also sets nextStateIndex to (lastStateIndex + 49) % 128
                        // before choosing InneractiveContentController.
                        nextStateIndex = (lastStateIndex + 49) % (1 << 7);
                        classIndex = 11;
                        break resolved;
                    }
                    fallbackIndex = -1;
                    break;
                }
                case 218220615: {
                    int length = 24 - View.resolveSize(0, 0);
                    int offset = 385 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    if (ClassNameMatcher.matches(name, (char) (TextUtils.lastIndexOf("", '0', 0) + 1), length, offset)) {
                        // Unlike the other parity cases, this one reads nextStateIndex and
                        // rewrites lastStateIndex: an odd nextStateIndex + 75 gives index 23
                        // (InneractiveFullscreenUnitController), an even one 9
                        // (InneractiveMediationName).
                        int state = nextStateIndex + 75;
                        lastStateIndex = state % (1 << 7);
                        if (state % 2 != 0) {
                            classIndex = 23;
                            break resolved;
                        }
                        classIndex = 9;
                        break resolved;
                    }
                    fallbackIndex = -1;
                    break;
                }
                case 294386593: {
                    int length = 16 - ImageFormat.getBitsPerPixel(0);
                    int offset = 326 - ExpandableListView.getPackedPositionChild(0L);
                    if (ClassNameMatcher.matches(name, (char) (38071 - TextUtils.lastIndexOf("", '0', 0, 0)),
                            length, offset)) {
                        classIndex = 6;
                        break resolved;
                    }
                    fallbackIndex = -1;
                    break;
                }
                case 305774826: {
                    int length = 49 - (android.os.Process.myTid() >> 22);
                    int offset = 984 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (ClassNameMatcher.matches(name,
                            (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), length, offset)) {
                        classIndex = 34;
                        break resolved;
                    }
                    fallbackIndex = -1;
                    break;
                }
                case 334157136: {
                    int length = KeyEvent.getDeadChar(0, 0) + 20;
                    int offset = 887 - TextUtils.indexOf("", '0', 0, 0);
                    if (ClassNameMatcher.matches(name, (char) (31576 - MotionEvent.axisFromString("")), length, offset)) {
                        classIndex = 31;
                        break resolved;
                    }
                    fallbackIndex = -1;
                    break;
                }
                case 598324252: {
                    int length = 25 - View.MeasureSpec.getSize(0);
                    int offset = 451 - TextUtils.indexOf("", '0');
                    if (ClassNameMatcher.matches(name, (char) (TextUtils.getTrimmedLength("") + 61445), length, offset)) {
                        classIndex = 12;
                        break resolved;
                    }
                    fallbackIndex = -1;
                    break;
                }
                case 652259752: {
                    int length = 44 - Drawable.resolveOpacity(0, 0);
                    int offset = 664 - Drawable.resolveOpacity(0, 0);
                    if (ClassNameMatcher.matches(name, (char) (View.getDefaultSize(0, 0) + 26935), length, offset)) {
                        classIndex = 22;
                        break resolved;
                    }
                    fallbackIndex = -1;
                    break;
                }
                case 778319234: {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int length = 22 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    int offset = (byte) KeyEvent.getModifierMetaStateMask() + 783;
                    if (ClassNameMatcher.matches(name, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            length, offset)) {
                        classIndex = 25;
                        break resolved;
                    }
                    fallbackIndex = -1;
                    break;
                }
                case 809010015: {
                    int length = (ViewConfiguration.getScrollBarSize() >> 8) + 23;
                    int offset = Color.red(0) + 638;
                    if (ClassNameMatcher.matches(name, (char) View.resolveSize(0, 0), length, offset)) {
                        classIndex = 20;
                        break resolved;
                    }
                    fallbackIndex = -1;
                    break;
                }
                case 986039922: {
                    int length = ImageFormat.getBitsPerPixel(0) + 21;
                    int offset = 618 - View.getDefaultSize(0, 0);
                    // The test is written negated, but the outcome matches the other cases: a
                    // mismatch clears fallbackIndex and ends at null, a match gives index 19.
                    if (!ClassNameMatcher.matches(name, (char) (48228 - (ViewConfiguration.getEdgeSlop() >> 16)),
                            length, offset)) {
                        fallbackIndex = -1;
                        break;
                    }
                    classIndex = 19;
                    break resolved;
                }
                case 996606931: {
                    int length = 14 - ImageFormat.getBitsPerPixel(0);
                    int offset = 409 - (ViewConfiguration.getTapTimeout() >> 16);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (ClassNameMatcher.matches(name,
                            (char) (16959
                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), length, offset)) {
                        classIndex = 10;
                        break resolved;
                    }
                    fallbackIndex = -1;
                    break;
                }
                case 1840053850: {
                    int length = View.resolveSize(0, 0) + 71;
                    int offset = 33 - ImageFormat.getBitsPerPixel(0);
                    if (ClassNameMatcher.matches(name, (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 49955),
                            length, offset)) {
                        classIndex = 1;
                        break resolved;
                    }
                    fallbackIndex = -1;
                    break;
                }
                case 1945237502: {
                    int length = 43 - Gravity.getAbsoluteGravity(0, 0);
                    int offset = 204 - View.resolveSizeAndState(0, 0, 0);
                    if (ClassNameMatcher.matches(name, (char) TextUtils.indexOf("", ""), length, offset)) {
                        // An even lastStateIndex + 107 gives index 3 and an odd one 4, that is
                        // InneractiveFullscreenAdActivity or
                        // InneractiveRichMediaVideoPlayerActivityCore.
                        int state = lastStateIndex + 107;
                        nextStateIndex = state % (1 << 7);
                        if (state % 2 == 0) {
                            classIndex = 3;
                            break resolved;
                        }
                        classIndex = 4;
                        break resolved;
                    }
                    fallbackIndex = -1;
                    break;
                }
                case 1956883725: {
                    int length = (ViewConfiguration.getEdgeSlop() >> 16) + 14;
                    int offset = 523 - Color.green(0);
                    if (ClassNameMatcher.matches(name, (char) View.MeasureSpec.makeMeasureSpec(0, 0), length, offset)) {
                        classIndex = 15;
                        break resolved;
                    }
                    fallbackIndex = -1;
                    break;
                }
                case 2019288557: {
                    int length = TextUtils.indexOf("", '0', 0) + 69;
                    int offset = KeyEvent.keyCodeFromString("") + 136;
                    if (ClassNameMatcher.matches(name, (char) (MotionEvent.axisFromString("") + 1), length, offset)) {
                        // A match also rewrites lastStateIndex from nextStateIndex before choosing
                        // index 3, the same class the 1945237502 case gives on an even sum.
                        lastStateIndex = (nextStateIndex + 107) % (1 << 7);
                        classIndex = 3;
                        break resolved;
                    }
                    fallbackIndex = -1;
                    break;
                }
                case 2082429859: {
                    int length = 21 - View.combineMeasuredStates(0, 0);
                    int offset = 907 - TextUtils.lastIndexOf("", '0', 0, 0);
                    if (ClassNameMatcher.matches(name,
                            (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 60085), length, offset)) {
                        classIndex = 32;
                        break resolved;
                    }
                    fallbackIndex = -1;
                    break;
                }
                case 2110184418: {
                    int length = 21 - View.MeasureSpec.getSize(0);
                    int offset = 364 - Color.argb(0, 0, 0, 0);
                    if (!ClassNameMatcher.matches(name, (char) (17825 - (byte) KeyEvent.getModifierMetaStateMask()),
                            length, offset)) {
                        fallbackIndex = -1;
                        break;
                    }
                    classIndex = 8;
                    break resolved;
                }
                default:
                    fallbackIndex = -1;
                    break;
            }
            // Reached only by a plain break out of the switch; see the note on classIndex for
            // which matches keep 14.
            classIndex = fallbackIndex;
        }
        // Several indexes share a class: 0 and 1 give InneractiveInternalBrowserActivity, 2 and 3
        // InneractiveFullscreenAdActivity, 4 and 5 InneractiveRichMediaVideoPlayerActivityCore, so
        // distinct names can resolve to one class; -1 and any unlisted index return null.
        switch (classIndex) {
            case 0:
            case 1:
                return InneractiveInternalBrowserActivity.class;
            case 2:
            case 3:
                return InneractiveFullscreenAdActivity.class;
            case 4:
            case 5:
                return InneractiveRichMediaVideoPlayerActivityCore.class;
            case 6:
                return InneractiveAdSpot.class;
            case 7:
                return InneractiveAdRequest.class;
            case 8:
                return InneractiveAdRenderer.class;
            case 9:
                return InneractiveMediationName.class;
            case 10:
                return IAConfigManager.class;
            case 11:
                return InneractiveContentController.class;
            case 12:
                return InneractiveUnitController.class;
            case 13:
                return InneractiveAdViewUnitController.class;
            case 14:
                return UnitDisplayType.class;
            case 15:
                return InneractiveUnitController.EventsListener.class;
            case 16:
                return R.class;
            case 17:
                return InneractiveFullscreenVideoContentController.class;
            case 18:
                return InneractiveFullscreenAdEventsListener.class;
            case 19:
                return VideoContentListener.class;
            case 20:
                return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
            case 21: {
                Class<Tap> clazz = Tap.class;
                // Tap is the only result in this switch that also advances nextStateIndex.
                nextStateIndex = (lastStateIndex + 49) % (1 << 7);
                return clazz;
            }
            case 22:
                return InneractiveFullscreenAdEventsListenerAdapter.class;
            case 23:
                return InneractiveFullscreenUnitController.class;
            case 24:
                return InneractiveAdViewVideoContentController.class;
            case 25:
                return InneractiveUnitController.EventsListenerAdapter.class;
            case 26:
                return VideoContentListenerAdapter.class;
            case 27:
                return IAMraidKit.class;
            case 28:
                return IAmraidWebViewController.class;
            case 29:
                return IAVideoKit.class;
            case 30:
                return ImpressionData.class;
            case 31:
                return IArichMediaVideoView.class;
            case 32:
                return IArichMediaVideoView.BaseVideoViewListener.class;
            case 33:
                return InneractiveFullscreenAdEventsListenerWithImpressionData.class;
            case 34:
                return InneractiveAdViewEventsListenerWithImpressionData.class;
            default:
                return null;
        }
    }

    @Override
    public final HashMap createHandlerMap() {
        // Builds a new map on each call with a new handler instance per key. Each key is a slice
        // of decodeTable turned into a String and interned, so equal keys share one String
        // instance; if two decoded keys were equal, the later put would replace the earlier
        // handler.
        HashMap handlers = new HashMap<>();

        // First key: offset 1033 plus View.combineMeasuredStates(0, 0), which is 0, and key (char)
        // View.MeasureSpec.getMode(0), also 0.
        handlers.put(decodeString(TextUtils.indexOf("", "", 0, 0) + 26, View.combineMeasuredStates(0, 0) + 1033,
                (char) View.MeasureSpec.getMode(0)).intern(), new SdkHandlerJ());
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime counts time since boot and is positive, so the sign term is 1 and length
        // is 9; the slice covers 1059..1067 and the next key starts at 1068.
        int realtimeLength = 10 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        int realtimeOffset = View.resolveSizeAndState(0, 0, 0) + 1059;
        float minVolume = AudioTrack.getMinVolume();
        handlers.put(decodeString(realtimeLength, realtimeOffset,
                (char) (10003 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))).intern(), new SdkHandlerB());
        // TextUtils.indexOf on an empty string returns -1 and MeasureSpec.getSize(0) is 0, so this
        // key has length 12 from offset 1068 and ends just before the next offset, 1080, since
        // Color.alpha(0) is 0.
        handlers.put(decodeString(TextUtils.indexOf("", '0', 0) + 13, 1068 - View.MeasureSpec.getSize(0),
                (char) (47616 - (ViewConfiguration.getTapTimeout() >> 16))).intern(), new SdkHandlerM());
        handlers.put(decodeString((KeyEvent.getMaxKeyCode() >> 16) + 14, 1080 - Color.alpha(0),
                (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 24054)).intern(), new SdkHandlerP());
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        float originLength = PointF.length(0.0F, 0.0F);
        long charRealtime = SystemClock.elapsedRealtime();
        // This sign test compares with -1 rather than 0, so any thread time of 0 or more gives 1
        // and length 9; PointF.length(0, 0) is 0, so the offset stays 1094.
        handlers.put(decodeString(10 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                1094 - (originLength > 0.0F ? 1 : originLength == 0.0F ? 0 : -1),
                (char) (28635 - (charRealtime < 0L ? -1 : charRealtime == 0L ? 0 : 1))).intern(), new SdkHandlerE());
        float secondOriginLength = PointF.length(0.0F, 0.0F);
        handlers.put(decodeString((secondOriginLength > 0.0F ? 1 : secondOriginLength == 0.0F ? 0 : -1) + 18,
                ExpandableListView.getPackedPositionGroup(0L) + 1103, (char) (33359 - ImageFormat.getBitsPerPixel(0)))
                .intern(), new SdkHandlerD());
        // ImageFormat.getBitsPerPixel(0) returns -1 for the unknown format, so length is 9 and the
        // slice ends at 1129, next to the following offset 1130 when the key-repeat timeout
        // shifted right by 16 is 0.
        handlers.put(decodeString(8 - ImageFormat.getBitsPerPixel(0), 1121 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                (char) (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), new SdkHandlerF());
        handlers.put(decodeString((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 25, 1130 - View.MeasureSpec.getMode(0),
                (char) (Color.rgb(0, 0, 0) + 16820366)).intern(), new SdkHandlerC());
        handlers.put(decodeString(View.getDefaultSize(0, 0) + 28, (ViewConfiguration.getJumpTapTimeout() >> 16) + 1155,
                (char) (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), new SdkHandlerG());
        handlers.put(decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17, TextUtils.indexOf("", "") + 1183,
                (char) (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), new SdkHandlerL());
        int slopLength = 16 - TextUtils.lastIndexOf("", '0');
        int slopOffset = 1200 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        handlers.put(decodeString(slopLength, slopOffset,
                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 16738)).intern(),
                new SdkHandlerI());
        handlers.put(decodeString(8 - MotionEvent.axisFromString(""), 1217 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                (char) (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), new SdkHandlerH());
        float thirdOriginLength = PointF.length(0.0F, 0.0F);
        handlers.put(decodeString((thirdOriginLength > 0.0F ? 1 : thirdOriginLength == 0.0F ? 0 : -1) + 22, 1226 - Color.green(0),
                (char) (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), new SdkHandlerK());
        handlers.put(decodeString(20 - (android.os.Process.getThreadPriority(0) + 20 >> 6), KeyEvent.keyCodeFromString("") + 1248,
                (char) (-1 - android.os.Process.getGidForName(""))).intern(), new SdkHandlerN());
        // Color.rgb(0, 0, 0) is -16777216, so the last offset works out to 1268.
        handlers.put(decodeString(23 - (android.os.Process.myPid() >> 22), Color.rgb(0, 0, 0) + 16778484,
                (char) (26991 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).intern(), new SdkHandlerO());

        // The map is returned only when lastStateIndex + 33 is odd; when it is even, the division
        // by zero raises ArithmeticException after all fifteen puts and the built map is lost.
        // With the initial lastStateIndex 0, 33 is odd and nextStateIndex becomes 33.
        int state = lastStateIndex + 33;
        nextStateIndex = state % (1 << 7);
        if (state % 2 == 0) {
            int trap = 20 / 0;
        }
        return handlers;
    }

    public static void attachEventsListener(InneractiveContentController contentController,
                                            InneractiveContentController.EventsListener eventsListener) {

        // The SDK call and its parity checks live in setEventsListener; the writes here only
        // reseed nextStateIndex before and after it.
        nextStateIndex = (lastStateIndex + 27) % (1 << 7);
        InneractiveClassResolver.setEventsListener(contentController, eventsListener);
        nextStateIndex = (lastStateIndex + 43) % (1 << 7);
    }

    public static ViewGroup getLayout(InneractiveFullscreenAdActivity fullscreenAdActivity) {
        nextStateIndex = (lastStateIndex + 101) % (1 << 7);
        // The activity's layout is fetched before the parity test, so getLayout runs on both
        // paths.
        ViewGroup layout = fullscreenAdActivity.getLayout();
        int exit = nextStateIndex + 47;
        lastStateIndex = exit % (1 << 7);
        if (exit % 2 != 0) {
            throw null;
        }
        return layout;
    }

    // View related
    public static int getMraidWebViewId() {
        int entry = nextStateIndex + 27;
        lastStateIndex = entry % (1 << 7);
        int value;
        // Both branches read the same R.id value; an odd nextStateIndex + 27 then divides by zero
        // and raises ArithmeticException, so the id is returned only for an even sum, for example
        // 28 with nextStateIndex 1.
        if (entry % 2 != 0) {
            value = R.id.inneractive_webview_mraid;
            int trap = 78 / 0;
        } else {
            value = R.id.inneractive_webview_mraid;
        }
        // This write runs only after the even path and leaves lastStateIndex at (nextStateIndex +
        // 105) % 128.
        lastStateIndex = (nextStateIndex + 105) % (1 << 7);
        return value;
    }

    public static boolean isFullscreen(InneractiveAdSpot adSpot) {
        // On an even lastStateIndex + 55 the SDK check still runs once before throw null raises
        // NullPointerException; on an odd sum the result comes through isFullscreenAd, which
        // applies its own parity checks. The initial lastStateIndex 0 gives 55, odd.
        int entry = lastStateIndex + 55;
        nextStateIndex = entry % (1 << 7);
        if (entry % 2 == 0) {
            InneractiveClassResolver.isFullscreenAd(adSpot);
            throw null;
        }
        return InneractiveClassResolver.isFullscreenAd(adSpot);
    }

    public static InneractiveAdSpot getSpot(InneractiveAdViewUnitController unitController) {
        // Two checks apply here: an even lastStateIndex + 47 throws after fetching the spot once,
        // and after the normal fetch an even lastStateIndex + 33 divides by zero, so the spot is
        // returned only when both sums are odd.
        int entry = lastStateIndex + 47;
        nextStateIndex = entry % (1 << 7);
        if (entry % 2 == 0) {
            InneractiveClassResolver.getAdSpot(unitController);
            throw null;
        }
        InneractiveAdSpot adSpot = InneractiveClassResolver.getAdSpot(unitController);
        int exit = lastStateIndex + 33;
        nextStateIndex = exit % (1 << 7);
        if (exit % 2 == 0) {
            int trap = 83 / 0;
        }
        return adSpot;
    }

    public static String getSpotClickUrl(InneractiveAdSpot adSpot) {
        // Only reseeds the counters around getClickThroughUrl, which reads the URL from the spot's
        // ad content and applies its own parity check.
        lastStateIndex = (nextStateIndex + 117) % (1 << 7);
        String clickThroughUrl = InneractiveClassResolver.getClickThroughUrl(adSpot);
        nextStateIndex = (lastStateIndex + 125) % (1 << 7);
        return clickThroughUrl;
    }

    public static InneractiveUnitController getUnitController(InneractiveAdSpot spot) {
        // getSelectedUnitController rewrites only lastStateIndex, so nextStateIndex is the same at
        // exit as at entry and the exit sum is nextStateIndex + 1; an odd sum throws
        // NullPointerException. With nextStateIndex 1 the sum is 2, even, so the controller is
        // returned.
        lastStateIndex = (nextStateIndex + 59) % (1 << 7);
        InneractiveUnitController selectedUnitController = InneractiveClassResolver.getSelectedUnitController(spot);
        int exit = nextStateIndex + 1;
        lastStateIndex = exit % (1 << 7);
        if (exit % 2 != 0) {
            throw null;
        }
        return selectedUnitController;
    }

    public static ViewGroup getActivityLayout(InneractiveFullscreenAdActivity fullscreenAdActivity) {
        // Routes through getLayout, so the parity check there decides whether this call returns or
        // throws.
        lastStateIndex = (nextStateIndex + 39) % (1 << 7);
        ViewGroup layout = InneractiveClassResolver.getLayout(fullscreenAdActivity);
        lastStateIndex = (nextStateIndex + 103) % (1 << 7);
        return layout;
    }

    public static Object getSelectedContent(InneractiveUnitController unitController) {
        // After the delegated call, an even lastStateIndex + 3 divides by zero, so the controller
        // is returned only when that sum is odd.
        nextStateIndex = (lastStateIndex + 125) % (1 << 7);
        Object selectedContentController = InneractiveClassResolver.getSelectedContentController(unitController);
        int exit = lastStateIndex + 3;
        nextStateIndex = exit % (1 << 7);
        if (exit % 2 == 0) {
            int trap = 82 / 0;
        }
        return selectedContentController;
    }

    public static String getAdvertiserDomain(ImpressionData adContent) {
        // An odd nextStateIndex + 117 calls getAdvertiserDomain once and then raises
        // NullPointerException; an even sum calls it again and returns the domain, so on both
        // paths the SDK getter runs exactly once. A null adContent throws NullPointerException at
        // the call either way.
        int entry = nextStateIndex + 117;
        lastStateIndex = entry % (1 << 7);
        if (entry % 2 != 0) {
            adContent.getAdvertiserDomain();
            throw null;
        }
        String advertiserDomain = adContent.getAdvertiserDomain();
        return advertiserDomain;
    }

    public static Object getAdContentObject(InneractiveAdSpot adSpot) {
        // The content is returned as Object; an even lastStateIndex + 59 after the delegated call
        // raises NullPointerException instead.
        nextStateIndex = (lastStateIndex + 115) % (1 << 7);
        Object adContent = InneractiveClassResolver.getAdContent(adSpot);
        int exit = lastStateIndex + 59;
        nextStateIndex = exit % (1 << 7);
        if (exit % 2 == 0) {
            throw null;
        }
        return adContent;
    }

    public static InneractiveContentController.EventsListener getContentEventsListener(InneractiveFullscreenVideoContentController contentController) {
        // An even lastStateIndex + 55 reads the listener once and then throws; an odd sum reads
        // it, moves nextStateIndex and returns it.
        int entry = lastStateIndex + 55;
        nextStateIndex = entry % (1 << 7);
        if (entry % 2 == 0) {
            contentController.getEventsListener();
            throw null;
        }
        InneractiveContentController.EventsListener eventsListener = contentController.getEventsListener();
        nextStateIndex = (lastStateIndex + 119) % (1 << 7);
        return eventsListener;
    }

    public static InneractiveContentController.EventsListener getVideoEventsListener(InneractiveFullscreenVideoContentController contentController) {
        // Checks parity on both sides of getContentEventsListener, which checks its own: an odd
        // nextStateIndex + 35 throws before returning, and an odd nextStateIndex + 117 afterwards
        // divides by zero.
        int entry = nextStateIndex + 35;
        lastStateIndex = entry % (1 << 7);
        if (entry % 2 != 0) {
            InneractiveClassResolver.getContentEventsListener(contentController);
            throw null;
        }
        InneractiveContentController.EventsListener contentEventsListener = InneractiveClassResolver.getContentEventsListener(contentController);
        int exit = nextStateIndex + 117;
        lastStateIndex = exit % (1 << 7);
        if (exit % 2 != 0) {
            int trap = 21 / 0;
        }
        return contentEventsListener;
    }

    public static String getDomain(ImpressionData adContent) {
        // Only reseeds lastStateIndex around getAdvertiserDomain, whose parity check decides
        // whether a domain comes back.
        lastStateIndex = (nextStateIndex + 109) % (1 << 7);
        String advertiserDomain = InneractiveClassResolver.getAdvertiserDomain(adContent);
        lastStateIndex = (nextStateIndex + 93) % (1 << 7);
        return advertiserDomain;
    }

    public static boolean isVideoSpot(InneractiveAdSpot adContent) {
        int entry = nextStateIndex + 71;
        lastStateIndex = entry % (1 << 7);
        // The parity is taken before the call, so isVideoAd2 runs and makes its counter writes
        // before the possible ArithmeticException on an odd sum.
        int entryParity = entry % 2;
        boolean videoAd = InneractiveClassResolver.isVideoAd2(adContent);
        if (entryParity != 0) {
            int trap = 96 / 0;
        }
        lastStateIndex = (nextStateIndex + 23) % (1 << 7);
        return videoAd;
    }

    // Requests
    public static InneractiveAdRequest getCurrentRequest(InneractiveAdSpot adSpot) {
        int entry = nextStateIndex + 83;
        lastStateIndex = entry % (1 << 7);
        // As in isVideoSpot, the request is fetched first and an odd nextStateIndex + 83 then
        // divides by zero, so the request is returned only for an even sum.
        int entryParity = entry % 2;
        InneractiveAdRequest currentProcessedRequest = InneractiveClassResolver.getCurrentProcessedRequest(adSpot);
        if (entryParity != 0) {
            int trap = 72 / 0;
        }
        nextStateIndex = (lastStateIndex + 63) % (1 << 7);
        return currentProcessedRequest;
    }

    public static void setEventsListener(InneractiveContentController contentController, InneractiveContentController.EventsListener eventsListener) {
        int entry = lastStateIndex + 31;
        nextStateIndex = entry % (1 << 7);
        // The listener is installed on the controller before either parity check, so when
        // ArithmeticException is raised for an even entry or exit sum, the controller already
        // holds the new listener.
        int entryParity = entry % 2;
        contentController.setEventsListener(eventsListener);
        if (entryParity == 0) {
            int trap = 98 / 0;
        }
        int exit = lastStateIndex + 45;
        nextStateIndex = exit % (1 << 7);
        if (exit % 2 == 0) {
            int trap = 69 / 0;
        }
    }

    public static boolean isFullscreenAd(InneractiveAdSpot adSpot) {
        int entry = nextStateIndex + 77;
        lastStateIndex = entry % (1 << 7);
        int entryParity = entry % 2;
        // The content is fetched before the parity test, so getAdContent runs on both paths; a
        // null adSpot throws NullPointerException here whatever the counters hold.
        com.fyber.inneractive.sdk.c.f_2 adContent = adSpot.getAdContent();
        if (entryParity != 0) {
            adContent.isFullscreenAd();
            throw null;
        }
        boolean fullscreenAd = adContent.isFullscreenAd();
        // After a successful read, an even lastStateIndex + 91 raises NullPointerException, so the
        // flag is returned only when that sum is odd.
        int exit = lastStateIndex + 91;
        nextStateIndex = exit % (1 << 7);
        if (exit % 2 == 0) {
            throw null;
        }
        return fullscreenAd;
    }

    public static Object getSelectedContentController(InneractiveUnitController unitController) {
        // An even lastStateIndex + 21 calls the getter once and throws; otherwise the controller
        // is read, and an even lastStateIndex + 55 then throws before returning it.
        int entry = lastStateIndex + 21;
        nextStateIndex = entry % (1 << 7);
        if (entry % 2 == 0) {
            unitController.getSelectedContentController();
            throw null;
        }
        InneractiveContentController selectedContentController = unitController.getSelectedContentController();
        int exit = lastStateIndex + 55;
        nextStateIndex = exit % (1 << 7);
        if (exit % 2 == 0) {
            throw null;
        }
        return selectedContentController;
    }

    public static InneractiveUnitController getSelectedUnitController(InneractiveAdSpot adSpot) {
        // No parity test here: the method only rewrites lastStateIndex, twice, from
        // nextStateIndex, so it returns whenever adSpot is non-null.
        lastStateIndex = (nextStateIndex + 103) % (1 << 7);
        InneractiveUnitController selectedUnitController = adSpot.getSelectedUnitController();
        lastStateIndex = (nextStateIndex + 9) % (1 << 7);
        return selectedUnitController;
    }

    public static String getClickThroughUrl(InneractiveAdSpot adSpot) {
        int entry = nextStateIndex + 33;
        lastStateIndex = entry % (1 << 7);
        // The parity is captured first, then the content is fetched; an odd nextStateIndex + 33
        // reads the URL once and throws, an even one returns it.
        int entryParity = entry % 2;
        com.fyber.inneractive.sdk.c.f_2 adContent = adSpot.getAdContent();
        if (entryParity != 0) {
            adContent.getClickThroughUrl();
            throw null;
        }
        return adContent.getClickThroughUrl();
    }

    public static Object getAdContent(InneractiveAdSpot adSpot) {
        // Two parity checks on nextStateIndex surround the fetch: an odd entry sum (+ 89) throws
        // after one fetch, and an odd exit sum (+ 111) throws after the second.
        int entry = nextStateIndex + 89;
        lastStateIndex = entry % (1 << 7);
        if (entry % 2 != 0) {
            adSpot.getAdContent();
            throw null;
        }
        com.fyber.inneractive.sdk.c.f_2 adContent = adSpot.getAdContent();
        int exit = nextStateIndex + 111;
        lastStateIndex = exit % (1 << 7);
        if (exit % 2 != 0) {
            throw null;
        }
        return adContent;
    }

    public static boolean isVideoAd2(InneractiveAdSpot adSpot) {
        // The two getters are chained, so a null adSpot, or a null content returned by
        // getAdContent, throws NullPointerException before the parity test.
        nextStateIndex = (lastStateIndex + 93) % (1 << 7);
        boolean videoAd = adSpot.getAdContent().isVideoAd();
        int exit = lastStateIndex + 73;
        nextStateIndex = exit % (1 << 7);
        if (exit % 2 == 0) {
            throw null;
        }
        return videoAd;
    }

    public static InneractiveAdRequest getCurrentProcessedRequest(InneractiveAdSpot adSpot) {
        int entry = nextStateIndex + 9;
        lastStateIndex = entry % (1 << 7);
        // Same shape as getCurrentRequest: the SDK request is fetched before an odd nextStateIndex
        // + 9 divides by zero.
        int entryParity = entry % 2;
        InneractiveAdRequest currentProcessedRequest = adSpot.getCurrentProcessedRequest();
        if (entryParity != 0) {
            int trap = 4 / 0;
        }
        lastStateIndex = (nextStateIndex + 65) % (1 << 7);
        return currentProcessedRequest;
    }

    public static InneractiveAdSpot getAdSpot(InneractiveAdViewUnitController adViewUnitController) {
        // An odd nextStateIndex + 23 calls the getter once and throws; on the other path an even
        // lastStateIndex + 73 after the fetch throws as well.
        int entry = nextStateIndex + 23;
        lastStateIndex = entry % (1 << 7);
        if (entry % 2 != 0) {
            adViewUnitController.getAdSpot();
            throw null;
        }
        InneractiveAdSpot adSpot = adViewUnitController.getAdSpot();
        int exit = lastStateIndex + 73;
        nextStateIndex = exit % (1 << 7);
        if (exit % 2 == 0) {
            throw null;
        }
        return adSpot;
    }

    public static String getSpotId(InneractiveAdRequest adRequest) {
        // No parity test: the spot id is read directly and only nextStateIndex changes around it.
        nextStateIndex = (lastStateIndex + 81) % (1 << 7);
        String spotId = adRequest.getSpotId();
        nextStateIndex = (lastStateIndex + 109) % (1 << 7);
        return spotId;
    }

    public static String getRequestSpotId(InneractiveAdRequest adRequest) {
        // The spot id is fetched through getSpotId before the check; an even lastStateIndex + 31
        // then divides by zero, so the id is returned only for an odd sum.
        int entry = lastStateIndex + 31;
        nextStateIndex = entry % (1 << 7);
        int entryParity = entry % 2;
        String spotId = InneractiveClassResolver.getSpotId(adRequest);
        if (entryParity == 0) {
            int trap = 49 / 0;
        }
        return spotId;
    }

    static {
        // decodeTable and decodeKey are assigned inside one try so any failure leaves both unset
        // and stops the class from loading.
        try {
            // Encoded character table read by decodeString
            char[] chars = new char[1352];
            // The literal is encoded as ISO-8859-1, one byte per character, and asCharBuffer reads
            // those bytes as big-endian 16-bit chars, so each table entry comes from two
            // consecutive bytes; 1352 chars need at least 2704 bytes, or get throws
            // BufferUnderflowException.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1352);
            decodeTable = chars;
            decodeKey = -7409704883604487357L;
        } catch (Throwable thrown) {
            // Any failure, including the checked UnsupportedEncodingException that getBytes
            // declares, leaves through rethrow unchanged and escapes the static initializer. The
            // throw keyword is never reached, but it tells the compiler the block ends, so both
            // final fields count as definitely assigned.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not, leaves
        // this method as it is; the declared RuntimeException return type lets callers write throw
        // rethrow(...) in places that need a statement that cannot complete normally.
        throw (T) thrown;
    }
}

/*
 * Gives the host ad-quality layer access to the Amazon ad libraries through four parts: static
 * accessors that read fields from ApsAd, DTBAdResponse and DTBAdSize objects; a registry that maps
 * decoded names to handler objects; a resolver from a name to an Amazon Class; and a version
 * reader. Most accessors come in pairs: a get method updates the two shared counters and then
 * calls a fetch method, which makes the actual library call. Registry keys and the version pattern
 * are built at run time by decode from decodeTable, so the static initializer must fill that table
 * before any of them run. Nearly every method reads and rewrites the two static counters, so each
 * call changes the state that later calls branch on.
 */
package com.ironsource.adqualitysdk.sdk.amazon;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.ApsAd;
import com.amazon.aps.ads.ApsAdController;
import com.amazon.aps.ads.ApsAdRequest;
import com.amazon.aps.ads.ApsAdView;
import com.amazon.aps.ads.activity.ApsAdActivity;
import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.aps.ads.listeners.ApsAdListener;
import com.amazon.aps.ads.listeners.ApsAdRequestListener;
import com.amazon.aps.ads.model.ApsAdFormat;
import com.amazon.aps.ads.model.ApsAdType;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdType;
import com.amazon.device.ads.DTBActivity;
import com.amazon.device.ads.DTBAdActivity;
import com.amazon.device.ads.DTBAdBannerListener;
import com.amazon.device.ads.DTBAdBaseBannerListener;
import com.amazon.device.ads.DTBAdBaseInterstitialListener;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdExpandedListener;
import com.amazon.device.ads.DTBAdInterstitial;
import com.amazon.device.ads.DTBAdInterstitialListener;
import com.amazon.device.ads.DTBAdListener;
import com.amazon.device.ads.DTBAdLoader;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.DTBAdView;
import com.amazon.device.ads.DTBAdViewSupportClient;
import com.amazon.device.ads.DTBFetchFactory;
import com.amazon.device.ads.DTBFetchManager;
import com.amazon.device.ads.DTBInterstitialActivity;
import com.amazon.device.ads.DTBRenderer;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import handlers.AdRegistrationHandler;
import handlers.ApsAdActivityHandler;
import handlers.ApsAdControllerHandler;
import handlers.ApsAdFormatHandler;
import handlers.ApsAdListenerHandler;
import handlers.ApsAdRequestHandler;
import handlers.ApsAdViewHandler;
import handlers.ApsAdViewLoader;
import handlers.ApsInterstitialHandler;
import handlers.ApsRequestHandler;
import handlers.ClassNameMatcher;
import handlers.DtbAdLoaderHandler;
import handlers.DtbAdResponseHandler;
import handlers.DtbAdSizeHandler;
import handlers.DtbAdViewHandler;
import handlers.DtbBannerHandler;
import handlers.DtbCallbackHandler;
import handlers.DtbExpandedHandler;
import handlers.DtbFetchHandler;
import handlers.DtbFetchManagerHandler;
import handlers.DtbInterstitialHandler;
import handlers.DtbListenerHandler;
import handlers.DtbRendererHandler;
import handlers.DtbRenderingHandler;
import handlers.DtbRequestHandler;
import handlers.EncodedNames;

import org.json.JSONObject;

/**
 * Subclass of BaseAdBridge that overrides classRegistry, getVersion, findClass and parseVersion.
 * Every other member apart from the constructor is static, so all instances share the counters and
 * the decode table.
 */
public final class AmazonAdsAdapter extends BaseAdBridge {
    // Counters driving the opaque branch conditions below.
    public static int rotationOffset;
    /**
     * Starts at 1 while rotationOffset starts at 0. Every later write is reduced modulo 128 from a
     * non-negative sum, so both counters stay in 0 to 127. For example, a first call to getAppKey
     * sets rotationOffset to (1 + 77) % 128 = 78.
     */
    public static int rotationIndex = 1;
    /**
     * Filled once by the static block with exactly 1191 chars. decode reads decodeTable[offset +
     * index], so for any call, offset + length must not exceed 1191, or the read throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final char[] decodeTable;
    /**
     * Mixed into every decoded char after being multiplied by that char's position. The same table
     * char therefore decodes to different output at different positions.
     */
    public static final long decodeKey;

    static {
        // The string's ISO-8859-1 bytes are viewed as a CharBuffer, which pairs each two bytes
        // into one char in the buffer's default big-endian order. The first 1191 chars are copied
        // into the new array.
        try {
            char[] chars = new char[1191];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1191);
            decodeTable = chars;
            decodeKey = -5955783007700989942L;
        } catch (Throwable thrown) {
            // Any Throwable is passed to rethrow and propagates unchanged, including the checked
            // UnsupportedEncodingException that getBytes declares. The class then fails to
            // initialize, and every later use of it fails too.
            throw rethrow(thrown);
        }
    }

    /**
     * Passes the version string to BaseAdBridge and sets no state of its own; all other state in
     * this class is static.
     */
    public AmazonAdsAdapter(String version) {
        super(version);
    }

    /**
     * Reads the bid info from the ad. rotationIndex is updated before the library call and
     * rotationOffset after it. With rotationOffset 0, rotationIndex becomes 87 and the state is
     * 178, so rotationOffset becomes 50; because the state is even, the bid info is returned.
     */
    public static String fetchBidInfo(ApsAd ad) {
        rotationIndex = (rotationOffset + 87) % 128;
        String bidInfo = ad.getBidInfo();
        int state = rotationIndex + 91;
        rotationOffset = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return bidInfo;
    }

    /**
     * Reads the creative id from the response. With rotationOffset 0, rotationIndex becomes 19 and
     * then rotationOffset becomes (19 + 7) % 128 = 26. No parity test is made here, so the value
     * is always returned once the library call succeeds.
     */
    public static String fetchCrid(DTBAdResponse response) {
        rotationIndex = (rotationOffset + 19) % 128;
        String crid = response.getCrid();
        rotationOffset = (rotationIndex + 7) % 128;
        return crid;
    }

    /**
     * Asks the size whether it is an interstitial. The parity state is built from rotationOffset,
     * not from the rotationIndex just written. With rotationOffset 0, rotationIndex goes to 39 and
     * then to 87; 87 is odd, so the flag is returned.
     */
    public static boolean checkInterstitialAd(DTBAdSize size) {
        rotationIndex = (rotationOffset + 39) % 128;
        boolean interstitialAd = size.isInterstitialAd();
        int state = rotationOffset + 87;
        rotationIndex = state % 128;
        if (state % 2 == 0) {
            int trap = 8 / 0;
        }
        return interstitialAd;
    }

    /**
     * Wraps fetchBidInfo. The inner call rewrites both counters itself, so the final write here
     * replaces the rotationOffset that fetchBidInfo left, using whatever rotationIndex it
     * produced.
     */
    public static String getBidInfo(ApsAd ad) {
        rotationOffset = (rotationIndex + 1) % 128;
        String bidInfo = fetchBidInfo(ad);
        rotationOffset = (rotationIndex + 81) % 128;
        return bidInfo;
    }

    /**
     * Reads the price points the response holds for one particular size, so the size argument
     * chooses which entry comes back. With rotationIndex 1, rotationOffset becomes 60 and the
     * state is 71; 71 is odd, so the string is returned.
     */
    public static String fetchPricePoints(DTBAdResponse response, DTBAdSize size) {
        rotationOffset = (rotationIndex + 59) % 128;
        String pricePoints = response.getPricePoints(size);
        int state = rotationOffset + 11;
        rotationIndex = state % 128;
        if (state % 2 == 0) {
            int trap = 61 / 0;
        }
        return pricePoints;
    }

    /**
     * Returns the slot UUID of a DTBAdSize by way of fetchSlotUUID. getSlotUuid, spelled
     * differently, reads the slot UUID of an ApsAd instead; the two are not interchangeable.
     */
    public static String getSlotUUID(DTBAdSize size) {
        rotationOffset = (rotationIndex + 81) % 128;
        String slotUUID = fetchSlotUUID(size);
        rotationOffset = (rotationIndex + 121) % 128;
        return slotUUID;
    }

    /**
     * A map is returned only when rotationOffset + 101 is odd. With rotationOffset 0 the sum is
     * 101, so the map from fetchRenderingMap comes back.
     */
    public static HashMap getRenderingMap(DTBAdResponse response) {
        int state = rotationOffset + 101;
        rotationIndex = state % 128;
        if (state % 2 == 0) {
            fetchRenderingMap(response);
            throw null;
        }
        return fetchRenderingMap(response);
    }

    /**
     * The request is read from the ad before the first parity test, so the library call happens on
     * both branches. fetchApsAdRequest rewrites rotationOffset, so the second sum (rotationOffset
     * + 113) uses the value it left, not the value seen on entry.
     */
    public static ApsAdRequest getApsAdRequest(ApsAd ad) {
        int state = rotationOffset + 105;
        rotationIndex = state % 128;
        int parity = state % 2;
        ApsAdRequest request = fetchApsAdRequest(ad);
        if (parity == 0) {
            int trap = 24 / 0;
        }
        int nextState = rotationOffset + 113;
        rotationIndex = nextState % 128;
        if (nextState % 2 == 0) {
            throw null;
        }
        return request;
    }

    /**
     * Both parity sums read rotationIndex. Between them, fetchCrid rewrites rotationIndex, so the
     * second test depends on what that call left, not on the value seen on entry.
     */
    public static String getCrid(DTBAdResponse response) {
        int state = rotationIndex + 13;
        rotationOffset = state % 128;
        if (state % 2 != 0) {
            fetchCrid(response);
            throw null;
        }
        String crid = fetchCrid(response);
        int nextState = rotationIndex + 23;
        rotationOffset = nextState % 128;
        if (nextState % 2 != 0) {
            throw null;
        }
        return crid;
    }

    /**
     * Wraps checkInterstitialAd and returns its flag unchanged. Only the counters differ from
     * calling the inner method directly.
     */
    public static boolean isInterstitialAd(DTBAdSize size) {
        rotationIndex = (rotationOffset + 49) % 128;
        boolean interstitialAd = checkInterstitialAd(size);
        rotationIndex = (rotationOffset + 41) % 128;
        return interstitialAd;
    }

    /**
     * Reads the app key from the library-wide AdRegistration with a static call, so no ad object
     * is needed. No fetch method pairs with this one. With rotationIndex 1, rotationOffset becomes
     * 78 and the state is 133, so rotationIndex becomes 5; 133 is odd, so the key is returned.
     */
    public static String getAppKey() {
        rotationOffset = (rotationIndex + 77) % 128;
        String appKey = AdRegistration.getAppKey();
        int state = rotationOffset + 55;
        rotationIndex = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return appKey;
    }

    /**
     * Returns the format of an ApsAd through fetchApsAdFormat. rotationIndex is recomputed from
     * the rotationOffset the inner call leaves behind.
     */
    public static ApsAdFormat getApsAdFormat(ApsAd ad) {
        rotationOffset = (rotationIndex + 123) % 128;
        ApsAdFormat format = fetchApsAdFormat(ad);
        rotationIndex = (rotationOffset + 55) % 128;
        return format;
    }

    /**
     * Returns the bid id of a DTB response through fetchBidId. The closing write to rotationOffset
     * uses the rotationIndex that fetchBidId produced.
     */
    public static String getBidId(DTBAdResponse response) {
        rotationIndex = (rotationOffset + 31) % 128;
        String bidId = fetchBidId(response);
        rotationOffset = (rotationIndex + 15) % 128;
        return bidId;
    }

    /**
     * Returns the publisher settings JSON of a size through fetchPubSettings. Both writes here
     * target rotationOffset, so the first is replaced after the inner call has run.
     */
    public static JSONObject getPubSettings(DTBAdSize size) {
        rotationOffset = (rotationIndex + 103) % 128;
        JSONObject object = fetchPubSettings(size);
        rotationOffset = (rotationIndex + 107) % 128;
        return object;
    }

    /**
     * The parity is taken before fetchDtbAdType runs, so the library call happens on both
     * branches. With rotationIndex 1 the state is 80, which is even, so the type is returned.
     */
    public static AdType getDtbAdType(DTBAdSize size) {
        int state = rotationIndex + 79;
        rotationOffset = state % 128;
        int parity = state % 2;
        AdType type = fetchDtbAdType(size);
        if (parity != 0) {
            int trap = 98 / 0;
        }
        rotationOffset = (rotationIndex + 123) % 128;
        return type;
    }

    // Decodes a string of the given length from the shared character table.
    public static String decode(int length, int offset, char key) {
        // DecodeState.index is shared static scratch state. The lock stops two threads from
        // resetting or advancing each other's position mid-decode, which would scramble both
        // results.
        synchronized (DecodeState.lock) {
            // A length of 0 returns an empty string on the first loop check. A negative length
            // throws NegativeArraySizeException here.
            char[] chars = new char[length];
            DecodeState.index = 0;
            while (true) {
                int index = DecodeState.index;
                if (index >= length) {
                    return new String(chars);
                }
                // The XOR is computed in long arithmetic and the cast keeps the low 16 bits. At
                // index 0 the product index * decodeKey is 0, so the first output char is just the
                // table char XOR the key argument.
                chars[index] = (char) (int) (decodeTable[offset + index] ^ index * decodeKey ^ key);
                index++;
                DecodeState.index = index;
            }
        }
    }

    /**
     * Returns the slot UUID of an ApsAd. A string comes back only when rotationIndex + 47 is even;
     * with rotationIndex 1 the sum is 48, so the value from fetchSlotUuid is returned.
     */
    public static String getSlotUuid(ApsAd ad) {
        int state = rotationIndex + 47;
        rotationOffset = state % 128;
        if (state % 2 != 0) {
            fetchSlotUuid(ad);
            throw null;
        }
        String slotUuid = fetchSlotUuid(ad);
        rotationOffset = (rotationIndex + 79) % 128;
        return slotUuid;
    }

    /**
     * Returns the impression URL of a response only when rotationIndex + 5 is even. rotationIndex
     * 1 gives 6, so fetchImpressionUrl is called once and its result returned.
     */
    public static String getImpressionUrl(DTBAdResponse response) {
        int state = rotationIndex + 5;
        rotationOffset = state % 128;
        if (state % 2 != 0) {
            fetchImpressionUrl(response);
            throw null;
        }
        return fetchImpressionUrl(response);
    }

    /**
     * The bundle is read before the parity test, so fetchRenderingBundle runs on both branches.
     * The value is returned when rotationIndex + 93 is even; rotationIndex 1 gives 94.
     */
    public static Bundle getRenderingBundle(DTBAdResponse response) {
        int state = rotationIndex + 93;
        rotationOffset = state % 128;
        int parity = state % 2;
        Bundle bundle = fetchRenderingBundle(response);
        if (parity != 0) {
            int trap = 64 / 0;
        }
        return bundle;
    }

    /**
     * Returns the single price point of an ApsAd. Compare getPricePoints, which reads per-size
     * price points from a DTB response. With rotationIndex 1, rotationOffset becomes 68 and
     * rotationIndex then 7.
     */
    public static String getPricePoint(ApsAd ad) {
        rotationOffset = (rotationIndex + 67) % 128;
        String pricePoint = fetchPricePoint(ad);
        rotationIndex = (rotationOffset + 67) % 128;
        return pricePoint;
    }

    /**
     * Calls fetchPricePoints for the given response and size after fixing the parity from
     * rotationIndex + 67. With rotationIndex 1 the sum is 68, which is even, so the price points
     * are returned.
     */
    public static String getPricePoints(DTBAdResponse response, DTBAdSize size) {
        int state = rotationIndex + 67;
        rotationOffset = state % 128;
        int parity = state % 2;
        String pricePoints = fetchPricePoints(response, size);
        if (parity != 0) {
            int trap = 74 / 0;
        }
        return pricePoints;
    }

    /**
     * Reads the slot UUID from the DTBAdSize. With rotationIndex 1 the state is 36, which is even,
     * so the value is read and returned, and rotationOffset is then set from rotationIndex + 1.
     */
    public static String fetchSlotUUID(DTBAdSize size) {
        int state = rotationIndex + 35;
        rotationOffset = state % 128;
        if (state % 2 != 0) {
            size.getSlotUUID();
            throw null;
        }
        String slotUUID = size.getSlotUUID();
        rotationOffset = (rotationIndex + 1) % 128;
        return slotUUID;
    }

    /**
     * Despite its name, this returns the ApsAdRequest that the ad exposes as its ad loader. That
     * is a different source from fetchApsAdRequest, which reads getApsAdRequest. With
     * rotationOffset 0 the state is 21, which is odd, so the request is returned.
     */
    public static ApsAdRequest fetchAdLoader(ApsAd ad) {
        int state = rotationOffset + 21;
        rotationIndex = state % 128;
        if (state % 2 == 0) {
            ad.getAdLoader();
            throw null;
        }
        return ad.getAdLoader();
    }

    /**
     * Returns the response's default custom parameters for video ad requests as a raw Map. The
     * value comes back when rotationIndex + 117 is even; with rotationOffset 0, rotationIndex is
     * 89 and the sum is 206.
     */
    public static Map fetchDefaultVideoAdsRequestCustomParams(DTBAdResponse response) {
        rotationIndex = (rotationOffset + 89) % 128;
        Map defaultVideoAdsRequestCustomParams = response.getDefaultVideoAdsRequestCustomParams();
        int state = rotationIndex + 117;
        rotationOffset = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return defaultVideoAdsRequestCustomParams;
    }

    /**
     * Reads the DTBAdView held by an ApsAd. No parity test is made, so the view is always returned
     * once the call succeeds. Both counters are updated in turn.
     */
    public static DTBAdView fetchAdView(ApsAd ad) {
        rotationIndex = (rotationOffset + 37) % 128;
        DTBAdView adView = ad.getAdView();
        rotationOffset = (rotationIndex + 25) % 128;
        return adView;
    }

    /**
     * Returns the response's list of DTB ads as a raw List. The counters are updated around the
     * call, and no branch depends on them.
     */
    public static List fetchDtbAds(DTBAdResponse response) {
        rotationIndex = (rotationOffset + 103) % 128;
        List dtbAds = response.getDTBAds();
        rotationIndex = (rotationOffset + 105) % 128;
        return dtbAds;
    }

    /**
     * Two parity tests surround the library call: the first uses rotationIndex + 37 and the second
     * uses the rotationOffset just written plus 125. With rotationIndex 1, the first sum is 38
     * (even), so rotationOffset becomes 38; the second sum is 163 (odd), so the format is
     * returned.
     */
    public static ApsAdFormat fetchApsAdFormat(ApsAd ad) {
        int state = rotationIndex + 37;
        rotationOffset = state % 128;
        int parity = state % 2;
        ApsAdFormat apsAdFormat = ad.getApsAdFormat();
        if (parity != 0) {
            int trap = 61 / 0;
        }
        int nextState = rotationOffset + 125;
        rotationIndex = nextState % 128;
        if (nextState % 2 == 0) {
            int trap = 4 / 0;
        }
        return apsAdFormat;
    }

    /**
     * Reads the response's rendering map as a raw HashMap. With rotationIndex 1 the state is 124,
     * which is even, so the map is returned and rotationOffset becomes 124.
     */
    public static HashMap fetchRenderingMap(DTBAdResponse response) {
        int state = rotationIndex + 123;
        rotationOffset = state % 128;
        int parity = state % 2;
        HashMap renderingMap = response.getRenderingMap();
        if (parity != 0) {
            int trap = 28 / 0;
        }
        return renderingMap;
    }

    /**
     * Returns the library's DTBFetchFactory singleton through getInstance. No ad object is
     * involved. The value is returned when rotationOffset + 83 is odd; with rotationOffset 0 the
     * sum is 83.
     */
    public static DTBFetchFactory getFetchFactory() {
        int state = rotationOffset + 83;
        rotationIndex = state % 128;
        if (state % 2 == 0) {
            DTBFetchFactory.getInstance();
            throw null;
        }
        return DTBFetchFactory.getInstance();
    }

    /**
     * Reads the slot UUID from an ApsAd. Both writes target rotationOffset, and both are computed
     * from rotationIndex, which the library call does not change.
     */
    public static String fetchSlotUuid(ApsAd ad) {
        rotationOffset = (rotationIndex + 105) % 128;
        String slotUuid = ad.getSlotUuid();
        rotationOffset = (rotationIndex + 51) % 128;
        return slotUuid;
    }

    /**
     * Returns the response's rendering Bundle when rotationOffset + 71 is odd. With rotationOffset
     * 0 the sum is 71, so the bundle is read once and returned.
     */
    public static Bundle fetchRenderingBundle(DTBAdResponse response) {
        int state = rotationOffset + 71;
        rotationIndex = state % 128;
        if (state % 2 == 0) {
            response.getRenderingBundle();
            throw null;
        }
        return response.getRenderingBundle();
    }

    /**
     * Wraps fetchAdLoader. The closing parity uses the rotationOffset written here plus 3. With
     * rotationIndex 1, rotationOffset becomes 44 and the state is 47, which is odd, so the request
     * is returned.
     */
    public static ApsAdRequest getAdLoader(ApsAd ad) {
        rotationOffset = (rotationIndex + 43) % 128;
        ApsAdRequest request = fetchAdLoader(ad);
        int state = rotationOffset + 3;
        rotationIndex = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return request;
    }

    /**
     * Reads the AdType of a DTBAdSize. The second write to rotationOffset replaces the first, and
     * its parity decides the outcome. With rotationIndex 1 the state is 54, which is even, so the
     * type is returned.
     */
    public static AdType fetchDtbAdType(DTBAdSize size) {
        rotationOffset = (rotationIndex + 51) % 128;
        AdType dtbAdType = size.getDTBAdType();
        int state = rotationIndex + 53;
        rotationOffset = state % 128;
        if (state % 2 != 0) {
            int trap = 26 / 0;
        }
        return dtbAdType;
    }

    /**
     * Reads the bid id of a response, with parity tests before and after. With rotationOffset 0
     * the first sum is 53 (odd) and the second is 119 (odd), so the id is returned.
     */
    public static String fetchBidId(DTBAdResponse response) {
        int state = rotationOffset + 53;
        rotationIndex = state % 128;
        if (state % 2 == 0) {
            response.getBidId();
            throw null;
        }
        String bidId = response.getBidId();
        int nextState = rotationOffset + 119;
        rotationIndex = nextState % 128;
        if (nextState % 2 == 0) {
            throw null;
        }
        return bidId;
    }

    /**
     * Reads the ApsAdRequest that the ad holds directly. With rotationOffset 0, rotationIndex
     * becomes 33 and the state is 92, which is even, so the request is returned.
     */
    public static ApsAdRequest fetchApsAdRequest(ApsAd ad) {
        rotationIndex = (rotationOffset + 33) % 128;
        ApsAdRequest apsAdRequest = ad.getApsAdRequest();
        int state = rotationIndex + 59;
        rotationOffset = state % 128;
        if (state % 2 != 0) {
            int trap = 37 / 0;
        }
        return apsAdRequest;
    }

    /**
     * The parity is fixed from rotationIndex + 87 before the URL is read. rotationIndex 1 gives
     * 88, which is even, so the URL is returned after rotationOffset is reset from rotationIndex +
     * 59.
     */
    public static String fetchImpressionUrl(DTBAdResponse response) {
        int state = rotationIndex + 87;
        rotationOffset = state % 128;
        int parity = state % 2;
        String impressionUrl = response.getImpressionUrl();
        if (parity != 0) {
            int trap = 47 / 0;
        }
        rotationOffset = (rotationIndex + 59) % 128;
        return impressionUrl;
    }

    /**
     * Reads the publisher settings JSON of a DTBAdSize. With rotationIndex 1 the first sum is 122
     * (even); the second is 122 + 107 = 229 (odd), so the object is returned.
     */
    public static JSONObject fetchPubSettings(DTBAdSize size) {
        int state = rotationIndex + 121;
        rotationOffset = state % 128;
        if (state % 2 != 0) {
            size.getPubSettings();
            throw null;
        }
        JSONObject pubSettings = size.getPubSettings();
        int nextState = rotationOffset + 107;
        rotationIndex = nextState % 128;
        if (nextState % 2 == 0) {
            throw null;
        }
        return pubSettings;
    }

    /**
     * Reads the single price point of an ApsAd. With rotationOffset 0, rotationIndex becomes 53
     * and the state is 128, which is even, so the price point is returned.
     */
    public static String fetchPricePoint(ApsAd ad) {
        rotationIndex = (rotationOffset + 53) % 128;
        String pricePoint = ad.getPricePoint();
        int state = rotationIndex + 75;
        rotationOffset = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return pricePoint;
    }

    /**
     * Wraps fetchDtbAds with counter writes before and after. The list reference is returned as
     * fetchDtbAds gives it.
     */
    public static List getDtbAds(DTBAdResponse response) {
        rotationOffset = (rotationIndex + 5) % 128;
        List list = fetchDtbAds(response);
        rotationIndex = (rotationOffset + 17) % 128;
        return list;
    }

    /**
     * Returns the ad view when rotationOffset + 25 is odd. With rotationOffset 0 the sum is 25, so
     * fetchAdView runs once and its view is returned.
     */
    public static DTBAdView getAdView(ApsAd ad) {
        int state = rotationOffset + 25;
        rotationIndex = state % 128;
        if (state % 2 == 0) {
            fetchAdView(ad);
            throw null;
        }
        DTBAdView view = fetchAdView(ad);
        rotationIndex = (rotationOffset + 49) % 128;
        return view;
    }

    /**
     * Wraps fetchDefaultVideoAdsRequestCustomParams. The closing parity uses the rotationOffset
     * written on entry plus 7; with rotationIndex 1 that is 88 + 7 = 95, which is odd, so the map
     * is returned.
     */
    public static Map getDefaultVideoAdsRequestCustomParams(DTBAdResponse response) {
        rotationOffset = (rotationIndex + 87) % 128;
        Map map = fetchDefaultVideoAdsRequestCustomParams(response);
        int state = rotationOffset + 7;
        rotationIndex = state % 128;
        if (state % 2 == 0) {
            int trap = 69 / 0;
        }
        return map;
    }

    @Override
    public final HashMap classRegistry() {
        HashMap registry = new HashMap<>();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        long uptimeMillis = SystemClock.uptimeMillis();
        // Each key's length, table offset and key char are computed from platform calls. Every
        // sign ternary contributes -1, 0 or 1, so the decoded text depends on what those calls
        // return at that moment. The result is interned so that equal keys share one String
        // instance.
        registry.put(decode((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 9,
                754 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                (char) (59559 - (ViewConfiguration.getLongPressTimeout() >> 16))).intern(), new AdRegistrationHandler());
        registry.put(decode((ViewConfiguration.getWindowTouchSlop() >> 8) + 23, 761 - TextUtils.lastIndexOf("", '0', 0),
                (char) ((ViewConfiguration.getTouchSlop() >> 8) + 21524)).intern(), new DtbAdResponseHandler());
        registry.put(decode(Gravity.getAbsoluteGravity(0, 0) + 18, 785 - View.combineMeasuredStates(0, 0),
                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), new DtbAdSizeHandler());
        int fourthKeyLength = TextUtils.getTrimmedLength("") + 23;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        registry.put(decode(fourthKeyLength, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 802,
                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), new DtbAdViewHandler());
        registry.put(decode(26 - View.resolveSize(0, 0), Color.rgb(0, 0, 0) + 16778042, (char) (Color.argb(0, 0, 0, 0) + 53753))
                .intern(), new ApsInterstitialHandler());
        registry.put(decode(TextUtils.indexOf("", "", 0, 0) + 25, TextUtils.lastIndexOf("", '0', 0) + 853,
                (char) Drawable.resolveOpacity(0, 0)).intern(), new DtbCallbackHandler());
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        registry.put(decode((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 28,
                876 - TextUtils.lastIndexOf("", '0', 0),
                (char) (47511 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).intern(), new ApsAdListenerHandler());
        int eighthKeyLength = ExpandableListView.getPackedPositionChild(0L) + 38;
        float minVolume = AudioTrack.getMinVolume();
        registry.put(decode(eighthKeyLength, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 905,
                (char) (-1 - android.os.Process.getGidForName(""))).intern(), new ApsAdFormatHandler());
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        registry.put(decode((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15,
                942 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) TextUtils.getTrimmedLength("")).intern(),
                new ApsAdViewHandler());
        int tenthKeyLength = (ViewConfiguration.getTouchSlop() >> 8) + 23;
        int tenthKeyOffset = -16776258 - Color.rgb(0, 0, 0);
        float secondComplexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // If two decoded keys are equal, put replaces the earlier handler, so the later entry
        // wins.
        registry.put(decode(tenthKeyLength, tenthKeyOffset,
                (char) ((secondComplexToFraction > 0.0F ? 1 : secondComplexToFraction == 0.0F ? 0 : -1) + 43596))
                .intern(), new DtbInterstitialHandler());
        int eleventhKeyLength = 16 - TextUtils.indexOf("", '0', 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        registry.put(decode(eleventhKeyLength, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 980,
                (char) ExpandableListView.getPackedPositionGroup(0L)).intern(), new DtbBannerHandler());
        int twelfthKeyLength = View.MeasureSpec.getMode(0) + 15;
        float maxVolume = AudioTrack.getMaxVolume();
        registry.put(decode(twelfthKeyLength, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 997,
                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), new DtbExpandedHandler());
        long secondZoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        registry.put(decode(21 - (secondZoomControlsTimeout < 0L ? -1 : secondZoomControlsTimeout == 0L ? 0 : 1),
                1013 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) (43068 - View.MeasureSpec.getMode(0)))
                .intern(), new DtbRequestHandler());
        int fourteenthKeyLength = TextUtils.getCapsMode("", 0, 0) + 22;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        registry.put(decode(fourteenthKeyLength, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1032,
                (char) (ViewConfiguration.getTouchSlop() >> 8)).intern(), new ApsAdControllerHandler());
        int fifteenthKeyLength = 29 - (byte) KeyEvent.getModifierMetaStateMask();
        int fifteenthKeyOffset = (android.os.Process.myPid() >> 22) + 1055;
        long secondUptimeMillis = SystemClock.uptimeMillis();
        String fifteenthKey = decode(fifteenthKeyLength, fifteenthKeyOffset,
                (char) ((secondUptimeMillis < 0L ? -1 : secondUptimeMillis == 0L ? 0 : 1) - 1)).intern();
        // This handler gets a reference to this adapter before it is stored, so the handler can
        // reach the adapter's instance methods. ApsAdRequestHandler below gets the same field.
        ClassNameMatcher classNameMatcher = new ClassNameMatcher();
        classNameMatcher.adapter = this;
        registry.put(fifteenthKey, classNameMatcher);
        String sixteenthKey = decode(23 - TextUtils.getOffsetAfter("", 0), 1085 - KeyEvent.normalizeMetaState(0),
                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
        ApsAdRequestHandler apsAdRequestHandler = new ApsAdRequestHandler();
        apsAdRequestHandler.adapter = this;
        registry.put(sixteenthKey, apsAdRequestHandler);
        registry.put(decode(TextUtils.getOffsetBefore("", 0) + 15, 1107 - ExpandableListView.getPackedPositionChild(0L),
                (char) (View.MeasureSpec.getMode(0) + 24304)).intern(), new ApsAdActivityHandler());
        int eighteenthKeyLength = TextUtils.getOffsetBefore("", 0) + 10;
        int eighteenthKeyOffset = 1123 - View.combineMeasuredStates(0, 0);
        float thirdComplexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        registry.put(decode(eighteenthKeyLength, eighteenthKeyOffset,
                (char) (65030 - (thirdComplexToFraction > 0.0F ? 1 : thirdComplexToFraction == 0.0F ? 0 : -1)))
                .intern(), new DtbRendererHandler());
        registry.put(decode(12 - MotionEvent.axisFromString(""), ExpandableListView.getPackedPositionType(0L) + 1133,
                (char) (44245 - Color.alpha(0))).intern(), new ApsAdViewLoader());
        registry.put(decode((ViewConfiguration.getFadingEdgeLength() >> 16) + 11, 1146 - TextUtils.getCapsMode("", 0, 0),
                (char) (44348 - TextUtils.lastIndexOf("", '0'))).intern(), new DtbFetchHandler());
        registry.put(decode(TextUtils.indexOf("", '0', 0, 0) + 15, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1157,
                (char) View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), new ApsRequestHandler());
        int twentySecondKeyLength = 11 - KeyEvent.getDeadChar(0, 0);
        float secondMaxVolume = AudioTrack.getMaxVolume();
        registry.put(decode(twentySecondKeyLength, (secondMaxVolume > 0.0F ? 1 : secondMaxVolume == 0.0F ? 0 : -1) + 1170,
                (char) (KeyEvent.getMaxKeyCode() >> 16)).intern(), new DtbRenderingHandler());
        long secondElapsedRealtime = SystemClock.elapsedRealtime();
        registry.put(decode((secondElapsedRealtime < 0L ? -1 : secondElapsedRealtime == 0L ? 0 : 1) + 8,
                1182 - TextUtils.getOffsetBefore("", 0), (char) (23340 - (byte) KeyEvent.getModifierMetaStateMask()))
                .intern(), new DtbAdLoaderHandler());
        // A last counter update runs after all entries are inserted. The registry is returned when
        // rotationIndex + 11 is even.
        int nextState = rotationIndex + 11;
        rotationOffset = nextState % 128;
        if (nextState % 2 != 0) {
            throw null;
        }
        return registry;
    }

    @Override
    public final String getVersion() {
        // Returns the Amazon library's own version string from AdRegistration, not the version
        // passed to the constructor.
        rotationOffset = (rotationIndex + 85) % 128;
        String version = AdRegistration.getVersion();
        rotationIndex = (rotationOffset + 3) % 128;
        return version;
    }

    @Override
    public final Class findClass(String name) {
        int classIndex;
        // Every successful match leaves this labeled block through break resolve, carrying its
        // classIndex. Any other exit reaches the -1 assignment at the end of the block.
        resolve: {
            // hashCode is called directly, so a null name throws NullPointerException. Two names
            // with the same hash reach the same case, and only the matches check tells them apart.
            switch (name.hashCode()) {
                case -2137858584:
                    {
                        int length = 11 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        int offset = 204 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        if (EncodedNames.matches(name, (char) KeyEvent.getDeadChar(0, 0), length, offset)) {
                            rotationIndex = (rotationOffset + 111) % 128;
                            classIndex = 8;
                            break resolve;
                        }
                        break;
                    }
                case -2133119933:
                    {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14;
                        int offset = (ViewConfiguration.getTapTimeout() >> 16) + 673;
                        if (EncodedNames.matches(name, (char) (View.combineMeasuredStates(0, 0) + 14914), length, offset)) {
                            classIndex = 34;
                            break resolve;
                        }
                        break;
                    }
                case -1987686071:
                    {
                        int length = Color.green(0) + 13;
                        int offset = 482 - Color.argb(0, 0, 0, 0);
                        if (EncodedNames.matches(name, (char) ExpandableListView.getPackedPositionGroup(0L), length, offset)) {
                            classIndex = 24;
                            break resolve;
                        }
                        break;
                    }
                case -1885106463:
                    {
                        int length = (byte) KeyEvent.getModifierMetaStateMask() + 12;
                        int offset = TextUtils.getOffsetBefore("", 0) + 27;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (EncodedNames.matches(name,
                                (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                length, offset)) {
                            classIndex = 1;
                            break resolve;
                        }
                        break;
                    }
                case -1879113962:
                    {
                        int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 9;
                        int offset = TextUtils.getOffsetAfter("", 0) + 280;
                        if (EncodedNames.matches(name, (char) Color.blue(0), length, offset)) {
                            classIndex = 13;
                            break resolve;
                        }
                        break;
                    }
                case -1879025222:
                    {
                        int length = Color.rgb(0, 0, 0) + 16777225;
                        int offset = 240 - TextUtils.indexOf("", "", 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if (EncodedNames.matches(name,
                                (char) (63470
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), length, offset)) {
                            classIndex = 11;
                            break resolve;
                        }
                        break;
                    }
                case -1554728876:
                    {
                        int length = android.os.Process.getGidForName("") + 46;
                        int offset = TextUtils.getCapsMode("", 0, 0) + 94;
                        float minVolume = AudioTrack.getMinVolume();
                        if (EncodedNames.matches(name, (char) (7934 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), length, offset)) {
                            classIndex = 4;
                            break resolve;
                        }
                        break;
                    }
                case -1464660218:
                    {
                        int length = 29 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int offset = 394 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        if (EncodedNames.matches(name, (char) (-1 - ImageFormat.getBitsPerPixel(0)), length, offset)) {
                            rotationIndex = (rotationOffset + 43) % 128;
                            classIndex = 20;
                            break resolve;
                        }
                        break;
                    }
                case -1358954558:
                    {
                        int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                        // classIndex is set to 15 before the check. If the check fails, the plain
                        // break still reaches the -1 assignment, so the early value does not leak
                        // out.
                        classIndex = 15;
                        int offset = 311 - View.MeasureSpec.getMode(0);
                        if (EncodedNames.matches(name, (char) TextUtils.getOffsetBefore("", 0), resolveSizeAndState + 15, offset)) {
                            rotationOffset = (rotationIndex + 27) % 128;
                            break resolve;
                        }
                        break;
                    }
                case -1293925587:
                    {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int length = 23 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        int offset = 71 - (KeyEvent.getMaxKeyCode() >> 16);
                        if (EncodedNames.matches(name, (char) (29699 - Gravity.getAbsoluteGravity(0, 0)), length, offset)) {
                            classIndex = 3;
                            break resolve;
                        }
                        break;
                    }
                case -1291566264:
                    {
                        int length = TextUtils.indexOf("", "", 0, 0) + 12;
                        int offset = ExpandableListView.getPackedPositionGroup(0L) + 741;
                        if (EncodedNames.matches(name, (char) (ViewConfiguration.getFadingEdgeLength() >> 16), length, offset)) {
                            classIndex = 39;
                            break resolve;
                        }
                        break;
                    }
                case -1092884085:
                    {
                        int length = -16777181 - Color.rgb(0, 0, 0);
                        int offset = 152 - (android.os.Process.myPid() >> 22);
                        if (EncodedNames.matches(name, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 11880), length, offset)) {
                            classIndex = 6;
                            break resolve;
                        }
                        break;
                    }
                case -1090060454:
                    {
                        int length = 11 - android.os.Process.getGidForName("");
                        int offset = View.MeasureSpec.getSize(0) + 215;
                        if (EncodedNames.matches(name, (char) (-1 - MotionEvent.axisFromString("")), length, offset)) {
                            classIndex = 9;
                            break resolve;
                        }
                        break;
                    }
                case -832298225:
                    {
                        int length = 16 - View.MeasureSpec.getSize(0);
                        int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 495;
                        if (EncodedNames.matches(name, (char) (TextUtils.indexOf("", '0') + 1), length, offset)) {
                            classIndex = 25;
                            break resolve;
                        }
                        break;
                    }
                case -791598050:
                    {
                        int length = TextUtils.getOffsetAfter("", 0) + 11;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int offset = 720 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        if (EncodedNames.matches(name, (char) (7916 - TextUtils.lastIndexOf("", '0', 0, 0)), length, offset)) {
                            classIndex = 37;
                            break resolve;
                        }
                        break;
                    }
                case -723985259:
                    {
                        int length = (byte) KeyEvent.getModifierMetaStateMask() + 12;
                        int offset = Color.argb(0, 0, 0, 0) + 341;
                        if (EncodedNames.matches(name, (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), length, offset)) {
                            classIndex = 17;
                            break resolve;
                        }
                        break;
                    }
                case -696695160:
                    {
                        int length = View.resolveSizeAndState(0, 0, 0) + 33;
                        int offset = 38 - View.getDefaultSize(0, 0);
                        if (EncodedNames.matches(name, (char) TextUtils.getCapsMode("", 0, 0), length, offset)) {
                            classIndex = 2;
                            break resolve;
                        }
                        break;
                    }
                case -694845532:
                    {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int length = 13 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 139;
                        if (EncodedNames.matches(name, (char) View.getDefaultSize(0, 0), length, offset)) {
                            classIndex = 5;
                            break resolve;
                        }
                        break;
                    }
                case -466918522:
                    {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int length = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 23;
                        int offset = 371 - View.MeasureSpec.getMode(0);
                        if (EncodedNames.matches(name, (char) (48 - AndroidCharacter.getMirror('0')), length, offset)) {
                            classIndex = 19;
                            break resolve;
                        }
                        break;
                    }
                case -341719851:
                    {
                        int length = 19 - (KeyEvent.getMaxKeyCode() >> 16);
                        int offset = 351 - (byte) KeyEvent.getModifierMetaStateMask();
                        if (EncodedNames.matches(name, (char) (48414 - Color.argb(0, 0, 0, 0)), length, offset)) {
                            classIndex = 18;
                            break resolve;
                        }
                        break;
                    }
                case -300800492:
                    {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int length = 18 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        int offset = 510 - MotionEvent.axisFromString("");
                        if (EncodedNames.matches(name, (char) (7833 - View.getDefaultSize(0, 0)), length, offset)) {
                            int state = rotationOffset + 7;
                            rotationIndex = state % 128;
                            // The parity chooses the index. With rotationOffset 0 the state is 7,
                            // which is odd, so the index is 26 and the second switch returns
                            // DtbFetchManagerHandler.class.
                            classIndex = state % 2 == 0 ? 40 : 26;
                            break resolve;
                        }
                        break;
                    }
                case -197992833:
                    {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 22;
                        int offset = android.os.Process.getGidForName("") + 529;
                        float maxVolume = AudioTrack.getMaxVolume();
                        if (EncodedNames.matches(name, (char) (45667 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), length, offset)) {
                            rotationOffset = (rotationIndex + 117) % 128;
                            classIndex = 27;
                            break resolve;
                        }
                        break;
                    }
                case -27446238:
                    {
                        int length = 21 - View.combineMeasuredStates(0, 0);
                        int offset = 436 - ExpandableListView.getPackedPositionType(0L);
                        if (EncodedNames.matches(name, (char) (ViewConfiguration.getTouchSlop() >> 8), length, offset)) {
                            int state = rotationIndex + 87;
                            rotationOffset = state % 128;
                            // With rotationIndex 1 the state is 88, which is even, so the index is
                            // 22 and the second switch returns DTBAdExpandedListener.class.
                            classIndex = state % 2 != 0 ? 90 : 22;
                            break resolve;
                        }
                        break;
                    }
                case 66052:
                    {
                        int length = 3 - (KeyEvent.getMaxKeyCode() >> 16);
                        int offset = 665 - (ViewConfiguration.getEdgeSlop() >> 16);
                        if (EncodedNames.matches(name, (char) (61470 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), length, offset)) {
                            classIndex = 32;
                            break resolve;
                        }
                        break;
                    }
                case 63478087:
                    {
                        int length = ExpandableListView.getPackedPositionGroup(0L) + 5;
                        int offset = (KeyEvent.getMaxKeyCode() >> 16) + 668;
                        if (EncodedNames.matches(name, (char) (61029 - android.os.Process.getGidForName("")), length, offset)) {
                            classIndex = 33;
                            break resolve;
                        }
                        break;
                    }
                case 355568411:
                    {
                        int length = 12 - TextUtils.lastIndexOf("", '0');
                        int offset = 688 - View.MeasureSpec.getSize(0);
                        if (EncodedNames.matches(name, (char) (-1 - TextUtils.indexOf("", '0')), length, offset)) {
                            classIndex = 35;
                            break resolve;
                        }
                        break;
                    }
                case 568188517:
                    {
                        int length = (ViewConfiguration.getTouchSlop() >> 8) + 15;
                        int offset = TextUtils.getCapsMode("", 0, 0) + 326;
                        if (EncodedNames.matches(name, (char) (ExpandableListView.getPackedPositionChild(0L) + 1), length, offset)) {
                            rotationIndex = (rotationOffset + 39) % 128;
                            classIndex = 16;
                            break resolve;
                        }
                        break;
                    }
                case 620798166:
                    {
                        int length = 12 - TextUtils.indexOf("", '0');
                        int offset = MotionEvent.axisFromString("") + 228;
                        if (EncodedNames.matches(name, (char) Drawable.resolveOpacity(0, 0), length, offset)) {
                            classIndex = 10;
                            break resolve;
                        }
                        break;
                    }
                case 788901082:
                    {
                        int length = 13 - View.MeasureSpec.getMode(0);
                        int offset = 423 - View.resolveSizeAndState(0, 0, 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // The test is written in negated form, but the effect matches the other
                        // cases: a failed match breaks to the -1 assignment, and a success keeps
                        // index 21.
                        if (!EncodedNames.matches(name, (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), length, offset)) {
                            break;
                        }
                        classIndex = 21;
                        break resolve;
                    }
                case 1036908700:
                    {
                        int length = 14 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        int offset = (ViewConfiguration.getTouchSlop() >> 8) + 13;
                        if (EncodedNames.matches(name, (char) (-16777216 - Color.rgb(0, 0, 0)), length, offset)) {
                            classIndex = 0;
                            break resolve;
                        }
                        break;
                    }
                case 1251356764:
                    {
                        int length = (ViewConfiguration.getTapTimeout() >> 16) + 41;
                        int offset = 615 - (ViewConfiguration.getEdgeSlop() >> 16);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if (EncodedNames.matches(name, (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), length, offset)) {
                            classIndex = 30;
                            break resolve;
                        }
                        break;
                    }
                case 1306698049:
                    {
                        int length = View.getDefaultSize(0, 0) + 17;
                        int offset = 187 - View.getDefaultSize(0, 0);
                        if (EncodedNames.matches(name, (char) KeyEvent.getDeadChar(0, 0), length, offset)) {
                            classIndex = 7;
                            break resolve;
                        }
                        break;
                    }
                case 1328085269:
                    {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 24;
                        int offset = 456 - TextUtils.indexOf("", '0', 0);
                        if (EncodedNames.matches(name, (char) (MotionEvent.axisFromString("") + 44), length, offset)) {
                            rotationIndex = (rotationOffset + 85) % 128;
                            classIndex = 23;
                            break resolve;
                        }
                        break;
                    }
                case 1340383521:
                    {
                        int length = TextUtils.indexOf("", '0', 0, 0) + 10;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 731;
                        if (EncodedNames.matches(name, (char) View.combineMeasuredStates(0, 0), length, offset)) {
                            classIndex = 38;
                            break resolve;
                        }
                        break;
                    }
                case 1340427404:
                    {
                        int length = Color.argb(0, 0, 0, 0) + 9;
                        int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 656;
                        if (EncodedNames.matches(name, (char) (TextUtils.getOffsetBefore("", 0) + 59747), length, offset)) {
                            classIndex = 31;
                            break resolve;
                        }
                        break;
                    }
                case 1600627740:
                    {
                        int length = ExpandableListView.getPackedPositionType(0L) + 20;
                        int offset = 701 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if (EncodedNames.matches(name,
                                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                + 27708), length, offset)) {
                            rotationIndex = (rotationOffset + 103) % 128;
                            classIndex = 36;
                            break resolve;
                        }
                        break;
                    }
                case 1648408950:
                    {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 12;
                        int offset = 602 - (android.os.Process.myTid() >> 22);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        if (EncodedNames.matches(name,
                                (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                + 49016), length, offset)) {
                            classIndex = 29;
                            break resolve;
                        }
                        break;
                    }
                case 1713728997:
                    {
                        int length = 51 - KeyEvent.keyCodeFromString("");
                        int offset = 551 - KeyEvent.normalizeMetaState(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (EncodedNames.matches(name, (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1), length,
                                offset)) {
                            int state = rotationOffset + 107;
                            rotationIndex = state % 128;
                            // With rotationOffset 0 the state is 107, which is odd, so the index
                            // is 28 and the second switch returns ApsInterstitialActivity.class.
                            classIndex = state % 2 == 0 ? 125 : 28;
                            break resolve;
                        }
                        break;
                    }
                case 2019413793:
                    {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int length = 32 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        int offset = View.MeasureSpec.getSize(0) + 249;
                        if (EncodedNames.matches(name, (char) (ViewConfiguration.getFadingEdgeLength() >> 16), length, offset)) {
                            classIndex = 12;
                            break resolve;
                        }
                        break;
                    }
                case 2144664800:
                    {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int offset = 290 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        if (EncodedNames.matches(name, (char) (12718 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), length, offset)) {
                            classIndex = 14;
                            break resolve;
                        }
                        break;
                    }
                default:
                    break;
            }
            // Reached by the default case and by every case whose match fails. A name with a known
            // hash but different text therefore resolves to null.
            classIndex = -1;
        }
        // Several index pairs map to one class (1 and 2, 3 and 4, 5 and 6, 11 and 12, 27 and 28,
        // 29 and 30), so two different accepted names can resolve to the same type. Indices 25 and
        // 26 return handler classes rather than library types. Any index with no case, including
        // -1, returns null.
        switch (classIndex) {
            case 0:
                return AdRegistration.class;
            case 1:
            case 2:
                return DTBActivity.class;
            case 3:
            case 4:
                return DTBInterstitialActivity.class;
            case 5:
            case 6:
                return DTBAdActivity.class;
            case 7:
                return DTBAdInterstitial.class;
            case 8:
                return DTBAdLoader.class;
            case 9:
                return DTBAdRequest.class;
            case 10:
                return DTBAdResponse.class;
            case 11:
            case 12:
                return DTBAdView.class;
            case 13:
                return DTBAdSize.class;
            case 14:
                return DTBAdViewSupportClient.class;
            case 15:
                return DTBFetchFactory.class;
            case 16:
                return DTBFetchManager.class;
            case 17:
                return DTBRenderer.class;
            case 18:
                return DTBAdBannerListener.class;
            case 19:
                return DTBAdBaseBannerListener.class;
            case 20:
                return DTBAdBaseInterstitialListener.class;
            case 21:
                return DTBAdCallback.class;
            case 22:
                return DTBAdExpandedListener.class;
            case 23:
                return DTBAdInterstitialListener.class;
            case 24:
                return DTBAdListener.class;
            case 25:
                return DtbListenerHandler.class;
            case 26:
                return DtbFetchManagerHandler.class;
            case 27:
            case 28:
                return ApsInterstitialActivity.class;
            case 29:
            case 30:
                return ApsAdActivity.class;
            case 31:
                return ApsAdView.class;
            case 32:
                return Aps.class;
            case 33:
                return ApsAd.class;
            case 34:
                return ApsAdController.class;
            case 35:
                return ApsAdListener.class;
            case 36:
                return ApsAdRequestListener.class;
            case 37:
                return ApsAdFormat.class;
            case 38:
                return ApsAdType.class;
            case 39:
                return ApsAdRequest.class;
            default:
                return null;
        }
    }

    @Override
    public final String parseVersion() {
        rotationIndex = (rotationOffset + 113) % 128;
        String version = getVersion();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int patternLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 12;
        int patternOffset = MotionEvent.axisFromString("") + 1;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Pattern.matcher throws NullPointerException if the library reports a null version.
        // matches() requires the entire string to fit the pattern, not just a substring.
        Matcher matcher = Pattern.compile(decode(patternLength, patternOffset,
                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 42735)).intern()).matcher(version);
        if (matcher.matches()) {
            String group = matcher.group(1);
            int state = rotationIndex + 15;
            rotationOffset = state % 128;
            if (state % 2 != 0) {
                int trap = 27 / 0;
            }
            return group;
        }
        return null;
    }

    /**
     * Throws any Throwable without wrapping it or declaring it. T is inferred as RuntimeException
     * at the call site, and the cast to T is unchecked, so checked exceptions pass through
     * unchanged. The RuntimeException return type lets callers write throw rethrow(x), which ends
     * the block for flow analysis; the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

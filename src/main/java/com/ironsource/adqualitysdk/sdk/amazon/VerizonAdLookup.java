/*
 * Connects a base ad bridge to classes of the com.verizon.ads SDK: it turns encoded names into SDK
 * classes, builds a table of function objects under decoded keys, reads the SDK version by
 * reflection, and offers static accessors that pull content, metadata, sessions, placement ids,
 * creative data and the site id from SDK objects. Every key and name is decoded from one shared
 * char table that the static initializer fills, so that initializer must finish before any
 * decoding runs. Most accessors are a wrapper that calls an inner getter, which calls the SDK
 * method. Both layers rewrite the shared counters stateA and stateB, and the inner getter's writes
 * land between the wrapper's own.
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
import android.widget.ExpandableListView;

import com.verizon.ads.AdContent;
import com.verizon.ads.AdSession;
import com.verizon.ads.CreativeInfo;
import com.verizon.ads.DataStore;
import com.verizon.ads.VASAds;
import com.verizon.ads.Waterfall;
import com.verizon.ads.WaterfallResult;
import com.verizon.ads.edition.BuildConfig;
import com.verizon.ads.inlineplacement.InlineAdAdapter;
import com.verizon.ads.inlineplacement.InlineAdView;
import com.verizon.ads.interstitialplacement.InterstitialAd;
import com.verizon.ads.interstitialplacement.InterstitialAdAdapter;
import com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter;
import com.verizon.ads.interstitialvastadapter.VASTActivity;
import com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter;
import com.verizon.ads.interstitialwebadapter.WebViewActivity;
import com.verizon.ads.support.VASActivity;
import com.verizon.ads.support.VASPlacement;
import com.verizon.ads.vastcontroller.VASTController;
import com.verizon.ads.vastcontroller.VASTVideoView;
import com.verizon.ads.webcontroller.WebController;
import com.verizon.ads.webview.MRAIDExpandedActivity;
import com.verizon.ads.webview.VASAdsMRAIDWebView;
import com.verizon.ads.webview.VASAdsWebView;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import bridge.VerizonFunction756;
import bridge.VerizonFunction765;
import bridge.VerizonFunction791;
import bridge.VerizonFunction815;
import bridge.VerizonFunction836;
import bridge.VerizonFunction854;
import bridge.VerizonFunction869;
import bridge.VerizonFunction881;
import bridge.VerizonFunction896;
import bridge.VerizonFunction927;
import bridge.VerizonFunction956;
import bridge.VerizonFunction964;
import bridge.VerizonFunction976;
import common.StringMatcher;

/**
 * Holds no per-instance state: the counters, the char table and its key are static, so every
 * instance shares them and the static accessors need no instance.
 */
public final class VerizonAdLookup extends BaseAdBridge
{
	// Counters updated by the opaque predicates throughout this class.
	public static int stateA;
	/**
	 * Starts at 1 while stateA starts at 0. Every later write in this class is a sum of
	 * non-negative values taken mod 128, so both counters stay in 0..127. For example, the first
	 * extractContent call computes 1 + 99 = 100.
	 */
	public static int stateB = 1;

	// Encoded character table and xor key used by decodeChars.
	public static final char[] encodedChars;
	public static final long decodeKey;

	/**
	 * Runs once when the class loads and fills the 1001-char table from the literal's ISO-8859-1
	 * bytes, two bytes per char in the buffer's default big-endian order; decodeChars reads only
	 * this table.
	 */
	static
	{
		try
		{
			char[] chars = new char[1001];
			ByteBuffer.wrap(""
					.getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1001);
			encodedChars = chars;
			decodeKey = 5785407006730229943L;
		}
		catch (Throwable thrown)
		{
			// Any failure from encoding or the buffer read is rethrown unchanged, so class
			// initialization fails and the final fields are never left unset. The throw keyword is
			// needed because the compiler cannot see that rethrow never returns.
			throw rethrow(thrown);
		}
	}

	/**
	 * Only forwards the name to BaseAdBridge; this class adds no instance fields.
	 */
	public VerizonAdLookup(String name)
	{
		super(name);
	}

	/** Decodes {@code length} chars of the encoded table starting at {@code offset}. */
	public static String decodeChars(int length, int offset, char key)
	{
		// The loop index lives in the shared CharDecoderState.index, so the whole decode runs
		// under this lock to keep two concurrent calls from advancing each other's position.
		synchronized (CharDecoderState.lock)
		{
			char[] chars = new char[length];
			// Reset on every call because the static index still holds the final length of the
			// previous decode.
			CharDecoderState.index = 0;
			while (true)
			{
				int index = CharDecoderState.index;
				// A length of 0 returns an empty string at once; a negative length has already
				// failed at the array allocation.
				if (index >= length)
				{
					return new String(chars);
				}
				// Each output char is the table char XOR (position times decodeKey) XOR the
				// caller's key, cut to its low 16 bits by the char cast. At position 0 the product
				// is 0, so the first char is just encodedChars[offset] ^ key. offset + length must
				// not exceed 1001, or the table read throws ArrayIndexOutOfBoundsException.
				chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
				index++;
				// The advanced index is written back to the shared field, and the loop test reads
				// it again from there.
				CharDecoderState.index = index;
			}
		}
	}

	/**
	 * Returns AdContent.getContent() on the even branch. With the initial stateB of 1 the counter
	 * is 100, stateA becomes 100, and the even branch is taken. Only stateA is written here, so
	 * repeated calls with an unchanged stateB take the same branch.
	 */
	public static String extractContent(AdContent content)
	{
		int counter = stateB + 99;
		stateA = counter % 128;
		if (counter % 2 != 0)
		{
			content.getContent();
			throw null;
		}
		else
		{
			return content.getContent();
		}
	}

	/**
	 * Returns the creative's demand source. The counter and its parity are fixed before the SDK
	 * call. With stateB = 1: the counter is 52, stateA becomes 52, the parity is even, and stateB
	 * ends as (52 + 31) % 128 = 83.
	 */
	public static String extractDemandSource(CreativeInfo info)
	{
		int counter = stateB + 51;
		stateA = counter % 128;
		boolean odd;
		if (counter % 2 != 0)
		{
			odd = true;
		}
		else
		{
			odd = false;
		}

		String demandSource = info.getDemandSource();
		if (odd)
		{
			int unused = 8 / 0;
		}

		stateB = (stateA + 31) % 128;
		return demandSource;
	}

	/**
	 * Parity comes from stateB + 113 before the call. getInterstitialSession rewrites stateB but
	 * never stateA, and the last line here rebuilds stateB from this method's stateA, so the
	 * callee's stateB writes do not survive.
	 */
	public static AdSession fetchInterstitialAdSession(InterstitialAd ad)
	{
		int counter = stateB + 113;
		stateA = counter % 128;
		int parity = counter % 2;
		AdSession session = getInterstitialSession(ad);
		if (parity != 0)
		{
			int unused = 58 / 0;
		}

		stateB = (stateA + 87) % 128;
		return session;
	}

	/**
	 * Net effect on the counters: stateB is left unchanged and stateA ends as (stateB + 5) % 128.
	 * extractContent in between reads the same stateB to choose its branch and supplies the
	 * content.
	 */
	public static String fetchContent(AdContent content)
	{
		stateA = (stateB + 115) % 128;
		String result = extractContent(content);
		stateA = (stateB + 5) % 128;
		return result;
	}

	/**
	 * Parity of stateB + 59 is taken before the call, so the counter changes made by
	 * extractDemandSource do not affect this branch. With stateB = 1 the counter is 60, which is
	 * even.
	 */
	public static String fetchDemandSource(CreativeInfo info)
	{
		int counter = stateB + 59;
		stateA = counter % 128;
		int parity = counter % 2;
		String result = extractDemandSource(info);
		if (parity != 0)
		{
			int unused = 27 / 0;
		}

		return result;
	}

	/**
	 * getInlinePlacementId rewrites stateB, and the second counter here reads that new value, so
	 * the two checks are linked. Example with stateB = 1: stateA becomes 24, the callee's counter
	 * is 35 (odd), so stateB becomes 35 and the id is returned. Here 35 + 99 = 134, which is even,
	 * so the id is returned to the caller.
	 */
	public static String fetchInlinePlacementId(InlineAdView view)
	{
		stateA = (stateB + 23) % 128;
		String result = getInlinePlacementId(view);
		int counter = stateB + 99;
		stateA = counter % 128;
		if (counter % 2 != 0)
		{
			throw null;
		}

		return result;
	}

	/**
	 * Single path with no branch. stateB is derived from stateA, the adapter's content is fetched,
	 * then stateA is derived from the new stateB; in net, stateA advances by 65 + 109 = 174, that
	 * is 46 mod 128.
	 */
	public static AdContent getVastAdContent(InterstitialVASTAdapter adapter)
	{
		stateB = (stateA + 65) % 128;
		AdContent adContent = adapter.getAdContent();
		stateA = (stateB + 109) % 128;
		return adContent;
	}

	/**
	 * Two parity checks surround the SDK call. Both increments, 113 and 53, are odd, and stateA
	 * keeps the first counter's parity, so the second counter always has the opposite parity of
	 * the first. Example with stateB = 1: the first counter is 114 (even), then 114 + 53 = 167
	 * (odd), stateB becomes 39 and the content is returned.
	 */
	public static AdContent getWebAdContent(InterstitialWebAdapter adapter)
	{
		int counter = stateB + 113;
		stateA = counter % 128;
		int parity = counter % 2;
		AdContent adContent = adapter.getAdContent();
		if (parity != 0)
		{
			int unused = 69 / 0;
		}

		int nextCounter = stateA + 53;
		stateB = nextCounter % 128;
		if (nextCounter % 2 == 0)
		{
			throw null;
		}

		return adContent;
	}

	/**
	 * Static lookup that takes no argument. With stateB = 1 the counter is 14, stateA becomes 14,
	 * and the even branch returns VASAds.getSiteId().
	 */
	public static String getSiteId()
	{
		int counter = stateB + 13;
		stateA = counter % 128;
		if (counter % 2 != 0)
		{
			VASAds.getSiteId();
			throw null;
		}
		else
		{
			return VASAds.getSiteId();
		}
	}

	/**
	 * Reads stateA and writes only stateB. The odd branch returns the view's placement id; for
	 * example, stateA = 24 gives a counter of 35.
	 */
	public static String getInlinePlacementId(InlineAdView view)
	{
		int counter = stateA + 11;
		stateB = counter % 128;
		if (counter % 2 == 0)
		{
			view.getPlacementId();
			throw null;
		}
		else
		{
			return view.getPlacementId();
		}
	}

	/**
	 * Returns the placement id when stateB + 87 is even; stateB = 1 gives 88. stateA is then
	 * rewritten as (stateB + 79) % 128 from a stateB this method never changes.
	 */
	public static String getInterstitialPlacementId(InterstitialAd ad)
	{
		int counter = stateB + 87;
		stateA = counter % 128;
		if (counter % 2 != 0)
		{
			ad.getPlacementId();
			throw null;
		}
		else
		{
			String placementId = ad.getPlacementId();
			stateA = (stateB + 79) % 128;
			return placementId;
		}
	}

	/**
	 * The returned map comes from getAdMetadata on the even branch. With stateB = 1 the counter is
	 * 86, stateA becomes 86, and the content's metadata map is returned.
	 */
	public static Map fetchAdMetadata(AdContent content)
	{
		int counter = stateB + 85;
		stateA = counter % 128;
		if (counter % 2 != 0)
		{
			getAdMetadata(content);
			throw null;
		}

		return getAdMetadata(content);
	}

	/**
	 * stateA is set from stateB, getWebAdContent then rewrites both counters, and the check here
	 * reads the stateA that the callee left. Example with stateB = 1: the callee computes 114,
	 * setting stateA to 114 and stateB to 39. Here 114 + 41 = 155 is odd, stateB becomes 27, and
	 * the content is returned.
	 */
	public static AdContent fetchWebAdContent(InterstitialWebAdapter adapter)
	{
		stateA = (stateB + 75) % 128;
		AdContent content = getWebAdContent(adapter);
		int counter = stateA + 41;
		stateB = counter % 128;
		if (counter % 2 == 0)
		{
			throw null;
		}

		return content;
	}

	/**
	 * Both counters start from the same stateA, and both increments, 101 and 25, are odd, so the
	 * two parity checks always agree. With stateA = 0 both counters are odd (101 and 25) and the
	 * creative id is returned.
	 */
	public static String readCreativeId(CreativeInfo info)
	{
		int counter = stateA + 101;
		stateB = counter % 128;
		if (counter % 2 == 0)
		{
			info.getCreativeId();
			throw null;
		}
		else
		{
			String creativeId = info.getCreativeId();
			int nextCounter = stateA + 25;
			stateB = nextCounter % 128;
			if (nextCounter % 2 == 0)
			{
				throw null;
			}

			return creativeId;
		}
	}

	/**
	 * The parity of stateB + 23 is fixed before calling getInterstitialPlacementId, whose own
	 * check uses stateB + 87. Both increments are odd and stateB is unchanged in between, so the
	 * two checks share one parity. Afterward stateA is set to (stateB + 101) % 128.
	 */
	public static String fetchInterstitialPlacementId(InterstitialAd ad)
	{
		int counter = stateB + 23;
		stateA = counter % 128;
		int parity = counter % 2;
		String result = getInterstitialPlacementId(ad);
		if (parity != 0)
		{
			int unused = 96 / 0;
		}

		stateA = (stateB + 101) % 128;
		return result;
	}

	/**
	 * No branch: stateB is written from stateA, the metadata is read from the content, and then
	 * stateA is written from the new stateB.
	 */
	public static Map getAdMetadata(AdContent content)
	{
		stateB = (stateA + 9) % 128;
		Map metadata = content.getMetadata();
		stateA = (stateB + 87) % 128;
		return metadata;
	}

	/**
	 * The listener is set after the first counter is computed and before either check acts on it.
	 * Example with stateA = 0: the counter is 9 (odd) and stateB becomes 9; after setListener, 9 +
	 * 45 = 54 is even, stateA becomes 54, and the method returns normally.
	 */
	public static void attachListener(VASTController controller, VASTController.VASTControllerListener listener)
	{
		int counter = stateA + 9;
		stateB = counter % 128;
		boolean even;
		if (counter % 2 == 0)
		{
			even = true;
		}
		else
		{
			even = false;
		}

		controller.setListener(listener);
		if (even)
		{
			int unused = 80 / 0;
		}

		int nextCounter = stateB + 45;
		stateA = nextCounter % 128;
		if (nextCounter % 2 != 0)
		{
			throw null;
		}
	}

	/**
	 * stateB is written twice from the same stateA, so only (stateA + 39) % 128 remains. The
	 * session is returned when stateA + 39 is odd; stateA = 0 gives 39.
	 */
	public static AdSession getInlineAdSession(InlineAdView view)
	{
		stateB = (stateA + 5) % 128;
		AdSession adSession = view.getAdSession();
		int counter = stateA + 39;
		stateB = counter % 128;
		if (counter % 2 == 0)
		{
			int unused = 72 / 0;
		}

		return adSession;
	}

	/**
	 * Example with stateB = 1: stateA is first set to 64. The callee's counter 104 is even, so
	 * stateA becomes 104 and stateB becomes (104 + 121) % 128 = 97. Here stateA then ends as (97 +
	 * 123) % 128 = 92.
	 */
	public static CreativeInfo fetchPlacementCreativeInfo(VASPlacement placement)
	{
		stateA = (stateB + 63) % 128;
		CreativeInfo info = getPlacementCreativeInfo(placement);
		stateA = (stateB + 123) % 128;
		return info;
	}

	/**
	 * Whenever readCreativeId returns, stateA was even. stateB then holds (stateA + 25) % 128, so
	 * stateB + 89 has the parity of stateA + 114 and is even, and the id is passed on. Example
	 * with stateA = 0: stateB is 5, then 25, then the counter is 114.
	 */
	public static String fetchCreativeId(CreativeInfo info)
	{
		stateB = (stateA + 5) % 128;
		String result = readCreativeId(info);
		int counter = stateB + 89;
		stateA = counter % 128;
		if (counter % 2 != 0)
		{
			throw null;
		}

		return result;
	}

	/**
	 * Returns nothing. attachListener reads stateA and writes both counters; afterward stateB is
	 * reset from the stateA the callee left.
	 */
	public static void setVastControllerListener(VASTController controller, VASTController.VASTControllerListener listener)
	{
		stateB = (stateA + 109) % 128;
		attachListener(controller, listener);
		stateB = (stateA + 29) % 128;
	}

	/**
	 * Parity here comes from stateA + 21 before getVastAdContent runs. That callee has no branch,
	 * so this check alone decides the path. With stateA = 0: the counter is 21 (odd), the callee
	 * leaves stateA at 46, and stateB ends at 93.
	 */
	public static AdContent fetchVastAdContent(InterstitialVASTAdapter adapter)
	{
		int counter = stateA + 21;
		stateB = counter % 128;
		int parity = counter % 2;
		AdContent content = getVastAdContent(adapter);
		if (parity == 0)
		{
			int unused = 33 / 0;
		}

		stateB = (stateA + 47) % 128;
		return content;
	}

	/**
	 * The callee's check uses stateA + 39 with the same unchanged stateA. 37 and 39 share a
	 * parity, so when this counter is odd the callee returns the session too; for example, stateA
	 * = 0 gives 37 and 39.
	 */
	public static AdSession fetchInlineAdSession(InlineAdView view)
	{
		int counter = stateA + 37;
		stateB = counter % 128;
		if (counter % 2 == 0)
		{
			getInlineAdSession(view);
			throw null;
		}

		return getInlineAdSession(view);
	}

	/**
	 * Reads stateA and writes only stateB. The session is returned when stateA + 9 is odd, and
	 * stateB ends as (stateA + 79) % 128.
	 */
	public static AdSession getInterstitialSession(InterstitialAd ad)
	{
		int counter = stateA + 9;
		stateB = counter % 128;
		boolean even;
		if (counter % 2 == 0)
		{
			even = true;
		}
		else
		{
			even = false;
		}

		AdSession adSession = ad.getAdSession();
		if (even)
		{
			int unused = 84 / 0;
		}

		stateB = (stateA + 79) % 128;
		return adSession;
	}

	/**
	 * The boolean holds the opposite of the counter's parity check, so the creative info is
	 * returned when stateB + 103 is even; stateB = 1 gives 104, then stateB ends at (104 + 121) %
	 * 128 = 97.
	 */
	public static CreativeInfo getPlacementCreativeInfo(VASPlacement placement)
	{
		int counter = stateB + 103;
		stateA = counter % 128;
		boolean even;
		if (counter % 2 != 0)
		{
			even = false;
		}
		else
		{
			even = true;
		}

		CreativeInfo creativeInfo = placement.getCreativeInfo();
		if (!even)
		{
			int unused = 37 / 0;
		}

		stateB = (stateA + 121) % 128;
		return creativeInfo;
	}

	/**
	 * Builds a new map on every call with 13 puts. Each key is a slice of the char table decoded
	 * by decodeChars and interned, and each value is a new function object. The puts run in order,
	 * so if two keys ever decoded equal, the later object would replace the earlier one.
	 */
	@Override
	public final HashMap buildDecoderTable()
	{
		HashMap map = new HashMap<>();
		map.put(decodeChars((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 9,
				(ViewConfiguration.getTouchSlop() >> 8) + 756, (char) (8302 - TextUtils.indexOf("", ""))).intern(),
				new VerizonFunction756());
		// The sign expression used here and below maps a value to 1, 0 or -1. PointF.length(0, 0)
		// is the length of a zero vector, which is 0, so this entry decodes 26 + 0 = 26 chars.
		float length = PointF.length(0.0F, 0.0F);
		map.put(decodeChars((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 26,
				765 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
				(char) (10251 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).intern(), new VerizonFunction765());
		int length2 = TextUtils.indexOf("", "", 0, 0) + 24;
		float minVolume = AudioTrack.getMinVolume();
		map.put(decodeChars(length2, 791 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
				(char) (TextUtils.lastIndexOf("", '0', 0) + 35055)).intern(), new VerizonFunction791());
		int length3 = (KeyEvent.getMaxKeyCode() >> 16) + 20;
		int offset3 = 815 - ExpandableListView.getPackedPositionGroup(0L);
		float pointLength = PointF.length(0.0F, 0.0F);
		map.put(decodeChars(length3, offset3, (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)).intern(),
				new VerizonFunction815());
		map.put(decodeChars(18 - TextUtils.getCapsMode("", 0, 0), TextUtils.lastIndexOf("", '0', 0, 0) + 836,
				(char) (Drawable.resolveOpacity(0, 0) + 21134)).intern(), new VerizonFunction836());
		int length5 = View.MeasureSpec.makeMeasureSpec(0, 0) + 15;
		long uptimeMillis = SystemClock.uptimeMillis();
		map.put(decodeChars(length5, 854 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
				(char) (TextUtils.indexOf("", '0') + 1)).intern(), new VerizonFunction854());
		int length6 = View.getDefaultSize(0, 0) + 13;
		long elapsedRealtime = SystemClock.elapsedRealtime();
		float minVolume2 = AudioTrack.getMinVolume();
		map.put(decodeChars(length6, 869 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
				(char) (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1)).intern(), new VerizonFunction869());
		map.put(decodeChars(-16777201 - Color.rgb(0, 0, 0), View.MeasureSpec.getMode(0) + 881,
				(char) (48 - AndroidCharacter.getMirror('0'))).intern(), new VerizonFunction881());
		int length8 = 79 - AndroidCharacter.getMirror('0');
		int offset8 = 896 - TextUtils.getTrimmedLength("");
		float scrollFriction = ViewConfiguration.getScrollFriction();
		map.put(decodeChars(length8, offset8, (char) (30218 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).intern(),
				new VerizonFunction896());
		map.put(decodeChars(28 - ExpandableListView.getPackedPositionType(0L),
				927 - ExpandableListView.getPackedPositionGroup(0L),
				(char) (42732 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).intern(), new VerizonFunction927());
		int length10 = (ViewConfiguration.getPressedStateDuration() >> 16) + 10;
		float scrollFriction2 = ViewConfiguration.getScrollFriction();
		float maxVolume = AudioTrack.getMaxVolume();
		map.put(decodeChars(length10, 956 - (scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1),
				(char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)).intern(), new VerizonFunction956());
		int length11 = 10 - TextUtils.indexOf("", '0', 0, 0);
		long uptimeMillis2 = SystemClock.uptimeMillis();
		map.put(decodeChars(length11, (uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1) + 964,
				(char) TextUtils.getOffsetBefore("", 0)).intern(), new VerizonFunction964());
		long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
		int length12 = 25 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
		int offset12 = 976 - (ViewConfiguration.getJumpTapTimeout() >> 16);
		float pointLength2 = PointF.length(0.0F, 0.0F);
		map.put(decodeChars(length12, offset12, (char) (54099 - (pointLength2 > 0.0F ? 1 : pointLength2 == 0.0F ? 0 : -1))).intern(),
				new VerizonFunction976());
		// Counter update only; the map is already complete and this does not change it.
		stateA = (stateB + 47) % 128;
		return map;
	}

	/** Resolves a Verizon SDK class from its encoded name; null when the name is not known. */
	@Override
	public final Class findClassByName(String name)
	{
		// Dispatches on name.hashCode() first, then StringMatcher.matches checks the full name
		// against an encoded slice, so two names that share a hash cannot resolve to the wrong
		// class. A null name fails here with NullPointerException.
		int hashCode = name.hashCode();
		// Starts outside 0..34, so a path that leaves without assigning a valid index maps to null
		// in the class switch.
		int index = 87;
		// break resolved keeps the chosen index and skips the reset to -1. A plain break leaves
		// the switch and falls into that reset. break lookup also skips the reset but keeps
		// whatever index already holds.
		resolved:
		{
			lookup:
			{
				switch (hashCode)
				{
				case -1985702360:
				{
					// Set to -1 before matching because this case leaves with break lookup, which
					// skips the shared reset; a failed match must still end as -1.
					index = -1;
					int length = 15 - Color.blue(0);
					int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 58;
					if (StringMatcher.matches(name, (char) (ViewConfiguration.getTouchSlop() >> 8), length, offset))
					{
						index = 2;
					}
					break lookup;
				}
				case -1886126167:
				{
					int length = android.os.Process.getGidForName("") + 45;
					long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
					int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 268;
					int gidForName = android.os.Process.getGidForName("");
					index = -1;
					if (StringMatcher.matches(name, (char) (-1 - gidForName), length, offset))
					{
						index = 9;
					}
					break lookup;
				}
				case -1770293112:
				{
					int length = 6 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
					int offset = 500 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
					if (StringMatcher.matches(name, (char) (55375 - View.resolveSizeAndState(0, 0, 0)), length, offset))
					{
						index = 18;
						break resolved;
					}
					break;
				}
				case -1695562663:
				{
					int length = 16 - android.os.Process.getGidForName("");
					int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 632;
					if (StringMatcher.matches(name, (char) TextUtils.getCapsMode("", 0, 0), length, offset))
					{
						index = 27;
						break resolved;
					}
					break;
				}
				case -1577933199:
				{
					int length = 13 - Drawable.resolveOpacity(0, 0);
					int offset = Color.blue(0) + 373;
					if (StringMatcher.matches(name, (char) (TextUtils.getOffsetBefore("", 0) + 61530), length, offset))
					{
						index = 12;
						break resolved;
					}
					break;
				}
				case -1275452944:
				{
					long elapsedRealtime = SystemClock.elapsedRealtime();
					int length = 14 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
					int offset = TextUtils.lastIndexOf("", '0') + 686;
					if (StringMatcher.matches(name, (char) (ViewConfiguration.getFadingEdgeLength() >> 16), length, offset))
					{
						// A match picks 30 (WebController) when the counter is even, as with
						// stateB = 1 giving 26. An odd counter picks 64, which the class switch
						// maps to null.
						int counter = stateB + 25;
						stateA = counter % 128;
						if (counter % 2 != 0)
						{
							index = 64;
							break resolved;
						}
						index = 30;
						break resolved;
					}
					break;
				}
				case -1247968508:
				{
					int length = 44 - TextUtils.indexOf("", '0', 0);
					int offset = 212 - (ViewConfiguration.getJumpTapTimeout() >> 16);
					if (StringMatcher.matches(name, (char) TextUtils.indexOf("", "", 0), length, offset))
					{
						index = 7;
						break resolved;
					}
					break;
				}
				case -1093658057:
				{
					int length = 11 - (ViewConfiguration.getPressedStateDuration() >> 16);
					int offset = 12 - (ViewConfiguration.getTapTimeout() >> 16);
					if (StringMatcher.matches(name, (char) (ViewConfiguration.getJumpTapTimeout() >> 16), length, offset))
					{
						index = 0;
						break resolved;
					}
					break;
				}
				case -1041559633:
				{
					int length = 15 - ExpandableListView.getPackedPositionType(0L);
					long uptimeMillis = SystemClock.uptimeMillis();
					int offset = 729 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
					if (StringMatcher.matches(name, (char) View.MeasureSpec.getSize(0), length, offset))
					{
						index = 33;
						break resolved;
					}
					break;
				}
				case -934975289:
				{
					int length = AndroidCharacter.getMirror('0') - 25;
					int offset = TextUtils.getTrimmedLength("") + 522;
					if (StringMatcher.matches(name, (char) (23965 - View.MeasureSpec.makeMeasureSpec(0, 0)), length, offset))
					{
						int counter = stateA + 91;
						stateB = counter % 128;
						// An even stateA + 91 gives 78, which has no class below and yields null.
						// An odd one gives 20, the inline adapter listener; stateA = 0 gives 91,
						// which is odd.
						index = counter % 2 == 0 ? 78 : 20;
						break resolved;
					}
					break;
				}
				case -832601017:
				{
					int length = 54 - TextUtils.indexOf("", "", 0);
					int offset = 73 - ExpandableListView.getPackedPositionGroup(0L);
					if (StringMatcher.matches(name, (char) (26729 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), length, offset))
					{
						index = 3;
						break resolved;
					}
					break;
				}
				case -744650788:
				{
					int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 22;
					float maxVolume = AudioTrack.getMaxVolume();
					int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 662;
					float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
					if (StringMatcher.matches(name, (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
							length, offset))
					{
						int counter = stateA + 101;
						stateB = counter % 128;
						// With stateA = 0 the counter is 101, which is odd, so 29, the VAST
						// controller listener, is chosen. An even counter picks 101, which maps to
						// null.
						index = counter % 2 == 0 ? 101 : 29;
						break resolved;
					}
					break;
				}
				case -716864842:
				{
					int length = 9 - TextUtils.indexOf("", "");
					int offset = 560 - (ViewConfiguration.getScrollBarSize() >> 8);
					if (StringMatcher.matches(name, (char) (Gravity.getAbsoluteGravity(0, 0) + 46136), length, offset))
					{
						index = 22;
						break resolved;
					}
					break;
				}
				case -679258090:
				{
					int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 37;
					int offset = 386 - KeyEvent.keyCodeFromString("");
					if (StringMatcher.matches(name, (char) (-16777216 - Color.rgb(0, 0, 0)), length, offset))
					{
						index = 13;
						break resolved;
					}
					break;
				}
				case -550936197:
				{
					int length = 11 - TextUtils.indexOf("", '0');
					long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
					int offset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128;
					if (StringMatcher.matches(name, (char) Gravity.getAbsoluteGravity(0, 0), length, offset))
					{
						index = 4;
						break resolved;
					}
					break;
				}
				case -498709917:
				{
					float complexToFloat = TypedValue.complexToFloat(0);
					int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 22;
					long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
					int offset = 450 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
					long uptimeMillis = SystemClock.uptimeMillis();
					if (StringMatcher.matches(name, (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1), length, offset))
					{
						// Counter write only; index 16 is kept either way.
						stateA = (stateB + 87) % 128;
						index = 16;
						break resolved;
					}
					break;
				}
				case -127691628:
				{
					int length = 29 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
					int offset = 471 - (ViewConfiguration.getScrollBarSize() >> 8);
					if (!StringMatcher.matches(name, (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 53604), length, offset))
					{
						break;
					}
					index = 17;
					break resolved;
				}
				case 19250561:
				{
					int length = -16777204 - Color.rgb(0, 0, 0);
					int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 257;
					if (StringMatcher.matches(name, (char) (Color.rgb(0, 0, 0) + 16812322), length, offset))
					{
						int counter = stateB + 21;
						stateA = counter % 128;
						if (counter % 2 != 0)
						{
							// An odd counter leaves through break lookup with index still 87, so
							// the name matches but the result is null. An even counter, such as
							// stateB = 1 giving 22, resolves to InlineAdView.
							break lookup;
						}
						index = 8;
						break resolved;
					}
					break;
				}
				case 60535239:
				{
					int length = 22 - TextUtils.indexOf("", "", 0, 0);
					int offset = 587 - TextUtils.getCapsMode("", 0, 0);
					if (StringMatcher.matches(name, (char) KeyEvent.keyCodeFromString(""), length, offset))
					{
						index = 25;
						break resolved;
					}
					break;
				}
				case 316592339:
				{
					long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
					int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 8;
					int offset = 569 - KeyEvent.getDeadChar(0, 0);
					if (StringMatcher.matches(name, (char) (33822 - TextUtils.lastIndexOf("", '0', 0)), length, offset))
					{
						index = 23;
						break resolved;
					}
					break;
				}
				case 320151695:
				{
					int length = 14 - (ViewConfiguration.getJumpTapTimeout() >> 16);
					int offset = TextUtils.getOffsetBefore("", 0) + 435;
					if (StringMatcher.matches(name, (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 51415),
							length, offset))
					{
						index = 15;
						break resolved;
					}
					break;
				}
				case 658170611:
				{
					float pointLength = PointF.length(0.0F, 0.0F);
					int length = 15 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
					int offset = TextUtils.indexOf("", "", 0, 0) + 545;
					if (StringMatcher.matches(name, (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 12023), length, offset))
					{
						index = 21;
						break resolved;
					}
					break;
				}
				case 791823967:
				{
					int length = TextUtils.indexOf("", '0', 0) + 22;
					int offset = View.MeasureSpec.getSize(0) + 191;
					if (StringMatcher.matches(name, (char) (53365 - Gravity.getAbsoluteGravity(0, 0)), length, offset))
					{
						index = 6;
						break resolved;
					}
					break;
				}
				case 904737560:
				{
					int length = 52 - (ViewConfiguration.getScrollBarSize() >> 8);
					int offset = Drawable.resolveOpacity(0, 0) + 139;
					if (StringMatcher.matches(name, (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), length, offset))
					{
						index = 5;
						break resolved;
					}
					break;
				}
				case 1082677956:
				{
					int length = (android.os.Process.myTid() >> 22) + 21;
					long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
					int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 697;
					if (StringMatcher.matches(name, (char) View.getDefaultSize(0, 0), length, offset))
					{
						index = 31;
						break resolved;
					}
					break;
				}
				case 1229221076:
				{
					int length = ImageFormat.getBitsPerPixel(0) + 14;
					long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
					int offset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 742;
					if (StringMatcher.matches(name, (char) (KeyEvent.normalizeMetaState(0) + 56899), length, offset))
					{
						index = 34;
						break resolved;
					}
					break;
				}
				case 1327838359:
				{
					int length = (android.os.Process.myTid() >> 22) + 23;
					float scrollFriction = ViewConfiguration.getScrollFriction();
					int offset = 610 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
					if (StringMatcher.matches(name, (char) (29312 - KeyEvent.keyCodeFromString("")), length, offset))
					{
						int counter = stateA + 99;
						stateB = counter % 128;
						// With stateA = 0 the counter is 99, which is odd, so 26 (the VAST
						// interstitial adapter) is chosen; an even counter picks 109, which maps
						// to null.
						index = counter % 2 == 0 ? 109 : 26;
						break resolved;
					}
					break;
				}
				case 1379339461:
				{
					int length = android.os.Process.getGidForName("") + 43;
					int offset = 331 - (ViewConfiguration.getTapTimeout() >> 16);
					if (StringMatcher.matches(name, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), length, offset))
					{
						index = 11;
						break resolved;
					}
					break;
				}
				case 1580628368:
				{
					int length = -16777200 - Color.rgb(0, 0, 0);
					int offset = 506 - (android.os.Process.myTid() >> 22);
					float complexToFloat = TypedValue.complexToFloat(0);
					if (StringMatcher.matches(name,
							(char) (15686 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)), length,
							offset))
					{
						stateB = (stateA + 87) % 128;
						index = 19;
						break resolved;
					}
					break;
				}
				case 1629516599:
				{
					int length = 9 - Drawable.resolveOpacity(0, 0);
					int offset = TextUtils.indexOf("", '0') + 579;
					if (StringMatcher.matches(name, (char) KeyEvent.keyCodeFromString(""), length, offset))
					{
						index = 24;
						break resolved;
					}
					break;
				}
				case 1715070728:
				{
					int length = (byte) KeyEvent.getModifierMetaStateMask() + 15;
					int offset = -16776567 - Color.rgb(0, 0, 0);
					if (StringMatcher.matches(name, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), length, offset))
					{
						int counter = stateA + 79;
						stateB = counter % 128;
						// With stateA = 0 the counter is 79, which is odd, giving 28
						// (VASTController); an even counter gives 54, which maps to null.
						index = counter % 2 == 0 ? 54 : 28;
						break resolved;
					}
					break;
				}
				case 1785823050:
				{
					int length = 17 - TextUtils.lastIndexOf("", '0', 0);
					int offset = View.MeasureSpec.getMode(0) + 313;
					if (StringMatcher.matches(name, (char) (43177 - View.MeasureSpec.getMode(0)), length, offset))
					{
						index = 10;
						break resolved;
					}
					break;
				}
				case 1790335218:
				{
					int length = android.os.Process.getGidForName("") + 10;
					int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 719;
					if (StringMatcher.matches(name, (char) (MotionEvent.axisFromString("") + 1), length, offset))
					{
						int counter = stateB + 31;
						stateA = counter % 128;
						// Both parities choose 32, so only the counter write differs between them.
						if (counter % 2 != 0)
						{
							index = 32;
							break resolved;
						}
						index = 32;
						break resolved;
					}
					break;
				}
				case 1942105373:
				{
					long elapsedRealtime = SystemClock.elapsedRealtime();
					int length = 13 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
					int offset = 423 - (ViewConfiguration.getTouchSlop() >> 8);
					if (StringMatcher.matches(name, (char) (29078 - Drawable.resolveOpacity(0, 0)), length, offset))
					{
						int counter = stateA + 31;
						stateB = counter % 128;
						// With stateA = 0 the counter is 31, which is odd, giving 14
						// (CreativeInfo); an even counter gives 106, which maps to null.
						index = counter % 2 == 0 ? 106 : 14;
						break resolved;
					}
					break;
				}
				case 2112693234:
				{
					int length = KeyEvent.getDeadChar(0, 0) + 35;
					int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 23;
					if (StringMatcher.matches(name, (char) (3418 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), length,
							offset))
					{
						index = 1;
						break resolved;
					}
					break;
				}
				default:
					break;
				}
				// Reached by every plain break out of the switch, including unknown hashes through
				// default and failed matches, so all of these return null.
				index = -1;
			}
		}
		// Indices 0 and 1 through 12 and 13 come in pairs, giving two accepted names for each of
		// those classes; 14 through 34 map one index to one class. Any other value, including -1,
		// 87, 54, 64, 78, 101, 106 and 109, returns null.
		switch (index)
		{
		case 0:
		case 1:
			return VASActivity.class;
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
			return VASAdsMRAIDWebView.class;
		case 12:
		case 13:
			return VASAdsWebView.class;
		case 14:
			return CreativeInfo.class;
		case 15:
			return InterstitialAd.class;
		case 16:
			return InterstitialAd.InterstitialAdListener.class;
		case 17:
			return InterstitialAdAdapter.InterstitialAdAdapterListener.class;
		case 18:
			return VASAds.class;
		case 19:
			return InlineAdView.InlineAdListener.class;
		case 20:
			return InlineAdAdapter.InlineAdAdapterListener.class;
		case 21:
			return InlineAdAdapter.class;
		case 22:
			return AdContent.class;
		case 23:
			return AdSession.class;
		case 24:
			return DataStore.class;
		case 25:
			return InterstitialWebAdapter.class;
		case 26:
			return InterstitialVASTAdapter.class;
		case 27:
			return VASActivity.VASActivityConfig.class;
		case 28:
			return VASTController.class;
		case 29:
			return VASTController.VASTControllerListener.class;
		case 30:
			return WebController.class;
		case 31:
			return WebController.WebControllerListener.class;
		case 32:
			return Waterfall.class;
		case 33:
			return WaterfallResult.class;
		case 34:
			return VASTVideoView.class;
		default:
			return null;
		}
	}

	/** Reads a field of the Verizon edition BuildConfig; null if that fails. */
	@Override
	public final String getSdkVersion()
	{
		// The parity of stateB + 63 chooses how the field name is decoded. Both branches take the
		// reflection helper from SdkServices and target the BuildConfig class.
		int counter = stateB + 63;
		stateA = counter % 128;
		int parity = counter % 2;
		String version;

		// Decoding and the reflective read both sit inside this try, so any Throwable from them
		// yields null instead of propagating.
		try
		{
			ReflectionUtils reflection;
			Class<BuildConfig> buildConfigClass;
			String fieldName;
			if (parity != 0)
			{
				reflection = SdkServices.getInstance().getReflection();
				buildConfigClass = BuildConfig.class;
				int length = 90 % KeyEvent.normalizeMetaState(0);
				int offset = ExpandableListView.getPackedPositionType(0L);
				long elapsedRealtime = SystemClock.elapsedRealtime();
				fieldName = decodeChars(length, offset,
						(char) (-1 / (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
			}
			else
			{
				reflection = SdkServices.getInstance().getReflection();
				buildConfigClass = BuildConfig.class;
				int length = 12 - KeyEvent.normalizeMetaState(0);
				int offset = ExpandableListView.getPackedPositionType(0L);
				long elapsedRealtime = SystemClock.elapsedRealtime();
				// The length and key of the decoded field name are built from platform calls and
				// the sign of the elapsed realtime.
				fieldName = decodeChars(length, offset, (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1));
			}
			// The decoded name is interned and passed as the static field to read on BuildConfig;
			// the helper's result becomes the version string.
			version = reflection.readStaticField(buildConfigClass, fieldName.intern());
		}
		catch (Throwable e)
		{
			return null;
		}

		// Runs only after a successful read. It updates the counters and does not change version.
		int nextCounter = stateB + 73;
		stateA = nextCounter % 128;
		if (nextCounter % 2 != 0)
		{
			int unused = 58 / 0;
		}

		return version;
	}

	// Throws a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked and erased at runtime, so the original throwable object is
		// thrown as it is. The RuntimeException return type lets callers write throw rethrow(x),
		// which the compiler treats as ending that path.
		throw (T) thrown;
	}
}

/*
 * Gathers many single-method callbacks in one class, and switchId, fixed at construction and the
 * only state held, decides which branch each switching method takes. The largest path, fromBundle,
 * decodes an Android Bundle into media value objects. It reads each key with a fallback and hands
 * nested bundles to other CREATOR decoders, so a media entry fans out into live, details,
 * clipping, request and playback decoders, and playback in turn into DRM, ad and subtitle
 * decoders. apply covers a byte-array pass-through, a SQLite query that turns stored transport
 * contexts into RouteContext objects, a non-empty-cursor test and wrapping a SourceHandle. The
 * remaining methods build view holders or components, supply executors or registrar results for a
 * container, forward player events, or do nothing.
 */
package app.providers;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.ViewGroup;

import cards.CardViewHolder;
import cards.MessageCardViewHolder;

import collect.ArrayFrozenList;
import collect.BuilderSupport;
import collect.CountChecks;
import collect.FrozenList;
import collect.FrozenListIterator;
import collect.FrozenMap;

import com.adcolony.sdk.o3_2;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import common.ValueBag;

import components.ComponentFactory;
import components.LazyValue;

import concurrent.InlineExecutor;

import deferred.DeferredCallback;
import deferred.ValueHolder;

import encoding.PayloadTransform;

import factories.ViewHolderFactory;

import functions.CancelListener;
import functions.Mapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;

import media.AdSettings;
import media.BundleCreator;
import media.Bundled;
import media.ClipSettings;
import media.ClipSpec;
import media.ClipSpecBuilder;
import media.DefaultComponent;
import media.DrmSettings;
import media.DrmSettingsBuilder;
import media.LikeRating;
import media.LiveSettings;
import media.MediaDetails;
import media.MediaEntry;
import media.MediaFormat;
import media.MediaFormatBuilder;
import media.PlaybackFailure;
import media.PlaybackSettings;
import media.PlayerListener;
import media.PlayerTimeoutException;
import media.RatingBase;
import media.RequestDetails;
import media.SubtitleSettings;

import mediautil.BuildInfo;
import mediautil.ListenerEvent;
import mediautil.Logger2;
import mediautil.SourceHandle;

import predicates.FramePredicate;

import priorities.PriorityMapper;

import routing.RouteContext;

import sources.SourceWrapper;

import suppliers.InstanceSupplier;

import support.SlotHolder;

import video.ColorDetails;

import views.ContentView;

// Implements several unrelated callbacks; switchId selects which behaviour an instance has.
public final class BundleCodecFactory implements PayloadTransform, InstanceSupplier, DeferredCallback, ViewHolderFactory, BundleCreator, ComponentFactory, FramePredicate, Mapper, CancelListener, ListenerEvent {
    /**
     * Each method reads this alone, and an id a method does not list falls to that method's
     * default branch, so the same id can select unrelated behaviour in different methods.
     */
    public final int switchId;

    public BundleCodecFactory(final int switchId) {
        this.switchId = switchId;
    }

    /**
     * Does nothing with the holder, whatever switchId is.
     */
    @Override
    public final void handle(final ValueHolder valueHolder) {
    }

    /**
     * Id 3 builds the holder with a final argument of 0 and every other id passes 1; both variants
     * get the same parent, title and message views.
     */
    public final CardViewHolder createViewHolder(final ViewGroup viewGroup, final ContentView titleView, final ContentView messageView) {
        return switch (switchId) {
            case 3 -> {
                yield new MessageCardViewHolder(viewGroup, titleView, messageView, 0);
            }
            default -> {
                yield new MessageCardViewHolder(viewGroup, titleView, messageView, 1);
            }
        };
    }

    /**
     * Ignores switchId and returns a fresh DefaultComponent on each call, so no two callers share
     * an instance.
     */
    @Override
    public final Object get() {
        return new DefaultComponent();
    }

    /**
     * Ids 8, 9 and 10 return ExecutorsRegistrar.a, c and b cast to ScheduledExecutorService, id 11
     * returns the shared InlineExecutor, and ids 12, 14 and 15 pass the container to registrar
     * factory methods; id 13 and any unlisted id reach the default, TransportRegistrar.a.
     */
    @Override
    public final Object create(final o3_2 container) {
        return switch (switchId) {
            case 8 -> {
                yield (ScheduledExecutorService)ExecutorsRegistrar.a.get();
            }
            case 9 -> {
                yield (ScheduledExecutorService)ExecutorsRegistrar.c.get();
            }
            case 10 -> {
                yield (ScheduledExecutorService)ExecutorsRegistrar.b.get();
            }
            case 11 -> {
                final LazyValue lazyExecutor = ExecutorsRegistrar.a;
                yield InlineExecutor.INSTANCE;
            }
            case 12 -> {
                yield FirebaseInstallationsRegistrar.a(container);
            }
            case 14 -> {
                yield TransportRegistrar.c(container);
            }
            case 15 -> {
                yield TransportRegistrar.b(container);
            }
            default -> {
                yield TransportRegistrar.a(container);
            }
        };
    }

    /**
     * Ignores all five arguments and returns false for every input.
     */
    @Override
    public final boolean evaluate(
        final int n,
        final int n2,
        final int n3,
        final int n4,
        final int n5
    ) {
        return false;
    }

    /**
     * Each branch decodes one shape of Bundle, so the caller must use the instance whose id
     * matches the bundle; most absent keys fall back to defaults rather than failing, and only the
     * checked or dereferenced values below make a bad bundle throw.
     */
    @Override
    public final Bundled fromBundle(final Bundle bundle) {
        return switch (switchId) {
            case 7 -> {
                // Missing space, range and transfer values read as -1 and missing HDR info reads
                // as null, so a partial bundle still yields a ColorDetails.
                yield new ColorDetails(bundle.getInt(ColorDetails.KEY_COLOR_SPACE, -1), bundle.getInt(ColorDetails.KEY_COLOR_RANGE, -1), bundle.getInt(ColorDetails.KEY_COLOR_TRANSFER, -1), bundle.getByteArray(ColorDetails.KEY_HDR_INFO));
            }
            case 21 -> {
                // Starts from a fresh builder and fills each field from the bundle, using the
                // matching field of MediaFormat.DEFAULT whenever a key is absent.
                final MediaFormatBuilder formatBuilder = new MediaFormatBuilder();
                if (bundle != null) {
                    final ClassLoader classLoader = Logger2.class.getClassLoader();
                    final int sdkInt = BuildInfo.SDK_INT;
                    // Setting the class loader before any getParcelable call lets the Metadata and
                    // DrmInitData parcelables below be unparcelled with this library's classes.
                    bundle.setClassLoader(classLoader);
                }
                final String storedId = bundle.getString(MediaFormat.KEY_ID);
                final MediaFormat defaults = MediaFormat.DEFAULT;
                final String defaultId = defaults.id;
                String id;
                // A missing id keeps the default format's id, and the same null-means-default
                // pattern repeats for label, language, codecs, metadata and both MIME types.
                if (storedId == null) {
                    id = defaultId;
                }
                else {
                    id = storedId;
                }
                formatBuilder.id = id;
                final String storedLabel = bundle.getString(MediaFormat.KEY_LABEL);
                final String defaultLabel = defaults.label;
                String label;
                if (storedLabel == null) {
                    label = defaultLabel;
                }
                else {
                    label = storedLabel;
                }
                formatBuilder.label = label;
                final String storedLanguage = bundle.getString(MediaFormat.KEY_LANGUAGE);
                final String defaultLanguage = defaults.language;
                String language;
                if (storedLanguage == null) {
                    language = defaultLanguage;
                }
                else {
                    language = storedLanguage;
                }
                formatBuilder.language = language;
                // Primitive fields get their default through the getter's fallback argument
                // instead of a null test.
                formatBuilder.selectionFlags = bundle.getInt(MediaFormat.KEY_SELECTION_FLAGS, defaults.selectionFlags);
                formatBuilder.roleFlags = bundle.getInt(MediaFormat.KEY_ROLE_FLAGS, defaults.roleFlags);
                formatBuilder.averageBitrate = bundle.getInt(MediaFormat.KEY_AVERAGE_BITRATE, defaults.averageBitrate);
                formatBuilder.peakBitrate = bundle.getInt(MediaFormat.KEY_PEAK_BITRATE, defaults.peakBitrate);
                final String storedCodecs = bundle.getString(MediaFormat.KEY_CODECS);
                final String defaultCodecs = defaults.codecs;
                String codecs;
                if (storedCodecs == null) {
                    codecs = defaultCodecs;
                }
                else {
                    codecs = storedCodecs;
                }
                formatBuilder.codecs = codecs;
                final Metadata parcelable = bundle.getParcelable(MediaFormat.KEY_METADATA);
                final Metadata defaultMetadata = defaults.metadata;
                Metadata metadata;
                if (parcelable == null) {
                    metadata = defaultMetadata;
                }
                else {
                    metadata = parcelable;
                }
                formatBuilder.metadata = metadata;
                final String storedContainerMimeType = bundle.getString(MediaFormat.KEY_CONTAINER_MIME_TYPE);
                final String defaultContainerMimeType = defaults.containerMimeType;
                String containerMimeType;
                if (storedContainerMimeType == null) {
                    containerMimeType = defaultContainerMimeType;
                }
                else {
                    containerMimeType = storedContainerMimeType;
                }
                formatBuilder.containerMimeType = containerMimeType;
                final String storedSampleMimeType = bundle.getString(MediaFormat.KEY_SAMPLE_MIME_TYPE);
                final String defaultSampleMimeType = defaults.sampleMimeType;
                String sampleMimeType;
                if (storedSampleMimeType == null) {
                    sampleMimeType = defaultSampleMimeType;
                }
                else {
                    sampleMimeType = storedSampleMimeType;
                }
                formatBuilder.sampleMimeType = sampleMimeType;
                formatBuilder.maxInputSize = bundle.getInt(MediaFormat.KEY_MAX_INPUT_SIZE, defaults.maxInputSize);
                // Initialization data sits under numbered keys whose suffix is the index in base
                // 36: indexes 0, 9, 10 and 35 give the suffixes 0, 9, a and z, and index 36 gives
                // 10.
                final ArrayList<byte[]> list = new ArrayList<byte[]>();
                int index = 0;
                // Reading stops at the first missing index, so entries after a gap are never read;
                // a bundle with no entries yields an empty list, not null.
                while (true) {
                    final byte[] byteArray = bundle.getByteArray(MediaFormat.KEY_INITIALIZATION_DATA + "_" + Integer.toString(index, 36));
                    if (byteArray == null) {
                        break;
                    }
                    list.add(byteArray);
                    ++index;
                }
                formatBuilder.initializationData = list;
                // DRM data and projection data take no default from DEFAULT and stay null when
                // absent.
                formatBuilder.drmInitData = (DrmInitData)bundle.getParcelable(MediaFormat.KEY_DRM_INIT_DATA);
                formatBuilder.subsampleOffsetUs = bundle.getLong(MediaFormat.KEY_SUBSAMPLE_OFFSET, defaults.subsampleOffsetUs);
                formatBuilder.width = bundle.getInt(MediaFormat.KEY_WIDTH, defaults.width);
                formatBuilder.height = bundle.getInt(MediaFormat.KEY_HEIGHT, defaults.height);
                formatBuilder.frameRate = bundle.getFloat(MediaFormat.KEY_FRAME_RATE, defaults.frameRate);
                formatBuilder.rotationDegrees = bundle.getInt(MediaFormat.KEY_ROTATION, defaults.rotationDegrees);
                formatBuilder.pixelWidthHeightRatio = bundle.getFloat(MediaFormat.KEY_PIXEL_RATIO, defaults.pixelWidthHeightRatio);
                formatBuilder.projectionData = bundle.getByteArray(MediaFormat.KEY_PROJECTION_DATA);
                formatBuilder.stereoMode = bundle.getInt(MediaFormat.KEY_STEREO_MODE, defaults.stereoMode);
                final Bundle bundle2 = bundle.getBundle(MediaFormat.KEY_COLOR_INFO);
                // Color info is decoded only when its nested bundle exists; otherwise the builder
                // keeps the value it started with.
                if (bundle2 != null) {
                    formatBuilder.colorInfo = (ColorDetails)ColorDetails.CREATOR.fromBundle(bundle2);
                }
                formatBuilder.channelCount = bundle.getInt(MediaFormat.KEY_CHANNEL_COUNT, defaults.channelCount);
                formatBuilder.sampleRate = bundle.getInt(MediaFormat.KEY_SAMPLE_RATE, defaults.sampleRate);
                formatBuilder.pcmEncoding = bundle.getInt(MediaFormat.KEY_PCM_ENCODING, defaults.pcmEncoding);
                formatBuilder.encoderDelay = bundle.getInt(MediaFormat.KEY_ENCODER_DELAY, defaults.encoderDelay);
                formatBuilder.encoderPadding = bundle.getInt(MediaFormat.KEY_ENCODER_PADDING, defaults.encoderPadding);
                formatBuilder.accessibilityChannel = bundle.getInt(MediaFormat.KEY_ACCESSIBILITY_CHANNEL, defaults.accessibilityChannel);
                formatBuilder.tileCountHorizontal = bundle.getInt(MediaFormat.KEY_TILE_COUNT_HORIZONTAL, defaults.tileCountHorizontal);
                formatBuilder.tileCountVertical = bundle.getInt(MediaFormat.KEY_TILE_COUNT_VERTICAL, defaults.tileCountVertical);
                formatBuilder.cryptoType = bundle.getInt(MediaFormat.KEY_CRYPTO_TYPE, defaults.cryptoType);
                // The format is built only after every field is set, so the constructor sees the
                // complete decoded state.
                yield new MediaFormat(formatBuilder);
            }
            case 22 -> {
                // Only rating type 0 passes the check; any other stored type, or a missing one
                // read as -1, fails it.
                Logger2.checkArgument(bundle.getInt(RatingBase.KEY_RATING_TYPE, -1) == 0);
                // An unrated bundle gives the no-argument LikeRating whatever the liked flag
                // holds; a rated one passes the liked flag, false when absent.
                if (bundle.getBoolean(LikeRating.KEY_RATED, false)) {
                    yield new LikeRating(bundle.getBoolean(LikeRating.KEY_LIKED, false));
                }
                yield new LikeRating();
            }
            case 23 -> {
                // An absent id reads as the empty string, so the entry always gets a non-null id.
                final String mediaId = bundle.getString(MediaEntry.KEY_ID, "");
                mediaId.getClass();
                final Bundle bundle3 = bundle.getBundle(MediaEntry.KEY_LIVE);
                LiveSettings liveSettings;
                // Each nested section is decoded by its own CREATOR only when its bundle exists;
                // absent sections take the shared UNSET or EMPTY constants, except playback, which
                // stays null.
                if (bundle3 == null) {
                    liveSettings = LiveSettings.UNSET;
                }
                else {
                    liveSettings = (LiveSettings)LiveSettings.CREATOR.fromBundle(bundle3);
                }
                final Bundle bundle4 = bundle.getBundle(MediaEntry.KEY_DETAILS);
                MediaDetails details;
                if (bundle4 == null) {
                    details = MediaDetails.EMPTY;
                }
                else {
                    details = (MediaDetails)MediaDetails.CREATOR.fromBundle(bundle4);
                }
                final Bundle bundle5 = bundle.getBundle(MediaEntry.KEY_CLIPPING);
                ClipSettings clipSettings;
                if (bundle5 == null) {
                    clipSettings = ClipSettings.UNSET;
                }
                else {
                    clipSettings = (ClipSettings)ClipSpec.CREATOR.fromBundle(bundle5);
                }
                final Bundle bundle6 = bundle.getBundle(MediaEntry.KEY_REQUEST);
                RequestDetails requestDetails;
                if (bundle6 == null) {
                    requestDetails = RequestDetails.EMPTY;
                }
                else {
                    requestDetails = (RequestDetails)RequestDetails.CREATOR.fromBundle(bundle6);
                }
                final Bundle bundle7 = bundle.getBundle(MediaEntry.KEY_PLAYBACK);
                PlaybackSettings playbackSettings;
                if (bundle7 == null) {
                    playbackSettings = null;
                }
                else {
                    playbackSettings = (PlaybackSettings)PlaybackSettings.CREATOR.fromBundle(bundle7);
                }
                // The constructor takes id, clipping, playback, live, details and request, an
                // order different from the reads above.
                yield new MediaEntry(mediaId, clipSettings, playbackSettings, liveSettings, details, requestDetails);
            }
            case 24 -> {
                final Uri uri = (Uri)bundle.getParcelable(AdSettings.KEY_AD_TAG_URI);
                // The ad tag URI is required: getClass throws NullPointerException when the key is
                // missing.
                uri.getClass();
                final SlotHolder slotHolder = new SlotHolder(13);
                slotHolder.slot = uri;
                yield new AdSettings(slotHolder);
            }
            case 25 -> {
                final ClipSpecBuilder clipBuilder = new ClipSpecBuilder();
                // Every absent field takes its value from ClipSpec.UNSET.
                final ClipSpec unset = ClipSpec.UNSET;
                final long defaultStart = unset.startPositionMs;
                final long startPosition = bundle.getLong(ClipSpec.KEY_START_POSITION, defaultStart);
                // A negative start position fails the argument check.
                Logger2.checkArgument(startPosition >= 0L);
                clipBuilder.startPositionMs = startPosition;
                final long defaultEnd = unset.endPositionMs;
                final long endPosition = bundle.getLong(ClipSpec.KEY_END_POSITION, defaultEnd);
                // Long.MIN_VALUE marks an unset end and passes, and any other negative end fails,
                // so an end of -5 is rejected while 0 or 10000 is accepted.
                final boolean endUnset = endPosition == Long.MIN_VALUE;
                boolean validEnd;
                if (!endUnset && endPosition < 0L) {
                    validEnd = false;
                }
                else {
                    validEnd = true;
                }
                Logger2.checkArgument(validEnd);
                clipBuilder.endPositionMs = endPosition;
                final boolean relativeToLiveWindow = unset.relativeToLiveWindow;
                // The three flags follow the same fallback to UNSET's values.
                clipBuilder.relativeToLiveWindow = bundle.getBoolean(ClipSpec.KEY_RELATIVE_TO_LIVE_WINDOW, relativeToLiveWindow);
                final boolean relativeToDefaultPosition = unset.relativeToDefaultPosition;
                clipBuilder.relativeToDefaultPosition = bundle.getBoolean(ClipSpec.KEY_RELATIVE_TO_DEFAULT_POSITION, relativeToDefaultPosition);
                final boolean startsAtKeyFrame = unset.startsAtKeyFrame;
                clipBuilder.startsAtKeyFrame = bundle.getBoolean(ClipSpec.KEY_STARTS_AT_KEY_FRAME, startsAtKeyFrame);
                yield new ClipSettings(clipBuilder);
            }
            case 26 -> {
                final String scheme = bundle.getString(DrmSettings.KEY_SCHEME);
                // The scheme is required and must parse as a UUID: a missing key throws
                // NullPointerException, and a malformed string makes UUID.fromString throw
                // IllegalArgumentException.
                scheme.getClass();
                final UUID uuid = UUID.fromString(scheme);
                final Uri licenseUri = (Uri)bundle.getParcelable(DrmSettings.KEY_LICENSE_URI);
                final Bundle empty = Bundle.EMPTY;
                Bundle headersBundle = bundle.getBundle(DrmSettings.KEY_LICENSE_HEADERS);
                // A missing headers bundle is replaced by Bundle.EMPTY, so the identity test below
                // can pick the shared empty map without building one.
                if (headersBundle == null) {
                    headersBundle = empty;
                }
                final FrozenMap emptyHeaders = FrozenMap.EMPTY;
                FrozenMap headers;
                if (headersBundle == empty) {
                    headers = emptyHeaders;
                }
                else {
                    final HashMap<String, String> hashMap = new HashMap<String, String>();
                    if (headersBundle != empty) {
                        // Only non-null string values are kept, so headers {a="1", b=null} become
                        // {a="1"}.
                        for (final String s : headersBundle.keySet()) {
                            final String value = headersBundle.getString(s);
                            if (value == null) {
                                continue;
                            }
                            hashMap.put(s, value);
                        }
                    }
                    headers = FrozenMap.copyOf(hashMap);
                }
                // The three flags default to false when absent.
                final boolean multiSession = bundle.getBoolean(DrmSettings.KEY_MULTI_SESSION, false);
                final boolean playClearWithoutKeys = bundle.getBoolean(DrmSettings.KEY_PLAY_CLEAR_WITHOUT_KEYS, false);
                final boolean forceDefaultLicenseUri = bundle.getBoolean(DrmSettings.KEY_FORCE_DEFAULT_LICENSE_URI, false);
                final ArrayList<Object> list2 = new ArrayList<Object>();
                final ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(DrmSettings.KEY_FORCED_TRACK_TYPES);
                // Missing forced track types leave the list empty.
                if (integerArrayList != null) {
                    list2.addAll(integerArrayList);
                }
                final FrozenList trackTypes = FrozenList.copyOf(list2);
                final byte[] keySetId = bundle.getByteArray(DrmSettings.KEY_KEY_SET_ID);
                final DrmSettingsBuilder drmBuilder = new DrmSettingsBuilder();
                drmBuilder.scheme = uuid;
                drmBuilder.licenseHeaders = emptyHeaders;
                drmBuilder.forcedTrackTypes = ArrayFrozenList.EMPTY;
                drmBuilder.licenseUri = licenseUri;
                // These assignments replace the builder defaults set just above with the decoded
                // values, each collection passed through copyOf again.
                drmBuilder.licenseHeaders = FrozenMap.copyOf(headers);
                drmBuilder.multiSession = multiSession;
                drmBuilder.forceDefaultLicenseUri = forceDefaultLicenseUri;
                drmBuilder.playClearWithoutKeys = playClearWithoutKeys;
                drmBuilder.forcedTrackTypes = FrozenList.copyOf(trackTypes);
                byte[] copy;
                // The key set id is copied with Arrays.copyOf so the settings never share the
                // array held by the bundle, and a missing id stays null.
                if (keySetId != null) {
                    copy = Arrays.copyOf(keySetId, keySetId.length);
                }
                else {
                    copy = null;
                }
                drmBuilder.keySetId = copy;
                yield new DrmSettings(drmBuilder);
            }
            case 27 -> {
                // Missing offsets read as -9223372036854775807, which is Long.MIN_VALUE + 1.
                // Missing speeds read as -Float.MAX_VALUE.
                yield new LiveSettings(bundle.getLong(LiveSettings.KEY_TARGET_OFFSET, -9223372036854775807L), bundle.getLong(LiveSettings.KEY_MIN_OFFSET, -9223372036854775807L), bundle.getLong(LiveSettings.KEY_MAX_OFFSET, -9223372036854775807L), bundle.getFloat(LiveSettings.KEY_MIN_SPEED, -Float.MAX_VALUE), bundle.getFloat(LiveSettings.KEY_MAX_SPEED, -Float.MAX_VALUE));
            }
            case 28 -> {
                // Missing DRM or ad sections leave those settings null rather than an empty value.
                final Bundle bundle9 = bundle.getBundle(PlaybackSettings.KEY_DRM);
                DrmSettings drmSettings;
                if (bundle9 == null) {
                    drmSettings = null;
                }
                else {
                    drmSettings = (DrmSettings)DrmSettings.CREATOR.fromBundle(bundle9);
                }
                final Bundle bundle10 = bundle.getBundle(PlaybackSettings.KEY_ADS);
                AdSettings adSettings;
                if (bundle10 == null) {
                    adSettings = null;
                }
                else {
                    adSettings = (AdSettings)AdSettings.CREATOR.fromBundle(bundle10);
                }
                final List parcelableArrayList = bundle.getParcelableArrayList(PlaybackSettings.KEY_STREAM_KEYS);
                ArrayFrozenList streamKeys;
                if (parcelableArrayList == null) {
                    final FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
                    streamKeys = ArrayFrozenList.EMPTY;
                }
                else {
                    final FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
                    // Builds the stream key list by hand in an array that starts with capacity 4
                    // and grows when full.
                    CountChecks.checkNonnegative(4, "initialCapacity");
                    Object[] elements = new Object[4];
                    int index = 0;
                    int count = 0;
                    while (index < parcelableArrayList.size()) {
                        // Each element must be a Bundle, a null element throws
                        // NullPointerException at getClass, and the three StreamKey ints default
                        // to 0 when absent.
                        final Bundle keyBundle = (Bundle)parcelableArrayList.get(index);
                        keyBundle.getClass();
                        final StreamKey key = new StreamKey(keyBundle.getInt(StreamKey.f, 0), keyBundle.getInt(StreamKey.g, 0), keyBundle.getInt(StreamKey.h, 0));
                        final int required = count + 1;
                        // With five stream keys, the fifth insertion needs capacity 5, which
                        // exceeds 4, so the array is copied into the size returned by
                        // BuilderSupport.expandedCapacity.
                        if (elements.length < required) {
                            elements = Arrays.copyOf(elements, BuilderSupport.expandedCapacity(elements.length, required));
                        }
                        else if (false) {
                            elements = (Object[])elements.clone();
                        }
                        elements[count] = key;
                        ++index;
                        ++count;
                    }
                    // Only the first count slots form the list, so spare capacity never shows up
                    // as elements.
                    streamKeys = FrozenList.fromArray(count, elements);
                }
                final ArrayList parcelableArrayList2 = bundle.getParcelableArrayList(PlaybackSettings.KEY_SUBTITLES);
                ArrayFrozenList subtitles;
                if (parcelableArrayList2 == null) {
                    final FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
                    subtitles = ArrayFrozenList.EMPTY;
                }
                else {
                    // Subtitles are decoded one by one by SubtitleSettings.CREATOR through
                    // Logger2.fromBundleList.
                    subtitles = Logger2.fromBundleList(SubtitleSettings.CREATOR, parcelableArrayList2);
                }
                // The URI is mandatory, and Objects.requireNonNull throws NullPointerException
                // when it is absent; the MIME type and cache key may be null.
                yield new PlaybackSettings(Objects.requireNonNull((Uri)bundle.getParcelable(PlaybackSettings.KEY_URI)), bundle.getString(PlaybackSettings.KEY_MIME_TYPE), drmSettings, adSettings, streamKeys, bundle.getString(PlaybackSettings.KEY_CACHE_KEY), subtitles);
            }
            default -> {
                // Request details keep only the media URI and the search query, and either may be
                // null.
                final ValueBag valueBag = new ValueBag(12);
                valueBag.first = (Uri)bundle.getParcelable(RequestDetails.KEY_MEDIA_URI);
                valueBag.second = bundle.getString(RequestDetails.KEY_SEARCH_QUERY);
                bundle.getBundle(RequestDetails.KEY_EXTRAS);
                yield new RequestDetails(valueBag);
            }
        };
    }

    /**
     * Id 19 reports a release timeout to the listener as a PlaybackFailure, and every other id
     * signals the first rendered frame; the argument must be a PlayerListener or the cast throws
     * ClassCastException.
     */
    @Override
    public final void invoke(final Object o) {
        switch (switchId) {
            case 19 -> {
                final PlayerTimeoutException timeout = new PlayerTimeoutException("Player release timed out.");
                ((PlayerListener)o).onPlayerError(new PlaybackFailure(2, timeout, 1003));
            }
            default -> {
                ((PlayerListener)o).onRenderedFirstFrame();
            }
        }
    }

    /**
     * Each branch expects a different argument type and casts to it, so a mismatched argument
     * throws ClassCastException.
     */
    @Override
    public final Object apply(final Object o) {
        return switch (switchId) {
            case 0 -> {
                yield (byte[])o;
            }
            case 1 -> {
                // Joining contexts to events returns only contexts with at least one event, and
                // DISTINCT drops the repeats the join produces when a context has several events.
                final Cursor cursor = ((SQLiteDatabase)o).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                final ArrayList<Object> list = new ArrayList<Object>();
                try {
                    while (cursor.moveToNext()) {
                        final android.support.v4.media.session.s_2 builder = RouteContext.builder();
                        // Column 1 is backend_name, passed to E; column 2 is the stored priority
                        // number, mapped through PriorityMapper.fromValue.
                        builder.E(cursor.getString(1));
                        builder.d = PriorityMapper.fromValue(cursor.getInt(2));
                        final String string = cursor.getString(3);
                        byte[] decode;
                        // Null extras stay null, and other values are decoded from Base64 with
                        // flag 0, the default mode.
                        if (string == null) {
                            decode = null;
                        }
                        else {
                            decode = Base64.decode(string, 0);
                        }
                        builder.c = decode;
                        list.add(builder.r());
                    }
                }
                finally {
                    // Closing in finally releases the cursor even when decoding or mapping a row
                    // throws.
                    cursor.close();
                }
                yield list;
            }
            case 2 -> {
                final Cursor cursor = (Cursor)o;
                // True when the query returned at least one row; the cursor is left open for the
                // caller.
                yield cursor.getCount() > 0;
            }
            default -> {
                // Any other id wraps the source handle in a new SourceWrapper.
                yield new SourceWrapper((SourceHandle)o);
            }
        };
    }

    /**
     * Ignores cancellation and releases nothing.
     */
    @Override
    public final void onCancel() {
    }
}

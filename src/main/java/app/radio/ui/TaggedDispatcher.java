/*
 * Routes many unrelated callback interfaces through one object. The constructor stores an integer
 * kind and a target. Methods that serve several behaviours switch on kind to choose how to cast
 * target and what to do, while the others always cast target to one fixed type. A dispatcher built
 * with a target of the wrong type therefore fails with ClassCastException only when a method runs.
 * The behaviours include campaign trigger refresh and test-device detection, SQLite event cleanup
 * and metrics snapshots, IME content commits, palette tinting, player menu navigation and codec
 * matching.
 */
package app.radio.ui;

import android.content.ClipData;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.o2_2;
import androidx.core.content.ContextCompat;

import apps.brsradio.co.R;

import app.callbacks.ResponseHandler;

import campaigns.Campaign;

import clicks.ItemClickListener;

import codecs.CodecInfo;
import codecs.CodecScorer;
import codecs.CodecUtils;

import com.adcolony.sdk.o3_2;
import com.applovin.impl.tl;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;
import com.yandex.mobile.ads.impl.oj_2;
import com.yandex.mobile.ads.impl.sg1;


import components.ComponentCreator;

import config.AppConfig;

import content.ContentBuilder;
import content.ContentPayload;
import content.LegacyContentBuilder;
import content.ViewContent;

import contexts.DeliveryContext;

import deferred.ValueHolder;
import deferred.ValueHolderHandler;

import functions.CancelListener;

import flows.FlowCallback;

import functions.Mapper;
import functions.TestPredicate;
import functions.ValueConsumer;

import holders.Accumulator;

import id.DeviceFlags;
import id.EventStore;
import id.ImpressionStore;
import id.SessionHolder;

import ime.InputContent;

import input.CommitContentListener;

import io.DisplayEvent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import lambdas.TaggedCallback;

import listeners.ActivityPaletteListener;
import app.listeners.PaletteCallback;

import media.TrackFormat;

import errors.ErrorDialogs;

import models.StationItem;

import lantevik.landalia.activity.DialogActivity;
import lantevik.landalia.activity.DriveModeActivity;
import lantevik.landalia.activity.ForgotPasswordActivity;
import lantevik.landalia.activity.MainActivity;
import lantevik.landalia.activity.NSoftsPlayerActivity;
import lantevik.landalia.activity.RadioByActivity;
import lantevik.landalia.activity.WebActivity;

import palette.ColorPalette;
import palette.ColorSwatch;
import palette.ColorTarget;
import palette.PaletteListener;

import persistence.CursorFunction;
import persistence.SqlEventStore;

import app.providers.BundleCodecFactory;

import responses.CampaignResponse;

import results.ResultItem;
import results.ResultSource;


import seeking.StreamInfo;
import seeking.TimestampConverter;

import storage.StorageHolder;

import streams.StreamCallback;

import support.BuildInfo;

import sync.GuardedTask;

import transport.DropReason;
import transport.MetricsSnapshot;

import triggers.Trigger;

import uploader.MetricsUploader;
import uploader.StartupRescheduler;

import util.ClassNameMatcher;

import values.SharedValue;

/**
 * Shared callback object; {@code kind} selects which behaviour a callback method runs
 * and {@code target} is the object it works on.
 */
public final class TaggedDispatcher implements TimestampConverter, CommitContentListener,
        Mapper, sg1.b_2, oj_2.a_2, OnUserEarnedRewardListener, CancelListener, ValueConsumer, TestPredicate,
        ValueHolderHandler, CodecScorer, ComponentCreator, GuardedTask, CursorFunction,
        FlowCallback, StreamCallback, PaletteListener, o2_2 {

    /**
     * Set once at construction. Every switch here sends kinds it does not list to its default
     * branch.
     */
    public final int kind;

    /**
     * The object the selected behaviour casts and acts on. Its required type depends on both kind
     * and the method being called.
     */
    public final Object target;

    /**
     * Kind 14 matches no explicit case in any switch here, so every switching method runs its
     * default branch with the shared SharedValue instance as target.
     */
    public TaggedDispatcher() {
        this.kind = 14;
        this.target = SharedValue.INSTANCE;
    }

    /**
     * Forwards the three progress values, in the order received, to a static helper that also
     * takes target.
     */
    @Override
    public void a(long totalBytes, long bytesDownloaded, long percentDownloaded) {
        com.monetization.ads.exo.offline.e_2.a((com.monetization.ads.exo.offline.e_2) target, totalBytes, bytesDownloaded, percentDownloaded);
    }

    /**
     * Kind 10 rebuilds the contextual trigger set from a campaign response. Any other kind updates
     * the device's fresh-install and test-device flags from that response.
     */
    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 10 -> {
                SessionHolder sessionHolder = (SessionHolder) target;
                CampaignResponse response = (CampaignResponse) obj;
                // Dereferences target so that a null target throws before any work is done.
                sessionHolder.getClass();
                // Collects distinct, non-empty event names from every trigger of every campaign.
                // Repeated names collapse into one entry in the set.
                HashSet hashSet = new HashSet();
                Iterator it = response.getCampaigns().iterator();
                while (it.hasNext()) {
                    for (Trigger trigger : (Iterable<Trigger>) ((Campaign) it.next()).getTriggers()) {
                        if (!TextUtils.isEmpty(trigger.getEvent().getName())) {
                            hashSet.add(trigger.getEvent().getName());
                        }
                    }
                }
                if (hashSet.size() > 50) {
                    ErrorDialogs.warn("Too many contextual triggers defined - limiting to 50");
                }
                ErrorDialogs.log("Updating contextual triggers for the following analytics events: " + hashSet);
                // Hands over the whole collected set, which may be empty, to the session's trigger
                // target.
                sessionHolder.triggerTarget.setTriggers(hashSet);
            }
            default -> {
                DeviceFlags deviceFlags = (DeviceFlags) target;
                CampaignResponse response = (CampaignResponse) obj;
                // Once the device is marked as a test device, later responses change nothing.
                if (!deviceFlags.testDevice) {
                    if (deviceFlags.freshInstall) {
                        // Counts fetches while fresh-install is set. When the count reaches 5, for
                        // example going from 4 to 5, the flag is cleared both in memory and in the
                        // store, so counting stops.
                        int count = deviceFlags.fetchCount + 1;
                        deviceFlags.fetchCount = count;
                        if (count >= 5) {
                            deviceFlags.freshInstall = false;
                            deviceFlags.store.putBoolean("fresh_install", false);
                        }
                    }
                    // The first test campaign found marks and persists the device as a test
                    // device, then returns without checking the remaining campaigns.
                    Iterator it2 = response.getCampaigns().iterator();
                    while (it2.hasNext()) {
                        if (((Campaign) it2.next()).isTest()) {
                            deviceFlags.testDevice = true;
                            deviceFlags.store.putBoolean("test_device", true);
                            ErrorDialogs.warn("Setting this device as a test device");
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind 4 forwards to a static mapping helper. Kind 9 returns the item unchanged after
     * dereferencing target. Any other kind consumes a cursor of dropped events and returns null.
     */
    @Override
    public Object apply(Object obj) {
        return switch (kind) {
            case 4 -> com.applovin.impl.sdk.ad.b_2.M((com.applovin.impl.sdk.ad.e_2) ((Mapper) target), (tl) obj);
            case 9 -> {
                ResultItem resultItem = (ResultItem) obj;
                ((ResultSource) target).getClass();
                yield resultItem;
            }
            default -> {
                Cursor cursor = (Cursor) obj;
                SqlEventStore eventStore = (SqlEventStore) target;
                eventStore.getClass();
                // For each row, passes column 0 as an int and column 1 as a string to
                // recordDropped with reason MESSAGE_TOO_OLD, until the cursor is exhausted.
                while (cursor.moveToNext()) {
                    eventStore.recordDropped(cursor.getInt(0), DropReason.MESSAGE_TOO_OLD, cursor.getString(1));
                }
                yield null;
            }
        };
    }

    @Override
    public void setSupplied(ValueHolder holder) {
        // Replaces the store's instance field with whatever the holder yields at this moment.
        ImpressionStore impressionStore = (ImpressionStore) target;
        impressionStore.getClass();
        impressionStore.instance = holder.get();
    }

    /**
     * Converts microseconds to a sample index as sampleRate times timeUs divided by 1000000, then
     * passes 0 and totalSamples minus 1 as bounds to constrain. For example, 44100 Hz at 1500000
     * us gives a raw index of 66150.
     */
    @Override
    public long clampSeekTime(long timeUs) {
        StreamInfo streamInfo = (StreamInfo) target;
        return BuildInfo.constrain((streamInfo.sampleRate * timeUs) / 1000000, 0L, streamInfo.totalSamples - 1);
    }

    /**
     * Builds a content payload from the IME content held in holder and offers it to target, which
     * must be a View. Returns true only when receiveContent returns null.
     */
    public boolean commitInputContent(StorageHolder holder, int flags, Bundle opts) {
        // On API 25+ with the read-permission flag set, the IME content needs a read permission.
        // If that request fails, nothing is delivered and false is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
                && (flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                ((InputContent) holder.value).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((InputContent) holder.value).unwrap();
            // Copies opts instead of editing the caller's bundle, and creates a new bundle when
            // opts is null, before adding the wrapped content info.
            opts = opts == null ? new Bundle() : new Bundle(opts);
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }

        InputContent contentInfo = (InputContent) holder.value;
        // The clip holds a single item carrying the content URI, along with the content's
        // description.
        ClipData data = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        ContentBuilder builder;
        // API 31+ uses ItemClickListener as the builder, and older versions use
        // LegacyContentBuilder. Both paths set the input method as the source.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder = new ItemClickListener(data, ContentInfo.SOURCE_INPUT_METHOD);
        } else {
            LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = data;
            legacyBuilder.source = ContentInfo.SOURCE_INPUT_METHOD;
        }
        // Link URI and extras are set after the version branch so that both builders receive them.
        // On the path without the read-permission flag, opts may still be null here.
        builder.setLinkUri(contentInfo.getLinkUri());
        builder.setExtras(opts);
        ContentPayload build = builder.build();
        return ViewContent.receiveContent((View) target, build) == null;
    }

    /**
     * Every kind reads the TINT swatch and does nothing when the palette or the swatch is missing.
     * Kind 25 tints two activity views. Kind 28 tints the player's title and artist and turns
     * their text white. Other kinds tint target as a RelativeLayout.
     */
    @Override
    public void applyThemeColor(ColorPalette palette) {
        switch (kind) {
            case 25 -> {
                AppCompatActivity appCompatActivity = ((ActivityPaletteListener) target).activity;
                if (palette != null) {
                    ColorSwatch swatch = palette.swatches.getOrDefault(ColorTarget.TINT, null);
                    if (swatch != null) {
                        // Any exception, such as a null view from findViewById, is printed and
                        // swallowed, so a tint failure does not escape the callback.
                        try {
                            int color = swatch.color;
                            View view1 = appCompatActivity.findViewById(R.id.view_1);
                            View view2 = appCompatActivity.findViewById(R.id.view_2);
                            view1.setBackgroundTintList(ColorStateList.valueOf(color));
                            view2.setBackgroundTintList(ColorStateList.valueOf(color));
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                }
            }
            case 28 -> {
                NSoftsPlayerActivity nSoftsPlayerActivity = (NSoftsPlayerActivity) ((PaletteCallback) target).view;
                if (palette != null) {
                    ColorSwatch swatch = palette.swatches.getOrDefault(ColorTarget.TINT, null);
                    if (swatch != null) {
                        // Both tint and text colour are applied inside one try block, so a failure
                        // on the first view skips the rest.
                        try {
                            int color = swatch.color;
                            nSoftsPlayerActivity.musicTitle.setBackgroundTintList(ColorStateList.valueOf(color));
                            nSoftsPlayerActivity.musicArtist.setBackgroundTintList(ColorStateList.valueOf(color));
                            nSoftsPlayerActivity.musicTitle.setTextColor(ContextCompat.getColor(nSoftsPlayerActivity, com.wortise.ads.R.color.white));
                            nSoftsPlayerActivity.musicArtist.setTextColor(ContextCompat.getColor(nSoftsPlayerActivity, com.wortise.ads.R.color.white));
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                }
            }
            default -> {
                if (palette != null) {
                    ColorSwatch swatch = palette.swatches.getOrDefault(ColorTarget.TINT, null);
                    if (swatch != null) {
                        ColorStateList tint = ColorStateList.valueOf(swatch.color);
                        ((RelativeLayout) this.target).setBackgroundTintList(tint);
                    }
                }
            }
        }
    }

    /**
     * Kinds 18, 19 and 20 each do their database work in one transaction. It is marked successful
     * only after the work completes, so an exception leaves endTransaction in finally to roll it
     * back. The default kind reschedules delivery contexts without a transaction.
     */
    @Override
    public Object execute() {
        return switch (kind) {
            case 18 -> {
                SqlEventStore eventStore = (SqlEventStore) target;
                eventStore.getClass();
                // The accumulator and map go to a kind-7 TaggedCallback that reads the
                // dropped-event rows. Its result, cast to MetricsSnapshot, is returned.
                Accumulator accumulator = new Accumulator(3);
                HashMap hashMap = new HashMap();
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                try {
                    MetricsSnapshot snapshot = (MetricsSnapshot) SqlEventStore.readCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new TaggedCallback(7, eventStore, hashMap, accumulator));
                    database.setTransactionSuccessful();
                    yield snapshot;
                } finally {
                    database.endTransaction();
                }

            }
            case 19 -> {
                SqlEventStore eventStore = (SqlEventStore) target;
                // The cutoff is the current time minus cleanUpAge. For example, a time of 10000
                // and an age of 3000 target timestamps below 7000.
                long cutoff = eventStore.clock.getTime() - eventStore.config.cleanUpAge;
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                try {
                    String[] strArr = {String.valueOf(cutoff)};
                    // Old events are counted per transport before the delete that uses the same
                    // argument, because counting afterwards would find no rows. The delete's row
                    // count is what gets returned.
                    SqlEventStore.readCursor(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr), new TaggedDispatcher(eventStore, 22));
                    int delete = database.delete("events", "timestamp_ms < ?", strArr);
                    database.setTransactionSuccessful();
                    yield delete;
                } finally {
                    database.endTransaction();
                }

            }
            case 20 -> {
                SqlEventStore eventStore = (SqlEventStore) ((MetricsUploader) target).metricsStore;
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                try {
                    // Clearing the dropped-event counts and stamping the upload time happen in the
                    // same transaction, so the two change together or not at all.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                    yield null;
                } finally {
                    database.endTransaction();
                }

            }
            default -> {
                StartupRescheduler rescheduler = (StartupRescheduler) target;
                // Each stored delivery context is passed to the work scheduler with 1 and false,
                // and null is returned when all have been scheduled.
                for (DeliveryContext context : (Iterable<DeliveryContext>) ((SqlEventStore) rescheduler.eventStore).queryContexts(new BundleCodecFactory(1))) {
                    rescheduler.workScheduler.schedule(context, 1, false);
                }
                yield null;
            }
        };
    }

    @Override
    public Object onInAppMessage(o3_2 container) {
        // Delegates to a static helper that takes target along with the message container.
        return FirebaseInAppMessagingDisplayRegistrar.a((FirebaseInAppMessagingDisplayRegistrar) target, container);
    }

    @Override
    public void onDisplayEvent(DisplayEvent event) {
        ((EventStore) ((StorageHolder) target).value).getClass();
    }

    /**
     * Kind 23 returns to the main activity and closes the dialog. Any other kind clears the
     * forgot-password input field through the response handler's target.
     */
    @Override
    public void onCancel() {
        switch (kind) {
            case 23 -> {
                DialogActivity dialogActivity = (DialogActivity) target;
                dialogActivity.getClass();
                Intent mainIntent = new Intent(dialogActivity, MainActivity.class);
                // Returns to an existing MainActivity and drops the activities above it before
                // this dialog finishes.
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                dialogActivity.startActivity(mainIntent);
                dialogActivity.finish();
            }
            default ->
                    ((ForgotPasswordActivity) ((ResponseHandler) target).target).inputField.setText("");
        }
    }

    /**
     * Handles three popup items, each of which needs a non-empty playlist. If one of them is
     * chosen while the playlist is empty, control falls through to the no-radio toast. Any other
     * item returns silently.
     */
    @Override
    public void onMenuItemClick(MenuItem menuItem) {
        NSoftsPlayerActivity nSoftsPlayerActivity = (NSoftsPlayerActivity) target;
        nSoftsPlayerActivity.getClass();
        if (menuItem.getItemId() == R.id.popup_description) {
            if (!AppConfig.playList.isEmpty()) {
                // The station is picked by the pager's current page, so that page index must be
                // valid in AppConfig.playList.
                String stationId = ((StationItem) AppConfig.playList.get(nSoftsPlayerActivity.viewPager.getCurrentItem())).id;
                String stationTitle = ((StationItem) AppConfig.playList.get(nSoftsPlayerActivity.viewPager.getCurrentItem())).title;
                Intent webIntent = new Intent(nSoftsPlayerActivity, WebActivity.class);
                // The current station's id is appended to the description page address as its
                // radio_id parameter, and its title becomes the page title.
                webIntent.putExtra("web_url", "https://station.example/radio_description.php?radio_id=" + stationId);
                webIntent.putExtra("page_title", stationTitle);
                ContextCompat.startActivity(nSoftsPlayerActivity, webIntent, null);
                return;
            }
        } else if (menuItem.getItemId() == R.id.popup_go_to_category) {
            if (!AppConfig.playList.isEmpty()) {
                Intent categoryIntent = new Intent(nSoftsPlayerActivity, RadioByActivity.class);
                categoryIntent.putExtra("type", nSoftsPlayerActivity.getString(R.string.categories));
                // Category id and name come from the station at the pager's current page, so that
                // page must be a valid playlist index.
                categoryIntent.putExtra("id", ((StationItem) AppConfig.playList.get(nSoftsPlayerActivity.viewPager.getCurrentItem())).categoryId);
                categoryIntent.putExtra("name", ((StationItem) AppConfig.playList.get(nSoftsPlayerActivity.viewPager.getCurrentItem())).categoryName);
                categoryIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                nSoftsPlayerActivity.startActivity(categoryIntent);
                return;
            }
        } else if (menuItem.getItemId() == R.id.popup_drive_mode) {
            if (!AppConfig.playList.isEmpty()) {
                nSoftsPlayerActivity.startActivity(new Intent(nSoftsPlayerActivity, DriveModeActivity.class));
                return;
            }
        } else {
            return;
        }
        // Reached only when one of the three known items was chosen while the playlist was empty.
        ClassNameMatcher.showToast(nSoftsPlayerActivity, R.string.error_no_radio_selected, nSoftsPlayerActivity, Toast.LENGTH_SHORT);
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        com.wortise.ads.rewarded.modules.a_2.a((com.wortise.ads.rewarded.modules.a_2) target, rewardItem);
    }

    /**
     * Returns true for a test campaign when target is ON_FOREGROUND, or when any trigger's kind
     * text or event name equals target. Otherwise returns false.
     */
    @Override
    public boolean test(Object obj) {
        Campaign campaign = (Campaign) obj;
        String string = (String) target;
        if (string.equals("ON_FOREGROUND") && campaign.isTest()) {
            return true;
        }
        Iterator it = campaign.getTriggers().iterator();
        while (it.hasNext()) {
            Trigger trigger = (Trigger) it.next();
            // A trigger matches on either its kind string or its event name, so an event named
            // like a kind also matches.
            if (trigger.getKind().toString().equals(string) || trigger.getEvent().getName().equals(string)) {
                ErrorDialogs.log("The event " + string + " is contained in the list of triggers");
                return true;
            }
        }
        return false;
    }

    /**
     * Stores target and kind exactly as given. Nothing checks that the target's type fits the
     * kind, so a mismatch surfaces only when a method casts.
     */
    public TaggedDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(sg1 task, int i) {
        // Forwards the task and integer, with target, to a static helper.
        com.monetization.ads.exo.offline.c_2.b((com.monetization.ads.exo.offline.c_2) target, task, i);
    }

    /**
     * Scores 1 when the codec's MIME type equals either the format's own MIME type or the one
     * resolved from the format, and the codec also supports the format with false as the second
     * argument. For example, a matching MIME type on a codec that rejects the format scores 0.
     */
    @Override
    public int matchScore(Object obj) {
        CodecInfo codecInfo = (CodecInfo) obj;
        codecInfo.getClass();
        TrackFormat format = (TrackFormat) target;
        String formatMime = format.mimeType;
        String codecMime = codecInfo.mimeType;
        if (!(codecMime.equals(formatMime) || codecMime.equals(CodecUtils.resolveMimeType(format))) || !codecInfo.supportsFormat(format, false)) {
            return 0;
        }

        return 1;
    }
}

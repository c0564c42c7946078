/*
 * Routes many unrelated callbacks through one class: the int kind and the two untyped fields
 * primary and secondary decide which collaborator each method works on. One group handles HTTP: it
 * converts raw responses into a ComponentHolder, runs calls, edits headers and forwards results to
 * API callbacks. A second group forwards reactive completion, error and success signals to a
 * downstream observer. A third keeps small concurrent structures: a head/tail linked queue, a
 * reference-counted map of write locks backed by a pool, a per-class serializer cache and a
 * class-triple map. The rest is UI glue: window-inset padding for a bottom sheet, card content
 * padding, edit-text watchers, sign-in results, starting playback from the home list and opening a
 * reCAPTCHA URL.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.s0;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.b2_2;

import apps.brsradio.co.R;

import sections.HomeAdapter;

import api.ApiRequest;
import api.ApiResultCallback;
import api.ApiUtils;
import api.EmptyBody;
import api.ServiceHolder;

import apicall.ApiCall;
import apicall.ApiCallback;
import apicall.ExceptionCatchingBody;

import app.main.ComponentHolder;
import app.providers.BundleCodecFactory;
import app.support.ListUtils;
import app.support.RenderSession;
import app.support.TaggedTask;

import bitmappool.BitmapRecycler;

import callbacks.PositionCallback;

import collection.CompactMap;

import com.bytedance.sdk.openadsdk.d.p.k_2;
import com.google.android.gms.internal.firebase_auth_api.zzacl;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.b0_2;
import com.google.android.material.internal.z_2;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.RecaptchaActivity;

import completableops.ErrorCompletingSource;

import config.AppConfig;

import converters.ResponseConverter;

import customtabs.TabIntent;
import customtabs.TabIntentBuilder;

import dialogs.DialogHelper;

import diskcache.WriteLock;

import disposables.DisposableHandle;

import edittext.EditTextWatcher;
import edittext.WatcherEditableFactory;

import errors.CombinedException;

import eventlog.EventManager;
import eventlog.EventTask;

import functions.TestPredicate;
import functions.ValueConsumer;

import graphicsinsets.EdgeInsets;

import headers.HeaderList;

import util.ClassNameMatcher;

import http.HttpCall;
import http.HttpCallback;
import http.HttpResponse;
import http.HttpResponseBody;
import http.HttpResponseBuilder;

import httpimpl.RealHttpCall;

import imagedecode.DecodeListener;
import imagedecode.MarkableInputStream;

import imageutil.ClassTripleKey;
import imageutil.ExceptionCapturingStream;

import iobuffer.IoBuffer;

import items.HomeCategory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import jvmreflect.ClassMapping;

import kotlin.jvm.functions.Function1;

import listeners.SignInCallback;

import errors.ErrorDialogs;

import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.SignInActivity;

import pools.ObjectPool;

import queue.QueueNode;

import reactive.CompletionObserver;
import reactive.SingleResultObserver;

import reflection.SerialContext;

import render.RenderCallback;
import render.RenderListener;
import render.RenderResult;
import render.RenderResultListener;
import render.RenderTask;

import scanning.ScanFunction;
import scanning.ScanInput;
import scanning.ScanMarker;

import serialization.support.SerializerHolder;
import serialization.support.SerializerLookup;

import serializer.ValueSerializer;

import singleops.SuccessPeekingSource;

import stream.SinkAttachable;
import stream.StreamSink;

import streamimpl.DeferredSinkState;

import tasks.PrioritizedTask;

import viewinsets.InsetsListener;
import viewinsets.WindowInsetsImpl;
import viewinsets.WindowInsetsWrapper;

/**
 * Multi-purpose handler whose behaviour is selected by {@link #kind}.
 */
public final class TaggedHandler implements DecodeListener, InsetsListener, ScanFunction, HttpCallback,
        CompletionObserver, SerializerLookup, SingleResultObserver, OnCompleteListener, SignInCallback,
        ApiCall, SinkAttachable, RenderListener {

    public static final int DEFAULT_KIND = 0;

    /**
     * Only onError and onSubscribe read this: kind 7 sends signals to a CompletionObserver, and
     * any other kind sends them to a SingleResultObserver. The single-argument UI constructors fix
     * it at 1, 8 or 16.
     */
    public final int kind;

    public TaggedHandler(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Returns a holder whose response has its body replaced by an EmptyBody placeholder. A status
     * outside 2xx drains and closes the real body and carries a null body, as does 204 or 205. Any
     * other status passes the body through the converter. For example, 404 takes the first branch,
     * 205 the second, and 200 reaches responseConverter.convert.
     */
    public static ComponentHolder parseResponse(HttpResponse rawResponse, ResponseConverter responseConverter) {
        try {
            HttpResponseBody rawBody = rawResponse.body;
            HttpResponseBuilder builder = rawResponse.newBuilder();
            // The placeholder keeps only the content type and length, so the returned response
            // exposes metadata while the real stream stays in rawBody for the steps below.
            builder.body = new EmptyBody(rawBody.contentType(), rawBody.contentLength(), 1);
            HttpResponse response = builder.build();
            int code = response.code;
            if (code < 200 || code >= 300) {
                try {
                    // Buffer the entire body to avoid future I/O.
                    IoBuffer bufferedBody = new IoBuffer();
                    // Reads the whole error body before the finally block closes it, so the
                    // connection is fully consumed.
                    rawBody.source().readAll(bufferedBody);
                    rawBody.contentType();
                    rawBody.contentLength();
                    if (response.isSuccessful()) {
                        throw new IllegalArgumentException("rawResponse should not be successful response");
                    }
                    return new ComponentHolder(14, response, null, false);
                } finally {
                    rawBody.close();
                }
            }
            // 204 No Content and 205 Reset Content carry no payload, so the converter is skipped
            // and the body is closed at once.
            if (code == 204 || code == 205) {
                rawBody.close();
                if (!response.isSuccessful()) {
                    throw new IllegalArgumentException("rawResponse must be successful response");
                }
                return new ComponentHolder(14, response, null, false);
            }
            // The wrapper records any IOException the underlying source throws during conversion
            // in thrownException, so the catch below can tell I/O failures from converter bugs.
            ExceptionCatchingBody catchingBody = new ExceptionCatchingBody(rawBody);
            try {
                Object body = responseConverter.convert(catchingBody);
                if (!response.isSuccessful()) {
                    throw new IllegalArgumentException("rawResponse must be successful response");
                }
                return new ComponentHolder(14, response, body, false);
            } catch (RuntimeException e) {
                // If the underlying source threw an exception, propagate that rather than indicating it was
                // a runtime exception.
                IOException caught = catchingBody.thrownException;
                // No recorded I/O failure means the converter itself threw, so its
                // RuntimeException is rethrown as is.
                if (caught == null) {
                    throw e;
                }
                throw caught;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Each method casts these to the type it expects. Calling a method on an instance built for a
     * different role fails with ClassCastException.
     */
    public Object primary;
    public Object secondary;

    /**
     * Finishes the task before anything else, then delivers the result at most once per session. A
     * session whose completed flag is already true, or that has no listener, gets nothing.
     */
    @Override
    public void onRendered(View view, RenderResult info) {
        RenderTask holder = (RenderTask) secondary;
        holder.finish();
        RenderSession session = (RenderSession) primary;
        AtomicBoolean completed = (AtomicBoolean) session.completed;
        if (completed.get()) {
            return;
        }

        RenderResultListener listener = (RenderResultListener) session.listener;
        if (listener == null) {
            return;
        }

        listener.onRenderResult(holder.target, info);
        // The flag is set only after the listener returns. A missing listener therefore leaves the
        // session open, so a later render can still deliver.
        completed.getAndSet(true);
    }

    @Override
    public void onRenderFailed(int code) {
        ((RenderTask) secondary).fail((RenderCallback) primary, code);
    }

    /**
     * Always true, whatever kind or fields the instance holds.
     */
    @Override
    public boolean isSupported() {
        return true;
    }

    /**
     * Leaves primary and secondary null. The marker argument only selects this overload.
     */
    public TaggedHandler(int kind, boolean marker) {
        this.kind = kind;
    }

    /**
     * Like the three-argument constructor, but takes the two values in the opposite order.
     */
    public TaggedHandler(int kind, Object secondary, Object primary, boolean swapped) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Finds two positions in the input through the markers in primary and secondary. If the first
     * position is not a boundary, returns the value at the second. If it is, hands off to a_2.k
     * one position past it; for example, a boundary at 3 calls k(input, 4).
     */
    @Override
    public Object apply(Object k) {
        ScanInput input = (ScanInput) k;
        int first = ((ScanMarker) primary).positionIn(input);
        int second = ((ScanMarker) secondary).positionIn(input);
        return !input.isBoundary(first)
                ? input.valueAt(second)
                : androidx.appcompat.app.a_2.k(input, first + 1);
    }

    /**
     * Returns silently when the executor holder, the app context or the holder's g() check is
     * missing. Otherwise the payload runs as an EventTask at priority 1, and it is dropped if a()
     * yields no executor.
     */
    public void sendEvent(String payload) {
        k_2 helper = EventManager.getInstance().executorHolder;

        if (helper == null || EventManager.getInstance().appContext == null) return;
        if (!helper.g()) return;
        PrioritizedTask task = new EventTask(this, payload);
        task.priority = 1;
        if (helper.a() != null) {
            helper.a().execute(task);
        }
    }

    /**
     * If the decode stream captured an IOException, the decoded bitmap goes back to the recycler
     * before the exception is rethrown, so the pooled memory is not lost. With no captured
     * exception this does nothing.
     */
    @Override
    public void onDecodeComplete(Bitmap bitmap, BitmapRecycler recycler) {
        IOException exception = ((ExceptionCapturingStream) secondary).exception;
        if (exception != null) {
            if (bitmap != null) {
                recycler.put(bitmap);
            }
            throw sneakyThrow(exception);
        }
    }

    /**
     * setContentPadding reads the card from secondary.
     */
    public TaggedHandler(CardView cardView) {
        kind = 1;
        this.secondary = cardView;
    }

    /**
     * The factory in primary builds serializers on demand, and the concurrent map in secondary
     * caches one holder per Java class.
     */
    public TaggedHandler(Function1 factory) {
        kind = 8;
        this.primary = factory;
        secondary = new ConcurrentHashMap();
    }

    /**
     * Under a race, two callers can both invoke the factory for the same class. putIfAbsent keeps
     * only the first holder stored, and every caller returns that holder's serializer, so the
     * factory may run more than once per class while one result is kept.
     */
    @Override
    public ValueSerializer serializerFor(SerialContext serialContext) {
        final ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) secondary;
        final Class serialClass = ClassMapping.javaClassOf(serialContext);
        SerializerHolder o = (SerializerHolder) concurrentHashMap.get(serialClass);
        if (o == null) {
            o = new SerializerHolder((ValueSerializer) ((Function1) primary).invoke(serialContext));
            SerializerHolder existing = (SerializerHolder) concurrentHashMap.putIfAbsent(serialClass, o);
            if (existing != null) {
                o = existing;
            }
        }
        return o.serializer;
    }

    /**
     * Queues one download task per URL on the event executor. Each gets a fresh id of the form
     * "<random UUID>_<current millis>". Nothing is queued when the executor, app context or g()
     * check is missing, or when urls is null or empty.
     */
    public void enqueueDownloads(String key, final List urls, final boolean isHls) {
        k_2 helper = EventManager.getInstance().executorHolder;
        if (helper == null || EventManager.getInstance().appContext == null) return;
        if (helper.a() == null) return;
        if (!helper.g()) return;
        if (urls == null || urls.size() == 0) return;
        for (String url : (List<String>) urls) {
            String id = UUID.randomUUID().toString() + "_" + System.currentTimeMillis();
            TaggedData download = new TaggedData(5, id, url, isHls);
            TaggedRunnable task = new TaggedRunnable(this, download, key);
            helper.a().execute(task);
        }
    }

    /**
     * primary is the head and secondary the tail: the first entry sets both, and later entries
     * link after the tail. A head with no tail breaks the invariant pollHead keeps and is
     * rejected. notifyAll wakes any thread waiting in takeBlocking.
     */
    public void enqueue(QueueNode entry) {
        synchronized (this) {
            QueueNode place = (QueueNode) secondary;
            if (place != null) {
                place.next = entry;
                this.secondary = entry;
            } else if ((QueueNode) primary != null) {
                throw new IllegalStateException("Head present, but no tail");
            } else {
                this.secondary = entry;
                this.primary = entry;
            }
            notifyAll();
        }
    }

    /**
     * Runs asynchronously on the RealHttpCall in secondary, with a TaggedTask that carries this
     * handler and the caller's callback.
     */
    public void submitRequest(ApiCallback request) {
        TaggedTask task = new TaggedTask(13, this, request, false);
        ((RealHttpCall) secondary).enqueue(task);
    }

    /**
     * Sets the mark limit to the current buffer length while holding the stream's monitor, so code
     * synchronized on the same stream sees a consistent value.
     */
    @Override
    public void onBoundsObtained() {
        MarkableInputStream stream = (MarkableInputStream) primary;
        synchronized (stream) {
            stream.markLimit = stream.buffer.length;
        }
    }

    /**
     * Recomputes the view's padding and margins from the padding stored in secondary plus the
     * current insets. The boolean fields read from behavior choose which edges change. In RTL the
     * stored start and end swap sides: with start 16, end 8 and a left inset of 24, RTL gives
     * paddingLeft 8 + 24 = 32.
     */
    @Override
    public WindowInsetsWrapper onApplyInsets(View v, WindowInsetsWrapper windowInsets) {
        b0_2 initialPadding = (b0_2) secondary;
        int initialStart = initialPadding.a;
        s0 insetsHolder = (s0) primary;

        WindowInsetsImpl insetsImpl = windowInsets.impl;

        EdgeInsets systemBars = insetsImpl.getInsets(7);
        EdgeInsets mandatoryGestures = insetsImpl.getInsets(32);

        BottomSheetBehavior behavior = (BottomSheetBehavior) insetsHolder.d;
        // Copies the top system-bar inset onto the behavior before any flag is checked, so it is
        // updated on every insets pass.
        behavior.y = systemBars.top;

        boolean rtl = z_2.e(v);

        // Edges whose flag is off keep the view's current padding.
        int paddingBottom = v.getPaddingBottom();
        int paddingLeft = v.getPaddingLeft();
        int paddingRight = v.getPaddingRight();

        // When set, bottom padding becomes the stored bottom value plus the system-window bottom
        // inset, and that inset is also stored on the behavior.
        boolean paddingBottomSystemWindowInsets = behavior.q;
        if (paddingBottomSystemWindowInsets) {
            behavior.x = windowInsets.systemWindowInsetBottom();
            paddingBottom = behavior.x + initialPadding.c;
        }
        int initialEnd = initialPadding.b;

        if (behavior.r) {
            paddingLeft = (rtl ? initialEnd : initialStart) + systemBars.left;
        }
        if (behavior.s) {
            paddingRight = (rtl ? initialStart : initialEnd) + systemBars.right;
        }

        // The cast requires margin-capable layout params; any other kind throws here.
        final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        boolean updateLayoutParams = false;
        if (behavior.u) {
            if (lp.leftMargin != systemBars.left) {
                lp.leftMargin = systemBars.left;
                updateLayoutParams = true;
            }
        }
        if (behavior.v) {
            if (lp.rightMargin != systemBars.right) {
                lp.rightMargin = systemBars.right;
                updateLayoutParams = true;
            }
        }
        if (behavior.w) {
            if (lp.topMargin != systemBars.top) {
                lp.topMargin = systemBars.top;
                updateLayoutParams = true;
            }
        }

        // The layout params are reapplied only when a margin actually changed, which avoids an
        // extra layout request on every insets pass.
        if (updateLayoutParams) {
            v.setLayoutParams(lp);
        }

        // Top padding is never changed here; only left, right and bottom are recomputed.
        v.setPadding(paddingLeft, v.getPaddingTop(), paddingRight, paddingBottom);

        boolean paddingImeInsets = insetsHolder.c;
        if (paddingImeInsets) {
            behavior.o = mandatoryGestures.bottom;
        }

        // behavior.P() runs only when one of the two bottom-related flags is on.
        if (paddingBottomSystemWindowInsets || paddingImeInsets) {
            behavior.P();
        }

        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets;

    }

    /**
     * Releases one holder of a reference-counted lock. The count drops by one, and at zero the
     * entry leaves the map and goes back to the pool. For example, a count of 2 leaves the entry
     * in place at 1, while a count of 1 removes and pools it.
     */
    public void unlockKey(String safeKey) {
        WriteLock toRelease;
        synchronized (this) {
            Object found = ((HashMap) primary).get(safeKey);
            ErrorDialogs.checkNotNull(found, "Argument must not be null");
            toRelease = (WriteLock) found;

            // Releasing more times than the lock was taken is rejected before the count can go
            // negative.
            if (toRelease.interestedThreads < 1) {
                throw new IllegalStateException(
                        "Cannot release a lock that is not held"
                                + ", safeKey: "
                                + safeKey
                                + ", interestedThreads: "
                                + toRelease.interestedThreads
                );
            }
            toRelease.interestedThreads--;

            if (toRelease.interestedThreads == 0) {
                WriteLock removed = (WriteLock) ((HashMap) primary).remove(safeKey);

                // Confirms the map still held this same lock object under safeKey before it is
                // pooled for reuse.
                if (!removed.equals(toRelease)) {
                    throw new IllegalStateException(
                            "Removed the wrong lock"
                                    + ", expected to remove: "
                                    + toRelease
                                    + ", but actually removed: "
                                    + removed
                                    + ", safeKey: "
                                    + safeKey
                    );
                }
                ObjectPool pool = (ObjectPool) secondary;
                pool.offer(removed);
            }
        }
        // The unlock happens after leaving the synchronized block, so this handler's monitor is
        // not held while the lock is released.
        toRelease.lock.unlock();
    }

    /**
     * Sets kind 16, attaches a text watcher and installs the process-wide editable factory on the
     * field.
     */
    public TaggedHandler(EditText editText) {
        kind = 16;
        primary = editText;
        EditTextWatcher watcher = new EditTextWatcher(editText);
        this.secondary = watcher;

        editText.addTextChangedListener(watcher);

        // Lazily create the shared editable factory.
        if (WatcherEditableFactory.instance == null) {
            // Double-checked under INSTANCE_LOCK, so concurrent constructors create at most one
            // shared factory.
            Object lock = WatcherEditableFactory.INSTANCE_LOCK;
            synchronized (lock) {
                if (WatcherEditableFactory.instance == null) {
                    WatcherEditableFactory factory = new WatcherEditableFactory();
                    try {
                        // The class is looked up without initializing it. If the lookup fails,
                        // watcherClass stays unset and the factory is still installed.
                        WatcherEditableFactory.watcherClass = Class.forName(
                                "android.text.DynamicLayout$ChangeWatcher", false,
                                WatcherEditableFactory.class.getClassLoader());
                    } catch (Throwable ignored) {
                        // The watcher class is optional.
                    }
                    WatcherEditableFactory.instance = factory;
                }
            }
        }
        editText.setEditableFactory(WatcherEditableFactory.instance);
    }

    /**
     * Kind 18 gets the lock map and pool that unlockKey uses. Every other kind gets an
     * AtomicReference and the CompactMap that put writes into.
     */
    public TaggedHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 18:
                this.primary = new HashMap<>();
                this.secondary = new ObjectPool(4);
                break;
            default:
                this.primary = new AtomicReference<>();
                this.secondary = new CompactMap();
                break;
        }
    }

    /**
     * Reads the call under this handler's lock, runs it synchronously on the caller's thread, then
     * converts the result. Any failure from parseResponse, checked or not, propagates to the
     * caller.
     */
    public ComponentHolder execute() {
        HttpCall call;
        synchronized (this) {
            call = (HttpCall) secondary;
        }
        HttpResponse rawResponse = ((RealHttpCall) call).execute();
        final ResponseConverter converter = (ResponseConverter) primary;
        return parseResponse(rawResponse, converter);
    }

    /**
     * Dismisses the loading dialog first. Status "1" means the server answered; anything else
     * shows the not-connected error. Within it, success "1" saves the login, "-1" shows an
     * unauthorized dialog, and any other value shows the message and then calls the auth
     * instance's d(). A null status or success throws NullPointerException.
     */
    @Override
    public void handleSignInResult(String status, String success, String message, String userId, String userName, String userEmail) {
        SignInActivity act = (SignInActivity) secondary;
        String loginType = "Google";
        act.loadingDialog.dismiss();
        if (status.equals("1")){
            if (success.equals("1")){
                String registerType = "";
                // The value in primary is passed as the seventh argument, and the checkbox state
                // decides the remember-me argument.
                act.preferences.saveLogin(userId, userName, registerType, userEmail, "","", (String) primary, act.rememberMeCheckBox.isChecked(), "", loginType);
                // Each flag re-reads the editor and applies it separately, so each of the three
                // writes is persisted on its own.
                SharedPreferences.Editor editor = (SharedPreferences.Editor) act.preferences.d;
                editor.putBoolean("firstopen", false);
                editor.apply();
                editor = (SharedPreferences.Editor) act.preferences.d;
                editor.putBoolean("islogged", true);
                editor.apply();
                editor = (SharedPreferences.Editor) act.preferences.d;
                editor.putBoolean("autologin", true);
                editor.apply();
                Toast.makeText(act, message, Toast.LENGTH_SHORT).show();
                // A sign-in started from inside the app just closes this screen. Any other source
                // opens the main activity.
                if (act.sourceScreen.equals("app")) {
                    act.finish();
                } else {
                    act.openMainActivity();
                }
            } else if (success.equals("-1")) {
                DialogHelper.showMessage(act, act.getString(R.string.err_unauthorized_access), message, new BundleCodecFactory(6));

            } else {
                // Messages about an existing account or a bad email are shown on the email field
                // itself; all others go to an error dialog.
                if (message.contains("already") || message.contains("Invalid email format")){
                    act.emailField.setError(message);
                    act.emailField.requestFocus();
                }else{
                    ErrorDialogs.showError(act, message);
                }
                // Any exception from d() is printed and swallowed, so the error UI above still
                // stands.
                try {
                    FirebaseAuth.getInstance().d();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            ErrorDialogs.showError(act, act.getString(R.string.err_server_not_connected));
        }
    }

    @Override
    public void onStart() {
        ((SignInActivity) secondary).loadingDialog.show();
    }

    /**
     * Replaces any existing values of the header {@code name} with {@code value}.
     *
     * @throws IllegalArgumentException if {@code name} is empty, {@code value} is null, or either
     * contains a character outside printable ASCII.
     */
    public void addHeader(String name, String value) {
        // The list stores names and values alternately, so a name at index i has its value at i +
        // 1.
        HeaderList headers = (HeaderList) secondary;
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        // Accepts only 0x20 to 0x7E. A tab (0x09) fails with "Unexpected char 0x09 at ...", and
        // any non-ASCII character fails as well.
        for (int i = 0, length = name.length(); i < length; i++) {
            char c = name.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                throw new IllegalArgumentException(
                        String.format(
                                Locale.US,
                                "Unexpected char %#04x at %d in header name: %s",
                                (int) c,
                                i,
                                name
                        )
                );
            }
        }

        // The null check comes before the scan, so a null value gets its own message rather than a
        // NullPointerException.
        if (value == null) {
            throw new IllegalArgumentException("value == null");
        }
        for (int i = 0, length = value.length(); i < length; i++) {
            char c = value.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                throw new IllegalArgumentException(
                        String.format(
                                Locale.US,
                                "Unexpected char %#04x at %d in header value: %s",
                                (int) c,
                                i,
                                value
                        )
                );
            }
        }
        {
            // The second remove at the same index takes the value that shifted down. i -= 2
            // cancels the loop step so the pair that slid into i is checked next. Removing "a"
            // from [A,1,a,2,B,3]: i=0 drops A → [a,2,B,3], i returns to 0 and drops a → [B,3],
            // then B is kept.
            for (int i = 0; i < headers.namesAndValues.size(); i += 2) {
                String headerName = headers.namesAndValues.get(i);
                if (name.equalsIgnoreCase(headerName)) {
                    headers.namesAndValues.remove(i); // name
                    headers.namesAndValues.remove(i); // value
                    i -= 2;
                }
            }
        }
        // The new pair goes at the end. The value is trimmed after validation, so leading and
        // trailing spaces pass the check and are then removed.
        headers.namesAndValues.add(name);
        headers.namesAndValues.add(
                value.trim()
        );
    }

    /**
     * Offline, this shows a toast and changes nothing. Online, it builds a source key from "home"
     * plus the category id at the holder's position (category "5" gives "home5"). The shared
     * playlist is replaced only when that key differs from the current source, so picking another
     * station in the same category keeps the list. Playback then goes through the interstitial
     * helper.
     */
    public void playItem(int position) {
        HomeAdapter adapter = (HomeAdapter) secondary;
        if (adapter.helper.isNetworkAvailable()) {
            AppConfig.isPlayed = Boolean.TRUE;
            List categories = adapter.sections;
            b2_2 holder = (b2_2) primary;
            String key = "home".concat(((HomeCategory) categories.get(holder.getAbsoluteAdapterPosition())).id);
            if (!AppConfig.playSource.equals(key)) {
                ArrayList playlist = AppConfig.playList;
                playlist.clear();
                playlist.addAll(((HomeCategory) adapter.sections.get(holder.getAbsoluteAdapterPosition())).radios);
                AppConfig.playSource = key;
                AppConfig.isNewList = Boolean.TRUE;
            }
            AppConfig.playPosition = position;
            adapter.helper.showInterstitial(position, adapter.context.getString(R.string.radio));
        } else {
            Context context = adapter.context;
            ClassNameMatcher.showToast(context, R.string.err_internet_not_connected, context, Toast.LENGTH_SHORT);
        }
    }

    /**
     * With zero credit, a rewarded ad is shown, with a callback that carries the position and this
     * handler. Otherwise one credit is used and the playlist is chosen as in playItem. Playback
     * then starts directly through PlayerService, and a toast shows the count left after use.
     */
    public void playItemWithCredit(int position) {
        HomeAdapter adapter = (HomeAdapter) secondary;
        if (adapter.creditManager.getCredit() != 0) {
            adapter.creditManager.useCredit();
            if (adapter.helper.isNetworkAvailable()) {
                AppConfig.isPlayed = Boolean.TRUE;
                List categories = adapter.sections;
                b2_2 holder = (b2_2) primary;
                String key = "home".concat(((HomeCategory) categories.get(holder.getAbsoluteAdapterPosition())).id);
                if (!AppConfig.playSource.equals(key)) {
                    ArrayList playlist = AppConfig.playList;
                    playlist.clear();
                    playlist.addAll(((HomeCategory) adapter.sections.get(holder.getAbsoluteAdapterPosition())).radios);
                    AppConfig.playSource = key;
                    AppConfig.isNewList = Boolean.TRUE;
                }
                AppConfig.playPosition = position;
                Intent intent = new Intent(adapter.context, PlayerService.class);
                intent.setAction(PlayerService.ACTION_PLAY);
                adapter.context.startService(intent);
                Toast.makeText(adapter.context, "Your Total Credit (" + adapter.creditManager.getCredit() + ")", Toast.LENGTH_SHORT).show();
            } else {
                Context context = adapter.context;
                ClassNameMatcher.showToast(context, R.string.err_internet_not_connected, context, Toast.LENGTH_SHORT);
            }
        } else {
            adapter.helper.showRewardedAd(position, new PositionCallback(position, 13, this));
        }
    }

    @Override
    public void onComplete() {
        CompletionObserver downstream = (CompletionObserver) this.primary;
        downstream.onComplete();
    }

    /**
     * For kind 7, the predicate decides whether an error becomes a normal completion. If the
     * predicate itself throws, downstream receives both errors in one CombinedException, while
     * fatal errors are rethrown by throwIfFatal. Other kinds forward the error unchanged.
     */
    @Override
    public void onError(Throwable t) {
        switch (kind) {
            case 7: {
                CompletionObserver downstream = (CompletionObserver) this.primary;
                boolean test;
                try {
                    test = ((TestPredicate) ((ErrorCompletingSource) this.secondary).predicate).test(t);
                } catch (Throwable e) {
                    ListUtils.throwIfFatal(e);
                    downstream.onError(new CombinedException(t, e));
                    return;
                }
                if (test) {
                    downstream.onComplete();
                } else {
                    downstream.onError(t);
                }
                break;
            }
            default:
                ((SingleResultObserver) this.primary).onError(t);
                break;
        }
    }

    /**
     * Errors thrown by the callback are printed rather than propagated, so they never reach the
     * HTTP layer. Fatal errors are still rethrown.
     */
    @Override
    public void onFailure(HttpCall call, IOException e) {
        try {
            ((ApiResultCallback) primary).onCallFailure((ApiRequest) secondary, e);
        } catch (Throwable t) {
            ApiUtils.throwIfFatal(t);
            t.printStackTrace();
        }
    }

    /**
     * Parse failures go to onCallFailure. Once onCallResponse has been invoked, its own exceptions
     * are only printed, so a single response never reaches both callback methods.
     */
    @Override
    public void onResponse(HttpCall call, HttpResponse rawResponse) {
        ApiResultCallback callback = (ApiResultCallback) primary;
        ApiRequest request = (ApiRequest) secondary;
        ServiceHolder response;
        try {
            response = request.parseResponse(rawResponse);
        } catch (Throwable e) {
            ApiUtils.throwIfFatal(e);
            try {
                callback.onCallFailure(request, e);
            } catch (Throwable t) {
                ApiUtils.throwIfFatal(t);
                t.printStackTrace();
            }
            return;
        }
        try {
            callback.onCallResponse(request, response);
        } catch (Throwable e) {
            ApiUtils.throwIfFatal(e);
            e.printStackTrace();
        }
    }

    /**
     * Runs the peek consumer first. If it throws, downstream gets onError instead of onSuccess,
     * never both, and the value is not delivered.
     */
    @Override
    public void onSuccess(Object value) {
        SingleResultObserver downstream = (SingleResultObserver) this.primary;
        try {
            ((ValueConsumer) ((SuccessPeekingSource) this.secondary).onSuccess).accept(value);
        } catch (Throwable ex) {
            ListUtils.throwIfFatal(ex);
            downstream.onError(ex);
            return;
        }
        downstream.onSuccess(value);
    }

    /**
     * Follows the same kind split as onError, so both signals reach the same observer type.
     */
    @Override
    public void onSubscribe(DisposableHandle handle) {
        switch (kind) {
            case 7:
                ((CompletionObserver) this.primary).onSubscribe(handle);
                break;
            default:
                ((SingleResultObserver) this.primary).onSubscribe(handle);
                break;
        }
    }

    /**
     * Clears the tail when the last node is removed, keeping the head-null-iff-tail-null invariant
     * that enqueue checks. Returns null on an empty queue.
     */
    public synchronized QueueNode pollHead() {
        QueueNode result = (QueueNode) primary;
        if (result != null) {
            primary = result.next;
            if (primary == null) {
                secondary = null;
            }
        }
        return result;
    }

    /**
     * Waits once, for at most 1000 ms. wait releases the monitor so enqueue can run and notify. If
     * the queue is still empty after a timeout or an early wakeup, pollHead returns null.
     */
    public synchronized QueueNode takeBlocking() throws InterruptedException {
        if ((QueueNode) primary == null) {
            wait(1000);
        }
        return pollHead();
    }

    /**
     * The sink is recorded even when the state is cancelled; only forwarding to the upstream in
     * primary is skipped.
     */
    @Override
    public void attach(StreamSink sink) {
        DeferredSinkState state = (DeferredSinkState) secondary;
        state.sink = sink;
        if (!state.cancelled) ((SinkAttachable) primary).attach(sink);
    }

    /**
     * Keys by the ordered triple of classes, so (A, B, C) and (B, A, C) are separate entries. The
     * map itself is the lock, which is the CompactMap set by the int constructor's default branch.
     */
    public void put(Class cls, Class cls2, Class cls3, List list) {
        synchronized ((CompactMap) secondary) {
            ((CompactMap) secondary).put(new ClassTripleKey(cls, cls2, cls3), list);
        }
    }

    /**
     * Stores the four requested values in cardView.f, then passes CardView.a each value added to
     * the matching side of the Rect cardView.d. For example, d.left 4 with left 10 passes 14.
     */
    public void setContentPadding(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) secondary;
        cardView.f.set(left, top, right, bottom);
        Rect prevContentPadding = cardView.d;
        CardView.a(cardView, prevContentPadding.left + left, prevContentPadding.top + top, prevContentPadding.right + right, prevContentPadding.bottom + bottom);
    }

    @Override
    public void onComplete(Task task) {
        RecaptchaActivity activity = (RecaptchaActivity) primary;
        Intent viewIntent = new Intent(Intent.ACTION_VIEW);
        // The plain VIEW intent is resolved before the task result is checked, so this lookup runs
        // on every path.
        ResolveInfo info = activity.getPackageManager().resolveActivity(viewIntent, 0);
        String applicationId = (String) secondary;
        // A failed task logs the cause and hands off to zzacl.zzb with the application id; no URL
        // is opened.
        if (!task.isSuccessful()) {
            Log.e("RecaptchaActivity", "Failed to get the reCAPTCHA URI", task.getException());
            zzacl.zzb(activity, applicationId);
            return;
        }
        if (info != null) {
            List<ResolveInfo> services = activity.getPackageManager()
                    .queryIntentServices(new Intent("android.support.customtabs.action.CustomTabsService"), 0);
            // Any installed custom-tabs service selects the tab path. A null or empty result falls
            // back to a plain browser intent.
            if (services != null && !services.isEmpty()) {
                // Prefer a custom tab when a provider is installed.
                TabIntent tabIntent = new TabIntentBuilder().build();
                Intent launchIntent = tabIntent.intent;
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                tabIntent.launchUrl(activity, (Uri) task.getResult());
            } else {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, (Uri) task.getResult());
                // This extra is the browser's application-id key, which lets it reuse a tab tied
                // to this app. Both launch paths add NO_HISTORY and NEW_TASK.
                browserIntent.putExtra("com.android.browser.application_id", applicationId);
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(browserIntent);
            }
        } else {
            // With no activity able to handle a plain VIEW intent, the URL cannot be shown, so the
            // same failure hand-off runs.
            Log.e("RecaptchaActivity", "Device cannot resolve intent for: android.intent.action.VIEW");
            zzacl.zzb(activity, applicationId);
        }
    }

    /**
     * Rethrows {@code thrown} unchanged without declaring it as a checked exception.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the original throwable leaves as is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(t)"; the method
        // never returns normally.
        throw (T) thrown;
    }
}

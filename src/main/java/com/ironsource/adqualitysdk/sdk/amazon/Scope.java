/*
 * Keeps the variables of a script evaluator as a chain of scopes: each one is a HashMap of names
 * to values, with a link to its enclosing scope and to the top-level scope of its chain. lookup
 * and assign both walk from the current scope up through the parent links. Inner scopes therefore
 * see and update outer bindings, and assign creates a local binding only when no scope in the
 * chain holds the name. createGlobalScope builds the root of such a chain and fills it with Java
 * and Android classes, this package's Script-prefixed types, primitive class objects and integer
 * constants, each stored under a name that decode reads out of charTable. Every public instance
 * method also rewrites the two static counters opIndex and opSeed, which all scopes and threads
 * share without locking.
 */
package com.ironsource.adqualitysdk.sdk.amazon;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Scope {

    /**
     * Static, so one pair of counters is shared by every Scope instance and every thread. Each
     * update takes a sum modulo 128, which keeps both values between 0 and 127 as long as they
     * start non-negative. No method reads them for its actual result; they are only rewritten and
     * tested for parity.
     */
    public static int opIndex;
    /**
     * Starts at 1, so the first call of any of the methods below sees a non-zero seed.
     */
    public static int opSeed = 1;
    /**
     * Holds the bindings that belong to this scope alone. Every constructor stores a freshly
     * created HashMap here and never stores the caller's map object. A caller that edits its own
     * map after construction therefore does not change the scope, and the scope's later writes do
     * not reach that map.
     */
    public final HashMap vars;
    /**
     * Is null only for a root scope. Both lookup and assign stop walking when they reach a scope
     * whose parent is null.
     */
    public final Scope parent;
    /**
     * Is the scope this chain treats as its root. It is this scope itself when there is no parent
     * or when the four-argument constructor is asked for a top-level scope; otherwise it is copied
     * from the parent. Copying it means getTopLevel answers without walking the chain, and every
     * scope created below a top-level scope shares that same answer.
     */
    public final Scope topLevel;

    /**
     * decode multiplies this constant by each character's position and XORs the product into that
     * character; the cast to char keeps only the low 16 bits of the result.
     */
    public static final long xorKey = 2433976123486584718L;
    /**
     * Is the single packed source that every decoded name is sliced from by offset and count. It
     * is filled once, in the static initializer, when the class is first loaded.
     */
    public static final char[] charTable;
    static {
        try {
            // The length 2766 caps every slice: decode reads charTable[offset + position]
            // directly, so a call whose offset plus count goes past 2766 fails with
            // ArrayIndexOutOfBoundsException.
            char[] buf = new char[2766];
            // ISO-8859-1 turns each char of the string into one byte, and asCharBuffer then reads
            // those bytes back two at a time as 16-bit chars, high byte first, because a freshly
            // wrapped ByteBuffer is big-endian.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(buf, 0, 2766);
            charTable = buf;
        } catch (Throwable e) {
            // Any failure here, including the checked UnsupportedEncodingException that getBytes
            // declares, is rethrown unchanged through sneakyThrow, and the JVM reports it as an
            // ExceptionInInitializerError the first time Scope is used. Writing it as throw also
            // tells the compiler the block ends here, so charTable is definitely assigned on the
            // normal path.
            throw sneakyThrow(e);
        }
    }

    /**
     * The type parameter T is inferred as RuntimeException at the call site, so the compiler asks
     * for no throws clause. Because the cast is erased at run time, the original throwable,
     * checked or not, is thrown as it is. The method never returns; its RuntimeException return
     * type only lets a caller write throw sneakyThrow(e) to end a block.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    // Decodes a string from the packed character table.
    public static String decode(int count, int offset, char mask) {
        // DecodeState.index is a static field that serves as the loop counter. The lock serialises
        // every decode call across threads; without it, two concurrent decodes would overwrite
        // each other's position and mix up or skip characters.
        synchronized (DecodeState.lock) {
            // The result array is sized by count alone. A count of 0 returns an empty string
            // without touching charTable, and a negative count throws NegativeArraySizeException.
            char[] result = new char[count];
            DecodeState.index = 0;
            while (true) {
                int position = DecodeState.index;
                if (position >= count) {
                    return new String(result);
                }
                // For each position i, the character charTable[offset + i] is XORed with i times
                // xorKey and then with mask. The arithmetic is done in long, the product may wrap
                // around, and the cast to int and then char keeps only the low 16 bits. For
                // example, with count 3 the loop produces positions 0, 1 and 2; at position 0 the
                // xorKey term is zero, so that character is just the table character XOR mask.
                result[position] = (char) (int) (charTable[offset + position] ^ position * xorKey ^ mask);
                position++;
                // The position is written back on every pass because the loop condition reads it
                // again from DecodeState.index rather than from a local variable.
                DecodeState.index = position;
            }
        }
    }

    // Sign of a float as -1, 0 or 1 (NaN counts as -1).
    private static int signum(float value) {
        return value > 0.0F ? 1 : value == 0.0F ? 0 : -1;
    }

    /**
     * Creates a root scope: it has no parent and is its own top level, which is the shape
     * createGlobalScope needs.
     */
    public Scope() {
        vars = new HashMap();
        parent = null;
        topLevel = this;
    }

    public Scope(Scope parent) {
        // Starts a child with an empty map. It goes through the three-argument constructor, so it
        // becomes top level only when parent is null.
        this(new HashMap(), parent);
    }

    public Scope(Map<String, Object> vars, Scope parent) {
        // isTopLevel is true exactly when there is no parent, so a child made this way shares its
        // parent's topLevel.
        this(vars, parent, parent == null);
    }

    /**
     * If isTopLevel is passed as true while parent is non-null, the new scope still links to
     * parent, so lookup and assign reach the parent's bindings, but getTopLevel returns the new
     * scope itself. Calls whose isTopLevel argument is true therefore start a fresh top-level
     * region inside an existing chain.
     */
    public Scope(Map<String, Object> vars, Scope parent, boolean isTopLevel) {
        if (vars != null) {
            // new HashMap(vars) copies the entries, not the values; mutable values such as lists
            // are shared with the caller's map. A null vars is treated like an empty map.
            this.vars = new HashMap(vars);
        } else {
            this.vars = new HashMap();
        }
        this.parent = parent;
        if (isTopLevel || parent == null) {
            topLevel = this;
        } else {
            topLevel = parent.topLevel;
        }
    }

    /**
     * Returns the value bound to name in the nearest scope that holds it, searching this scope
     * first and then each parent in turn. The test uses containsKey rather than a null check on
     * get, so a binding whose value is null still counts as found: it stops the walk and returns
     * null, hiding any outer binding of the same name. For example, if the global scope has a
     * binding of 5 and a child holds the same name with null, lookup from the child returns null.
     * A name found nowhere raises a RuntimeException.
     */
    public final Object lookup(String name) {
        opIndex = (opSeed + 13) % 128;
        for (Scope current = this; current != null; current = current.parent) {
            // Both the test and the read go through ScopeNames.key, the same conversion that
            // assign applies, so names written by assign are found here under the same key.
            if (current.vars.containsKey(ScopeNames.key(name))) {
                opSeed = (opIndex + 89) % 128;
                Object value = current.vars.get(ScopeNames.key(name));
                int next = opIndex + 15;
                opSeed = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return value;
            }
        }
        // The error message is a decoded prefix, then the requested name, then a decoded suffix;
        // intern only makes the fragment a shared String instance and does not change its text.
        StringBuilder sb = new StringBuilder(decode(9 - View.combineMeasuredStates(0, 0), TextUtils.indexOf("", "", 0), (char) Color.blue(0)).intern());
        sb.append(name);
        sb.append(decode((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 10, 9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) View.MeasureSpec.makeMeasureSpec(0, 0)).intern());
        throw new RuntimeException(sb.toString());
    }

    /**
     * Updates the binding in the nearest scope that already holds name, so a child can change a
     * variable that belongs to an outer scope. For example, if the global scope holds a name and a
     * child assigns it, the global entry is replaced and every other child of that global sees the
     * new value. The update ends at the first match, so an outer binding shadowed by an inner one
     * stays unchanged.
     */
    public final void assign(String name, Object value) {
        opIndex = (opSeed + 15) % 128;
        for (Scope current = this; current != null; current = current.parent) {
            opIndex = (opSeed + 65) % 128;
            // Matching uses containsKey, so a binding whose current value is null is still updated
            // in its own scope rather than shadowed by a new local one.
            if (current.vars.containsKey(ScopeNames.key(name))) {
                int next = opSeed + 13;
                opIndex = next % 128;
                int parity = next % 2;
                HashMap target = current.vars;
                if (parity != 0) {
                    target.put(ScopeNames.key(name), value);
                    int trap = 28 / 0;
                    return;
                }
                target.put(ScopeNames.key(name), value);
                return;
            }
            opIndex = (opSeed + 79) % 128;
        }
        // When no scope in the chain holds the name, the new binding goes into this scope, not
        // into topLevel or the parent. A fresh name assigned inside a child is therefore visible
        // to that child and its descendants but never to the scopes above it.
        vars.put(ScopeNames.key(name), value);
    }

    /**
     * Returns the enclosing scope, or null for a root; callers walking upward must stop on null,
     * as lookup and assign do.
     */
    public final Scope getParent() {
        int next = (opIndex = (opSeed + 37) % 128) + 21;
        opSeed = next % 128;
        int parity = next % 2;
        Scope parent = this.parent;
        if (parity == 0) {
            int trap = 95 / 0;
        }
        return parent;
    }

    /**
     * Returns the cached topLevel. It is fixed at construction, so it can differ from the last
     * non-null parent when a scope was built with isTopLevel set.
     */
    public final Scope getTopLevel() {
        int next = opIndex + 91;
        int counter = next % 128;
        opSeed = counter;
        if (next % 2 == 0) {
            throw null;
        }
        counter += 37;
        opIndex = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return topLevel;
    }

    /**
     * Adds each listed name to this scope alone, with a null value, so that those names shadow any
     * outer binding until they are assigned. A name already present in this scope has its value
     * reset to null, and a duplicate in the list simply writes the same key twice. A null list
     * adds nothing. The keys are stored exactly as given rather than through ScopeNames.key,
     * unlike the keys that lookup and assign use.
     */
    public final void declareNames(List<String> names) {
        int next = opSeed + 43;
        opIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        if (names != null) {
            Iterator<String> iterator = names.iterator();
            opSeed = (opIndex + 73) % 128;
            while (iterator.hasNext()) {
                opIndex = (opSeed + 73) % 128;
                String name = iterator.next();
                vars.put(name, null);
            }
        }
    }

    /**
     * Builds a new root scope and fills it with bindings: class objects, this package's
     * Script-prefixed types, primitive classes, powers of two, the running platform's API level,
     * small integers and the ScriptGlobals constants. Each name comes from decode, called with a
     * count, an offset into charTable and a mask, either directly before assign or through
     * ScopeBindings.Classes.bind. A fresh scope is built on every call, so values that scripts
     * reassign in one global scope do not leak into another.
     */
    public static Scope createGlobalScope() {
        Scope scope = new Scope();
        // The new scope has no parent, so each assign here writes straight into its own vars. If
        // two calls decode to an equal name, the later value replaces the earlier one.
        scope.assign(decode(6 - (ViewConfiguration.getWindowTouchSlop() >> 8), signum(ViewConfiguration.getScrollFriction()) + 18, (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 37505)).intern(), System.class);
        // Instead of calling assign directly, this form hands ScopeBindings.Classes.bind the three
        // decode arguments, the target scope and the class object in one call; the calls below
        // alternate between the two forms.
        ScopeBindings.Classes.bind(6 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 25 - (android.os.Process.myPid() >> 22), (char) (TextUtils.indexOf("", '0', 0, 0) + 44802), scope, Object.class);
        ScopeBindings.Classes.bind(KeyEvent.keyCodeFromString("") + 5, (ViewConfiguration.getLongPressTimeout() >> 16) + 31, (char) (19096 - signum(TypedValue.complexToFloat(0))), scope, Class.class);
        // Field joins Object and Class as the reflection entry points bound so far;
        // ParameterizedType, Type, Modifier and Proxy are bound further down.
        scope.assign(decode(Gravity.getAbsoluteGravity(0, 0) + 5, (ViewConfiguration.getTapTimeout() >> 16) + 36, (char) (30411 - (ViewConfiguration.getFadingEdgeLength() >> 16))).intern(), Field.class);
        ScopeBindings.Classes.bind((ViewConfiguration.getWindowTouchSlop() >> 8) + 6, KeyEvent.getDeadChar(0, 0) + 41, (char) (ExpandableListView.getPackedPositionType(0L) + 44395), scope, String.class);
        scope.assign(decode(signum(PointF.length(0.0F, 0.0F)) + 12, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 47, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), CharSequence.class);
        // The stream and reader classes bound here, together with GZIPInputStream and
        // StringWriter, let script code decompress and read text through Java I/O without any
        // imports of its own.
        scope.assign(decode((ViewConfiguration.getEdgeSlop() >> 16) + 20, 59 - (ViewConfiguration.getScrollBarSize() >> 8), (char) Color.alpha(0)).intern(), ByteArrayInputStream.class);
        scope.assign(decode((android.os.Process.myPid() >> 22) + 15, 79 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) (19302 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)))).intern(), GZIPInputStream.class);
        ScopeBindings.Classes.bind(12 - (KeyEvent.getMaxKeyCode() >> 16), 94 - Color.green(0), (char) (ViewConfiguration.getFadingEdgeLength() >> 16), scope, StringWriter.class);
        ScopeBindings.Classes.bind(17 - TextUtils.getCapsMode("", 0, 0), 107 - Long.signum(ViewConfiguration.getZoomControlsTimeout()), (char) (ViewConfiguration.getEdgeSlop() >> 16), scope, InputStreamReader.class);
        // The JSON classes come from org.json, which Android bundles, so this binding needs no
        // separate library on the device.
        scope.assign(decode(View.resolveSizeAndState(0, 0, 0) + 10, 123 - KeyEvent.getDeadChar(0, 0), (char) (6739 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).intern(), JSONObject.class);
        ScopeBindings.Classes.bind(10 - Long.signum(ViewConfiguration.getZoomControlsTimeout()), 132 - android.os.Process.getGidForName(""), (char) (22065 - Long.signum(SystemClock.uptimeMillis())), scope, JSONArray.class);
        // TextUtils, Matcher and Pattern give scripts Android's string helpers and java.util.regex
        // matching.
        scope.assign(decode(9 - Color.red(0), 142 - signum(PointF.length(0.0F, 0.0F)), (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), TextUtils.class);
        scope.assign(decode((android.os.Process.myTid() >> 22) + 7, ExpandableListView.getPackedPositionChild(0L) + 152, (char) (signum(TypedValue.complexToFloat(0)) + 44623)).intern(), Matcher.class);
        scope.assign(decode((ViewConfiguration.getDoubleTapTimeout() >> 16) + 7, AndroidCharacter.getMirror('0') + 110, (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))).intern(), Pattern.class);
        // The boxed wrapper classes for Boolean, Character, Byte, Short, Integer, Long, Float and
        // Double are bound next; their primitive counterparts are bound separately, later on, as
        // class objects such as int.class.
        scope.assign(decode(7 - (ViewConfiguration.getTouchSlop() >> 8), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 165, (char) (TextUtils.getOffsetBefore("", 0) + 32478)).intern(), Boolean.class);
        ScopeBindings.Classes.bind((ViewConfiguration.getTouchSlop() >> 8) + 9, 171 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)), (char) (KeyEvent.getMaxKeyCode() >> 16), scope, Character.class);
        ScopeBindings.Classes.bind(Gravity.getAbsoluteGravity(0, 0) + 4, 181 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) (TextUtils.indexOf("", "", 0, 0) + 19798), scope, Byte.class);
        ScopeBindings.Classes.bind(5 - signum(PointF.length(0.0F, 0.0F)), 184 - TextUtils.lastIndexOf("", '0', 0), (char) (TextUtils.indexOf("", "", 0) + 36742), scope, Short.class);
        scope.assign(decode(TextUtils.indexOf("", '0', 0) + 8, TextUtils.lastIndexOf("", '0', 0, 0) + 191, (char) KeyEvent.keyCodeFromString("")).intern(), Integer.class);
        scope.assign(decode(4 - (android.os.Process.myTid() >> 22), 197 - KeyEvent.normalizeMetaState(0), (char) (KeyEvent.getDeadChar(0, 0) + 53992)).intern(), Long.class);
        ScopeBindings.Classes.bind((ViewConfiguration.getEdgeSlop() >> 16) + 5, TextUtils.lastIndexOf("", '0') + 202, (char) Color.red(0), scope, Float.class);
        scope.assign(decode(6 - (android.os.Process.getThreadPriority(0) + 20 >> 6), Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 206, (char) (16701 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).intern(), Double.class);
        // Both java.net.URI and android.net.Uri are bound, each under its own decoded name, along
        // with URL and UrlQuerySanitizer for taking query strings apart.
        ScopeBindings.Classes.bind(Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 2, TextUtils.lastIndexOf("", '0') + 213, (char) TextUtils.getTrimmedLength(""), scope, URI.class);
        ScopeBindings.Classes.bind(TextUtils.indexOf("", '0') + 4, 215 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) View.MeasureSpec.getSize(0), scope, Uri.class);
        ScopeBindings.Classes.bind(3 - View.resolveSizeAndState(0, 0, 0), 218 - View.getDefaultSize(0, 0), (char) (View.combineMeasuredStates(0, 0) + 39948), scope, URL.class);
        ScopeBindings.Classes.bind(View.MeasureSpec.makeMeasureSpec(0, 0) + 17, Long.signum(android.os.Process.getElapsedCpuTime()) + 220, (char) (33776 - (ViewConfiguration.getScrollBarSize() >> 8)), scope, UrlQuerySanitizer.class);
        // From here the bindings move to Android view, media and layout classes that scripts can
        // refer to by name, such as VideoView, MediaPlayer, WebView and FrameLayout.
        ScopeBindings.Classes.bind(TextUtils.lastIndexOf("", '0', 0) + 10, (ViewConfiguration.getFadingEdgeLength() >> 16) + 238, (char) KeyEvent.getDeadChar(0, 0), scope, VideoView.class);
        ScopeBindings.Classes.bind(11 - View.getDefaultSize(0, 0), 247 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) (14974 - View.resolveSize(0, 0)), scope, MediaPlayer.class);
        scope.assign(decode(ExpandableListView.getPackedPositionType(0L) + 7, (ViewConfiguration.getLongPressTimeout() >> 16) + 258, (char) ExpandableListView.getPackedPositionType(0L)).intern(), WebView.class);
        ScopeBindings.Classes.bind(11 - (android.os.Process.myTid() >> 22), View.getDefaultSize(0, 0) + 265, (char) Color.blue(0), scope, FrameLayout.class);
        scope.assign(decode(TextUtils.getOffsetAfter("", 0) + 11, TextUtils.indexOf("", '0', 0, 0) + 277, (char) (741 - TextUtils.indexOf("", ""))).intern(), ImageButton.class);
        // URLDecoder is bound here by assign and again further down through
        // ScopeBindings.Classes.bind, with different decode arguments; if both decode to the same
        // name, the second write wins, and both store the same class object.
        scope.assign(decode(11 - signum(AudioTrack.getMaxVolume()), KeyEvent.getDeadChar(0, 0) + 287, (char) (Long.signum(android.os.Process.getElapsedCpuTime()) + 26806)).intern(), URLDecoder.class);
        ScopeBindings.Classes.bind((ViewConfiguration.getKeyRepeatDelay() >> 16) + 9, 297 - View.MeasureSpec.getMode(0), (char) (56981 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())), scope, ViewGroup.class);
        ScopeBindings.Classes.bind(8 - TextUtils.indexOf("", '0', 0), 305 - ImageFormat.getBitsPerPixel(0), (char) signum(TypedValue.complexToFloat(0)), scope, ImageView.class);
        // Arrays, Math and Collections are static utility classes, so the bound values are the
        // Class objects themselves rather than instances.
        ScopeBindings.Classes.bind(5 - ExpandableListView.getPackedPositionChild(0L), Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 314, (char) (Long.signum(android.os.Process.getElapsedCpuTime()) + 39265), scope, Arrays.class);
        ScopeBindings.Classes.bind(Color.blue(0) + 4, 320 - TextUtils.indexOf("", '0'), (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), scope, Math.class);
        // The collection interfaces and implementations bound here include ArrayList, List,
        // HashSet, Set, HashMap, Map, WeakHashMap, WeakReference and ConcurrentHashMap.
        ScopeBindings.Classes.bind(Drawable.resolveOpacity(0, 0) + 9, 324 - android.os.Process.getGidForName(""), (char) (signum(TypedValue.complexToFraction(0, 0.0F, 0.0F)) + 52217), scope, ArrayList.class);
        scope.assign(decode(TextUtils.indexOf("", '0', 0) + 5, View.combineMeasuredStates(0, 0) + 334, (char) (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), List.class);
        scope.assign(decode(8 - Long.signum(android.os.Process.getElapsedCpuTime()), 337 - TextUtils.indexOf("", '0', 0), (char) (25675 - signum(AudioTrack.getMaxVolume()))).intern(), HashSet.class);
        ScopeBindings.Classes.bind(3 - (ViewConfiguration.getTapTimeout() >> 16), 345 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) (View.MeasureSpec.getMode(0) + 48538), scope, Set.class);
        ScopeBindings.Classes.bind(7 - View.resolveSizeAndState(0, 0, 0), Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 347, (char) (View.resolveSize(0, 0) + 28986), scope, HashMap.class);
        scope.assign(decode(TextUtils.lastIndexOf("", '0') + 4, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 355, (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 35482)).intern(), Map.class);
        ScopeBindings.Classes.bind(11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), AndroidCharacter.getMirror('0') + 310, (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 41231), scope, WeakHashMap.class);
        scope.assign(decode(13 - TextUtils.indexOf("", "", 0), 369 - ExpandableListView.getPackedPositionGroup(0L), (char) (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), WeakReference.class);
        scope.assign(decode(18 - Long.signum(SystemClock.elapsedRealtime()), (byte) KeyEvent.getModifierMetaStateMask() + 383, (char) View.combineMeasuredStates(0, 0)).intern(), ConcurrentHashMap.class);
        // The Intent, Bundle, BroadcastReceiver and IntentFilter bindings give scripts access to
        // Android's messaging classes.
        ScopeBindings.Classes.bind((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6, View.combineMeasuredStates(0, 0) + 399, (char) (36722 - signum(AudioTrack.getMinVolume())), scope, Intent.class);
        scope.assign(decode(-16777210 - Color.rgb(0, 0, 0), -16776811 - Color.rgb(0, 0, 0), (char) (60199 - signum(AudioTrack.getMinVolume()))).intern(), Bundle.class);
        ScopeBindings.Classes.bind((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 10, 286 - ExpandableListView.getPackedPositionChild(0L), (char) (26806 - TextUtils.indexOf("", '0', 0)), scope, URLDecoder.class);
        ScopeBindings.Classes.bind(11 - Color.blue(0), 411 - TextUtils.getOffsetBefore("", 0), (char) (ViewConfiguration.getJumpTapTimeout() >> 16), scope, Collections.class);
        // ExecutorService here and Executor further down are interfaces; binding them lets scripts
        // name the types, though an instance must still be supplied from elsewhere.
        scope.assign(decode(15 - ExpandableListView.getPackedPositionType(0L), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 422, (char) TextUtils.indexOf("", "", 0, 0)).intern(), ExecutorService.class);
        scope.assign(decode((ViewConfiguration.getKeyRepeatDelay() >> 16) + 17, signum(TypedValue.complexToFraction(0, 0.0F, 0.0F)) + 437, (char) (android.os.Process.myTid() >> 22)).intern(), BroadcastReceiver.class);
        ScopeBindings.Classes.bind((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12, ExpandableListView.getPackedPositionChild(0L) + 455, (char) (Color.argb(0, 0, 0, 0) + 62443), scope, IntentFilter.class);
        // The reflection types ParameterizedType, Type, Modifier and Proxy are bound in this part
        // of the list.
        scope.assign(decode(ExpandableListView.getPackedPositionChild(0L) + 18, 466 - Gravity.getAbsoluteGravity(0, 0), (char) (TextUtils.indexOf("", '0') + 1)).intern(), ParameterizedType.class);
        ScopeBindings.Classes.bind(6 - (ViewConfiguration.getWindowTouchSlop() >> 8), 482 - TextUtils.indexOf("", '0', 0), (char) TextUtils.getTrimmedLength(""), scope, Base64.class);
        ScopeBindings.Classes.bind(MotionEvent.axisFromString("") + 5, Color.blue(0) + 489, (char) (24386 - (ViewConfiguration.getFadingEdgeLength() >> 16)), scope, View.class);
        ScopeBindings.Classes.bind(TextUtils.indexOf("", "", 0, 0) + 11, 494 - signum(ViewConfiguration.getScrollFriction()), (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), scope, ClassLoader.class);
        scope.assign(decode(ImageFormat.getBitsPerPixel(0) + 5, Color.red(0) + 504, (char) (40189 - TextUtils.lastIndexOf("", '0'))).intern(), Enum.class);
        ScopeBindings.Classes.bind(6 - (android.os.Process.myTid() >> 22), TextUtils.getOffsetBefore("", 0) + 508, (char) Color.green(0), scope, Number.class);
        // The Android component classes bound from here on include Activity, Context, Dialog,
        // Fragment, DialogFragment and Application.
        ScopeBindings.Classes.bind(View.MeasureSpec.getSize(0) + 8, Color.green(0) + 514, (char) (TextUtils.indexOf("", '0', 0) + 1), scope, Activity.class);
        ScopeBindings.Classes.bind(11 - TextUtils.indexOf("", '0', 0), KeyEvent.normalizeMetaState(0) + 522, (char) (android.os.Process.myPid() >> 22), scope, StringBuffer.class);
        ScopeBindings.Classes.bind(MotionEvent.axisFromString("") + 14, (ViewConfiguration.getTouchSlop() >> 8) + 534, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), scope, StringBuilder.class);
        scope.assign(decode(View.MeasureSpec.getMode(0) + 6, 547 - ExpandableListView.getPackedPositionGroup(0L), (char) (1 - Long.signum(ViewConfiguration.getZoomControlsTimeout()))).intern(), Thread.class);
        ScopeBindings.Classes.bind(4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 553 - Color.green(0), (char) (Long.signum(android.os.Process.getElapsedCpuTime()) - 1), scope, Void.class);
        ScopeBindings.Classes.bind(signum(TypedValue.complexToFraction(0, 0.0F, 0.0F)) + 4, 558 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()), (char) (signum(PointF.length(0.0F, 0.0F)) + 6313), scope, Type.class);
        // ScriptFunction is this package's own type. Binding it in the global scope lets scripts
        // refer to it exactly like a platform class.
        ScopeBindings.Classes.bind(6 - View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.indexOf("", '0', 0) + 562, (char) TextUtils.getTrimmedLength(""), scope, ScriptFunction.class);
        scope.assign(decode(AndroidCharacter.getMirror('0') - 39, TextUtils.lastIndexOf("", '0', 0) + 568, (char) (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), Reference.class);
        scope.assign(decode(12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 576 - Color.argb(0, 0, 0, 0), (char) ((KeyEvent.getMaxKeyCode() >> 16) + 26045)).intern(), AbstractList.class);
        scope.assign(decode(12 - signum(AudioTrack.getMaxVolume()), 588 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) (ViewConfiguration.getScrollBarSize() >> 8)).intern(), AbstractMap.class);
        // Handler and HandlerThread, with Thread above, are the threading classes reachable from
        // scripts through this scope.
        scope.assign(decode(signum(AudioTrack.getMaxVolume()) + 6, 599 - View.combineMeasuredStates(0, 0), (char) (signum(TypedValue.complexToFraction(0, 0.0F, 0.0F)) + 18640)).intern(), Handler.class);
        ScopeBindings.Classes.bind((ViewConfiguration.getEdgeSlop() >> 16) + 13, (byte) KeyEvent.getModifierMetaStateMask() + 607, (char) TextUtils.getOffsetAfter("", 0), scope, HandlerThread.class);
        ScopeBindings.Classes.bind(3 - KeyEvent.normalizeMetaState(0), (ViewConfiguration.getEdgeSlop() >> 16) + 619, (char) (Long.signum(ViewConfiguration.getZoomControlsTimeout()) - 1), scope, Log.class);
        scope.assign(decode(ImageFormat.getBitsPerPixel(0) + 12, 622 - View.getDefaultSize(0, 0), (char) (Long.signum(SystemClock.elapsedRealtime()) - 1)).intern(), SurfaceView.class);
        ScopeBindings.Classes.bind((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11, Color.rgb(0, 0, 0) + 16777849, (char) (Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) - 1), scope, TextureView.class);
        scope.assign(decode(14 - TextUtils.lastIndexOf("", '0'), KeyEvent.getDeadChar(0, 0) + 644, (char) TextUtils.getCapsMode("", 0, 0)).intern(), GestureDetector.class);
        // A nested class is bound with its outer class qualifier in Java, while the scope key is
        // only the decoded string, so the two names need not match.
        scope.assign(decode((KeyEvent.getMaxKeyCode() >> 16) + 23, 659 - View.getDefaultSize(0, 0), (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 16739)).intern(), GestureDetector.SimpleOnGestureListener.class);
        ScopeBindings.Classes.bind(7 - (ViewConfiguration.getScrollBarSize() >> 8), 682 - View.combineMeasuredStates(0, 0), (char) (Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 32168), scope, Context.class);
        scope.assign(decode(ImageFormat.getBitsPerPixel(0) + 16, ImageFormat.getBitsPerPixel(0) + 690, (char) (13062 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).intern(), WebChromeClient.class);
        ScopeBindings.Classes.bind((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6, 705 - Long.signum(SystemClock.elapsedRealtime()), (char) TextUtils.indexOf("", "", 0, 0), scope, Dialog.class);
        ScopeBindings.Classes.bind(56 - AndroidCharacter.getMirror('0'), 711 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), (char) (14969 - (ViewConfiguration.getWindowTouchSlop() >> 8)), scope, Fragment.class);
        ScopeBindings.Classes.bind(TextUtils.getCapsMode("", 0, 0) + 14, ExpandableListView.getPackedPositionChild(0L) + 719, (char) (-1 - ImageFormat.getBitsPerPixel(0)), scope, DialogFragment.class);
        scope.assign(decode(Color.blue(0) + 11, View.MeasureSpec.getSize(0) + 732, (char) (Drawable.resolveOpacity(0, 0) + 33428)).intern(), Application.class);
        scope.assign(decode((ViewConfiguration.getKeyRepeatDelay() >> 16) + 9, 742 - MotionEvent.axisFromString(""), (char) (-1 - TextUtils.lastIndexOf("", '0'))).intern(), Resources.class);
        ScopeBindings.Classes.bind(12 - (ViewConfiguration.getFadingEdgeLength() >> 16), 752 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) (17098 - Color.green(0)), scope, IntentSender.class);
        ScopeBindings.Classes.bind(TextUtils.lastIndexOf("", '0', 0, 0) + 5, View.MeasureSpec.getSize(0) + 764, (char) (TextUtils.indexOf("", "", 0) + 3003), scope, Pair.class);
        ScopeBindings.Classes.bind(Color.alpha(0) + 10, TextUtils.lastIndexOf("", '0', 0) + 769, (char) (64669 - signum(AudioTrack.getMinVolume())), scope, LinkedList.class);
        scope.assign(decode(59 - AndroidCharacter.getMirror('0'), 778 - TextUtils.getCapsMode("", 0, 0), (char) (ExpandableListView.getPackedPositionChild(0L) + 1)).intern(), MotionEvent.class);
        ScopeBindings.Classes.bind((ViewConfiguration.getFadingEdgeLength() >> 16) + 8, 789 - View.MeasureSpec.getMode(0), (char) TextUtils.indexOf("", ""), scope, Modifier.class);
        ScopeBindings.Classes.bind(MotionEvent.axisFromString("") + 14, (android.os.Process.myPid() >> 22) + 797, (char) (View.getDefaultSize(0, 0) + 8096), scope, AtomicBoolean.class);
        scope.assign(decode(View.resolveSize(0, 0) + 6, (ViewConfiguration.getPressedStateDuration() >> 16) + 810, (char) (9972 - (ViewConfiguration.getWindowTouchSlop() >> 8))).intern(), Window.class);
        scope.assign(decode(signum(AudioTrack.getMinVolume()) + 11, 816 - signum(TypedValue.complexToFraction(0, 0.0F, 0.0F)), (char) (24404 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).intern(), AdapterView.class);
        ScopeBindings.Classes.bind(8 - Long.signum(SystemClock.uptimeMillis()), 827 - (ViewConfiguration.getEdgeSlop() >> 16), (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), scope, Adapter.class);
        scope.assign(decode(9 - TextUtils.indexOf("", '0', 0), 835 - signum(ViewConfiguration.getScrollFriction()), (char) (23233 - signum(ViewConfiguration.getScrollFriction()))).intern(), ScrollView.class);
        ScopeBindings.Classes.bind((ViewConfiguration.getDoubleTapTimeout() >> 16) + 8, ImageFormat.getBitsPerPixel(0) + 845, (char) KeyEvent.getDeadChar(0, 0), scope, TextView.class);
        scope.assign(decode(Drawable.resolveOpacity(0, 0) + 6, 853 - Long.signum(android.os.Process.getElapsedCpuTime()), (char) TextUtils.getOffsetAfter("", 0)).intern(), Button.class);
        ScopeBindings.Classes.bind((ViewConfiguration.getScrollDefaultDelay() >> 16) + 12, ExpandableListView.getPackedPositionGroup(0L) + 858, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), scope, LinearLayout.class);
        ScopeBindings.Classes.bind(14 - Gravity.getAbsoluteGravity(0, 0), 870 - signum(PointF.length(0.0F, 0.0F)), (char) (35843 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))), scope, RelativeLayout.class);
        // The listener interfaces bound here are nested in View.
        ScopeBindings.Classes.bind(KeyEvent.getDeadChar(0, 0) + 15, 932 - AndroidCharacter.getMirror('0'), (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), scope, View.OnClickListener.class);
        ScopeBindings.Classes.bind(22 - KeyEvent.getDeadChar(0, 0), TextUtils.getTrimmedLength("") + 899, (char) (63053 - (ViewConfiguration.getScrollBarSize() >> 8)), scope, View.OnLayoutChangeListener.class);
        scope.assign(decode(15 - TextUtils.indexOf("", "", 0, 0), ExpandableListView.getPackedPositionGroup(0L) + 921, (char) (23100 - Long.signum(SystemClock.elapsedRealtime()))).intern(), KeyguardManager.class);
        scope.assign(decode((android.os.Process.myPid() >> 22) + 15, TextUtils.getOffsetBefore("", 0) + 936, (char) (Gravity.getAbsoluteGravity(0, 0) + 47979)).intern(), AtomicReference.class);
        scope.assign(decode((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 17, 951 - signum(PointF.length(0.0F, 0.0F)), (char) (46317 - (ViewConfiguration.getLongPressTimeout() >> 16))).intern(), PreferenceManager.class);
        scope.assign(decode((byte) KeyEvent.getModifierMetaStateMask() + 9, View.MeasureSpec.makeMeasureSpec(0, 0) + 968, (char) (64672 - View.MeasureSpec.makeMeasureSpec(0, 0))).intern(), Executor.class);
        // ScriptNull, ScriptValue, ScriptArray, ScriptNumber, ScriptString, ScriptBoolean and
        // ScriptObject are bound alongside the platform classes, using both the assign and bind
        // forms.
        scope.assign(decode(Long.signum(SystemClock.elapsedRealtime()) + 17, (ViewConfiguration.getEdgeSlop() >> 16) + 976, (char) (Gravity.getAbsoluteGravity(0, 0) + 48361)).intern(), ScriptNull.class);
        ScopeBindings.Classes.bind((byte) KeyEvent.getModifierMetaStateMask() + 6, 994 - Gravity.getAbsoluteGravity(0, 0), (char) Color.blue(0), scope, Proxy.class);
        scope.assign(decode(17 - View.resolveSize(0, 0), 999 - TextUtils.indexOf("", ""), (char) TextUtils.getCapsMode("", 0, 0)).intern(), SharedPreferences.class);
        ScopeBindings.Classes.bind(13 - (ViewConfiguration.getLongPressTimeout() >> 16), signum(PointF.length(0.0F, 0.0F)) + 1016, (char) (android.os.Process.myPid() >> 22), scope, ScriptValue.class);
        scope.assign(decode(13 - ExpandableListView.getPackedPositionGroup(0L), TextUtils.indexOf("", '0', 0) + 1030, (char) (View.MeasureSpec.getSize(0) + 56018)).intern(), WebViewClient.class);
        scope.assign(decode(22 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 1042 - TextUtils.indexOf("", "", 0), (char) View.getDefaultSize(0, 0)).intern(), ScriptArray.class);
        ScopeBindings.Classes.bind((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 24, 1064 - Drawable.resolveOpacity(0, 0), (char) (TextUtils.indexOf("", '0', 0) + 1), scope, ScriptNumber.class);
        ScopeBindings.Classes.bind(View.resolveSizeAndState(0, 0, 0) + 14, 1087 - android.os.Process.getGidForName(""), (char) Color.red(0), scope, ScriptString.class);
        ScopeBindings.Classes.bind(12 - View.combineMeasuredStates(0, 0), (ViewConfiguration.getEdgeSlop() >> 16) + 1102, (char) (49594 - Color.green(0)), scope, ScriptBoolean.class);
        scope.assign(decode(ExpandableListView.getPackedPositionChild(0L) + 12, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1114, (char) (11609 - MotionEvent.axisFromString(""))).intern(), ScriptObject.class);
        ScopeBindings.Classes.bind(6 - (KeyEvent.getMaxKeyCode() >> 16), 1125 - signum(TypedValue.complexToFraction(0, 0.0F, 0.0F)), (char) (TextUtils.getOffsetBefore("", 0) + 53915), scope, Bitmap.class);
        // The next twelve bindings store Integer values that double each time, from 1 up to 2048,
        // so each one has a single distinct bit set.
        scope.assign(decode(Color.blue(0) + 15, 1130 - TextUtils.indexOf("", '0', 0, 0), (char) View.resolveSizeAndState(0, 0, 0)).intern(), 1);
        scope.assign(decode(TextUtils.getCapsMode("", 0, 0) + 16, 1146 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 42447)).intern(), 2);
        scope.assign(decode(17 - (byte) KeyEvent.getModifierMetaStateMask(), 1162 - Drawable.resolveOpacity(0, 0), (char) signum(TypedValue.complexToFraction(0, 0.0F, 0.0F))).intern(), 4);
        scope.assign(decode((ViewConfiguration.getScrollBarSize() >> 8) + 15, 1180 - signum(TypedValue.complexToFloat(0)), (char) (KeyEvent.normalizeMetaState(0) + 17534)).intern(), 8);
        scope.assign(decode((android.os.Process.myPid() >> 22) + 14, Long.signum(SystemClock.uptimeMillis()) + 1194, (char) (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), 16);
        scope.assign(decode(22 - Long.signum(android.os.Process.getElapsedCpuTime()), (ViewConfiguration.getWindowTouchSlop() >> 8) + 1209, (char) TextUtils.getCapsMode("", 0, 0)).intern(), 32);
        scope.assign(decode(17 - (ViewConfiguration.getPressedStateDuration() >> 16), Color.argb(0, 0, 0, 0) + 1230, (char) Gravity.getAbsoluteGravity(0, 0)).intern(), 64);
        scope.assign(decode(18 - KeyEvent.getDeadChar(0, 0), TextUtils.indexOf("", "", 0) + 1247, (char) ExpandableListView.getPackedPositionGroup(0L)).intern(), 128);
        scope.assign(decode(15 - Color.alpha(0), ImageFormat.getBitsPerPixel(0) + 1266, (char) (-1 - TextUtils.lastIndexOf("", '0', 0))).intern(), 256);
        scope.assign(decode(Long.signum(android.os.Process.getElapsedCpuTime()) + 17, Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 1280, (char) ExpandableListView.getPackedPositionType(0L)).intern(), 512);
        scope.assign(decode(17 - (ViewConfiguration.getTouchSlop() >> 8), 1299 - Long.signum(android.os.Process.getElapsedCpuTime()), (char) (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), 1024);
        scope.assign(decode(15 - Color.green(0), 1315 - TextUtils.indexOf("", "", 0, 0), (char) (-1 - TextUtils.indexOf("", '0', 0))).intern(), 2048);
        // These bind the primitive Class objects, from boolean.class through void.class. They are
        // distinct from the boxed classes bound earlier: int.class is not Integer.class.
        scope.assign(decode((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 7, KeyEvent.getDeadChar(0, 0) + 1330, (char) (Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 26640)).intern(), boolean.class);
        scope.assign(decode(4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), KeyEvent.getDeadChar(0, 0) + 1337, (char) (ExpandableListView.getPackedPositionGroup(0L) + 904)).intern(), char.class);
        scope.assign(decode(4 - (ViewConfiguration.getFadingEdgeLength() >> 16), 1341 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) TextUtils.indexOf("", "", 0)).intern(), byte.class);
        scope.assign(decode(6 - signum(ViewConfiguration.getScrollFriction()), 1345 - Color.argb(0, 0, 0, 0), (char) (TextUtils.lastIndexOf("", '0') + 63864)).intern(), short.class);
        scope.assign(decode(2 - (byte) KeyEvent.getModifierMetaStateMask(), 1349 - TextUtils.lastIndexOf("", '0'), (char) (4392 - View.combineMeasuredStates(0, 0))).intern(), int.class);
        scope.assign(decode(Gravity.getAbsoluteGravity(0, 0) + 4, Drawable.resolveOpacity(0, 0) + 1353, (char) Color.alpha(0)).intern(), long.class);
        scope.assign(decode(5 - (ViewConfiguration.getScrollBarSize() >> 8), TextUtils.lastIndexOf("", '0', 0) + 1358, (char) (-1 - TextUtils.indexOf("", '0', 0))).intern(), float.class);
        scope.assign(decode(6 - Color.alpha(0), 1362 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) KeyEvent.normalizeMetaState(0)).intern(), double.class);
        scope.assign(decode(TextUtils.lastIndexOf("", '0', 0, 0) + 5, (byte) KeyEvent.getModifierMetaStateMask() + 1369, (char) TextUtils.indexOf("", "", 0)).intern(), void.class);
        // Build.VERSION.SDK_INT is read when this method runs, so the bound value is the API level
        // of the device the code runs on, stored as an Integer.
        scope.assign(decode(21 - View.MeasureSpec.getSize(0), View.getDefaultSize(0, 0) + 1372, (char) TextUtils.getTrimmedLength("")).intern(), Build.VERSION.SDK_INT);
        // The four small integers 0, 4, 8 and 0 are bound under separate decoded names; two of
        // them hold the same value 0 under different keys.
        scope.assign(decode(11 - TextUtils.indexOf("", '0', 0, 0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 1393, (char) (android.os.Process.getGidForName("") + 16336)).intern(), 0);
        scope.assign(decode(14 - signum(PointF.length(0.0F, 0.0F)), (android.os.Process.myTid() >> 22) + 1405, (char) (ViewConfiguration.getScrollBarSize() >> 8)).intern(), 4);
        scope.assign(decode(View.MeasureSpec.getMode(0) + 9, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1419, (char) (19494 - View.getDefaultSize(0, 0))).intern(), 8);
        scope.assign(decode(TextUtils.getCapsMode("", 0, 0) + 24, View.MeasureSpec.getSize(0) + 1428, (char) KeyEvent.normalizeMetaState(0)).intern(), 0);
        // The next twelve bindings store the consecutive integers 1 through 12, one per decoded
        // name.
        scope.assign(decode(22 - (ViewConfiguration.getScrollDefaultDelay() >> 16), TextUtils.getOffsetBefore("", 0) + 1452, (char) (Long.signum(SystemClock.uptimeMillis()) + 52868)).intern(), 1);
        scope.assign(decode(25 - Long.signum(SystemClock.elapsedRealtime()), KeyEvent.keyCodeFromString("") + 1474, (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 23270)).intern(), 2);
        scope.assign(decode((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 26, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1498, (char) signum(AudioTrack.getMinVolume())).intern(), 3);
        scope.assign(decode(27 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 1523 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)), (char) signum(TypedValue.complexToFraction(0, 0.0F, 0.0F))).intern(), 4);
        scope.assign(decode(TextUtils.indexOf("", "", 0, 0) + 32, 1550 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (KeyEvent.getMaxKeyCode() >> 16)).intern(), 5);
        scope.assign(decode(30 - signum(AudioTrack.getMinVolume()), MotionEvent.axisFromString("") + 1584, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), 6);
        scope.assign(decode(31 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()), TextUtils.lastIndexOf("", '0', 0) + 1614, (char) (signum(TypedValue.complexToFloat(0)) + 3836)).intern(), 7);
        scope.assign(decode(Color.green(0) + 26, (ViewConfiguration.getPressedStateDuration() >> 16) + 1643, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), 8);
        scope.assign(decode((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31, (ViewConfiguration.getJumpTapTimeout() >> 16) + 1669, (char) (3568 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).intern(), 9);
        scope.assign(decode(30 - View.combineMeasuredStates(0, 0), 1700 - View.MeasureSpec.getMode(0), (char) (63941 - signum(ViewConfiguration.getScrollFriction()))).intern(), 10);
        scope.assign(decode((ViewConfiguration.getEdgeSlop() >> 16) + 32, Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 1729, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), 11);
        scope.assign(decode(34 - (ViewConfiguration.getWindowTouchSlop() >> 8), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1762, (char) ExpandableListView.getPackedPositionType(0L)).intern(), 12);
        // Each remaining binding copies one ScriptGlobals constant into the scope under its own
        // decoded name. The values are read once, here, so if ScriptGlobals held different values
        // later, this scope would keep the ones it had when it was built.
        scope.assign(decode(signum(AudioTrack.getMaxVolume()) + 20, 1797 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()), (char) (36712 - Long.signum(SystemClock.elapsedRealtime()))).intern(), ScriptGlobals.SCRIPT_CONSTANT_1);
        scope.assign(decode(Color.red(0) + 14, 1816 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)), (char) (36134 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).intern(), ScriptGlobals.SCRIPT_CONSTANT_2);
        scope.assign(decode(KeyEvent.getDeadChar(0, 0) + 14, TextUtils.getOffsetBefore("", 0) + 1831, (char) (Gravity.getAbsoluteGravity(0, 0) + 53417)).intern(), ScriptGlobals.SCRIPT_CONSTANT_3);
        scope.assign(decode(View.resolveSize(0, 0) + 12, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1845, (char) (12448 - TextUtils.indexOf("", ""))).intern(), ScriptGlobals.SCRIPT_CONSTANT_4);
        scope.assign(decode(61 - AndroidCharacter.getMirror('0'), View.getDefaultSize(0, 0) + 1857, (char) signum(PointF.length(0.0F, 0.0F))).intern(), ScriptGlobals.SCRIPT_CONSTANT_5);
        scope.assign(decode(ExpandableListView.getPackedPositionType(0L) + 17, signum(AudioTrack.getMinVolume()) + 1870, (char) (64379 - View.MeasureSpec.makeMeasureSpec(0, 0))).intern(), ScriptGlobals.SCRIPT_CONSTANT_6);
        scope.assign(decode(View.MeasureSpec.makeMeasureSpec(0, 0) + 17, (android.os.Process.myPid() >> 22) + 1887, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), ScriptGlobals.SCRIPT_CONSTANT_7);
        scope.assign(decode(TextUtils.getOffsetAfter("", 0) + 27, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1904, (char) TextUtils.indexOf("", "", 0, 0)).intern(), ScriptGlobals.SCRIPT_CONSTANT_8);
        scope.assign(decode(18 - TextUtils.lastIndexOf("", '0'), Color.red(0) + 1931, (char) (19311 - (ViewConfiguration.getEdgeSlop() >> 16))).intern(), ScriptGlobals.SCRIPT_CONSTANT_9);
        scope.assign(decode(70 - AndroidCharacter.getMirror('0'), 1950 - (ViewConfiguration.getScrollBarSize() >> 8), (char) (View.combineMeasuredStates(0, 0) + 23086)).intern(), ScriptGlobals.SCRIPT_CONSTANT_10);
        scope.assign(decode(18 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)), 1973 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), (char) (1 - Long.signum(SystemClock.elapsedRealtime()))).intern(), ScriptGlobals.SCRIPT_CONSTANT_11);
        scope.assign(decode(Long.signum(SystemClock.uptimeMillis()) + 19, (ViewConfiguration.getEdgeSlop() >> 16) + 1990, (char) (View.combineMeasuredStates(0, 0) + 35656)).intern(), ScriptGlobals.SCRIPT_CONSTANT_12);
        scope.assign(decode(View.MeasureSpec.getMode(0) + 21, Color.blue(0) + 2010, (char) (Color.green(0) + 8765)).intern(), ScriptGlobals.SCRIPT_CONSTANT_13);
        scope.assign(decode(24 - TextUtils.lastIndexOf("", '0'), 2079 - AndroidCharacter.getMirror('0'), (char) TextUtils.getOffsetAfter("", 0)).intern(), ScriptGlobals.SCRIPT_CONSTANT_14);
        scope.assign(decode(TextUtils.indexOf("", '0', 0) + 24, 2056 - (KeyEvent.getMaxKeyCode() >> 16), (char) TextUtils.getTrimmedLength("")).intern(), ScriptGlobals.SCRIPT_CONSTANT_15);
        scope.assign(decode(View.resolveSizeAndState(0, 0, 0) + 38, View.MeasureSpec.getMode(0) + 2079, (char) (android.os.Process.myTid() >> 22)).intern(), ScriptGlobals.SCRIPT_CONSTANT_16);
        scope.assign(decode(19 - Drawable.resolveOpacity(0, 0), Long.signum(android.os.Process.getElapsedCpuTime()) + 2116, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), ScriptGlobals.SCRIPT_CONSTANT_17);
        scope.assign(decode(30 - (ViewConfiguration.getJumpTapTimeout() >> 16), 2136 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)), (char) (TextUtils.indexOf("", "") + 32046)).intern(), ScriptGlobals.SCRIPT_CONSTANT_18);
        scope.assign(decode(31 - TextUtils.lastIndexOf("", '0', 0, 0), 2166 - (ViewConfiguration.getScrollBarSize() >> 8), (char) (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), ScriptGlobals.SCRIPT_CONSTANT_19);
        scope.assign(decode(19 - (ViewConfiguration.getPressedStateDuration() >> 16), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2198, (char) (Long.signum(SystemClock.elapsedRealtime()) - 1)).intern(), ScriptGlobals.SCRIPT_CONSTANT_20);
        scope.assign(decode((ViewConfiguration.getDoubleTapTimeout() >> 16) + 22, 2217 - Color.argb(0, 0, 0, 0), (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), ScriptGlobals.SCRIPT_CONSTANT_21);
        scope.assign(decode(KeyEvent.normalizeMetaState(0) + 23, (ViewConfiguration.getPressedStateDuration() >> 16) + 2239, (char) (46500 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).intern(), ScriptGlobals.SCRIPT_CONSTANT_22);
        scope.assign(decode(28 - KeyEvent.getDeadChar(0, 0), 2262 - Color.blue(0), (char) (android.os.Process.getGidForName("") + 1)).intern(), ScriptGlobals.SCRIPT_CONSTANT_23);
        scope.assign(decode(29 - TextUtils.indexOf("", '0', 0, 0), 2290 - ExpandableListView.getPackedPositionType(0L), (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), ScriptGlobals.SCRIPT_CONSTANT_24);
        scope.assign(decode((ViewConfiguration.getJumpTapTimeout() >> 16) + 25, 2320 - ExpandableListView.getPackedPositionGroup(0L), (char) (ViewConfiguration.getEdgeSlop() >> 16)).intern(), ScriptGlobals.SCRIPT_CONSTANT_25);
        scope.assign(decode(20 - signum(ViewConfiguration.getScrollFriction()), 2344 - TextUtils.lastIndexOf("", '0', 0), (char) (1 - Long.signum(SystemClock.elapsedRealtime()))).intern(), ScriptGlobals.SCRIPT_CONSTANT_26);
        scope.assign(decode((android.os.Process.myPid() >> 22) + 25, Color.rgb(0, 0, 0) + 16779580, (char) (4575 - View.resolveSizeAndState(0, 0, 0))).intern(), ScriptGlobals.SCRIPT_CONSTANT_27);
        scope.assign(decode(signum(AudioTrack.getMaxVolume()) + 23, TextUtils.lastIndexOf("", '0', 0, 0) + 2390, (char) (-1 - TextUtils.indexOf("", '0'))).intern(), ScriptGlobals.SCRIPT_CONSTANT_28);
        scope.assign(decode(23 - Drawable.resolveOpacity(0, 0), 2412 - ExpandableListView.getPackedPositionChild(0L), (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 18802)).intern(), ScriptGlobals.SCRIPT_CONSTANT_29);
        scope.assign(decode(25 - Long.signum(android.os.Process.getElapsedCpuTime()), TextUtils.indexOf("", '0', 0) + 2437, (char) Color.green(0)).intern(), ScriptGlobals.SCRIPT_CONSTANT_30);
        scope.assign(decode(View.resolveSizeAndState(0, 0, 0) + 27, 2460 - Color.green(0), (char) (18270 - Color.argb(0, 0, 0, 0))).intern(), ScriptGlobals.SCRIPT_CONSTANT_31);
        scope.assign(decode(22 - ExpandableListView.getPackedPositionChild(0L), 2486 - TextUtils.indexOf("", '0', 0, 0), (char) (Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 22166)).intern(), ScriptGlobals.SCRIPT_CONSTANT_32);
        scope.assign(decode(Color.rgb(0, 0, 0) + 16777248, KeyEvent.keyCodeFromString("") + 2510, (char) (10846 - signum(ViewConfiguration.getScrollFriction()))).intern(), ScriptGlobals.SCRIPT_CONSTANT_33);
        scope.assign(decode(Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 31, 2541 - TextUtils.lastIndexOf("", '0', 0), (char) (35482 - TextUtils.indexOf("", "", 0))).intern(), ScriptGlobals.SCRIPT_CONSTANT_34);
        scope.assign(decode(20 - TextUtils.lastIndexOf("", '0', 0, 0), 2572 - signum(TypedValue.complexToFloat(0)), (char) ExpandableListView.getPackedPositionGroup(0L)).intern(), ScriptGlobals.SCRIPT_CONSTANT_35);
        scope.assign(decode(21 - (ViewConfiguration.getLongPressTimeout() >> 16), 2593 - signum(PointF.length(0.0F, 0.0F)), (char) (Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 1711)).intern(), ScriptGlobals.SCRIPT_CONSTANT_36);
        scope.assign(decode(18 - View.MeasureSpec.getMode(0), 2614 - (KeyEvent.getMaxKeyCode() >> 16), (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 53127)).intern(), ScriptGlobals.SCRIPT_CONSTANT_37);
        scope.assign(decode(ExpandableListView.getPackedPositionType(0L) + 20, 2633 - signum(AudioTrack.getMaxVolume()), (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 52910)).intern(), ScriptGlobals.SCRIPT_CONSTANT_38);
        scope.assign(decode(24 - View.MeasureSpec.getSize(0), 2652 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) KeyEvent.keyCodeFromString("")).intern(), ScriptGlobals.SCRIPT_CONSTANT_39);
        scope.assign(decode(TextUtils.indexOf("", "", 0) + 16, 2675 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)), (char) (59055 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L))).intern(), ScriptGlobals.SCRIPT_CONSTANT_40);
        scope.assign(decode(24 - Color.argb(0, 0, 0, 0), 2692 - (android.os.Process.myTid() >> 22), (char) (ExpandableListView.getPackedPositionChild(0L) + 28478)).intern(), ScriptGlobals.SCRIPT_CONSTANT_41);
        scope.assign(decode(signum(AudioTrack.getMinVolume()) + 25, (ViewConfiguration.getLongPressTimeout() >> 16) + 2716, (char) Drawable.resolveOpacity(0, 0)).intern(), ScriptGlobals.SCRIPT_CONSTANT_42);
        // This is the last decode slice of the method, and its offset sits near the end of the
        // 2766-character charTable.
        scope.assign(decode((KeyEvent.getMaxKeyCode() >> 16) + 25, 2740 - MotionEvent.axisFromString(""), (char) (Drawable.resolveOpacity(0, 0) + 64469)).intern(), ScriptGlobals.SCRIPT_CONSTANT_43);

        int next = opIndex + 39;
        opSeed = next % 128;
        if (next % 2 == 0) {
            int trap = 32 / 0;
        }
        // The returned scope is a root: getParent returns null and getTopLevel returns the scope
        // itself, so any child built from it with the one-argument constructor shares it as its
        // top level.
        return scope;
    }

}

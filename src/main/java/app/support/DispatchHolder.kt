/*
 * Keeps two untyped slots, primary and secondary, and implements several callback interfaces whose
 * methods each cast those slots to the types they need. The constructor decides what the slots
 * hold. Kind 14 stores two Rects. Any other kind stores a TagBinding and the listener list that
 * updateTag uses. The other constructors store caller objects directly. Each method expects one
 * particular pairing, so calling it on slots filled for a different use fails with a cast
 * exception.
 */
package app.support

import actionmode.ModeCallback
import actionmode.ModeHandle
import android.content.Context
import android.database.Cursor
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.l0_2
import androidx.appcompat.app.y_2
import androidx.room.l_2
import androidx.room.o_2
import androidx.room.p
import androidx.recyclerview.widget.RecyclerView
import app.radio.ui2.RadioListAdapter
import com.like.LikeButton
import com.like.OnLikeListener
import bits.BitReader
import com.vungle.warren.Vungle
import com.vungle.warren.y0_2
import crash.CrashCallback
import extract.OutputSink
import java.io.File
import layout.LayoutData
import mediautil.ByteScanner
import mediautil.TimeAdjuster
import menu.ActionMenu
import source.ContextSource
import source.Source
import source.SourceFactory
import storage.SpaceMeter
import tagging.TagBinding
import tags.DataTag
import task.RequestHandler
import task.TaskRunner
import ts.SectionBuffer
import ts.SectionConsumer
import ts.TrackIdSource
import ts.TransportStreamParser
import viewcompat.InsetsHelper
import viewcompat.ViewHelper
import writer.WriteListener

/**
 * Holder class for various things.
 */
class DispatchHolder : ModeCallback, SectionConsumer, SourceFactory, CrashCallback, WriteListener, RequestHandler, OnLikeListener {
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null

    /**
     * After this, every method that casts a slot fails, because both slots are null.
     */
    fun release(){
        primary=null
        secondary=null
    }

    /**
     * Returns the work_spec_id of each dependency row whose prerequisite_id equals the argument. A
     * null column value is kept as a null entry, so the list can hold nulls.
     */
    fun getDependentWorkIds(prerequisiteId: String?): ArrayList<String?> {
        val sql = "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?"
        val statement = p.b(1, sql)
        // A null id and a non-null id go to different binders on the statement.
        if (prerequisiteId == null) {
            statement.t(1)
        } else {
            statement.m(1, prerequisiteId)
        }
        val database = primary as l_2
        database.assertNotSuspendingTransaction()

        val cursor: Cursor = database.query(statement, null)
        // The finally block closes the cursor and releases the statement even when reading a row
        // throws.
        try {
            // The list is presized to the cursor's row count.
            val result = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            return result
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * Returns true when none of the prerequisites of the given work is left in a state other than 2.
     */
    fun hasCompletedAllPrerequisites(id: String?): Boolean {
        val sql =
            "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)"
        val statement = p.b(1,sql)
        if (id == null) {
            statement.t(1)
        } else {
            statement.m(1, id)
        }
        val database = primary as l_2
        database.assertNotSuspendingTransaction()

        // The query yields 1 when no prerequisite is left outside state 2. For example, two
        // prerequisites with one still in state 1 give COUNT 1, so the result is 0 and this
        // returns false.
        val cursor: Cursor = database.query(statement, null)
        try {
            return if (cursor.moveToFirst()) {
                cursor.getInt(0) != 0
            } else {
                false
            }
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * Gives the stored view focus again while its window has focus.
     */
    fun restoreFocus() {
        // secondary serves only as a guard here. The view itself is in primary.
        if (secondary != null) {
            val view = primary as View
            if (view.hasWindowFocus()) {
                view.setFocusable(true)
                view.setFocusableInTouchMode(true)
                if (view.isShown) {
                    view.requestFocus()
                } else if (view.hasFocus()) {
                    val rootView = view.rootView
                    if (rootView != null) {
                        rootView.requestFocus(View.FOCUS_UP)
                    }
                }
            }
        }
    }

    constructor()

    /**
     * Kind 14 builds the two Rects. Every other value builds the initial binding and an empty
     * listener list, which updateTag requires.
     */
    constructor(kind:Int){
        when (kind) {
            14 -> {
                primary=Rect()
                secondary=Rect()
            }
            else -> {
                primary=TagBinding(DataTag.INITIAL,null)
                secondary= ArrayList<(TagBinding) -> Unit>()
            }
        }
    }

    /**
     * flag is ignored and only the two objects are stored.
     */
    constructor(flag:Boolean,primary:Any?, secondary:Any?){
        this.primary=primary
        this.secondary=secondary
    }

    /**
     * Takes secondary first and primary second, which is the reverse of the three-argument form.
     */
    constructor(secondary:Any?,primary:Any?){
        this.secondary=secondary
        this.primary=primary
    }

    /**
     * Hands the stored file and its crash log name to the writer.
     */
    override fun reportCrash(file:File,type:Int){
        val target = primary as File
        // For example, a stored file named log.txt produces the name log.txt_crash.
        val name = target.name + "_crash"
        (secondary as com.google.android.material.datepicker.c_2).f(target, name)
    }

    override fun onFailure() {
        Log.e("c","Failed to write crash log.")
    }

    /** The like button of a station row (secondary = RadioListAdapter, primary = its holder). */
    override fun liked(likeButton: LikeButton) {
        (secondary as RadioListAdapter).toggleFavourite((primary as RecyclerView.ViewHolder).absoluteAdapterPosition)
    }

    /**
     * Unliking calls the same toggle as liking, so both directions flip the favourite at the
     * holder's current absolute position.
     */
    override fun unLiked(likeButton: LikeButton) {
        liked(likeButton)
    }

    /**
     * Reads the program entries of a section and registers a section reader for each new program.
     */
    override fun parseSection(data:ByteScanner) {
        // Only a section whose first byte is 0 and whose next byte has its high bit set is read.
        // Any other section returns without changes.
        if (data.readUnsignedByte() != 0) {
            return
        }
        if (data.readUnsignedByte() and 0x80 == 0) {
            return
        }

        // After those two bytes, six more bytes are skipped. What remains is read as four-byte
        // entries, so 12 bytes left give 3 entries.
        data.skipBytes(6)
        val tracksSize: Int = data.bytesLeft() / 4
        val parser = secondary as TransportStreamParser
        for (i in 0 until tracksSize) {
            // A single BitReader in primary is reused for every entry. Its data is overwritten
            // each time and its position reset to 0 before reading.
            val trackPayload = primary as BitReader
            data.readBytes(0, 4, trackPayload.data)
            trackPayload.setPosition(0)
            val pid: Int = trackPayload.readBits(16)
            trackPayload.skipBits(3)

            // An entry whose 16-bit pid is zero is skipped. Otherwise the 13-bit value after three
            // skipped bits keys parser.readers.
            if (pid == 0) {
                trackPayload.skipBits(13)
            } else {
                val programNumber: Int = trackPayload.readBits(13)
                // Only a key seen for the first time gets a new reader and raises pendingPmtCount,
                // so repeated sections do not count a key twice.
                if (parser.readers.get(programNumber) == null) {
                    parser.readers.put(programNumber,
                        SectionBuffer(o_2(parser, programNumber))
                    )
                    parser.pendingPmtCount++
                }
            }
        }
        // Except in mode 2, the reader stored under key 0 is removed once all entries are read.
        if (parser.mode != 2) {
            parser.readers.remove(0)
        }
    }

    /**
     * Each call builds a new source from the factory in secondary and wraps it with the Context in
     * primary.
     */
    override fun createDataSource(): Source {
        val dataSource: Source = (secondary as SourceFactory).createDataSource()
        return ContextSource(
            primary as Context, dataSource
        )
    }

    /**
     * Forwards to the wrapped callback.
     */
    override fun onPrepareMode(mode: ModeHandle, menu: ActionMenu): Boolean {
        return (this.primary as ModeCallback).onPrepareMode(mode, menu)
    }

    /**
     * Forwards the item click to the wrapped callback.
     */
    override fun onMenuItemSelected(
        mode: ModeHandle,
        item: MenuItem
    ): Boolean = (primary as ModeCallback).onMenuItemSelected(mode, item)

    override fun onRequestFinished(adjuster: TimeAdjuster, output: OutputSink, idSource: TrackIdSource) {} // Unused.

    /**
     * Requests new insets for the container, then forwards to the wrapped callback.
     */
    override fun onPrepareActionMode(mode: ModeHandle, menu: Menu): Boolean {
        // This requests new insets before delegating, so the wrapped callback prepares the menu
        // after the container's insets are requested.
        val group = (secondary as l0_2).C
        InsetsHelper.requestApplyInsets(group)
        return (primary as ModeCallback).onPrepareActionMode(mode, menu)
    }

    /**
     * Forwards the destroy, fades out the mode view and refreshes the insets.
     */
    override fun onActionModeDestroyed(mode: ModeHandle) {
        (primary as ModeCallback).onActionModeDestroyed(mode)
        // The wrapped callback is told first, then the container is cleaned up.
        val delegate = secondary as l0_2
        if (delegate.y != null) {
            delegate.n.decorView.removeCallbacks(delegate.z)
        }

        // Any running animation in A is cancelled before a new fade to alpha 0 starts. The fade is
        // stored in A so that a later call can cancel it in turn.
        if (delegate.x != null) {
            val running = delegate.A
            if (running != null) {
                running.cancel()
            }
            val fade = ViewHelper.animate(delegate.x)
            fade.alpha(0.0f)
            delegate.A = fade
            fade.setListener(y_2(this, 2))
        }
        // w is cleared whether or not a fade was started.
        delegate.w = null

        val group = delegate.C
        InsetsHelper.requestApplyInsets(group)
        delegate.K()
    }

    /**
     * Stores a new tag binding and notifies every listener, unless nothing changed.
     */
    @Suppress("UNCHECKED_CAST")
    fun updateTag(tag: DataTag, data: LayoutData?) {
        // Nothing changes only if the tag is equal and data is the same object. An equal but
        // distinct data object still replaces the binding and notifies listeners.
        if (tag == (primary as TagBinding).tag && (primary as TagBinding).data === data) {
            return
        }
        primary = TagBinding(tag, data)
        // Listeners run in the order they were added, and each receives the newly stored binding.
        for (callback in secondary as ArrayList<(TagBinding) -> Unit>) {
            callback((primary as TagBinding))
        }
    }

    /**
     * Finishes the pending request stored for a valid placement.
     */
    override fun handleRequest(
        bundle: Bundle,
        runner: TaskRunner
    ): Int {
        val placementRequestInfo = bundle.getSerializable("request") as com.vungle.warren.p?
        val validPlacements: Collection<String> = Vungle.getValidPlacements()

        // A missing request, or one whose placement is not among the SDK's valid placements,
        // returns 1 and leaves the pending entries untouched.
        if (placementRequestInfo != null
            && validPlacements.contains(placementRequestInfo.c)) {

            val loader = primary as com.vungle.warren.o_2
            // The pending entry is removed before it is finished, so it cannot be handled twice.
            // Even when no entry is pending, the request still returns 0.
            val pending = loader.b.remove(placementRequestInfo) as com.vungle.warren.n_2?
            if (pending != null) {
                loader.l(pending.a(0L))
            }

            return 0 // result ok
        }
        return 1 // not ok result
    }

    /**
     * Computes the cache size from half of the available space.
     */
    fun computeCacheSize(): Long {
        // Returns 0 when c.get() on secondary yields null.
        if ((secondary as y0_2).c.get() == null) {
            return 0
        }
        val availableBytes = (primary as SpaceMeter).availableBytes(1) / 2L

        // How far the space stays below 50 MB
        val shortfall = Math.max(0L, 52428800L - availableBytes)

        // At most 100 MB, less 10%
        val capped = Math.min(104857600L, availableBytes).toFloat()
        // Example: a meter reading of 62914560 halves to 31457280. The shortfall is 20971520 and
        // the capped value 31457280. Ninety percent of that is 28311552, minus the shortfall gives
        // 7340032. Any half at or below about 26 MB ends at 0.
        return Math.max(0L, (capped - 0.1f * capped).toLong() - shortfall)
    }

    companion object {
        const val DEFAULT_VARIANT = 0
    }
}

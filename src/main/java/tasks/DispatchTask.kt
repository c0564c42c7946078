/*
 * Runs one of many small deferred actions, chosen by the integer variant given at construction, on
 * an owner object and an argument that are cast to the types that branch expects. A caller packs
 * the target and its single input into the instance and posts it to a thread or executor, and
 * run() then performs that action on whichever thread executes it. The branches cover view
 * nesting, back-press registration, job completion, future cancellation, lazy value delivery,
 * thread setup, player state and surface updates, analytics events, audio track release and
 * reloading screens after an empty result. A variant paired with payloads of the wrong types fails
 * with a ClassCastException at the first cast. Any value not matched by a branch falls through to
 * the LatestGridFragment branch.
 */
package tasks

import activity.BackPressedDispatcher
import analytics.EventAction
import android.app.job.JobParameters
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.AudioTrack
import android.os.Process
import android.os.StrictMode
import android.view.Surface
import android.view.View
import androidx.activity.ComponentActivity
import apps.brsradio.co.R
import audio.AudioTrackPool
import app.callbacks.ResponseHandler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.ironsource.sdk.controller.l_2
import com.ironsource.sdk.controller.t_2
import com.ironsource.xb_2
import com.unity3d.services.store.core.api.Store
import components.LazyProvider
import components.PendingResults
import controllers.StateController
import events.ServiceHolder
import executors.CompletionSink
import executors.PriorityThreadFactory
import fonts.FontReadyCallback
import futures.CancellableFuture
import inject.ValueCallback
import inject.ValueHolder
import java.util.Arrays
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import runnables.PostedStep
import tasks.RecorderLoadTask
import mediastate.StateListener
import mediautil.Logger2
import mediautil.StateSource
import lantevik.landalia.activity.RadioByActivity
import lantevik.landalia.activity.RecorderActivity
import player.CompositeTimeline
import player.DeliverableMessage
import player.MediaTimeline
import player.MessageDeliveryException
import player.PlaybackStateUpdate
import player.PlayerCore
import player.PlayerListenerBridge
import player.TimelineHolder
import player.VideoSizeEvent
import app.home.HomeFragment
import radio.ui.CountrySearchFragment
import radio.ui.CreditFragment
import radio.ui.LatestGridFragment
import relay.EventRelay
import session.ReleasableSession
import surface.TextureSurfaceHost
import trackers.StateTracker
import video.VideoDimensions
import work.WorkRunner
import workfutures.CancelledMarker

/**
 * Small posted actions bundled into one [Runnable]; [variant] selects which one runs
 * on [owner] and [argument].
 */
class DispatchTask(
    @JvmField val variant: Int,
    @JvmField val owner: Any?,
    @JvmField val argument: Any?
) : Runnable {

    /**
     * Each branch returns right after its action, so exactly one branch runs per call.
     */
    override fun run() {
        when (this.variant) {

            // The null check on c guards only the inner addView; the nesting happens before c is
            // handed to the test suite container.
            0 -> {
                val banner = this.owner as xb_2
                val outerContainer = banner.c
                if (outerContainer != null) {
                    outerContainer.addView(banner.d)
                }
                val testSuite = this.argument as TestSuiteActivity
                testSuite.container.addView(banner.c)
                return
            }
            // Registers the dispatcher with the activity through the activity's static access
            // helper; nothing is returned or checked.
            1 -> {
                val activity = this.owner as ComponentActivity
                val dispatcher = this.argument as BackPressedDispatcher
                ComponentActivity.`_access$addObserverForBackInvoker`(activity, dispatcher)
                return
            }
            2 -> {
                // The owner is unboxed to Int, so a null or non-Int owner throws here before the
                // call is made.
                Store.a(this.owner as Int, this.argument as String)
                return
            }
            // Passing false as the reschedule flag tells the job scheduler the work is done and
            // should not be retried for these parameters.
            3 -> {
                val svc = this.owner as JobInfoSchedulerService
                val params = this.argument as JobParameters
                svc.jobFinished(params, false)
                return
            }
            // Propagates cancellation from the outer result future to the inner one: only a
            // CancelledMarker state cancels the inner future, with interruption allowed, and any
            // other state leaves it running.
            4 -> {
                val wrapper = this.owner as WorkRunner
                val innerFuture = this.argument as CancellableFuture<*>
                val outerState = wrapper.resultFuture.state
                if (outerState is CancelledMarker) {
                    innerFuture.cancel(true)
                }
                return
            }
            // The target runs before the PostedStep built on the latch, so that step sees the
            // latch only after the target has returned; if the target throws, the step never runs.
            5 -> {
                val target = this.owner as Runnable
                val latch = this.argument as CountDownLatch
                target.run()
                PostedStep(latch, 16).run()
                return
            }
            6 -> {
                // The state is read when this task runs, not when it was posted, so the listener
                // gets the latest value.
                val task = this.owner as StateSource
                val state = task.currentState()
                val subscriber = this.argument as StateListener
                subscriber.onStateChanged(state)
                return
            }
            7 -> {
                // Delivers a value to the lazy provider: a delegate other than NOT_PROVIDED means
                // a value was already set, so a second delivery throws.
                val provider = this.owner as LazyProvider
                val valueHolder = this.argument as ValueHolder
                if (provider.delegate !== LazyProvider.NOT_PROVIDED) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val callback: ValueCallback?
                synchronized(provider) {
                    callback = provider.pendingHandler
                    provider.pendingHandler = null
                    provider.delegate = valueHolder
                }
                // The callback is invoked after the lock is released, so its code never runs while
                // holding the provider's monitor; the !! requires a handler to have been
                // registered before this runs.
                callback!!.onAvailable(valueHolder)
                return
            }
            8 -> {
                // Both paths run under the supplier's lock, so the switch from queuing holders to
                // collecting values cannot interleave with this step.
                val supplier = this.owner as PendingResults
                val holder = this.argument as ValueHolder
                synchronized(supplier) {
                    val resultList = supplier.values
                    // While values is still null the holder is queued in pendingProviders; once
                    // the list exists the holder is resolved now with get() and its value
                    // appended.
                    if (resultList == null) {
                        supplier.pendingProviders.add(holder)
                    } else {
                        resultList.add(holder.get())
                    }
                }
                return
            }
            9 -> {
                val activity = this.owner as RadioByActivity
                val rootView = this.argument as View
                // Shows the empty-state image and hides the progress bar before deciding whether
                // to reload.
                rootView.findViewById<View>(R.id.iv_empty)!!.visibility = View.VISIBLE
                rootView.findViewById<View>(R.id.pb_empty)!!.visibility = View.GONE
                // On the page whose name equals the favourite string, data loads only for a
                // logged-in user and otherwise the login prompt appears; every other page reloads
                // at once. Example: pageName equal to that string with isLogged() false shows the
                // prompt and loads nothing.
                if (activity.pageName == activity.getString(R.string.favourite)) {
                    if (activity.creditManager.isLogged()) {
                        activity.loadData()
                    } else {
                        activity.loginPrompt.show()
                    }
                } else {
                    activity.loadData()
                }
                return
            }
            10 -> {
                val activity = this.owner as RecorderActivity
                val rootView = this.argument as View
                rootView.findViewById<View>(R.id.iv_empty)!!.visibility = View.VISIBLE
                rootView.findViewById<View>(R.id.pb_empty)!!.visibility = View.GONE
                // Any exception from creating or starting the RecorderLoadTask is printed and
                // swallowed, so the failure does not escape run() on the posting thread.
                try {
                    RecorderLoadTask(activity, 2).execute()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
            11 -> {
                val callback = this.owner as FontReadyCallback
                val typeface = this.argument as Typeface
                // Hands the loaded typeface to the callback on whichever thread runs this task.
                callback.onFontReady(typeface)
                return
            }
            12 -> {
                val ref = this.owner as ServiceHolder
                // The holder's listener must be a PlayerListenerBridge or the cast throws; the
                // size event wrapping the new dimensions goes to the player's listener set.
                val renderer = (ref.listener as PlayerListenerBridge).player
                val dimensions = this.argument as VideoDimensions
                val event = VideoSizeEvent(dimensions)
                renderer.listeners.sendEvent(25, event)
                return
            }
            13 -> {
                val ref = this.owner as ServiceHolder
                val analytics = (ref.listener as PlayerListenerBridge).player.analytics
                // The event stamp is read once, so the key stored inside the EventAction and the
                // key passed to dispatch are the same value.
                val baseKey = analytics.currentEventStamp()
                val codec = this.argument as String
                val info = EventAction(baseKey, codec, 11)
                analytics.dispatch(baseKey, 1019, info)
                return
            }
            14 -> {
                // Same pattern as the codec branch above, with the exception as the event payload.
                val ref = this.owner as ServiceHolder
                val analytics = (ref.listener as PlayerListenerBridge).player.analytics
                val baseKey = analytics.currentEventStamp()
                val err = this.argument as Exception
                val info = EventAction(baseKey, err, 26)
                analytics.dispatch(baseKey, 1030, info)
                return
            }
            15 -> {
                // Prepares the current thread before running the target: priority is always
                // applied, the StrictMode policy only when the factory has one, and both take
                // effect before any of the target's code runs.
                val thread = this.owner as PriorityThreadFactory
                val priority = thread.threadPriority
                Process.setThreadPriority(priority)
                val policy = thread.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                val target = this.argument as Runnable
                target.run()
                return
            }
            16 -> {
                // Bridges a Callable to a completion sink: a normal return is stored as the
                // result, and an Exception from call() is stored as the failure instead of
                // escaping run(). Throwables that are not Exceptions are not caught.
                val callable = this.owner as Callable<*>
                val handler = this.argument as ResponseHandler
                try {
                    val result = callable.call()
                    (handler.target as CompletionSink).setResult(result)
                } catch (e: Exception) {
                    (handler.target as CompletionSink).setException(e)
                }
                return
            }
            17 -> {
                // A load failure is reported only when a listener is present; with none, the error
                // is dropped.
                val ad = this.owner as LevelPlayNativeAd
                val listener = ad.c
                if (listener != null) {
                    listener.onAdLoadFailed(ad, this.argument as IronSourceError)
                }
                return
            }
            18 -> {
                // Swaps in a new texture: the host's fields are replaced first, each registered
                // player is pointed at a Surface built on the new texture, and only then are the
                // previous texture and surface released, so no player is left on a released
                // surface.
                val ref = this.owner as TextureSurfaceHost
                val oldSurfaceTexture = ref.surfaceTexture
                val oldSurface = ref.surface
                val newTexture = this.argument as SurfaceTexture
                val newSurface = Surface(newTexture)
                ref.surfaceTexture = newTexture
                ref.surface = newSurface
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
                // during the loop do not disturb it.
                for (entry in ref.listeners as CopyOnWriteArrayList<*>) {
                    val innerW = entry as PlayerListenerBridge
                    innerW.player.setVideoSurface(newSurface)
                }
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release()
                }
                if (oldSurface != null) {
                    oldSurface.release()
                }
                return
            }
            19 -> {
                // Applies a playback state update only when all outstanding acknowledgements are
                // in: ackCount is subtracted from pendingAcks and the snapshot is applied once the
                // count reaches zero. Example: pendingAcks 3 and an update with ackCount 2 leaves
                // 1, so only its reasons are stored; a later update with ackCount 1 brings it to 0
                // and applies that update's snapshot.
                val renderer = this.owner as PlayerCore
                val event = this.argument as PlaybackStateUpdate
                renderer.pendingAcks -= event.ackCount
                val pendingCount = renderer.pendingAcks
                var resolvedSeekPosMs: Long
                val hasResolvedPosition: Boolean
                // Reasons are stored on the renderer even while acknowledgements are outstanding,
                // so an earlier update's discontinuity is still reported by the update that
                // finally applies.
                if (event.hasDiscontinuity) {
                    renderer.pendingDiscontinuityReason = event.discontinuityReason
                    renderer.pendingDiscontinuity = true
                }
                if (event.hasPlayWhenReadyReason) {
                    renderer.pendingPlayWhenReadyReason = event.playWhenReadyReason
                }
                if (pendingCount == 0) {
                    val newTimeline = event.snapshot.timeline
                    // Going from a non-empty timeline to an empty one resets the masked index to
                    // -1 and the masked position to 0.
                    if (!renderer.playbackSnapshot.timeline.isEmpty() && newTimeline.isEmpty()) {
                        renderer.maskedIndex = -1
                        renderer.maskedPositionMs = 0L
                    }
                    if (!newTimeline.isEmpty()) {
                        // Each child timeline of the composite is copied into the holder at the
                        // same index; checkState requires the two counts to match before any
                        // copying starts.
                        val concretePeriods = newTimeline as CompositeTimeline
                        val periodList = Arrays.asList(*concretePeriods.timelines)
                        Logger2.checkState(periodList.size == renderer.timelineHolders.size)
                        for (index in 0 until periodList.size) {
                            val segment = renderer.timelineHolders[index] as TimelineHolder
                            val period = periodList[index] as MediaTimeline
                            segment.timeline = period
                        }
                    }
                    if (renderer.pendingDiscontinuity) {
                        // The period counts as changed when its id differs or its start position
                        // differs from the current snapshot's position.
                        val mediaPeriodChanged = !event.snapshot.periodId.equals(renderer.playbackSnapshot.periodId) ||
                                event.snapshot.startPositionUs != renderer.playbackSnapshot.positionUs
                        if (mediaPeriodChanged) {
                            // With an empty timeline or an ad period the start position is used as
                            // is; otherwise the period is looked up by uid into the reused
                            // renderer.period and its window offset is added. Example: start
                            // 2,000,000 with windowOffsetUs 500,000 gives 2,500,000.
                            if (newTimeline.isEmpty() || event.snapshot.periodId.isAd()) {
                                resolvedSeekPosMs = event.snapshot.startPositionUs
                                hasResolvedPosition = true
                            } else {
                                val periodMediaTimeMs = event.snapshot.startPositionUs
                                val mediaPeriodId = event.snapshot.periodId
                                val period = renderer.period
                                newTimeline.getPeriodByUid(mediaPeriodId.uid, period)
                                resolvedSeekPosMs = periodMediaTimeMs + period.windowOffsetUs
                                hasResolvedPosition = true
                            }
                        } else {
                            // No position was resolved, so the value Long.MIN_VALUE + 1 is passed
                            // together with hasResolvedPosition false.
                            resolvedSeekPosMs = -9223372036854775807L
                            hasResolvedPosition = false
                        }
                        // The pending flag is cleared on both paths, so the next batch of updates
                        // starts without a pending discontinuity.
                        renderer.pendingDiscontinuity = false
                        renderer.updatePlaybackState(event.snapshot, 1, renderer.pendingPlayWhenReadyReason, hasResolvedPosition,
                                renderer.pendingDiscontinuityReason, resolvedSeekPosMs, -1, false)
                    } else {
                        resolvedSeekPosMs = -9223372036854775807L
                        hasResolvedPosition = false
                        renderer.pendingDiscontinuity = false
                        renderer.updatePlaybackState(event.snapshot, 1, renderer.pendingPlayWhenReadyReason, hasResolvedPosition,
                                renderer.pendingDiscontinuityReason, resolvedSeekPosMs, -1, false)
                    }
                }
                return
            }
            20 -> {
                // Delivers the message on the thread running this task; markAsProcessed runs in
                // finally, so the message is marked even when the handler throws.
                val message = this.argument as DeliverableMessage
                try {
                    synchronized(message) { }
                    try {
                        val actualDeliveryMethod = message.target
                        val deliveryType = message.type
                        val payload = message.payload
                        actualDeliveryMethod.handleMessage(deliveryType, payload)
                    } finally {
                        message.markAsProcessed(true)
                    }
                } catch (e: MessageDeliveryException) {
                    Logger2.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
                return
            }
            21 -> {
                // Pushes the tracker's state to each controller in list order, re-reading it every
                // iteration, so a change made while notifying one controller reaches the
                // controllers after it.
                val listeners = this.owner as List<*>
                val sourceInfo = this.argument as StateTracker
                for (item in listeners) {
                    val controller = item as StateController
                    val value = sourceInfo.currentState
                    controller.currentValue = value
                    controller.notifyCallback(controller.callback, value)
                }
                return
            }
            22 -> {
                val ref = this.owner as EventRelay
                val analytics = (ref.listener as PlayerListenerBridge).player.analytics
                val baseKey = analytics.currentEventStamp()
                val codec = this.argument as String
                val info = EventAction(baseKey, codec, 26)
                analytics.dispatch(baseKey, 1012, info)
                return
            }
            23 -> {
                // Flushing and releasing sit in try so the bookkeeping in finally runs even if
                // either call throws.
                val track = this.owner as AudioTrack
                val pool = this.argument as ReleasableSession
                try {
                    track.flush()
                    track.release()
                } finally {
                    // Marks the session released and decrements the shared pending-release count
                    // under AudioTrackPool.releaseLock; at zero the shared executor is shut down
                    // and cleared. Example: with two releases pending, the first brings the count
                    // to 1 and keeps the executor, the second reaches 0 and shuts it down.
                    pool.markReleased()
                    val mutex = AudioTrackPool.releaseLock
                    synchronized(mutex) {
                        val remaining = AudioTrackPool.pendingReleaseCount
                        val nextValue = remaining - 1
                        AudioTrackPool.pendingReleaseCount = nextValue
                        if (nextValue == 0) {
                            AudioTrackPool.releaseExecutor.shutdown()
                            AudioTrackPool.releaseExecutor = null
                        }
                    }
                }
                return
            }
            24 -> {
                // Same empty-state swap as the activity branches, followed by a reload of the home
                // fragment.
                val fragment = this.owner as HomeFragment
                val rootView = this.argument as View
                rootView.findViewById<View>(R.id.iv_empty)!!.visibility = View.VISIBLE
                rootView.findViewById<View>(R.id.pb_empty)!!.visibility = View.GONE
                fragment.loadData()
                return
            }
            25 -> {
                val ref = this.owner as t_2
                val status = ref.k()
                val result = l_2.b_2(this.argument as String, status).a()
                ref.X.a(result)
                return
            }
            26 -> {
                // Empty-state swap followed by a reload of the credit fragment.
                val ref = this.owner as CreditFragment
                val rootView = this.argument as View
                rootView.findViewById<View>(R.id.iv_empty)!!.visibility = View.VISIBLE
                rootView.findViewById<View>(R.id.pb_empty)!!.visibility = View.GONE
                ref.loadData()
                return
            }
            27 -> {
                // Empty-state swap followed by a reload of the country search fragment.
                val ref = this.owner as CountrySearchFragment
                val rootView = this.argument as View
                rootView.findViewById<View>(R.id.iv_empty)!!.visibility = View.VISIBLE
                rootView.findViewById<View>(R.id.pb_empty)!!.visibility = View.GONE
                ref.loadData()
                return
            }
            28 -> {
                // Same steps as variant 26: empty-state swap, then a reload of the credit
                // fragment.
                val ref = this.owner as CreditFragment
                val rootView = this.argument as View
                rootView.findViewById<View>(R.id.iv_empty)!!.visibility = View.VISIBLE
                rootView.findViewById<View>(R.id.pb_empty)!!.visibility = View.GONE
                ref.loadData()
                return
            }
            else -> {
                // Reached for variant 29 and for any other value not matched above, including
                // negative ones.
                val ref = this.owner as LatestGridFragment
                val rootView = this.argument as View
                rootView.findViewById<View>(R.id.iv_empty)!!.visibility = View.VISIBLE
                rootView.findViewById<View>(R.id.pb_empty)!!.visibility = View.GONE
                ref.loadData()
                return
            }
        }
    }
}

/*
 * Routes callbacks from many unrelated sources through one object. The kind number, fixed at
 * construction, selects the behaviour where several roles share a method, and the target field
 * holds the object each role acts on. Some constructors take kind and target from the caller,
 * while others build the target themselves: a CallbackGroup, an array of name/value strings, a
 * cache-backed object from hr, or an unstable content provider client. Most callbacks cast target
 * straight to the type their role expects, so a callback reached with a kind or target made for
 * another role throws ClassCastException. Roles include recaptcha task chaining, launcher and
 * credit-list server results, credit-gated playback, search text handling, billing error toasts,
 * profile installer results, swipe dismissal and provider queries.
 */
package app.callbacks

import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.os.StatFs
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.d4_2
import androidx.appcompat.widget.e3

import apps.brsradio.co.R

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.startapp.sdk.ads.nativead.NativeAdPreferences
import com.startapp.sdk.ads.nativead.StartAppNativeAd
import com.vungle.warren.Vungle

import java.io.File
import java.io.Serializable

import lantevik.landalia.activity.BillingConnectorActivity
import lantevik.landalia.activity.LauncherActivity
import lantevik.landalia.activity.PodcastsByActivity
import lantevik.landalia.activity.RadioByActivity

import app.billing.BillingErrorInfo
import app.filter.ListFilter
import app.home.HomeFragment
import app.interfaces.AboutListener
import app.interfaces.RadioListener
import app.launcher.LicenseCheckTask
import app.listeners.StartAppAdListener
import app.providers.BundleCodecFactory
import app.radio.ui2.AdapterListener
import app.radio.ui2.RadioListAdapter
import dialogs.DialogHelper
import app.support.EnumUnboxing
import app.support.TransactionHelper
import app.ui.AdManager
import config.AppConfig
import events.PlaylistEvent
import org.greenrobot.eventbus.EventBus
import fragments.PlaylistFragment
import fragments.SearchFragment
import app.ui.SearchPodcastsFragment
import app.landalia.callback.RadioCallbackAdapter

import radio.ui.CategoriesFragment
import radio.ui.CreditFragment
import radio.ui.HomeSectionFragment
import radio.ui.LatestFragment
import radio.ui.LatestGridFragment
import radio.ui.NativeAdLoadedListener
import radio.ui.TrendingFragment
import handlers.RewardCallback

// One object serving many listener roles; kind picks the behaviour where roles overlap.
class MultiCallback :
    Continuation<RecaptchaTasksClient, Task<String>>, AboutListener, ti.g, e3, u0.a_2, RadioListener,
    AdapterListener, v2.b_2, q7.a_2, y0.t_2, vj.d_2 {

    /**
     * Selects the role and is set once by each constructor. The group, builder, Context and
     * Context-with-Uri constructors fix it at 2, 14, 16 and 18, and the other constructors take it
     * from the caller.
     */
    @JvmField
    val kind: Int

    /**
     * The object the current role works on. Its type depends on kind, and callbacks cast it
     * without checking, so it must match the role that will be invoked.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Fixes kind 2 and keeps the group as target, which is the form forwardDataTag casts to.
     */
    constructor(group: CallbackGroup, extra: uo.a_2) {
        this.kind = 2
        this.target = group
    }

    /**
     * Kind 14 copies the builder's list into a new String array, which toString later prints two
     * entries per line.
     */
    constructor(builder: k7.b_2) {
        this.kind = 14
        val names = builder.b
        target = names.toArray(arrayOfNulls<String>(names.size))
    }

    /**
     * Kind 16 creates the picasso-cache directory under the application cache dir if it is absent,
     * then stores the result of hr.b0_2 built from a builder whose k field gets that directory and
     * the clamped size.
     */
    constructor(context: Context) {
        this.kind = 16
        ti.i0_2.a
        val file = File(context.applicationContext.cacheDir, "picasso-cache")
        if (!file.exists()) {
            file.mkdirs()
        }
        // Disk cache sized at 2% of the volume, clamped between 5 MB and 50 MB
        var size = 5242880L
        // StatFs throws IllegalArgumentException for a path it cannot stat, and the 5 MB default
        // then stands.
        try {
            val statFs = StatFs(file.absolutePath)
            size = statFs.blockCountLong * statFs.blockSizeLong / 50L
        } catch (ignored: IllegalArgumentException) {
        }
        // Example: a 64 GB volume gives about 1.28 GB, which is cut to 50 MB; a 128 MB volume
        // gives about 2.6 MB, which is raised to 5 MB.
        val max = Math.max(Math.min(size, 52428800L), 5242880L)
        val clientBuilder = hr.a0_2()
        clientBuilder.k = hr.f_2(file, max)
        target = hr.b0_2(clientBuilder)
    }

    /**
     * Kind 18 keeps the client acquired for the uri's authority. It is null when no provider
     * matches, and both close and n allow for that. The client stays held until close releases it.
     */
    constructor(context: Context, uri: Uri) {
        this.kind = 18
        target = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    /**
     * Casts target to d4_2 and passes its seven fields, each cast to the needed type, to the
     * v6.q_2 constructor in a-to-g order.
     */
    override fun c(): Any {
        v6.q_2.A
        val c = target as d4_2
        val a1 = c.a as y6.b_2
        val e1 = c.e as v6.r_2
        val f2 = c.f as v6.t_2
        val b = c.b as y6.b_2
        val c1 = c.c as y6.b_2
        val d1 = c.d as y6.b_2
        val g1 = c.g as w4.b_2
        return v6.q_2(a1, b, c1, d1, e1, f2, g1)
    }

    /**
     * Continuation run after the recaptcha client task. On success it runs the RecaptchaAction
     * held in target on that client and returns the resulting token task. On failure a
     * RecaptchaConfigException becomes an already-successful task with an empty result, so the
     * chain continues without a token. Any other exception comes back as a failed task.
     */
    override fun then(task: Task<RecaptchaTasksClient>): Task<String> {
        if (task.isSuccessful) {
            return task.result.executeTask(target as RecaptchaAction)
        }
        // checkNotNull throws NullPointerException if the failed task carries no exception.
        val curEx: Exception = Preconditions.checkNotNull(task.exception)
        if (curEx is RecaptchaConfigException) {
            // The isLoggable guard means the message string is only built when INFO logging is on
            // for this tag.
            if (Log.isLoggable("RecaptchaHandler", Log.INFO))
                Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + curEx.message)
            return Tasks.forResult("")
        }
        return Tasks.forException(curEx)
    }

    /**
     * Handles the launcher's server reply and always hides the loading view first. A success value
     * of "1" proceeds unless verifyStatus is "-1" or "-2", in which case the unauthorized error is
     * shown with the server message. Any other success value shows the connection error. On the
     * accepted path the helper's success hook runs before the license check task starts, with the
     * activity passed for both arguments.
     */
    override fun onLoadResult(success: String, verifyStatus: String, message: String) {
        val activity = target as LauncherActivity
        activity.loadingView.visibility = View.GONE
        if (success == "1") {
            if (verifyStatus != "-1" && verifyStatus != "-2") {
                activity.launcherHelper.onLoadSuccess()
                LicenseCheckTask(activity, activity).execute(*emptyArray<String>())
            } else {
                activity.showError(activity.getString(R.string.err_unauthorized_access), message)
            }
        } else {
            activity.showError(activity.getString(R.string.err_server), activity.getString(R.string.err_server_not_connected))
        }
    }

    /**
     * Reads the data tag through context and hands it, with the status data, to the CallbackGroup
     * target, so this needs the group constructor.
     */
    fun forwardDataTag(context: gl.j_2, tagStatusArrayData: String) {
        val dataTag = context.a.getDataTag()
        (target as CallbackGroup).onDataTag(dataTag, tagStatusArrayData)
    }

    /**
     * Returns 1 without reconfiguring when the bundle has no appId string; otherwise it calls
     * Vungle.reConfigure and returns 0.
     */
    override fun j(bundle: Bundle, runner: vj.f_2): Int {
        if (bundle.getString("appId", null) == null) return 1
        Vungle.reConfigure()
        return 0
    }

    // BILLING CONNECTOR LISTENER
    fun showBillingError(response: BillingErrorInfo) {
        // The ordinal of the error type picks the message, so the order of the enum's constants
        // must match this list from 0 to 16.
        val text = when (EnumUnboxing.ordinal(response.errorType)) {
            0 -> { "Client is not ready yet" }
            1 -> { "Client has disconnected" }
            2 -> { "Product does not exist" }
            3 -> { "Error during consumption" }
            4 -> { "Warning during consumption" }
            5 -> { "Error during acknowledgment" }
            6 -> { "The transaction is still pending. Please come back later to receive the purchase!" }
            7 -> { "Error occurred while querying purchased products" }
            8 -> { "error occurred during initialization / querying product details" }
            9 -> { "user pressed back or canceled a dialog" }
            10 -> { "Check your internet connection!" }
            11 -> { "Billing is unavailable at the moment." }
            12 -> { "requested product is not available for purchase" }
            13 -> { "invalid arguments provided to the API" }
            14 -> { "Something happened, the transaction was canceled!" }
            15 -> { "Failure to purchase since item is already owned" }
            16 -> { "failure to consume since item is not owned" }
            else -> throw IncompatibleClassChangeError()
        }
        // target must be the BillingConnectorActivity, which hosts the short toast.
        Toast.makeText(target as BillingConnectorActivity, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * Hides the ProgressBar target on failure, just as onSuccess below does on success.
     */
    override fun onError() {
        (target as ProgressBar).visibility = View.GONE
    }

    /**
     * Kind 4 shows the launcher's loading view, which onLoadResult hides again. Any other kind
     * treats target as a CreditFragment. Only while it has no items does it hide the empty layout
     * and the list in favour of the progress bar, so loads of later pages keep the list visible.
     */
    override fun onStart() {
        when (kind) {
            4 -> {
                (target as LauncherActivity).loadingView.visibility = View.VISIBLE
            }
            else -> {
                val fragment = target as CreditFragment
                if (fragment.items.isEmpty()) {
                    fragment.emptyLayout.visibility = View.GONE
                    fragment.recyclerView.visibility = View.GONE
                    fragment.progressBar.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onSuccess() {
        (target as ProgressBar).visibility = View.GONE
    }

    /**
     * One credit is spent before the item opens, so the toast shows the balance after use. With
     * zero credit a rewarded ad is offered instead. Any kind other than 22, 23 or 24 is treated as
     * LatestGridFragment.
     */
    override fun onCreditRequested(position: Int) {
        when (kind) {
            22 -> {
                val fragment = target as HomeSectionFragment
                // Credit is checked, then spent, before playItem runs, so 3 credits become 2 and
                // the toast reads (2).
                if (fragment.creditManager.getCredit() != 0) {
                    fragment.creditManager.useCredit()
                    HomeSectionFragment.playItem(fragment, position)
                    Toast.makeText(fragment.requireActivity(), "Your Total Credit (" + fragment.creditManager.getCredit() + ")", Toast.LENGTH_SHORT).show()
                } else {
                    // Each screen wraps this object in a CallbackGroup with its own kind: 24 here,
                    // 25 for trending and 23 for latest.
                    fragment.api.showRewardedAd(position, CallbackGroup(this, 24))
                }
            }
            23 -> {
                val fragment = target as TrendingFragment
                if (fragment.creditManager.getCredit() != 0) {
                    fragment.creditManager.useCredit()
                    fragment.playItem(position)
                    Toast.makeText(fragment.requireActivity(), "Your Total Credit (" + fragment.creditManager.getCredit() + ")", Toast.LENGTH_SHORT).show()
                } else {
                    fragment.api.showRewardedAd(position, CallbackGroup(this, 25))
                }
            }
            24 -> {
                val fragment = target as LatestFragment
                if (fragment.creditManager.getCredit() != 0) {
                    fragment.creditManager.useCredit()
                    fragment.playItem(position)
                    Toast.makeText(fragment.requireActivity(), "Your Total Credit (" + fragment.creditManager.getCredit() + ")", Toast.LENGTH_SHORT).show()
                } else {
                    fragment.api.showRewardedAd(position, CallbackGroup(this, 23))
                }
            }
            else -> {
                val fragment = target as LatestGridFragment
                if (fragment.creditManager.getCredit() != 0) {
                    fragment.creditManager.useCredit()
                    fragment.playItem(position)
                    Toast.makeText(fragment.requireActivity(), "Your Total Credit (" + fragment.creditManager.getCredit() + ")", Toast.LENGTH_SHORT).show()
                } else {
                    // The grid screen passes a RewardCallback around the fragment instead of a
                    // CallbackGroup around this object.
                    fragment.api.showRewardedAd(position, RewardCallback(fragment, 22))
                }
            }
        }
    }

    /**
     * Uses the same kind mapping as onCreditRequested. The cancel code goes to that screen's
     * showInterstitial with an empty second argument, and any unlisted kind is treated as
     * LatestGridFragment.
     */
    override fun onCancelled(code: Int) {
        when (kind) {
            22 -> { (target as HomeSectionFragment).api.showInterstitial(code, "") }
            23 -> { (target as TrendingFragment).api.showInterstitial(code, "") }
            24 -> { (target as LatestFragment).api.showInterstitial(code, "") }
            else -> { (target as LatestGridFragment).api.showInterstitial(code, "") }
        }
    }

    /**
     * Maps a profile installer result code to its name for logging; 9, and codes outside 1 to 11,
     * log an empty message. Codes 6, 7 and 8 log at error level with serializable as the
     * throwable, so for those codes it must be a Throwable or null, or the cast throws. The code
     * is then stored on the ProfileInstallReceiver target.
     */
    override fun g(i: Int, serializable: Serializable?) {
        val text = when (i) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", text)
        } else {
            Log.e("ProfileInstaller", text, serializable as Throwable?)
        }
        (target as androidx.profileinstaller.ProfileInstallReceiver).setResultCode(i)
    }

    /**
     * Only logs the compressed-profile diagnostic at debug level.
     */
    override fun h() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Returns false and leaves the view alone when a.w(child) is false. Otherwise it shifts the
     * view by one full width and makes it fully transparent. Direction 0 under RTL, or 1 under
     * LTR, moves it left; every other combination moves it right. Example: a 300 px view with
     * direction 1 in LTR is offset by -300.
     */
    override fun m(child: View): Boolean {
        val a = target as SwipeDismissBehavior<*>
        if (a.w(child)) {
            x0.t0_2.a
            val isRtl: Boolean = child.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val direction = a.f
            // Slides the view out towards the swipe direction and hides it
            val offset = if (direction == 0 && isRtl || direction == 1 && !isRtl) -child.width else child.width
            child.offsetLeftAndRight(offset)
            child.alpha = 0.0f
            return true
        } else return false
    }

    /**
     * Releases the client taken by the Uri constructor and skips a null client when no provider
     * matched.
     */
    override fun close() {
        val t = target as ContentProviderClient?
        t?.release()
    }

    /**
     * Queries with the fixed selection "query = ?", so the selection parameter supplies only the
     * argument values. It returns null when there is no client, or when the provider call throws
     * RemoteException, which is logged as a warning; callers must handle a null cursor.
     */
    override fun n(uri: Uri, projection: Array<String>?, selection: Array<String>?): Cursor? {
        // The elvis operator returns null before any query when construction found no provider.
        val t = target as ContentProviderClient? ?: return null
        return try {
            t.query(uri, projection, "query = ?", selection, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    /**
     * Always logs the error, then posts an s8.o_2 built from the dispatcher and the error to the
     * dispatcher's handler. With no handler, the error is only logged.
     */
    fun onAudioSinkError(error: Exception) {
        na.a_2.o("MediaCodecAudioRenderer", "Audio sink error", error)
        val dispatcher = (target as s8.l0_2).I0
        val handler = dispatcher.c as Handler?
        if (handler != null) {
            handler.post(s8.o_2(dispatcher, error, 1))
        }
    }

    /**
     * Kinds 6 and 8 filter the podcast or radio list as the query text changes. They create the
     * adapter's ListFilter on first use, with argument 1 for podcasts and 2 for radio, and reuse
     * it on later calls. Filtering is skipped while there is no adapter or searchView.Q is set,
     * but true is still returned. Every other kind returns false.
     */
    override fun i(query: String): Boolean {
        return when (kind) {
            6 -> {
                val activity = target as PodcastsByActivity
                val adapter = activity.adapter
                if (adapter != null && !activity.searchView.Q) {
                    if (adapter.itemFilter == null) {
                        adapter.itemFilter = ListFilter(adapter, 1)
                    }
                    adapter.itemFilter.filter(query)
                    activity.adapter.notifyDataSetChanged()
                }
                true
            }
            8 -> {
                val activity = target as RadioByActivity
                val adapter = activity.adapter
                if (adapter != null && !activity.searchView.Q) {
                    if (adapter.itemFilter == null) {
                        adapter.itemFilter = ListFilter(adapter, 2)
                    }
                    adapter.itemFilter.filter(query)
                    activity.adapter.notifyDataSetChanged()
                }
                true
            }
            else -> false
        }
    }

    /**
     * Handles a submitted query. Kinds 6 and 8 return false. Kinds 17, 19 and 21 store the query
     * in AppConfig.searchQuery and open a results fragment over their screen. Any other kind
     * reloads a PlaylistFragment target in place.
     */
    override fun k(query: String): Boolean {
        return when (kind) {
            6 -> false
            8 -> false
            17 -> {
                // Only spaces are encoded, so "jazz fm" is stored as "jazz%20fm" and other
                // characters stay as typed.
                AppConfig.searchQuery = query.replace(" ", "%20")
                val searchFragment = SearchFragment()
                val host = target as HomeFragment
                val fragmentManager = host.parentFragmentManager
                val transaction = TransactionHelper.newTransaction(fragmentManager, fragmentManager)
                transaction.f = 4097
                // The !! throws NullPointerException if B finds no fragment under the home tag
                // string.
                val home = fragmentManager.B(host.getString(R.string.nav_home))!!
                transaction.i(home)
                transaction.d(R.id.fragment, searchFragment, host.getString(R.string.search), 1)
                transaction.c(host.getString(R.string.search))
                transaction.g(false)
                true
            }
            19 -> {
                AppConfig.searchQuery = query.replace(" ", "%20")
                val playlistFragment = PlaylistFragment()
                val host = target as CategoriesFragment
                val fragmentManager = host.parentFragmentManager
                val transaction = TransactionHelper.newTransaction(fragmentManager, fragmentManager)
                transaction.f = 4097
                transaction.i(host.parentFragmentManager.c.f()[host.parentFragmentManager.C()])
                transaction.d(R.id.fragment, playlistFragment, host.getString(R.string.search_categories), 1)
                transaction.c(host.getString(R.string.search_categories))
                transaction.g(false)
                true
            }
            21 -> {
                AppConfig.searchQuery = query.replace(" ", "%20")
                val searchFragment = SearchPodcastsFragment()
                val host = target as LatestGridFragment
                val fragmentManager = host.parentFragmentManager
                val transaction = TransactionHelper.newTransaction(fragmentManager, fragmentManager)
                transaction.f = 4097
                transaction.i(host.parentFragmentManager.c.f()[host.parentFragmentManager.C()])
                transaction.d(R.id.fragment, searchFragment, host.getString(R.string.search_podcasts), 1)
                transaction.c(host.getString(R.string.search_podcasts))
                transaction.g(false)
                true
            }
            else -> {
                // Any other kind treats target as a PlaylistFragment. With a network, it resets
                // paging to page 1, clears the items and refreshes the adapter before loadData, so
                // the reload starts empty and uses the new query. Without a network, it only shows
                // a toast and leaves the list and the stored query unchanged.
                val fragment = target as PlaylistFragment
                if (fragment.api.isNetworkAvailable()) {
                    fragment.page = 1
                    fragment.isScrolling = false
                    AppConfig.searchQuery = query.replace(" ", "%20")
                    fragment.items.clear()
                    fragment.adapter?.notifyDataSetChanged()
                    fragment.loadData()
                } else {
                    Toast.makeText(
                        fragment.activity,
                        fragment.resources.getString(R.string.err_internet_not_connected),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                true
            }
        }
    }

    /**
     * Only kind 14 prints pairs. cnt rounds down, so an odd trailing entry is dropped: 5 entries
     * print 2 lines.
     */
    override fun toString(): String {
        return when (kind) {
            14 -> {
                // Prints the name/value pairs, one pair per line
                val c = target as Array<String>
                val s = StringBuilder()
                val cnt = c.size / 2
                for (i in 0 until cnt) {
                    s.append(if (2 * i in c.indices) c[2 * i] else null)
                    s.append(": ")
                    s.append(if (2 * i + 1 in c.indices) c[2 * i + 1] else null)
                    s.append("\n")
                }
                s.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Applies one page result to the CreditFragment target and does nothing once the fragment has
     * no activity. isLoading is cleared only on that attached path, after every outcome, including
     * the unauthorized dialog and the error branch.
     */
    override fun onListResult(status: String, code: String, message: String, list: ArrayList<Any>) {
        val fragment = target as CreditFragment
        if (fragment.activity != null) {
            // Any status other than "1" is shown as a connection error.
            if (status == "1") {
                // A code of "-1" opens the unauthorized dialog with the server message
                // instead of updating the list.
                if (code != "-1") {
                    // An empty page ends paging and shows the no-data message through setEmpty.
                    // When the page already equals AppConfig.maxPage, paging also ends.
                    if (list.isEmpty()) {
                        fragment.isOver = true
                        fragment.errorMessage = fragment.getString(R.string.err_no_data_found)
                        fragment.setEmpty()
                    } else if (fragment.page == AppConfig.maxPage) {
                        fragment.isOver = true
                    } else {
                        fragment.items.addAll(list)
                        // Only a further-page load on the latest screen replaces the shared
                        // playlist, and it then posts a playlist event. A failure to post is only
                        // printed.
                        if (true == fragment.isScroll && AppConfig.playSource == "FragmentLatest") {
                            val playlist = AppConfig.playList
                            playlist.clear()
                            playlist.addAll(fragment.items)
                            try {
                                EventBus.getDefault().postSticky(PlaylistEvent("", "", null))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // page advances only after items are added, so the next request asks for
                        // the following page.
                        fragment.page++
                        if (false == fragment.isScroll) {
                            // On a first load, when isScroll is false, a new adapter is built over
                            // the fragment's items and attached with a layout animation. A later
                            // page, or a null isScroll, only notifies the existing adapter.
                            val adapter = RadioListAdapter(fragment.requireContext(), false, fragment.items, RadioCallbackAdapter(fragment, 23))
                            fragment.adapter = adapter
                            fragment.recyclerView.adapter = adapter
                            fragment.recyclerView.scheduleLayoutAnimation()
                            fragment.setEmpty()
                            val context = fragment.requireContext()
                            // Native ads are requested only when post_native is enabled and at
                            // least 10 items are listed; a first page of 8 gets none.
                            if (AdManager.isEnabled(context, "post_native") && fragment.items.size >= 10) {
                                when (AppConfig.adNetwork) {
                                    "admob" -> {
                                        // Asks for up to 5 native ads, each delivered to
                                        // NativeAdLoadedListener.
                                        AdLoader.Builder(fragment.requireContext(), AppConfig.admobNativeId)
                                            .forNativeAd(NativeAdLoadedListener(fragment))
                                            .build().loadAds(AdRequest.Builder().build(), 5)
                                    }
                                    "applovin", "wortise" -> {
                                        // These two network names need no request here; the
                                        // adapter's adsReady flag is set directly.
                                        fragment.adapter.adsReady = true
                                    }
                                    "startapp" -> {
                                        // Loads 3 native ads with automatic bitmap download,
                                        // reported to StartAppAdListener. An unrecognised network
                                        // name loads nothing.
                                        val nativeAd = StartAppNativeAd(fragment.requireContext())
                                        nativeAd.loadAd(
                                            NativeAdPreferences().setAdsNumber(3)
                                                .setAutoBitmapDownload(true).setPrimaryImageSize(2),
                                            StartAppAdListener(fragment, nativeAd, 2)
                                        )
                                    }
                                    else -> {}
                                }
                            }
                        } else fragment.adapter.notifyDataSetChanged()
                    }
                } else DialogHelper.showMessage(fragment.requireActivity(), fragment.getString(R.string.err_unauthorized_access), message, BundleCodecFactory(6))
            } else {
                fragment.errorMessage = fragment.getString(R.string.err_server_not_connected)
                fragment.setEmpty()
            }
            fragment.isLoading = false
        }
    }

    companion object {
        /**
         * Kind 0 matches no explicit branch in any when, so each callback takes its fallback.
         */
        const val DEFAULT_KIND = 0
    }
}

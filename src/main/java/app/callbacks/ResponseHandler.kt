/*
 * Acts as one shared callback object whose behaviour depends on two fields: an integer type set by
 * the constructor and an untyped target that holds its collaborator. Each interface method casts
 * target to the class it expects, such as an activity, a fragment, a content provider client, a
 * loader array or a player service. An instance therefore works only through the methods that
 * match its type and target. Result callbacks update list fragments and profile screens and start
 * native ad loads. Credit callbacks spend or grant play credits before starting playback, and the
 * composite loader methods fan a position query out over an array of loaders. onStart shows the
 * progress UI that the matching result callback later hides or dismisses.
 */
package app.callbacks

import android.app.ActivityManager
import android.app.PendingIntent
import android.content.ContentProviderClient
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.support.v4.media.session.s_2
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.e3
import androidx.fragment.app.Fragment

import apps.brsradio.co.R

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.ads.mediation.facebook.FacebookMediationAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileChannel
import java.util.Collections

import util.ClassNameMatcher
import tasks.RecorderLoadTask

import proto.TaggedEvent
import proto.TaggedEventBuilder

import lantevik.landalia.activity.ForgotPasswordActivity
import lantevik.landalia.activity.LauncherActivity
import lantevik.landalia.activity.NSoftsPlayerActivity
import lantevik.landalia.activity.PlayerService
import lantevik.landalia.activity.ProfileActivity
import lantevik.landalia.activity.ProfileEditActivity
import lantevik.landalia.activity.RadioByActivity
import lantevik.landalia.activity.SuggestionActivity

import app.listeners.EmptyDialogClickListener
import handlers.ItemActionHandler

import rpc.CallContext
import rpc.CallStatus
import rpc.ResourceSupplier

import app.radio.ui2.AdapterListener
import adapters.CategoryAdapter

import playback.MediaPlayerHandle
import playback.PlayerEngine

import imaging.ImageCache
import imaging.ImageUtils

import loading.PositionLoader

import app.ui.AdManager
import app.providers.BundleCodecFactory
import calls.CallClock
import calls.StatusListener
import calls.StatusListenerWrapper
import channel.ChannelBuilder
import checks.Preconditions2
import client.ServiceClient
import config.AppConfig
import core.ComponentHolder
import app.radio.ui.TaggedDispatcher
import credits.CreditListener
import dialogs.DialogHelper
import dsl.StringTagsMap
import emoji.TextViewWrapper
import enums.EnumOrdinals
import errors.ErrorDialogs
import org.greenrobot.eventbus.EventBus
import fonts.ProviderQuery
import app.home.HomeFragment
import icons.IconCallback
import items.HomeCategory
import models.StationItem
import items.TrackInfo
import listeners.ListCallback
import listeners.RatingListener
import listeners.ResponseListener
import listeners.ResultListener
import navigation.FragmentUtils
import notification.ContentDescriptionAdapter
import org.chromium.net.c_2
import fragments.SearchFragment
import radio.ui.CategoryCallbacks
import radio.ui.CountrySearchFragment
import radio.ui.CreditFragment
import radio.ui.HomeSectionFragment
import radio.ui.LatestFragment
import radio.ui.TrendingFragment
import recaptcha.RecaptchaTokenCall
import handlers.RewardCallback
import sections.HomeAdapter
import tags.LogTag
import transport.TransportConfig

/**
 * Type codes used in this class: 2 is a tag map, 3 is a null target, 4, 7, 8 and 10 are account
 * screens, 17 is an image cache, 18 is the home list, 19 is a provider client, 23 and 24 are list
 * fragments, and 26 wraps a TextView; other codes come from callers.
 */
class ResponseHandler :
    Continuation<Any?, Any?>,
    ResultListener,
    CreditListener,
    AdapterListener,
    ResourceSupplier,
    c_2,
    ListCallback,
    ProviderQuery,
    ResponseListener,
    e3,
    RatingListener,
    ContentDescriptionAdapter,
    PositionLoader {

    /**
     * Read only by onActionResult, onStart, onPositionChanged and onCreditResult to choose a
     * branch; every other method ignores it and relies on target alone.
     */
    @JvmField
    val type: Int

    /**
     * The only mutable state. Its runtime class must match the methods called on this instance, or
     * the cast inside them throws ClassCastException; only next() resets it.
     */
    @JvmField
    var target: Any? = null

    constructor(type: Int) {
        this.type = type
    }

    /**
     * General constructor. The caller must pair the type code with a target of the class that the
     * chosen branches cast to.
     */
    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Target stays null here, so among the casting methods only close, query and next, which cast
     * to nullable types, can run on this instance without throwing.
     */
    constructor(other: ResponseHandler) {
        this.type = 3
        Preconditions2.checkNotNull(other, "creds1")
        this.target = null
        Preconditions2.checkNotNull(other, "creds2")
    }

    /**
     * The empty map is the lookup table read by handleTag.
     */
    constructor() {
        this.type = 2
        this.target = HashMap<Any?, Any?>()
    }

    /**
     * Sizes an image cache from the per-app memory class, using the large value only when the
     * manifest asks for a large heap.
     */
    constructor(context: Context) {
        this.type = 17
        ImageUtils.builder
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A seventh of the app's memory class, in bytes
        val cacheSize = ((if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) activityManager.largeMemoryClass
        else activityManager.memoryClass) * 1048576L / 7L).toInt()
        // Example: a memoryClass of 256 without a large heap gives 256 × 1048576 / 7 = 38347922
        // bytes. The product is computed in Long, so it cannot overflow Int before the division.
        this.target = ImageCache(cacheSize, 0)
    }

    /**
     * Rejects a null view before wrapping it, so target is never null for type 26.
     */
    constructor(view: TextView) {
        this.type = 26
        Preconditions2.checkArgumentNotNull(view, "textView cannot be null")
        this.target = TextViewWrapper(view)
    }

    /**
     * The unstable client is null when no provider resolves the uri, and close and query both
     * handle that case. A non-null client must be released through close.
     */
    constructor(context: Context, uri: Uri) {
        this.type = 19
        this.target = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    /**
     * Writes the pair into the mutable string tags of the event held by the builder in target. The
     * call to c() comes first, before the event is read. getStringTags later exposes the same tags
     * read-only.
     */
    fun putStringTag(map: StringTagsMap, key: String?, value: String) {
        val builder = this.target as TaggedEventBuilder
        builder.c()
        TaggedEvent.getMutableStringTags(builder.c as TaggedEvent).put(key, value)
    }

    /**
     * Handles one page of category results. Status "1" with code "-1" shows an authorization
     * message, status "1" with any other code appends items, and any other status shows a server
     * error. Every path except the detached early return ends by hiding the progress bar and
     * clearing isLoading.
     */
    override fun onCategoriesLoaded(
        status: String,
        code: String,
        message: String,
        categories: ArrayList<Any?>
    ) {
        val fragment = this.target as CountrySearchFragment
        // A fragment that is no longer attached returns here, before requireContext or getString
        // could throw.
        if (fragment.activity == null) {
            return
        }
        if (status == "1") {
            if (code != "-1") {
                if (categories.isEmpty()) {
                    fragment.isOver = true
                    fragment.errorMessage = fragment.getString(R.string.err_no_cat_found)
                    fragment.setEmpty()
                } else {
                    var i = 0
                    while (i < categories.size) {
                        fragment.categoryList.add(categories[i] as StationItem)
                        if (AdManager.isEnabled(fragment.requireContext(), "category_native")) {
                            // Insert a native ad slot after every nativeAdInterval items
                            val lastIndexOf = fragment.categoryList.lastIndexOf(null)
                            // Example with nativeAdInterval 5 and no nulls yet: lastIndexOf is -1,
                            // so after the fifth item 5 − 0 = 5 and a null ad slot goes at index
                            // 5. The next slot follows after items 6 to 10, because 11 − 6 = 5. An
                            // interval of zero makes the % throw ArithmeticException.
                            if ((fragment.categoryList.size - (lastIndexOf + 1)) % fragment.nativeAdInterval == 0) {
                                fragment.categoryList.add(null)
                            }
                        }
                        i++
                    }
                    // The page advances only when a non-empty page arrived, so an empty or failed
                    // page is requested again.
                    fragment.page++
                    if (false == fragment.isScroll) {
                        val adapter = CategoryAdapter(
                            fragment.activity,
                            fragment.categoryList, CategoryCallbacks(fragment)
                        )
                        fragment.adapter = adapter
                        fragment.recyclerView.adapter = adapter
                        fragment.setEmpty()
                        // && binds tighter than ||. The admob branch needs the category_native
                        // switch, while the meta branch needs only ten or more entries in the
                        // list.
                        if (AdManager.isEnabled(
                                fragment.requireContext(),
                                "category_native"
                            ) && AppConfig.adNetwork == "admob"
                            || AppConfig.adNetwork == "meta" && fragment.categoryList.size >= 10
                        ) {
                            // Both networks load from the same native unit id. The meta path adds
                            // the Facebook mediation extras on top of an AdMob extras bundle.
                            val builder = AdLoader.Builder(
                                fragment.requireContext(),
                                AppConfig.admobNativeId
                            )
                            val extraBundle = Bundle()
                            val adRequest: AdRequest
                            if (AppConfig.adNetwork == "admob") {
                                adRequest = AdRequest.Builder()
                                    .addNetworkExtrasBundle(AdMobAdapter::class.java, extraBundle)
                                    .build()
                            } else {
                                adRequest = AdRequest.Builder()
                                    .addNetworkExtrasBundle(AdMobAdapter::class.java, Bundle())
                                    .addNetworkExtrasBundle(
                                        FacebookMediationAdapter::class.java,
                                        extraBundle
                                    )
                                    .build()
                            }
                            val adLoader = builder.forNativeAd(CategoryCallbacks(fragment))
                                .build()
                            fragment.adLoader = adLoader
                            // Requests up to five native ads. Each loaded ad is delivered to the
                            // CategoryCallbacks built for this fragment, and the loader is kept on
                            // the fragment.
                            adLoader.loadAds(adRequest, 5)
                        }
                    } else {
                        fragment.adapter.notifyDataSetChanged()
                    }
                }
            } else {
                DialogHelper.showMessage(
                    fragment.requireActivity(), fragment.getString(R.string.err_unauthorized_access),
                    message, BundleCodecFactory(6)
                )
            }
        } else {
            // A failure in the adapter call is swallowed, so the error message and empty view
            // below are still shown.
            try {
                fragment.isOver = true
                fragment.adapter.hideLoadMore()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            fragment.errorMessage = fragment.getString(R.string.err_server)
            fragment.setEmpty()
        }
        fragment.progressBar.visibility = View.GONE
        // Clearing the flag lets the fragment request the next page.
        fragment.isLoading = false
    }

    override fun onActionResult(
        status: String,
        response: String?,
        message: String?
    ) {
        // Branches on type. Each branch dismisses the progress dialog shown by onStart for the
        // same type, then reports status "1" as success.
        when (this.type) {
            4 -> {
                val activity = this.target as ForgotPasswordActivity
                activity.progressDialog.dismiss()
                if (status == "1") {
                    // On success the server message appears both in a dialog and in a toast.
                    DialogHelper.showMessage(
                        activity,
                        activity.getString(com.wortise.ads.R.string.app_name),
                        message, TaggedDispatcher(this, 26)
                    )
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                } else {
                    ErrorDialogs.showError(
                        activity,
                        activity.getString(R.string.err_server_not_connected)
                    )
                }
            }

            7 -> {
                val activity = this.target as ProfileActivity
                activity.progressDialog.dismiss()
                if (status == "1") {
                    // A successful response triggers logout through the activity's api.
                    activity.api.logout()
                } else {
                    ErrorDialogs.showError(
                        activity,
                        activity.getString(R.string.err_server_not_connected)
                    )
                }
            }

            8 -> {
                val activity = this.target as ProfileEditActivity
                activity.progressDialog.dismiss()
                if (status == "1") {
                    // Marks the profile as updated in the shared config and clears imagePath after
                    // the server accepted the edit.
                    AppConfig.isProfileUpdated = true
                    activity.imagePath = ""
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                } else {
                    ErrorDialogs.showError(
                        activity,
                        activity.getString(R.string.err_server_not_connected)
                    )
                }
            }

            else -> {
                // Any type other than 4, 7 and 8 lands here, so this branch needs a
                // SuggestionActivity target.
                val activity = this.target as SuggestionActivity
                activity.progressDialog.dismiss()
                if (status == "1") {
                    activity.imagePath = ""
                    // Resets the form fields and restores the logo image after a successful
                    // upload.
                    activity.titleField.setText("")
                    activity.descriptionField.setText("")
                    activity.imageView.setImageDrawable(activity.resources.getDrawable(R.drawable.logo))
                    // Creating a new AlertDialog builder instance
                    val builder = AlertDialog.Builder(activity, R.style.dialogTheme)
                    builder.setTitle(activity.getString(R.string.upload_success))
                        .setMessage(message)
                        .setPositiveButton(
                            activity.getString(com.wortise.ads.R.string.ok),
                            EmptyDialogClickListener(0)
                        )
                    val alertDialog = builder.create()
                    alertDialog.show()
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.err_server_not_connected),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    override fun create(): Any? {
        // Each call builds a new client from the holder's call context and transport config;
        // nothing is cached.
        val holder = this.target as ComponentHolder
        return ServiceClient(holder.callContext as CallContext, holder.transportConfig as TransportConfig)
    }

    override fun close() {
        val client = this.target as ContentProviderClient?
        if (client != null) {
            client.release()
        }
    }

    /**
     * Repeats until a pass makes no progress. Each pass takes the lowest pending position; loaders
     * at that position, or already at or behind positionUs, are told to load. Example: loaders at
     * 1000 and 3000 with positionUs 2000 load only the first. If that loader moves to 4000, the
     * next pass picks 3000 and loads the second. The loop returns when every loader reports
     * MIN_VALUE or no loader made progress.
     */
    override fun continueLoading(positionUs: Long): Boolean {
        var madeProgress = false
        var madeProgressThisIteration: Boolean
        do {
            val nextLoadPositionUs = getNextLoadPositionUs()
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                return madeProgress
            }
            val loaders = this.target as Array<PositionLoader>
            madeProgressThisIteration = false
            for (loader in loaders) {
                val loaderNextLoadPositionUs = loader.getNextLoadPositionUs()
                if (loaderNextLoadPositionUs == nextLoadPositionUs
                    || loaderNextLoadPositionUs != Long.MIN_VALUE && loaderNextLoadPositionUs <= positionUs
                ) {
                    madeProgressThisIteration = madeProgressThisIteration or loader.continueLoading(positionUs)
                }
            }
            madeProgress = madeProgress or madeProgressThisIteration
        } while (madeProgressThisIteration)
        return madeProgress
    }

    override fun onCreditRequested(position: Int) {
        val activity = this.target as RadioByActivity
        // With credit left, one credit is spent before playback and the remaining total is shown.
        // With none, a rewarded ad is offered, and its callback holds this handler.
        if (activity.creditManager.getCredit() != 0) {
            activity.creditManager.useCredit()
            RadioByActivity.counter
            activity.playRadio(position)
            Toast.makeText(
                activity,
                "Your Total Credit (" + activity.creditManager.getCredit() + ")", Toast.LENGTH_SHORT
            ).show()
        } else {
            activity.rewardAdManager.showRewardedAd(position, RewardCallback(this, 9))
        }
    }

    override fun onRatingSubmitted(
        status: String,
        success: String,
        message: String?,
        rating: Int,
        title: String?,
        review: String?
    ) {
        // Status "1" means the request reached the server, and success "1" means the rating was
        // accepted. A rejected rating still shows the server message.
        val isSuccess = status == "1"
        val activity = this.target as NSoftsPlayerActivity
        if (isSuccess) {
            if (success == "1") {
                // Updates the station shown at the pager's current item in the shared play list. A
                // non-numeric totalRating or an out-of-range index throws, and the catch swallows
                // it, so the toast still appears.
                try {
                    val radioList = AppConfig.playList
                    (radioList[activity.viewPager.currentItem] as StationItem).averageRating = rating.toString()
                    (radioList[activity.viewPager.currentItem] as StationItem).totalRating =
                        (Integer.parseInt((radioList[activity.viewPager.currentItem] as StationItem).totalRating) + 1).toString()
                    (radioList[activity.viewPager.currentItem] as StationItem).userRating = title.toString()
                    (radioList[activity.viewPager.currentItem] as StationItem).userMessage = review.toString()
                    activity.ratingMusic.rating = rating.toFloat()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            Toast.makeText(activity, message, Toast.LENGTH_SHORT)
                .show()
        } else {
            ClassNameMatcher.showToast(activity, R.string.err_server_not_connected, activity, Toast.LENGTH_SHORT)
        }
    }

    /**
     * When the rewarded ad is cancelled, playback at this position is handed to the interstitial
     * path.
     */
    override fun onCancelled(position: Int) {
        (this.target as RadioByActivity).rewardAdManager.showInterstitial(position, "")
    }

    override fun onPositionChanged(index: Int) {
        // Type 23 targets LatestFragment, type 24 targets HomeSectionFragment and any other type
        // targets TrendingFragment, each reached through the CallbackGroup held in target.
        when (this.type) {
            23 -> {
                ((this.target as CallbackGroup).fragment as LatestFragment).playItem(index)
            }

            24 -> {
                HomeSectionFragment.playItem((this.target as CallbackGroup).fragment as HomeSectionFragment, index)
            }

            else -> {
                ((this.target as CallbackGroup).fragment as TrendingFragment).playItem(index)
            }
        }
    }

    /**
     * Returns the smallest buffered position among loaders that have not ended (not MIN_VALUE).
     * Example: values 5000, MIN_VALUE and 3000 give 3000. An empty array, or one where every
     * loader has ended, gives MIN_VALUE.
     */
    override fun getBufferedPositionUs(): Long {
        val loaders = this.target as Array<PositionLoader>
        var minPositionUs = Long.MAX_VALUE
        for (loader in loaders) {
            val bufferedPositionUs = loader.getBufferedPositionUs()
            if (bufferedPositionUs != Long.MIN_VALUE) {
                minPositionUs = Math.min(minPositionUs, bufferedPositionUs)
            }
        }
        return if (minPositionUs == Long.MAX_VALUE) Long.MIN_VALUE else minPositionUs
    }

    /**
     * Same rule applied to next-load positions. continueLoading uses the MIN_VALUE result to
     * decide that nothing is left to load.
     */
    override fun getNextLoadPositionUs(): Long {
        val loaders = this.target as Array<PositionLoader>
        var minPositionUs = Long.MAX_VALUE
        for (loader in loaders) {
            val nextLoadPositionUs = loader.getNextLoadPositionUs()
            if (nextLoadPositionUs != Long.MIN_VALUE) {
                minPositionUs = Math.min(minPositionUs, nextLoadPositionUs)
            }
        }
        return if (minPositionUs == Long.MAX_VALUE) Long.MIN_VALUE else minPositionUs
    }

    override fun i(input: String): Boolean {
        // Accepts every input without inspecting it.
        return true
    }

    /**
     * True as soon as any loader is loading; false for an empty array.
     */
    override fun isLoading(): Boolean {
        val loaders = this.target as Array<PositionLoader>
        for (loader in loaders) {
            if (loader.isLoading()) {
                return true
            }
        }
        return false
    }

    override fun k(query: String): Boolean {
        // Encodes only spaces, so "jazz fm" is stored as "jazz%20fm"; other characters pass
        // through unchanged.
        AppConfig.searchQuery = query.replace(" ", "%20")

        val searchFragment = SearchFragment()

        val fragment: Fragment = this.target as CreditFragment
        val parentFragmentManager = fragment.parentFragmentManager

        // Begin a fragment transaction
        val fragmentTransaction = FragmentUtils.beginTransaction(parentFragmentManager, parentFragmentManager)
        // The transaction is set up and finished through its short-named members in the order
        // shown, with the search label as both the tag and the argument to c. The method then
        // returns false.
        fragmentTransaction.f = 4097
        fragmentTransaction.i(fragment.parentFragmentManager.c.f()[fragment.parentFragmentManager.C()] as Fragment)
        fragmentTransaction.d(R.id.fragment, searchFragment, fragment.getString(R.string.search), 1)
        fragmentTransaction.c(fragment.getString(R.string.search))
        fragmentTransaction.g(false)
        return false
    }

    /**
     * Writes into the play-list entry at the pager's current item, so that index must be valid for
     * AppConfig.playList or the cast access throws.
     */
    override fun onReviewUpdated(rate: String?, message: String?) {
        val radioList = AppConfig.playList
        val activity = this.target as NSoftsPlayerActivity
        (radioList[activity.viewPager.currentItem] as StationItem).userRating = rate.toString()
        (radioList[activity.viewPager.currentItem] as StationItem).userMessage = message
    }

    @Throws(IOException::class)
    override fun m(): FileChannel {
        val descriptor = this.target as ParcelFileDescriptor
        // A stat size of -1 means the descriptor is not a regular file. It is closed before the
        // throw, so it is not leaked. Otherwise the auto-closing stream takes ownership and closes
        // the descriptor with the channel.
        if (descriptor.statSize == -1L) {
            descriptor.close()
            throw IllegalArgumentException("Not a file: $descriptor")
        }
        return ParcelFileDescriptor.AutoCloseInputStream(descriptor).channel
    }

    /**
     * Uses a fixed selection "query = ?", so selectionArgs must supply exactly the one value for
     * that placeholder.
     */
    override fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        val client = this.target as ContentProviderClient?
        if (client == null) {
            return null
        }
        try {
            return client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            return null
        }
    }

    /**
     * Hands the stream out once: target is cleared, so a second call returns null and the caller
     * owns closing the stream.
     */
    override fun next(): InputStream? {
        val stream = this.target as InputStream?
        this.target = null
        return stream
    }

    /**
     * Status "1" fills the home sections, status "-2" shows the server message as an error dialog,
     * and any other status shows a generic server error. The progress bar is hidden on every path
     * except the detached early return.
     */
    override fun onListLoaded(
        status: String,
        message: String,
        list: ArrayList<Any?>
    ) {
        val fragment = this.target as HomeFragment
        if (fragment.activity == null) {
            return
        }
        if (status == "1") {
            if (!list.isEmpty()) {
                // Seeds the shared play list only when it is empty, using the first category that
                // has stations, then posts its first station on the EventBus. Both the success and
                // the failure path break, so at most one category is copied.
                if (AppConfig.playList.isEmpty()) {
                    // Seed the play list with the first section that has stations
                    for (i in 0 until list.size) {
                        if (!(list[i] as HomeCategory).radios.isEmpty()) {
                            val radioList = AppConfig.playList
                            radioList.addAll((list[i] as HomeCategory).radios)
                            try {
                                EventBus.getDefault().post(radioList[0])
                                break
                            } catch (e: Exception) {
                                e.printStackTrace()
                                break
                            }
                        }
                    }
                }
                fragment.sectionList.addAll(list)
                if (AppConfig.showHomeAds) {
                    // When home ads are on, a placeholder section with id "100" is appended after
                    // the real sections.
                    fragment.sectionList.add(HomeCategory("100", false, "ads", "ads"))
                }
                val activity = fragment.activity
                val sections = fragment.sectionList
                // A new adapter is built on every call around the fragment's accumulated
                // sectionList, with a fresh position counter and isFirstLoad set.
                val adapter = HomeAdapter()
                adapter.lastPosition = 0
                adapter.isFirstLoad = true
                val actionHandler = ItemActionHandler(adapter, 3)
                adapter.context = activity
                adapter.sections = sections
                adapter.helper = AdManager(activity, actionHandler)
                adapter.creditManager = s_2(activity, 2)
                fragment.adapter = adapter
                fragment.recyclerView.adapter = adapter
                fragment.setEmpty()
            } else {
                fragment.errorMessage = fragment.getString(R.string.err_no_data_found)
                fragment.setEmpty()
            }
        } else if (status == "-2") {
            ErrorDialogs.showError(fragment.requireActivity(), message)
        } else {
            fragment.errorMessage = fragment.getString(R.string.err_server)
            fragment.setEmpty()
        }
        fragment.progressBar.visibility = View.GONE
    }

    override fun onStart() {
        // Shows the progress UI for the same type codes that the result callbacks later use to
        // hide it.
        when (this.type) {
            4 -> {
                (this.target as ForgotPasswordActivity).progressDialog.show()
            }

            7 -> {
                (this.target as ProfileActivity).progressDialog.show()
            }

            8 -> {
                (this.target as ProfileEditActivity).progressDialog.show()
            }

            10 -> {
                (this.target as SuggestionActivity).progressDialog.show()
            }

            18 -> {
                val fragment = this.target as HomeFragment
                fragment.emptyLayout.visibility = View.GONE
                fragment.recyclerView.visibility = View.GONE
                fragment.progressBar.visibility = View.VISIBLE
            }

            else -> {
                val fragment = this.target as CountrySearchFragment
                // Only the first page swaps the list for the spinner; later pages keep the loaded
                // items visible.
                if (fragment.categoryList.isEmpty()) {
                    fragment.emptyView.visibility = View.GONE
                    fragment.recyclerView.visibility = View.GONE
                    fragment.progressBar.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCreditResult(
        position: Int,
        success: Boolean
    ) {
        // On success the reward is added and one credit is spent at once for this play. Example: 0
        // credits with a reward of 3 leaves 2, and the toast reads "Your Total Credit (2)". On
        // failure only a "Display Failed" toast appears. The type code picks the fragment class,
        // as in onPositionChanged.
        when (this.type) {
            23 -> {
                val callback = this.target as CallbackGroup
                if (success) {
                    (callback.fragment as LatestFragment).creditManager.addCredit(AppConfig.rewardCredit)
                    val latestFragment = callback.fragment as LatestFragment
                    latestFragment.creditManager.useCredit()
                    latestFragment.playItem(position)
                    Toast.makeText(
                        latestFragment.requireActivity(),
                        "Your Total Credit (" + latestFragment.creditManager.getCredit() + ")",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        (callback.fragment as LatestFragment).requireActivity(),
                        "Display Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            24 -> {
                val callback = this.target as CallbackGroup
                if (success) {
                    (callback.fragment as HomeSectionFragment).creditManager.addCredit(AppConfig.rewardCredit)
                    val sectionFragment = callback.fragment as HomeSectionFragment
                    sectionFragment.creditManager.useCredit()
                    HomeSectionFragment.playItem(sectionFragment, position)
                    Toast.makeText(
                        sectionFragment.requireActivity(),
                        "Your Total Credit (" + sectionFragment.creditManager.getCredit() + ")",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        (callback.fragment as HomeSectionFragment).requireActivity(),
                        "Display Failed", Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> {
                val callback = this.target as CallbackGroup
                if (success) {
                    (callback.fragment as TrendingFragment).creditManager.addCredit(AppConfig.rewardCredit)
                    val trendingFragment = callback.fragment as TrendingFragment
                    trendingFragment.creditManager.useCredit()
                    trendingFragment.playItem(position)
                    Toast.makeText(
                        trendingFragment.requireActivity(),
                        "Your Total Credit (" + trendingFragment.creditManager.getCredit() + ")",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        (callback.fragment as TrendingFragment).requireActivity(), "Display Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Forwards the position to every loader, in array order.
     */
    override fun reevaluateBuffer(positionUs: Long) {
        val loaders = this.target as Array<PositionLoader>
        for (loader in loaders) {
            loader.reevaluateBuffer(positionUs)
        }
    }

    /**
     * Wraps the listener with the status and the current clock reading, then passes it to the
     * ResponseHandler in target. Each hop adds another timestamped wrapper.
     */
    fun dispatch(status: CallStatus, listener: StatusListener) {
        val wrappedListener = StatusListenerWrapper(status, listener, CallClock.current())
        (this.target as ResponseHandler).dispatch(status, wrappedListener)
    }

    /**
     * Opens the launcher activity as a main launch with the "isnoti" extra set. FLAG_IMMUTABLE is
     * required on newer Android versions. Request code 0 with an identical intent means repeated
     * calls match the same PendingIntent.
     */
    override fun createContentIntent(): PendingIntent {
        val service = this.target as PlayerService
        val intent = Intent(service, LauncherActivity::class.java)
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.putExtra("isnoti", true)
        return PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Continues with the task's token on success. On failure it logs the exception message and
     * continues with the literal token "NO_RECAPTCHA". checkNotNull throws if a failed task
     * carries no exception.
     */
    override fun then(task: Task<Any?>): Any? {
        val successful = task.isSuccessful
        val tokenCall = this.target as RecaptchaTokenCall
        if (!successful) {
            Log.e(
                "RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " +
                        Preconditions.checkNotNull(task.exception).message + "\n\n Failing open with a fake token."
            )
            return tokenCall.continueWithToken("NO_RECAPTCHA")
        }
        return tokenCall.continueWithToken(task.result as String?)
    }

    override fun getContentText(player: MediaPlayerHandle?): CharSequence {
        // Reads the shared play list at the shared play position, so both must be valid when the
        // notification is built.
        return (AppConfig.playList[AppConfig.playPosition] as StationItem).description
    }

    /**
     * Also syncs state: when the player's index differs from playPosition, the position is updated
     * and the new station is posted. The recorder task runs if a notification exists, an empty
     * TrackInfo is posted, and the station is added to recents when enabled. Failures are only
     * printed, so the title is still returned.
     */
    override fun getContentTitle(player: MediaPlayerHandle?): CharSequence {
        if (player != null) {
            val index = (player as PlayerEngine).currentItemIndex()
            if (index != AppConfig.playPosition) {
                PlayerService.exoPlayer
                val service = this.target as PlayerService
                try {
                    AppConfig.playPosition = index
                    val bus = EventBus.getDefault()
                    val radioList = AppConfig.playList
                    bus.post(radioList[AppConfig.playPosition])
                    if (service.playerNotification != null) {
                        RecorderLoadTask(service, 1).execute()
                    }
                    EventBus.getDefault().post(TrackInfo("", "", null))
                    try {
                        if (true == AppConfig.isRecentEnabled) {
                            service.appData.addRecent((radioList[AppConfig.playPosition] as StationItem).id)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return (AppConfig.playList[AppConfig.playPosition] as StationItem).title
    }

    override fun getLargeIcon(player: MediaPlayerHandle?, callback: IconCallback?): Bitmap? {
        val service = this.target as PlayerService
        // Stores the callback on the service so artwork loaded later can be delivered. Returns
        // whatever artwork is present now, which may be null.
        service.iconCallback = callback
        return service.artwork
    }

    fun getDefaultPort(): Int {
        val negotiationType = (this.target as ChannelBuilder).negotiationType
        // Ordinal 0 gives 443, ordinal 1 gives 80, and any other ordinal throws AssertionError
        // naming the type.
        val ordinal = EnumOrdinals.ordinal(negotiationType)
        val port: Int
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw AssertionError(ClassNameMatcher.typeName(negotiationType) + " not handled")
            }
            port = 80
        } else {
            port = 443
        }
        return port
    }

    fun handleTag(tag: LogTag, value: String?) {
        // Looks the tag up in the map created by the no-argument constructor. A missing tag yields
        // null, which is passed on as is.
        com.ironsource.adapters.ironsource.a_2.s((this.target as HashMap<Any?, Any?>).getOrDefault(tag, null))
    }

    fun getStringTags(): StringTagsMap {
        // Callers cannot modify the tags through the unmodifiable wrapper; putStringTag is the
        // write path.
        val map = Collections.unmodifiableMap(((this.target as TaggedEventBuilder).c as TaggedEvent).getStringTagsMap())
        return StringTagsMap(map)
    }
}

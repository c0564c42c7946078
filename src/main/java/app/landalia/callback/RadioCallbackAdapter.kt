/*
 * Implements many listener interfaces on one object, and the kind code given at construction picks
 * which branch of each callback runs. Each method casts target to the type it expects, so an
 * instance only works with the kind and target it was built for. List callbacks fill fragment
 * lists, install a RadioListAdapter and may request native ads. Action, sign-up and reward
 * callbacks update favourite flags, profile preferences, credits and the shared AppConfig play
 * list before starting PlayerService. Other methods read bytes from a BufferState while keeping
 * its checksum and byte count in step, parse and store typed settings as expiring JSON records,
 * check channel shutdown state and back off token refresh retries.
 */
package app.landalia.callback

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.SharedPreferences
import android.media.AudioAttributes
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.a_2
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import apps.brsradio.co.R

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.common.util.DefaultClock
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.datepicker.c_2
import com.startapp.sdk.ads.nativead.NativeAdPreferences
import com.startapp.sdk.ads.nativead.StartAppNativeAd

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.net.MalformedURLException
import java.net.URL
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

import adapter.ItemClickListener
import app.radio.ui2.RadioListAdapter
import app.listeners.StartAppAdListener
import api.ApiHolder
import audio.AudioConfig
import audio.CapturePolicyHelper
import audio.SpatializationHelper
import auth.AuthException
import batch.ListBuilder
import batch.StorageOperation
import cache.LazyStore
import checks.Checks
import app.providers.BundleCodecFactory
import collections.CollectionUtils
import config.AppConfig
import fragments.SearchFragment
import database.DatabaseHolder
import dialogs.DialogHelper
import enums.EnumHelper
import errors.ErrorHandler
import mediautil.BuildInfo
import org.greenrobot.eventbus.EventBus
import factory.Factory
import radio.ui.CountrySearchFragment
import radio.ui.GridAdCallback
import radio.ui.HomePlaybackListener
import radio.ui.HomeSectionFragment
import radio.ui.LatestFragment
import radio.ui.CreditFragment
import radio.ui.TrendingAdCallback
import radio.ui.TrendingFragment
import handler.CategoryHolder
import app.callbacks.MultiCallback
import app.callbacks.TokenRefresher
import util.ClassNameMatcher
import sections.HomeAdapter
import interfaces.ResponseListener
import listeners.ResultListener
import listener.RewardListener
import listener.SignUpListener
import logstore.LogFileCallback
import logstore.LogListener
import app.ui.AdManager
import messaging.HandlerCallback
import models.StationItem
import items.HomeCategory
import events.PlaylistEvent
import navigation.FragmentUtils
import palette.ColorPalette
import player.PlayerColorController
import rawdata.RawData
import rawdata.RawJsonData
import handlers.RewardCallback
import app.radio.ui2.AdapterListener
import source.ConfigSource
import status.ShutdownReason
import storage.BatchHolder
import storage.ProgressHolder
import storage.ResultItemMarker
import tasks.ListItem
import text.EditTextHelper
import transport.BufferState
import transport.ChannelImpl
import transport.ChannelListener
import errors.ErrorDialogs
import values.BooleanSetting
import values.ColorSetting
import values.IntegerSetting
import values.NumberSetting
import values.StoredValue
import values.StringSetting
import values.UrlSetting
import app.main.ComponentHolder

import lantevik.landalia.activity.DriveModeActivity
import lantevik.landalia.activity.NSoftsPlayerActivity
import lantevik.landalia.activity.PlayerService
import lantevik.landalia.activity.ProfileEditActivity
import lantevik.landalia.activity.RadioByActivity
import lantevik.landalia.activity.SignInActivity
import lantevik.landalia.activity.SignUpActivity

import org.json.JSONException
import org.json.JSONObject

/**
 * Callback shared by several screens and components; [kind] selects which behaviour applies
 * and [target] holds the object the callback works on.
 */
class RadioCallbackAdapter(
    @JvmField var target: Any?,
    @JvmField val kind: Int
) : OnFailureListener, LogFileCallback, ResponseListener, ResultListener, SignUpListener,
    ChannelListener, org.chromium.net.c_2, SearchView.OnQueryTextListener,
    ItemClickListener, RewardListener, AdapterListener {

    companion object {
        @JvmField
        var sInstance: RadioCallbackAdapter? = null

        /** Feeds [byteCount] consumed bytes into the checksum, first from the buffer, then from the source. */
        @JvmStatic
        fun advanceChecksum(reader: RadioCallbackAdapter, byteCount: Int) {
            // Buffered bytes are fed to the checksum before any bytes from the source, so the
            // checksum follows stream order. For example, with limit 100, position 90 and
            // byteCount = 25, the first 10 bytes come from the buffer and the remaining 15 are
            // read from the source.
            val state = reader.target as BufferState
            var remaining = byteCount
            // buffered is the count of unread bytes between bufferPosition and bufferLimit. When
            // it is zero or less, the buffer step is skipped and every byte comes from the source.
            val buffered = state.bufferLimit - state.bufferPosition
            val crc = state.crc
            if (buffered > 0) {
                val min = Math.min(buffered, remaining)
                crc.update(state.buffer, state.bufferPosition, min)
                state.bufferPosition += min
                remaining -= min
            }
            if (remaining > 0) {
                // A 512-byte scratch array limits each source read. For example, 1200 bytes left
                // are read as 512, 512, then 176.
                val bs = ByteArray(512)
                var i = 0
                while (i < remaining) {
                    val min = Math.min(remaining - i, bs.size)
                    // Each chunk lands at the start of bs and is fed to the checksum before the
                    // next read overwrites it, so every source byte is hashed exactly once.
                    state.source.readFully(0, min, bs)
                    crc.update(bs, 0, min)
                    i += min
                }
            }
            // The original byteCount is added here, not the reduced remaining, so bytesRead counts
            // both the buffered part and the part read from the source.
            state.bytesRead += byteCount
        }

        /**
         * Builds a typed setting from the "value" entry of json, with the type chosen by
         * EnumHelper.ordinal(typeOrdinal). Ordinal 0 gives a string, 1 a long integer, 2 a
         * boolean, 3 a double, 4 a colour and 5 a URL. Any other ordinal throws
         * NoWhenBranchMatchedException. A missing or mistyped "value" throws JSONException from
         * the getter.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseStoredValue(
            name: String,
            json: JSONObject,
            typeOrdinal: Int
        ): StoredValue {
            val ordinal = EnumHelper.ordinal(typeOrdinal)
            val value: StoredValue = when (ordinal) {
                0 -> {
                    val string = json.getString("value")
                    StringSetting(name, string)
                }

                1 -> {
                    val longValue = json.getLong("value")
                    IntegerSetting(name, longValue)
                }

                2 -> {
                    val boolValue = json.getBoolean("value")
                    BooleanSetting(name, boolValue)
                }

                3 -> {
                    val doubleValue = json.getDouble("value")
                    NumberSetting(name, doubleValue)
                }

                4 -> {
                    val string = json.getString("value")
                    // For colours, the setting keeps the result of a_2.L, not the raw string from
                    // the JSON.
                    val color = a_2.L(string)
                    ColorSetting(name, color)
                }

                5 -> {
                    val string = json.getString("value")
                    // Building a URL here is only a syntax check. The URL object is discarded and
                    // the original string is stored. A malformed value becomes an
                    // IllegalArgumentException that names the string.
                    try {
                        URL(string)
                    } catch (e2: MalformedURLException) {
                        val message = "Invalid url $string"
                        throw IllegalArgumentException(message)
                    }
                    UrlSetting(name, string)
                }

                else -> throw NoWhenBranchMatchedException()
            }
            return value
        }
    }

    /**
     * Kind 16 keeps the lazy holder from DialogHelper.createLazy as target. storeValue expects
     * target to be a LazyStore whose value is a BatchHolder.
     */
    constructor(a: ConfigSource) : this(
        target = DialogHelper.createLazy(Factory(a, 13)),
        kind = 16
    )

    /**
     * Kind 18 keeps built AudioAttributes as target. The capture policy is applied only from
     * Android Q, and the spatialization behaviour only from S_V2, because those builder options
     * are only available from those SDK levels.
     */
    constructor(d: AudioConfig) : this(target = kotlin.run {
        val builder = AudioAttributes.Builder()
            .setContentType(d.contentType)
            .setFlags(d.flags)
            .setUsage(d.usage)
        val a = BuildInfo.SDK_INT
        if (a >= Build.VERSION_CODES.Q) {
            CapturePolicyHelper.apply(builder, d.allowedCapturePolicy)
        }
        if (a >= Build.VERSION_CODES.S_V2) {
            SpatializationHelper.apply(builder, d.spatializationBehavior)
        }
        builder.build()
    }, kind = 18)

    /**
     * Kind 2 leaves target null. Kind 11 uses a fresh plain object, which waitForLock can
     * synchronize on. Every other kind starts with an empty CopyOnWriteArrayList.
     */
    constructor(kind: Int) : this(target = null, kind = kind) {
        when (kind) {
            2 -> {}
            11 -> {
                val createComponent = Any()
                target = createComponent
                Handler(Looper.getMainLooper(), HandlerCallback(this, 3))
            }

            else -> {
                target = CopyOnWriteArrayList<Any>()
            }
        }
    }

    /**
     * Kind 27 wraps the given EditText in an EditTextHelper, so target is set before any callback
     * can use it.
     */
    constructor(editText: EditText) : this(target = null, kind = 27) {
        Checks.checkNotNull(editText, "editText cannot be null")
        target = EditTextHelper(editText)
    }

    override fun onListLoaded(status: String, code: String, message: String, list: ArrayList<Any?>) {
        // Kind 24 handles the paged LatestFragment list and kind 25 handles HomeSectionFragment.
        // Any other kind treats target as a TrendingFragment. Across all three, status "1" means
        // the server answered, code "-1" means unauthorized, and anything else is a server error.
        when (kind) {
            24 -> {
                val c = target as LatestFragment
                // A fragment without an activity ignores the result completely, so none of its
                // fields change, isLoading included.
                if (c.getActivity() != null) {
                    // status == "1" means the server answered. code == "-1" shows the unauthorized
                    // alert with message.
                    if (status == "1") {
                        if (code != "-1") {
                            // isOver stops further paging in two cases. One is an empty page,
                            // which also shows the no-data message. The other is page equal to
                            // AppConfig.maxPage, where the received list is not appended.
                            if (list.isEmpty()) {
                                c.isOver = true
                                c.errorMessage = c.getString(R.string.err_no_data_found)
                                c.setEmpty()
                            } else if (c.page == AppConfig.maxPage) {
                                c.isOver = true
                            } else {
                                c.items.addAll(list)
                                // Only while scrolling, and only when this screen is the current
                                // play source, the shared play list is rebuilt from all loaded
                                // items. A PlaylistEvent is then posted on EventBus, and a failure
                                // to post is only printed.
                                if (c.isScroll == true && AppConfig.playSource == "FragmentRecent") {
                                    AppConfig.playList.clear()
                                    AppConfig.playList.addAll(c.items)
                                    try {
                                        EventBus.getDefault().post(PlaylistEvent("", "", null))
                                    } catch (e1: Exception) {
                                        e1.printStackTrace()
                                    }
                                }
                                // page moves forward only after a page was appended. isScroll
                                // false marks the first load, which installs a new adapter. Later
                                // pages only notify the existing adapter of the appended items.
                                c.page++
                                if (c.isScroll == false) {
                                    val adapter = RadioListAdapter(
                                        c.requireContext(),
                                        false,
                                        c.items,
                                        MultiCallback(c, 24)
                                    )
                                    c.adapter = adapter
                                    c.recyclerView.setAdapter(adapter)
                                    c.recyclerView.scheduleLayoutAnimation()
                                    c.setEmpty()
                                    val context = c.requireContext()
                                    // Native ads are requested only when post_native is enabled
                                    // and at least 10 items are loaded. admob loads 5 ads into
                                    // GridAdCallback, and applovin or wortise only set adsReady on
                                    // the adapter. startapp loads 3 ads through StartAppAdListener
                                    // with code 3. Any other network name requests nothing.
                                    if (AdManager.isEnabled(context, "post_native") &&
                                        c.items.size >= 10
                                    ) {
                                        val adNetwork = AppConfig.adNetwork
                                        when (adNetwork) {
                                            "admob" -> AdLoader.Builder(
                                                c.requireContext(),
                                                AppConfig.admobNativeId
                                            )
                                                .forNativeAd(GridAdCallback(c))
                                                .build()
                                                .loadAds(AdRequest.Builder().build(), 5)

                                            "applovin", "wortise" ->
                                                c.adapter.adsReady = true

                                            "startapp" -> {
                                                val startAppNativeAd =
                                                    StartAppNativeAd(c.requireContext())
                                                startAppNativeAd.loadAd(
                                                    NativeAdPreferences()
                                                        .setAdsNumber(3)
                                                        .setAutoBitmapDownload(true)
                                                        .setPrimaryImageSize(2),
                                                    StartAppAdListener(c, startAppNativeAd, 3)
                                                )
                                            }
                                        }
                                    }
                                } else {
                                    c.adapter.notifyDataSetChanged()
                                }
                            }
                        } else {
                            // Under status "1", code "-1" shows the server's message under the
                            // unauthorized-access title and leaves the list as it was.
                            DialogHelper.showMessage(
                                c.requireActivity(),
                                c.getString(R.string.err_unauthorized_access),
                                message,
                                BundleCodecFactory(6)
                            )
                        }
                    } else {
                        // Any status other than "1" shows the not-connected text through setEmpty.
                        c.errorMessage = c.getString(R.string.err_server_not_connected)
                        c.setEmpty()
                    }
                    // isLoading is cleared after every outcome for an attached fragment, errors
                    // included.
                    c.isLoading = false
                }
            }

            25 -> {
                // This screen loads once and does not page. Items are appended, and a fresh
                // adapter is installed with MultiCallback code 22. Native ads use
                // HomePlaybackListener, or StartAppAdListener with code 4.
                val c = target as HomeSectionFragment
                if (c.getActivity() != null) {
                    if (status == "1") {
                        if (code != "-1") {
                            if (list.isEmpty()) {
                                c.errorMessage = c.getString(R.string.err_no_data_found)
                                c.setEmpty()
                            } else {
                                c.items.addAll(list)
                                val adapter = RadioListAdapter(
                                    c.requireContext(),
                                    false,
                                    c.items,
                                    MultiCallback(c, 22)
                                )
                                c.adapter = adapter
                                c.recyclerView.setAdapter(adapter)
                                c.recyclerView.scheduleLayoutAnimation()
                                c.setEmpty()
                                val context = c.requireContext()
                                if (AdManager.isEnabled(context, "post_native") &&
                                    c.items.size >= 10
                                ) {
                                    val adNetwork = AppConfig.adNetwork
                                    when (adNetwork) {
                                        "admob" -> AdLoader.Builder(
                                            c.requireContext(),
                                            AppConfig.admobNativeId
                                        )
                                            .forNativeAd(HomePlaybackListener(c))
                                            .build()
                                            .loadAds(AdRequest.Builder().build(), 5)

                                        "applovin", "wortise" ->
                                            c.adapter.adsReady = true

                                        "startapp" -> {
                                            val startAppNativeAd =
                                                StartAppNativeAd(c.requireContext())
                                            startAppNativeAd.loadAd(
                                                NativeAdPreferences()
                                                    .setAdsNumber(3)
                                                    .setAutoBitmapDownload(true)
                                                    .setPrimaryImageSize(2),
                                                StartAppAdListener(c, startAppNativeAd, 4)
                                            )
                                        }
                                    }
                                }
                            }
                        } else {
                            DialogHelper.showMessage(
                                c.requireActivity(),
                                c.getString(R.string.err_unauthorized_access),
                                message,
                                BundleCodecFactory(6)
                            )
                        }
                    } else {
                        // A server failure here shows err_server, unlike the not-connected text
                        // used by the other two screens.
                        c.errorMessage = c.getString(R.string.err_server)
                        c.setEmpty()
                    }
                    // The progress bar is hidden on every outcome for an attached fragment,
                    // including errors and the unauthorized dialog.
                    c.progressBar.visibility = View.GONE
                }
            }

            else -> {
                // Unlike kind 24, the play list is rebuilt whenever FragmentTrending is the play
                // source, with no scroll check. The adapter gets true as its second argument, and
                // ads use TrendingAdCallback, or StartAppAdListener with code 5. No loading flag
                // or progress bar is reset here.
                val c = target as TrendingFragment
                if (c.getActivity() != null) {
                    if (status == "1") {
                        if (code != "-1") {
                            if (list.isEmpty()) {
                                c.errorMessage = c.getString(R.string.err_no_data_found)
                                c.setEmpty()
                            } else {
                                c.items.addAll(list)
                                if (AppConfig.playSource == "FragmentTrending") {
                                    AppConfig.playList.clear()
                                    AppConfig.playList.addAll(c.items)
                                    try {
                                        EventBus.getDefault().post(PlaylistEvent("", "", null))
                                    } catch (e1: Exception) {
                                        e1.printStackTrace()
                                    }
                                }
                                val adapter = RadioListAdapter(
                                    c.requireContext(),
                                    true,
                                    c.items,
                                    MultiCallback(c, 23)
                                )
                                c.adapter = adapter
                                c.recyclerView.setAdapter(adapter)
                                c.recyclerView.scheduleLayoutAnimation()
                                c.setEmpty()
                                val context = c.requireContext()
                                if (AdManager.isEnabled(context, "post_native") &&
                                    c.items.size >= 10
                                ) {
                                    val adNetwork = AppConfig.adNetwork
                                    when (adNetwork) {
                                        "admob" -> AdLoader.Builder(
                                            c.requireContext(),
                                            AppConfig.admobNativeId
                                        )
                                            .forNativeAd(TrendingAdCallback(c))
                                            .build()
                                            .loadAds(AdRequest.Builder().build(), 5)

                                        "applovin", "wortise" ->
                                            c.adapter.adsReady = true

                                        "startapp" -> {
                                            val startAppNativeAd =
                                                StartAppNativeAd(c.requireContext())
                                            startAppNativeAd.loadAd(
                                                NativeAdPreferences()
                                                    .setAdsNumber(3)
                                                    .setAutoBitmapDownload(true)
                                                    .setPrimaryImageSize(2),
                                                StartAppAdListener(c, startAppNativeAd, 5)
                                            )
                                        }
                                    }
                                }
                            }
                        } else {
                            DialogHelper.showMessage(
                                c.requireActivity(),
                                c.getString(R.string.err_unauthorized_access),
                                message,
                                BundleCodecFactory(6)
                            )
                        }
                    } else {
                        c.errorMessage = c.getString(R.string.err_server_not_connected)
                        c.setEmpty()
                    }
                }
            }
        }
    }

    override fun onActionResult(status: String, success: String, message: String) {
        when (kind) {
            // Drive mode result for a favourite request. onStart with kind 4 has already flipped
            // the icon, so this reply sets the final state.
            4 -> {
                val equals = status == "1"
                val c = target as DriveModeActivity
                if (equals) {
                    val list = AppConfig.playList
                    val item = list[AppConfig.playPosition] as StationItem
                    // Only the exact reply "Added to Favourite" marks the item favourite. Any
                    // other success text clears it. playPosition must index AppConfig.playList.
                    item.isFavourite = message == "Added to Favourite"
                    // The icon is set from the flag just written, so it follows the server reply
                    // rather than the flip made in onStart. For example, a reply of "Removed" with
                    // status "1" leaves the item not favourite.
                    c.setFavouriteIcon(
                        (list[AppConfig.playPosition] as StationItem).isFavourite
                    )
                    c.showMessage(message)
                } else {
                    // On a server failure the item flag is not touched, and only the not-connected
                    // message is shown.
                    val string = c.getString(R.string.err_server_not_connected)
                    c.showMessage(string)
                }
            }

            // Same flow as kind 4 for the player screen, keyed by the ViewPager page instead of
            // AppConfig.playPosition. The reply toast shows the server's own message.
            5 -> {
                val equals = status == "1"
                val c = target as NSoftsPlayerActivity
                if (equals) {
                    val arrayList = AppConfig.playList
                    // The favourite state follows the page currently shown, which must be a valid
                    // index into AppConfig.playList.
                    val item = arrayList[c.viewPager.currentItem] as StationItem
                    item.isFavourite = message == "Added to Favourite"
                    c.updateFavIcon(
                        (arrayList[c.viewPager.currentItem] as StationItem).isFavourite
                    )
                    Toast.makeText(c, message, Toast.LENGTH_SHORT).show()
                } else {
                    ClassNameMatcher.showToast(c, R.string.err_server_not_connected, c, Toast.LENGTH_SHORT)
                }
            }

            8 -> {
                // The dialog shown by onStart with kind 8 is dismissed before any other step, on
                // every outcome.
                val c = target as ProfileEditActivity
                c.progressDialog.dismiss()
                if (status == "1") {
                    if (success == "1") {
                        val cipher = c.sharedPref.b as app.callbacks2.MultiCallback
                        val editor = c.sharedPref.d as SharedPreferences.Editor
                        // Name, email and mobile are stored in their onEncrypted form, each
                        // followed by apply(). The stored values are never the plain text from the
                        // fields.
                        editor.putString("name", cipher.onEncrypted(c.editName.getText().toString()))
                        editor.apply()
                        editor.putString("email", cipher.onEncrypted(c.editEmail.getText().toString()))
                        editor.apply()
                        editor.putString("mobile", cipher.onEncrypted(c.editPhone.getText().toString()))
                        editor.apply()
                        // When a new password was typed, the remembered-login flag is cleared and
                        // the stored password is blanked.
                        if (!c.editPassword.getText().toString().isEmpty()) {
                            editor.putBoolean("rem", false)
                            editor.putString("pass", "")
                            editor.apply()
                        }
                        // The shared profile-updated flag is set before the activity finishes and
                        // the toast is shown.
                        AppConfig.isProfileUpdated = true
                        c.finish()
                        Toast.makeText(c, message, Toast.LENGTH_SHORT).show()
                    } else if (message.contains("Email address already used")) {
                        c.editEmail.error = message
                        c.editEmail.requestFocus()
                    }
                } else {
                    ErrorDialogs.showError(
                        c, c.getString(R.string.err_server_not_connected)
                    )
                }
            }

            else -> {
                val equals = status == "1"
                // For the ProgressHolder kinds, a toast appears only for success "1" or for a
                // server failure. Other refusals show nothing.
                val c = target as ProgressHolder
                if (equals) {
                    if (success == "1") {
                        Toast.makeText(
                            c.activity as Activity, message, Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    val c1 = c.activity as Activity
                    Toast.makeText(
                        c1,
                        c1.getString(R.string.err_server_not_connected),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // The progress shown by onStart with kind 19 is hidden on every path, after any
                // toast.
                c.hideProgress()
            }
        }
    }

    override fun onDismissed() {}

    override fun onCreditRequested(position: Int) {
        // With a non-zero balance, one credit is spent and the station plays. The toast shows the
        // balance after spending, for example 3 before and 2 shown. With zero credit, a rewarded
        // ad is offered, passing this adapter inside RewardCallback code 21.
        val c = target as CreditFragment
        val q = c.creditManager
        if (q.getCredit() != 0) {
            q.useCredit()
            c.playRadio(position)
            Toast.makeText(
                c.requireActivity(),
                "Your Total Credit (${c.creditManager.getCredit()})",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            c.adHelper.showRewardedAd(position, RewardCallback(this, 21))
        }
    }

    override fun onFileReady(file: File, i: Int) {
        val c = target as c_2
        // Nothing happens when i is below c.a, or when the call on the file named with the
        // _pending suffix returns false. Flushing happens only when c.e holds a non-null
        // LogListener.
        if (i >= c.a) {
            val file1 = c.f as File?
            val z = c.f(file1, file.name + "_pending")
            if (z) {
                c.f = c.e()
                val listener = c.e as LogListener?
                if (listener != null) {
                    listener.owner.flush()
                    return
                }
            }
        }
    }

    override fun onCancelled(position: Int) {
        // When the reward offer is cancelled, an interstitial is shown for the same position with
        // an empty second argument.
        val c = target as CreditFragment
        c.adHelper.showInterstitial(position, "")
    }

    override fun onItemClicked(position: Int) {
        when (kind) {
            // Kind 9 hands the tap to RadioByActivity, which decides how playback starts.
            9 -> {
                val c = (target as CategoryHolder).activity as RadioByActivity
                c.playRadio(position)
            }

            else -> {
                // The tapped section is found through the view holder's absoluteAdapterPosition.
                // Its play-source key is "home" plus the section id, for example id 7 gives
                // "home7".
                val c = target as ComponentHolder
                val a = c.adapter as HomeAdapter
                if (a.helper.isNetworkAvailable()) {
                    AppConfig.isPlayed = true
                    val homeSection = a.sections.get(
                        (c.viewHolder as RecyclerView.ViewHolder).absoluteAdapterPosition
                    ) as HomeCategory
                    val category = "home".plus(homeSection.id)
                    // The shared list is replaced only when the key differs from the current
                    // source. A tap inside the section already playing keeps the list and only
                    // moves playPosition.
                    if (AppConfig.playSource != category) {
                        AppConfig.playList.clear()
                        val myList = a.sections.get(
                            (c.viewHolder as RecyclerView.ViewHolder).absoluteAdapterPosition
                        ) as HomeCategory
                        AppConfig.playList.addAll(myList.radios)
                        AppConfig.playSource = category
                        AppConfig.isNewList = true
                    }
                    AppConfig.playPosition = position
                    // playList, playSource and playPosition are all set before ACTION_PLAY is sent
                    // to PlayerService. This path shows the credit balance but does not spend
                    // credit.
                    val intent = Intent(a.context, PlayerService::class.java)
                    intent.action = PlayerService.ACTION_PLAY
                    a.context.startService(intent)
                    Toast.makeText(
                        a.context,
                        "Your Total Credit (${a.creditManager.getCredit()})",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Without a network, AppConfig is left untouched and only the no-internet
                    // toast appears.
                    ClassNameMatcher.showToast(a.context, R.string.err_internet_not_connected, a.context, Toast.LENGTH_SHORT)
                }
            }
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        // Reports the visible flag to the channel's in-use tracker under the channel's own
        // transportKey.
        val c = target as ChannelImpl
        c.inUseTracker.updateInUse(c.transportKey, visible)
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Returning false lets SearchView carry out its default action as the text changes.
        return false
    }

    /**
     * Resets the player colours and recolours the visualizer with currentColor. The palette and
     * background are then applied, even when the palette is null.
     */
    fun applyColors(g1: ColorPalette?) {
        val c = target as PlayerColorController
        PlayerColorController.resetColors(c)
        PlayerColorController.getPlayerView(c)
            .visualizer
            .setColor(c.currentColor())
        PlayerColorController.applyPalette(c, g1)
        PlayerColorController.applyBackground(c, g1)
        // ListItem(13, this, g1) is posted to the main looper, so that step runs after this method
        // returns, not inline.
        Handler(Looper.getMainLooper()).post(ListItem(13, this, g1))
        // The background view gets the background and centre colours only when both the view and
        // the palette are non-null.
        if (PlayerColorController.getBackgroundView(c) != null && g1 != null) {
            PlayerColorController.getBackgroundView(c).setBgColor(g1.bgColor)
            PlayerColorController.getBackgroundView(c).setBgMaterialCenterCalcColor(g1.centerColor)
        }
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // Only spaces are encoded before the query is stored, for example "new york" becomes
        // "new%20york". Other characters are kept as typed.
        AppConfig.searchQuery = query.replace(" ", "%20")
        val f_ = SearchFragment()
        val c = target as CountrySearchFragment
        val supportFragmentManagerBase = c.parentFragmentManager
        val transaction = FragmentUtils.beginTransaction(supportFragmentManagerBase, supportFragmentManagerBase)
        transaction.f = 4097
        transaction.i(
            c.parentFragmentManager
                .c
                .f()[c.parentFragmentManager.C()] as Fragment?
        )
        // The SearchFragment goes into R.id.fragment, and the same search_countries string is used
        // as its tag and as the back-stack name.
        transaction.d(R.id.fragment, f_, c.getString(R.string.search_countries), 1)
        transaction.c(c.getString(R.string.search_countries))
        transaction.g(false)
        // Returning true tells SearchView that the submit was handled by this listener.
        return true
    }

    override fun onSignUpResult(
        status: String,
        success: String,
        message: String,
        userId: String,
        userName: String,
        userEmail: String
    ) {
        val c = target as SignUpActivity
        // The register dialog shown by onStart with kind 10 is dismissed before the reply is
        // examined.
        c.registerDialog.dismiss()
        if (status == "1") {
            if (success == "1") {
                Toast.makeText(
                    c, message, Toast.LENGTH_SHORT
                ).show()
                // On success the activity moves to SignInActivity with CLEAR_TOP and an empty
                // "from" extra, then finishes itself.
                val intent = Intent(c, SignInActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("from", "")
                c.startActivity(intent)
                c.finish()
            } else if (success == "-1") {
                DialogHelper.showMessage(
                    c,
                    c.getString(R.string.err_unauthorized_access),
                    message,
                    BundleCodecFactory(6)
                )
            } else if (message.contains("already") || message.contains("Invalid email format")) {
                c.emailField.error = message
                c.emailField.requestFocus()
            } else {
                ErrorDialogs.showError(c, message)
            }
        } else {
            ErrorDialogs.showError(
                c, c.resources.getString(R.string.err_server_not_connected)
            )
        }
    }

    @Throws(FileNotFoundException::class)
    override fun m(): FileChannel {
        return FileInputStream(target as File).channel
    }

    override fun onClosed() {
        // checkState fails unless shutdown was set before the channel closed.
        val c = target as ChannelImpl
        Checks.checkState(
            "Channel must have been shut down",
            c.shutdown.get()
        )
        // terminated is set and the idle state cleared before maybeTerminate runs.
        c.terminated = true
        c.updateIdleState(false)
        ChannelImpl.maybeTerminate(c)
    }

    override fun onShutdownInitiated(reason: ShutdownReason) {
        // Only checks that shutdown is already set. No state changes here.
        val m = target as ChannelImpl
        Checks.checkState(
            "Channel must have been shut down",
            m.shutdown.get()
        )
    }

    override fun onFailure(e1: Exception) {
        // Only an AuthException schedules another refresh. Any other failure is ignored.
        if (e1 is AuthException) {
            TokenRefresher.LOGGER.v("Failure to refresh token; scheduling refresh after failure")
            val item = target as ListItem
            val a = item.target as TokenRefresher
            val i1 = a.delaySeconds.toInt()
            // Double the delay up to 960 seconds; any other value restarts at 30.
            a.delaySeconds = when (i1) {
                30, 60, 120, 240, 480 -> 2L * a.delaySeconds
                960 -> 960L
                else -> 30L
            }
            val b = DefaultClock.getInstance().currentTimeMillis()
            // refreshAt is only recorded for the log line. The actual retry is the delayed post of
            // refreshRunnable by the same delay.
            a.refreshAt = b + a.delaySeconds * 1000L
            val message = FragmentUtils.join(
                a.refreshAt,
                "Scheduling refresh for "
            )
            TokenRefresher.LOGGER.v(message)
            a.handler.postDelayed(a.refreshRunnable, a.delaySeconds * 1000L)
        }
    }

    override fun onStart() {
        when (kind) {
            // Flips the favourite icon before the server reply arrives. onActionResult with the
            // same kind then sets the final state.
            4 -> {
                val list = AppConfig.playList
                val b1 = !(list[AppConfig.playPosition] as StationItem).isFavourite
                (target as DriveModeActivity).setFavouriteIcon(b1)
            }

            // Same flip for the player screen, using the item on the current ViewPager page.
            5 -> {
                val b1 = AppConfig.playList[(target as NSoftsPlayerActivity).viewPager.currentItem] as StationItem
                (target as NSoftsPlayerActivity).updateFavIcon(
                    !b1.isFavourite
                )
            }

            // Kinds 8, 10 and 19 show the progress UI that the matching result callback dismisses
            // or hides.
            8 -> (target as ProfileEditActivity).progressDialog.show()
            10 -> (target as SignUpActivity).registerDialog.show()
            19 -> ((target as ProgressHolder).progressDialog as ProgressDialog).show()
            // The loading layout replaces the empty view and the list only when nothing is loaded
            // yet. When items exist, nothing changes, so the list stays visible while the next
            // page loads.
            24 -> {
                val c = target as LatestFragment
                if (c.items.isEmpty()) {
                    c.emptyLayout.visibility = View.GONE
                    c.recyclerView.visibility = View.GONE
                    c.progressBar.visibility = View.VISIBLE
                    return
                }
            }

            25 -> {
                val c = target as HomeSectionFragment
                if (c.items.isEmpty()) {
                    c.emptyLayout.visibility = View.GONE
                    c.recyclerView.visibility = View.GONE
                    c.progressBar.visibility = View.VISIBLE
                    return
                }
            }

            else -> {
                val c = target as TrendingFragment
                if (c.items.isEmpty()) {
                    c.emptyLayout.visibility = View.GONE
                    c.recyclerView.visibility = View.GONE
                    c.progressBar.visibility = View.VISIBLE
                    return
                }
            }
        }
    }

    override fun onPlayResult(position: Int, rewarded: Boolean) {
        when (kind) {
            // A granted reward adds AppConfig.rewardCredit and then spends one credit to play. For
            // example, rewardCredit 3 from a balance of 0 leaves 2, which the toast shows.
            9 -> {
                val c = target as CategoryHolder
                if (rewarded) {
                    val radioBy = c.activity as RadioByActivity
                    radioBy.creditManager.addCredit(AppConfig.rewardCredit)
                    val activity = c.activity as RadioByActivity
                    val a = activity.creditManager
                    a.useCredit()

                    val radioBy1 = c.activity as RadioByActivity
                    radioBy1.playRadio(position)
                    Toast.makeText(
                        radioBy, "Your Total Credit (${a.getCredit()})", Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // A reward that was not granted adds no credit and only shows the "Display
                    // Failed" toast.
                    Toast.makeText(
                        c.activity as RadioByActivity, "Display Failed", Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> {
                val c = target as ComponentHolder
                // After the reward, this follows the same section and play-list steps as the home
                // path of onItemClicked. The credit is added and spent even when no network is
                // found.
                if (rewarded) {
                    val a = c.adapter as HomeAdapter
                    a.creditManager.addCredit(AppConfig.rewardCredit)
                    val b1 = c.adapter as HomeAdapter
                    b1.creditManager.useCredit()
                    if (b1.helper.isNetworkAvailable()) {
                        AppConfig.isPlayed = true
                        val homeSection = b1.sections.get(
                            (c.viewHolder as RecyclerView.ViewHolder).absoluteAdapterPosition
                        ) as HomeCategory
                        val category = "home".plus(homeSection.id)
                        if (AppConfig.playSource != category) {
                            AppConfig.playList.clear()
                            val myList = b1.sections.get(
                                (c.viewHolder as RecyclerView.ViewHolder).absoluteAdapterPosition
                            ) as HomeCategory
                            AppConfig.playList.addAll(myList.radios)
                            AppConfig.playSource = category
                            AppConfig.isNewList = true
                        }
                        AppConfig.playPosition = position
                        val intent = Intent(b1.context, PlayerService::class.java)
                        intent.action = PlayerService.ACTION_PLAY
                        b1.context.startService(intent)
                        Toast.makeText(
                            b1.context, "Your Total Credit (${b1.creditManager.getCredit()})", Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        ClassNameMatcher.showToast(b1.context, R.string.err_internet_not_connected, b1.context, Toast.LENGTH_SHORT)
                    }
                } else {
                    Toast.makeText(
                        (c.adapter as HomeAdapter).context, "Display Failed", Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    fun waitForLock() {
        // Entering and at once leaving target's monitor blocks until any thread holding that lock
        // releases it. A null target throws at !!, which happens with kind 2.
        synchronized(target!!) { }
    }

    fun readUnsignedByte(): Int {
        // Takes a byte from the buffer while any remain, otherwise from the source. Either way the
        // byte updates crc and bytesRead, as advanceChecksum does.
        val buffer = target as BufferState
        val available = buffer.bufferLimit - buffer.bufferPosition
        return if (available > 0) {
            val bArr = buffer.buffer
            val i1 = buffer.bufferPosition
            buffer.bufferPosition = i1 + 1
            // Masking with 255 turns the signed byte into 0..255, for example -1 becomes 255.
            val b = bArr[i1].toInt() and 255
            buffer.crc.update(b)
            buffer.bytesRead += 1
            b
        } else {
            val n = buffer.source.readUnsignedByte()
            buffer.crc.update(n)
            buffer.bytesRead += 1
            n
        }
    }

    fun readUnsignedShort(): Int {
        // The first byte read is the low byte. For example, bytes 0x34 then 0x12 give 0x1234.
        val unsignedByte = readUnsignedByte()
        return unsignedByte or (readUnsignedByte() shl 8)
    }

    fun remaining(): Int {
        val buffer = target as BufferState
        // The total counts unread buffered bytes plus the bytes the source reports as readable.
        return (buffer.bufferLimit - buffer.bufferPosition) + buffer.source.readableBytes
    }

    /** Saves [setting] with an expiry of [ttlSeconds] seconds and reports every failed write to [errorHandler]. */
    fun storeValue(setting: StoredValue, ttlSeconds: Long, errorHandler: ErrorHandler): Boolean {
        // The storage key is "stored_value_" plus the name, for example "theme" gives
        // "stored_value_theme".
        val key = "stored_value_" + setting.name
        val isString = setting is StringSetting
        val rawValue: Any?
        if (isString || setting is IntegerSetting || setting is BooleanSetting || setting is NumberSetting) {
            rawValue = setting.value
        } else {
            if (!(setting is UrlSetting || setting is ColorSetting)) {
                throw NoWhenBranchMatchedException()
            }
            rawValue = setting.value.toString()
        }
        val json = JSONObject()
        // The expiry is an absolute time in milliseconds. For example, ttlSeconds = 3600 stored
        // at time T gives T + 3600000.
        val expiresAtMs = ttlSeconds * 1000 + System.currentTimeMillis()
        json.put("expiration_time", expiresAtMs)
        // typeCode and then typeName map each setting class to the JSON "type" text: string,
        // integer, boolean, number, color or url.
        val typeCode: Int
        if (setting is StringSetting) {
            typeCode = 1
        } else {
            if (setting is IntegerSetting) {
                typeCode = 2
            } else {
                if (setting is BooleanSetting) {
                    typeCode = 3
                } else {
                    if (setting is NumberSetting) {
                        typeCode = 4
                    } else {
                        if (setting is ColorSetting) {
                            typeCode = 5
                        } else {
                            if (setting is UrlSetting) {
                                typeCode = 6
                            } else {
                                throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                }
            }
        }
        val typeName: String
        when (typeCode) {
            1 -> {
                typeName = "string"
            }

            2 -> {
                typeName = "integer"
            }

            3 -> {
                typeName = "boolean"
            }

            4 -> {
                typeName = "number"
            }

            5 -> {
                typeName = "color"
            }

            6 -> {
                typeName = "url"
            }

            else -> {
                throw NullPointerException()
            }
        }
        json.put("type", typeName)
        json.put("value", rawValue)
        val record = RawJsonData(key, json)
        val records = CollectionUtils.listOf(record)
        val actionOnError = 1
        ClassNameMatcher.checkParameter(actionOnError, "actionOnError")
        // target must be a LazyStore whose value is a BatchHolder. Each record is entered in
        // rawDataById under its id before the batch runs.
        val lazy = target as LazyStore
        val batchHolder = lazy.getValue() as BatchHolder
        val iterator = records.iterator()
        while (iterator.hasNext()) {
            val element = iterator.next() as RawData
            batchHolder.rawDataById.put(element.id, element)
        }
        val progressHolder = batchHolder.holder
        val dbHolder = progressHolder.storage as DatabaseHolder
        // ListBuilder fills arrayList with the StorageOperation items for the records. These are
        // passed to runBatch as varargs after the leading 1.
        val builder = ListBuilder(0, dbHolder, records)
        val arrayList = ArrayList<Any?>()
        builder.invoke(arrayList)
        val listItems = arrayList.toArray(arrayOfNulls<StorageOperation>(0))
        val holder = dbHolder.api as ApiHolder
        val result = holder.runBatch(1, *listItems)
        val failedItems = ArrayList<Any?>()
        // Only entries returned by collectErrors count as failures, and each one is passed to
        // errorHandler in order.
        failedItems.addAll(BatchHolder.collectErrors(result.errors as ArrayList<Any?>))
        val it = failedItems.iterator()
        while (it.hasNext()) {
            val batchItem = it.next() as ResultItemMarker
            errorHandler.handle(batchItem)
        }
        // The result is true only when the batch reports no errors. Each error has already been
        // passed to errorHandler.
        return failedItems.isEmpty()
    }

    override fun onFailure() {
        // A failed log write is only logged under the tag "c". Nothing retries the write.
        Log.e("c", "Failed to write sdk logs.")
    }

}

/*
 * Implements many unrelated callback and factory interfaces in one class. Its role is chosen by
 * the constructor used and by the kind number. Each constructor fills the same two fields, and
 * each method casts delegate to the type its role needs: a search or playlist fragment, a secret
 * key, a Random, a byte-array pool or a bottom-sheet host. Search and playlist results arrive
 * through onError and onLoaded, which fill the fragment's list, build adapters and, for search,
 * request native ads. The Context constructor looks up or creates key material once, and
 * onEncrypted and onDecrypted then use it.
 */
package app.callbacks2

import app.radio.ui2.PlaylistAdapter
import app.radio.ui2.RadioListAdapter
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.security.keystore.KeyGenParameterSpec
import android.support.v4.media.session.s_2
import android.util.Log
import android.util.SparseArray
import android.view.GestureDetector
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import apps.brsradio.co.R
import callbacks.ErrorCallback
import callbacks.ListCallback
import app.providers.BundleCodecFactory
import com.adcolony.sdk.ExceptionHandler
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.startapp.sdk.ads.nativead.NativeAdPreferences
import com.startapp.sdk.ads.nativead.StartAppNativeAd
import config.AppConfig
import core.ContextHolder
import crypto.AndroidVersion
import crypto.CryptoHelper
import crypto.KeyStoreHelper
import dialogs.DialogHelper
import encoders.DataEncoder
import encoders.EncodeOptions
import errors.ErrorDialogs
import org.greenrobot.eventbus.EventBus
import events.PlaylistEvent
import fragments.ItemClickListener
import fragments.NativeAdListener
import fragments.PlaylistFragment
import fragments.SearchFragment
import app.ui.AdManager
import insets.InsetsListener
import insets.InsetsState
import listeners.PlaylistListener
import app.listeners.StartAppAdListener
import loaders.CacheLoader
import loaders.Loader
import loaders.LoaderFactory
import loaders.LoaderRegistry
import loaders.ResourceIdLoader
import loaders.SizedCache
import pools.ByteArrayPool
import rewards.RewardHolder
import sheet.InsetsPaddingListener
import sheet.SheetHost
import typeface.TypefaceProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.util.ArrayList
import java.util.Random
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/**
 * Instances are not interchangeable. A method called on an object built for a different role fails
 * its cast with a ClassCastException, because delegate is cast with as and not as?.
 */
class MultiCallback :
    ErrorCallback, SearchView.OnQueryTextListener, ListCallback, InsetsListener,
    LoaderFactory, DataEncoder, OnUserEarnedRewardListener {
    /**
     * Role selector set by every constructor. build() and onStart() branch on it, and the
     * kind-only and Context constructors also use it to decide what delegate becomes.
     */
    val kind: Int
    /**
     * Object the active role works on. It may be null, for example when key lookup and key
     * creation both fail with handled exceptions in the Context constructor with kind 11.
     */
    val delegate: Any?

    override fun onError(status: String, code: String, message: String, result: ArrayList<Any>) {
        // Status "1" means the request reached the server, and code "-1" within that means access
        // was refused, which shows a dialog. Nothing happens when the fragment is no longer
        // attached to an activity, and isLoading is cleared only in the attached case.
        val fragment = delegate as SearchFragment
        val context = fragment.activity
        if (context != null) {
            if (status == "1") {
                if (code != "-1") {
                    // An empty batch marks the search as over, so no further pages are requested,
                    // and shows the no-data message.
                    if (result.isEmpty()) {
                        fragment.isOver = true
                        fragment.errorMessage =
                            fragment.getString(R.string.err_no_data_found)
                        fragment.updateViews()
                    } else {
                        // When the current page already equals AppConfig.maxPage, the fragment is
                        // marked over and this batch is not appended.
                        if (fragment.page == AppConfig.maxPage) {
                            fragment.isOver = true
                        } else {
                            fragment.items.addAll(result)
                            // For a scroll load of a radio search, the shared
                            // AppConfig.searchResults is replaced with the whole accumulated list
                            // and an event is posted so other subscribers see it. A failure while
                            // posting is only printed.
                            if (fragment.isScroll == true && AppConfig.searchType == "searchradio") {
                                val searchResults = AppConfig.searchResults
                                searchResults.clear()
                                searchResults.addAll(fragment.items)
                                try {
                                    EventBus.getDefault().post(PlaylistEvent("", "", null))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            // The page counter advances only after a non-empty batch has been
                            // appended, so the next request asks for the following page.
                            fragment.page++
                            if (fragment.isScroll == false) {
                                // A first load, not from scrolling, builds a fresh adapter over
                                // fragment.items and animates the layout. Later scroll loads only
                                // notify the existing adapter in the else branch.
                                val adapter =
                                    RadioListAdapter(
                                        fragment.requireContext(),
                                        false,
                                        fragment.items,
                                        ItemClickListener(fragment, 1)
                                    )
                                fragment.adapter = adapter
                                fragment.recyclerView.adapter = adapter
                                fragment.recyclerView.scheduleLayoutAnimation()
                                fragment.updateViews()
                                val mContext = fragment.requireContext()

                                // Native ads are requested only when the post_native placement is
                                // enabled and at least 10 items are listed. The admob and startapp
                                // branches load ads through listeners bound to the fragment, while
                                // applovin and wortise only flag the adapter. Any other network
                                // value requests nothing.
                                if (AdManager.isEnabled(mContext, "post_native") && fragment.items.size >= 10) {
                                    when(AppConfig.adNetwork) {
                                        "admob" -> {
                                            val loader = AdLoader.Builder(fragment.requireContext(), AppConfig.admobNativeId)
                                                .forNativeAd(
                                                    NativeAdListener(
                                                        fragment
                                                    )
                                                )
                                                .build()
                                            loader.loadAds(
                                                AdRequest.Builder().build(),
                                                5
                                            )
                                        }

                                        "applovin" -> {
                                            fragment.adapter.adsReady = true
                                        }

                                        "startapp" -> {
                                            val nativeAd = StartAppNativeAd(fragment.requireContext())
                                            val listener = StartAppAdListener(fragment, nativeAd, 6)
                                            val nativeAdPreferences = NativeAdPreferences()
                                                .setAdsNumber(3)
                                                .setAutoBitmapDownload(true)
                                                .setPrimaryImageSize(2)

                                            nativeAd.loadAd(nativeAdPreferences, listener)
                                        }

                                        "wortise"-> {
                                            fragment.adapter.adsReady = true
                                        }
                                    }
                                }
                            } else {
                                fragment.adapter.notifyDataSetChanged()
                            }
                        }
                    }
                } else {
                    // The server's message becomes the dialog body.
                    DialogHelper.showMessage(fragment.requireActivity(), fragment.getString(R.string.err_unauthorized_access), message, BundleCodecFactory(6))
                }
            } else {
                // Any status other than "1" is treated as a failed connection.
                fragment.errorMessage = fragment.getString(R.string.err_server_not_connected)
                fragment.updateViews()
            }
            fragment.isLoading = false
        }
    }

    /**
     * Encrypts with the SecretKey held in delegate, so the instance must come from the Context
     * constructor with kind 11. Any exception is printed, and the four-character text "null" is
     * returned in place of cipher text.
     */
    fun onEncrypted(plainText: String): String {
        return try {
            CryptoHelper().encrypt(plainText, delegate as SecretKey?)
        } catch (e: Exception) {
            e.printStackTrace()
            "null"
        }
    }

    /**
     * Kind 12 wraps the SizedCache from the kind-only constructor in a CacheLoader. Every other
     * kind expects Resources as delegate. It asks the registry for its Uri-to-AssetFileDescriptor
     * loader and wraps that in a ResourceIdLoader.
     */
    override fun build(registry: LoaderRegistry): Loader<*, *> {
        when (kind) {
            12 -> {
                val cache = delegate as SizedCache?
                return CacheLoader(cache, 1)
            }
            else -> {
                val loader = registry.build(Uri::class.java, AssetFileDescriptor::class.java)
                val resources = delegate as Resources?
                return ResourceIdLoader(resources, loader)
            }
        }
    }

    /**
     * Uses the same delegate key as onEncrypted. Any exception returns an empty string.
     */
    fun onDecrypted(cipherText: String): String {
        val key = delegate as SecretKey?
        return try {
            CryptoHelper().decrypt(cipherText, key)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Logs the error under the adapter's tag, then reports the same error to the SignalCallbacks
     * held in delegate.
     */
    fun reportSignalFailure() {
        val error = AdColonyMediationAdapter.createSdkError(
            100,
            "Failed to get signals from AdColony."
        )
        Log.e(AdColonyMediationAdapter.TAG, error.message)
        (delegate as SignalCallbacks).onFailure(error)
    }

    /** Gaussian value scaled down by three, redrawn until it lies strictly between -1 and 1. */
    fun nextBoundedGaussian(): Double {
        // Dividing by three keeps most draws inside the range. For example, a draw of 2.4 gives
        // 0.8 and is kept, while 3.6 gives 1.2 and triggers another draw. The negated comparisons
        // also reject NaN, since every comparison with NaN is false.
        val value = (delegate as Random).nextGaussian() / 3
        return if (!(value > -1) || !(value < 1)) nextBoundedGaussian() else value
    }

    /** Random value from [min] to [max] inclusive, optionally weighted towards [min]. */
    fun randomBetween(min: Int, max: Int, gaussian: Boolean): Int {
        // The range is widened by one so max can be reached. For min 2 and max 5, range becomes 4,
        // nextInt(4) gives 0 to 3, and the result is 2 to 5. In gaussian mode, a magnitude below 1
        // times 4 also truncates to 0 to 3, but small offsets are more likely, so results cluster
        // near min.
        var range = max - min
        val offset: Int
        if (gaussian) {
            val abs = Math.abs(nextBoundedGaussian())
            range++
            offset = (abs * range).toInt()
        } else {
            val random = delegate as Random
            range++
            offset = random.nextInt(range)
        }
        return offset + min
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Returning false leaves text changes to the SearchView's default handling, so a search
        // starts only on submit.
        return false
    }

    override fun onApplyWindowInsets(v: View, insets: InsetsState): InsetsState {
        // Replaces the host's padding listener on each new insets. The old listener is removed
        // from the bottom sheet's callbacks first so stale insets stop being applied, and the
        // contains check keeps the new one from being registered twice. The insets are returned
        // unchanged.
        val activity = delegate as SheetHost
        val current = activity.insetsListener
        if (current != null) {
            activity.bottomSheetBehavior.callbacks.remove(current)
        }
        activity.insetsListener = InsetsPaddingListener(activity.contentView, insets)
        activity.insetsListener.attach(activity.window)
        val bottomSheet: BottomSheetBehavior<*> = activity.bottomSheetBehavior
        val callback = activity.insetsListener
        val callbacks = bottomSheet.callbacks
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
        return insets
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        val fragment = delegate as SearchFragment
        if (fragment.api.isNetworkAvailable()) {
            // A new query restarts at page 1 with an empty, unfinished list before loading. Only
            // spaces are replaced with %20, and other characters pass through as typed.
            fragment.page = 1
            fragment.isLoading = false
            fragment.isOver = false
            fragment.isScroll = false
            AppConfig.searchQuery = query.replace(" ", "%20")
            fragment.items.clear()
            val adapter = fragment.adapter
            // The adapter may still be null before any results have arrived, and the notify call
            // is skipped then.
            adapter?.notifyDataSetChanged()
            fragment.loadData()
        } else {
            // Without a network, the query is not stored and the list stays as it was. True is
            // returned either way, so the submit counts as handled.
            Toast.makeText(fragment.activity, fragment.resources.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT)
                .show()
        }
        return true
    }

    override fun onLoaded(status: String, response: String, items: ArrayList<Any>) {
        // Handles a playlist response for a PlaylistFragment. Status "1" fills the list, "-2"
        // shows an error dialog with the response text, and anything else shows the generic server
        // error. The loading bar is hidden in every branch, but only while the fragment is
        // attached.
        val fragment = delegate as PlaylistFragment
        val act = fragment.activity
        if (act != null) {
            if (status == "1") {
                if (items.isEmpty()) {
                    fragment.errorMessage = fragment.getString(R.string.err_no_data_found)
                    fragment.updateViews()
                } else {
                    fragment.items.addAll(items)
                    // The adapter gets this response's items list itself, while fragment.items
                    // keeps the accumulated copy. The first row starts selected.
                    val adapter = PlaylistAdapter()
                    adapter.selectedPosition = 0
                    val listener = PlaylistListener(adapter, 2)
                    adapter.context = act
                    adapter.items = items
                    adapter.adManager = AdManager(act, listener)
                    adapter.contextHelper = s_2(act, 2)
                    fragment.adapter = adapter
                    fragment.recyclerView.adapter = adapter
                    fragment.updateViews()
                }
            } else if (status == "-2") {
                ErrorDialogs.showError(fragment.requireActivity(), response)
            } else {
                fragment.errorMessage = fragment.getString(R.string.err_server)
                fragment.updateViews()
            }
            fragment.loadingBar.visibility = View.GONE
        }
    }

    override fun encodeStream(data: Any, file: File, options: EncodeOptions): Boolean {
        // Copies the stream into file through a 65536-byte buffer borrowed from the pool in
        // delegate. The buffer goes back to the pool in finally, even when writing fails.
        val `is` = data as InputStream
        val pool = delegate as ByteArrayPool
        val buffer = pool.get(65536, ByteArray::class.java)
        var os: OutputStream? = null
        var threw = true
        try {
            val fos = FileOutputStream(file)
            os = fos
            var n = 0
            // read returns -1 at end of stream. Each pass writes only the n bytes just read, not
            // the whole buffer.
            while (`is`.read(buffer).also { n = it } != -1) {
                fos.write(buffer, 0, n)
            }
            // threw is cleared only after the close succeeds, so a failed write or close returns
            // false. The finally block closes again and ignores a second close error.
            os.close()
            threw = false
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            try {
                os?.close()
            } catch (e: IOException) {
                // Do nothing.
            }
            pool.put(buffer)
        }
        return !threw
    }

    override fun onStart() {
        when (kind) {
            // Kind 1 is the playlist screen and shows its spinner. Other kinds treat the delegate
            // as a SearchFragment and switch views only while it has no items.
            1 -> {
                val fragment = delegate as PlaylistFragment
                fragment.errorView.visibility = View.GONE
                fragment.recyclerView.visibility = View.GONE
                fragment.loadingBar.visibility = View.VISIBLE
            }
            else -> {
                val fragment = delegate as SearchFragment
                if (fragment.items.isEmpty()) {
                    fragment.emptyLayout.visibility = View.GONE
                    fragment.recyclerView.visibility = View.GONE
                    fragment.progressBar.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The RewardItem is not passed on. The holder's listener is only told that a reward was
     * earned.
     */
    override fun onUserEarnedReward(item: RewardItem) {
        (delegate as RewardHolder).listener.onUserEarnedReward()
    }

    /**
     * General constructor, where the caller chooses both the role and the object it works on.
     */
    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Fixes kind at 5, with the typeface provider as delegate.
     */
    constructor(typefaceProvider: TypefaceProvider) {
        kind = 5
        delegate = typefaceProvider
    }

    /**
     * Creates the delegate itself: an empty SparseArray for kind 10, a SizedCache for kind 12 (the
     * one build() wraps), and for any other kind a Random seeded with the current time, which the
     * random helpers need.
     */
    constructor(kind: Int) {
        this.kind = kind
        delegate = when (kind) {
            10 -> SparseArray<Any>()
            12 -> SizedCache(7)
            else -> Random(System.currentTimeMillis())
        }
    }

    /**
     * Kind 11 resolves the encryption key into delegate. Every other kind stores the context in a
     * ContextHolder.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> {
                // Looks up the "radioenc" key and creates it in the fitting key store when missing.
                val helper = KeyStoreHelper(context)
                var hasKey = false
                try {
                    val sdk = AndroidVersion.sdkInt
                    // The SDK level decides which store is searched: the file key store below
                    // Jelly Bean MR2, and the Android key store from Marshmallow on.
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        val store = helper.getFileKeyStore()
                        hasKey = store != null && store.isKeyEntry("radioenc")
                    } else if (sdk >= Build.VERSION_CODES.M) {
                        val store = helper.getAndroidKeyStore()
                        hasKey = store != null && store.isKeyEntry("radioenc")
                    } else {
                        // Between these versions the key may be in either store.
                        val store = helper.getAndroidKeyStore()
                        hasKey = store != null && store.isKeyEntry("radioenc")
                        if (!hasKey) {
                            val fileStore = helper.getFileKeyStore()
                            hasKey = fileStore != null && fileStore.isKeyEntry("radioenc")
                        }
                    }
                } catch (e: Exception) {
                    // The listed store errors count as no key and are passed to ExceptionHandler.
                    // Any other exception propagates out of the constructor.
                    when (e) {
                        is KeyStoreException, is CertificateException, is IOException, is NoSuchAlgorithmException -> {
                            hasKey = false
                            ExceptionHandler.handle(e)
                        }
                        else -> throw e
                    }
                }
                var key: SecretKey? = null
                if (!hasKey) {
                    // Below Marshmallow, a 256-bit AES key is generated in software and saved into
                    // the file key store under "radioenc". The store is then written to the
                    // helper's key store file with its password so that later runs find the key.
                    if (AndroidVersion.sdkInt < Build.VERSION_CODES.M) {
                        try {
                            val generator = KeyGenerator.getInstance("AES")
                            generator.init(256)
                            val newKey = generator.generateKey()
                            val entry = KeyStore.SecretKeyEntry(newKey)
                            val store = helper.getFileKeyStore()
                            store.setEntry("radioenc", entry, KeyStore.PasswordProtection(null))
                            FileOutputStream(helper.keyStoreFile).use { store.store(it, helper.password) }
                            key = newKey
                        } catch (e: Exception) {
                            when (e) {
                                is NoSuchAlgorithmException, is CertificateException, is KeyStoreException, is IOException ->
                                    ExceptionHandler.handle(e)
                                else -> throw e
                            }
                        }
                    } else {
                        try {
                            // From Marshmallow on, the key is created inside the Android key store
                            // under the same alias, restricted to CBC with PKCS7 padding. The
                            // store keeps the key, so nothing is written to a file here.
                            val generator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                            generator.init(
                                KeyGenParameterSpec.Builder("radioenc", 3).setKeySize(256)
                                    .setBlockModes("CBC").setEncryptionPaddings("PKCS7Padding").build()
                            )
                            key = generator.generateKey()
                        } catch (e: Exception) {
                            when (e) {
                                is NoSuchAlgorithmException, is NoSuchProviderException, is InvalidAlgorithmParameterException ->
                                    ExceptionHandler.handle(e)
                                else -> throw e
                            }
                        }
                    }
                } else {
                    // An existing key is read with a null password, from the file store below
                    // Marshmallow and from the Android store otherwise.
                    if (AndroidVersion.sdkInt < Build.VERSION_CODES.M) {
                        try {
                            key = helper.getFileKeyStore().getKey("radioenc", null) as SecretKey?
                        } catch (e: Exception) {
                            when (e) {
                                is KeyStoreException, is CertificateException, is IOException,
                                is NoSuchAlgorithmException, is UnrecoverableEntryException -> ExceptionHandler.handle(e)
                                else -> throw e
                            }
                        }
                    } else {
                        try {
                            key = helper.getAndroidKeyStore().getKey("radioenc", null) as SecretKey?
                        } catch (e: Exception) {
                            when (e) {
                                is KeyStoreException, is CertificateException, is IOException,
                                is NoSuchAlgorithmException, is UnrecoverableEntryException -> ExceptionHandler.handle(e)
                                else -> throw e
                            }
                        }
                    }
                }
                // If every step failed with a handled exception, key is still null here, and later
                // encrypt or decrypt calls receive a null key.
                delegate = key
            }
            else -> {
                delegate = ContextHolder(context)
            }
        }
    }

    /**
     * Kind 6 wraps a new GestureDetector, and the handler may be null.
     */
    constructor(context: Context, listener: GestureDetector.OnGestureListener, handler: Handler?) {
        kind = 6
        delegate = GestureDetector(context, listener, handler)
    }
}

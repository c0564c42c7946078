/*
 * Gathers unrelated static helpers in one object: MPEG transport packet clock reading, UTF-8
 * length counting, Firebase multi-factor conversion, expression padding, inspection of the layout
 * tree, slider JSON parsing, HTTP protocol and cache checks, and image header sniffing. Each
 * method is @JvmStatic, so Java callers can use it without the INSTANCE. The methods share no
 * state and need no call order. The only mutable field, appContext, is not read by any method
 * here. The two SDK helpers read SdkManager.instance.session on each call, so their answers change
 * as that session appears or changes state.
 */
package app.util

import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.EditText
import androidx.appcompat.app.a_2
import androidx.fragment.app.y_2
import animation.CurveInterpolator
import app.support.EvaluationContext
import app.support.Wrapper
import apps.brsradio.co.R
import binding.BindableView
import binding.DivItem
import com.adcolony.sdk.z_2
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzafq
import com.google.firebase.auth.MultiFactorInfo
import com.google.firebase.auth.PhoneMultiFactorInfo
import com.google.firebase.auth.TotpMultiFactorInfo
import components.AppMetricaDeviceIDProvider
import components.Component
import components.Dependency
import decoding.DecodeState
import div.AccessibilityModel
import div.Action
import div.AlignmentConverter
import div.AppearanceTransition
import div.BorderModel
import div.ChangeTransition
import div.ContainerDiv
import div.CustomDiv
import div.DisappearAction
import div.Div
import div.DrawableModel
import div.Easing
import div.EdgeInsets
import div.EntityCreator
import div.FocusModel
import div.GalleryDiv
import div.GifDiv
import div.GridDiv
import div.ImageDiv
import div.IndicatorDiv
import div.InputDiv
import div.ModelCreator
import div.ModelFactory
import div.PagerDiv
import div.SelectDiv
import div.SelectModel
import div.SelectOption
import div.SeparatorDiv
import div.Size
import div.SizeParser
import div.SliderCreator
import div.SliderDiv
import div.SliderModel
import div.SliderTextStyle
import div.StateDiv
import div.TabsDiv
import div.TextDiv
import div.Tooltip
import div.Transform
import div.VideoDiv
import div.VisibilityAction
import div.VisibilityConverter
import environment.ParsingEnvironment
import errors.ErrorCollector
import evaluation.ExpressionContext
import expressions.ExpressionResolver
import extractors.ValueExtractor
import factories.MergedFactory
import http.Protocol
import http.Request
import http.Response
import imaging.HeaderParser
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import json.JsonUtils
import media.ParsableBuffer
import navigation.ItemNavigator
import org.json.JSONArray
import org.json.JSONObject
import parsing.Converter
import parsing.JsonParser
import parsing.TypeHelpers
import pools.ByteArrayPool
import reporting.WarningReporter
import streams.BufferedStream
import v4.SdkManager
import versions.LibraryVersion

object MiscUtils {

    /**
     * Global, mutable and null until some caller assigns it; nothing in this object sets or reads
     * it.
     */
    @JvmField
    var appContext: Context? = null

    @JvmStatic
    fun isMediaContentUri(uri: Uri?): Boolean {
        return uri != null && uri.scheme == "content" && uri.authority == "media"
    }

    @JvmStatic
    fun isLongtapPenetrating(view: View): Boolean {
        // The climb ends when the parent is not a ViewGroup, as at the top of the hierarchy. At
        // that point the answer is false.
        val parent = view.parent as? ViewGroup ?: return false
        // A missing tag, or one that is not a Boolean, counts as false, and the search carries on
        // upward.
        if (parent.getTag(R.id.div_penetrating_longtap_tag) as? Boolean ?: false) {
            return true
        }
        return isLongtapPenetrating(parent)
    }

    @JvmStatic
    fun allowsRequestBody(method: String): Boolean {
        return !(method == "GET" || method == "HEAD")
    }

    /**
     * Reads the 33-bit clock base from the adaptation field of the packet at [position],
     * or returns the unset time when the packet doesn't carry one for [pid].
     */
    @JvmStatic
    fun parsePesTimestamp(buffer: ParsableBuffer, position: Int, pid: Int): Long {
        // Assumes position marks the start of a packet: the 4-byte header read next carries the
        // flags, the packet id and the adaptation bits.
        buffer.setPosition(position)
        // Five bytes are needed to hold the 4-byte header plus the adaptation field length byte.
        if (buffer.bytesLeft() < 5) {
            return -9223372036854775807L
        }
        val time = buffer.readInt()
        // Bit 0x800000 of the header int is the transport error indicator. A flagged packet is
        // never trusted for timing.
        if (0x800000 and time != 0) {
            return -9223372036854775807L
        }

        // The 13 packet-id bits sit in bits 8 to 20. For example, header 0x47410030 gives
        // (0x410030 and 0x1fff00) shr 8 = 0x100 = 256.
        val piddt = (0x1fff00 and time) shr 8
        if (piddt != pid) {
            return -9223372036854775807L
        }

        // The checks run left to right, and each readUnsignedByte moves the buffer only if the
        // earlier test passed. 0x20 means an adaptation field is present, its length must be at
        // least 7, and flag 0x10 marks a clock reference. With header 0x47410030 the 0x20 bit is
        // set.
        if (0x20 and time != 0 && buffer.readUnsignedByte() >= 7 && buffer.bytesLeft() >= 7 && buffer.readUnsignedByte() and 0x10 == 0x10) {
            val pesScratch = ByteArray(6)
            buffer.readBytes(0, 6, pesScratch)
            // Builds the 33-bit base from 8+8+8+8+1 bits: four full bytes shifted to 25, 17, 9 and
            // 1, plus the top bit of the fifth byte. The sixth byte does not take part.
            return (pesScratch[0].toLong() and 0xFFL shl 25) or
                    (pesScratch[1].toLong() and 0xFFL shl 17) or
                    (pesScratch[2].toLong() and 0xFFL shl 9) or
                    (pesScratch[3].toLong() and 0xFFL shl 1) or
                    (pesScratch[4].toLong() and 0xFFL shr 7)
        }
        return -9223372036854775807L
    }

    /**
     * Counts the bytes of the UTF-8 encoding of [s]; an unpaired surrogate counts as one byte.
     */
    @JvmStatic
    fun utf8Length(s: String): Long {
        // The whole string is measured, so both range checks below compare length with itself and
        // with zero.
        val length = s.length
        var byteCount = 0L
        if (0 > length) {
            throw IllegalArgumentException("endIndex < beginIndex: $length < 0".toString())
        } else if (length > s.length) {
            throw IllegalArgumentException(
                "endIndex > string.length: $length > ${s.length}".toString()
            )
        } else {
            var i = 0
            while (i < length) {
                val c = s[i]
                // Counts per UTF-16 unit. Units below 0x80 take 1 byte, below 0x800 take 2, and
                // other non-surrogates take 3. For example, "aé€" gives 1+2+3 = 6.
                byteCount = when {
                    c < '\u0080' -> byteCount + 1
                    c < '\u0800' -> byteCount + 2
                    c !in '\ud800'..'\udfff' -> byteCount + 3
                    else -> {
                        val low = if (i + 1 < length) s[i + 1] else '\u0000'
                        when {
                            // A low surrogate with no high surrogate before it counts as 1 byte.
                            c > '\udbff' -> byteCount + 1
                            low !in '\udc00'..'\udfff' -> byteCount + 1
                            else -> {
                                // A valid pair is counted once as 4 bytes, and the extra increment
                                // skips the low half. So "a😀" gives 1+4 = 5, not 1+3+3.
                                i++
                                byteCount + 4
                            }
                        }
                    }
                }
                i++
            }
            return byteCount
        }
    }

    @JvmStatic
    fun checkCondition(`object`: Any?, name: String, condition: Boolean) {
        if (!condition) {
            throw y_2(JsonUtils.format(name, `object`), 10)
        }
    }

    @JvmStatic
    fun toMultiFactorInfo(enrollmentInfo: zzafq?): MultiFactorInfo? {
        if (enrollmentInfo == null) {
            return null
        }

        return if (!TextUtils.isEmpty(enrollmentInfo.zze())) {
            // The first three constructor arguments are zza, zzd, zzc here but zzd, zzc, zza in
            // the TOTP branch. Keep each order as written when editing.
            PhoneMultiFactorInfo(
                enrollmentInfo.zza(),
                enrollmentInfo.zzd(),
                enrollmentInfo.zzc(),
                Preconditions.checkNotEmpty(enrollmentInfo.zze())
            )
        } else if (enrollmentInfo.zzb() != null) {
            TotpMultiFactorInfo(
                enrollmentInfo.zzd(),
                enrollmentInfo.zzc(),
                enrollmentInfo.zza(),
                Preconditions.checkNotNull(enrollmentInfo.zzb(), "totpInfo cannot be null.")
            )
        } else {
            null
        }
    }

    /**
     * Converts a list of [zzafq] to a list of [MultiFactorInfo].
     *
     * @param enrollmentInfoList a list of [zzafq] to convert to a list of [MultiFactorInfo].
     * @return the converted entries, or an empty list if [enrollmentInfoList] is null or empty.
     */
    @JvmStatic
    fun toMultiFactorInfoList(enrollmentInfoList: List<zzafq>?): ArrayList<MultiFactorInfo> {
        if (enrollmentInfoList.isNullOrEmpty()) {
            return ArrayList()
        }
        val result = ArrayList<MultiFactorInfo>()
        // Entries that toMultiFactorInfo maps to null are dropped, so the result can be shorter
        // than the input and can keep its order with gaps closed.
        for (enrollmentInfo in enrollmentInfoList) {
            val multiFactorInfo = toMultiFactorInfo(enrollmentInfo)
            if (multiFactorInfo != null) {
                result.add(multiFactorInfo)
            }
        }
        return result
    }

    @JvmStatic
    fun getApplicationContext(): Context? {
        // Returns null when the SDK has no session yet; otherwise it asks the session for its
        // context on each call.
        val session = SdkManager.instance.session ?: return null

        return session.context()
    }

    @JvmStatic
    fun evaluatePad(
        component: EvaluationContext,
        exprCtx: ExpressionContext,
        previousLength: Int,
        paddingStr: String
    ): String {
        // Repeats paddingStr to exactly previousLength characters. If nothing can be produced it
        // returns the empty string.
        if (paddingStr.isEmpty() || previousLength <= 0) {
            // Only an empty padding string raises a warning. previousLength of zero or less with a
            // non-empty string returns "" silently.
            if (paddingStr.isEmpty()) {
                // Both casts throw ClassCastException if the reporter or its collector is some
                // other type.
                val reporter = component.reporter as WarningReporter
                val collector = reporter.errorCollector as ErrorCollector
                collector.errors.add(
                    Throwable("Warning occurred while evaluating '${exprCtx.expression}': String for padding is empty.")
                )
                // Observers are told after the error is added, so they see the new warning in
                // collector.errors.
                collector.notifyObservers()
            }
            return ""
        }

        val padding = StringBuilder(previousLength)
        // Cycles through paddingStr by index modulo its length. For example, previousLength 5 and
        // "ab" give indices 0,1,0,1,0, so "ababa"; previousLength 2 and "xyz" give "xy".
        for (i in 0 until previousLength) {
            padding.append(paddingStr[i % paddingStr.length])
        }

        return padding.toString()
    }

    @JvmStatic
    fun transformJsonArray(json: JSONArray, transform: (MutableList<Any>) -> Unit): JSONArray {
        val result = json.length()
        val mutableJson = ArrayList<Any>(result)

        for (i in 0 until result) {
            mutableJson.add(json[i])
        }

        // A second copy is made and passed to transform, so the lambda may add, remove or reorder
        // elements freely.
        val modified = mutableJson.toMutableList()
        transform(modified)
        return JSONArray(modified)
    }

    @JvmStatic
    fun observeActions(view: View?, actions: List<Action>?, resolver: ExpressionResolver, callback: (Any?) -> Unit) {
        // Subscribes only for BindableView targets. For other views, or a null action list, no
        // observer is registered and callback is never called.
        if (view is BindableView && actions != null) {
            for (action in actions) {
                // The same callback is attached to every action, so it fires when any one action's
                // isEnabled changes.
                action.isEnabled.observe(resolver, callback)
            }
        }
    }

    @JvmStatic
    fun filterEnabled(
        list: List<Action>?,
        resolver: ExpressionResolver
    ): List<Action> {
        // A null list is treated the same as one in which no action is enabled.
        if (list == null) {
            return emptyList()
        }

        val result: MutableList<Action> = ArrayList()
        for (`val` in list) {
            // Each isEnabled is evaluated against resolver at call time. The result must be a
            // Boolean or the cast throws.
            if (`val`.isEnabled.evaluate(resolver) as Boolean) {
                result.add(`val`)
            }
        }

        return result
    }

    @JvmStatic
    fun parseOverflowMode(
        data: Uri,
        startMarginX: Int,
        startMarginY: Int,
        endMarginX: Int,
        endMarginY: Int,
        displayMetrics: DisplayMetrics
    ): ItemNavigator {
        // Only "ring" selects mode 1. A missing parameter, "clamp", or any other value, such as
        // "bounce", falls back to mode 0 with the same margins and metrics.
        return when (data.getQueryParameter("overflow")) {
            null, "clamp" -> {
                DecodeState(
                    startMarginX,
                    startMarginY,
                    endMarginX,
                    endMarginY,
                    displayMetrics,
                    0
                )
            }
            "ring" -> {
                DecodeState(
                    startMarginX,
                    startMarginY,
                    endMarginX,
                    endMarginY,
                    displayMetrics,
                    1
                )
            }
            else -> {
                DecodeState(
                    startMarginX,
                    startMarginY,
                    endMarginX,
                    endMarginY,
                    displayMetrics,
                    0
                )
            }
        }
    }

    @JvmStatic
    fun setUniqueSpan(
        spannableString: SpannableStringBuilder,
        span: Any?,
        start: Int,
        end: Int
    ) {
        // Fetches spans of exactly the new span's class that touch start..end. span must not be
        // null, because of the !! here.
        val spans = spannableString.getSpans(start, end, span!!.javaClass)
        var i = 0
        while (i < spans.size) {
            // Only spans with the very same start, end and SPAN_EXCLUSIVE_EXCLUSIVE flags are
            // removed. Same-class spans over other ranges or with other flags stay.
            if (spannableString.getSpanStart(spans[i]) == start && spannableString.getSpanEnd(
                    spans[i]
                ) == end && spannableString.getSpanFlags(spans[i]) == Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            ) {
                spannableString.removeSpan(spans[i])
            }
            i++
        }
        // Removing first means repeated calls over one range leave a single span of this class
        // instead of stacking copies.
        spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    @JvmStatic
    fun isSdkReady(): Boolean {
        // No session means not ready. Otherwise readiness is decided only by state() being 1.
        val session = SdkManager.instance.session ?: return false
        return session.state() == 1
    }

    @JvmStatic
    fun checkProvidesNotNull(`object`: Any?) {
        if (`object` == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }

    /**
     * @param closeable the [Closeable] to be closed, or `null` in which case this call is a
     * no-op.
     * @param throwable the throwable to be handled, or `null`.
     *
     * @throws IOException if [Closeable.close] throws an [IOException] and `throwable` is
     * `null`.
     */
    @JvmStatic
    fun closeSafely(closeable: Closeable?, throwable: Throwable?) {
        if (closeable == null) {
            return
        }

        // With no pending throwable, a failure from close propagates to the caller.
        if (throwable == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeError: Throwable) {
                // With a pending throwable, a close failure is not thrown. It is handed to a_2.h
                // together with that throwable.
                a_2.h(throwable, closeError)
            }
        }
    }

    @JvmStatic
    fun isEmptyRecursive(
        node: Div,
        resolver: ExpressionResolver
    ): Boolean {
        val base = node.base()
        // Checked before the type switch, so a leaf with a background still returns true.
        if (base.getBackground() != null || base.getShadowEffect() != null || base.getForeground() != null) return true

        // Leaf types and the listed composite types such as pager, tabs and state do not look at
        // their children and return false. A Div subtype missing from every branch throws
        // NoWhenBranchMatchedException.
        return when (node) {
            is TextDiv, is ImageDiv, is GifDiv, is SeparatorDiv,
            is IndicatorDiv, is StateDiv, is GalleryDiv, is PagerDiv,
            is TabsDiv, is CustomDiv, is SelectDiv, is SliderDiv,
            is VideoDiv, is InputDiv -> false

            // Each child item carries its own resolver.
            is ContainerDiv -> (z_2.s(node.container, resolver) as Iterable<DivItem>).any { item ->
                isEmptyRecursive(item.div, item.resolver)
            }

            is GridDiv -> (z_2.V(node.grid) as Iterable<Div>).any { div ->
                isEmptyRecursive(div, resolver)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    @JvmStatic
    fun createNamedComponent(name: String?, file: String?): Component {
        val version = LibraryVersion(name, file)
        return Component.builder(LibraryVersion::class.java).apply {
            type = 1
            factory = AppMetricaDeviceIDProvider(version)
        }.build()
    }

    @JvmStatic
    fun wrapResult(result: Any?): Wrapper = Wrapper(15, result, null)

    @JvmStatic
    fun createComponentWithContext(nameClassName: String, extractor: ValueExtractor): Component {
        // Unlike createNamedComponent, it declares a required Context dependency. The version is
        // produced by MergedFactory with tag 27 from nameClassName and extractor.
        return Component.builder(LibraryVersion::class.java).apply {
            type = 1
            add(Dependency.required(Context::class.java))
            factory = MergedFactory(27, nameClassName, extractor)
        }.build()
    }

    @JvmStatic
    fun parseStyle(
        env: ParsingEnvironment,
        json: JSONObject
    ): SliderModel {
        val logger = env.logger
        val accessibility: AccessibilityModel? =
            JsonParser.readOptional(json, "accessibility", AccessibilityModel.CREATOR, logger, env)
        val alignmentHorizontal = JsonParser.readOptionalExpression(
            json,
            "alignment_horizontal",
            AlignmentConverter.HORIZONTAL_FROM_STRING,
            JsonParser.ALWAYS_VALID,
            logger,
            null,
            SliderModel.ALIGNMENT_HORIZONTAL_TYPE_HELPER
        )
        val alignmentVertical = JsonParser.readOptionalExpression(
            json,
            "alignment_vertical",
            AlignmentConverter.VERTICAL_FROM_STRING,
            JsonParser.ALWAYS_VALID,
            logger,
            null,
            SliderModel.ALIGNMENT_VERTICAL_TYPE_HELPER
        )
        // The default is given to the parser and again through the elvis operator, so alpha is
        // never null. The same pattern covers max_value, min_value and visibility.
        val alpha = JsonParser.readOptionalExpression(
            json,
            "alpha",
            Converter.TO_DOUBLE,
            SliderModel.ALPHA_VALIDATOR,
            logger,
            SliderModel.ALPHA_DEFAULT_VALUE,
            TypeHelpers.DOUBLE
        ) ?: SliderModel.ALPHA_DEFAULT_VALUE
        val background = JsonParser.readOptionalList(json, "background", ModelCreator.BACKGROUND_CREATOR, logger, env)
        val border: BorderModel? = JsonParser.readOptional(json, "border", BorderModel.CREATOR, logger, env)
        val columnSpan = JsonParser.readOptionalExpression(
            json,
            "column_span",
            Converter.TO_INT,
            SliderModel.COLUMN_SPAN_VALIDATOR,
            logger,
            null,
            TypeHelpers.INT
        )
        val disappearActions =
            JsonParser.readOptionalList(json, "disappear_actions", DisappearAction.CREATOR, logger, env)
        val extensions = JsonParser.readOptionalList(json, "extensions", ModelFactory.EXTENSION_CREATOR, logger, env)
        val focus: FocusModel? = JsonParser.readOptional(json, "focus", ModelFactory.FOCUS_CREATOR, logger, env)
        // When "height" is absent, the default size is used. width below does the same.
        val height: Size = JsonParser.readOptional<Size>(json, "height", SizeParser.CREATOR, logger, env)
            ?: SliderModel.HEIGHT_DEFAULT_VALUE
        val id: String? = JsonParser.readOptionalValue(json, "id", JsonParser.NO_CONVERSION, JsonParser.ALWAYS_VALID, logger)
        val margins: EdgeInsets? = JsonParser.readOptional(json, "margins", EdgeInsets.CREATOR, logger, env)
        val maxValue = JsonParser.readOptionalExpression(
            json,
            "max_value",
            Converter.TO_INT,
            JsonParser.ALWAYS_VALID,
            logger,
            SliderModel.MAX_VALUE_DEFAULT_VALUE,
            TypeHelpers.INT
        ) ?: SliderModel.MAX_VALUE_DEFAULT_VALUE
        val minValue = JsonParser.readOptionalExpression(
            json,
            "min_value",
            Converter.TO_INT,
            JsonParser.ALWAYS_VALID,
            logger,
            SliderModel.MIN_VALUE_DEFAULT_VALUE,
            TypeHelpers.INT
        ) ?: SliderModel.MIN_VALUE_DEFAULT_VALUE
        val paddings: EdgeInsets? = JsonParser.readOptional(json, "paddings", EdgeInsets.CREATOR, logger, env)
        val ranges = JsonParser.readOptionalList(json, "ranges", SliderCreator.RANGE_CREATOR, logger, env)
        val rowSpan = JsonParser.readOptionalExpression(
            json,
            "row_span",
            Converter.TO_INT,
            SliderModel.ROW_SPAN_VALIDATOR,
            logger,
            null,
            TypeHelpers.INT
        )
        val secondaryValueAccessibility: AccessibilityModel? =
            JsonParser.readOptional(json, "secondary_value_accessibility", AccessibilityModel.CREATOR, logger, env)
        val selectedActions = JsonParser.readOptionalList(json, "selected_actions", Action.CREATOR, logger, env)
        val thumbSecondaryStyle: DrawableModel? =
            JsonParser.readOptional(json, "thumb_secondary_style", ModelFactory.DRAWABLE_CREATOR, logger, env)
        val thumbSecondaryText: SliderTextStyle? =
            JsonParser.readOptional(json, "thumb_secondary_text_style", SliderTextStyle.CREATOR, logger, env)
        val thumbSecondaryValueVariable: String? = JsonParser.readOptionalValue(
            json,
            "thumb_secondary_value_variable",
            JsonParser.NO_CONVERSION,
            JsonParser.ALWAYS_VALID,
            logger
        )
        // thumb_style, track_active_style and track_inactive_style are the only keys read with
        // JsonParser.read, with no logger and a non-null type. Every other key is optional.
        val thumbStyle: DrawableModel = JsonParser.read(json, "thumb_style", ModelFactory.DRAWABLE_CREATOR, env)
        val thumbText: SliderTextStyle? =
            JsonParser.readOptional(json, "thumb_text_style", SliderTextStyle.CREATOR, logger, env)
        val thumbValueVariable: String? = JsonParser.readOptionalValue(
            json,
            "thumb_value_variable",
            JsonParser.NO_CONVERSION,
            JsonParser.ALWAYS_VALID,
            logger
        )
        val tickMarkActive: DrawableModel? =
            JsonParser.readOptional(json, "tick_mark_active_style", ModelFactory.DRAWABLE_CREATOR, logger, env)
        val tickMarkInactive: DrawableModel? =
            JsonParser.readOptional(json, "tick_mark_inactive_style", ModelFactory.DRAWABLE_CREATOR, logger, env)
        val tooltips = JsonParser.readOptionalList(json, "tooltips", Tooltip.CREATOR, logger, env)
        val trackActive: DrawableModel = JsonParser.read(json, "track_active_style", ModelFactory.DRAWABLE_CREATOR, env)
        val trackInactive: DrawableModel =
            JsonParser.read(json, "track_inactive_style", ModelFactory.DRAWABLE_CREATOR, env)
        val transform: Transform? = JsonParser.readOptional(json, "transform", Transform.CREATOR, logger, env)
        val transitionChange: ChangeTransition? =
            JsonParser.readOptional(json, "transition_change", ModelCreator.TRANSITION_CHANGE_CREATOR, logger, env)
        val transitionIn: AppearanceTransition? =
            JsonParser.readOptional(json, "transition_in", ModelCreator.APPEARANCE_TRANSITION_CREATOR, logger, env)
        val transitionOut: AppearanceTransition? =
            JsonParser.readOptional(json, "transition_out", ModelCreator.APPEARANCE_TRANSITION_CREATOR, logger, env)
        // transition_triggers is read as a strict list with its own validator, unlike the other
        // lists here.
        val transitionTriggers = JsonParser.readOptionalStrictList(
            json,
            "transition_triggers",
            SliderModel.TRANSITION_TRIGGERS_VALIDATOR,
            logger
        )
        val variables = JsonParser.readOptionalList(json, "variables", EntityCreator.VARIABLE_CREATOR, logger, env)
        val visibility = JsonParser.readOptionalExpression(
            json,
            "visibility",
            VisibilityConverter.FROM_STRING,
            JsonParser.ALWAYS_VALID,
            logger,
            SliderModel.VISIBILITY_DEFAULT_VALUE,
            SliderModel.VISIBILITY_TYPE_HELPER
        ) ?: SliderModel.VISIBILITY_DEFAULT_VALUE
        val visibilityAction: VisibilityAction? =
            JsonParser.readOptional(json, "visibility_action", VisibilityAction.CREATOR, logger, env)
        val visibilityActions =
            JsonParser.readOptionalList(json, "visibility_actions", VisibilityAction.CREATOR, logger, env)
        val width: Size = JsonParser.readOptional<Size>(json, "width", SizeParser.CREATOR, logger, env)
            ?: SliderModel.WIDTH_DEFAULT_VALUE
        // min_value and max_value are passed on as read. Nothing here checks that min_value is at
        // most max_value.
        return SliderModel(
            accessibility,
            alignmentHorizontal,
            alignmentVertical,
            alpha,
            background,
            border,
            columnSpan,
            disappearActions,
            extensions,
            focus,
            height,
            id,
            margins,
            maxValue,
            minValue,
            paddings,
            ranges,
            rowSpan,
            secondaryValueAccessibility,
            selectedActions,
            thumbSecondaryStyle,
            thumbSecondaryText,
            thumbSecondaryValueVariable,
            thumbStyle,
            thumbText,
            thumbValueVariable,
            tickMarkActive,
            tickMarkInactive,
            tooltips,
            trackActive,
            trackInactive,
            transform,
            transitionChange,
            transitionIn,
            transitionOut,
            transitionTriggers,
            variables,
            visibility,
            visibilityAction,
            visibilityActions,
            width
        )
    }

    @JvmStatic
    @Throws(IOException::class)
    fun parseProtocol(protocol: String): Protocol {
        // The compare is exact and lowercase. "http/1.1" gives HTTP_1_1, while "HTTP/1.1", "h3" or
        // an empty string throw IOException.
        return when {
            protocol == "http/1.0" -> Protocol.HTTP_1_0
            protocol == "http/1.1" -> Protocol.HTTP_1_1
            protocol == "h2_prior_knowledge" -> Protocol.H2_PRIOR_KNOWLEDGE
            protocol == "h2" -> Protocol.HTTP_2
            protocol == "spdy/3.1" -> Protocol.SPDY_3
            protocol == "quic" -> Protocol.QUIC
            else -> {
                throw IOException(
                    StringBuilder()
                        .append("Unexpected protocol: ")
                        .append(protocol)
                        .toString()
                )
            }
        }
    }

    @JvmStatic
    fun toInterpolator(easing: Easing): Interpolator {
        // Maps by the enum's ordinal, not by name, so reordering or inserting Easing constants
        // changes which interpolator each value gets. Ordinal 0 is linear, ordinals 1 to 4 use the
        // four named curves, and 5 uses the no-argument curve.
        return when (easing.ordinal) {
            0 -> LinearInterpolator()
            1 -> CurveInterpolator(CurveInterpolator.EASE, 0)
            2 -> CurveInterpolator(CurveInterpolator.EASE_IN, 0)
            3 -> CurveInterpolator(CurveInterpolator.EASE_OUT, 0)
            4 -> CurveInterpolator(CurveInterpolator.EASE_IN_OUT, 0)
            5 -> CurveInterpolator()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    @JvmStatic
    fun getSelectedItem(select: SelectModel, resolver: ExpressionResolver): SelectOption {
        val options = select.options
        // With no selected value the first option is returned. Both fallbacks throw
        // NoSuchElementException if options is empty.
        val selectedValue = select.selectedValue ?: return options.first()

        return options.firstOrNull {
            // selectedValue is evaluated again for each option compared, and the first option
            // whose value is equal wins.
            it.optionValue == selectedValue.evaluate(resolver)
        } ?: options.first()
    }

    @JvmStatic
    fun loadEmojiConsistencySet(): Set<*> {
        return try {
            // Looked up by reflection, so any failure, such as the class or method not existing on
            // the running platform, ends in the catch and yields an empty set.
            val method = Class.forName("android.text.EmojiConsistency")
                .getMethod("getEmojiConsistencySet")

            // The method is called as static, so the receiver is null; a null result also gives an
            // empty set.
            val result = method.invoke(null) ?: return emptySet<IntArray>()

            val set = result as Set<*>

            // A single element that is not an IntArray rejects the whole set, not just that
            // element.
            for (element in set) {
                if (element !is IntArray) {
                    return emptySet<IntArray>()
                }
            }

            set
        } catch (e: Throwable) {
            emptySet<IntArray>()
        }
    }

    /**
     * Reads the image orientation from the given input stream.
     *
     * @return the orientation reported by the first parser that can determine it, or -1.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun parseImageHeaderIndex(
        `is`: InputStream?,
        parsers: List<HeaderParser>,
        byteArrayPool: ByteArrayPool
    ): Int {
        if (`is` == null) {
            return -1
        }
        var `is`: InputStream = `is`
        // Streams that cannot mark are wrapped so that reset below can rewind.
        if (!`is`.markSupported()) {
            `is` = BufferedStream(`is`, byteArrayPool)
        }
        // The mark limit is 5 * 1024 * 1024 bytes. A parser that reads past it before the reset
        // makes the rewind fail with an IOException.
        `is`.mark(5242880)
        val size = parsers.size
        for (i in 0 until size) {
            val parser: HeaderParser = parsers[i]
            var order: Int
            try {
                // Parsers are tried in list order, so earlier parsers take priority; the first
                // result other than -1 is returned.
                order = parser.getOrientation(`is`, byteArrayPool)
            } finally {
                // The reset runs in finally, so every parser, and the caller after a throw, starts
                // from the marked position.
                `is`.reset()
            }
            if (order != -1) {
                return order
            }
        }
        return -1
    }

    /**
     * Parses the type of the image header from the given input stream.
     *
     * @return the type of the image header.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun getImageType(
        `is`: InputStream?,
        parsers: List<HeaderParser>,
        byteArrayPool: ByteArrayPool
    ): ImageType {
        if (`is` == null) {
            // A null stream gives UNKNOWN without consulting any parser.
            return ImageType.UNKNOWN
        }
        var `is`: InputStream = `is`
        if (!`is`.markSupported()) {
            `is` = BufferedStream(`is`, byteArrayPool)
        }
        // Uses the same mark, try and reset cycle as parseImageHeaderIndex, but it stops at the
        // first type other than UNKNOWN.
        `is`.mark(5242880)
        val size = parsers.size
        for (i in 0 until size) {
            val parser: HeaderParser = parsers[i]
            var type: ImageType
            try {
                type = parser.getType(`is`)
            } finally {
                `is`.reset()
            }
            if (type != ImageType.UNKNOWN) {
                return type
            }
        }
        return ImageType.UNKNOWN
    }

    @JvmStatic
    fun getTypeName(graph: Div): String {
        return when (graph) {
            is TextDiv -> "text"
            is ImageDiv -> "image"
            is GifDiv -> "gif"
            is SeparatorDiv -> "separator"
            is IndicatorDiv -> "indicator"
            is SliderDiv -> "slider"
            is InputDiv -> "input"
            is VideoDiv -> "video"
            is ContainerDiv -> "container"
            is GridDiv -> "grid"
            is StateDiv -> "state"
            is GalleryDiv -> "gallery"
            is PagerDiv -> "pager"
            is TabsDiv -> "tabs"
            is CustomDiv -> "custom"
            is SelectDiv -> "select"
            else -> throw NoWhenBranchMatchedException()
        }
    }

    @JvmStatic
    fun isContainerType(div: Div): Boolean {
        return when (div) {
            is TextDiv -> false
            is ImageDiv -> false
            is GifDiv -> false
            is SeparatorDiv -> false
            is IndicatorDiv -> false
            is SliderDiv -> false
            is InputDiv -> false
            is CustomDiv -> false
            is SelectDiv -> false
            is VideoDiv -> false
            is ContainerDiv -> true
            is GridDiv -> true
            is GalleryDiv -> true
            is PagerDiv -> true
            is TabsDiv -> true
            is StateDiv -> true
            else -> throw NoWhenBranchMatchedException()
        }
    }

    @JvmStatic
    fun isCacheable(response: Response, request: Request): Boolean {
        /*
        * Only these response codes may be cached.
        * This implementation doesn't support caching partial content.
        */
        when (response.code) {
            // These codes fall through to the no-store checks. For example, 200 goes on, while 206
            // or 500 hit the else branch and return false.
            200, 203, 204, 300, 301, 308, 404, 405, 410, 414, 501 -> {}

            // Temporary redirects need explicit caching headers.
            302, 307 ->
                if (response.header("Expires") == null && response.cacheControl().maxAgeSeconds == -1 &&
                    !response.cacheControl().isPublic && !response.cacheControl().isPrivate
                ) {
                    return false
                }

            else ->       // All other codes cannot be cached.
                return false
        }
        /*
        * A 'no-store' directive on request or response prevents the response from being cached.
        */
        if (response.cacheControl().noStore) {
            return false
        }
        // The request's parsed cache control is computed once from its headers and stored back on
        // the request, so later calls reuse it.
        var requestCacheControl = request.lazyCacheControl
        if (requestCacheControl == null) {
            requestCacheControl = a_2.K(request.headers)
            request.lazyCacheControl = requestCacheControl
        }
        return !requestCacheControl.noStore
    }

    @JvmStatic
    fun hasInputType(editText: EditText): Boolean {
        // An inputType of 0 is InputType.TYPE_NULL; any other value counts as having an input
        // type.
        return editText.inputType != 0
    }

    @JvmStatic
    fun isExactMeasureSpec(measureSpec: Int): Boolean {
        // Only EXACTLY counts. AT_MOST and UNSPECIFIED specs return false whatever their size.
        val specMode: Int = View.MeasureSpec.getMode(measureSpec)
        return specMode == View.MeasureSpec.EXACTLY
    }
}

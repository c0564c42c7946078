/*
 * Stateless helpers: a template lookup that fails loudly, and mappings from numeric codes to
 * string resources or names.
 */
package app.ui2

import apps.brsradio.co.R
import org.json.JSONObject
import parsing.ErrorType
import parsing.Template
import parsing.TemplateException
import sources.JsonSource
import templates.TemplateRegistry
import util.JsonUtils

object UiHelpers {
    fun getTemplate(templateRegistry: TemplateRegistry, templateName: String?, jsonObject: JSONObject): Template {
        // A missing template throws TemplateException carrying the JSON it was needed for and a
        // summary of it, so a null template is never returned.
        return templateRegistry.get(templateName) ?: run {
            throw TemplateException(
                ErrorType.MISSING_TEMPLATE,
                "Template '$templateName' is missing!",
                null,
                JsonSource(jsonObject),
                JsonUtils.summarize(jsonObject)
            )
        }
    }

    /**
     * Styles 1 to 7 map to string resources, and any other value throws NullPointerException.
     */
    fun getPlayerStyleRes(style: Int) = when(style) {
        1 -> R.string.player_normal
        2 -> R.string.player_circle
        3 -> R.string.player_flat
        4 -> R.string.player_gradient
        5 -> R.string.player_blur
        6 -> R.string.player_corner
        7 -> R.string.player_corner_bottom
        else -> throw NullPointerException()
    }

    fun computeHash(seed: Int, multiplier: Int, value: String): Int {
        // For example, value "a" hashes to 97, so seed 1 and multiplier 31 give (97 + 1) * 31 =
        // 3038. Large results wrap around Int.
        return (value.hashCode() + seed) * multiplier
    }

    fun concatWithChar(str1: String, str2: String, chr: Char): String {
        val sb = StringBuilder(str1)
        sb.append(str2)
        sb.append(chr)
        return sb.toString()
    }

    /**
     * Unknown states give the text "null", not a null reference.
     */
    fun getStateName(state: Int) = when(state) {
        1 -> "INITIALIZE"
        2 -> "RESOURCE_CACHE"
        3 -> "DATA_CACHE"
        4 -> "SOURCE"
        5 -> "ENCODE"
        6 -> "FINISHED"
        else -> "null"
    }

    fun getOverflowModeName(value: Int): String {
        return when (value) {
            1 -> "SUSPEND"
            2 -> "DROP_OLDEST"
            3 -> "DROP_LATEST"
            else -> "null"
        }
    }
}

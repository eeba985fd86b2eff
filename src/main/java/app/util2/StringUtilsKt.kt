/*
 * String helpers covering HTML bullet lists, argument positions after substitution, blank and
 * email checks, list-markup and edge-ratio parsing, and lowercasing or stripping leading digits.
 */
@file:JvmName("StringUtilsKt")

package app.util2

import android.text.Html
import android.text.Spanned
import android.util.Patterns
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import java.util.Locale

fun toBulletedHtml(list: List<String>): Spanned {
    var txt = ""
    run {
        var i = 0
        while (i <= list.size - 1) {
            // Each item becomes a bullet entity, two spaces and a line break; an empty list yields
            // an empty Spanned.
            txt += "&#8226;  ${list[i]}<br/>"
            i++
        }
    }
    return Html.fromHtml(txt)
}

fun String.findArgPositions(vararg input: String): List<Int> {
    val argMatches = Regex("%\\d+\\\$s").findAll(this).toList()
    if (argMatches.isEmpty()) {
        throw IllegalArgumentException("cannot find any %n\$s")
    }
    if (argMatches.size != input.size) {
        throw IllegalArgumentException("input count not match")
    }
    // Returns where each argument's text starts once substituted: in "%1$s and %2$s" with inputs
    // "ab" and "xyz", the positions are 0 and 7.
    var offset = 0
    return argMatches.map { argMatchResult: MatchResult ->
        val argNum = Regex("\\d+").find(argMatchResult.value)?.value?.toInt() ?: throw java.lang.IllegalArgumentException()
        (argMatchResult.range.first + offset).also {
            offset += input[argNum - 1].length - argMatchResult.value.length
        }
    }
}

@JvmOverloads
fun String?.orDefaultIfBlank(defaultValue: String = ""): String {
    return if (this.isNullOrBlank()) defaultValue else this
}

fun String?.isBlankOrNull(): Boolean {
    // True for null as well as empty or whitespace-only text.
    return this?.isBlank() != false
}

fun CharSequence?.isValidEmail(): Boolean {
    return this?.let { it.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(it).matches() } ?: false
}

fun CharSequence.matchesRegex(regex: String): Boolean {
    return regex.toRegex().matches(this)
}

/**
 * Splitting on the closing tag leaves any text after the last one as a trailing element, which is
 * empty when the string ends with that tag.
 */
fun parseHtmlList(htmlString: String): List<String> {
    return htmlString.replace("<ul>", "")
            .replace("</ul>", "")
            .replace("<li>", "")
            .split("</li>")
}

fun String.parseEdgeRatio(): CmsProductCardEdge {

    return try {

        // Reads "w:h" as height over width, so "4:3" gives 0.75; a zero part, a part count other
        // than two, or a non-number falls back to 1.0.
        val splitList = this.split(":")
                .map {
                    it.toDouble()
                }

        if (splitList.any {
                    it == 0.0
                }) {
            CmsProductCardEdge(1.0)
        } else {
            if (splitList.size == 2) {
                CmsProductCardEdge(splitList[1] / splitList[0])
            } else {
                CmsProductCardEdge(1.0)
            }
        }
    } catch (e: Exception) {
        CmsProductCardEdge(1.0)
    }
}

fun String.toLowerCaseDefault(): String {
    return this.lowercase(Locale.getDefault())
}

fun String.stripLeadingDigits(): String {
    return this.replace("^[0-9]+".toRegex(), "")
}

/*
 * Collects small helpers for lists, ASCII-aware string case, coroutine scopes and shopping-cart
 * flags, plus a set of binary-field routines on 7-word LongArray values. The field routines chain
 * together. multiplyFields splits both operands into 59-bit limbs with squareShort2, accumulates
 * carry-less products and repacks them into 64-bit words. reduceField2 folds a 13-word result back
 * to 7 words holding 409 significant bits. multiplyReduce2, multiplyAdd and squareRepeated each
 * allocate their own scratch array and write only their output array.
 */
@file:JvmName("CollectionUtils")

package app.util2

import com.torlanix.data.model.shoppingcart.v4.PayShippingIntersectionStatus
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartData
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import java.util.Collections
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

/**
 * An empty vararg gives a new empty list; otherwise the elements are copied into a new ArrayList
 * in call order.
 */
fun <T> arrayListOf(vararg value: T): ArrayList<T> {
    return if (value.isEmpty()) ArrayList() else ArrayList(value.asList())
}

/** Finishes a list builder and makes it read-only. */
fun <E> buildList(builder: List<E>): List<E> {
    // Kotlin's own ListBuilder can't be finished from outside the standard library, so the list
    // is handed back as a read-only view.
    return Collections.unmodifiableList(builder)
}

/**
 * Uppercases the first character only when it is ASCII a–z, so "abc" becomes "Abc", while "élan"
 * and an empty string come back unchanged.
 */
fun String.capitalize(): String =
    replaceFirstChar {
        if (it in 'a'..'z') {
            Character.toUpperCase(it).toString()
        } else {
            it.toString()
        }
    }

/**
 * Returns only after every coroutine launched inside block has finished, because coroutineScope
 * waits for its children; a failure in any child cancels the rest and is rethrown here.
 */
suspend fun <R> runScoped(
    block: suspend CoroutineScope.() -> R,
): R = coroutineScope {
    block(this)
}

/**
 * An empty list yields -1, so callers need to check size before indexing with the result.
 */
fun <T> List<T>.lastIndex(): Int {
    return size - 1
}

fun String.lowercaseAscii(): String {
    val builder = StringBuilder(this.length)
    for (c in this) {
        // ASCII upper and lower case letters are 32 code points apart, so 'A' (65) becomes 'a'
        // (97); every other character, including non-ASCII capitals, is kept as is.
        val lower = if (c in 'A'..'Z') c + 32 else c
        builder.append(lower)
    }
    return builder.toString()
}

/**
 * With ana true only A–Z are lowered; otherwise the standard lowercase() applies, which also
 * lowers non-ASCII letters.
 */
fun String.lowercaseAna(ana: Boolean): String {
    return if (ana) lowercaseAscii() else lowercase()
}

/**
 * A Job already in the context is reused so the scope follows its lifecycle; otherwise a new Job
 * is added so the scope can be cancelled as a whole.
 */
fun createScope(context: CoroutineContext): CoroutineScope {
    if (context[Job.Key] != null) return CoroutineScope(context)
    return CoroutineScope(context + Job())
}

/** Splits seven 64-bit words into 59-bit limbs. */
fun squareShort2(input: LongArray, output: LongArray) {
    val x0 = input[0]
    val x1 = input[1]
    val x2 = input[2]
    val x3 = input[3]
    val x4 = input[4]
    val x5 = input[5]
    val x6 = input[6]
    // Each limb keeps 59 bits, continuing where the previous limb stopped; for example, limb 1 is
    // bits 59–63 of x0 followed by bits 0–53 of x1.
    output[0] = x0 and 0x7ffffffffffffffL
    output[1] = ((x0 ushr 59) xor (x1 shl 5)) and 0x7ffffffffffffffL
    output[2] = ((x1 ushr 54) xor (x2 shl 10)) and 0x7ffffffffffffffL
    output[3] = ((x2 ushr 49) xor (x3 shl 15)) and 0x7ffffffffffffffL
    output[4] = ((x3 ushr 44) xor (x4 shl 20)) and 0x7ffffffffffffffL
    output[5] = ((x4 ushr 39) xor (x5 shl 25)) and 0x7ffffffffffffffL
    // The last limb is left unmasked and carries the top 30 bits of x5, with x6 placed above them
    // from bit 30 up.
    output[6] = (x5 ushr 34) xor (x6 shl 30)
}

/** Carry-less multiplication of two 7-word values into a 14-word product. */
fun multiplyFields(x: LongArray, y: LongArray, zz: LongArray) {
    val xLimbs = LongArray(7)
    val yLimbs = LongArray(7)

    squareShort2(x, xLimbs)
    squareShort2(y, yLimbs)

    for (i in 0 until 7) {
        val yi = yLimbs[i]
        // u[k] is the carry-less product of the 3-bit value k with limb yi, built from shifts and
        // XORs; for example, u[3] = (yi shl 1) xor yi. The table serves 3 bits of xj per lookup.
        val u = LongArray(8)
        u[1] = yi
        u[2] = u[1] shl 1
        u[3] = u[2] xor yi
        u[4] = u[2] shl 1
        u[5] = u[4] xor yi
        u[6] = u[3] shl 1
        u[7] = u[6] xor yi

        for (j in 0 until 7) {
            val xj = xLimbs[j]
            val bits = xj.toInt()
            // Each window takes 6 bits of xj as two 3-bit lookups, with the upper one shifted by
            // 3. This first window covers bits 0–5, and the loop adds windows at 54, 48, …, 6,
            // which makes ten windows and 60 bits.
            var low = u[bits and 7] xor (u[(bits ushr 3) and 7] shl 3)
            var k = 54
            var high = 0L
            do {
                val w = (xj ushr k).toInt()
                val product = u[w and 7] xor (u[(w ushr 3) and 7] shl 3)
                low = low xor (product shl k)
                // A shift by -k is taken mod 64 on the JVM, so this is ushr (64 - k) and catches
                // the product bits that shl k pushed past bit 63.
                high = high xor (product ushr -k)
                k -= 6
            } while (k > 0)

            val index = i + j
            // Products are XORed in, so zz must be all zero on entry. The low 59 bits stay in limb
            // i + j and everything above goes into limb i + j + 1, which is at most index 13.
            zz[index] = zz[index] xor (low and 0x7ffffffffffffffL)
            zz[index + 1] = zz[index + 1] xor ((high shl 5) xor (low ushr 59))
        }
    }

    val z0 = zz[0]
    val z1 = zz[1]
    val z2 = zz[2]
    val z3 = zz[3]
    val z4 = zz[4]
    val z5 = zz[5]
    val z6 = zz[6]
    val z7 = zz[7]
    val z8 = zz[8]
    val z9 = zz[9]
    val z10 = zz[10]
    val z11 = zz[11]
    val z12 = zz[12]
    val z13 = zz[13]

    // Repacks the fourteen 59-bit limbs into 64-bit words. Word k is limb k shifted down by 5k
    // bits, XORed with the next limb shifted up to fill the rest; word 11 also takes the lowest
    // bit of limb 13, and word 13 ends up zero.
    zz[0] = z0 xor (z1 shl 59)
    zz[1] = z1 ushr 5 xor (z2 shl 54)
    zz[2] = z2 ushr 10 xor (z3 shl 49)
    zz[3] = z3 ushr 15 xor (z4 shl 44)
    zz[4] = z4 ushr 20 xor (z5 shl 39)
    zz[5] = z5 ushr 25 xor (z6 shl 34)
    zz[6] = z6 ushr 30 xor (z7 shl 29)
    zz[7] = z7 ushr 35 xor (z8 shl 24)
    zz[8] = z8 ushr 40 xor (z9 shl 19)
    zz[9] = z9 ushr 45 xor (z10 shl 14)
    zz[10] = z10 ushr 50 xor (z11 shl 9)
    zz[11] = z11 ushr 55 xor (z12 shl 4) xor (z13 shl 63)
    zz[12] = z12 ushr 60 xor (z13 ushr 1)
    zz[13] = 0
}

/** Squares a 7-word value into a 13-word result without reduction. */
fun squareHalf2(x: LongArray, zz: LongArray) {
    for (i in 0 until 6) {
        // Each of the first six words is expanded at offset 2*i, filling words 0–11. Only the low
        // 32 bits of the seventh word reach word 12, because of toInt.
        BitInterleaver.expand64(x[i], zz, i shl 1)
    }
    zz[12] = BitInterleaver.expand32(x[6].toInt())
}

/** Reduces a 13-word value to 7 words. */
fun reduceField2(xx: LongArray, z: LongArray) {
    val x0 = xx[0]
    val x1 = xx[1]
    val x2 = xx[2]
    val x3 = xx[3]
    val x4 = xx[4]
    val x5 = xx[5]
    val x12 = xx[12]
    // Words 12 and 11 are folded into words 7 and 6 first, so the carry taken from x6 below
    // already includes their bits.
    val x7 = xx[7] xor (x12 ushr 2)
    val x11 = xx[11]
    val x6 = xx[6] xor ((x12 ushr 25) xor (x12 shl 62)) xor (x11 ushr 2)
    val x10 = xx[10]
    val x9 = xx[9]
    val x8 = xx[8]
    // Bits 25 and up of word 6 lie above the 409-bit result; they are folded back into word 0 and,
    // shifted by 23, into word 1.
    val carry = x6 ushr 25

    z[0] = x0 xor (x7 shl 39) xor carry
    z[1] = (carry shl 23) xor (x1 xor (x8 shl 39) xor ((x7 ushr 25) xor (x7 shl 62)))
    z[2] = x2 xor (x9 shl 39) xor ((x8 ushr 25) xor (x8 shl 62)) xor (x7 ushr 2)
    z[3] = x3 xor (x10 shl 39) xor ((x9 ushr 25) xor (x9 shl 62)) xor (x8 ushr 2)
    z[4] = x4 xor (x11 shl 39) xor ((x10 ushr 25) xor (x10 shl 62)) xor (x9 ushr 2)
    z[5] = x5 xor (x12 shl 39) xor ((x11 ushr 25) xor (x11 shl 62)) xor (x10 ushr 2)
    // Only the low 25 bits of word 6 remain, since the higher bits were folded in through carry.
    z[6] = x6 and 0x1ffffffL
}

/**
 * Writes the reduced 7-word product of the first two arrays into the third; the new 14-word
 * scratch starts zeroed, as multiplyFields requires.
 */
fun multiplyReduce2(multiplyReduce: LongArray, multiplyReduceField: LongArray, multiplyReduceField2: LongArray) {
    val t = LongArray(14)
    multiplyFields(multiplyReduce, multiplyReduceField, t)
    reduceField2(t, multiplyReduceField2)
}

/** Multiplies without reduction and XORs the product into [zz]. */
fun multiplyAdd(x: LongArray, y: LongArray, zz: LongArray) {
    val t = LongArray(14)
    multiplyFields(x, y, t)
    // Word 13 of the product is always zero after the repacking in multiplyFields, so only 13
    // words are added.
    for (i in 0 until 13) {
        zz[i] = zz[i] xor t[i]
    }
}

/** Squares [x] [n] times, reducing after each step. */
fun squareRepeated(x: LongArray, n: Int, z: LongArray) {
    var count = n
    val tt = LongArray(13)
    squareHalf2(x, tt)
    reduceField2(tt, z)
    // The first squaring happens before the loop, so n = 1 squares once and n = 3 squares three
    // times; n of 0 or less still squares once.
    while (--count > 0) {
        // Reading z and writing it back works because squareHalf2 fills tt completely from z
        // before reduceField2 overwrites z.
        squareHalf2(z, tt)
        reduceField2(tt, z)
    }
}

/** A scope without a job counts as active. */
fun isScopeActive(scope: CoroutineScope): Boolean {
    val job = scope.coroutineContext[Job]
    return job?.isActive ?: true
}

/** Whether the promo code matched although it can't be combined with e-coupons. */
fun isPromoCodeMatchedWithoutCyteRo(data: ShoppingCartData?): Boolean {
    // Returns false when promo info or its canUseCyteRo flag is null. Only an explicit false
    // continues.
    if (data == null || data.promoCodeInfo?.canUseCyteRo != false) {
        return false
    }
    return data.promoCodeInfo?.isMatched == true
}

fun hasOverseaNoIntersection(shoppingCart: ShoppingCartV4?): Boolean {
    // A null anywhere along the chain returns false, and an empty list also yields false from
    // any().
    val salePages = shoppingCart?.shoppingCartData?.unMappingCheckoutTelreMex ?: return false
    return salePages.any {
        it.payShippingIntersectionStatus == PayShippingIntersectionStatus.OverseaNoIntersection
    }
}

fun isUpperCaseAt(s: String, index: Int, asciiOnly: Boolean): Boolean {
    // index must lie within the string or s[index] throws. With asciiOnly only A–Z count;
    // otherwise Character.isUpperCase also accepts capitals from other scripts.
    val c = s[index]
    return if (asciiOnly) c in 'A'..'Z' else Character.isUpperCase(c)
}

fun <T> singletonListOf(element: T): List<T> {
    return Collections.singletonList(element)
}

fun <T> listOfElements(vararg elements: T): List<T> {
    // An empty vararg maps to the shared emptyList() rather than to a wrapper around an empty
    // array.
    return if (elements.size > 0) elements.asList() else emptyList()
}

fun <T : Any> listOfNotNullElement(element: T?): List<T> {
    return if (element != null) singletonListOf(element) else emptyList()
}

fun <T : Any> listOfNotNullElements(vararg elements: T?): List<T> {
    // Drops every null and keeps the order; for example, (a, null, b) gives [a, b].
    return elements.filterNotNull()
}

fun <T> mutableListOfElements(vararg elements: T): MutableList<T> {
    return if (elements.isEmpty()) ArrayList() else ArrayList(elements.asList())
}

/** Replaces empty and single-element lists with their compact forms. */
fun <T> compactList(list: List<T>): List<T> {
    // Lists of two or more elements come back as the same instance, so later changes made through
    // a mutable original stay visible.
    return when (list.size) {
        0 -> emptyList()
        1 -> singletonListOf(list[0])
        else -> list
    }
}

fun throwCountOverflow() {
    throw ArithmeticException("Count overflow has happened.")
}

fun throwIndexOverflow() {
    throw ArithmeticException("Index overflow has happened.")
}

/*
 * Carry-less (XOR-based) arithmetic on LongArray values: two-word arrays hold reduced elements and
 * four-word arrays hold unreduced products. The object also holds helpers for supertype walking,
 * parameter copying, ranged random ints and an index check. multiply cuts each operand into 57-bit
 * digits, forms three partial products with multiplyStep and recombines them. reduce folds four
 * words back to two, and square reduces after halfSquare. Callers supply every output array.
 */
package app.favorite2

import aj.ValueParameterDescriptorImpl
import ck.DescriptorExtensions
import hj.ValueParameterData
import jj.StaticClassScope
import ui.KotlinBuiltIns
import app.util2.BitInterleaver
import xi.ClassDescriptor
import xi.ValueParameterDescriptor
import yj.DescriptorUtils
import kotlin.random.Random

object Gf2Math {

    /*
     * rg = x + y, word by word over four words.
     */
    fun add(
            @Suppress("NAME_SHADOWING") x: LongArray,
            @Suppress("NAME_SHADOWING") y: LongArray,
            @Suppress("NAME_SHADOWING") rg: LongArray) {
         // Addition without carries is XOR, so each word is independent. rg may be the same array
         // as x or y, as multiplyAccumulate does.
         rg[0] = x[0] xor y[0]
         rg[1] = x[1] xor y[1]
         rg[2] = x[2] xor y[2]
         rg[3] = x[3] xor y[3]
    }

    /*
     * Takes the first supertype of [c] other than Any whose descriptor is a class, and returns its
     * static scope when that is a [StaticClassScope]; otherwise continues with that superclass.
     */
    fun findNonInterfaceSuperclass(c: ClassDescriptor): StaticClassScope? {
        // Supertypes are scanned in order with Any skipped. The first one declared as a class or
        // enum class is taken, so interfaces are passed over. If there is none, the function
        // returns null.
        val superclassDescriptor = c.defaultType.constructor.supertypes.asSequence()
            .filterNot { superType -> KotlinBuiltIns.isAnyOrNullableAny(superType) }
            .map { superType -> superType.constructor.declarationDescriptor }
            .firstOrNull { DescriptorUtils.isClassOrEnumClass(it) } as ClassDescriptor?
            ?: return null
        // If this superclass's scope is not a StaticClassScope, the search continues from it
        // upward.
        return superclassDescriptor.staticScope as? StaticClassScope
            ?: findNonInterfaceSuperclass(superclassDescriptor)
    }

    /**
     * Creates value parameters owned by [newOwner] from [oldValueParameters],
     * taking type and default value flag from [newValueParametersTypes].
     */
    fun copyValueParameters(
            newValueParametersTypes: Collection<ValueParameterData>,
            oldValueParameters: Collection<ValueParameterDescriptor>,
            newOwner: kotlin.reflect.jvm.internal.impl.descriptors.a_2
    ): List<ValueParameterDescriptor> {
        assert(newValueParametersTypes.size == oldValueParameters.size)
        // zip pairs entries by position. Index, name, annotations, inline flags and source come
        // from the old parameter; type and default flag come from the new data.
        return newValueParametersTypes.zip(oldValueParameters).map { (newType, oldParameter) ->
            ValueParameterDescriptorImpl(
                    newOwner,
                    null,
                    oldParameter.index,
                    oldParameter.annotations,
                    oldParameter.name,
                    newType.type,
                    newType.hasDefaultValue,
                    oldParameter.isCrossinline,
                    oldParameter.isNoinline,
                    oldParameter.varargElementType?.let {
                        // For a vararg parameter, the element type is recomputed from the new
                        // array type. Other parameters keep null.
                        DescriptorExtensions.getModule(newOwner).builtIns.getArrayElementType(newType.type)
                    },
                    oldParameter.source)
        }
    }

    /*
     * Reduces a four-word product in x to a two-word element in rg.
     */
    fun reduce(@Suppress("NAME_SHADOWING") x: LongArray,
               @Suppress("NAME_SHADOWING") rg: LongArray) {
         val x0 = x[0]
         val x1 = x[1]
         val x2 = x[2]
         val x3 = x[3]

         // x3 is folded down by shifts: right into x2 and left into x1. The folded t2 then goes
         // into t1 and x0 the same way.
         val t2 = x2 xor ((x3 ushr 40) xor (x3 ushr 49))
         val t1 = x1 xor ((x3 shl 15) xor (x3 shl 24)) xor ((t2 ushr 40) xor (t2 ushr 49))

         // u holds the bits of t1 above the kept width. They fold into the low word as u xor (u
         // shl 9), and rg[1] is masked to element size.
         val u = t1 ushr 49
         rg[0] = x0 xor ((t2 shl 15) xor (t2 shl 24)) xor u xor (u shl 9)
         rg[1] = t1 and 0x1ffffffffffffL
    }

    fun nextIntInRange(random: Random, range: IntRange): Int {
        if (range.isEmpty()) {
            throw IllegalArgumentException("Cannot get random in empty range: ${range}")
        }
        return when {
            // Example: for 5..Int.MAX_VALUE, last + 1 would overflow, so nextInt(4, MAX_VALUE) + 1
            // yields 5..MAX_VALUE. Only the full Int range falls to plain nextInt().
            range.last < Int.MAX_VALUE -> random.nextInt(range.first, range.last + 1)
            range.first > Int.MIN_VALUE -> random.nextInt(range.first - 1, range.last) + 1
            else -> random.nextInt()
        }
    }

    /*
     * rg = res * res
     */
    fun square(res: LongArray, rg: LongArray) {
        val rgzv = LongArray(4)
        halfSquare(res, rgzv)
        reduce(rgzv, rg)
    }

    /*
     * rg = v squared n times (at least once)
     */
    fun squareRepeated(v: LongArray, n: Int, rg: LongArray) {
        // Because the first square runs before the loop, n of 0 or 1 squares once; n = 3 squares
        // once, then twice more in the loop.
        val rgSquare = LongArray(4)
        halfSquare(v, rgSquare)
        reduce(rgSquare, rg)
        var i = 1
        while (i < n) {
            halfSquare(rg, rgSquare)
            reduce(rgSquare, rg)
            i++
        }
    }

    /**
     * Keeps the low 57 bits, the digit width multiplyStep handles.
     */
    private val mask57 = 0x1ffffffffffffffL

    /**
     * Only the upper bound is checked, and toIndex equal to size passes.
     */
    fun checkToIndex(toIndex: Int, size: Int) {
        if (toIndex > size)
            throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }

    /*
     * rgzz = rgzz + x * y, without reduction
     */
    fun multiplyAccumulate(x: LongArray, y: LongArray, rgzz: LongArray) {
        // The product is added unreduced, so several products can be summed into rgzz before one
        // reduce.
        val rgzv = LongArray(4)
        multiply(x, y, rgzv)
        add(rgzz, rgzv, rgzz)
    }

    /*
     * Multiplies the words a and b, writing the two-word product to rgzz at rgOff.
     */
    fun multiplyStep(a: Long, b: Long, rgzz: LongArray, rgOff: Int) {
        // g[i] is the carry-less product of b and the three-bit value i; for example, g[6] = g[3]
        // shl 1 = (b shl 2) xor (b shl 1).
        val g = LongArray(8)
        g[1] = b
        g[2] = g[1] shl 1
        g[3] = g[2] xor b
        g[4] = g[2] shl 1
        g[5] = g[4] xor b
        g[6] = g[3] shl 1
        g[7] = g[6] xor b

        var top = g[a.toInt() and 7]
        var bot = 0L

        // a is read in nine-bit chunks at u = 48, 39, 30, 21, 12 and 3. With the three bits
        // already in top, this covers bits 0 to 56, so a must fit mask57.
        var u = 48
        do {
            val bits = (a ushr u).toInt()
            val h = g[bits and 7] xor (g[(bits ushr 3) and 7] shl 3) xor
                    (g[(bits ushr 6) and 7] shl 6)
            top = top xor (h shl u)
            // Kotlin uses only a shift count's low six bits, so ushr -u acts as ushr (64 - u). It
            // collects the part of h that shl u pushed out of top.
            bot = bot xor (h ushr -u)
            u -= 9
        } while (u > 0)

        rgzz[rgOff] = top and mask57
        // (b shl 7) shr 63 spreads b's bit 56 into an all-ones or all-zero mask, so the masked
        // term of a enters only when that bit is set. The high word gathers everything from bit 57
        // up.
        rgzz[rgOff + 1] = (((((a and 0x100804020100800L and ((b shl 7) shr 63)) ushr 8) xor bot) shl 7) xor
                (top ushr 57))
    }


    fun multiplyAndReduce(x: LongArray, y: LongArray, rgz: LongArray) {
        val rgzz = LongArray(4)
        multiply(x, y, rgzz)
        reduce(rgzz, rgz)
    }

    /*
     * Writes the unreduced four-word product x * y to rgzz.
     */
    fun multiply(x: LongArray, y: LongArray, rgzz: LongArray) {
        val xLow = x[0]
        // Operands are recut from 64-bit words into 57-bit digits. x[1] shl 7 places its bits
        // directly above the 57 taken from x[0].
        val xHigh = ((x[1] shl 7) xor (xLow ushr 57)) and mask57
        val x0 = xLow and mask57
        val yLow = y[0]
        val yHigh = ((y[1] shl 7) xor (yLow ushr 57)) and mask57
        val y0 = yLow and mask57

        val rgzv = LongArray(6)
        // Three products instead of four: low digits, high digits, and the XORed digits. The
        // middle term is what remains after XORing away the other two.
        multiplyStep(x0, y0, rgzv, 0)
        multiplyStep(xHigh, yHigh, rgzv, 2)
        multiplyStep(x0 xor xHigh, y0 xor yHigh, rgzv, 4)

        val mid = rgzv[1] xor rgzv[2]
        val lo = rgzv[0]
        val hi = rgzv[3]
        // The digits lo, m1, m2 and hi sit at bit positions 0, 57, 114 and 171. The shifts below
        // place each one within the 64-bit words, e.g. 114 - 64 = 50 for m2.
        val m1 = rgzv[4] xor lo xor mid
        val m2 = mid xor (rgzv[5] xor hi)

        rgzz[0] = lo xor (m1 shl 57)
        rgzz[1] = (m1 ushr 7) xor (m2 shl 50)
        rgzz[2] = (m2 ushr 14) xor (hi shl 43)
        rgzz[3] = hi ushr 21
    }

    /*
     * Expands x[0] into rgz[0..1] and x[1] into rgz[2..3].
     */
    fun halfSquare(x: LongArray, rgz: LongArray) {
        // Squaring without carries needs no products: each input word expands into two output
        // words, and reduce finishes the result.
        BitInterleaver.expand64(x[0], rgz, 0)
        BitInterleaver.expand64(x[1], rgz, 2)
    }
}

/*
 * Multiplies, squares and reduces binary polynomials held in 64-bit word arrays, with XOR as
 * addition. Products are formed on the 59-bit limb layout that square produces and combined with
 * Karatsuba-style splits. They are then repacked into eight words, which reduce folds into four;
 * formatDecimal stands apart from this.
 */
package app.util2

// Carry-less polynomial arithmetic on values packed into 64-bit word arrays.
object LongFieldMath {

    /**
     * z may be the same array as x or y, because each word is read before it is written.
     */
    @JvmStatic
    fun addWide(x: LongArray, y: LongArray, z: LongArray) {
        z[0] = x[0] xor y[0]
        z[1] = x[1] xor y[1]
        z[2] = x[2] xor y[2]
        z[3] = x[3] xor y[3]
        z[4] = x[4] xor y[4]
        z[5] = x[5] xor y[5]
        z[6] = x[6] xor y[6]
        z[7] = x[7] xor y[7]
    }

    @JvmStatic
    fun formatDecimal(value: Double, digits: Int): String {
        // String.format uses the default locale, so the decimal separator can vary;
        // formatDecimal(3.14159, 2) gives "3.14" where it is a dot.
        val format = "%." + digits + "f"
        return String.format(format, value)
    }

    @JvmStatic
    fun square(x: LongArray, z: LongArray) {
        val x0 = x[0]
        val x1 = x[1]
        val x2 = x[2]
        val x3 = x[3]
        z[0] = x0 and 0x7ffffffffffffffL
        z[1] = ((x0 ushr 59) xor (x1 shl 5)) and 0x7ffffffffffffffL
        z[2] = ((x1 ushr 54) xor (x2 shl 10)) and 0x7ffffffffffffffL
        z[3] = (x2 ushr 49) xor (x3 shl 15)
    }

    @JvmStatic
    fun multiply(a: LongArray, b: LongArray, r: LongArray) {
        // r is only XORed into, so it must hold at least eight words and start zeroed, as the
        // fresh arrays in multiplyReduce and multiplyAddWide do.
        val au = LongArray(4)
        val bu = LongArray(4)
        square(a, au)
        square(b, bu)
        multiplyWord(au[0], bu[0], r, 0)
        multiplyWord(au[1], bu[1], r, 1)
        multiplyWord(au[2], bu[2], r, 2)
        multiplyWord(au[3], bu[3], r, 3)
        for (i in 5 downTo 1) {
            r[i] = r[i] xor r[i - 1]
        }
        multiplyWord(au[0] xor au[1], bu[0] xor bu[1], r, 1)
        multiplyWord(au[2] xor au[3], bu[2] xor bu[3], r, 3)
        for (i in 7 downTo 2) {
            r[i] = r[i] xor r[i - 2]
        }
        val au01 = au[0] xor au[2]
        val au23 = au[1] xor au[3]
        val bu01 = bu[0] xor bu[2]
        val bu23 = bu[1] xor bu[3]
        multiplyWord(au01 xor au23, bu01 xor bu23, r, 3)
        val u = LongArray(3)
        multiplyWord(au01, bu01, u, 0)
        multiplyWord(au23, bu23, u, 1)
        val u0 = u[0]
        val u1 = u[1]
        val u2 = u[2]
        r[2] = r[2] xor u0
        r[3] = u0 xor u1 xor r[3]
        r[4] = r[4] xor (u1 xor u2)
        r[5] = r[5] xor u2
        val z0 = r[0]
        val z1 = r[1]
        val z2 = r[2]
        val z3 = r[3]
        val z4 = r[4]
        val z5 = r[5]
        val z6 = r[6]
        val z7 = r[7]
        // Turns the eight 59-bit-spaced columns back into consecutive 64-bit words; each shift
        // grows by 5 because each limb is 5 bits short of a word.
        r[0] = z0 xor (z1 shl 59)
        r[1] = (z1 ushr 5) xor (z2 shl 54)
        r[2] = (z2 ushr 10) xor (z3 shl 49)
        r[3] = (z3 ushr 15) xor (z4 shl 44)
        r[4] = (z4 ushr 20) xor (z5 shl 39)
        r[5] = (z5 ushr 25) xor (z6 shl 34)
        r[6] = (z6 ushr 30) xor (z7 shl 29)
        r[7] = z7 ushr 35
    }

    @JvmStatic
    fun multiplyWord(bu: Long, bu01: Long, r: LongArray, j: Int) {
        // u[i] is the carry-less product of i and bu01 for i from 0 to 7, so bu is consumed six
        // bits at a time through two lookups. Example: multiplyWord(3, 5, r, 0) picks u[3] = 5 xor
        // 10 = 15 and XORs 15 into r[0].
        val u = LongArray(8)
        u[1] = bu01
        u[2] = u[1] shl 1
        u[3] = u[2] xor bu01
        u[4] = u[2] shl 1
        u[5] = u[4] xor bu01
        u[6] = u[3] shl 1
        u[7] = u[6] xor bu01
        var b = bu
        var c = u[(b and 7).toInt()]
        c = c xor (u[((b ushr 3) and 7).toInt()] shl 3)
        var t = c
        var k = 54
        var p = 0L
        do {
            val v = (b ushr k).toInt()
            val h = u[v and 7] xor (u[(v ushr 3) and 7] shl 3)
            t = t xor (h shl k)
            // ushr -k shifts right by 64 - k, so p gathers the bits of each chunk that pass above
            // bit 63.
            p = p xor (h ushr -k)
            k -= 6
        } while (k > 0)

        // The low 59 bits go to r[j] and the rest go to r[j + 1], which keeps the limb layout of
        // square.
        r[j] = r[j] xor (t and 0x7ffffffffffffffL)
        r[j + 1] = r[j + 1] xor ((t ushr 59) xor (p shl 5))
    }

    @JvmStatic
    fun squareWide(x: LongArray, t: LongArray) {
        BitInterleaver.expand64(x[0], t, 0)
        BitInterleaver.expand64(x[1], t, 2)
        BitInterleaver.expand64(x[2], t, 4)
        val x3 = x[3]
        t[6] = BitInterleaver.expand32((x3).toInt())
        t[7] = BitInterleaver.expand16((x3 ushr 32).toInt()).toLong() and 0xFFFFFFFFL
    }

    @JvmStatic
    fun multiplyReduce(a: LongArray, b: LongArray, z: LongArray) {
        val tt = LongArray(8)
        multiply(a, b, tt)
        reduce(tt, z)
    }

    @JvmStatic
    fun multiplyAddWide(a: LongArray, b: LongArray, zz: LongArray) {
        val tt = LongArray(8)
        multiply(a, b, tt)
        // The product is added without reducing, so several products can be summed before a single
        // reduce.
        addWide(zz, tt, zz)
    }

    @JvmStatic
    fun reduce(xx: LongArray, z: LongArray) {
        val x0 = xx[0]
        val x1 = xx[1]
        val x2 = xx[2]
        val x3 = xx[3]
        val x4 = xx[4]
        val x5 = xx[5]
        val x6 = xx[6]
        val x7 = xx[7]
        val t5 = x5 xor (x7 ushr 31)
        val t4 = x4 xor ((x7 ushr 41) xor (x7 shl 33)) xor (x6 ushr 31)
        val t3 = x3 xor (x7 shl 23) xor ((x6 ushr 41) xor (x6 shl 33)) xor (t5 ushr 31)
        // The bits of t3 from 41 up are folded back into z[0] and z[1], so z[3] keeps only its low
        // 41 bits.
        val carry = t3 ushr 41
        z[0] = x0 xor (t4 shl 23) xor carry
        z[1] = (carry shl 10) xor (x1 xor (t5 shl 23) xor ((t4 ushr 41) xor (t4 shl 33)))
        z[2] = x2 xor (x6 shl 23) xor ((t5 ushr 41) xor (t5 shl 33)) xor (t4 ushr 31)
        z[3] = 0x1ffffffffffL and t3
    }

    @JvmStatic
    fun squareReduce(x: LongArray, z: LongArray) {
        val tt = LongArray(8)
        squareWide(x, tt)
        reduce(tt, z)
    }

    @JvmStatic
    fun squareReduceRepeated(x: LongArray, n: Int, z: LongArray) {
        val tt = LongArray(8)
        squareWide(x, tt)
        reduce(tt, z)
        var remaining = n
        // An n of 0 or 1 still squares once; n = 3 squares once before the loop and twice inside
        // it.
        while (--remaining > 0) {
            squareWide(z, tt)
            reduce(tt, z)
        }
    }

}

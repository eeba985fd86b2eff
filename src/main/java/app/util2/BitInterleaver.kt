package app.util2

// Spreads the bits of a value to the even bit positions of a value twice as wide, which squares a
// polynomial over GF(2).
object BitInterleaver {

    @JvmStatic
    fun expand16(x: Int): Int {
        var r = 0
        for (i in 0 until 16) {
            r = r or (((x ushr i) and 1) shl (i shl 1))
        }
        return r
    }

    @JvmStatic
    fun expand32(x: Int): Long {
        return (expand16(x).toLong() and 0xFFFFFFFFL) or ((expand16(x ushr 16).toLong() and 0xFFFFFFFFL) shl 32)
    }

    @JvmStatic
    fun expand64(x: Long, z: LongArray, zOff: Int) {
        z[zOff] = expand32(x.toInt())
        z[zOff + 1] = expand32((x ushr 32).toInt())
    }
}

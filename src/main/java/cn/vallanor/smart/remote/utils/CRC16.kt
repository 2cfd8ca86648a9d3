/*
 * Computes 16-bit CRCs bit by bit through a generic routine. ARC calls it with polynomial 0x8005,
 * zero init and xorout, and reflected input and output.
 */
package cn.vallanor.smart.remote.utils

object CRC16 {

    fun ARC(data: ByteArray, offset: Int, length: Int) : Int {
        // reverseBytes then ushr(16) swaps the two CRC bytes, so ARC returns them low byte first.
        return Integer.reverseBytes(CRC(0x8005, 0x0000, data, offset, length, true, true, 0x0000)).ushr(16);
    }

    fun CRC(poly: Int, init: Int, data: ByteArray, offset: Int, length: Int, refin: Boolean, refout: Boolean, xorout: Int) : Int {
        var crc = init;
        for (i in offset until offset + length) {
            // Out-of-range indexes are skipped, not thrown.
            if(i < data.size) {
                val b: Byte = data[i];
                for (j in 0 until 8) {
                    val bit = ((b.toInt() shr (if (refin) j else (7 - j))) and 1) == 1;
                    val c15 = ((crc shr 15) and 1) == 1;
                    crc = crc shl 1;
                    if (c15 xor bit) crc = crc xor poly;
                }
            }
        }
        return if (refout) (Integer.reverse(crc).ushr(16) xor xorout) else (crc xor xorout and 0xFFFF);
    }
}

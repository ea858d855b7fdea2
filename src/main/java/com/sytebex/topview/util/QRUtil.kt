package com.sytebex.topview.util

/** Computes the time-based suffix that follows the ticket number in an internal ticket's QR text. */
class QRUtil {

    /**
     * "-" and two digits. A seed from the order id and n1 moves on by a step from n2 with each
     * refresh slot, so the code changes from one slot to the next and only a reader that knows n1
     * and n2 can check it. Order NYC100100001 with n1 1201 and n2 3407 gives "-08" in slot 1 and
     * "-50" in slot 2.
     */
    fun getNKfromAuth(orderId: String, n1: Int, n2: Int, timeSlot: Int): String {
        val seed = orderId.fold(n1) { hash, char -> 31 * hash + char.code }
        // 1 to 99, never a multiple of 100, so consecutive slots never share a code
        val step = Math.floorMod(n2, 99) + 1
        val code = Math.floorMod(seed.toLong() + step.toLong() * timeSlot, 100L)
        return "-" + code.toString().padStart(2, '0')
    }
}

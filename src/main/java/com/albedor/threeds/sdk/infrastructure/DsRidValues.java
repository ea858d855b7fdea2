/*
 * Reports the device manufacturer from Build.MANUFACTURER as a Customization, and returns through
 * getValue a fixed string that decode rebuilds from the static key tables. decode takes a char
 * count and a first char, then walks the table backwards, adding each masked delta to the previous
 * char. The tables and offsets are public statics that are shared by every call.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class DsRidValues implements SourceProvider{
    /**
     * Read only when byteKeys is null.
     */
    public static short[] shortKeys;
    // Counters that only drive the branch checks below.
    private static int flowCounter;
    private static int flowState = 1;
    /**
     * Added to firstChar to give the first output char.
     */
    public static int baseKey = 549749606;
    public static byte[] byteKeys = {};
    /**
     * Added to length to give the output char count, and to a table entry when that count is -1.
     */
    public static int adjustKey = 116;
    /**
     * Added to start wherever the tables are indexed, so start is relative to this offset.
     */
    public static int startKey = 711196194;

    /**
     * Because the value goes through Customization.ofValue, a blank manufacturer yields the shared
     * fallback, whose flag is false.
     */
    @Override
    public Customization getCustomization() {
        int next = flowCounter + 83;
        flowState = next % 128;
        int parity = next % 2;
        Customization customization = Customization.ofValue(Build.MANUFACTURER);
        int after = flowCounter + 97;
        flowState = after % 128;
        if ((after % 2 == 0 ? 98 : 8) != 98) {
            return customization;
        }
        try {
            int length = ((Object[]) null).length;
            return customization;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both branches build the same kinds of arguments from platform calls that return fixed
     * values, pass them to decode, and intern the result.
     */
    @Override
    public String getValue() {
        int next = flowState + 117;
        flowCounter = next % 128;
        Object decoded;
        if ((next % 2 != 0 ? 86 : 67) != 86) {
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            int firstChar = -549749541 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            byte mask = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int start = MotionEvent.axisFromString("") - 711196193;
            int length = -117 - TextUtils.getCapsMode("", 0, 0);
            short shift = (short) View.MeasureSpec.getSize(0);
            Object[] out = new Object[1];
            decode(firstChar, mask, start, length, shift, out);
            decoded = out[0];
        } else {
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            int firstChar = -549749541 % (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            byte mask = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 91);
            int start = MotionEvent.axisFromString("") - 711196193;
            int length = 94 >>> TextUtils.getCapsMode("", 1, 1);
            short shift = (short) View.MeasureSpec.getSize(1);
            Object[] out = new Object[1];
            decode(firstChar, mask, start, length, shift, out);
            decoded = out[0];
        }
        String value = ((String) decoded).intern();
        int after = flowState + 37;
        flowCounter = after % 128;
        if ((after % 2 != 0 ? 16 : 42) != 16) {
            return value;
        }
        try {
            ((DsRidValues) null).superHashCode();
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Rebuilds a string from the key tables, each char as a delta on the previous one.
    private static void decode(int firstChar, byte mask, int start, int length, short shift, Object[] out) {
        // The builder and the cursor fields live under DeltaState.lock because DeltaState holds
        // them as statics that are shared across calls.
        String result;
        synchronized (DeltaState.lock) {
            StringBuilder builder = new StringBuilder();
            int adjust = adjustKey;
            int count = length + adjust;
            int fromTable;
            // With adjustKey at 116, a length of -117 gives a count of -1, and the real count is
            // then read from the table entry at start + startKey.
            if (count == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] bytes = byteKeys;
                if (bytes != null) {
                    // The sum is cast back to byte, so it wraps into -128..127; a count of 0 or
                    // less skips the loop and yields an empty result.
                    count = (byte) (bytes[startKey + start] + adjust);
                } else {
                    count = (short) (shortKeys[startKey + start] + adjust);
                }
            }
            if (count > 0) {
                // Deltas are read downward from the end of the range. With start + startKey at 10
                // and a count of 3, index starts at 11 and reads 11 and then 10. When the count
                // came from the table, the +1 moves past that entry, so index reads 12 and then
                // 11.
                DeltaState.index = start + count - 2 + startKey + (fromTable != 0 ? 1 : 0);
                DeltaState.current = (char) (firstChar + baseKey);
                builder.append(DeltaState.current);
                DeltaState.previous = DeltaState.current;
                DeltaState.position = 1;
                while (DeltaState.position < count) {
                    byte[] bytes = byteKeys;
                    if (bytes != null) {
                        byte delta = bytes[DeltaState.index--];
                        // The delta plus shift is cut to a byte before the mask is XORed in, and
                        // the char cast wraps the sum modulo 65536.
                        DeltaState.current = (char) (DeltaState.previous + ((byte) (delta + shift) ^ mask));
                    } else {
                        short delta = shortKeys[DeltaState.index--];
                        DeltaState.current = (char) (DeltaState.previous + ((short) (delta + shift) ^ mask));
                    }
                    builder.append(DeltaState.current);
                    DeltaState.previous = DeltaState.current;
                    DeltaState.position++;
                }
            }
            result = builder.toString();
        }
        out[0] = result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

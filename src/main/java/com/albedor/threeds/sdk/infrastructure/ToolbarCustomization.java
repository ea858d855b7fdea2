/*
 * Looks up a string key, made by decode, through the ValueLookup that BaseProvider supplies and
 * wraps the result as a Customization. getValue returns another string from decode. decode XORs
 * each char with its position times a step and with longKey, and holds shared static cursor fields
 * under a lock while it runs.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.os.SystemClock;
import android.text.TextUtils;

public class ToolbarCustomization extends BaseProvider {
    // Counters that only drive the branch checks below.
    private static int flowCounter;
    /**
     * Only its low 16 bits matter, because each decoded value is cast to char.
     */
    public static long longKey = -4969968950153756481L;
    private static int flowState = 1;

    /**
     * The configuration goes to BaseProvider, which is where getLookup gets its ValueLookup.
     */
    public ToolbarCustomization(ToolbarContext configuration) {
        super(configuration);
    }

    @Override
    public Customization getCustomization() {
        int next = flowCounter + 5;
        flowState = next % 128;
        ValueLookup lookup;
        Object decoded;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            lookup = getLookup();
            int step = TextUtils.lastIndexOf("", '0') + 50418;
            Object[] out = new Object[1];
            decode("", step, out);
            decoded = out[0];
        } else {
            lookup = getLookup();
            int step = 50418 >>> TextUtils.lastIndexOf("", '?');
            Object[] out = new Object[1];
            decode("", step, out);
            decoded = out[0];
        }
        // A lookup result that StringChecks.isNotBlank rejects makes ofValue return the shared
        // fallback instead of a flagged instance.
        Customization customization = Customization.ofValue(lookup.lookup(((String) decoded).intern()));
        int after = flowState + 47;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return customization;
    }

    @Override
    public String getValue() {
        int next = flowState + 61;
        flowCounter = next % 128;
        int parity = next % 2;
        long uptime = SystemClock.uptimeMillis();
        // uptimeMillis is positive once the device has been running, so step is 61057.
        int step = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 61056;
        Object[] out = new Object[1];
        decode("", step, out);
        String value = ((String) out[0]).intern();
        int after = flowState + 5;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return value;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decode(String encoded, int step, Object[] out) {
        // The output char at position i is chars[i] XOR i * step XOR longKey, cut to 16 bits, so
        // position 0 depends only on longKey. step and position are static fields of StepXorState,
        // which is why the loop holds its lock.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (StepXorState.lock) {
            StepXorState.step = step;
            char[] decoded = new char[chars.length];
            StepXorState.position = 0;
            while (StepXorState.position < chars.length) {
                decoded[StepXorState.position] = (char) (chars[StepXorState.position]
                        ^ StepXorState.position * StepXorState.step ^ longKey);
                StepXorState.position++;
            }
            result = new String(decoded);
        }
        out[0] = result;
    }
}

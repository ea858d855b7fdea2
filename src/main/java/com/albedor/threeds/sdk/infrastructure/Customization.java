/*
 * Holds a list of strings plus a flag that is true when the list came from real input and false
 * for preset instances. ofValue and ofList build flagged instances from non-blank input and return
 * the shared fallback preset when nothing usable remains. The four presets are built once in the
 * static initializer, each from a string that decode produces, and the static getters hand them
 * out. The static counters are shared by every method and change on each call.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public class Customization {
    // Counters that only drive the branch checks below.
    private static int flowState = 1;
    private static int flowCounter;
    /**
     * Has no initializer, so it reads 0 until initCipherKey runs at the start of the static block;
     * decode mixes it into every output char.
     */
    public static long cipherKey;
    /**
     * A one-element list for ofValue and create, and an unmodifiable copy for ofList;
     * getInitialize returns it.
     */
    private final List<String> values;
    /**
     * True only for instances built by ofValue or ofList from usable input, and false for the
     * presets made by create; isCreateTransaction returns it.
     */
    private final boolean detected;
    private static Customization instance;
    private static Customization defaults;
    private static Customization fallback;
    private static Customization service;

    /**
     * Returns the preset built first in the static block. With flowState at its initial 1, next is
     * 34, so the first branch runs; state then becomes 89, which is odd, so the plain return is
     * reached.
     */
    public static Customization getInstance() {
        int next = flowState + 33;
        int state = next % 128;
        flowCounter = state;
        int parity = next % 2;
        int zero = 0;
        Customization customization;
        if ((parity != 0 ? 0 : 1) != 0) {
            customization = instance;
        } else {
            customization = instance;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        state += 55;
        flowState = state % 128;
        if ((state % 2 == 0 ? 1 : zero) != 0) {
            try {
                int length = ((Object[]) null).length;
                return customization;
            } catch (Throwable e) {
                throw e;
            }
        }
        return customization;
    }
    /**
     * Returns the preset built from the second decode call in the static block.
     */
    public static Customization getDefaults() {
        int next = flowState + 45;
        flowCounter = next % 128;
        Customization result;
        if ((next % 2 != 0 ? 72 : 84) != 72) {
            result = defaults;
        } else {
            result = defaults;
            try {
                ((Customization) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = flowCounter + 5;
        flowState = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((Customization) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }
    /**
     * Returns the preset built last in the static block; ofValue and ofList fall back to this same
     * object whenever their input is unusable.
     */
    public static Customization getFallback() {
        int next = flowState + 5;
        flowCounter = next % 128;
        Customization result;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            result = fallback;
            try {
                ((Customization) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = fallback;
        }
        return result;
    }
    /**
     * Returns the preset built from the third decode call in the static block.
     */
    public static Customization getService() {
        int next = flowCounter + 29;
        int state = next % 128;
        flowState = state;
        int parity = next % 2;
        int zero = 0;
        Customization customization;
        if ((parity == 0 ? 0 : 1) != 1) {
            customization = service;
            try {
                int quotient = 88 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            customization = service;
        }
        state += 21;
        flowCounter = state % 128;
        if ((state % 2 != 0 ? 1 : zero) != 0) {
            try {
                int length = ((Object[]) null).length;
                return customization;
            } catch (Throwable e) {
                throw e;
            }
        }
        return customization;
    }

    /**
     * Input that StringChecks.isNotBlank accepts becomes a new flagged instance holding just that
     * value; any other input returns the shared fallback, so every caller with blank input gets
     * the same object.
     */
    public static Customization ofValue(String value){
        int next = flowState + 109;
        flowCounter = next % 128;
        int parity = next % 2;
        if (StringChecks.isNotBlank(value)){
            return new Customization(Collections.singletonList(value), true);
        }
        Customization customization = getFallback();
        int after = flowCounter + 11;
        flowState = after % 128;
        int afterParity = after % 2;
        return customization;
    }

    public static Customization ofList(List<String> list){
        int state = flowState;
        int next = state + 11;
        flowCounter = next % 128;
        int parity = next % 2;
        // A null list goes straight to the fallback at the end.
        if((list != null ? 1 : 0) == 1) {
            state += 39;
            flowCounter = state % 128;
            ListIterator<String> iter;
            if ((state % 2 != 0 ? 94 : 32) != 94) {
                iter = list.listIterator();
            } else {
                iter = list.listIterator();
                try {
                    int quotient = 80 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Entries that StringChecks.isBlank flags are removed through the iterator, which
            // changes the caller's list in place; a list that does not support removal makes
            // iter.remove throw UnsupportedOperationException.
            while ((iter.hasNext() ? 1 : 0) == 1) {
                if(StringChecks.isBlank(iter.next())){
                    iter.remove();
                }
            }
            // A list whose entries were all removed ends up empty and also gets the fallback.
            if (!list.isEmpty()) {
                // Copying before wrapping means that later edits to the caller's list do not reach
                // this instance.
                list = Collections.unmodifiableList(new ArrayList<>(list));
                Customization customization = new Customization(list, true);
                int after = flowState + 123;
                flowCounter = after % 128;
                int afterParity = after % 2;
                return customization;
            }
        }
        return getFallback();
    }

    /**
     * Stores the list as given, without copying, so callers must pass a list they will not change.
     */
    Customization(List<String> values, boolean detected) {
        this.values = values;
        this.detected = detected;
    }

    public List<String> getInitialize() {
        int next = flowState + 125;
        int state = next % 128;
        flowCounter = state;
        List<String> result;
        if ((next % 2 != 0 ? 60 : 91) != 91) {
            result = this.values;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = this.values;
        }
        state += 81;
        flowState = state % 128;
        if ((state % 2 == 0 ? 1 : 0) != 0) {
            try {
                int quotient = 93 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    public boolean isCreateTransaction() {
        int next = flowCounter + 119;
        flowState = next % 128;
        boolean result;
        if ((next % 2 == 0 ? 81 : 91) != 91) {
            result = this.detected;
            try {
                int quotient = 60 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = this.detected;
        }
        return result;
    }

    static {
        // Must run before the decode calls below, because decode reads cipherKey.
        initCipherKey();
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so this seed is 1; the
        // third and fourth seeds are also 1 for any tap timeout below 65536 ms.
        int firstSeed = Color.rgb(0, 0, 0) + 16777217;
        Object[] firstOut = new Object[1];
        decode("", firstSeed, firstOut);
        // Presets are built in the order instance, defaults, service, fallback, and each is
        // flagged false by create.
        instance = create(((String) firstOut[0]).intern());
        int secondSeed = -TextUtils.indexOf("", '0');
        Object[] secondOut = new Object[1];
        decode("", secondSeed, secondOut);
        defaults = create(((String) secondOut[0]).intern());
        int thirdSeed = 1 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] thirdOut = new Object[1];
        decode("", thirdSeed, thirdOut);
        service = create(((String) thirdOut[0]).intern());
        int fourthSeed = 1 - Color.blue(0);
        Object[] fourthOut = new Object[1];
        decode("", fourthSeed, fourthOut);
        fallback = create(((String) fourthOut[0]).intern());
        int next = flowState + 91;
        flowCounter = next % 128;
        int parity = next % 2;
    }

    /**
     * The only place presets are made, so every preset holds a single value and reports false from
     * isCreateTransaction.
     */
    private static Customization create(String value) {
        Customization customization = new Customization(Collections.singletonList(value), false);
        int next = flowCounter + 7;
        flowState = next % 128;
        if ((next % 2 == 0 ? 61 : 11) != 61) {
            return customization;
        }
        try {
            ((Customization) null).superHashCode();
            return customization;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decode(String encoded, int seed, Object[] out) {
        // The first four chars of the array from PrefixKeyState.prepare act as a repeating key and
        // are left out of the result. Each later char at index i is XORed with decoded[i % 4] and
        // with (i - 4) * cipherKey cut to 16 bits. For example, index 5 uses decoded[1] and one
        // times cipherKey. The lock is needed because index and offset are shared static fields.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (PrefixKeyState.lock) {
            char[] decoded = PrefixKeyState.prepare(cipherKey, chars, seed);
            PrefixKeyState.index = 4;
            while (PrefixKeyState.index < decoded.length) {
                PrefixKeyState.offset = PrefixKeyState.index - 4;
                decoded[PrefixKeyState.index] = (char) (decoded[PrefixKeyState.index]
                        ^ decoded[PrefixKeyState.index % 4]
                        ^ PrefixKeyState.offset * cipherKey);
                PrefixKeyState.index++;
            }
            result = new String(decoded, 4, decoded.length - 4);
        }
        out[0] = result;
    }

    static void initCipherKey() {
        // Package-private and separate from the field, so the key can be set again before further
        // decode calls.
        cipherKey = 5392368611767968739L;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

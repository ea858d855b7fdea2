/*
 * Reports a network address of the device as a Customization. It prefers the first non-loopback
 * IPv4 address; if there is none, it uses an IPv6 address trimmed at a marker that decode
 * produces; otherwise it returns the shared fallback. getValue returns a string from decode.
 * decode runs a four-slot mixing stream over its input and XORs each char with the three static
 * keys.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.widget.ExpandableListView;

import java.net.InetAddress;
import java.util.Iterator;
import java.util.List;

public class NcaBouncyCastleProvider implements SourceProvider{
    /**
     * longKey and intKey have no initializer and read 0 until they are assigned; together with
     * charKey, they are XORed into every char that decode outputs.
     */
    public static long longKey;
    public static int intKey;
    // Counters that only drive the branch checks below.
    private static int flowState = 1;
    private static int flowCounter;
    public static char charKey = '\uAF39';
    private final AddressSource addressSource;

    /**
     * Public factory that wires in a fresh AddressSource; the constructor is package-private.
     */
    public static SourceProvider create() {
        AddressSource source = new AddressSource();
        NcaBouncyCastleProvider provider = new NcaBouncyCastleProvider(source);
        int next = flowCounter + 73;
        flowState = next % 128;
        if ((next % 2 == 0 ? 20 : 43) != 43) {
            try {
                ((NcaBouncyCastleProvider) null).superHashCode();
                return provider;
            } catch (Throwable e) {
                throw e;
            }
        }
        return provider;
    }

    NcaBouncyCastleProvider(AddressSource source) {
        addressSource = source;
    }

    @Override
    public Customization getCustomization() {
        int next = flowState + 61;
        flowCounter = next % 128;
        int parity = next % 2;
        List<InetAddress> addresses = addressSource.getAddresses();
        InetAddress ipv6Address = null;
        Iterator<InetAddress> iterator = addresses.iterator();
        while ((iterator.hasNext() ? 86 : 69) == 86) {
            int step = flowCounter + 21;
            flowState = step % 128;
            int stepParity = step % 2;
            InetAddress address = iterator.next();
            // Loopback addresses are skipped.
            if ((!address.isLoopbackAddress() ? 68 : 30) != 68) {
                continue;
            }
            // A raw address length of 16 bytes means IPv6 and 4 bytes means IPv4. Each IPv6
            // address overwrites the last one, so the last one seen is kept while the scan goes on
            // looking for IPv4.
            int length = address.getAddress().length;
            if (length == 16) {
                ipv6Address = address;
                continue;
            }
            if (length == 4) {
                // Returning at the first IPv4 address means IPv4 wins over IPv6 no matter where
                // each appears in the list.
                Customization customization = Customization.ofValue(address.getHostAddress());
                int found = flowState + 1;
                flowCounter = found % 128;
                int foundParity = found % 2;
                return customization;
            }
        }
        if (ipv6Address != null) {
            String hostAddress = ipv6Address.getHostAddress();
            // complexToFraction(0, 0, 0) is 0, so the seed is 2017228244; elapsedRealtime is
            // positive on a running device, so the key is 7410.
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int seed = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 2017228244;
            long elapsed = SystemClock.elapsedRealtime();
            char key = (char) ((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 7409);
            Object[] out = new Object[1];
            decode("\0\0\0\0", seed, "", "", key, out);
            // The address is cut before the first occurrence of the decoded text; if it does not
            // occur, indexOf gives -1 and substring throws StringIndexOutOfBoundsException.
            return Customization.ofValue(hostAddress.substring(0,
                    hostAddress.indexOf(((String) out[0]).intern())));
        }
        return Customization.getFallback();
    }

    /**
     * In the first branch, getDefaultSize(0, 0) is 0 and the packed group of 0L is 0, so decode
     * gets seed 0 and key 27992.
     */
    @Override
    public String getValue() {
        int next = flowState + 31;
        flowCounter = next % 128;
        Object decoded;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            int seed = View.getDefaultSize(0, 0);
            char key = (char) (ExpandableListView.getPackedPositionGroup(0L) + 27992);
            Object[] out = new Object[1];
            decode("\0\0\0\0", seed, "", "", key, out);
            decoded = out[0];
        } else {
            int seed = View.getDefaultSize(1, 1);
            char key = (char) (10067 / ExpandableListView.getPackedPositionGroup(1L));
            Object[] out = new Object[1];
            decode("\0\0\0\0", seed, "", "", key, out);
            decoded = out[0];
        }
        return ((String) decoded).intern();
    }

    // Decodes the input chars with a key stream mixed from the state and key chars.
    private static void decode(String initial, int seed, String input, String keyText, char key, Object[] out) {
        // keyText must hold at least four chars, because slots keys[0..3] are read. The output has
        // the same length as input.
        char[] keyChars = keyText != null ? keyText.toCharArray() : null;
        char[] inputChars = input != null ? input.toCharArray() : null;
        char[] stateChars = initial != null ? initial.toCharArray() : null;
        String result;
        // MixState.position and MixState.value are shared statics, so the loop runs under
        // MixState.lock.
        synchronized (MixState.lock) {
            char[] keys = keyChars.clone();
            char[] state = stateChars.clone();
            keys[0] = (char) (key ^ keys[0]);
            state[2] += (char) seed;
            int length = inputChars.length;
            char[] output = new char[length];
            MixState.position = 0;
            while (MixState.position < length) {
                int source = (MixState.position + 2) % 4;
                int target = (MixState.position + 3) % 4;
                // At position p, slot p % 4 of keys times 32718, plus state[(p + 2) % 4], gives a
                // new value modulo 65535. The quotient of that same sum by 65535 is stored as the
                // carry in state[(p + 3) % 4]. The carry is computed before keys at that slot is
                // replaced; reversing the two steps would change the stream. For p = 0, the step
                // reads keys[0] and state[2] and writes slot 3.
                MixState.value = (char) ((keys[MixState.position % 4] * 32718 + state[source]) % 65535);
                state[target] = (char) ((keys[target] * 32718 + state[source]) / 65535);
                keys[target] = MixState.value;
                int index = MixState.position;
                char inputChar = inputChars[MixState.position];
                output[index] = (char) (keys[target] ^ inputChar ^ longKey ^ intKey ^ charKey);
                MixState.position++;
            }
            result = new String(output);
        }
        out[0] = result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

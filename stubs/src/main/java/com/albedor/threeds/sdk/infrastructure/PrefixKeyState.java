// Stand-in for part of the 3-D Secure SDK that Customization.java, DsRidValues.java, NcaBouncyCastleProvider.java
// and ToolbarCustomization.java belong to, which is not served here; it is not the SDK. Only the members those
// files use, written from them.
// It holds the shared working fields of a string-decoding routine in those files; it decodes nothing itself.
package com.albedor.threeds.sdk.infrastructure;

public final class PrefixKeyState {
    public static final Object lock = new Object();
    public static int index;
    public static int offset;

    private PrefixKeyState() {
    }

    /**
     * Plain pass-through: returns the input behind four blank places, where the caller's loop starts. It derives
     * no key and decodes nothing.
     */
    public static char[] prepare(long key, char[] input, int seed) {
        char[] prepared = new char[4 + (input == null ? 0 : input.length)];
        if (input != null) {
            System.arraycopy(input, 0, prepared, 4, input.length);
        }
        return prepared;
    }
}

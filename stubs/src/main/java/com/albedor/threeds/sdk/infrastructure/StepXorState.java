// Stand-in for part of the 3-D Secure SDK that Customization.java, DsRidValues.java, NcaBouncyCastleProvider.java
// and ToolbarCustomization.java belong to, which is not served here; it is not the SDK. Only the members those
// files use, written from them.
// It holds the shared working fields of a string-decoding routine in those files; it decodes nothing itself.
package com.albedor.threeds.sdk.infrastructure;

public final class StepXorState {
    public static final Object lock = new Object();
    public static int step;
    public static int position;

    private StepXorState() {
    }
}

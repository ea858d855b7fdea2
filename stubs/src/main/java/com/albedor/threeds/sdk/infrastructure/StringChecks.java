// Stand-in for part of the 3-D Secure SDK that Customization.java, DsRidValues.java, NcaBouncyCastleProvider.java
// and ToolbarCustomization.java belong to, which is not served here; it is not the SDK. Only the members those
// files use, written from them.
package com.albedor.threeds.sdk.infrastructure;

public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean isNotBlank(CharSequence text) {
        return !isBlank(text);
    }
}

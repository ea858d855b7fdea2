// Stand-in for part of the 3-D Secure SDK that Customization.java, DsRidValues.java, NcaBouncyCastleProvider.java
// and ToolbarCustomization.java belong to, which is not served here; it is not the SDK. Only the members those
// files use, written from them.
package com.albedor.threeds.sdk.infrastructure;

public class ValueLookup {
    private final ToolbarContext context;

    ValueLookup(ToolbarContext context) {
        this.context = context;
    }

    public String lookup(String key) {
        return context.lookup(key);
    }
}

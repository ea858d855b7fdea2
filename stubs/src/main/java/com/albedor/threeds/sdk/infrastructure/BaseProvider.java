// Stand-in for part of the 3-D Secure SDK that Customization.java, DsRidValues.java, NcaBouncyCastleProvider.java
// and ToolbarCustomization.java belong to, which is not served here; it is not the SDK. Only the members those
// files use, written from them.
package com.albedor.threeds.sdk.infrastructure;

public abstract class BaseProvider implements SourceProvider {
    private final ValueLookup lookup;

    protected BaseProvider(ToolbarContext context) {
        lookup = new ValueLookup(context);
    }

    protected ValueLookup getLookup() {
        return lookup;
    }
}

// Stand-in for part of the 3-D Secure SDK that Customization.java, DsRidValues.java, NcaBouncyCastleProvider.java
// and ToolbarCustomization.java belong to, which is not served here; it is not the SDK. Only the members those
// files use, written from them.
package com.albedor.threeds.sdk.infrastructure;

public interface SourceProvider {
    /** A Customization: that class is one of the files above and is compiled in the app, after this module. */
    Object getCustomization();

    String getValue();
}

// Stand-in for part of the 3-D Secure SDK that Customization.java, DsRidValues.java, NcaBouncyCastleProvider.java
// and ToolbarCustomization.java belong to, which is not served here; it is not the SDK. Only the members those
// files use, written from them.
package com.albedor.threeds.sdk.infrastructure;

/** What a provider looks its values up in: here the JVM's system properties. */
public class ToolbarContext {
    String lookup(String key) {
        return System.getProperty(key);
    }
}

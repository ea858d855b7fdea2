// Stand-in for part of the 3-D Secure SDK that Customization.java, DsRidValues.java, NcaBouncyCastleProvider.java
// and ToolbarCustomization.java belong to, which is not served here; it is not the SDK. Only the members those
// files use, written from them.
package com.albedor.threeds.sdk.infrastructure;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The addresses of this machine's network interfaces. */
public class AddressSource {
    public List<InetAddress> getAddresses() {
        List<InetAddress> addresses = new ArrayList<>();
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                addresses.addAll(Collections.list(networkInterface.getInetAddresses()));
            }
        } catch (SocketException e) {
            // No interface can be listed, so no address is given.
        }
        return addresses;
    }
}

/*
 * STAND-IN for the host's network (a device here may reach only this machine): install() routes
 * every HTTP(S) connection to another host through a proxy address on loopback where nothing
 * listens, so outside services the real client packages call on their own (Firebase
 * installations, Facebook's Graph API unless host.Facebook answers it, Google's APIs, remote
 * images) fail at once as on a device without a connection, and nothing leaves the machine.
 * Loopback (the backend stand-in) is reached directly. Tests and the start runner call it before
 * the app starts.
 */
package host;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

public final class Offline extends ProxySelector {
    /** The discard port, which nothing on this machine serves. */
    private static final Proxy NOWHERE = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9));

    private Offline() {
    }

    /** Installs the routing (once per process) and returns it. */
    public static synchronized Offline install() {
        if (!(ProxySelector.getDefault() instanceof Offline)) {
            ProxySelector.setDefault(new Offline());
        }
        return (Offline) ProxySelector.getDefault();
    }

    @Override
    public List<Proxy> select(URI uri) {
        String host = uri.getHost();
        if ("localhost".equals(host) || "127.0.0.1".equals(host) || "[::1]".equals(host) || "::1".equals(host)) {
            return Collections.singletonList(Proxy.NO_PROXY);
        }
        return Collections.singletonList(NOWHERE);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress address, IOException e) {
    }
}

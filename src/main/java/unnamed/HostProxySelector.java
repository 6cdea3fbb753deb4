/*
 * Wraps another proxy selector so that connections to one exact host and port go direct, while
 * every other URI and every failure report go to the wrapped selector. installDefault wraps the
 * current process default and installs the wrapper in its place.
 */
package unnamed;

import java.util.Objects;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Arrays;
import java.util.List;

public class HostProxySelector extends ProxySelector {

    public static final List<Proxy> noProxyList = Arrays.asList(Proxy.NO_PROXY);
    public final ProxySelector delegate;
    public final String host;
    public final int port;

    public HostProxySelector(ProxySelector selector, String host, int port) {
        Objects.requireNonNull(selector);
        this.delegate = selector;
        Objects.requireNonNull(host);
        this.host = host;
        this.port = port;
    }

    public static void installDefault(String host, int port) {
        ProxySelector selector = ProxySelector.getDefault();
        ProxySelector.setDefault(new HostProxySelector(selector, host, port));
    }

    @Override
    public void connectFailed(URI uri, SocketAddress socketAddress, IOException iOException) {
        this.delegate.connectFailed(uri, socketAddress, iOException);
    }

    @Override
    public List<Proxy> select(URI uri) {
        // The host compare is case-sensitive, and a URI with no explicit port reports -1, so such
        // a URI goes direct only when port is -1.
        return (!this.host.equals(uri.getHost()) || this.port != uri.getPort()) ? this.delegate.select(uri) : noProxyList;
    }
}

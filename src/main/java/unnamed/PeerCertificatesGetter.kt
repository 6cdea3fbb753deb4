/*
 * Returns, on each call, the connection's handshake peer certificates cast to X509Certificate,
 * throwing when no handshake exists.
 */
package unnamed

import okhttp3.internal.connection.RealConnection

import java.security.cert.X509Certificate

class PeerCertificatesGetter(
    val connection: RealConnection
) : Function0<List<X509Certificate>> {
    override fun invoke(): List<X509Certificate> {
        return connection.handshake()!!.peerCertificates.map { it as X509Certificate }
    }
}

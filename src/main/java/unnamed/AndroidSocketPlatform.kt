package unnamed

import android.annotation.SuppressLint
import android.os.Build
import android.security.NetworkSecurityPolicy
import okhttp3.Protocol
import okhttp3.internal.SuppressSignatureCheck
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * A platform implementation operating within Android that supports the Android API level >= 29.
 */
@SuppressSignatureCheck
class AndroidSocketPlatform : Platform() {

    /**
     * Adapters are tried in list order, and unsupported ones are dropped once here, so the first
     * adapter matching a socket or factory wins.
     */
    private val adapters = listOf(
        Jdk9SocketAdapter.buildIfSupported(),
        DelegatingSocketAdapter(ConscryptSocketAdapter.buildIfSupported()),
        DelegatingSocketAdapter(BouncyCastleSocketAdapter.buildIfSupported()),
        DelegatingSocketAdapter(OpenSslSocketAdapter.buildIfSupported())
    ).filter(SocketAdapter::isSupported)

    /**
     * Returns null when no adapter recognises the factory.
     */
    override fun buildTrustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager? =
        adapters
            .firstOrNull { it.matchesSocketFactory(sslSocketFactory) }
            ?.trustManager(sslSocketFactory)

    override fun selectProtocol(sslSocket: SSLSocket): String? =
        adapters.firstOrNull { it.matchesSocket(sslSocket) }?.selectProtocol(sslSocket)

    /**
     * createPlatform only builds this class on SDK 29 or higher, which is new enough for this
     * per-host check.
     */
    @SuppressLint("NewApi")
    override fun isCleartextPermitted(hostname: String): Boolean =
        NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // With no matching adapter, TLS options are left untouched and nothing is thrown.
        adapters.firstOrNull { it.matchesSocket(sslSocket) }
            ?.configureTls(sslSocket, hostname, protocols)
    }

    /**
     * Uses the base cleaner when the provider returns null.
     */
    override fun buildCertificateChainCleaner(trustManager: X509TrustManager): CertificateChainCleaner =
        CertificateChainCleanerProvider.create(trustManager) ?: super.buildCertificateChainCleaner(trustManager)

    companion object {

        val isSdkSupported: Boolean = isAndroid && Build.VERSION.SDK_INT >= 29

        fun createPlatform(): Platform? = if (isSdkSupported) AndroidSocketPlatform() else null

    }
}

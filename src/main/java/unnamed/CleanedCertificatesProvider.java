/*
 * A zero-argument function object that captures a CertificatePinner, an unverified Handshake and
 * an Address at construction. On invoke it asks the pinner's certificate chain cleaner to clean
 * the handshake's peer certificates against the address's host name, and returns the resulting
 * list.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import okhttp3.internal.tls.CertificateChainCleaner;

import java.security.cert.Certificate;
import java.util.List;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;

import org.jetbrains.annotations.NotNull;

public final class CleanedCertificatesProvider extends Lambda<List<? extends Certificate>> implements Function0<List<? extends Certificate>> {
    public final Address $address;
    public final Handshake $unverifiedHandshake;
    public final CertificatePinner this$0;

    public CleanedCertificatesProvider(CertificatePinner certificatePinner, Handshake handshake, Address address) {
        // Passes arity 0 to the Lambda base, matching Function0.
        super(0);
        this.this$0 = certificatePinner;
        this.$unverifiedHandshake = handshake;
        this.$address = address;
    }

    @Override
    @NotNull
    public final List<Certificate> invoke() {
        try {
            CertificateChainCleaner cleaner = this.this$0.getCertificateChainCleaner$okhttp();
            // Throws at once if the pinner has no chain cleaner, instead of failing inside clean.
            Intrinsics.checkNotNull(cleaner);
            return cleaner.clean(this.$unverifiedHandshake.peerCertificates(), this.$address.url().host());
        } catch (Throwable thrown) {
            // rethrow throws the caught throwable unchanged, so checked exceptions from clean
            // reach the caller as they are and are not wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

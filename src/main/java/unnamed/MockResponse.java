/*
 * A plain holder for a recorded API response: endpoint, status code, headers and raw body.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class MockResponse {
    public String api;
    public int statusCode;
    public Map<String, List<String>> headers;
    public byte[] byteData;

    @Override
    public final String toString() {
        // The body is decoded with the platform default charset, and prints as null when absent.
        return "MockResponse{" +
                "api='" + api + '\'' +
                ", statusCode=" + statusCode +
                ", headers=" + this.headers +
                ", byteData=" + (byteData == null ? null : new String(byteData)) +
                "}";
    }
}

/*
 * Two hooks: intercept returns the request to send in place of the given one, and processResponse
 * returns the response that goes back to the caller.
 */
package unnamed;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Hook of the app's HTTP client (OkHttpWrapper): rewrites each request before it is sent, and sees each
 * response with the request's Domain-Name header (null when it has none).
 */
public interface InterceptHandler {
    Request intercept(Interceptor.Chain chain, Request request);

    Response processResponse(String domainName, Interceptor.Chain chain, Response response);
}

/*
 * One-method interface; implementations return the address to fetch for a given url.
 */
package unnamed;

/** Gives the address a preload task reads for a url (for instance a local cache proxy's). */
public interface UrlResolver {
    String resolve(String url);
}

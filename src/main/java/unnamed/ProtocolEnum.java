/*
 * Two URL schemes, each carrying its prefix; the prefix field is public and not final, and
 * getPrefix reads the same value.
 */
package unnamed;

public enum ProtocolEnum {

    HTTP("http://"),

    HTTPSECURE("https://");

    /**
     * The prefix includes the "://" separator, so a host can be appended directly.
     */
    public String prefix;

    private ProtocolEnum(String prefix){
        this.prefix = prefix;
    }

    public final String getPrefix() {
        return this.prefix;
    }
}

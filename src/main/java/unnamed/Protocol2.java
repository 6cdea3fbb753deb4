package unnamed;

public enum Protocol2 {

    HTTP("http://"),

    HTTPSECURE("https://");

    /**
     * The prefix includes the "://" separator, so a host can be appended directly.
     */
    public String prefix;

    private Protocol2(String prefix){
        this.prefix = prefix;
    }

    public final String getPrefix() {
        return this.prefix;
    }
}

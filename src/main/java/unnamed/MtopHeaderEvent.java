package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Mtop 返回的 Header 信息事件
 */
public class MtopHeaderEvent extends BaseEvent {
    /**
     * mtop返回的状态码
     */
    public int code;
    /**
     * Mtop返回的Header Map.
     */
    public Map<String, List<String>> headers;

    /**
     * 请求唯一标-seqno
     */
    public String seqNo;

    /**
     * seqNo is not set here. It stays null until assigned and then prints as "null".
     */
    public MtopHeaderEvent(int code, Map<String, List<String>> headers) {
        super();
        this.code = code;
        this.headers = headers;
    }

    /**
     * 返回状态码
     */
    public int getCode() {
        return this.code;
    }


    /**
     * 返回 headers
     */
    public Map<String, List<String>> getHeaders() {
        return this.headers;
    }

    /**
     * 输出状态信息
     */
    @Override
    public String toString() {
        // 128 is only the starting capacity. Large header maps grow the builder.
        StringBuilder builder = new StringBuilder(128);
        builder.append("MtopHeaderEvent [seqNo=").append(seqNo).append(", code=").append(this.code).append(", headers=").append(this.headers)
                .append("]");
        return builder.toString();
    }
}

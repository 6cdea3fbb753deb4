/*
 * Holds the parameters of one API request: name, version, data text defaulting to "{}", ecode and
 * session flags, and headers. isValid and getKey both depend on apiName and version being
 * non-blank. Two string forms are provided: a cached short one without data, and a full toString
 * that includes it.
 */
package unnamed;

import java.io.Serializable;
import java.util.Map;

//mtop requet
public class MtopRequest implements Serializable,MtopDataObject{
	
	/**
	 * A fixed serialization id, so serialized instances remain compatible as long as the class
	 * shape is unchanged.
	 */
	public static final long serialVersionUID = -439476282014493612L;
	public String apiName;
    public String version;
    public String data = "{}";
    public boolean needEcode;
    public boolean needSession;
    public Map<String, String> headers;
    /**
     * Stays empty until getShortDescription first fills it.
     */
    public String cachedDescription = "";

    /**
     * 获取API接口名。
     * @return API接口名。
     */
    public String getApiName() {
        return this.apiName;
    }

    /**
     * 获取请求参数。
     * @return 请求的参数,默认为"{}"。
     */
    public String getData() {
        return this.data;
    }

   
    /**
     * 设置API版本号。
     * @param version API版本号。
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * 获取对象的简短描述的字符串。
     * @return 对象的简短描述的字符串。
     */
    public String getShortDescription() {
        // The text is built only while the cache is blank, so setter calls made later do not
        // change what this returns.
        if (TextUtil.isBlank(this.cachedDescription)) {
            StringBuilder b = new StringBuilder(64);
            b.append("MtopRequest [apiName=").append(this.apiName).append(", version=").append(this.version).append(", needEcode=")
              .append(needEcode).append(", needSession=").append(needSession).append("]");
            this.cachedDescription = b.toString();
        }
        return this.cachedDescription;
    }

    /**
     * 获取API版本号。
     * @return API版本号。
     */
    public String getVersion() {
        return this.version;
    }

    public boolean isValid() {
        // data starts as "{}", so it passes this check unless setData replaces it with a blank
        // value.
        return TextUtil.isNotBlank(this.apiName) && TextUtil.isNotBlank(this.version) && TextUtil.isNotBlank(this.data);
    }

    /**
     * 是否需要ecode参数。
     * @return true：需要ecode，false：不需要ecode
     */
    public boolean isNeedEcode() {
        return needEcode;
    }

    /**
     * 是否需要session参数。
     * @return true：需要session，false：不需要session
     */
    public boolean isNeedSession() {
        return needSession;
    }

 
    @Override
    public String toString() {
        // Unlike getShortDescription, this includes data and is rebuilt on every call.
        StringBuilder b = new StringBuilder(64);
        b.append("MtopRequest [apiName=").append(this.apiName).append(", version=").append(this.version).append(", data=");
        b.append(this.data).append(", needEcode=").append(needEcode).append(", needSession=").append(needSession)
         .append("]");
        return b.toString();
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * 获取请求key值方法，apiname和version的组合。
     * @return key值。
     */
    public String getKey() {
        // A blank name or version yields null instead of a key, so callers must handle null.
        return (TextUtil.isBlank(this.apiName) || TextUtil.isBlank(this.version)) ? null : TextUtil.concatKey(this.apiName, this.version);
    }

    public void setNeedEcode(boolean needEcode) {
        this.needEcode = needEcode;
    }

    public void setNeedSession(boolean needSession) {
        this.needSession = needSession;
    }


}

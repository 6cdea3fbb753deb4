/*
 * A serializable response envelope that holds a payload of any type, a status code, a success flag
 * and three text fields. Callers fill it through the constructors or setters and read it back
 * through the getters. The fields are also public, so they can be read or written directly.
 */
package unnamed;

import java.io.Serializable;

public class ApiResult<T> implements Serializable {
    public T data;

    public int statusCode;
    /**
     * Starts true, so an instance built with the no-argument or data-only constructor reports
     * success until setSuccess(false) is called.
     */
    public boolean success = true;
    public String message;
    public String detail;
    public String title;

    public ApiResult(T data) {
        this.data = data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getDetail() {
        return this.detail;
    }

    public String getTitle() {
        return this.title;
    }

    public T getData() {
        return this.data;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public String getMessage() {
        return this.message;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ApiResult() {
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public ApiResult(boolean success, String message, String detail) {
        // Passes a null title to the four-argument constructor, so only success, message and
        // detail are set. statusCode stays 0 and data stays null.
        this(success, (String)null, message, detail);
    }

    public ApiResult(boolean success, String title, String message, String detail) {
        this.success = success;
        this.title = title;
        this.message = message;
        this.detail = detail;
    }
}

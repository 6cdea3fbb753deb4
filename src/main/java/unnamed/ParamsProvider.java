/*
 * Turns a single query string into a map of string parameters.
 */
package unnamed;

import java.util.Map;

/**
 * 根据传入的字符串构建参数表
 */
public interface ParamsProvider {

    Map<String, String> buildParams(String query);

}

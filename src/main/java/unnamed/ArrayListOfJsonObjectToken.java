package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/** Gson 解析 ArrayList&lt;JsonObject&gt; 用的 TypeToken. */
public final class ArrayListOfJsonObjectToken extends TypeToken<ArrayList<JsonObject>> {
}

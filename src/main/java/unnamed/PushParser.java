/*
 * Turns the launching intent's extras into a PushMessage, or into null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Reads a push message from the intent that opened Home: from the "huawei" deep-link URI's query, or from
 * the push's own extras (type, url, title). No type means no message.
 */
public final class PushParser {
    public static class Payload {
        public String type;
        public String url;
        public String title;
    }

    public static class PushMessage {
        public Payload payload;
    }

    public static PushMessage parse(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        // An intent without extras gives null, just like one without a type.
        if (extras == null) {
            return null;
        }
        Payload payload = new Payload();
        String link = extras.getString("huawei");
        // A non-empty link extra wins: all three fields then come from its query, and the plain
        // extras are ignored. For example, a query of type=1&title=Hi gives type 1, title Hi and a
        // null url.
        if (!TextUtils.isEmpty(link)) {
            Uri uri = Uri.parse(link);
            payload.type = uri.getQueryParameter("type");
            payload.url = uri.getQueryParameter("url");
            payload.title = uri.getQueryParameter("title");
        } else {
            payload.type = extras.getString("type");
            payload.url = extras.getString("url");
            payload.title = extras.getString("title");
        }
        // Only type is required; url and title may still be null in the returned payload.
        if (TextUtils.isEmpty(payload.type)) {
            return null;
        }
        PushMessage message = new PushMessage();
        message.payload = payload;
        return message;
    }
}

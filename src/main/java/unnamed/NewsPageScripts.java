/*
 * Holds JavaScript sources as strings for injection into a news page; each finds elements by CSS
 * selector and reports back through methods on window.js_bridge, which the page host must expose.
 */
package unnamed;

public class NewsPageScripts {

    /**
     * Only defines execs, which must be called separately: it keeps the .news-list children whose
     * indexes appear in adIndexArray, reads each one's offsetTop before giving it a 110px top
     * margin, and returns those tops in list order. For [1,3] it returns the tops of the second
     * and fourth items; a missing array is treated as empty and yields [].
     */
    public static String adLayoutScript = "" +
            "function execs(adIndexArray) {\n" +
            "    var elementArray = Array.prototype.slice.call(document.querySelector('.news-list').children)\n" +
            "    var addHeight = 0\n" +
            "    adIndexArray = adIndexArray || []\n" +
            "    elementArray = elementArray.filter(function(_,index) {\n" +
            "        return adIndexArray.indexOf(index) >= 0\n" +
            "    })\n" +
            "    return elementArray.map(element => {\n" +
            "        const top = element.offsetTop\n" +
            "        element.style.marginTop = '110px'\n" +
            "        return top\n" +
            "    });\n" +
            "}";

    /**
     * Checks only on DOM mutations under body, not at injection time; once .news-list has three or
     * more children it reports the current count once and disconnects, so the size may exceed
     * three if several nodes arrived in one batch.
     */
    public static String newsListSizeScript = "" +
            "(function ob() {\n" +
            "  var observer = new MutationObserver(function () {\n" +
            "    var newsListElement = document.querySelector('.news-list');\n" +
            "    if (newsListElement && newsListElement.children.length > 2) {\n" +
            "      window.js_bridge.returnListSize(newsListElement.children.length);\n" +
            "      observer.disconnect();\n" +
            "    }\n" +
            "  });\n" +
            "\n" +
            "  observer.observe(document.body, {\n" +
            "    subtree: true,\n" +
            "    childList: true,\n" +
            "  });\n" +
            "})()";

    /**
     * Three IIFEs, each prefixed with a semicolon so concatenation cannot join it to a preceding
     * expression. The first repeats the list-size watcher; the second and third call
     * recommendElementBorn or mediaElementBorn at once if their element already exists, and
     * otherwise observe until it appears, calling once and then disconnecting.
     */
    public static String recommendAndMediaScript = "" +
            ";(function ob() {\n" +
            "  var observer = new MutationObserver(function () {\n" +
            "    var newsListElement = document.querySelector('.news-list')\n" +
            "    if (newsListElement && newsListElement.children.length > 2) {\n" +
            "      window.js_bridge.returnListSize(newsListElement.children.length)\n" +
            "      observer.disconnect()\n" +
            "    }\n" +
            "  })\n" +
            "  observer.observe(document.body, {\n" +
            "    subtree: true,\n" +
            "    childList: true,\n" +
            "  })\n" +
            "})()\n" +
            ";(function ob() {\n" +
            "  if (document.querySelector('#relative-news-container')) {\n" +
            "    return       window.js_bridge.recommendElementBorn()\n" +
            "\n" +
            "  }\n" +
            "  var observer = new MutationObserver(function () {\n" +
            "    var recommendElement = document.querySelector('#relative-news-container')\n" +
            "    if (recommendElement) {\n" +
            "      window.js_bridge.recommendElementBorn()\n" +
            "      observer.disconnect()\n" +
            "    }\n" +
            "  })\n" +
            "\n" +
            "  observer.observe(document.body, {\n" +
            "    subtree: true,\n" +
            "    childList: true,\n" +
            "  })\n" +
            "})()\n" +
            ";(function ob() {\n" +
            "  if (document.querySelector('#imedia-article')) {\n" +
            "    window.js_bridge.mediaElementBorn()\n" +
            "    return\n" +
            "  }\n" +
            "\n" +
            "  var observer = new MutationObserver(function () {\n" +
            "    var mediaElement = document.querySelector('#imedia-article')\n" +
            "    if (mediaElement) {\n" +
            "      window.js_bridge.mediaElementBorn()\n" +
            "      observer.disconnect()\n" +
            "    }\n" +
            "  })\n" +
            "\n" +
            "  observer.observe(document.body, {\n" +
            "    subtree: true,\n" +
            "    childList: true,\n" +
            "  })\n" +
            "})();";
}

/*
 * Collects page and element details for an analytics event through chained setters that each
 * return the builder. buildParams then copies them into a parameter map.
 */
package unnamed;

import java.util.HashMap;

public class EventParamsBuilder {

    public String pageId;
    public String pageTitle;
    public String elementPosition;
    public String elementContent;
    public String elementType;
    public String eventName;
    /**
     * There is one map per builder, and every buildParams call refills and returns this same
     * instance. Earlier results therefore change too, and entries added by callers stay.
     */
    public HashMap<String, Object> params = new HashMap<>(5);


    public EventParamsBuilder setElementContent(String elementContent) {
        this.elementContent = elementContent;
        return this;
    }

    public EventParamsBuilder setElementPosition(String elementPosition) {
        this.elementPosition = elementPosition;
        return this;
    }

    public EventParamsBuilder setElementType(String elementType) {
        this.elementType = elementType;
        return this;
    }

    public EventParamsBuilder setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public EventParamsBuilder setPageId(String pageId) {
        this.pageId = pageId;
        return this;
    }

    public EventParamsBuilder setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
        return this;
    }

    /**
     * Fields that were never set go in as null values, and eventName is not added to the map.
     */
    public HashMap<String, Object> buildParams(){
        params.put("page_id", pageId);
        params.put("page_title", pageTitle);
        params.put("element_position", elementPosition);
        params.put("element_content", elementContent);
        params.put("element_type", elementType);
        return params;
    }
}

package app.sdk.event;

import org.json.JSONObject;

/**
 * A report body: subclasses put their fields into jsObj in toJsonObj.
 */
public abstract class BaseJson {
    protected final JSONObject jsObj = new JSONObject();

    public abstract JSONObject toJsonObj();
}

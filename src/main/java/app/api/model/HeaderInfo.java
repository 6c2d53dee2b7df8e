/*
 * Holds the values of one set of HTTP request headers, each field mapped by Gson's @SerializedName
 * to its exact header name. Serializing an instance therefore gives a JSON object keyed by names
 * such as "Content-Type" and "X-TC-Action" rather than by the Java field names. An instance is
 * either built in one step with the seven-argument constructor, or created empty and filled
 * through setters. No value is checked or defaulted, so any header left unset stays null.
 */
package app.api.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * @Description: 请求头信息
 */
public class HeaderInfo implements Serializable {

    /**
     * The serialized key must match the header name exactly, including case, because the mapping
     * copies the value under this key verbatim.
     */
    @SerializedName(value = "Authorization")
    private String authorization;

    @SerializedName(value = "Host")
    private String host;

    /**
     * A hyphenated header name cannot be a Java identifier, so this annotation is the only link
     * between the field and its header.
     */
    @SerializedName(value = "Content-Type")
    private String contentType;
    //时间戳
    @SerializedName(value = "X-TC-Timestamp")
    private String timestamp;

    @SerializedName(value = "X-TC-Version")
    private String version;

    @SerializedName(value = "X-TC-Action")
    private String action;

    @SerializedName(value = "X-TC-Region")
    private String region;


    /**
     * Leaves every field null; callers fill the fields through the setters.
     */
    public HeaderInfo() {

    }

    /**
     * All seven parameters are Strings, so passing two of them in the wrong order compiles
     * silently and puts values under the wrong headers.
     */
    public HeaderInfo(String authorization, String host, String contentType, String timestamp, String version, String action,
                      String region) {
        this.authorization = authorization;
        this.host = host;
        this.contentType = contentType;
        this.timestamp = timestamp;
        this.version = version;
        this.action = action;
        this.region = region;
    }

    public String getAuthorization() {
        return authorization;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }


    /**
     * Prints every field as stored, including the authorization value; a field that was never set
     * appears as the text null.
     */
    @Override
    public String toString() {
        return "BaiduHeaderInfoBean{" +
                "authorization='" + authorization + '\'' +
                ", host='" + host + '\'' +
                ", contentType='" + contentType + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", version='" + version + '\'' +
                ", action='" + action + '\'' +
                ", region='" + region + '\'' +
                '}';
    }
}

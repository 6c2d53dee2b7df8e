/*
 * Base type for response payloads that carries only a request identifier, exposed both as a public
 * field and through accessors.
 */
package app.api.model;

import java.io.Serializable;

public class BaseResponse implements Serializable {

    public String RequestId;

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
    }


}

/* Stand-in for the vivo ad SDK (com.vivo.mobilead, and the shortened names the code uses for it): called members only; loads succeed with a plain ad, no network. */
package request;

import com.vivo.mobilead.model.BackUrlInfo;

/** A vivo reward-video request (the code's shortened name for the vivo SDK's ad parameters). */
public class AdRequest {
    private final String posId;
    protected BackUrlInfo backUrlInfo;

    protected AdRequest(String posId) {
        this.posId = posId;
    }

    public String getPositionId() {
        return posId;
    }

    public static class Builder {
        private final AdRequest request;

        public Builder(String posId) {
            request = new AdRequest(posId);
        }

        public Builder setBackUrlInfo(BackUrlInfo info) {
            request.backUrlInfo = info;
            return this;
        }

        public AdRequest build() {
            return request;
        }
    }
}

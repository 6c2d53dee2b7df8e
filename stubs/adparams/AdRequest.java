/* Stand-in for the vivo ad SDK (com.vivo.mobilead, and the shortened names the code uses for it): called members only; loads succeed with a plain ad, no network. */
package adparams;

import com.vivo.mobilead.model.BackUrlInfo;

/** A vivo splash request (the code's shortened name for the vivo SDK's ad parameters): adds a timeout and an ad count. */
public class AdRequest extends request.AdRequest {
    private int timeout;
    private int adCount = 1;

    private AdRequest(String posId) {
        super(posId);
    }

    public static class Builder {
        private final AdRequest request;

        public Builder(String posId) {
            request = new AdRequest(posId);
        }

        public Builder setTimeout(int millis) {
            request.timeout = millis;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo info) {
            request.backUrlInfo = info;
            return this;
        }

        public Builder setAdCount(int count) {
            request.adCount = count;
            return this;
        }

        public AdRequest build() {
            return request;
        }
    }
}

package app.data.model.bean;

import java.util.Map;

/**
 * The function part of the app config: for each function key (codeFunction, wordFunction, ...)
 * whether its ad is on and which kind of ad it is.
 */
public class ScanFunctionConfig {

    private Map<String, AdFunctionBean> adConfig;

    public Map<String, AdFunctionBean> getAdConfig() {
        return adConfig;
    }

    public static class AdFunctionBean {
        private boolean onOff;
        private String adType;

        public boolean isOnOff() {
            return onOff;
        }

        public String getAdType() {
            return adType;
        }
    }
}

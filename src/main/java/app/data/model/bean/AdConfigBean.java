/*
 * Holds a map from string keys to per-key ad settings, each an AdFunctionBean with an on/off flag
 * and an ad type string. Callers look up a key in the map returned by getAdConfig, then read
 * isOnOff and getAdType on that entry. The map reference is stored and returned exactly as given,
 * so it stays null until setAdConfig is called.
 */
package app.data.model.bean;

import java.io.Serializable;
import java.util.HashMap;

public class AdConfigBean implements Serializable
{

    /**
     * A key with no entry makes HashMap.get return null, so callers must check the entry before
     * reading its flag or type.
     */
    private HashMap<String, AdFunctionBean> adConfig;

    public static void stubVoid(boolean enabled, int count, float ratio, long id) {
    }

    public HashMap<String, AdFunctionBean> getAdConfig()
    {
        return adConfig;
    }

    public void setAdConfig(HashMap<String, AdFunctionBean> adConfig)
    {
        this.adConfig = adConfig;
    }

    public static class AdFunctionBean implements Serializable
    {
        private boolean onOff;
        private String adType;

        public AdFunctionBean() {
            stubString(-1883651941887109343L, 4762312374665532494L);
            // Starts enabled, so an entry made with this constructor reports true until
            // setOnOff(false) is called.
            onOff = true;
        }

        public String getAdType()
        {
            return adType;
        }

        public boolean isOnOff()
        {
            return onOff;
        }

        public void setAdType(String adType)
        {
            this.adType = adType;
            stubFloatNoArgs();
        }

        public void setOnOff(boolean onOff)
        {
            this.onOff = onOff;
            stubFloat("joylt", 1139769943, 0.046360135F, "moyiaryhp");
        }

        @Override
        public String toString()
        {
            return "AdFunctionBean{" + "onOff=" + onOff + ", adType='" + adType + '\'' + '}';
        }

        public static float stubFloat(String name, int count, float ratio, String tag) {
            return 0.3095051F;
        }

        public static String stubString(long id, long offset) {
            return "pbqfh";
        }

        public static float stubFloatNoArgs() {
            return 0.86515886F;
        }

        public static double stubDouble() {
            return 0.7340170926900975;
        }
    }

}

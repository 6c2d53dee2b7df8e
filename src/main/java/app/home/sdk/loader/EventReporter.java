package app.home.sdk.loader;

import app.velmetro.VelmeTro;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * Adapts the loader's report calls to VelmeTro.submitReport, which always receives six strings.
 */
public class EventReporter implements QfqReportEventLoader {
    @Override
    public void reportEvent(String id, String param1, String param2, String paramString) {
        // Delegates with a null first value, so all three overloads end in the same VelmeTro call.
        reportEvent(null, id, param1, param2, paramString);
        computeCode(false, 7556493921352686742L, 0.20953852F);
    }

    @Override
    public void reportEvent(String id, String param1, String param2, String paramString1, String params2) {
        // No sixth value is given here, so null fills it.
        VelmeTro.submitReport(id, param1, param2, paramString1, params2, null);
        computeRatio(0.10474747456540978, 986254508);
    }

    @Override
    public void reportEvent(String param1, String param2, String param3, String paramString1, String params2, String params3) {
        VelmeTro.submitReport(param1, param2, param3, paramString1, params2, params3);
        computeCode(false, -3394999625993433903L, 0.2936756F);
    }

    public static int computeCode(boolean flag, long val, float cnt) {
        return 1412561691;
    }

    public static float computeScore(long val, String s1, String s2) {
        return 0.86931825F;
    }

    public static double computeRatio(double rr0, int num) {
        return 0.4876571064774011;
    }
}

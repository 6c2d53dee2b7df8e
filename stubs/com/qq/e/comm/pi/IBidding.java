/* Stand-in for the GDT / Tencent ads SDK (com.qq.e): called members only, no network. */
package com.qq.e.comm.pi;

import java.util.Map;

public interface IBidding {
    void sendWinNotification(Map<String, Object> data);
}

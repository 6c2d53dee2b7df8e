package com.ta.utdid2.android.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the UTDID SDK's map helper (com.ta.utdid2, no public artifact): a copy of the map.
 */
public final class e {

    public static Map<String, String> a(Map<String, String> map) {
        return map == null ? new HashMap<>() : new HashMap<>(map);
    }
}

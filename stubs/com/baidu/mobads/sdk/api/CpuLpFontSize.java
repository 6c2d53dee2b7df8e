/* Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api): called members only, no network. */
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR
}

/* Stand-in for the GDT / Tencent ads SDK (com.qq.e): called members only, no network. */
package com.qq.e.comm.pi;

public interface LADI {
    boolean isValid();
}

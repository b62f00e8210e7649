// Stand-in for the Meihu beauty UI (com.mh.mhui, not served): one-value callback.
package com.mh.mhui.interfaces;

public interface CommonCallback<T> {
    void callback(T bean);
}

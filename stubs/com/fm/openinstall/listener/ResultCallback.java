// Stand-in for OpenInstall's result callback (com.fm.openinstall).
package com.fm.openinstall.listener;

public interface ResultCallback<T> {
  void onResult(T result, Error error);
}

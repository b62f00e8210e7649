// Stand-in for OpenInstall's AppData (com.fm.openinstall): the custom parameters of the link.
package com.fm.openinstall.model;

/**
 * Has no channel, unlike OpenInstall's AppData.
 */
public class AppData {
  private final String data;

  public AppData(String data) {
    this.data = data;
  }

  public String getData() {
    return data;
  }

  @Override
  public String toString() {
    return "AppData{data=" + data + "}";
  }
}

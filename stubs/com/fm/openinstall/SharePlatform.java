// Stand-in for OpenInstall's share platform constants (com.fm.openinstall).
package com.fm.openinstall;

public enum SharePlatform {
  Other
}

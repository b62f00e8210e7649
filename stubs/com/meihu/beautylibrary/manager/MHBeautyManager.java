// Stand-in for the Meihu beauty SDK (com.meihu.beautylibrary, not served): the face-feature switches
// (slot 0 sticker, 1 beauty, 3 haha) are kept and read back; no rendering.
package com.meihu.beautylibrary.manager;

public class MHBeautyManager {
    private int[] useFaces = new int[4];

    public int[] getUseFaces() { return useFaces.clone(); }

    public void setUseFaces(int[] useFaces) { this.useFaces = useFaces.clone(); }
}

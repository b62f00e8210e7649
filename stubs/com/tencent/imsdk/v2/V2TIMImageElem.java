// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk-plus: native and cloud-backed, not served); works in process memory.
package com.tencent.imsdk.v2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class V2TIMImageElem extends V2TIMElem {
    public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0, V2TIM_IMAGE_TYPE_THUMB = 1, V2TIM_IMAGE_TYPE_LARGE = 2;
    String path;
    final List<V2TIMImage> imageList = new ArrayList<>();

    /** The sender's local file. */
    public String getPath() { return path; }

    /** Original, thumb and large image, filled when the message is sent. */
    public List<V2TIMImage> getImageList() { return imageList; }

    /** "Uploads" the file: in this process the stored file itself is the download url. */
    void upload() {
        // Unlike the SDK, whose thumb and large entries are scaled-down copies with their own url
        // and size, every entry here is the original file with its full length.
        imageList.clear();
        for (int type = V2TIM_IMAGE_TYPE_ORIGIN; type <= V2TIM_IMAGE_TYPE_LARGE; type++) {
            V2TIMImage image = new V2TIMImage();
            image.type = type;
            image.url = path;
            image.size = (int) new File(path).length();
            imageList.add(image);
        }
    }

    public static class V2TIMImage {
        int type, size;
        String url;

        public int getType() { return type; }

        public int getSize() { return size; }

        public String getUrl() { return url; }
    }
}

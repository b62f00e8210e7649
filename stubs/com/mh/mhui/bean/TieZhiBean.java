// Stand-in for the Meihu beauty UI (com.mh.mhui, not served): one downloadable sticker or mask, parsed
// from the sticker server's list (name, thumb, resource) and tagged with its category key.
package com.mh.mhui.bean;

import com.meihu.beautylibrary.bean.MHCommonBean;
import com.mh.mhui.utils.MhDataManager;

public class TieZhiBean extends MHCommonBean {
    private String name;
    private String thumb;
    private String resource;
    private String key;
    private boolean downLoaded;
    private boolean downLoading;

    public TieZhiBean() {
    }

    public TieZhiBean(String name, boolean checked) {
        this.name = name;
        this.downLoaded = true;
        setChecked(checked);
    }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getThumb() { return thumb; }

    public void setThumb(String thumb) { this.thumb = thumb; }

    public String getResource() { return resource; }

    public void setResource(String resource) { this.resource = resource; }

    public String getKey() { return key; }

    public void setKey(String key) { this.key = key; }

    public boolean isDownLoaded() { return downLoaded; }

    public void setDownLoaded(boolean downLoaded) { this.downLoaded = downLoaded; }

    public boolean isDownLoading() { return downLoading; }

    public void setDownLoading(boolean downLoading) { this.downLoading = downLoading; }

    /** Marks the sticker downloaded when its file is already on the device. */
    public void checkDownloaded() {
        downLoaded = MhDataManager.getTieZhiFile(name).exists();
    }
}

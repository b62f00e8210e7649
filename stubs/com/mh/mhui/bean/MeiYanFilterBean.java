// Stand-in for the Meihu beauty UI (com.mh.mhui, not served): one colour filter (name string id, thumb,
// filter id).
package com.mh.mhui.bean;

import com.meihu.beautylibrary.bean.MHCommonBean;

public class MeiYanFilterBean extends MHCommonBean {
    private final int name;
    private final int thumb;
    private final int filterRes;
    private final String tag;

    public MeiYanFilterBean(int name, int thumb, int filterRes, String tag) {
        this(name, thumb, filterRes, false, tag);
    }

    public MeiYanFilterBean(int name, int thumb, int filterRes, boolean checked, String tag) {
        this.name = name;
        this.thumb = thumb;
        this.filterRes = filterRes;
        this.tag = tag;
        setChecked(checked);
    }

    public int getName() { return name; }

    public int getThumb() { return thumb; }

    public int getFilterRes() { return filterRes; }

    public String getTag() { return tag; }
}

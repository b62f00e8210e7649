// Stand-in for the Meihu beauty UI (com.mh.mhui, not served): one "haha" face distortion (id, name string id, thumb).
package com.mh.mhui.bean;

import com.meihu.beautylibrary.bean.MHCommonBean;

public class HaHaBean extends MHCommonBean {
    private final int id;
    private final int name;
    private final int thumb;
    private final String tag;

    public HaHaBean(int id, int name, int thumb, String tag) {
        this(id, name, thumb, false, tag);
    }

    public HaHaBean(int id, int name, int thumb, boolean checked, String tag) {
        this.id = id;
        this.name = name;
        this.thumb = thumb;
        this.tag = tag;
        setChecked(checked);
    }

    public int getId() { return id; }

    public int getName() { return name; }

    public int getThumb() { return thumb; }

    public String getTag() { return tag; }
}

// Stand-in for the Meihu beauty UI (com.mh.mhui, not served): one beauty feature (name string id,
// unchecked/checked icons).
package com.mh.mhui.bean;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.meihu.beautylibrary.bean.MHCommonBean;
import com.mh.mhui.utils.MhDataManager;

public class MeiYanBean extends MHCommonBean {
    private final int name;
    private final int drawable0;
    private final int drawable1;
    private final String tag;

    public MeiYanBean(int name, int drawable0, int drawable1, String tag) {
        this(name, drawable0, drawable1, tag, false);
    }

    public MeiYanBean(int name, int drawable0, int drawable1, String tag, boolean checked) {
        this.name = name;
        this.drawable0 = drawable0;
        this.drawable1 = drawable1;
        this.tag = tag;
        setChecked(checked);
    }

    public int getName() { return name; }

    public String getTag() { return tag; }

    public Drawable getDrawable0() { return ContextCompat.getDrawable(MhDataManager.getInstance().getContext(), drawable0); }

    public Drawable getDrawable1() { return ContextCompat.getDrawable(MhDataManager.getInstance().getContext(), drawable1); }
}

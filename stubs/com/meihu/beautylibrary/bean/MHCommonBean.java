// Stand-in for the Meihu beauty SDK (com.meihu.beautylibrary, not served): base of the beauty item beans.
package com.meihu.beautylibrary.bean;

public class MHCommonBean {
    private boolean checked;

    public boolean isChecked() { return checked; }

    public void setChecked(boolean checked) { this.checked = checked; }
}

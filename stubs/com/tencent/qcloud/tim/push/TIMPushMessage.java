// Stand-in for Tencent TIMPush (com.tencent.timpush:timpush, not served).
package com.tencent.qcloud.tim.push;

public class TIMPushMessage {
    private String messageID, title, desc;

    public String getMessageID() { return messageID; }

    public void setMessageID(String messageID) { this.messageID = messageID; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getDesc() { return desc; }

    public void setDesc(String desc) { this.desc = desc; }
}

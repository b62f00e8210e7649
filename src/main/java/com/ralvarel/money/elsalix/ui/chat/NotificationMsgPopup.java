/*
 * Shows an incoming push message as a positioned popup as wide as the screen. It reuses a chat
 * list row layout: the name and last-message rows get the message title and description, and the
 * official avatar and badge are always shown. The message is stored at construction and read only
 * when onCreate binds the views, so it must be non-null by then.
 */
package com.ralvarel.money.elsalix.ui.chat;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bralenia.elsalix.R;
import com.elsalix.base_lib.base.textview.OSSansMediumTextView;
import com.elsalix.base_lib.base.textview.OSSansRegulaTextView;
import com.elsalix.base_lib.util.ColorUtils;
import com.elsalix.base_lib.util.DateUtil;
import com.elsalix.base_lib.util.DipUtil;
import com.elsalix.base_lib.view.image.ShapeImageView;
import com.lxj.xpopup.core.PositionPopupView;
import com.tencent.qcloud.tim.push.TIMPushMessage;

public class NotificationMsgPopup extends PositionPopupView {
    TIMPushMessage message;

    public NotificationMsgPopup(Context context, TIMPushMessage message ) {
        super(context);
        this.message = message;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ShapeImageView followUserImg = findViewById(R.id.ivAvatar);
        ImageView iv_official = findViewById(R.id.iv_official);
        OSSansMediumTextView tv_name = findViewById(R.id. tv_name);
        OSSansRegulaTextView detailTv = findViewById(R.id.tv_time);//消息时间
        OSSansRegulaTextView contentTv = findViewById(R.id.tv_last_message);
        // The time shown is the moment the popup is built, not a time carried by the message.
        detailTv.setText(DateUtil.formatTimestamp(System.currentTimeMillis()));
        tv_name.setText(message.getTitle());
        contentTv.setText(message.getDesc());
        // Both text colours are set here, overriding whatever the shared row layout defines.
        tv_name.setTextColor(ColorUtils.getColor(com.mh.mhui.R.color.color_222222));
        contentTv.setTextColor(ColorUtils.getColor(com.mh.mhui.R.color.color_222222));
        iv_official.setVisibility(View.VISIBLE);
        followUserImg.setImageResource(R.drawable.iv_official_avatar);
    }

    @Override
    protected int getPopupWidth() {
        return DipUtil.getScreenWidth();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_fragment_chat_layout2;
    }

}

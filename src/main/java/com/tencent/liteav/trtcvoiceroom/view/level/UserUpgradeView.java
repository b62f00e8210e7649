/*
 * Shows level-up notices one at a time as a pop-up. addData queues a message and, while the view
 * is GONE, starts showing the queue head at once. Each item fills the level badge, avatar and
 * name, then scales the view in while the light image spins, holds it, hides it, and polls the
 * next item after a short gap. Visibility GONE doubles as the idle flag, so the queue drains by
 * itself until it is empty.
 */
package com.tencent.liteav.trtcvoiceroom.view.level;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.elsalix.base_lib.image.load.ImageManager;
import com.elsalix.base_lib.util.DipUtil;
import com.elsalix.tuivoice.R;
import com.elsalix.tuivoice.databinding.UserUpgradeLayoutBinding;
import com.tencent.liteav.trtcvoiceroom.UserLeverUtils;
import com.tencent.liteav.trtcvoiceroom.resp.MsgContent;

import java.util.LinkedList;
import java.util.Queue;

public class UserUpgradeView extends FrameLayout {

    private UserUpgradeLayoutBinding binding;
    private Queue<MsgContent> dataQueue;
    private Handler handler;
    private ObjectAnimator rotateAnimator;

    public UserUpgradeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.user_upgrade_layout, this, true);
        dataQueue = new LinkedList<>();
        handler = new Handler();

        // 初始状态设为不可见
        setVisibility(GONE);
    }

    /**
     * Only a hidden view starts a display; while an item is showing, new items just wait in the
     * queue and are reached by the chain of delayed callbacks.
     */
    public void addData(MsgContent data) {
        dataQueue.add(data);
        if (getVisibility() == GONE) {
            // The view is also GONE during the 500 ms gap between items, while a displayNextData
            // callback is pending; clearing it here stops that callback from starting a second
            // item on top of the one started now.
            handler.removeCallbacksAndMessages(null);
            displayNextData();
        }
    }

    private void displayNextData() {
        if (!dataQueue.isEmpty()) {
            MsgContent data = dataQueue.poll();
            updateImages(data);
            animateView();
        }
    }

    private void updateImages(MsgContent data) {
        // 先判断，然后调用对应的方法
        UserLeverUtils.LevelType levelType;
        // Rank type 1 maps to CHARM and 3 to BRAVE; every other value also falls back to BRAVE.
        if (data.getRankType() == 1) {
            levelType = UserLeverUtils.LevelType.CHARM;
        } else if (data.getRankType() == 3) {
            levelType = UserLeverUtils.LevelType.BRAVE;
        } else {
            // 默认值，或根据需要处理其他情况
            levelType = UserLeverUtils.LevelType.BRAVE;
        }
        binding.levelView.setLevel(data.getRank(), levelType);
        binding.levelView.setTextSize(DipUtil.getFloatDip(20), DipUtil.getFloatDip(2));
        ImageManager.getInstance().load(data.getAvatarurl(), binding.ivAvatar);
        binding.tvName.setText(data.getNickName());
    }

    private void animateView() {
        setVisibility(VISIBLE);
        // 初始化缩放为 0
        setScaleX(0f);
        setScaleY(0f);

        // 开始旋转动画
        rotateAnimator = ObjectAnimator.ofFloat(binding.ivLight, "rotation", 0f, 360f);
        rotateAnimator.setDuration(13000); // 13秒
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.start();

        // 放大动画
        animate().scaleX(1f).scaleY(1f).setDuration(500).withEndAction(new Runnable() {
            @Override
            public void run() {
                // Timeline per item: the scale-in ends at 500 ms, the view hides at about 3.5 s,
                // and the next item starts at about 4 s.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setVisibility(GONE);
                        rotateAnimator.cancel();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                displayNextData();
                            }
                        }, 500);
                    }
                }, 3000);
            }
        }).start();
    }
}

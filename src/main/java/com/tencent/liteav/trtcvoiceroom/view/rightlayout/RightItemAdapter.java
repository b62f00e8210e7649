/*
 * Binds quest cards for a banner. Each card shows a name, icon and reward, plus a progress bar
 * built from a fraction between 0 and 1. When the quest is done, the progress area is swapped for
 * a claim button. setViewType picks between the diamond (charm) layout and the coin layout; it
 * only changes the flag, so cards bound earlier keep their look until they are rebound. Tapping
 * the claim button passes the card position and quest id to the listener set with
 * setOnReciveListener.
 */
package com.tencent.liteav.trtcvoiceroom.view.rightlayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elsalix.base_lib.base.textview.OSSansRegulaTextView;
import com.elsalix.base_lib.image.load.ImageManager;
import com.elsalix.base_lib.util.DipUtil;
import com.elsalix.tuivoice.R;
import com.tencent.liteav.trtcvoiceroom.resp.BraveResp;
import com.tencent.liteav.trtcvoiceroom.view.progressbar.RoundedProgressBar;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class RightItemAdapter extends BannerAdapter<BraveResp, RightItemAdapter.BannerViewHolder> {
    OnReceiveListener setOnReciveListener;
    /**
     * Read on every bind: true selects the diamond layout and false the coin layout.
     */
    Boolean  isCharm = false;
    public RightItemAdapter(List<BraveResp> data) {
        super(data);
    }

    public void setOnReciveListener(OnReceiveListener setOnReciveListener) {
        this.setOnReciveListener = setOnReciveListener;
    }


    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tareas_layout, parent, false));
    }

    @Override
    public void onBindView(BannerViewHolder holder, BraveResp data, int position, int size) {

        if(isCharm){
            holder.ivProduct.setImageResource(R.drawable.iv_quest_dimond);
            // 魅力版本 等级，过程显示装饰
            if(data.getQuestRuleType() == 0){
                holder.progressBar2.setVisibility(View.VISIBLE);
                // Turns the fraction into a whole percent, rounded down, so 0.456 becomes 45.
                int progress= (int) Math.floor(data.getAdditionalRequirementPercent()*100);
                holder.progressBar2.setProgress(progress);
                if(data.getAdditionalRequirementPercent() == 1.0 && data.getPercent()==1.0){
                    holder.tvGet.setVisibility(View.VISIBLE);
                    holder.clProgress.setVisibility(View.GONE);
                }else{
                    holder.tvGet.setVisibility(View.GONE);
                    holder.clProgress.setVisibility(View.VISIBLE);
                }
            }else {
                // Other rule types finish on the main fraction alone.
                holder.progressBar2.setVisibility(View.GONE);
                if(data.getPercent() == 1.0){
                    holder.tvGet.setVisibility(View.VISIBLE);
                    holder.clProgress.setVisibility(View.GONE);
                }else{
                    holder.tvGet.setVisibility(View.GONE);
                    holder.clProgress.setVisibility(View.VISIBLE);
                }
            }
            holder.tvCoin.setDrawableLeft(R.drawable.ic_mine_diamond, DipUtil.getIntDip(7), DipUtil.getIntDip(7), 0);

        }else{
            // 等级任务裝飾 ，进度分层显示装饰
            holder.tvCoin.setDrawableLeft(R.drawable.ic_mine_coin, DipUtil.getIntDip(7), DipUtil.getIntDip(7), 0);
            // The second bar is hidden in every case except charm rule type 0, so a recycled
            // holder does not keep the bar from an earlier card.
            holder.progressBar2.setVisibility(View.GONE);
            if(data.getPercent() == 1.0){
                holder.tvGet.setVisibility(View.VISIBLE);
                holder.clProgress.setVisibility(View.GONE);
            }else{
                holder.tvGet.setVisibility(View.GONE);
                holder.clProgress.setVisibility(View.VISIBLE);
            }
        }

        holder.tvCoin.setText(data.getRewards());
        holder.tvName.setText(data.getQuestName());
        holder.tvName.setSelected(true);
        ImageManager.getInstance().loadNoPlaceholder(data.getImage(), holder.ivIcon);
        // Same rounding as the extra bar, so 0.999 shows 99, and only exactly 1.0 counts as done
        // above.
        int progress= (int) Math.floor(data.getPercent()*100);
        holder.progressBar1.setProgress(progress);
        // A new listener on each bind captures this card's position and data, replacing the one
        // left on a recycled holder.
        holder.tvGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(setOnReciveListener != null){
                    setOnReciveListener.onReceive(position,data.getId());
                }
            }
        });
    }

    public void setViewType(Boolean isCharm) {
        this.isCharm = isCharm;

    }

    public  interface OnReceiveListener {
        void onReceive(int pos, int id);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Main quest progress, shown in every layout.
         */
        RoundedProgressBar progressBar1;  // 真实任务数
        /**
         * Extra requirement progress, shown only for charm cards with rule type 0.
         */
        RoundedProgressBar progressBar2;  // 额度任务数
        OSSansRegulaTextView tvCoin;
        OSSansRegulaTextView tvName;
        ImageView ivIcon;
        OSSansRegulaTextView tvGet;
        ConstraintLayout clProgress;
        ImageView ivProduct;

        public BannerViewHolder(View itemView) {
            super(itemView);
            tvCoin = itemView.findViewById(R.id.tv_coin);
            tvName = itemView.findViewById(R.id.tv_name);
            progressBar1 = itemView.findViewById(R.id.round_progress1);
            progressBar2 = itemView.findViewById(R.id.round_progress2);
            ivIcon = itemView.findViewById(R.id.iv_gift);
            tvGet = itemView.findViewById(R.id.tv_get);
            clProgress = itemView.findViewById(R.id.cl_progress);
            ivProduct = itemView.findViewById(R.id.iv_product);
        }
    }
}

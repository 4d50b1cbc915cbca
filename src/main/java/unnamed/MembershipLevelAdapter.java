/*
 * Shows one banner page per membership level, styling each page with that level's background, logo
 * and text color and showing the user's growth toward it. setData supplies both the level list and
 * the user info that every bind compares against, so it must run before any page is bound. Each
 * page takes one of three states by comparing the user's level with the page's level. The fifth
 * page then gets its own button and progress colors.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fh.component.discount.model.DiscountVipLever;
import com.welroria.common.utils.ActivityLifeHelper;
import com.welroria.common.utils.EventUtils;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;
import androidx.core.content.ContextCompat;

public class MembershipLevelAdapter extends BannerAdapter<DiscountVipLever.MemberLevelsBean, MembershipLevelAdapter.LevelViewHolder> {
    /**
     * VIP等级背景图
     */
    private static final int[] levelBackgroundIds = {R.drawable.membership_detail_lever1,
            R.drawable.membership_detail_lever2,
            R.drawable.membership_detail_lever3,
            R.drawable.membership_detail_lever4,
            R.drawable.membership_detail_lever5,
    };
    /**
     * VIP等级Logo
     */
    private static final int[] levelLogoIds = {R.drawable.membership_lever_1_logo,
            R.drawable.membership_lever_2_logo,
            R.drawable.membership_lever_3_logo,
            R.drawable.membership_lever_4_logo,
            R.drawable.membership_lever_5_logo,
    };
    /**
     * VIP等级文字颜色
     */
    private static final int[] levelTextColorIds = {R.color.lever1_text_color,
            R.color.lever2_text_color,
            R.color.lever3_text_color,
            R.color.lever4_text_color,
            R.color.lever5_text_color,
    };
    /**
     * Read on every bind through getLevel and getTotalGrowth, so it must be non-null once any page
     * exists; setData replaces it together with the list.
     */
    private DiscountVipLever.UserInfoBean userInfo;
    private int itemSpacing = DensityUtil.dp2px(10);

    public MembershipLevelAdapter() {
        // Starts without pages; the list is filled only through setData.
        super(null);
    }

    public void setData(List<DiscountVipLever.MemberLevelsBean> data, DiscountVipLever.UserInfoBean userInfo) {
        // Clearing first makes each call replace the pages rather than append to them, and
        // notifyDataSetChanged rebinds every page so the new userInfo shows everywhere.
        mDatas.clear();
        this.mDatas.addAll(data);
        this.userInfo = userInfo;
        notifyDataSetChanged();
    }

    @Override
    public LevelViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.discount_adapter_lever, parent, false);
        return new LevelViewHolder(view);
    }

    @Override
    public void onBindView(LevelViewHolder holder, DiscountVipLever.MemberLevelsBean data, int position, int size) {
        // Levels index the style arrays from 1, so level 3 uses index 2; any level outside 1 to 5
        // throws ArrayIndexOutOfBoundsException.
        holder.bgImage.setBackgroundResource(levelBackgroundIds[data.getLevel() - 1]);
        holder.logoImage.setBackgroundResource(levelLogoIds[data.getLevel() - 1]);
        holder.levelTitleText.setTextColor(ContextCompat.getColor(holder.levelEndText.getContext(), levelTextColorIds[data.getLevel() - 1]));
        holder.levelTitleText.setText("VIP" + data.getLevel());
        holder.levelStartText.setTextColor(ContextCompat.getColor(holder.levelEndText.getContext(), levelTextColorIds[data.getLevel() - 1]));
        holder.levelEndText.setTextColor(ContextCompat.getColor(holder.levelEndText.getContext(), levelTextColorIds[data.getLevel() - 1]));
        holder.currentHintText.setTextColor(ContextCompat.getColor(holder.levelEndText.getContext(), levelTextColorIds[data.getLevel() - 1]));
        holder.currentProgressText.setTextColor(ContextCompat.getColor(holder.levelEndText.getContext(), levelTextColorIds[data.getLevel() - 1]));
        holder.maxProgressText.setTextColor(ContextCompat.getColor(holder.levelEndText.getContext(), levelTextColorIds[data.getLevel() - 1]));

        // Each branch sets the visibility of the button, the current-level label and the
        // max-progress text itself, so a recycled holder keeps nothing from its previous page. For
        // example, with the user at level 2 with 350 growth, a level 3 page with max growth 800
        // shows 350 of 800 and the upgrade button.
        if (userInfo.getLevel() == data.getLevel()) { //这个等级是用户当前等级
            holder.actionButton.setVisibility(View.GONE);
            holder.currentLevelText.setVisibility(View.VISIBLE);
            // The int cast drops any fraction of the max growth, both here and in the "/max" text.
            holder.progressBar.setMaxValue((int) data.getMaxGrowth());
            holder.progressBar.setProgress(userInfo.getTotalGrowth());
            holder.currentProgressText.setText(String.valueOf(userInfo.getTotalGrowth()));
            holder.maxProgressText.setText("/" + (int) data.getMaxGrowth());
            holder.maxProgressText.setVisibility(View.VISIBLE);
        } else if (userInfo.getLevel() > data.getLevel()) {//用户等级已经高于这个等级
            holder.actionButton.setVisibility(View.GONE);
            holder.currentLevelText.setVisibility(View.VISIBLE);
            // A fixed 100 of 100 fills the bar for a passed level, whatever the growth values are.
            holder.progressBar.setMaxValue(100);
            holder.progressBar.setProgress(100);
            holder.currentProgressText.setText("已达成");
            holder.maxProgressText.setVisibility(View.GONE);
        } else if (userInfo.getLevel() < data.getLevel()) {
            holder.progressBar.setMaxValue((int) data.getMaxGrowth());
            holder.progressBar.setProgress(userInfo.getTotalGrowth());
            holder.actionButton.setVisibility(View.VISIBLE);
            holder.currentLevelText.setVisibility(View.GONE);
            holder.currentProgressText.setText(String.valueOf(userInfo.getTotalGrowth()));
            holder.maxProgressText.setText("/" + (int) data.getMaxGrowth());
            holder.maxProgressText.setVisibility(View.VISIBLE);
        }

        holder.levelStartText.setText("VIP" + data.getLevel());
        // The end label is always the next level, so a level 5 page reads VIP6.
        holder.levelEndText.setText("VIP" + (data.getLevel() + 1));

        //第5项：隐藏升级按钮并使用专属颜色
        if (position == 4) {
            // This runs after the state branches, so it hides the upgrade button on the fifth page
            // even when the user is below that level; the test uses position, not level.
            holder.actionButton.setVisibility(View.GONE);
            holder.progressBar.setBackgroundColor(ContextCompat.getColor(holder.levelEndText.getContext(), R.color.lever5_progress_color));
            holder.actionButton.setTextColor(ContextCompat.getColor(holder.levelEndText.getContext(), R.color.lever5_update_text_color));
            // A plain color here replaces the button's layout drawable, which the holder keeps in
            // actionButtonBackground.
            holder.actionButton.setBackgroundColor(ContextCompat.getColor(holder.levelEndText.getContext(), R.color.lever5_update_bg_color));

        } else {
            // Every other page reuses its level's text color for the progress background and the
            // button text, and the button gets its layout background back from a recycled fifth page.
            holder.progressBar.setBackgroundColor(ContextCompat.getColor(holder.levelEndText.getContext(), levelTextColorIds[data.getLevel() - 1]));
            holder.actionButton.setTextColor(ContextCompat.getColor(holder.levelEndText.getContext(), levelTextColorIds[data.getLevel() - 1]));
            holder.actionButton.setBackground(holder.actionButtonBackground);
        }
        // Every page gets the same listener, whatever its level or state.
        holder.actionButton.setOnClickListener(MembershipLevelAdapter::onUpgradeClick);
    }

    /**
     * Posts a RefreshEvent built with 2, then finishes the activity class that RouterManager
     * returns for the main route.
     */
    private static void onUpgradeClick(View view) {
        EventUtils.sendEvent(new RefreshEvent(2));
        ActivityLifeHelper.getInstance().finishActivity(RouterManager.getRouteClass("/app/activity/main"));
    }

    /**
     * Looks up each child view once per inflated page, so binds only set values.
     */
    static class LevelViewHolder extends RecyclerView.ViewHolder {

        ImageView bgImage;
        ImageView logoImage;
        TextView currentLevelText;
        QMUIButton actionButton;//升级按钮
        QMUIProgressBar progressBar;//进度条
        TextView levelStartText;//等级开始
        TextView levelEndText;//等级结束
        TextView levelTitleText;//等级标题
        TextView currentHintText;
        TextView currentProgressText;//当前进度
        TextView maxProgressText;//最大进度
        Drawable actionButtonBackground;//升级按钮的布局背景

        public LevelViewHolder(View itemView) {
            super(itemView);
            bgImage = itemView.findViewById(R.id.iv_lever_bg);
            logoImage = itemView.findViewById(R.id.iv_lever_logo);
            currentLevelText = itemView.findViewById(R.id.tv_current_lever);
            actionButton = itemView.findViewById(R.id.btn_lever);
            // Captured right after lookup and before any bind recolors the button, so it holds the
            // layout's own background.
            actionButtonBackground = actionButton.getBackground();
            progressBar = itemView.findViewById(R.id.qb_progress);
            levelStartText = itemView.findViewById(R.id.tv_lv_start);
            levelEndText = itemView.findViewById(R.id.tv_lv_end);
            levelTitleText = itemView.findViewById(R.id.tv_lever_title);
            currentHintText = itemView.findViewById(R.id.tv_current_hint);
            currentProgressText = itemView.findViewById(R.id.tv_current_progress);
            maxProgressText = itemView.findViewById(R.id.tv_max_progress);
        }
    }
}

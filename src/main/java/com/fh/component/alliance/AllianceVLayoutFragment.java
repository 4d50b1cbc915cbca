/*
 * Sets up the optimization layout with a vlayout VirtualLayoutManager in place of a plain linear
 * manager, and takes the same OptimizationHandle callbacks as AllianceOptimizationFragment.
 * initView installs the manager on the list, and showMain builds a DelegateAdapter on it.
 */
package com.fh.component.alliance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.fh.component.alliance.model.AllianceGoodsModel;
import com.fh.component.alliance.model.AllianceMainModel;
import com.fh.component.alliance.mvp.optimization.OptimizationHandle;
import com.welroria.common.base.BaseMvpFragment;
import com.welroria.common.model.ConPageModel;
import com.welroria.common_network.ResultList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.R;

public class AllianceVLayoutFragment extends BaseMvpFragment implements OptimizationHandle {


    /**
     * Bound as a plain RecyclerView, unlike the fling variant that the other fragment binds to the
     * same id.
     */
    @BindView(R.id.common_rv)
    RecyclerView rvGoodsList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initView and reused by showMain; it is null before initView runs.
     */
    private VirtualLayoutManager layoutManager;
    private ConPageModel pageModel = new ConPageModel();

    @Override
    public int getLayoutId() {
        // Same layout resource as AllianceOptimizationFragment, so the same common_rv and
        // refreshLayout ids are bound.
        return R.layout.alliance_fragment_optimization;
    }

    @Override
    public void initView(View view) {
        // The DelegateAdapter in showMain is built from this manager, so the manager must
        // be created here before any data arrives.
        layoutManager=new VirtualLayoutManager(mContext);
        rvGoodsList.setLayoutManager(layoutManager);
    }

    @Override
    public void showMain(AllianceMainModel main) {
        DelegateAdapter adapter=new DelegateAdapter(layoutManager);
    }

    @Override
    public void onLoadFail(String result) {

    }

    @Override
    public void showGoods(ResultList<AllianceGoodsModel> goodsPage) {

    }

    @Override
    public void loadData() {

    }
}

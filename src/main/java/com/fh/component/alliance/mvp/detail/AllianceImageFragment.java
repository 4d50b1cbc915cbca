/*
 * Fragment that shows a goods item's detail pictures in a RecyclerView that does not scroll on its
 * own. Each time the data is replaced, it posts an AllianceHeightUpdateEvent so listeners learn
 * that the list content has changed.
 */
package com.fh.component.alliance.mvp.detail;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fh.component.alliance.adapter.AllianceImgAdapter;
import com.fh.component.alliance.model.AllianceDetailPicsModel;
import com.fh.component.alliance.model.AllianceHeightUpdateEvent;
import com.welroria.common.base.BaseFragment;
import com.welroria.common.utils.EventUtils;

import java.util.List;

import unnamed.R;

public class AllianceImageFragment extends BaseFragment {
    @BindView(R.id.rv_img)
    RecyclerView rvImg;

    private AllianceImgAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.alliance_fragment_imgs;
    }

    public static AllianceImageFragment newInstance() {
        return new AllianceImageFragment();
    }

    @Override
    public void initView(View view) {
        // canScrollVertically returning false stops the list from handling vertical scrolls
        // itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvImg.setLayoutManager(layoutManager);
        adapter = new AllianceImgAdapter(mContext);
        rvImg.setAdapter(adapter);
    }

    /**
     * Must run after initView, which creates adapter. The event is sent after replaceData so that
     * any height listener sees the new items.
     */
    public void showPics(List<AllianceDetailPicsModel> picsModels) {
        adapter.replaceData(picsModels);
        EventUtils.sendEvent(new AllianceHeightUpdateEvent());
    }
}

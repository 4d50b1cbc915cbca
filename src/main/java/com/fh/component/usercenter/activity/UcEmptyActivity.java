/*
 * Screen registered under the router path "/uc/activity/empty". It shows a title bar with the
 * title passed in through routing extras, plus an empty-state image and hint text bound by view
 * binding.
 */
package com.fh.component.usercenter.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welroria.common.base.BaseActivity;
import com.welroria.common.widget.TitleBarView;

import unnamed.RouterManager;
import unnamed.R;

@Route(path = "/uc/activity/empty")
public class UcEmptyActivity extends BaseActivity {
    @BindView(3638)
    TitleBarView tvTitle;
    @BindView(3267)
    ImageView ivEmpty;
    @BindView(3238)
    TextView hintTv;
    @Autowired
    String title;


    @Override
    public int getLayoutId() {
        return R.layout.uc_activity_empty;
    }

    @Override
    public void createView() {
        // Fills the @Autowired fields before they are read
        RouterManager.inject(this);
        // title holds whatever was read from the "title" extra, which getStringExtra returns as
        // null when the Intent has none.
        tvTitle.setTitle(title);
    }
}

/*
 * Tab host that keeps both fragments added inside fl_content and switches between them by hiding
 * and showing, never replacing, so each keeps its view. It sets the user-visible hints by hand
 * with each transaction and tracks the shown tab in current.
 */
package com.yc.jlhxin.beans.activity;

import android.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yc.jlhxin.R;
import com.yc.jlhxin.base.BaseActivity;
import com.yc.jlhxin.beans.fragment.HomeFragment;
import com.yc.jlhxin.beans.fragment.SongFragment;
import com.yc.jlhxin.beans.present.EmptyPresenter;

import javax.inject.Inject;

/**
 * The start: Home and Song as two tabs, Home first. Only the shown tab is visible to the user,
 * so each loads its data the first time it is shown.
 */
public class MainActivity extends BaseActivity {
    @Inject
    EmptyPresenter mPresenter;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.tv_song)
    TextView tv_song;
    private Fragment[] fragments;
    /**
     * Index of the shown fragment; 0, Home, at start.
     */
    private int current;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        fragments = new Fragment[]{new HomeFragment(), new SongFragment()};
        // Set before the add so the fragment sees false when its view is created; Home keeps the
        // default true hint.
        fragments[1].setUserVisibleHint(false);
        getFragmentManager().beginTransaction()
                .add(R.id.fl_content, fragments[0])
                .add(R.id.fl_content, fragments[1])
                .hide(fragments[1])
                .commit();
        tv_home.setSelected(true);
    }

    @OnClick({R.id.tv_home, R.id.tv_song})
    public void onViewClicked(View view) {
        // Any id other than tv_home maps to 1, the Song tab.
        int index = view.getId() == R.id.tv_home ? 0 : 1;
        if (index == current) {
            return;
        }
        getFragmentManager().beginTransaction()
                .hide(fragments[current])
                .show(fragments[index])
                .commit();
        // The old tab gets its false hint first, then the new tab's true hint.
        fragments[current].setUserVisibleHint(false);
        fragments[index].setUserVisibleHint(true);
        current = index;
        tv_home.setSelected(index == 0);
        tv_song.setSelected(index == 1);
    }
}

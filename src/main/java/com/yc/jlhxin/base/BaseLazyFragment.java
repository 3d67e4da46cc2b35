/*
 * Base for tab fragments that delay loading. Two flags, isViewCreated and isLoaded, gate
 * initLazyData so it runs only once the view exists and the user-visible hint is true. Both
 * onViewCreated and setUserVisibleHint call lazyLoad because either event may come last, depending
 * on when the host sets the hint. onDestroyView clears both flags and unbinds the views.
 */
package com.yc.jlhxin.base;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lq.lianjibusiness.base_libary.App.App;
import com.yc.jlhxin.di.component.DaggerFragmentMainComponent;
import com.yc.jlhxin.di.component.FragmentMainComponent;
import com.yc.jlhxin.di.module.FragmentMainModule;

import javax.inject.Inject;

/**
 * A fragment that is injected once when it is created, bound when its view is made, and loads its data
 * (initLazyData) once, the first time it is both made and visible to the user. Becoming hidden
 * calls onInvisible.
 */
public abstract class BaseLazyFragment<T> extends Fragment {
    /**
     * Filled by the subclass's initInject through the fragment component; T is that subclass's
     * presenter type.
     */
    @Inject
    public T mPresenter;
    private Unbinder unbinder;
    private boolean isViewCreated;
    private boolean isLoaded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected in onCreate, before onCreateView, so mPresenter is ready when the view is
        // built.
        initInject();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        // Kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoad();
        } else {
            onInvisible();
        }
    }

    private void lazyLoad() {
        // Example: MainActivity gives SongFragment a false hint before adding it, so here
        // onViewCreated skips; the true hint on the first tab switch then loads it once.
        if (isViewCreated && getUserVisibleHint() && !isLoaded) {
            isLoaded = true;
            initLazyData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A view made again loads its data again.
        isViewCreated = false;
        isLoaded = false;
        unbinder.unbind();
    }

    protected FragmentMainComponent getFragmentComponent() {
        return DaggerFragmentMainComponent.builder()
                .appComponent(App.getInstance().getAppComponent())
                .fragmentMainModule(new FragmentMainModule(this))
                .build();
    }

    protected abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initInject();

    protected abstract void initLazyData();

    protected abstract void onInvisible();
}

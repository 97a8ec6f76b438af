package com.wt.authenticwineunion.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.free.statuslayout.manager.StatusLayoutManager;

/**
 * Base of the tabs and pages: the status layout is the fragment's view, its views are bound, the
 * presenter is made and given this fragment as its view, then initView runs.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {
    protected StatusLayoutManager statusLayoutManager;
    protected P mPresenter;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initStatusLayout();
        View root = statusLayoutManager.getRootLayout();
        unbinder = ButterKnife.bind(this, root);
        mPresenter = getPresenter();
        if (mPresenter != null) {
            mPresenter.attach(this);
        }
        initView(savedInstanceState);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    protected abstract void initStatusLayout();

    public abstract void initView(Bundle savedInstanceState);

    public abstract P getPresenter();
}

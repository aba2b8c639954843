/*
 * Base fragment whose view comes from the subclass's binding. Once the view exists it registers
 * with the default EventBus, then calls intiView and then loadData. It unregisters when the view
 * is destroyed, so registration follows the view's lifetime, not the fragment's.
 */
package com.hx.lib_common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the fragment's view binding, then calls intiView and loadData. While its view lives the
 * fragment receives MessageEvents from EventBus on the main thread.
 */
public abstract class BaseFragment extends Fragment {

    protected abstract ViewBinding getViewBinding(LayoutInflater inflater);

    protected abstract void intiView();

    protected abstract void loadData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getViewBinding(inflater).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus throws on a second register without an unregister; pairing this with
        // onDestroyView keeps recreated views from doing that.
        EventBus.getDefault().register(this);
        intiView();
        loadData();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Left empty so every subclass has a subscriber method, since EventBus refuses to register a
     * class without one. Subclasses override it to react to events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }
}

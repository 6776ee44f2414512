/*
 * Holds typed references to the views of the audio screen layout, plus one bindable presenter. Its
 * static factories either inflate R.layout.fragment_audio or attach to a view already inflated
 * from it. Every inflate and bind overload ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Storing the presenter is left to an abstract setter, so
 * the subclass can mark its bindings dirty and schedule a rebind in the same call.
 */
package com.jalmero.televzr.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.content.audio.AudioContract;

public abstract class FragmentAudioBinding extends ViewDataBinding {
    /**
     * This is a nested binding for the included banner layout rather than a plain view, so the
     * constructor also registers it as a contained binding.
     */
    @NonNull
    public final ViewConvertAudioBannerBinding bannerConvert;

    @NonNull
    public final ConstraintLayout emptyState;

    @NonNull
    public final AppCompatImageView ivMusicImage;

    @NonNull
    public final RecyclerView rvAudio;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvConvertTitle;

    @NonNull
    public final TextView tvOpenVideo;

    /**
     * getPresenter returns this value, and only the subclass setter writes it; assigning it
     * directly would skip the dirty flag and the rebind request.
     */
    @Bindable
    protected AudioContract.Presenter mPresenter;

    protected FragmentAudioBinding(DataBindingComponent _bindingComponent, View _root,
                                   int _localFieldCount, ViewConvertAudioBannerBinding bannerConvert,
                                   ConstraintLayout emptyState, AppCompatImageView ivMusicImage, RecyclerView rvAudio,
                                   SwipeRefreshLayout swipeRefresh, TextView tvConvertTitle, TextView tvOpenVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerConvert = bannerConvert;
        // Registering the included banner as a contained binding ties its pending changes to this
        // parent binding rather than leaving them on their own.
        setContainedBinding(this.bannerConvert);
        this.emptyState = emptyState;
        this.ivMusicImage = ivMusicImage;
        this.rvAudio = rvAudio;
        this.swipeRefresh = swipeRefresh;
        this.tvConvertTitle = tvConvertTitle;
        this.tvOpenVideo = tvOpenVideo;
    }

    /**
     * Null is accepted; the implementation stores the value, flags it for the next binding pass
     * and notifies observers of the property.
     */
    public abstract void setPresenter(@Nullable AudioContract.Presenter presenter);

    @Nullable
    public AudioContract.Presenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates its binding; the cast holds because the
        // layout resource maps to this binding type.
        return (FragmentAudioBinding) DataBindingUtil.<FragmentAudioBinding>inflate(inflater, R.layout.fragment_audio, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return (FragmentAudioBinding) DataBindingUtil.<FragmentAudioBinding>inflate(inflater, R.layout.fragment_audio, null, false, bindingComponent);
    }

    public static FragmentAudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAudioBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that was already inflated from fragment_audio instead of inflating a new
        // one; the layout id tells the base class which binding to build.
        return (FragmentAudioBinding)bind(bindingComponent, view, R.layout.fragment_audio);
    }
}

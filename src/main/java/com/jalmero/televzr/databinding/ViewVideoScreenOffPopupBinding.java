/*
 * Declares the view handles and the bindable PlaybackControlsListener for the screen-off popup
 * layout, leaving setControlsListener to a subclass. Every static inflate and bind overload
 * resolves to R.layout.view_video_screen_off_popup. The overloads that take no
 * DataBindingComponent fall back to DataBindingUtil.getDefaultComponent(). Callers get the binding
 * from one of these factories and then set the listener.
 */
package com.jalmero.televzr.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.jalmero.televzr.presentation.video.view.PlaybackControlsListener;

public abstract class ViewVideoScreenOffPopupBinding extends ViewDataBinding {

    @NonNull
    public final Button bGotIt;

    @NonNull
    public final android.support.v7.widget.AppCompatImageView ivIcon;

    @NonNull
    public final android.widget.TextView tvMessage;

    /**
     * The subclass reads this field when a click arrives, and a null value turns the click into a
     * no-op.
     */
    @Bindable
    protected PlaybackControlsListener mControlsListener;

    /**
     * The views arrive already located by the subclass, and localFieldCount is passed straight
     * through to ViewDataBinding.
     */
    protected ViewVideoScreenOffPopupBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button bGotIt
        , android.support.v7.widget.AppCompatImageView ivIcon
        , android.widget.TextView tvMessage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bGotIt = bGotIt;
        this.ivIcon = ivIcon;
        this.tvMessage = tvMessage;
    }
    public abstract void setControlsListener(@Nullable PlaybackControlsListener controlsListener);
    @Nullable
    public PlaybackControlsListener getControlsListener() {
        return mControlsListener;
    }

    @NonNull
    public static ViewVideoScreenOffPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewVideoScreenOffPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return (ViewVideoScreenOffPopupBinding)DataBindingUtil.<ViewVideoScreenOffPopupBinding>inflate(inflater, com.jalmero.televzr.R.layout.view_video_screen_off_popup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewVideoScreenOffPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewVideoScreenOffPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return (ViewVideoScreenOffPopupBinding)DataBindingUtil.<ViewVideoScreenOffPopupBinding>inflate(inflater, com.jalmero.televzr.R.layout.view_video_screen_off_popup, null, false, bindingComponent);
    }
    public static ViewVideoScreenOffPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewVideoScreenOffPopupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view of this layout that is already inflated, instead of inflating a new one.
        return (ViewVideoScreenOffPopupBinding)bind(bindingComponent, view, com.jalmero.televzr.R.layout.view_video_screen_off_popup);
    }
}

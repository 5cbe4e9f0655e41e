/*
 * Declares the typed view holder for the dialog_layer_select_live_time layout. It keeps one final
 * reference each to the close image, the two RecyclerViews and the tvTitle and tvYuyue text views.
 * Static entry points either inflate that layout or bind a view that is already inflated. Each
 * entry point without a component argument forwards to its deprecated counterpart with
 * DataBindingUtil.getDefaultComponent(), and that counterpart passes the layout id to
 * ViewDataBinding, which creates the concrete binding registered for it.
 */
package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetia.bedrock.R;

public abstract class DialogLayerSelectLiveTimeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final RecyclerView recyclerDate;

    @NonNull
    public final RecyclerView recyclerTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvYuyue;

    /**
     * Stores views the subclass has already located; _localFieldCount is how many observable
     * fields the base class tracks, and the Impl passes 0.
     */
    public DialogLayerSelectLiveTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgClose, RecyclerView recyclerDate, RecyclerView recyclerTime, TextView tvTitle, TextView tvYuyue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.recyclerDate = recyclerDate;
        this.recyclerTime = recyclerTime;
        this.tvTitle = tvTitle;
        this.tvYuyue = tvYuyue;
    }

    @NonNull
    public static DialogLayerSelectLiveTimeBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLayerSelectLiveTimeBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With a non-null root and attachToRoot false, root only supplies layout params and the
        // view is not added to it.
        return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLayerSelectLiveTimeBinding bindView(@NonNull View view) {
        // Reuses a view inflated elsewhere; it only succeeds for a view whose layout resolves to
        // R.layout.dialog_layer_select_live_time.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLayerSelectLiveTimeBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The cast holds because this layout id resolves to a subclass of this type.
        return (DialogLayerSelectLiveTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_layer_select_live_time, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogLayerSelectLiveTimeBinding inflateViewAttachedWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (DialogLayerSelectLiveTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_layer_select_live_time, root, attachToRoot, component);
    }

    @Deprecated
    public static DialogLayerSelectLiveTimeBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        // Looks the binding up by layout id, so a view from another layout does not yield this
        // type.
        return (DialogLayerSelectLiveTimeBinding)bind(component, view, R.layout.dialog_layer_select_live_time);
    }
}

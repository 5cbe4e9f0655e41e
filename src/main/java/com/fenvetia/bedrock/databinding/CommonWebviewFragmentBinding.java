/*
 * Gives typed access to the views of the common_webview_fragment layout: a RelativeLayout
 * container, an empty view, a web video player, a dub video play view and a handwriting line-path
 * view. Callers get an instance from the static inflate overloads, or from bind on a view already
 * inflated from that layout. Each of these goes through ViewDataBinding, which builds the concrete
 * binding and casts it to this type. That binding fills the final view fields once through the
 * constructor.
 */
package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.base.widget.CommonEmptyView;
import com.fenvetia.bedrock.media.video.JztWebVideoPlayerView;
import com.sybelio.library.dubandgrade.view.StudentDubVideoPlayView;
import com.sybelio.library.handwrite.view.LinePathView;

public abstract class CommonWebviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView commonEmptyView;

  @NonNull
  public final LinePathView commonHandWriteView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final StudentDubVideoPlayView primaryDubVideoPlayView;

  @NonNull
  public final JztWebVideoPlayerView videoplayer;

  /**
   * The views arrive already looked up by the concrete binding and are stored unchanged;
   * _localFieldCount is the number of observable fields ViewDataBinding should track.
   */
  public CommonWebviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonEmptyView commonEmptyView, LinePathView commonHandWriteView, RelativeLayout container,
      StudentDubVideoPlayView primaryDubVideoPlayView, JztWebVideoPlayerView videoplayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonEmptyView = commonEmptyView;
    this.commonHandWriteView = commonHandWriteView;
    this.container = container;
    this.primaryDubVideoPlayView = primaryDubVideoPlayView;
    this.videoplayer = videoplayer;
  }

  @NonNull
  public static CommonWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which is null unless
    // DataBindingUtil.setDefaultComponent installed one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a container itself.
    return (CommonWebviewFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.common_webview_fragment, null, false, component);
  }

  @NonNull
  public static CommonWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides the layout parameters and, when attachToRoot is true, becomes the parent of
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonWebviewFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.common_webview_fragment, root, attachToRoot, component);
  }

  public static CommonWebviewFragmentBinding bind(@NonNull View view) {
    // Same default-component lookup as the single-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonWebviewFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding match the view to this layout's binding class.
    return (CommonWebviewFragmentBinding) ViewDataBinding.bind(component, view,
        R.layout.common_webview_fragment);
  }
}

/*
 * Declares the binding type for the magic_study_follow_answer_fragment layout. It holds final
 * references to the layout's named views and a bindable slot for the view model, while a concrete
 * subclass supplies setViewModel and the code that writes values to the views. Callers get an
 * instance from the static inflate overloads, which inflate the layout through
 * ViewDataBinding.inflateInternal, or from bind, which wraps a view already inflated from that
 * layout. Overloads without a component argument pass DataBindingUtil's default component on to
 * the overload that takes one.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowAnswerFragmentViewModel;

public abstract class MagicStudyFollowAnswerFragmentBinding extends ViewDataBinding {
	/**
	 * Each view field is final and is set once in the constructor from the view the subclass
	 * passes in for it.
	 */
	@NonNull
	public final AppCompatImageView backIconView;

	@NonNull
	public final View contentBgView;

	@NonNull
	public final AppCompatImageView dubbingPlayOriginIconView;

	@NonNull
	public final AppCompatImageView dubbingPlayingOriginIconView;

	@NonNull
	public final ConstraintLayout dubbingRecordLayout;

	@NonNull
	public final AppCompatImageView dubbingRecordNormalIconView;

	@NonNull
	public final AppCompatImageView dubbingRecordingIconView;

	@NonNull
	public final ConstraintLayout followLayout;

	@NonNull
	public final AppCompatTextView followTitleView;

	@NonNull
	public final ConstraintLayout indicatorCardView;

	@NonNull
	public final ConstraintLayout indicatorLayout;

	@NonNull
	public final RecyclerView indicatorView;

	@Bindable
	public MagicStudyFollowAnswerFragmentViewModel viewModel;

	/**
	 * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register;
	 * the subclass passes 5, one for each LiveData it watches.
	 */
	public MagicStudyFollowAnswerFragmentBinding(Object _bindingComponent, View _root,
			int _localFieldCount, AppCompatImageView backIconView, View contentBgView,
			AppCompatImageView dubbingPlayOriginIconView, AppCompatImageView dubbingPlayingOriginIconView,
			ConstraintLayout dubbingRecordLayout, AppCompatImageView dubbingRecordNormalIconView,
			AppCompatImageView dubbingRecordingIconView, ConstraintLayout followLayout,
			AppCompatTextView followTitleView, ConstraintLayout indicatorCardView, ConstraintLayout indicatorLayout,
			RecyclerView indicatorView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.backIconView = backIconView;
		this.contentBgView = contentBgView;
		this.dubbingPlayOriginIconView = dubbingPlayOriginIconView;
		this.dubbingPlayingOriginIconView = dubbingPlayingOriginIconView;
		this.dubbingRecordLayout = dubbingRecordLayout;
		this.dubbingRecordNormalIconView = dubbingRecordNormalIconView;
		this.dubbingRecordingIconView = dubbingRecordingIconView;
		this.followLayout = followLayout;
		this.followTitleView = followTitleView;
		this.indicatorCardView = indicatorCardView;
		this.indicatorLayout = indicatorLayout;
		this.indicatorView = indicatorView;
	}

	/**
	 * Implementations store the model, mark it dirty and schedule a rebind; a null model is
	 * accepted and leaves the listeners and adapters null on the next pass.
	 */
	public abstract void setViewModel(@Nullable MagicStudyFollowAnswerFragmentViewModel viewModel);

	@Nullable
	public MagicStudyFollowAnswerFragmentViewModel getViewModel() {
		return viewModel;
	}

	/**
	 * Inflates with no parent and no attachment, so the returned root has no parent until the
	 * caller adds it to one.
	 */
	@NonNull
	public static MagicStudyFollowAnswerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MagicStudyFollowAnswerFragmentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// The cast holds because inflateInternal builds the binding class that matches this layout
		// resource.
		return (MagicStudyFollowAnswerFragmentBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.magic_study_follow_answer_fragment, null, false, component);
	}

	/**
	 * With attachToRoot true the inflated views are added to root; a non-null root also supplies
	 * the layout params used for the inflated root.
	 */
	@NonNull
	public static MagicStudyFollowAnswerFragmentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MagicStudyFollowAnswerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (MagicStudyFollowAnswerFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.magic_study_follow_answer_fragment, root, attachToRoot, component);
	}

	/**
	 * Wraps an existing view instead of inflating a new one, so the view is expected to be the
	 * root of magic_study_follow_answer_fragment.
	 */
	public static MagicStudyFollowAnswerFragmentBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static MagicStudyFollowAnswerFragmentBinding bind(@NonNull View view,
			@Nullable Object component) {
		return (MagicStudyFollowAnswerFragmentBinding) ViewDataBinding.bind(component, view, R.layout.magic_study_follow_answer_fragment);
	}
}

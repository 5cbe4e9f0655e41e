package com.fenvetia.bedrock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvetia.bedrock.BR;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.base.helper.ImageHelper;
import com.fenvetia.bedrock.study.model.StudyEntryData;
import com.fenvetia.bedrock.study.model.StudyGradingData;
import com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM;

import aop.aspect.advice.AdviceRunner;
import app.binding.adapter.ViewBindingAdapters;
import app.binding.call.StudyFragEntryItem2FieldChangeClosure;
import app.binding.call.StudyFragEntryItem2ItemClickClosure;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class StudyFragEntryItem2BindingImpl extends StudyFragEntryItem2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private OnClickListenerImpl mOnClickListener;
    private long mDirtyFlags = -1L;

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private static org.aspectj.lang.JoinPoint.StaticPart onClickJoinPoint;
        private com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM.StudyEntryItemVM value;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("StudyFragEntryItem2BindingImpl.java", OnClickListenerImpl.class);
            onClickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.fenvetia.bedrock.databinding.StudyFragEntryItem2BindingImpl$OnClickListenerImpl",
                    "android.view.View", "arg0", "", "void"), 303);
        }

        public static final void onClickStub(StudyFragEntryItem2BindingImpl.OnClickListenerImpl objSelf, android.view.View arg0, org.aspectj.lang.JoinPoint joinPoint) {
            objSelf.value.onItemClick(arg0);
        }

        public OnClickListenerImpl setValue(com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM.StudyEntryItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            try {
                JoinPoint thisJoinPoint = Factory.makeJP(onClickJoinPoint, this, this, arg0);
                AdviceRunner aspect = AdviceRunner.aspectOf();
                Object[] state = {this, arg0, thisJoinPoint};
                // the click runs through the around advice
                aspect.around(new StudyFragEntryItem2ItemClickClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable t) {
                throw rethrowUnchecked(t);
            }
        }

        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StudyFragEntryItem2BindingImpl.java", StudyFragEntryItem2BindingImpl.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.StudyFragEntryItem2BindingImpl",
                "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 93);
    }

    public StudyFragEntryItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StudyFragEntryItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.desc1.setTag(null);
        this.dot.setTag(null);
        this.img.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rankBadge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.studyEntryItemVM == variableId) {
            setItem((com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM.StudyEntryItemVM) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM.StudyEntryItemVM StudyEntryItemVM) {
        this.mItem = StudyEntryItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.studyEntryItemVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(joinPoint, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            AdviceRunner aspect = AdviceRunner.aspectOf();
            Object[] state = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), thisJoinPoint};
            // the field change runs through the around advice
            return Conversions.booleanValue(aspect.around(new StudyFragEntryItem2FieldChangeClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public static final boolean onFieldChangeHook(StudyFragEntryItem2BindingImpl bindingObj, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint thisJoinPoint) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StudyFragmentVM.StudyEntryItemVM item = this.mItem;
        long itemDirty = dirtyFlags & 3L;
        StudyGradingData gradingData;
        String fontColor;
        OnClickListenerImpl clickListener;
        boolean newSeason;
        int unreadNum;
        boolean overMaxCount;
        boolean isGrading;
        int dotVisibility;
        String function;
        String iconUrl;
        if (itemDirty != 0L) {
            StudyEntryData.EntryData entryData;
            if (item != null) {
                gradingData = item.getGradingData();
                fontColor = item.getFontColor();
                iconUrl = item.getIcon();
                OnClickListenerImpl listener = mOnClickListener;
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    mOnClickListener = listener;
                }
                clickListener = listener.setValue(item);
                entryData = item.getEntryData();
            } else {
                gradingData = null;
                fontColor = null;
                clickListener = null;
                iconUrl = null;
                entryData = null;
            }
            if (gradingData != null) {
                newSeason = gradingData.getNewSeason();
            } else {
                newSeason = false;
            }
            if (itemDirty != 0L) {
                if (newSeason) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 8L) != 0L) {
                dirtyFlags |= newSeason ? 8192L : 4096L;
            }
            String identity;
            if (entryData != null) {
                function = entryData.getFunction();
                unreadNum = entryData.getUnreadNum();
                identity = entryData.getIdentity();
            } else {
                identity = null;
                function = null;
                unreadNum = 0;
            }
            overMaxCount = unreadNum > 99;
            boolean hasUnread = unreadNum > 0;
            if ((dirtyFlags & 3L) != 0L) {
                if (overMaxCount) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasUnread ? 512L : 256L;
            }
            if (identity != null) {
                isGrading = identity.equals("GRADING");
            } else {
                isGrading = false;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (isGrading) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            dotVisibility = hasUnread ? View.VISIBLE : View.GONE;
        } else {
            gradingData = null;
            fontColor = null;
            function = null;
            clickListener = null;
            iconUrl = null;
            isGrading = false;
            dotVisibility = 0;
            unreadNum = 0;
            overMaxCount = false;
            newSeason = false;
        }
        String unreadText = (dirtyFlags & 0x4000L) != 0L ? String.valueOf(unreadNum) : null;
        boolean up;
        String upText;
        if ((dirtyFlags & 0x1010L) != 0L) {
            if (item != null) {
                gradingData = item.getGradingData();
            }
            if (gradingData != null) {
                up = gradingData.getUp();
            } else {
                up = false;
            }
            if ((dirtyFlags & 0x10L) != 0L) {
                dirtyFlags |= up ? 128L : 64L;
            }
            upText = (dirtyFlags & 0x10L) != 0L ? mboundView5.getResources().getString(R.string.study_up) : null;
        } else {
            upText = null;
            up = false;
        }
        long itemDirtyAfterFlags = dirtyFlags & 3L;
        String dotText;
        String statusText;
        if (itemDirtyAfterFlags != 0L) {
            statusText = newSeason ? mboundView5.getResources().getString(R.string.study_newseason) : upText;
            dotText = overMaxCount ? dot.getResources().getString(R.string.max_count) : unreadText;
        } else {
            statusText = null;
            dotText = null;
        }
        if ((dirtyFlags & 8L) != 0L) {
            if (newSeason) {
                up = true;
            }
        } else {
            up = false;
        }
        int badgeVisibility;
        if (itemDirtyAfterFlags != 0L) {
            // the badge only shows for grading entries
            if (!isGrading) {
                up = false;
            }
            if (itemDirtyAfterFlags != 0L) {
                dirtyFlags |= up ? 2048L : 1024L;
            }
            if (!up) {
                badgeVisibility = View.GONE;
            } else {
                badgeVisibility = View.VISIBLE;
            }
        } else {
            badgeVisibility = 0;
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(desc1, function);
            StudyFragmentVM.bindStudyEntryTextColor(desc1, fontColor);
            TextViewBindingAdapter.setText(dot, dotText);
            dot.setVisibility(dotVisibility);
            ImageHelper.loadImageWithOptions(img, iconUrl, null, 0.0f, false, null, null, 0.0f, 0.0f, 0);
            ViewBindingAdapters.setOnClick(this.mboundView0, clickListener, false);
            TextViewBindingAdapter.setText(this.mboundView5, statusText);
            rankBadge.setVisibility(badgeVisibility);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

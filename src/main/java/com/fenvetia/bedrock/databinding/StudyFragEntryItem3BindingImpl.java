package com.fenvetia.bedrock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvetia.bedrock.BR;
import com.fenvetia.bedrock.base.helper.ImageHelper;
import com.fenvetia.bedrock.study.model.StudyEntryData;
import com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM;

import aop.aspect.advice.AdviceRunner;
import app.binding.adapter.ViewBindingAdapters;
import app.binding.call.StudyFragEntryItem3FieldChangeClosure;
import app.binding.call.StudyFragEntryItem3ItemClickClosure;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class StudyFragEntryItem3BindingImpl extends StudyFragEntryItem3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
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
            Factory factory = new Factory("StudyFragEntryItem3BindingImpl.java", OnClickListenerImpl.class);
            onClickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.fenvetia.bedrock.databinding.StudyFragEntryItem3BindingImpl$OnClickListenerImpl",
                    "android.view.View", "arg0", "", "void"), 168);
        }

        public static final void onClickStub(StudyFragEntryItem3BindingImpl.OnClickListenerImpl objSelf, android.view.View arg0, org.aspectj.lang.JoinPoint joinPoint) {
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
                aspect.around(new StudyFragEntryItem3ItemClickClosure(state).linkClosureAndJoinPoint(69648));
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
        Factory factory = new Factory("StudyFragEntryItem3BindingImpl.java", StudyFragEntryItem3BindingImpl.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.StudyFragEntryItem3BindingImpl",
                "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 87);
    }

    public StudyFragEntryItem3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StudyFragEntryItem3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.descText.setTag(null);
        this.dotImage.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        this.item = StudyEntryItemVM;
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
            return Conversions.booleanValue(aspect.around(new StudyFragEntryItem3FieldChangeClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public static final boolean onFieldChangeHook(StudyFragEntryItem3BindingImpl bindingObj, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint thisJoinPoint) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StudyFragmentVM.StudyEntryItemVM item = this.item;
        String function = null;
        long itemDirty = dirtyFlags & 3L;
        OnClickListenerImpl clickListener;
        String fontColor;
        int dotVisibility;
        String iconUrl;
        if (itemDirty != 0L) {
            StudyEntryData.EntryData entryData;
            if (item != null) {
                iconUrl = item.getIcon();
                OnClickListenerImpl listener = mOnClickListener;
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    mOnClickListener = listener;
                }
                clickListener = listener.setValue(item);
                fontColor = item.getFontColor();
                entryData = item.getEntryData();
            } else {
                entryData = null;
                iconUrl = null;
                clickListener = null;
                fontColor = null;
            }
            int unreadNum;
            if (entryData != null) {
                function = entryData.getFunction();
                unreadNum = entryData.getUnreadNum();
            } else {
                unreadNum = 0;
            }
            boolean hasUnread = unreadNum > 0;
            if (itemDirty != 0L) {
                dirtyFlags |= hasUnread ? 8L : 4L;
            }
            dotVisibility = hasUnread ? View.VISIBLE : View.GONE;
        } else {
            clickListener = null;
            fontColor = null;
            iconUrl = null;
            dotVisibility = 0;
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(descText, function);
            StudyFragmentVM.bindStudyEntryTextColor(descText, fontColor);
            dotImage.setVisibility(dotVisibility);
            ImageHelper.loadImageWithOptions(icon, iconUrl, null, 0.0f, false, null, null, 0.0f, 0.0f, 0);
            ViewBindingAdapters.setOnClick(mboundView0, clickListener, false);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

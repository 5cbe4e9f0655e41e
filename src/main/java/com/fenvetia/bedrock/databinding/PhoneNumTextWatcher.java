/*
 * Copies text typed into phoneNumEditText back into the view model.
 * LoginRegisterFragmentBindingImpl attaches one instance as the inverse listener of that edit text
 * during a full rebind. Each onChange runs through AdviceRunner around advice, and
 * onChange_aroundBody0 then writes the text into getPhoneNumText(). That LiveData is observed in
 * slot 3, so the write marks the binding dirty and its phone number checks run again.
 */
package com.fenvetia.bedrock.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.fenvetia.bedrock.signin.viewmodel.LoginRegisterFragmentViewModel;

import app.binding.call.PhoneNumTextWatcherChangeClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PhoneNumTextWatcher implements InverseBindingListener {



	public final LoginRegisterFragmentBindingImpl binding;
	private static JoinPoint.StaticPart changeJoinPoint;
	static {
		initJoinPoints();
	}


	private static void initJoinPoints() {
		Factory factory;
		changeJoinPoint = (factory = new Factory("LoginRegisterFragmentBindingImpl.java", PhoneNumTextWatcher.class)).makeSJP("method-execution", factory.makeMethodSig("1", "onChange", "com.fenvetia.bedrock.databinding.LoginRegisterFragmentBindingImpl$1", "", "", "", "void"), 46);
	}

    public PhoneNumTextWatcher(final LoginRegisterFragmentBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
		try {
			// The join point carries this watcher only, since onChange takes no arguments.
			JoinPoint joinPoint = Factory.makeJP(changeJoinPoint, this, this);
			AdviceRunner.aspectOf().around(new PhoneNumTextWatcherChangeClosure(new Object[]{this,joinPoint}).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrowUnchecked(throwable);
		}
    }


	public static final void onChange_aroundBody0(PhoneNumTextWatcher binding, JoinPoint joinPoint) {
		final String phoneNumTextAttrValue = TextViewBindingAdapter.getTextString(binding.binding.phoneNumEditText);
		// The view model is read at call time, so a watcher attached once follows later
		// setViewModel calls. Without a view model or without its LiveData, the typed text is
		// simply dropped.
		final LoginRegisterFragmentViewModel loginRegisterFragmentViewModel = binding.binding.mViewModel;
		if (loginRegisterFragmentViewModel != null) {
			MutableLiveData<String> phoneNumText = loginRegisterFragmentViewModel.getPhoneNumText();
			if (phoneNumText != null) {
				// LiveData.setValue must run on the main thread, which holds for callbacks from an
				// edit text's text watcher.
				phoneNumText.setValue(phoneNumTextAttrValue);
			}
		}
	}

	// Rethrows a checked throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}

}

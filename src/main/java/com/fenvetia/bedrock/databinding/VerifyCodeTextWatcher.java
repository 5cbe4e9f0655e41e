/*
 * Copies text typed into verifyCodeEditText back into the view model. The binding attaches one
 * instance as the inverse listener of that edit text during a full rebind. Each onChange runs
 * through AdviceRunner around advice, and onChange_aroundBody0 then writes the text into
 * getVerifyCodeText(). Slots 0 and 6 both observe that LiveData, so one write refreshes the clear
 * icon, the submit state and the edit text itself.
 */
package com.fenvetia.bedrock.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.fenvetia.bedrock.signin.viewmodel.LoginRegisterFragmentViewModel;

import app.binding.call.VerifyCodeTextWatcherChangeClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VerifyCodeTextWatcher  implements InverseBindingListener {



	public final LoginRegisterFragmentBindingImpl binding;
	private static JoinPoint.StaticPart changeJoinPoint;
	static {
		initJoinPoints();
	}


	private static void initJoinPoints() {
		Factory factory;
		changeJoinPoint = (factory = new Factory("LoginRegisterFragmentBindingImpl.java", VerifyCodeTextWatcher.class)).makeSJP("method-execution", factory.makeMethodSig("1", "onChange", "com.fenvetia.bedrock.databinding.LoginRegisterFragmentBindingImpl$2", "", "", "", "void"), 83);
	}

	public VerifyCodeTextWatcher(final LoginRegisterFragmentBindingImpl binding) {
		this.binding = binding;
	}
	@Override
	public void onChange() {
		try {
			// The join point carries this watcher only, since onChange takes no arguments.
			JoinPoint joinPoint = Factory.makeJP(changeJoinPoint, this, this);
			AdviceRunner.aspectOf().around(new VerifyCodeTextWatcherChangeClosure(new Object[]{this,joinPoint}).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrowUnchecked(throwable);
		}
	}


	public static final void onChange_aroundBody0(VerifyCodeTextWatcher binding, JoinPoint joinPoint) {
		final String verifyCodeTextAttrValue = TextViewBindingAdapter.getTextString(binding.binding.verifyCodeEditText);
		// The view model is looked up when the change fires, not when the watcher is made. With no
		// view model or no LiveData the text is dropped.
		final LoginRegisterFragmentViewModel loginRegisterFragmentViewModel = binding.binding.mViewModel;
		if (loginRegisterFragmentViewModel != null) {
			MutableLiveData<String> verifyCodeText = loginRegisterFragmentViewModel.getVerifyCodeText();
			if (verifyCodeText != null) {
				// The binding reads this value back through slot 6 into the same edit text, and
				// setText returns early for unchanged text, so the round trip does not loop.
				verifyCodeText.setValue(verifyCodeTextAttrValue);
			}
		}
	}

	// Rethrows a checked throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}

}

/*
 * Toast with a custom inflated layout whose text goes into its own TextView. The static factories
 * build a new instance per call, apply centering and duration, and return it; show is skipped when
 * the text is empty. Callers must call show themselves.
 */
package com.sybelio.dub.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvetia.bedrock.R;
import com.sybelio.utils.Utils;

public class CommonToast extends Toast {

	/**
	 * Neither static field is read or written by the shown methods.
	 */
	private static Toast sCustomToast;

	private static Toast sCustomImgToast;

	public TextView message;

	public View toastLayout;

	public CommonToast(Context context, int toastType) {
		super(context);

		// The inflated layout replaces the default toast view, so setText must target this
		// TextView.
		toastLayout = LayoutInflater.from(context).inflate(R.layout.dubing_parent_custom_toast, null, false);
		message = (TextView) toastLayout.findViewById(R.id.dubing_custom_toast_message_text);

		setView(toastLayout);

	}

	public static Toast getCustomToast(Context context, int toastType, String message, int duration, boolean isCenter) {
		CommonToast customToast = new CommonToast(context, toastType);

		if (isCenter) {
			customToast.setGravity(Gravity.CENTER, 0, 0);
		}
		customToast.setText(message);
		customToast.setDuration(duration);
		return customToast;
	}

	/**
	 * Message-id overloads default to centered.
	 */
	public static Toast getCustomToast(Context context, int messageId, int duration) {
		return getCustomToast(context, messageId, duration, true);
	}

	public static Toast getCustomToast(Context context, int messageId, int duration, boolean isCenter) {
		String message = "";
		if (context != null) {
			try {
				// A failed lookup leaves message empty, so show later does nothing.
				message = context.getString(messageId);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return getCustomToast(context, message, duration, isCenter);
	}

	public static Toast getCustomToast(Context context, String message, int duration) {
		return getCustomToast(context, message, duration, true);
	}

	public static Toast getCustomToast(Context context, String message, int duration, boolean isCenter) {
		CommonToast customToast = new CommonToast(context, 0);

		if (isCenter) {
			customToast.setGravity(Gravity.CENTER, 0, 0);
		}
		customToast.setText(message);
		customToast.setDuration(duration);
		return customToast;
	}

	@Override
	public void setText(CharSequence s) {
		if (message != null) {
			message.setText(s);
		}
	}

	@Override
	public void show() {
		// Toasts with empty text are never displayed.
		if (!Utils.isStringEmpty(message.getText().toString())) {
			super.show();
		}
	}
}

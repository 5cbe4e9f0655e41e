/*
 * Shows a centered dialog with four choices: photo, camera, video and cancel. Each click calls the
 * matching method on the optional PhotoSourceListener and then dismisses the dialog. The value
 * passed to newInstance goes into the argument bundle, is read back in onAttach, and is checked in
 * initView to hide the video option when it equals 30001.
 */
package com.fenvetia.bedrock.widget.webkit;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.base.widget.BaseCenterDialogFragment;

public class SelectPhotoDialogFragment extends BaseCenterDialogFragment implements View.OnClickListener {
    /**
     * 来源
     */
    private int entrance = 0;
    /**
     * 监听器
     */
    private PhotoSourceListener listener;

    /**
     * 新建进入此页面的入口
     * @param value 值
     * @return 返回当前dialog对象
     */
    public static SelectPhotoDialogFragment newInstance(int value) {
        // Kept in the arguments so the value survives fragment recreation. The listener is not
        // kept this way.
        final Bundle bundle = new Bundle();
        bundle.putInt("entrance", value);
        SelectPhotoDialogFragment fragment = new SelectPhotoDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A recreated fragment starts with a null listener until this is called again.
     */
    public void setListener(PhotoSourceListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView(View view) {
        // All four buttons share this class's onClick, which tells them apart by view id.
        view.findViewById(R.id.js_img_select_photo).setOnClickListener(this);
        view.findViewById(R.id.js_img_select_camera).setOnClickListener(this);
        view.findViewById(R.id.js_img_select_video).setOnClickListener(this);
        view.findViewById(R.id.js_img_select_cancel).setOnClickListener(this);
        // 该入口不显示视频选项
        if (entrance == 30001) {
            // The video button keeps its click listener, but hidden it cannot be pressed, so
            // selectVideo is never reached from this entry.
            view.findViewById(R.id.js_img_select_video).setVisibility(View.GONE);
            view.findViewById(R.id.js_img_select_video_line).setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Back presses and outside touches do not close the dialog. The cancel button is the way
        // out, and it reports cancel() to the listener.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            this.entrance = getArguments().getInt("entrance", 0);
        }
    }

    @Override
    public void onClick(View v) {
        // The listener is called before dismiss() in every case. Clicks from any other id are
        // ignored and leave the dialog open.
        switch (v.getId()) {
            case R.id.js_img_select_photo:
                if (listener != null) {
                    listener.selectPhoto();
                }
                dismiss();
                break;
            case R.id.js_img_select_camera:
                if (listener != null) {
                    listener.selectCamera();
                }
                dismiss();
                break;
            case R.id.js_img_select_cancel:
                if (listener != null) {
                    listener.cancel();
                }
                dismiss();
                break;
            case R.id.js_img_select_video:
                if (listener != null) {
                    listener.selectVideo();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id that initView looks up, including the video line view.
        return R.layout.dialog_select_img_js;
    }

    /**
     * One method fires per button press, followed right away by dismissal of the dialog.
     */
    public interface PhotoSourceListener {
        void selectPhoto();
        void selectCamera();
        void selectVideo();
        void cancel();
    }
}

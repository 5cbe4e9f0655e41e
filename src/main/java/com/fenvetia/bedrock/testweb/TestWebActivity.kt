/*
 * Screen for opening an arbitrary URL in CommonWebViewActivity, typed by hand or filled in from a
 * QR scan. onCreate binds the layout, restores the last opened URL from shared preferences and
 * wires the back, open and scan buttons. Opening saves the text under the same store and key that
 * onCreate reads, so the next visit starts with it. Scanning first asks for the CAMERA permission.
 * Only after it is granted does it configure and launch the scanner, whose result is written back
 * into the input field through mBinding.
 */
package com.fenvetia.bedrock.testweb

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.permission.request.PermissionHelper
import cn.bertsir.zbar.QRActivity
import cn.bertsir.zbar.Qr.QrConfig
import cn.bertsir.zbar.Qr.QrManager
import cn.bertsir.zbar.Qr.ScanResult
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.view.BaseActivity
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.databinding.TestwebActivityBinding
import com.fenvetia.bedrock.widget.webkit.CommonWebViewActivity
import com.sybelio.utils.SharedPreferencesManager

class TestWebActivity : BaseActivity() {

    companion object {
        /**
         * runCatching swallows any exception from startActivity, such as a non-Activity context
         * launching without FLAG_ACTIVITY_NEW_TASK. A null context simply does nothing.
         */
        fun start(context : Context?) {
            runCatching {
                context?.startActivity(Intent(context, TestWebActivity::class.java))
            }
        }
    }

    /**
     * Assigned only at the end of onCreate. The scan callback reads it, so touching it before
     * onCreate completes throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding :  TestwebActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding : TestwebActivityBinding = DataBindingUtil.setContentView(this,R.layout.testweb_activity)
        binding.backView.setOnClickListener {
            onBackClick(this,it)
        }
        // The store and key strings here must match those passed to putString in onOpenUrlClick,
        // or the saved URL is never restored.
        binding.inputView.setText(SharedPreferencesManager.getString("SP_BEDROCK","SP_KEY_TEST_WEB_URL",""))
        binding.openView.setOnClickListener {
            onOpenUrlClick(binding,this,it)
        }
        binding.qrscanView.setOnClickListener {
            onScanClick(this,it)
        }
        this.mBinding = binding
    }

    private fun onBackClick(activity : TestWebActivity, view: View){
        activity.onBackPressed()
    }

    private fun onOpenUrlClick(binding: TestwebActivityBinding, activity : TestWebActivity, view: View){
        // Only non-empty text is opened and saved. Whitespace-only input still passes this check.
        // The page is launched before saving, so the stored value is always the last URL actually
        // opened.
        if(binding.inputView.getText().toString().length > 0) {
            CommonWebViewActivity.openWebViewActivity(activity, binding.inputView.getText().toString())
            SharedPreferencesManager.putString(
                "SP_BEDROCK",
                "SP_KEY_TEST_WEB_URL",
                binding.inputView.getText().toString()
            )
        }
    }

    private fun onScanClick(activity: TestWebActivity, view: View){
        // The scanner is configured and started only inside onGranted2. A denial never opens the
        // camera screen.
        PermissionHelper.requestPermissions(activity, object : PermissionHelper.PermissionCallback {
            override fun onGranted2(permissions: List<String?>?) {
                val config = QrConfig.Builder()
                    .setDesText("(识别二维码)") //扫描框下文字
                    .setShowDes(false) //是否显示扫描框下面文字
                    .setShowLight(true) //显示手电筒按钮
                    .setShowTitle(true) //显示Title
                    .setShowAlbum(true) //显示相册按钮
                    .setCornerColor(Color.WHITE) //设置扫描框颜色
                    .setLineColor(Color.WHITE) //设置扫描线颜色
                    .setLineSpeed(2 * 1000) //设置扫描线速度
                    .setScanType(1) //设置扫码类型
                    .setScanViewType(1) //设置扫描框类型
                    .setCustombarcodeformat(25)
                    .setNeedCrop(false) //是否开启截图功能
                    .setIsOnlyCenter(true) //是否只识别框中内容
                    .setTitleText("扫描二维码") //设置Title文字
                    .setTitleBackgroudColor(Color.WHITE) //设置状态栏颜色
                    .setTitleTextColor(Color.BLACK) //设置Title文字颜色
                    .setBackImageRes(R.drawable.common_icon_back) //设置返回键图片
                    .setShowZoom(false) //是否开启缩放条
                    .setAutoZoom(false) //是否开启自动缩放
                    .setFingerZoom(false)
                    .setScreenOrientation(1) //设置屏幕的方向
                    .setDoubleEngine(false) //是否开启双引擎识别
                    .setOpenAlbumText("选择要识别的图片") //更改打开相册的提示文字
                    .setLooperScan(false) //开启连续扫码
                    .setLooperWaitTime(5 * 1000) //每次连扫间隔时间
                    .setScanLineStyle(1) //设置扫描线样式
                    .setAutoLight(false) //自动识别光线强度，自动打开闪光灯
                    .setShowVibrator(false) //识别成功是否震动提示
                    .create()
                // A non-null result with non-empty content replaces the input text but does not
                // open it; the user must still tap open. A null result or empty content shows a
                // toast instead.
                QrManager.getInstance().init(config).startScan(activity, QRActivity::class.java) { result: ScanResult? ->
                    if(result != null && result.getContent() != null && result.getContent().length > 0){
                        activity.mBinding.inputView.setText(result.getContent())
                    }else{
                        Toast.makeText(activity,"二维码数据无法被识别", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // Denial only shows a toast. The input field and the saved URL are left untouched.
            override fun onDenied2(permissions: List<String?>?) {
                ToastHelper.showToast("未授予相机权限")
            }

        }, Manifest.permission.CAMERA)
    }
}

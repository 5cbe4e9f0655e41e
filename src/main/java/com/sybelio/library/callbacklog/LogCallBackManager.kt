/*
 * Collects a set of log locations, compresses them into one password-protected zip and uploads it
 * to an OSS bucket, reporting status text to the caller. The init block fills logFiles, derives
 * key and PASSWORD, and registers a FileLogger that stays disabled until startLogCollect.
 * uploadLog2OSS compresses on the IO dispatcher, then configures the shared
 * CommonAliUploadNewManager singleton step by step before requesting upload parameters. Upload
 * listener callbacks hop back to Main to report progress and send an "app_log" event.
 */
package com.sybelio.library.callbacklog

import android.os.Environment
import com.sybelio.aliupload.CommonAliUploadNewManager
import com.sybelio.config.BaseAppInfoConfig
import com.sybelio.config.YrConfig
import com.sybelio.download.CacheManager
import com.sybelio.library.zipfile.CompressToolManager
import com.sybelio.logger.FileLogger
import com.sybelio.logger.YrLogger
import com.sybelio.logger.upload.LogHandlerManager
import com.sybelio.manager.DeviceInfoManager
import com.sybelio.utils.ContextProvider
import com.sybelio.utils.DateUtil
import com.sybelio.utils.FileUtils
import com.sybelio.utils.NativeUtil
import com.sybelio.utils.SharedPreferencesManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

object LogCallBackManager {

    private const val TIMEFORMATE = "yyyyMMdd"
    private const val OSS_FILE_PATH = "log"
    private const val BUCKETNAME = "mobile-log"
    /**
     * Paths compressed on upload. File equality is by path, so adding the same path twice keeps
     * one entry. Paths that do not exist yet are kept here and only skipped at upload time.
     */
    internal val logFiles = mutableSetOf<File>()
    internal var PASSWORD =""
    /**
     * Identifies the uploader. It names the uploaded zip and seeds PASSWORD. The initial value
     * survives only if reading preferences throws before it is reassigned.
     */
    internal var key:String = "1234"
    private var fileLogger: FileLogger? = null

    init {
        try {
            key =  SharedPreferencesManager.getString("shared_preferences_set", "login_user_id" ,"")
            // key is a non-null String, so this check only catches the empty default returned when
            // no user id is stored.
            if(key.isNullOrEmpty()){
                key =  DeviceInfoManager.getDeviceInfo().deviceId
            }
            // 初始化崩溃日志
            var crashLogFilePath = Environment.getExternalStorageDirectory().absolutePath + YrConfig.getCrashLogPath()
            var crashLogPath = File(crashLogFilePath)

            // 初始化行为日志
            var behaviourLogPathFilePath = Environment.getExternalStorageDirectory().absolutePath + YrConfig.getBehaviourLogPath()
            var behaviourLogPath = File(behaviourLogPathFilePath)

            // 初始化自定义log日志
            var fileLoggerSDPath = Environment.getExternalStorageDirectory().absolutePath + YrConfig.getFileLoggerPath()
            var yrLogSDFilePath = File(fileLoggerSDPath)
            var yrLogSD = CacheManager.getInstance().cacheDirectory


            logFiles.add(crashLogPath)
            logFiles.add(behaviourLogPath)
            logFiles.add(yrLogSDFilePath)
            logFiles.add(yrLogSD)

            val fileRoot = FileUtils.getInternalCacheDir(ContextProvider.getApplicationContext())
            logFiles.add(fileRoot)

            // Unlike the paths above, the plugin log directory is added only if it exists at init
            // time.
            val dir = PluginUtil.getRepluginLogFile()
            if(dir != null && dir.exists()){
                logFiles.add(dir)
            }
        }catch (e:Throwable){
            e.printStackTrace()
        }

        // Wraps key in a fixed prefix and suffix. It runs outside the try, so it uses whatever key
        // holds even if path setup failed.
        PASSWORD = "yq${key}yq"

        fileLogger = FileLogger(YrConfig.getFileLoggerPath())
        YrLogger.registerLogger(fileLogger)
        // The logger is registered but disabled, so nothing is written until startLogCollect
        // enables it.
        fileLogger?.setEnable(false)
    }


    // 开发者可以动态添加日志文件路径
    fun addCallBackLogFile(dir:File){
        logFiles.add(dir)
    }


    //开始日志回传
    fun startLogCollect(){
        fileLogger?.setEnable(true)
        LogCallBackInit.switchLogCollect(true)
    }

    //停止日志回传
    fun stopLogCollect(){
        // Flushes before disabling so buffered lines reach the file.
        YrLogger.flush(null)
        fileLogger?.setEnable(false)
        LogCallBackInit.switchLogCollect(false)
    }


    fun uploadLog2OSS(callback: ILogCallBackUploacInfoInterface){

        GlobalScope.launch(Dispatchers.Main) {
            callback.callback("正在压缩文件,时间稍长,请稍后...")
            val zipPath = withContext(Dispatchers.IO) {
                // The zip is named with the current milliseconds and placed in the parent of the
                // cache directory via "/..".
                val path = CacheManager.getInstance().cacheDirectory.toString()+"/../${System.currentTimeMillis()}.zip"
                logFiles.forEach {
                    // Each existing entry is compressed into the same zip path with the same
                    // password.
                    if(it.exists()) {
                        CompressToolManager.compressFileWithSecret(
                            it.absolutePath,
                            path,
                            PASSWORD
                        )
                    }
                }
                return@withContext path
            }

            // Back on Main here, after withContext has returned the zip path.
            callback.callback("压缩完毕,正在上传,请稍后...")

            // Produces a name of the form yyyyMMdd/appKey_key.zip, so it is the same for every
            // upload from one user on the same day.
            val uploadFileName =
                DateUtil.getStringToday(TIMEFORMATE) + "/" + "${BaseAppInfoConfig.getAppKey()}_$key.zip"

            // The zip path includes milliseconds, so its md5 gives each upload its own id.
            CommonAliUploadNewManager.getInstance().setCurrentId(NativeUtil.md5(zipPath))
            CommonAliUploadNewManager.getInstance().initUploadParams(zipPath,OSS_FILE_PATH)
            CommonAliUploadNewManager.getInstance().setUploadFileName(uploadFileName)
            // The listener must be set before requestAliUploadParams, which starts the upload.
            CommonAliUploadNewManager.getInstance().setAliCallBackListener(object: CommonAliUploadNewManager.AliCallbackListener {
                override fun requestSuccess(message: String?, uid: String?) {
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.callback("上传完成！！！")
                        try {
                            val etcParams: MutableMap<String, Any> =
                                LinkedHashMap()
                            val jObject = JSONObject()
                            jObject.put(
                                "s0",
                                uid
                            )
                            etcParams["etc"] = jObject
                            LogHandlerManager.onEventRealTime("app_log", "app_log", etcParams)
                            // The zip is deleted only after a successful upload; on error it is
                            // left on disk.
                            FileUtils.forceDelete(File(zipPath))
                        }catch (e:Throwable){
                            e.printStackTrace()
                        }
                    }

                }

                override fun requestError(code: Int, message: String?) {
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.callback("上传失败" + code + "===" + message)
                        try {
                            val etcParams: MutableMap<String, Any> =
                                LinkedHashMap()
                            val jObject = JSONObject()
                            jObject.put(
                                "s0",
                                "false"
                            )
                            etcParams["etc"] = jObject
                            LogHandlerManager.onEventRealTime("app_log", "app_log", etcParams)
                        }catch (e:Throwable){
                            e.printStackTrace()
                        }
                    }
                }

                override fun requestOnProgress(currentSize: Int) {
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.callback("上传中($currentSize%)")
                    }
                }
            })
            // Called last because the setters above configure the shared singleton that this
            // request uses.
            CommonAliUploadNewManager.getInstance().requestAliUploadParams(
                BUCKETNAME
            )

        }
    }
}

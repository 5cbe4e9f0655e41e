package com.fenvetia.bedrock.magic.repository

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.model.UserData
import com.fenvetia.bedrock.base.model.UserProfile
import com.fenvetia.bedrock.correct.model.MagicTeacherCorrectUploadOssData
import com.fenvetia.bedrock.magic.model.DDStudyReadData
import com.fenvetia.bedrock.magic.model.DDUserAcatarData
import com.fenvetia.bedrock.magic.model.MagicStudyPhraseRepoData
import com.fenvetia.bedrock.magic.model.MagicStudyPreloadData
import com.sybelio.aliupload.CommonAliUploadNewManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import okhttp3.MultipartBody

/**
 * 学习相关接口统一入口（Repository 模式）
 *
 * 封装学习相关的网络与上传操作：
 * - 个人中心：用户信息、头像、昵称、难度、年级保存
 * - 学习预加载
 * - 单词积累库
 * - 绘本
 * - 图片上传：上传到阿里云 OSS
 */
class DDStudyRepository : RepositoryV2() {

    // ==================== 个人中心 ====================

    /** 获取用户信息 */
    suspend fun profileData(): HttpResult<UserData> {
        return service.loadUserInfo()
    }

    /** 修改头像（上传图片文件到服务器） */
    suspend fun modifyAvatar(filePart: MultipartBody.Part): HttpResult<DDUserAcatarData> {
        return service.uploadAvatar(filePart)
    }

    /** 修改昵称 */
    suspend fun modifyNick(name: String): HttpResult<UserProfile> {
        return service.saveName(name)
    }

    /** 保存学习难度 */
    suspend fun modifyDifficulty(difficulty: String): HttpResult<UserProfile> {
        return service.saveDifficulty(difficulty)
    }

    /** 保存年级 */
    suspend fun modifyGrade(grade: String): HttpResult<UserProfile> {
        return service.saveGrade(grade)
    }

    // ==================== 学习预加载 ====================

    /** 获取课程预加载数据 */
    suspend fun preloadData(courseLessonId: String): HttpResult<MagicStudyPreloadData> {
        return service.loadPreloadUrls(courseLessonId)
    }

    // ==================== 单词积累库 ====================

    /** 获取单词积累库列表 */
    suspend fun phraseRepo(): HttpResult<List<MagicStudyPhraseRepoData>> {
        return service.loadPhraseRepository()
    }

    // ==================== 绘本 ====================

    /**
     * 获取绘本详细数据
     * @param bookId 绘本 ID
     */
    suspend fun readBookData(bookId: String): HttpResult<DDStudyReadData> {
        return service.loadBookPage(bookId)
    }

    // ==================== 图片上传 ====================

    /**
     * 上传 Bitmap 到阿里云 OSS
     *
     * @param bitmap 要上传的 Bitmap 图片
     * @return 上传结果，成功时包含 OSS 图片的 URL
     */
    suspend fun uploadImgForModel(bitmap: Bitmap): MagicTeacherCorrectUploadOssData {
        // suspendCoroutine cannot be cancelled, so this call stays suspended until the upload
        // manager calls one of the listener's result callbacks.
        return suspendCoroutine { continuation ->
            CommonAliUploadManagerV2.getInstance()
                .uploadImage(bitmap, ImageUploadCallback(continuation))
        }
    }

    /**
     * 上传本地图片文件到阿里云 OSS
     *
     * @param imagePath 本地图片文件路径
     * @return 上传结果，成功时包含 OSS 图片的 URL
     */
    suspend fun uploadImgForModel(imagePath: String): MagicTeacherCorrectUploadOssData {
        // Works like the Bitmap overload. Success and failure both come back as the returned data,
        // never as an exception.
        return suspendCoroutine { continuation ->
            CommonAliUploadManagerV2.getInstance()
                .uploadImage(imagePath, ImageUploadListener(continuation))
        }
    }

    /**
     * Glide 加载图片的回调适配器
     * 图片加载完成后以 Bitmap 恢复协程
     */
    class BitmapLoadTarget(
        private val continuation: Continuation<Bitmap>
    ) : CustomTarget<Bitmap>() {

        /**
         * This is the only place the continuation is resumed, so one target instance serves a
         * single load.
         */
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            continuation.resume(resource)
        }

        /**
         * The target holds nothing but the continuation, so there is nothing to release here.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    /**
     * 上传图片异步回调适配器
     * 将 AliCallbackListener 回调转换为协程 resume 调用
     */
    class ImageUploadCallback(
        private val continuation: Continuation<MagicTeacherCorrectUploadOssData>
    ) : CommonAliUploadNewManager.AliCallbackListener {

        /**
         * A failure is returned, not thrown: both leading fields are null, the error code is kept,
         * and a null or empty message becomes the default text.
         */
        override fun requestError(errorCode: Int, errorCodeMessage: String?) {
            continuation.resume(
                MagicTeacherCorrectUploadOssData(
                    null,
                    null,
                    errorCode,
                    errorCodeMessage.takeIf { !it.isNullOrEmpty() } ?: "图片上传失败~"
                )
            )
        }

        /**
         * A continuation may be resumed only once. The manager must call exactly one of
         * requestSuccess or requestError per upload, or the second resume throws
         * IllegalStateException.
         */
        override fun requestSuccess(msg: String, url: String) {
            continuation.resume(
                MagicTeacherCorrectUploadOssData(url, msg)
            )
        }

        /**
         * Progress updates do not resume the continuation.
         */
        override fun requestOnProgress(progress: Int) {
            // 不处理上传进度
        }
    }

    /**
     * 图片路径上传回调适配器
     * 与 ImageUploadCallback 功能相同，用于图片路径上传场景
     */
    class ImageUploadListener(
        private val continuation: Continuation<MagicTeacherCorrectUploadOssData>
    ) : CommonAliUploadNewManager.AliCallbackListener {

        /**
         * This does the same mapping as ImageUploadCallback: the error code is kept and a null or
         * empty message is replaced by the default text.
         */
        override fun requestError(errorCode: Int, errorCodeMessage: String?) {
            continuation.resume(
                MagicTeacherCorrectUploadOssData(
                    null,
                    null,
                    errorCode,
                    errorCodeMessage.takeIf { !it.isNullOrEmpty() } ?: "图片上传失败~"
                )
            )
        }

        /**
         * The URL goes first and the message second, the same order as in ImageUploadCallback.
         */
        override fun requestSuccess(msg: String, url: String) {
            continuation.resume(
                MagicTeacherCorrectUploadOssData(url, msg)
            )
        }

        override fun requestOnProgress(progress: Int) {
            // 不处理上传进度
        }
    }
}

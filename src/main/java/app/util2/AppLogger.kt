/*
 * Gates logging behind one switch. Each logging method first calls isEnabled, which needs both a
 * stored preference flag and AppEnvironment.logDebugState(), and only then forwards the tag and
 * message to YrLogger. Explicit tags go through prefixTag, so a null or empty tag falls back to
 * defaultTag. Call init once with a non-null context to register the behaviour and console loggers
 * and switch on CatchLogger. flush, init and registerBehaviourLogger are the only public entry
 * points that do not check the gate themselves.
 */
package app.util2

import android.content.Context
import android.text.TextUtils

import com.sybelio.catchlogger.CatchLogger
import com.sybelio.config.YrConfig
import com.sybelio.logger.BehaviourLogger
import com.sybelio.logger.ConsoleLogger
import com.sybelio.logger.YrLogger
import com.sybelio.utils.SharedPreferencesManager

import java.io.Serializable

object AppLogger {

    private val defaultTag = ""

    fun debug(message: String?) {
        if (isEnabled()) {
            YrLogger.d(defaultTag, message)
        }
    }

    fun debugWithTag(tag: String, message: String?) {
        if (isEnabled()) {
            YrLogger.d(prefixTag(tag), message)
        }
    }

    /**
     * Logs through YrLogger.w, the same call warnWithTagAndThrowable makes, so these entries
     * appear at warning level.
     */
    fun debugWithTagAndThrowable(tag: String, message: String?, throwable: Throwable?) {
        if (isEnabled()) {
            YrLogger.w(prefixTag(tag), message, throwable)
        }
    }

    fun error(message: String?) {
        if (isEnabled()) {
            YrLogger.e(defaultTag, message)
        }
    }

    @JvmStatic
    fun errorWithTag(tag: String, message: String?) {
        if (isEnabled()) {
            YrLogger.e(prefixTag(tag), message)
        }
    }

    @JvmStatic
    fun errorWithThrowable(tag: String, message: String, throwable: Throwable) {
        if (isEnabled()) {
            YrLogger.e(prefixTag(tag), message + throwable.message)
        }
    }

    /**
     * 立即刷新缓存的日志
     */
    fun flush() {
        YrLogger.flush(null)
    }

    /**
     * A null or empty tag yields defaultTag unchanged; any other tag is appended after defaultTag.
     */
    private fun prefixTag(tag: String?): String {
        return if (TextUtils.isEmpty(tag)) defaultTag else defaultTag + tag
    }

    @JvmStatic
    fun infoWithTag(tag: String, message: String?) {
        if (isEnabled()) {
            YrLogger.i(prefixTag(tag), message)
        }
    }

    fun info(message: String?) {
        if (isEnabled()) {
            YrLogger.i(defaultTag, message)
        }
    }

    /**
     * The msg!! check only runs after the gate passes, so a null msg throws NullPointerException
     * only while logging is enabled.
     */
    fun logFileEntry(tag: String, msg: String?, entities: String?) {
        if (!isEnabled()) {
            return
        }
        JsonLogPrinter.printJson(prefixTag(tag), msg!!, entities)
    }

    fun infoTaggedThrowable(tag: String, message: String?, throwable: Throwable?) {
        if (!isEnabled()) {
            return
        }
        YrLogger.i(prefixTag(tag), message, throwable)
    }

    /**
     * A null context returns before anything is registered. The behaviour logger is always
     * registered here, but the console logger and CatchLogger depend on isEnabled at the moment
     * init runs.
     */
    fun init(context: Context?) {
        if (context == null) {
            return
        }
        registerBehaviourLogger()
        registerConsoleLogger()
        enableCatchLogger(context)
    }

    fun isEnabled(): Boolean {
        // The preference is read again on every log call, and "log_switch" defaults to true when
        // unset. Because of short-circuit evaluation, logDebugState is not consulted once the
        // switch is off.
        return SharedPreferencesManager.getBoolean("xue_config_share", "log_switch", true) && AppEnvironment.logDebugState()
    }

    fun infoMap(tag: String, map: Map<String, Serializable>?) {
        if (isEnabled()) {
            if (map == null) {
                return
            }
            // Entries are written in the map's iteration order as "key = value," with a trailing
            // comma kept. For example, {a=1, b=2} logs "a = 1,b = 2,", and an empty map logs an
            // empty string.
            val iterator = map.entries.iterator()
            val strBuilder = StringBuilder()
            while (iterator.hasNext()) {
                val item = iterator.next()
                strBuilder.append(item.key).append(" = ").append(item.value).append(",")
            }
            YrLogger.i(prefixTag(tag), strBuilder.toString())
        }
    }

    fun registerConsoleLogger() {
        if (isEnabled()) {
            YrLogger.registerLogger(ConsoleLogger())
        }
    }

    fun enableCatchLogger(context: Context?) {
        if (isEnabled()) {
            YrLogger.isEnable(CatchLogger::class.java, true)
        }
    }

    fun registerBehaviourLogger() {
        // Registered whatever isEnabled says, writing to the path YrConfig supplies.
        YrLogger.registerLogger(BehaviourLogger(YrConfig.getBehaviourLogPath(), null))
    }

    fun verbose(message: String?) {
        if (isEnabled()) {
            YrLogger.v(defaultTag, message)
        }
    }

    fun verboseWithTag(tag: String, message: String?) {
        if (isEnabled()) {
            YrLogger.v(prefixTag(tag), message)
        }
    }

    fun verboseWithTagAndThrowable(tag: String, message: String?, throwable: Throwable?) {
        if (isEnabled()) {
            YrLogger.v(prefixTag(tag), message, throwable)
        }
    }

    fun warn(message: String?) {
        if (isEnabled()) {
            YrLogger.w(defaultTag, message)
        }
    }

    fun warnWithTag(tag: String, message: String?) {
        if (isEnabled()) {
            YrLogger.w(prefixTag(tag), message)
        }
    }

    fun warnWithTagAndThrowable(tag: String, message: String?, throwable: Throwable?) {
        if (isEnabled()) {
            YrLogger.w(prefixTag(tag), message, throwable)
        }
    }

    fun infoTagged(tag: String, message: String?) {
        if (isEnabled()) {
            YrLogger.i(prefixTag(tag), message)
        }
    }

    fun infoWithTagAndThrowable(tag: String, message: String?, throwable: Throwable?) {
        if (isEnabled()) {
            YrLogger.i(prefixTag(tag), message, throwable)
        }
    }
}

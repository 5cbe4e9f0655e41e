/*
 * Carries one navigation request for the router: a target path parsed from a URI, a Bundle of
 * extras, optional intent flags, a source object, and the route metadata inherited from RouteMeta.
 * Callers build it with the chained with* methods, then call a navigation overload, which hands it
 * to the YQRouter singleton. The router in turn calls setRouteMeta to fill in the target and to
 * turn the URI's query parameters into typed Bundle entries using the declared ParamsItem list.
 */
package com.sybelio.library.router;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class Postcard extends RouteMeta {

    @Retention(RetentionPolicy.SOURCE)
    public @interface FlagInt {

    }

    private String mPath;

    /**
     * -1 means no flags were set, and the router then picks flags itself.
     */
    private int mFlag = -1;

    /**
     * Declared parameters indexed by their query name (name, or key when name is empty); filled by
     * setRouteMeta and used to match URI query parameters.
     */
    private Map<String, ParamsItem> mItemMap = new HashMap<>();

    /**
     * A Fragment stored here makes the router start a for-result activity from that fragment
     * instead of from the calling Activity.
     */
    private Object mSource = null;

    private Uri uri;

    private Bundle mBundle;

    /**
     * 构造器
     */
    public Postcard() {
        this(null);
    }

    /**
     * 构造器
     *
     * @param bundle Bundle
     */
    public Postcard(Bundle bundle) {
        this(null, bundle);
    }

    /**
     * 构造器
     *
     * @param path   页面跳转路径
     * @param bundle 参数
     */
    public Postcard(String path, Bundle bundle) {
        // Never null after construction, so the with* methods can write to it directly.
        mBundle = (null == bundle ? new Bundle() : bundle);
        withPath(path);
    }

    /**
     * get Bundle
     *
     * @return Bundle
     */
    public Bundle getBundle() {
        return mBundle;
    }

    /**
     * get Flag
     *
     * @return flag
     */
    public int getFlag() {
        return mFlag;
    }

    /**
     * get Path
     *
     * @return path
     */
    public String getPath() {
        return mPath;
    }

    public Object getSource() {
        return mSource;
    }

    /**
     * get Uri
     *
     * @return Uri
     */
    public Uri getUri() {
        return uri;
    }

    public Object navigation() {
        return navigation(
                null,
                null);
    }

    public Object navigation(Context context) {
        return navigation(context,
                null);
    }

    /**
     * 发起跳转
     *
     * @param callback 事件回调
     * @return Object
     */
    public Object navigation(Context context, NavigationCallback callback) {
        return YQRouter.getIntance().navigation(context, this, callback);
    }

    /**
     * A requestCode above 0 makes the router start the activity for a result; mCallerActivity must
     * then be an Activity unless a Fragment source is set.
     */
    public Object navigation(Activity mCallerActivity, int requestCode,
                             NavigationCallback callback) {
        return YQRouter.getIntance().navigation(mCallerActivity, this, requestCode, callback);
    }

    public Object navigation(Activity mCallerActivity, int requestCode) {
        return YQRouter.getIntance().navigation(mCallerActivity, this, requestCode, null);
    }

    public Postcard setPluginModule(boolean isPlugin) {
        setPlugin(isPlugin);
        return this;
    }

    /**
     * Metadata fields are copied first so that mItemMap is ready before the query parameters are
     * matched against it. A null meta skips that step, but query parameters are still copied.
     */
    public void setRouteMeta(RouteMeta meta) {
        if (meta != null) {
            Class<?> targetClazz = meta.getTargetClazz();
            // Metadata that names a class but holds no Class object gets the class loaded by name;
            // if loading fails, the target class stays null.
            if (targetClazz == null && !TextUtils.isEmpty(meta.getTargetName())) {
                try {
                    targetClazz = Class.forName(meta.getTargetName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            setPlugin(meta.isPlugin());
            setTargetClazz(targetClazz);
            setTargetName(meta.getTargetName());
            setRouteType(meta.getRouteType());
            setParams(meta.getParams());
            for (ParamsItem item : meta.getParams()) {
                String key = TextUtils.isEmpty(item.name) ? item.key : item.name;
                mItemMap.put(key, item);
            }
        }
        if (uri != null) {
            Set<String> set = uri.getQueryParameterNames();
            for (String key : set) {
                ParamsItem item = mItemMap.get(key);
                String value = uri.getQueryParameter(key);
                if (item != null) {
                    if (!TextUtils.isEmpty(value)) {
                        // Stored under the declared key, not the query name, and converted to the
                        // declared type; an empty value leaves the Bundle untouched.
                        setValue(item.key, value, item.type);
                    }
                }
                else if ("close_page".equals(key)) {//处理路由特殊参数
                    // close_page=1 makes the router finish the caller Activity after starting the
                    // target.
                    setValue(key, value, Type.INT);
                }
                else if ("target_activity_name".equals(key)) {
                    setTargetActivityName(value);
                }
                else if ("is_plugin".equals(key)) {
                    try {
                        setPluginModule(Boolean.valueOf(value));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                else {//直接put值
                    // Undeclared query parameters pass through as strings; for example, ?from=push
                    // stores "from" -> "push".
                    withString(key, value);
                }
            }
        }
    }

    public Postcard setSource(Object source) {
        mSource = source;
        return this;
    }

    public Postcard setTargetActivityName(String targetActivityName) {
        setTargetName(targetActivityName);
        return this;
    }

    public Postcard setTargetRouteType(RouteType routeType) {
        setRouteType(routeType);
        return this;
    }

    /**
     * A value that does not parse for its type falls back to a string entry: INT with "12" stores
     * int 12, while INT with "abc" stores the string "abc".
     */
    public void setValue(String key, String value, Type type) {
        try {
            switch (type) {
                case INT:
                    withInt(key, Integer.valueOf(value));
                    break;
                case LONG:
                    withLong(key, Long.valueOf(value));
                    break;
                case BOOLEAN:
                    withBoolean(key, Boolean.valueOf(value));
                    break;
                case SHORT:
                    withShort(key, Short.valueOf(value));
                    break;
                case FLOAT:
                    withFloat(key, Float.valueOf(value));
                    break;
                case DOUBLE:
                    withDouble(key, Double.valueOf(value));
                    break;
                default:
                    withString(key, value);
                    break;
            }
        } catch (Exception e) {
            withString(key, value);
        }
    }

    public Postcard withBoolean(@NonNull String key, @NonNull boolean value) {
        mBundle.putBoolean(key, value);
        return this;
    }

    /**
     * Set the Bundle you need to pass
     *
     * @param bundle Bundle
     * @return Postcard
     */
    public Postcard withBundle(Bundle bundle) {
        // Replaces the whole Bundle rather than merging, so extras added earlier with with* are
        // lost; call it before the other with* methods.
        if (null != bundle) {
            this.mBundle = bundle;
        }
        return this;
    }

    public Postcard withChar(@NonNull String key, @NonNull char value) {
        mBundle.putChar(key, value);
        return this;
    }

    public Postcard withClazz(Class<?> clazz) {
        setTargetClazz(clazz);
        return this;
    }

    public Postcard withDouble(@NonNull String key, @NonNull double value) {
        mBundle.putDouble(key, value);
        return this;
    }

    /**
     * Set flags.
     *
     * @param flag int
     * @return Postcard
     */
    public Postcard withFlags(int flag) {
        this.mFlag = flag;
        return this;
    }

    public Postcard withFloat(@NonNull String key, @NonNull float value) {
        mBundle.putFloat(key, value);
        return this;
    }

    public Postcard withInt(@NonNull String key, @NonNull int value) {
        mBundle.putInt(key, value);
        return this;
    }

    public Postcard withLong(@NonNull String key, @NonNull long value) {
        mBundle.putLong(key, value);
        return this;
    }

    public Postcard withPath(String path) {
        if (null != path && !TextUtils.isEmpty(path)) {
            return withUri(Uri.parse(path));
        }
        return this;
    }

    public Postcard withShort(@NonNull String key, @NonNull short value) {
        mBundle.putShort(key, value);
        return this;
    }

    public Postcard withString(@NonNull String key, @NonNull String value) {
        mBundle.putString(key, value);
        return this;
    }

    public Postcard withUri(Uri uri) {
        if (null != uri) {
            this.uri = uri;

            String path = uri.getPath();
            // Drops one leading slash, so "/user/home?id=3" gives the path "user/home". The router
            // passes this path to its config lookup and, for method routes, uses it as the method
            // name.
            if (path.startsWith("/")) {
                mPath = path.substring(1);
            }
            else {
                mPath = path;
            }
        }
        return this;
    }
}

/*
 * Resolves and carries out navigation requests described by Postcard objects. init must run before
 * getIntance; it stores a fallback Context and the config that maps a path to RouteMeta.
 * navigation fills the postcard from that config and branches on route type: fragment routes
 * return a new fragment instance, and method routes reflectively call a method named after the
 * path. All other types, null included, start an Activity on the main thread, and failures go to
 * NavigationCallback.onLost rather than being thrown.
 */
package com.sybelio.library.router;

import android.app.Activity;
import android.app.Fragment;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sybelio.library.router.exception.InitException;
import com.sybelio.library.router.exception.NoRouteFoundException;

public class YQRouter {

    /**
     * 单例实例
     */
    private static volatile YQRouter instance = null;
    /**
     * 是否初始化
     */
    private static boolean sInit = false;
    /**
     * 路由配置信息（外部模块必须初始化该对象）
     */
    private static YQRouterConfigInterface sConfig;

    private static Context sContext;

    /**
     * Optional hook that takes over plugin routes: it returns the fragment for plugin fragment
     * routes and launches plugin activities in place of the router.
     */
    private IRouterInterceptInterface intercept;

    public void setIRouterInterceptInterface(IRouterInterceptInterface mIntercept) {
        this.intercept = mIntercept;
    }

    private YQRouter() {

    }

    /**
     * A postcard without a path, such as one built from a Class, keeps its own metadata and is not
     * looked up, so its URI query parameters are not copied either.
     */
    private void complete(Postcard postcard) throws NoRouteFoundException {
        if (postcard == null) {
            throw new NoRouteFoundException("No postcard!");
        }
        // 获取路由元数据
        if (!TextUtils.isEmpty(postcard.getPath())) {
            postcard.setRouteMeta(getMeta(postcard.getPath()));
        }
    }

    /**
     * 获取单例
     *
     * @return YQRouter
     */
    public static YQRouter getIntance() {
        // Throws until init has been called, so every Postcard.navigation call needs init to have
        // run first.
        if (!sInit) {
            throw new InitException("YQRouter 没有初始化 init方法");
        }
        return instance;
    }

    private RouteMeta getMeta(String path) {
        return sConfig.getRouteMeta(path);
    }

    /**
     * Missing keys read as the Bundle defaults: 0 for numbers, false for booleans and "" for
     * strings; an unlisted type yields null.
     */
    private Object getParamsFromBundle(Postcard postcard, String key, Type type) {
        Object object = null;
        switch (type) {
            case INT: {
                object = postcard.getBundle().getInt(key);
            }
            break;

            case SHORT: {
                object = postcard.getBundle().getShort(key);
            }
            break;

            case BOOLEAN: {
                object = postcard.getBundle().getBoolean(key, false);
            }
            break;

            case FLOAT: {
                object = postcard.getBundle().getFloat(key);
            }
            break;

            case DOUBLE: {
                object = postcard.getBundle().getDouble(key);
            }
            break;

            case STRING: {
                object = postcard.getBundle().getString(key, "");
            }
            break;

            case LONG: {
                object = postcard.getBundle().getLong(key);
            }
            break;

            case CHAR: {
                object = postcard.getBundle().getCharSequence(key);
            }
            break;

            default:
                break;
        }
        return object;
    }

    /**
     * Only the first call stores the context, config and instance; later calls change nothing.
     */
    public static void init(Context context, YQRouterConfigInterface config) {
        if (!sInit) {
            sContext = context;
            sConfig = config;
            instance = new YQRouter();

        }
        sInit = true;
    }

    public Postcard build(Class<?> clazz) {
        return new Postcard().withClazz(clazz);
    }

    /**
     * 建立跳转信息
     *
     * @param uri Uri
     * @return Postcard
     */
    public Postcard build(Uri uri) {
        return new Postcard().withUri(uri);
    }

    public Object navigation(Context context, Postcard postcard, NavigationCallback callback) {
        return navigation(context, postcard, -1, callback);
    }

    /**
     * 构建导航信息
     *
     * @param path 页面路由
     * @return Postcard
     */
    public Postcard build(String path) {
        return new Postcard().withPath(path);
    }

    /**
     * 构建导航
     *
     * @param context
     * @param postcard
     * @param callback
     */
    public Object navigation(Context context, Postcard postcard, int requestCode,
                             NavigationCallback callback) {
        // Falls back to the context given to init when the caller passes none.
        Context routeContext = context;
        if (routeContext == null) {
            routeContext = sContext;
        }
        try {
            complete(postcard);
            // METHOD routes go to the reflective branch at the end, and FRAGMENT routes are built
            // here; every other type, null included, starts an Activity.
            if (postcard.getRouteType() != RouteType.METHOD) {
                if (postcard.getRouteType() == RouteType.FRAGMENT) {//处理fragment
                    if (intercept != null && postcard.isPlugin()) {
                        return intercept.onPluginIntercept(routeContext, null, postcard);
                    }
                    else {
                        // The target class needs a public no-argument constructor. The postcard
                        // Bundle becomes its arguments for both the platform and AndroidX Fragment
                        // types.
                        Object target = Class.forName(postcard.getTargetName()).getConstructor()
                                .newInstance();
                        if (target instanceof Fragment) {
                            ((Fragment) target).setArguments(postcard.getBundle());
                        }
                        else if (target instanceof androidx.fragment.app.Fragment) {
                            ((androidx.fragment.app.Fragment) target)
                                    .setArguments(postcard.getBundle());
                        }
                        return target;
                    }
                }
                else {//处理Activity
                    final int flag = postcard.getFlag();
                    final Intent intent = new Intent();

                    if (!postcard.isPlugin()) {//调用内部模块
                        if(postcard.getTargetClazz() == null) {
                            postcard.setTargetClazz(Class.forName(postcard.getTargetName()));
                        }
                        intent.setClass(routeContext, postcard.getTargetClazz());
                    }
                    else {//调用外部模块
                        // Plugin targets are addressed by class name inside this app's package, so
                        // the class need not be loadable here.
                        intent.setComponent(new ComponentName(
                                routeContext.getApplicationInfo().packageName, postcard.getTargetName()));
                    }

                    if (callback != null) {
                        // onFound fires before the activity is started, and this method returns
                        // null for Activity routes; onArrival or onLost comes later from the
                        // posted task.
                        callback.onFound(postcard);
                    }


                    final Context finalContext = routeContext;
                    final Bundle bundle = postcard.getBundle();
                    intent.putExtras(bundle);
                    // -1 means no flags were set. An Activity context starts normally, while any
                    // other Context gets FLAG_ACTIVITY_NEW_TASK, which Android requires when
                    // starting an activity from outside an Activity.
                    if (-1 != flag) {
                        intent.setFlags(flag);
                    }
                    else if (!(finalContext instanceof Activity)) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }

                    // Starting is posted to the main thread, so exceptions raised there are caught
                    // inside the task and reported as onLost, not by the outer catch.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (intercept != null && postcard.isPlugin()) {
                                    intercept.onPluginIntercept(finalContext, intent, postcard);
                                }
                                else {
                                    // The three-argument navigation passes -1, so only an explicit
                                    // positive requestCode asks for a result. A Fragment source
                                    // takes precedence; otherwise the context is cast to Activity,
                                    // and a non-Activity context throws and reports onLost.
                                    if (requestCode > 0) {
                                        if (postcard.getSource() != null && postcard
                                                .getSource() instanceof Fragment) {
                                            ((Fragment) postcard.getSource())
                                                    .startActivityForResult(intent, requestCode);
                                        }
                                        else if (postcard.getSource() != null &&
                                                postcard.getSource() instanceof
                                                        androidx.fragment.app.Fragment) {
                                            ((androidx.fragment.app.Fragment) postcard.getSource())
                                                    .startActivityForResult(intent, requestCode);
                                        }
                                        else {
                                            ((Activity) finalContext)
                                                    .startActivityForResult(intent, requestCode);
                                        }
                                    }
                                    else {
                                        finalContext.startActivity(intent);
                                    }
                                }

                                // close_page=1 in the Bundle, set from a query parameter or
                                // withInt, finishes the calling Activity after the new one is
                                // started.
                                if (bundle.getInt("close_page") == 1 &&
                                        finalContext instanceof Activity) {
                                    ((Activity) finalContext).finish();
                                }
                                if (null != callback) {
                                    callback.onArrival(postcard);
                                }
                            } catch (Exception ex) {
                                if (null != callback) {
                                    callback.onLost(postcard);
                                }
                            }
                        }
                    });
                }
            }
            else {//处理方法路由：反射调用目标类中与路径同名的方法
                Class<?> targetClazz = postcard.getTargetClazz();
                if (targetClazz == null && !TextUtils.isEmpty(postcard.getTargetName())) {
                    targetClazz = Class.forName(postcard.getTargetName());
                }
                // For example, path "share" with params title STRING and count INT calls
                // target.share(title, count) with values read from the Bundle. The target needs an
                // accessible no-argument constructor, and the method's return value is dropped.
                if (targetClazz != null) {
                    Object target = targetClazz.newInstance();
                    ParamsItem[] params = postcard.getParams();
                    if (params != null && params.length > 0) {
                        Class<?>[] paramTypes = new Class<?>[params.length];
                        Object[] args = new Object[params.length];
                        // 获取参数类型与参数值
                        for (int i = 0; i < params.length; i++) {
                            paramTypes[i] = params[i].getTypeClazz();
                            args[i] = getParamsFromBundle(postcard, params[i].key,
                                    params[i].type);
                        }
                        // getDeclaredMethod only finds methods declared on the target class
                        // itself, not inherited ones.
                        targetClazz.getDeclaredMethod(postcard.getPath(), paramTypes)
                                .invoke(target, args);
                    }
                    else {
                        targetClazz.getDeclaredMethod(postcard.getPath()).invoke(target);
                    }
                }
                else if (callback != null) {
                    callback.onLost(postcard);
                }
            }

        } catch (NoRouteFoundException ex) {
            // Exceptions from lookup, reflection or intent building are logged and reported
            // through onLost instead of being thrown, and navigation then returns null.
            ex.printStackTrace();
            if (null != callback) {
                callback.onLost(postcard);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            if (null != callback) {
                callback.onLost(postcard);
            }
        }
        return null;
    }
}

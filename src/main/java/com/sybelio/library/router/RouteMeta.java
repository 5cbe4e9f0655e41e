/*
 * Holds the static description of a route: the destination as a Class or a fully qualified name,
 * its route type, whether it lives in an external module, and the ParamsItem list describing the
 * expected extras. The build factories and constructors cover combinations of these fields.
 * Postcard extends this class so it can copy a looked-up entry into each navigation request.
 */
package com.sybelio.library.router;

import java.io.Serializable;

public class RouteMeta implements Serializable {

    //参数信息
    private ParamsItem[] params;
    //路由类型
    private RouteType routeType;
    //目的地类
    private Class<?> targetClazz;
    //类名全称
    private String targetName;
    //是否为外部模块访问
    private boolean isPlugin = false;

    public static RouteMeta build(Class<?> clazz, ParamsItem... items) {
        return new RouteMeta(clazz, items);
    }

    public static RouteMeta build(String path, ParamsItem... items) {
        return new RouteMeta(path, items);
    }

    public static RouteMeta build(String path, boolean isPlugin, ParamsItem... items) {
        return new RouteMeta(path, items, isPlugin);
    }

    /**
     * Equivalent to the three-argument path form followed by setRouteType, so a null routeType
     * leaves the type unset.
     */
    public static RouteMeta build(String path, boolean isPlugin, RouteType routeType,
                                  ParamsItem... items) {
        RouteMeta meta = new RouteMeta(path, items, isPlugin);
        meta.setRouteType(routeType);
        return meta;
    }

    public static RouteMeta build(String path, RouteType type, ParamsItem... items) {
        return new RouteMeta(path, items, type);
    }

    public static RouteMeta build(Class<?> clazz, RouteType type, ParamsItem... items) {
        return new RouteMeta(clazz, items, type);
    }

    public RouteMeta() {

    }

    /**
     * Class-based constructors also set targetName from clazz.getName(), so both forms are
     * available; a null clazz throws here.
     */
    public RouteMeta(Class<?> clazz, ParamsItem[] items) {
        this.targetClazz = clazz;
        this.params = items;
        this.targetName = clazz.getName();
    }

    /**
     * Name-only metadata leaves targetClazz null; Postcard.setRouteMeta or the router loads the
     * class by name when it is needed.
     */
    public RouteMeta(String path, ParamsItem[] items) {
        this.targetName = path;
        this.params = items;
    }

    public RouteMeta(String path, ParamsItem[] items, boolean isPlugin) {
        this.params = items;
        this.targetName = path;
        this.isPlugin = isPlugin;
    }

    public RouteMeta(String targetName, ParamsItem[] params, RouteType routeType) {
        this.params = params;
        this.targetName = targetName;
        this.routeType = routeType;
    }

    public RouteMeta(Class<?> clazz, ParamsItem[] params, RouteType routeType) {
        this.params = params;
        this.targetClazz = clazz;
        this.targetName = clazz.getName();
        this.routeType = routeType;
    }

    public ParamsItem[] getParams() {
        return params;
    }

    public RouteType getRouteType() {
        return routeType;
    }

    public Class<?> getTargetClazz() {
        return targetClazz;
    }

    public String getTargetName() {
        return targetName;
    }

    public boolean isPlugin() {
        return isPlugin;
    }

    public void setParams(ParamsItem[] params) {
        this.params = params;
    }

    public void setPlugin(boolean plugin) {
        isPlugin = plugin;
    }

    /**
     * Null is ignored, so a type already set is kept; a route whose type stays null is started as
     * an Activity by the router.
     */
    public void setRouteType(RouteType routeType) {
        if (routeType != null) {
            this.routeType = routeType;
        }
    }

    public void setTargetClazz(Class<?> targetClazz) {
        this.targetClazz = targetClazz;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }
}

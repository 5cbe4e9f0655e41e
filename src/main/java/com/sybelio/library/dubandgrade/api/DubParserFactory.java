/*
 * Maps each DubReqType to its reply class and uses reflection both to create instances and to call
 * the class's static parseRawData. A type missing from the map makes both helpers return null, as
 * does any reflection failure, which is only logged.
 */
package com.sybelio.library.dubandgrade.api;

import com.sybelio.library.dubandgrade.api.aliupload.DubAliUploadApiResponseData;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Objects;

/**
 * 配音秀请求对应的返回数据解析器工厂
 */
public class DubParserFactory {
    /** 存储Api的请求类型和对应数据结构的map, 其中Class必须继承DubApiResponseData类 */
    private static HashMap<DubReqType, Class<?>> sHashClassMap = new HashMap<DubReqType, Class<?>>();

    static {
        // The only registered type; a new request type needs its class added here, or its replies
        // parse to null.
        sHashClassMap.put(DubReqType.DUBING_API_REQ_ALI_UPLOAD, DubAliUploadApiResponseData.class);
    }

    /**
     * 根据请求类型获取相应的解析器
     *
     * @param reqType
     *            请求类型
     * @return 相应的解析器
     */
    public static DubApiDataParser<?> getParserByType(DubReqType reqType) {
        // Throws for a null type; otherwise returns null for every type, so callers fall back to a
        // default parser.
        Objects.requireNonNull(reqType, "getParserByType : Request type can not be null");
        switch (reqType) {
            default:
                break;
        }
        return null;
    }

    /**
     * 根据请求类型初始化相应的ApiResponseData对象
     */
    public static DubApiResponseData newInstanceResponseData(DubReqType reqType) {
        Class<?> classType = sHashClassMap.get(reqType);
        if (classType != null) {
            try {
                // Requires an accessible no-argument constructor on the registered class.
                return (DubApiResponseData) classType.newInstance();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 根据请求类型调用对应类的parseRawData解析数据
     */
    public static DubApiResponseData parseBodyByType(DubReqType reqType, String rawData) {
        Class<?> classType = sHashClassMap.get(reqType);
        if (classType != null) {
            try {
                Method method = classType.getMethod("parseRawData", String.class);
                // Static call, so the receiver is null; if the class declares no parseRawData of
                // its own, getMethod finds the base version, which returns a plain
                // DubApiResponseData.
                return (DubApiResponseData) method.invoke(null, rawData);
            } catch (Exception exp) {
                exp.printStackTrace();
            }
        }
        return null;
    }

}

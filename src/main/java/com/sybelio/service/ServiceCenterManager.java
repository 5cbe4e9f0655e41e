/*
 * Static name-to-service map shared across threads; registering a name again replaces the earlier
 * service.
 */
package com.sybelio.service;

import java.util.concurrent.ConcurrentHashMap;

/** Registry of module services by name. */
public class ServiceCenterManager {

    private static final ConcurrentHashMap<String, IService> sServices = new ConcurrentHashMap<>();

    public static void addService(String name, IService service) {
        // ConcurrentHashMap rejects null keys and values, so nulls are ignored here.
        if (name != null && service != null) {
            sServices.put(name, service);
        }
    }

    public static IService getService(String name) {
        return name == null ? null : sServices.get(name);
    }
}

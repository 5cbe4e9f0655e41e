/*
 * Singleton that records the device's non-local IPv4 and IPv6 addresses and, on API 23+, its
 * default-route gateways, then answers whether the connection is dual-stack, IPv4-only or
 * IPv6-only. init registers a network change listener whose callback clears _isChecked and calls
 * checker, so each change can trigger a fresh scan. checker runs only when licensed, marked main,
 * initialised, not already checked and inside the timing window. It fills new lists through the
 * high- or low-API scan and swaps them into the fields. The query methods call checker themselves
 * while no result is held, and give fixed answers before init.
 */
package com.sybelio.network.connectivity;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.RouteInfo;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.StringUtil;
import com.sybelio.utils.Utils;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * ip 地址检查工具
 */
public class ConnectivityNetworkChecker {
    private static final String TAG = "NetworkChecker";

    private boolean _isInit;
    /**
     * Set after each completed scan and cleared only by the network change callback, so queries
     * between changes reuse the last stored lists.
     */
    private boolean _isChecked;
    private boolean _isDebug = true;

    // IPv4 地址信息
    private List<String> addressV4 = new ArrayList<>();
    // IPv6 地址信息
    private List<String> addressV6 = new ArrayList<>();

    // IPv4 网关信息
    private List<String> gatewayV4 = new ArrayList<>();
    // IPv6 网关信息
    private List<String> gatewayV6 = new ArrayList<>();

    // 最后一次初始化时刻
    private long initTime = System.currentTimeMillis();
    // 最后一次检查时刻
    private long checkTime = System.currentTimeMillis();

    /**
     * Set once by init: either the callback-based receiver or the broadcast-based one, both used
     * through the same interface.
     */
    private ConnectivityReceiver connectivityReceiver;

    private static ConnectivityNetworkChecker instance;

    /**
     * False until init stores its argument here. It is only read back through isControlProxy.
     */
    private boolean controlProxy = false;

    public boolean isControlProxy() {
        return controlProxy;
    }

    /**
     * 单例模式，放心获取。
     */
    public synchronized static ConnectivityNetworkChecker getInstance() {
        // Lazy creation under the class lock, so concurrent first calls share one instance.
        if (instance == null) {
            instance = new ConnectivityNetworkChecker();
        }
        return instance;
    }

    /**
     * 主动查询
     */
    public void checker() {
        // 必须商用授权
        if (!BaseAppInfoConfig.isAuthLicence()) {
            return;
        }

        // Without the main mark, no scan runs and the stored lists keep their previous contents.
        if (!BaseAppInfoConfig.isMarkMain()) {
            return;
        }

        // 必须初始化
        if (!_isInit) {
            return;
        }

        // 防重复
        if (_isChecked) {
            // When the timing check below rejects a call, this flag stays false, so every later
            // query calls checker again until the window opens.
            return;
        }

        // 频率控制
        if (!timeValidate()) {
            // Passes within the first 10s after init, or when the last check is over 60s old.
            // From t=10s on, checks run at most once per minute.
            return;
        }

        // 准备容器
        List<String> newAddressV4 = new ArrayList<>();
        // Scans write into fresh lists, and the fields are replaced only after the scan returns. A
        // scan that finds nothing still replaces old data with empty lists.
        List<String> newAddressV6 = new ArrayList<>();
        List<String> newGatewayV4 = new ArrayList<>();
        List<String> newGatewayV6 = new ArrayList<>();

        // 尝试获取
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Older versions enumerate interfaces and collect no gateways, so the gateway lists
            // come out empty there.
            checkNetworkOnHighApi(newAddressV4, newAddressV6, newGatewayV4, newGatewayV6);
        } else {
            checkNetworkOnLowApi(newAddressV4, newAddressV6);
        }

        // 重置监测时间
        checkTime = System.currentTimeMillis();

        // 保存结果
        addressV4 = newAddressV4;
        addressV6 = newAddressV6;

        gatewayV4 = newGatewayV4;
        gatewayV6 = newGatewayV6;

        // 防重复
        _isChecked = true;
    }

    /**
     * 检测网络
     */
    public void checkNetworkOnLowApi(List<String> newAddressV4, List<String> newAddressV6) {
        // Any throwable is printed and swallowed, which ends the walk but keeps the addresses
        // already added.
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface nif = interfaces.nextElement();
                // Lower-cased so the name filters match any case, e.g. "VPN0" is caught by
                // contains("vpn").
                String nifName = nif.getName().toLowerCase();

                // 无效接口：未启用或回环
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }

                // 无效接口：虚拟接口
                if (nif.isVirtual()) {
                    continue;
                }
                // 按名称过滤
                else if (nifName.startsWith("tun")) {
                    continue;
                } else if (nifName.startsWith("ppp")) {
                    continue;
                } else if (nifName.startsWith("dummy")) {
                    continue;
                } else if (nifName.contains("vpn")) {
                    continue;
                }

                Enumeration<InetAddress> addrs = nif.getInetAddresses();
                while (addrs.hasMoreElements()) {
                    InetAddress addr = addrs.nextElement();
                    if (_isDebug) {
                        String msg = "====== checker " + addr.getHostAddress();
                    }
                    // Addresses are sorted by runtime class, so each one that passes lands in
                    // exactly one of the two lists.
                    if (!checkInetAddress(addr)) {
                        continue;
                    }

                    if (addr instanceof Inet4Address) {
                        if (_isDebug) {
                            String msg = "====== online v4 " + addr.getHostAddress();
                        }
                        newAddressV4.add(addr.getHostAddress());
                    }
                    if (addr instanceof Inet6Address) {
                        if (_isDebug) {
                            String msg = "====== online v6 " + addr.getHostAddress();
                        }
                        newAddressV6.add(addr.getHostAddress());
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 检测网络
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void checkNetworkOnHighApi(List<String> newAddressV4, List<String> newAddressV6, List<String> newGatewayV4, List<String> newGatewayV6) {
        try {
            // 读取当前网络链路信息
            ConnectivityManager connectivityManager = (ConnectivityManager) ContextProvider.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            Network activeNetwork = connectivityManager.getActiveNetwork();
            // With no active network, the lists stay empty, and checker still stores them, marking
            // the device as having no addresses.
            if (null == activeNetwork) {
                // 没有网络， 直接退出。
                return;
            }
            LinkProperties linkProperties = connectivityManager.getLinkProperties(activeNetwork);
            if (null == linkProperties) {
                // 没有网络， 直接退出。
                return;
            }

            // Link addresses go through the same checkInetAddress filter as the low-API walk.
            List<LinkAddress> links = linkProperties.getLinkAddresses();

            for (LinkAddress link : links) {
                InetAddress addr = link.getAddress();

                if (_isDebug) {
                    String msg = "====== checker " + addr.getHostAddress();
                }

                if (checkInetAddress(addr)) {
                    if (addr instanceof Inet4Address) {
                        if (_isDebug) {
                            String msg = "====== online v4 " + addr.getHostAddress();
                        }
                        newAddressV4.add(addr.getHostAddress());
                    }

                    if (addr instanceof Inet6Address) {
                        if (_isDebug) {
                            String msg = "====== online v6 " + addr.getHostAddress();
                        }
                        newAddressV6.add(addr.getHostAddress());
                    }
                }
            }

            List<RouteInfo> routeInfoList = linkProperties.getRoutes();

            for (RouteInfo routeInfo : routeInfoList) {
                // Only default routes supply gateways, and gateways skip checkInetAddress, so a
                // private-range gateway still counts.
                if (!routeInfo.isDefaultRoute()) {
                    continue;
                }

                InetAddress addr = routeInfo.getGateway();
                if (addr instanceof Inet4Address) {
                    if (_isDebug) {
                        String msg = "====== gateway v4 " + addr.getHostAddress();
                    }
                    newGatewayV4.add(addr.getHostAddress());
                }

                if (addr instanceof Inet6Address) {
                    if (_isDebug) {
                        String msg = "====== gateway v6 " + addr.getHostAddress();
                    }
                    newGatewayV6.add(addr.getHostAddress());
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化侦听器
     */
    public void init(Context context) {
        init(context, false);
    }

    /**
     * 初始化侦听器
     */
    public void init(Context context, boolean controlProxy) {
        if (_isDebug) {
            String msg = "init:" + controlProxy;
        }

        // A throwable before the end leaves _isInit false, so a later init call can try again.
        try {
            // 校验对象
            if (!BaseAppInfoConfig.isAuthLicence()) {
                return;
            }

            // 防重复初始化
            if (_isInit) {
                // After a successful init, later calls return here, and their controlProxy
                // argument is ignored.
                return;
            }

            // API 21+ uses the callback receiver. Older versions register a broadcast receiver for
            // CONNECTIVITY_ACTION on the given context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                connectivityReceiver = new ConnectivityHightReceiver();
            } else {
                // 低版本使用广播监听网络变化
                ConnectivityLowReceiver connectivityLowReceiver = new ConnectivityLowReceiver();
                context.registerReceiver(connectivityLowReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
                connectivityReceiver = connectivityLowReceiver;
            }
            connectivityReceiver.registerNetworkChangeListener(new ConnectivityCallback() {
                @Override
                public void onChange(boolean isConnect) {
                    // Must be cleared first, or checker would stop at its duplicate guard. A
                    // callback that arrives before _isInit is set only clears the flag, and the
                    // next query performs the scan.
                    _isChecked = false;

                    // 执行检查
                    checker();
                }
            });

            // 最后初始化时刻
            initTime = System.currentTimeMillis();

            // 是否控制代理服务
            this.controlProxy = controlProxy;

            // 完成初始化
            _isInit = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static boolean checkInetAddress(InetAddress addr) {
        // 无效地址：回环
        if (addr.isLoopbackAddress()) {
            return false;
        }

        // 无效地址：本地ip
        if (addr.isLinkLocalAddress()) {
            return false;
        }

        // 无效地址：通配符
        if (addr.isAnyLocalAddress()) {
            return false;
        }

        // 无效地址：本地局域网
        if (addr.isSiteLocalAddress()) {
            return false;
        }

        return true;
    }

    /**
     * 频率控制
     */
    private boolean timeValidate() {
        // 一分钟检测一次
        if (System.currentTimeMillis() - checkTime > 60 * 1000) {
            return true;
        }

        // 启动延时 10秒
        if (System.currentTimeMillis() - initTime < 10 * 1000) {
            // checkTime starts when the instance is created, so right after init it is this
            // 10-second window that lets the first scans through.
            return true;
        }

        return false;
    }

    /**
     * 同时拥有 IPv4 + IPv6。
     */
    public boolean addressAll() {
        if (!_isInit) {
            // Before init, the device is reported as dual-stack.
            return true;
        }

        // 未执行过检测时支持自动检测
        if (!_isChecked) {
            checker();
        }

        // Needs at least one entry in each list. For example, v4 [] with v6 ["2001:db8::1"] gives
        // false.
        if (Utils.isCollectionEmpty(addressV4) || Utils.isCollectionEmpty(addressV6)) {
            return false;
        }

        return true;
    }

    /**
     * 是否只有 IPv4，有默认网关时按网关判断。
     */
    public boolean addressOnlyV4() {
        boolean res = ackAddressOnlyV4();

        if (_isDebug) {
            String msg = "res addressOnlyV4:" + res;
        }
        return res;
    }

    /**
     * 是否只有 IPv6，有默认网关时按网关判断。
     */
    public boolean addressOnlyV6() {
        boolean res = ackAddressOnlyV6();

        if (_isDebug) {
            String msg = "res addressOnlyV6:" + res;
        }
        return res;
    }

    /**
     * 核心方法 上面两个方法的收口
     */
    private boolean ackAddressOnlyV4() {
        // Before init the answer is true, while ackAddressOnlyV6 gives false, so an uninitialised
        // checker reports IPv4-only.
        if (!_isInit) {
            return true;
        }

        if (!_isChecked) {
            checker();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // If any default gateway was found, gateways decide, and a v4 gateway without a v6
            // gateway is the only true case. For example, a NAT'd device with no stored v4 address
            // but a v4 gateway still answers true.
            if (!Utils.isCollectionEmpty(gatewayV4) || !Utils.isCollectionEmpty(gatewayV6)) {
                if (Utils.isCollectionEmpty(gatewayV4)) {
                    return false;
                }

                if (Utils.isCollectionEmpty(gatewayV6)) {
                    return true;
                }

                return false;
            }
        }

        // Reached when no gateways were recorded, on any API level. The same rule is then applied
        // to the addresses.
        if (Utils.isCollectionEmpty(addressV4)) {
            return false;
        }

        if (Utils.isCollectionEmpty(addressV6)) {
            return true;
        }

        return false;
    }

    /**
     * Mirror of ackAddressOnlyV4: true only when v6 is present and v4 absent. It judges by
     * gateways if any exist, otherwise by addresses, and before init it answers false.
     */
    private boolean ackAddressOnlyV6() {
        if (!_isInit) {
            return false;
        }

        if (!_isChecked) {
            checker();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Utils.isCollectionEmpty(gatewayV4) || !Utils.isCollectionEmpty(gatewayV6)) {
                // Any v4 gateway rules out IPv6-only. For example, gateways v4 [] with v6
                // [fe80::1] gives true.
                if (!Utils.isCollectionEmpty(gatewayV4)) {
                    return false;
                }

                if (!Utils.isCollectionEmpty(gatewayV6)) {
                    return true;
                }

                return false;
            }
        }

        if (!Utils.isCollectionEmpty(addressV4)) {
            return false;
        }

        if (!Utils.isCollectionEmpty(addressV6)) {
            return true;
        }

        return false;
    }

    /**
     * 逗号拼接的 IPv4 地址。
     */
    public String getAddressV4() {
        // Reads the last stored scan and does not call checker.
        return StringUtil.join(",", addressV4);
    }

    /**
     * 逗号拼接的 IPv6 地址。
     */
    public String getAddressV6() {
        return StringUtil.join(",", addressV6);
    }

    /**
     * 设置调试开关。
     */
    public void setDebug(boolean _isDebug) {
        // Only controls whether diagnostic message strings are built in the scans and queries.
        this._isDebug = _isDebug;
    }
}

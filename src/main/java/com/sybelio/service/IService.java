package com.sybelio.service;

import android.content.Context;

/** A module service reached by name through ServiceCenterManager. */
public interface IService {

    void openActivity(Context context, PostMan postMan);

    void revokeMethod(PostMethodParams postMethodParams);
}

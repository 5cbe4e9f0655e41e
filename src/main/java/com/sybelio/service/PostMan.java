package com.sybelio.service;

import android.os.Bundle;

/** A named message with its data, handed to a service's openActivity. */
public class PostMan {

    public final String name;
    public final Bundle bundle;

    public PostMan(String name, Bundle bundle) {
        this.name = name;
        this.bundle = bundle;
    }
}

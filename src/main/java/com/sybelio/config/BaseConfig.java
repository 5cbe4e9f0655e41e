package com.sybelio.config;

/** Base of the app's constant holders. */
public abstract class BaseConfig {
}

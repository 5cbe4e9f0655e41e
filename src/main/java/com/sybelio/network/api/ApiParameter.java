package com.sybelio.network.api;

/** The parameters of one API call. */
public interface ApiParameter {

    ApiParamMap buildParameter();
}

package com.sybelio.network.api;

import com.sybelio.download.UploadResourceParams;

/** The parameters and files of one upload. */
public interface UploadApiParameter {

    UploadResourceParams buildParameter();
}

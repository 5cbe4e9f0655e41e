/*
 * Declares four player and ad requests, each receiving its whole argument as a single String.
 */
package com.sybelio.library.dubandgrade.bridge;

public interface IDubAndGradeInterface {

    void playerVideoUpload(String videoData);

    void playerVideoSeekTime(String time);

    void playerVideoCompose(String videoData);

    void videoH5ShowAd(String videoData);

}

package com.sybelio.library.liveroom.http;

/** Network type seen when the live room was prepared; -1 until it is filled. */
public class CourseNetworkManager {

    public static int connectType = -1;
}
